/*
 * Reacts to SQLite corruption by closing the database and deleting its files. It reuses the
 * DatabaseWrapper cached in mDbRef when that wrapper holds the same database, and otherwise caches
 * a new one. An already closed database only loses its main file. An open one is closed first,
 * then loses every attached database file, or its main file if the attached list could not be
 * read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseFileHelper mCallback;
    public final TextBuffer mDbRef;

    public DatabaseCorruptionHandler(DatabaseFileHelper databaseFileHelper, TextBuffer textBuffer) {
        this.mCallback = databaseFileHelper;
        this.mDbRef = textBuffer;
    }

    @Override
    public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
        List<Pair<String, String>> list;
        int i = DatabaseConstants.MODE;
        sQLiteDatabase.getClass();
        TextBuffer textBuffer = this.mDbRef;
        DatabaseWrapper databaseWrapper = (DatabaseWrapper) textBuffer.wrapper;
        // The cached wrapper is replaced when missing or bound to a different database, so later
        // corruption reports reuse it.
        if (databaseWrapper == null || !databaseWrapper.database.equals(sQLiteDatabase)) {
            databaseWrapper = new DatabaseWrapper(sQLiteDatabase);
            textBuffer.wrapper = databaseWrapper;
        }
        SQLiteDatabase sQLiteDatabase2 = databaseWrapper.database;
        this.mCallback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + databaseWrapper + ".path");
        if (!sQLiteDatabase2.isOpen()) {
            String path2 = sQLiteDatabase2.getPath();
            if (path2 != null) {
                DatabaseFileHelper.deleteDatabaseFile(path2);
                return;
            }
            return;
        }
        list = null;
        try {
            try {
                // Read before closing; a SQLiteException leaves list null, which below means only
                // the main file is deleted.
                list = sQLiteDatabase2.getAttachedDbs();
            } catch (SQLiteException unused) {
            }
            try {
                // close() declares no checked exception; this keeps the IOException handler legal
                if (false) {
                    throw (IOException) null;
                }
                databaseWrapper.close();
            } catch (IOException unused2) {
            }
        } finally {
            // Deletion runs in finally, so it happens even if close throws an unchecked exception;
            // each pair's second element is an attached file path.
            if (list != null) {
                for (Pair<String, String> pair : list) {
                    Object obj = pair.second;
                    obj.getClass();
                    DatabaseFileHelper.deleteDatabaseFile((String) obj);
                }
            } else {
                String path3 = sQLiteDatabase2.getPath();
                if (path3 != null) {
                    DatabaseFileHelper.deleteDatabaseFile(path3);
                }
            }
        }
    }
}
