/*
 * Main menu screen with ten buttons, each opening another screen or an external page. onCreate
 * hides every button, then showButtons reveals them one by one on timers. Most buttons pass their
 * navigation to ConstantIntAdWithCount.showFullAd as a click() callback. Those that open an in-app
 * screen then finish this activity, so the target screen must start a new OptionActivity to come
 * back. The exit dialog is built once at the end of onCreate and shown by onBackPressed, which
 * relies on alertDialog being set by then.
 */
package com.welvenia.rtoappgujarati;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class OptionActivity extends AppCompatActivity {

    /**
     * The ten menu buttons, looked up by id in onCreate; each stays hidden until its timer in
     * showButtons fires.
     */
    Button btnExam, btnPractice, btnQuestion, btnProcedure, btnLastMinute, btnRtoCodes, btnRate, btnDoc, btnAppoint, btnDriving;
    SharedPreferences sharedPreferences;
    RelativeLayout relative;
    /**
     * Built by showExitDialog at the end of onCreate; onBackPressed only calls show() on it, and
     * calling showExitDialog again would replace it with a new dialog.
     */
    AlertDialog alertDialog;
    /**
     * Created in showButtons with the no-argument constructor, so its runnables run on the thread
     * that called onCreate, which is where view visibility can be changed.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);

        btnProcedure = findViewById(R.id.btnProcedure);
        btnRtoCodes = findViewById(R.id.btnRtoCodes);
        btnExam = findViewById(R.id.btnExam);
        btnLastMinute = findViewById(R.id.btnLastMinute);
        btnQuestion = findViewById(R.id.btnQuestion);
        btnPractice = findViewById(R.id.btnPractice);
        btnAppoint = findViewById(R.id.btnAppoint);
        btnDoc = findViewById(R.id.btnDoc);
        btnRate = findViewById(R.id.btnRate);
        btnDriving = findViewById(R.id.btnDriving);


        relative = findViewById(R.id.relative);
        // The banner and the native ad frame are handed to ConstantsGoogle by view, before any
        // button is shown.
        ConstantsGoogle.loadbanner(findViewById(R.id.adView));
        ConstantsGoogle.refreshAd(findViewById(R.id.native_frame), this);


        // INVISIBLE rather than GONE keeps each button's space in the layout, so revealing one
        // later does not move the others.
        btnExam.setVisibility(View.INVISIBLE);
        btnPractice.setVisibility(View.INVISIBLE);
        btnQuestion.setVisibility(View.INVISIBLE);
        btnAppoint.setVisibility(View.INVISIBLE);
        btnDoc.setVisibility(View.INVISIBLE);
        btnLastMinute.setVisibility(View.INVISIBLE);
        btnRate.setVisibility(View.INVISIBLE);
        btnDriving.setVisibility(View.INVISIBLE);
        btnProcedure.setVisibility(View.INVISIBLE);
        btnRtoCodes.setVisibility(View.INVISIBLE);

        // Must come after the hiding above; it only schedules the reveals and returns at once, so
        // the listeners below are attached while the buttons are still hidden.
        showButtons();


        btnQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing happens on the tap itself; the new screen starts and this activity
                // finishes only when showFullAd calls click(), so the menu stays in place until
                // then.
                ConstantIntAdWithCount.showFullAd(OptionActivity.this, new ConstantIntAdWithCount.onLisoner() {
                    @Override
                    public void click() {
                        startActivity(new Intent(OptionActivity.this, Question.class));

                        finish();

                    }
                });

            }
        });

        btnPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConstantIntAdWithCount.showFullAd(OptionActivity.this, new ConstantIntAdWithCount.onLisoner() {
                    @Override
                    public void click() {
                        startActivity(new Intent(OptionActivity.this, Practice.class));

                        finish();

                    }
                });

            }
        });

        btnExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConstantIntAdWithCount.showFullAd(OptionActivity.this, new ConstantIntAdWithCount.onLisoner() {
                    @Override
                    public void click() {
                        startActivity(new Intent(OptionActivity.this, Exam.class));

                        finish();

                    }
                });

            }
        });


        btnAppoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                ConstantIntAdWithCount.showFullAd(OptionActivity.this, new ConstantIntAdWithCount.onLisoner() {
                    @Override
                    public void click() {
                        // Opens an external web page with ACTION_VIEW and, unlike the in-app
                        // targets, does not finish, so the menu is still there when the user comes
                        // back.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sarathi.nic.in:8443/SOWSlotBook/faces/index.jsp")));

                    }
                });

            }
        });


        btnDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                ConstantIntAdWithCount.showFullAd(OptionActivity.this, new ConstantIntAdWithCount.onLisoner() {
                    @Override
                    public void click() {
                        startActivity(new Intent(OptionActivity.this, Documents.class));
                        finish();
                    }
                });

            }
        });


        btnProcedure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConstantIntAdWithCount.showFullAd(OptionActivity.this, new ConstantIntAdWithCount.onLisoner() {
                    @Override
                    public void click() {

                        startActivity(new Intent(OptionActivity.this, Procedure.class));
                        finish();

                    }
                });

            }
        });


        btnLastMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConstantIntAdWithCount.showFullAd(OptionActivity.this, new ConstantIntAdWithCount.onLisoner() {
                    @Override
                    public void click() {
                        startActivity(new Intent(OptionActivity.this, RecycleActivity.class));

                        finish();
                    }
                });

            }
        });

        btnRtoCodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConstantIntAdWithCount.showFullAd(OptionActivity.this, new ConstantIntAdWithCount.onLisoner() {
                    @Override
                    public void click() {
                        startActivity(new Intent(OptionActivity.this, RtoCodes.class));
                        finish();
                    }
                });

            }
        });

        // The only button that skips the showFullAd step and navigates directly on the tap.
        btnDriving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(OptionActivity.this, driving_laws.class));
                finish();

            }
        });

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Opens the market: details page for this app's own package name. The menu is not
                // finished, so it stays underneath; with no app to handle this URI it just stays.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }


            }
        });

        // The "second" flag defaults to true when absent, so only the first launch writes false;
        // later launches read false and skip the write. apply() saves it in the background, and
        // nothing in this class reads the flag afterwards.
        sharedPreferences = getSharedPreferences("ShaPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (sharedPreferences.getBoolean("second", true)) {
            editor.putBoolean("second", false);
            editor.apply();


        }

        // Built here so that onBackPressed can show it without building anything; each dialog
        // button's listener captures the alertDialog field, not a local copy.
        showExitDialog();

    }

    /**
     * Inflates exit_dialog with no parent, fills its own native_frame through
     * ConstantsGoogle.refreshAd, and wires three buttons: cancel and no only dismiss the dialog,
     * while yes ends the app. The dialog is created but not shown here.
     */
    public void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.exit_dialog, null);
        ConstantsGoogle.refreshAd(view.findViewById(R.id.native_frame), this);
        builder.setView(view);
        alertDialog = builder.create();
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        // Confirming exit closes the activity and ends the whole process
        view.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

        view.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    @Override
    public void onBackPressed() {

        // super is not called, so Back never closes the menu by itself; leaving only happens
        // through the dialog's yes button, or by dismissing the dialog with cancel or no.
        alertDialog.show();

    }


    // Reveals the ad frame and the buttons one after another, 100 ms apart
    private void showButtons() {


        // All eleven runnables are posted at once, each delay measured from this call, not
        // chained. The frame shows at 400 ms, then Question at 500, Practice 600, Exam 700,
        // LastMinute 800, Procedure 900, Appoint 1000, RtoCodes 1100, Doc 1200, Driving 1300 and
        // Rate at 1400 ms.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // findViewById here searches the activity's own layout, so this reveals the menu's
                // native_frame, not the one with the same id inside the exit dialog's separate
                // view.
                findViewById(R.id.native_frame).setVisibility(View.VISIBLE);
            }
        }, 400);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnQuestion).setVisibility(View.VISIBLE);

            }
        }, 500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnPractice).setVisibility(View.VISIBLE);
            }
        }, 600);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnExam).setVisibility(View.VISIBLE);
            }
        }, 700);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnLastMinute).setVisibility(View.VISIBLE);
            }
        }, 800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnProcedure).setVisibility(View.VISIBLE);
            }
        }, 900);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnAppoint).setVisibility(View.VISIBLE);
            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnRtoCodes).setVisibility(View.VISIBLE);
            }
        }, 1100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnDoc).setVisibility(View.VISIBLE);
            }
        }, 1200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnDriving).setVisibility(View.VISIBLE);
            }
        }, 1300);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnRate).setVisibility(View.VISIBLE);
            }
        }, 1400);


    }


}
