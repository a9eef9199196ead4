/*
 * Creates a new SQLiteDatabase.OpenParams.Builder on each call.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class OpenParamsBuilderFactory {
    public static SQLiteDatabase.OpenParams.Builder createBuilder() {
        return new SQLiteDatabase.OpenParams.Builder();
    }
}
