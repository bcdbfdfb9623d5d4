/*
 * SQLite helper for a version-1 database that holds one Preference table of text keys and nullable
 * long values. It wraps rawQuery and the transaction calls on the writable database. It also
 * offers a main-thread check, which callers must invoke themselves before access.
 */
package app.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

public class Database extends SQLiteOpenHelper {
    public Database(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps creation from failing when the table is already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void assertNotMainThread() {
        // The check throws only on the main looper's thread; nothing calls it automatically.
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public Cursor query(SqlQuery query) {
        // The query's args are bound to the placeholders by position, and the caller owns the
        // returned cursor and must close it.
        return this.getWritableDatabase().rawQuery(query.sql, query.args);
    }

    /**
     * Calls must run in order: begin, then setTransactionSuccessful on success, then
     * endTransaction in a finally block. Without the success mark, endTransaction rolls the work
     * back.
     */
    public void beginTransaction() {
        this.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        this.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        this.getWritableDatabase().endTransaction();
    }
}
