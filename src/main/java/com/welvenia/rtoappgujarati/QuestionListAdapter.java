/*
 * ListView adapter that shows each QuestionConst as a question line and an answer line, both with
 * Gujarati prefixes. The constructor copies the list into an Object list, and getItemViewType
 * sorts entries by whether they are QuestionConst. Every entry comes from a QuestionConst list, so
 * every row is type 0 and uses the add_question layout.
 */
package com.welvenia.rtoappgujarati;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class QuestionListAdapter extends BaseAdapter {
    Context context;

    LayoutInflater inflater;
    /**
     * Typed as Object so getItemViewType can tell QuestionConst entries apart with instanceof.
     */
    private ArrayList<Object> arrayList;

    private boolean isFromFirst = true;

    public QuestionListAdapter(Context context, ArrayList<QuestionConst> list
    ) {

        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        this.arrayList = new ArrayList<Object>();
        // Copies the references into a new list, so adding to or removing from the caller's list
        // later does not change the rows; a null list throws here.
        this.arrayList.addAll(list);
    }




    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // ListView keeps one recycling pool per type, so getItemViewType must return only 0 or 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (arrayList.get(position) instanceof QuestionConst) {
            return 0;
        }
        return 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView comes from the pool of the same view type, so only a missing view
        // needs inflating, and the findViewById calls below find the add_question views.
        if (convertView == null) {
            int type = getItemViewType(position);

            switch (type) {
                case 0:
                    convertView = inflater.inflate(R.layout.add_question, null);
                    break;

            }

        }

        int type = getItemViewType(position);
        switch (type) {
            case 0:
                TextView tvAnswer = convertView.findViewById(R.id.tvAnswer);
                QuestionConst questionConst = (QuestionConst) arrayList.get(position);

                TextView tvQuestion = convertView.findViewById(R.id.tvQuestion);

                tvQuestion.setText("પ્રશ્ન : "+questionConst.getQuestion());

                tvAnswer.setText("જવાબ આપો : " + questionConst.getAnswer());
                break;

        }


        return convertView;

    }








}
