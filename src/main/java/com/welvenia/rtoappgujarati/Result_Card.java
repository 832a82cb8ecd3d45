/*
 * Builds the review screen from parallel lists in the intent extras, inflating one result_card
 * view per question into the cards layout. Each card shows the right or wrong mark, the numbered
 * question, the photo through Practice.showPhoto, and the chosen and right answers.
 */
package com.welvenia.rtoappgujarati;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Reviews a finished test: one card per question, from the lists that Result hands on.
 */
public class Result_Card extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_card);
        LinearLayout cards = findViewById(R.id.cards);

        Bundle bundle = getIntent().getExtras();
        // All six lists must be present under these exact keys and be at least as long as
        // questions, because the loop reads each with the same index i.
        ArrayList<String> myanswerList = bundle.getStringArrayList("myanswerlist");
        ArrayList<String> questions = bundle.getStringArrayList("Questionnumbers");
        ArrayList<String> correctans = bundle.getStringArrayList("Correct");
        ArrayList<Integer> ivimage = bundle.getIntegerArrayList("image");
        ArrayList<String> photos = bundle.getStringArrayList("photo");
        ArrayList<Integer> numbers = bundle.getIntegerArrayList("numbers");

        for (int i = 0; i < questions.size(); i++) {
            // Inflating with attachToRoot false applies the parent's layout params without adding
            // the view. addView below adds it once every field is set.
            View card = getLayoutInflater().inflate(R.layout.result_card, cards, false);
            ((ImageView) card.findViewById(R.id.ivMark)).setImageResource(ivimage.get(i));
            ((TextView) card.findViewById(R.id.tvQuestion)).setText(numbers.get(i) + ". " + questions.get(i));
            Practice.showPhoto(card.findViewById(R.id.ivPhoto), photos.get(i));
            ((TextView) card.findViewById(R.id.tvMyAnswer)).setText("તમારો જવાબ : " + myanswerList.get(i));
            ((TextView) card.findViewById(R.id.tvAnswer)).setText("સાચો જવાબ : " + correctans.get(i));
            cards.addView(card);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, OptionActivity.class));
        finish();
    }
}
