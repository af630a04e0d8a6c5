package androidx.appcompat.widget;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Ends a question load: closes the cursor, commits the transaction the load began and closes the database. */
public final class d_2 {
    private d_2() {
    }

    public static void e(SQLiteDatabase db, Cursor cursor) {
        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }
}
