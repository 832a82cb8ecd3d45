/*
 * Shows the question list through a fragment placed in the window's content view.
 */
package com.welvenia.rtoappgujarati;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The question bank: hosts QuestionFrag. Back leads to a fresh menu.
 */
public class Question extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the one already added, so a second copy is never stacked.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QuestionFrag()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(Question.this, OptionActivity.class));
        finish();
    }
}
