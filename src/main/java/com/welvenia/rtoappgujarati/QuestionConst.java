package com.welvenia.rtoappgujarati;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One stored question: its text, the right answer, two wrong choices and the name of its sign
 * picture ("" when it has none).
 */
public class QuestionConst {
    private final String question, answer, option1, option2, photo;

    public QuestionConst(String question, String answer, String option1, String option2, String photo) {
        this.question = question;
        this.answer = answer;
        this.option1 = option1;
        this.option2 = option2;
        this.photo = photo;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * The three choices, the right answer first.
     */
    public ArrayList<String> getChoices() {
        return new ArrayList<>(Arrays.asList(answer, option1, option2));
    }
}
