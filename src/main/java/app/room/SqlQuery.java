/*
 * SQL text with a fixed-size array of string arguments that are bound by 1-based index and cleared
 * by release.
 */
package app.room;

import java.util.Arrays;

public class SqlQuery {
    public final String sql;
    public final String[] args;

    SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    // Indexes start at 1, as in SQL
    public void bindString(int index, String value) {
        // For example, index 1 fills args[0]; an index of 0, or one above argCount, throws
        // ArrayIndexOutOfBoundsException.
        this.args[index - 1] = value;
    }

    public void release() {
        // release nulls each slot but keeps the array length, so the same query can be bound
        // again.
        Arrays.fill(this.args, null);
    }
}
