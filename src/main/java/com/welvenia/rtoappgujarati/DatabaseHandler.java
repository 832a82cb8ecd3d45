/*
 * Keeps the question bank in one SQLite table on the device. addQuestion inserts one row per
 * QuestionConst, and getAllQuestions reads every row back as new QuestionConst objects. Rows come
 * back sorted by id, so questions return in the order they were added. The database is opened
 * lazily by the first getWritableDatabase or getReadableDatabase call.
 */
package com.welvenia.rtoappgujarati;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The question database, filled by Wallpaper.Question on first launch.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public DatabaseHandler(Context context) {
        super(context, "RTODATABASE", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is an INTEGER PRIMARY KEY, so SQLite assigns it on insert. addQuestion never sets it,
        // and getAllQuestions orders by it to keep insertion order.
        db.execSQL("CREATE TABLE questions (id INTEGER PRIMARY KEY, question TEXT, answer TEXT, option1 TEXT, option2 TEXT, photo TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addQuestion(QuestionConst q) {
        ContentValues values = new ContentValues();
        values.put("question", q.getQuestion());
        values.put("answer", q.getAnswer());
        values.put("option1", q.getOption1());
        values.put("option2", q.getOption2());
        values.put("photo", q.getPhoto());
        getWritableDatabase().insert("questions", null, values);
    }

    public ArrayList<QuestionConst> getAllQuestions() {
        ArrayList<QuestionConst> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT question, answer, option1, option2, photo FROM questions ORDER BY id", null);
        while (cursor.moveToNext()) {
            list.add(new QuestionConst(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
        }
        cursor.close();
        // This shuts the helper's connection once the rows are copied out, so the next call on
        // this helper opens the database again.
        close();
        return list;
    }
}
