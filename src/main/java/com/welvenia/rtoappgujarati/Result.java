/*
 * Shows the score from the exam, with a pass or fail style at a fixed threshold of 9. It then
 * sends the answer lists it received on to Result_Card. Home and Back both start a new
 * OptionActivity, and every exit finishes this screen.
 */
package com.welvenia.rtoappgujarati;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Result extends AppCompatActivity {

    TextView tvResult, tvScore;
    ImageView ivSmiley;
    RelativeLayout activity_result;
    Button btnHome, btnViewResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ConstantsGoogle.refreshAd(findViewById(R.id.native_frame), this);


        tvResult = findViewById(R.id.tvResult);
        tvScore = findViewById(R.id.tvScore);
        ivSmiley = findViewById(R.id.ivSmiley);
        activity_result = findViewById(R.id.activity_result);

        Bundle bundle = getIntent().getExtras();
        // getInt gives 0 when "score" is missing, which leads to the fail branch.
        final int score = bundle.getInt("score");


        // Kept final so the View Result listener can capture them; a missing key yields null, and
        // that null is forwarded unchanged.
        final ArrayList<String> myanswerList = bundle.getStringArrayList("myanswer");
        final ArrayList<String> questions = bundle.getStringArrayList("questionnumbers");
        final ArrayList<String> correctans = bundle.getStringArrayList("Correct");
        final ArrayList<Integer> ivimage = bundle.getIntegerArrayList("Image");
        final ArrayList<Integer> number = bundle.getIntegerArrayList("Numbers");
        final ArrayList<String> Photos = bundle.getStringArrayList("photo");


        // The threshold is inclusive: a score of 9 passes and 8 fails. The "9" in the score text
        // below is a separate literal and must be kept in step with this number.
        if (score >= 9) {
            activity_result.setBackgroundColor(Color.parseColor("#f9fedc"));
            tvResult.setText("Congratulations , You have passed ");
            ivSmiley.setImageResource(R.drawable.happyxxl);
            tvResult.setTextColor(Color.MAGENTA);
            tvScore.setTextColor(Color.MAGENTA);
        } else {
            activity_result.setBackgroundColor(Color.BLACK);
            ivSmiley.setImageResource(R.drawable.emoticonsad);
            tvResult.setText("તમે નિષ્ફળ ગયા છો");
            tvResult.setTextColor(Color.RED);
            tvScore.setTextColor(Color.RED);
        }
        // For a score of 7 this shows the score line with 7, a blank line, and then the pass score
        // of 9.
        tvScore.setText("તમારો સ્કોર : " + score + "\n\n પાસ સ્કોર : 9");


        btnHome = findViewById(R.id.btnHome);
        btnViewResult = findViewById(R.id.btnViewResult);

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Result.this, OptionActivity.class));
                finish();

            }
        });


        btnViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Result.this, Result_Card.class);
                Bundle bundle2 = new Bundle();

                // Several keys are renamed on the way out, such as "myanswer" becoming
                // "myanswerlist" and "Image" becoming "image", so the receiving screen must use
                // these spellings.
                bundle2.putStringArrayList("myanswerlist", myanswerList);
                bundle2.putStringArrayList("Questionnumbers", questions);
                bundle2.putStringArrayList("Correct", correctans);
                bundle2.putIntegerArrayList("image", ivimage);
                bundle2.putStringArrayList("photo", Photos);
                bundle2.putIntegerArrayList("numbers", number);
                intent.putExtras(bundle2);
                startActivity(intent);
                // Finishing here means Back from the result card does not return to this screen.
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super finishes this screen; the menu is started again because it finished itself when
        // opening the quiz flow.
        super.onBackPressed();
        startActivity(new Intent(Result.this, OptionActivity.class));
        finish();
    }
}
