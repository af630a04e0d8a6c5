/*
 * Manages JavaQuiz2.db at schema version 3, whose single table TQ holds quiz questions, and loads
 * every row as a QuestionActivity. onCreate builds TQ on first creation. onUpgrade drops the table
 * and rebuilds it empty, so older rows are lost. loadQuestions opens the database writable, begins
 * a transaction, reads rows in cursor order and passes the database and cursor to
 * Databases.endLoad. An empty table gives an empty list.
 */
package app.quiz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import learn.english.from.hindi1.QuestionActivity;
import util.Databases;

public final class Quiz2DbHelper extends SQLiteOpenHelper {

    public Quiz2DbHelper(Context context) {
        super(context, "JavaQuiz2.db", null, 3);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE TQ ( _UID INTEGER PRIMARY KEY AUTOINCREMENT , QUESTION VARCHAR(255), OPTA VARCHAR(255), OPTB VARCHAR(255), OPTC VARCHAR(255), OPTD VARCHAR(255), ANSWER VARCHAR(255));");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS TQ");
        onCreate(db);
    }

    /**
     * This replaces SQLiteOpenHelper's default, which throws on a downgrade, so a file from a
     * higher version still opens with TQ left as it is.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.setVersion(oldVersion);
    }

    public final ArrayList<QuestionActivity> loadQuestions() {
        ArrayList<QuestionActivity> arrayList = new ArrayList<>();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        // Index 0, _UID, is not copied. Indexes 1 to 6, which are QUESTION, OPTA to OPTD and
        // ANSWER, fill questionPart1 to questionPart6.
        Cursor query = writableDatabase.query("TQ", new String[]{"_UID", "QUESTION", "OPTA", "OPTB", "OPTC", "OPTD", "ANSWER"}, null, null, null, null, null);
        while (query.moveToNext()) {
            QuestionActivity item = new QuestionActivity();
            item.questionPart1 = query.getString(1);
            item.questionPart2 = query.getString(2);
            item.questionPart3 = query.getString(3);
            item.questionPart4 = query.getString(4);
            item.questionPart5 = query.getString(5);
            item.questionPart6 = query.getString(6);
            arrayList.add(item);
        }
        Databases.endLoad(writableDatabase, query);
        return arrayList;
    }
}
