/*
 * Abstraction for running a SqlQuery into a Cursor, which can be stopped through a
 * CancellationSignal.
 */
package database;

import android.database.Cursor;
import android.os.CancellationSignal;

public interface SqlDatabase {

    Cursor query(SqlQuery query, CancellationSignal signal);
}
