/*
 * Keeps quiz rows in one SQLite table, TQ, inside JavaQuiz12.db and reads them back as
 * QuestionActivity objects. SQLiteOpenHelper runs onCreate to build TQ in a new file and onUpgrade
 * when the stored version is older than 3. loadQuestions then reads every row and passes the
 * database and cursor to Databases.endLoad.
 */
package app.quiz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import learn.english.from.hindi1.QuestionActivity;
import util.Databases;

public final class Quiz12Database extends SQLiteOpenHelper {
    private final static String databaseName = "JavaQuiz12.db";
    private final static String tqTable = "TQ";

    private final static String colUid = "_UID";
    private final static String colQuestion = "QUESTION";
    private final static String colOptA = "OPTA";
    private final static String colOptB = "OPTB";
    private final static String colOptC = "OPTC";
    private final static String colOptD = "OPTD";
    private final static String colAnswer = "ANSWER";

    public Quiz12Database(Context context) {
        // Raising this 3 makes onUpgrade run on existing installs, and that method empties TQ.
        super(context, databaseName, null, 3);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE " + tqTable + " ( "
                + colUid + " INTEGER PRIMARY KEY AUTOINCREMENT , "
                + colQuestion + " VARCHAR(255), "
                + colOptA + " VARCHAR(255), "
                + colOptB + " VARCHAR(255), "
                + colOptC + " VARCHAR(255), "
                + colOptD + " VARCHAR(255), "
                + colAnswer + " VARCHAR(255)"
                + ");";
        db.execSQL(sql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table and recreating it with the same columns as onCreate discards every
        // stored row, whatever oldVersion and newVersion are.
        String sql = "DROP TABLE IF EXISTS " + tqTable;
        db.execSQL(sql);

        String onCreateSql = "CREATE TABLE " + tqTable + " ( "
                + colUid + " INTEGER PRIMARY KEY AUTOINCREMENT , "
                + colQuestion + " VARCHAR(255), "
                + colOptA + " VARCHAR(255), "
                + colOptB + " VARCHAR(255), "
                + colOptC + " VARCHAR(255), "
                + colOptD + " VARCHAR(255), "
                + colAnswer + " VARCHAR(255)"
                + ");";
        db.execSQL(onCreateSql);
    }

    public final ArrayList<QuestionActivity> loadQuestions() {
        ArrayList<QuestionActivity> loadedQuestions = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();

        // The order of this array fixes the cursor indices read below. Index 0 is _UID and is
        // skipped, 1 is QUESTION, 2 to 5 are OPTA to OPTD, and 6 is ANSWER.
        String[] columns = {colUid, colQuestion, colOptA, colOptB, colOptC, colOptD, colAnswer};
        Cursor cursor = sqLiteDatabase.query(
                tqTable,
                columns,
                null,
                null,
                null,
                null,
                null);

        // With no selection or ORDER BY, every row of TQ comes back in no specified order, and an
        // empty table gives an empty list.
        while (cursor.moveToNext()) {
            QuestionActivity questionActivity = new QuestionActivity();
            questionActivity.questionPart1 = cursor.getString(1);
            questionActivity.questionPart2 = cursor.getString(2);
            questionActivity.questionPart3 = cursor.getString(3);
            questionActivity.questionPart4 = cursor.getString(4);
            questionActivity.questionPart5 = cursor.getString(5);
            questionActivity.questionPart6 = cursor.getString(6);
            loadedQuestions.add(questionActivity);
        }
        // The database, with the transaction begun above still open here, and the cursor are
        // handed on instead of being closed in this method.
        Databases.endLoad(sqLiteDatabase, cursor);

        return loadedQuestions;
    }
}
