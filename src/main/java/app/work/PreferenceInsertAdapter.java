/*
 * Writes one Preference row per insert call through a newly compiled statement, which
 * try-with-resources closes even if the insert throws.
 */
package app.work;

import android.database.sqlite.SQLiteStatement;

import app.room.Database;

public class PreferenceInsertAdapter {
    public final Database database;
    public final int kind;

    public PreferenceInsertAdapter(Database database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public void insert(Preference preference) {
        // INSERT OR REPLACE makes a repeated key overwrite its old row instead of failing on the
        // primary key.
        try (SQLiteStatement statement = this.database.getWritableDatabase().compileStatement("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)")) {
            statement.bindString(1, preference.key);
            // A null value must go through bindNull, because unboxing it for bindLong would throw
            // NullPointerException.
            if (preference.value == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, preference.value);
            }
            statement.executeInsert();
        }
    }
}
