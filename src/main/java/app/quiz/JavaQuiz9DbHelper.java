/*
 * Keeps quiz questions in table TQ of a local SQLite database and loads them as QuestionActivity
 * objects. On first open SQLiteOpenHelper calls onCreate, which makes the empty table; when the
 * stored version is under 3 it calls onUpgrade to drop and rebuild it. loadQuestions begins a
 * transaction, reads each row, and passes the database and cursor to Databases.endLoad.
 */
package app.quiz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import learn.english.from.hindi1.QuestionActivity;
import util.Databases;

public final class JavaQuiz9DbHelper extends SQLiteOpenHelper {
    private static final String CREATE_TABLE = "CREATE TABLE TQ ( _UID INTEGER PRIMARY KEY AUTOINCREMENT , QUESTION VARCHAR(255), OPTA VARCHAR(255), OPTB VARCHAR(255), OPTC VARCHAR(255), OPTD VARCHAR(255), ANSWER VARCHAR(255));";
    private static final String DB_NAME = "JavaQuiz9.db";
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS TQ";

    public JavaQuiz9DbHelper(Context context) {
        // Version 3 is the schema version; opening a file stored at 1 or 2 runs onUpgrade.
        super(context, DB_NAME, null, 3);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop removes every stored question, so the rebuilt table starts empty.
        db.execSQL(DROP_TABLE);
        onCreate(db);
    }

    public final ArrayList<QuestionActivity> loadQuestions() {
        ArrayList<QuestionActivity> arrayList = new ArrayList<>();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        Cursor query = writableDatabase.query("TQ", new String[]{"_UID", "QUESTION", "OPTA", "OPTB", "OPTC", "OPTD", "ANSWER"}, null, null, null, null, null);
        // With no rows, the loop is skipped and the returned list is empty.
        while (query.moveToNext()) {
            QuestionActivity question = new QuestionActivity();
            // _UID at index 0 is left out; indices 1 to 6, QUESTION to ANSWER, become
            // questionPart1 to questionPart6.
            question.questionPart1 = query.getString(1);
            question.questionPart2 = query.getString(2);
            question.questionPart3 = query.getString(3);
            question.questionPart4 = query.getString(4);
            question.questionPart5 = query.getString(5);
            question.questionPart6 = query.getString(6);
            arrayList.add(question);
        }
        Databases.endLoad(writableDatabase, query);
        return arrayList;
    }
}
