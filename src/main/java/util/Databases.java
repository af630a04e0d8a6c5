package util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Ends a question load: closes the cursor, commits the transaction the load began and closes the database. */
public final class Databases {
    private Databases() {
    }

    public static void endLoad(SQLiteDatabase db, Cursor cursor) {
        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }
}
