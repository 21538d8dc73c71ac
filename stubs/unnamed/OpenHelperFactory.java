/*
 * Stand-in: androidx.sqlite's FrameworkSQLiteOpenHelperFactory: an android SQLiteOpenHelper that keeps
 * one DatabaseWrapper per database (DBRefHolder), hands the lifecycle to the callback and reports
 * corruption to DatabaseCorruptionHandler.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Routes each SQLiteOpenHelper lifecycle call to the callback, through one cached wrapper per
 * database.
 */
public final class OpenHelperFactory {
    public final int variant;

    public OpenHelperFactory(int variant) {
        this.variant = variant;
    }

    public Helper create(Context context, String name, DatabaseFileHelper callback) {
        return new Helper(context, name, callback, new TextBuffer(0, null));
    }

    public static final class Helper extends SQLiteOpenHelper {
        private final DatabaseFileHelper callback;
        private final TextBuffer dbRef;

        Helper(Context context, String name, DatabaseFileHelper callback, TextBuffer dbRef) {
            super(context, name, null, callback.version, new DatabaseCorruptionHandler(callback, dbRef));
            this.callback = callback;
            this.dbRef = dbRef;
        }

        public DatabaseWrapper getWrappedDb(SQLiteDatabase db) {
            DatabaseWrapper wrapper = (DatabaseWrapper) dbRef.wrapper;
            if (wrapper == null || !wrapper.database.equals(db)) {
                wrapper = new DatabaseWrapper(db);
                dbRef.wrapper = wrapper;
            }
            return wrapper;
        }

        public DatabaseWrapper getWritableWrapper() {
            return getWrappedDb(getWritableDatabase());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(getWrappedDb(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(getWrappedDb(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onDowngrade(getWrappedDb(db), oldVersion, newVersion);
        }

        /**
         * Calls the callback on every open, unlike androidx.sqlite's helper, which skips it right
         * after a migration in that same open and also passes onConfigure on.
         */
        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(getWrappedDb(db));
        }
    }
}
