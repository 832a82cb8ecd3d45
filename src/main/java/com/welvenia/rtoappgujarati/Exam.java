/*
 * Runs a 15-question test on Practice's screen. loadQuestions shuffles every stored question and
 * keeps the first 15. Each tap scores the choice and appends one entry to each result list. Taps 1
 * to 14 show the next question; after the 15th, the score and lists go in a Bundle to Result, and
 * this screen finishes.
 */
package com.welvenia.rtoappgujarati;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The test: 15 questions drawn at random, each with its choices in random order. A tap records the
 * choice and moves on; after the 15th, Result gets one entry per question in each list.
 */
public class Exam extends Practice {
    static final int QUESTIONS = 15;
    int score;
    /**
     * The lists run in parallel: index i of each holds the tapped text, the question, the right
     * answer, the mark drawable, the shown number and the photo name for the i-th question asked.
     */
    ArrayList<String> myanswer = new ArrayList<>(), questionnumbers = new ArrayList<>(), correct = new ArrayList<>(), photo = new ArrayList<>();
    ArrayList<Integer> image = new ArrayList<>(), numbers = new ArrayList<>();

    @Override
    ArrayList<QuestionConst> loadQuestions() {
        ArrayList<QuestionConst> all = super.loadQuestions();
        Collections.shuffle(all);
        // subList needs at least QUESTIONS stored questions. The copy gives the exam a list of its
        // own, apart from the shuffled full list.
        return new ArrayList<>(all.subList(0, QUESTIONS));
    }

    @Override
    public void onClick(View v) {
        QuestionConst questionConst = questionList.get(position);
        String chosen = ((Button) v).getText().toString();
        boolean right = chosen.equals(questionConst.getAnswer());
        if (right) {
            score++;
        }
        myanswer.add(chosen);
        questionnumbers.add(questionConst.getQuestion());
        correct.add(questionConst.getAnswer());
        image.add(right ? R.drawable.happyxxl : R.drawable.emoticonsad);
        numbers.add(position + 1);
        photo.add(questionConst.getPhoto());

        // Pre-increment: the 15th tap turns position 14 into 15, so this test fails and the
        // results are sent; earlier taps show the next question.
        if (++position < QUESTIONS) {
            showQuestion();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("score", score);
        bundle.putStringArrayList("myanswer", myanswer);
        bundle.putStringArrayList("questionnumbers", questionnumbers);
        bundle.putStringArrayList("Correct", correct);
        bundle.putIntegerArrayList("Image", image);
        bundle.putIntegerArrayList("Numbers", numbers);
        bundle.putStringArrayList("photo", photo);
        startActivity(new Intent(this, Result.class).putExtras(bundle));
        finish();
    }
}
