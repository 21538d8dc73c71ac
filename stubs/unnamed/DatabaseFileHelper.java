/* Stand-in: androidx.sqlite's SupportSQLiteOpenHelper.Callback (the version, the create/upgrade/downgrade/open hooks) and its deleteDatabaseFile. */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;

/**
 * This stub gives only the version and the create, upgrade, downgrade and open hooks. It has no
 * onConfigure or onCorruption hook, which the androidx callback defines.
 */
public abstract class DatabaseFileHelper {
    public final int version;

    protected DatabaseFileHelper(int version) {
        this.version = version;
    }

    public abstract void onCreate(DatabaseWrapper db);

    public abstract void onUpgrade(DatabaseWrapper db, int oldVersion, int newVersion);

    public void onDowngrade(DatabaseWrapper db, int oldVersion, int newVersion) {
        throw new SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public abstract void onOpen(DatabaseWrapper db);

    public static void deleteDatabaseFile(String fileName) {
        if (fileName.equalsIgnoreCase(":memory:") || fileName.trim().isEmpty()) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + fileName);
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
