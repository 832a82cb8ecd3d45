/*
 * Shows a string array as a plain ListView. Subclasses pick another array by overriding items(),
 * as RtoCodes does.
 */
package com.welvenia.rtoappgujarati;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Last-minute revision points as a list. Back leads to a fresh menu.
 */
public class RecycleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest_frag);
        ListView listView = findViewById(R.id.firstListView);
        // ArrayAdapter with the platform's one-line row layout shows each string as one row, in
        // array order.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(items())));
    }

    int items() {
        return R.array.last_minute;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, OptionActivity.class));
        finish();
    }
}
