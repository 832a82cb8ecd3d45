/*
 * Shows a fading splash screen, and when the fade ends either rebuilds the question database once
 * or continues straight on. Both paths show a full-screen ad whose callback opens OptionActivity
 * and closes this screen. A first-run flag in shared preferences picks the path. It is staged
 * before loading but only saved after the background load finishes, so a load that never completes
 * leaves the flag true for the next launch.
 */
package com.welvenia.rtoappgujarati;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import androidx.appcompat.app.AppCompatActivity;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class Wallpaper extends AppCompatActivity implements Animation.AnimationListener {

    Animation animFadeIn;
    RelativeLayout wallpaperLayout;
    DatabaseHandler handler;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    CircularProgressView progressView;
    TextView tvCircularProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);

        animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.animation_fade_in);
        // onAnimationEnd drives the rest of startup, so the listener must be set before the
        // animation starts below.
        animFadeIn.setAnimationListener(this);
        wallpaperLayout = findViewById(R.id.rvWallpaper);
        progressView = findViewById(R.id.progress_view);
        tvCircularProgress = findViewById(R.id.tvCicularprogressView);

        wallpaperLayout.setVisibility(View.VISIBLE);
        wallpaperLayout.startAnimation(animFadeIn);

        sharedPreferences = getSharedPreferences("ShaPreferencesChange", Context.MODE_PRIVATE);
        // One editor is shared with Question, and its changes stay pending until apply in
        // onPostExecute.
        editor = sharedPreferences.edit();
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // on first launch, drop the old database and set it up again
        if (sharedPreferences.getBoolean("changeFirst1", true)) {
            deleteDatabase("RTODATABASE");
            // The flag is only staged here; it reaches storage when onPostExecute calls apply.
            editor.putBoolean("changeFirst1", false);
            new Question().execute();
        } else {
            // Returning users skip loading, and navigation waits for the ad's click callback.
            ConstantIntAdGoogle.showFullAd(Wallpaper.this,new ConstantIntAdGoogle.onLisoner() {
                @Override
                public void click() {
                    Intent intent = new Intent(Wallpaper.this, OptionActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back kills the app's own process, which also stops a load still in progress.
            Process.killProcess(Process.myPid());
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An inner class, so it can use the activity's views, handler and editor. onPreExecute and
     * onPostExecute run on the UI thread, and doInBackground runs off it.
     */
    public class Question extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressView.setVisibility(View.VISIBLE);
            tvCircularProgress.setVisibility(View.VISIBLE);
            progressView.startAnimation();
        }

        /**
         * Fills the database from the question data file: one question a line, its text, answer,
         * two wrong choices and picture name separated by tabs.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            handler = new DatabaseHandler(Wallpaper.this);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.questions), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // The -1 limit keeps trailing empty fields, so "Q\tA\tB\tC\t" still gives five
                    // entries with f[4] as "". A line with fewer than four tabs throws
                    // ArrayIndexOutOfBoundsException.
                    String[] f = line.split("\t", -1);
                    handler.addQuestion(new QuestionConst(f[0], f[1], f[2], f[3], f[4]));
                }
            } catch (IOException e) {
                // A read failure is rethrown unchecked, which ends the task without reaching
                // onPostExecute.
                throw new RuntimeException(e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressView.stopAnimation();
            // Saving the flag only here keeps it true if loading never finishes.
            editor.apply();
            ConstantIntAdGoogle.showFullAd(Wallpaper.this,new ConstantIntAdGoogle.onLisoner() {
                @Override
                public void click() {
                    Intent intent = new Intent(Wallpaper.this, OptionActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }
}
