/*
 * Opens the SQLite file JavaQuiz11.db at schema version 3, holding a single table TQ with an
 * autoincrement id, a question, four options and an answer. getQuestions turns every TQ row into a
 * QuestionActivity and returns them in table order. Opening an older stored version makes
 * onUpgrade drop and recreate TQ, which discards all existing rows.
 */
package app.quiz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import learn.english.from.hindi1.QuestionActivity;
import util.Databases;

public final class Quiz11DbHelper extends SQLiteOpenHelper {
    
    public Quiz11DbHelper(Context context) {
        super(context, "JavaQuiz11.db", null, 3);
    }
    
    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE TQ ( _UID INTEGER PRIMARY KEY AUTOINCREMENT , QUESTION VARCHAR(255), OPTA VARCHAR(255), OPTB VARCHAR(255), OPTC VARCHAR(255), OPTD VARCHAR(255), ANSWER VARCHAR(255));");
    }
    
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS TQ");
        db.execSQL("CREATE TABLE TQ ( _UID INTEGER PRIMARY KEY AUTOINCREMENT , QUESTION VARCHAR(255), OPTA VARCHAR(255), OPTB VARCHAR(255), OPTC VARCHAR(255), OPTD VARCHAR(255), ANSWER VARCHAR(255));");
    }
    
    public final ArrayList getQuestions()
    {
        // Untyped list of QuestionActivity objects; if TQ has no rows, the loop never runs and an
        // empty list is returned.
        ArrayList questionBank = new ArrayList();
        // The first call creates the database through onCreate, or calls onUpgrade when the stored
        // version is lower than 3.
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        // The projection fixes the indexes used below. _UID at index 0 is skipped, and QUESTION,
        // OPTA to OPTD and ANSWER at 1 to 6 fill questionPart1 to questionPart6 in that order. For
        // example, ANSWER becomes questionPart6.
        Cursor c = db.query("TQ",new String[] {"_UID","QUESTION","OPTA","OPTB","OPTC","OPTD","ANSWER"}, null,null,null,null,null);
        while (c.moveToNext())
        {
            QuestionActivity question = new QuestionActivity();
            question.questionPart1 = c.getString(1);
            question.questionPart2 = c.getString(2);
            question.questionPart3 = c.getString(3);
            question.questionPart4 = c.getString(4);
            question.questionPart5 = c.getString(5);
            question.questionPart6 = c.getString(6);
            
            questionBank.add(question);
        }
        // Called once the cursor has been fully read, passing it along with the database.
        Databases.endLoad(db,c);
        return questionBank;
    }
}
