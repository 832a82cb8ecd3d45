/*
 * Fragment that lists every question and answer from DatabaseHandler through a
 * QuestionListAdapter. toString returns a fixed Gujarati label instead of the default object text.
 */
package com.welvenia.rtoappgujarati;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class QuestionFrag extends Fragment {
    ListView lvQuestions;
    ArrayList<QuestionConst> questionList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quest_frag, container, false);

        lvQuestions = view.findViewById(R.id.firstListView);
        // Reads the full question list at once, each time the view is created, on the thread
        // running onCreateView.
        questionList = new DatabaseHandler(getContext()).getAllQuestions();
        QuestionListAdapter questionListAdapter = new QuestionListAdapter(getActivity(),questionList);
        lvQuestions.setAdapter(questionListAdapter);

        return view;

    }
    @Override
    public String toString() {
        return "પ્રશ્નો";
    }
}
