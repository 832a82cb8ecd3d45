/*
 * Shows stored questions one at a time, with three choices in random order, and answers each tap
 * with a verdict. onCreate binds the views, fills questionList through loadQuestions and shows the
 * first question; Exam overrides loadQuestions and onClick. position is the shared cursor:
 * showQuestion reads it and onClick advances it. showPhoto is static so that review cards can
 * reuse it.
 */
package com.welvenia.rtoappgujarati;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Goes through the stored questions one at a time. A tap on a choice says whether it was right and
 * which answer is, then the next question comes; after the last, the first comes again.
 */
public class Practice extends AppCompatActivity implements View.OnClickListener {
    ArrayList<QuestionConst> questionList;
    int position;
    TextView tvQuestion, tvVerdict;
    ImageView ivPhoto;
    Button[] btnOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        tvQuestion = findViewById(R.id.tvQuestion);
        tvVerdict = findViewById(R.id.tvVerdict);
        ivPhoto = findViewById(R.id.ivPhoto);
        // These three buttons are the only choice slots; showQuestion fills all of them from the
        // three entries that getChoices returns.
        btnOptions = new Button[]{findViewById(R.id.btnOption1), findViewById(R.id.btnOption2), findViewById(R.id.btnOption3)};
        for (Button button : btnOptions) {
            button.setOnClickListener(this);
        }
        // Must come after the views are bound, since showQuestion writes to them. An empty list
        // makes showQuestion's get(0) throw.
        questionList = loadQuestions();
        showQuestion();
    }

    ArrayList<QuestionConst> loadQuestions() {
        return new DatabaseHandler(this).getAllQuestions();
    }

    /**
     * Shows the drawable that a question's picture names, and hides the view when it has none.
     */
    static void showPhoto(ImageView imageView, String photo) {
        // getIdentifier returns 0 when no drawable has the name, so an unknown name is handled
        // like "": setImageResource(0) clears the view and it is set to GONE.
        int id = photo.isEmpty() ? 0 : imageView.getResources().getIdentifier(photo, "drawable", imageView.getContext().getPackageName());
        imageView.setImageResource(id);
        imageView.setVisibility(id == 0 ? View.GONE : View.VISIBLE);
    }

    void showQuestion() {
        QuestionConst questionConst = questionList.get(position);
        tvQuestion.setText((position + 1) + ". " + questionConst.getQuestion());
        showPhoto(ivPhoto, questionConst.getPhoto());
        ArrayList<String> choices = questionConst.getChoices();
        // getChoices builds a new list on each call, so this shuffle leaves the question's own
        // order (answer first) as it was.
        Collections.shuffle(choices);
        for (int i = 0; i < btnOptions.length; i++) {
            btnOptions[i].setText(choices.get(i));
        }
    }

    @Override
    public void onClick(View v) {
        String answer = questionList.get(position).getAnswer();
        if (((Button) v).getText().toString().equals(answer)) {
            tvVerdict.setText("સાચો જવાબ : " + answer);
        } else {
            tvVerdict.setText("ખોટો જવાબ. સાચો જવાબ : " + answer);
        }
        // This wraps to 0 after the last question: with 16 questions, a tap on position 15 gives
        // 16 % 16 = 0, and "1." shows again.
        position = (position + 1) % questionList.size();
        showQuestion();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, a new menu is started here instead of relying on the
        // back stack.
        startActivity(new Intent(this, OptionActivity.class));
        finish();
    }
}
