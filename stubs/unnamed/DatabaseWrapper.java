/*
 * Stand-in: androidx.sqlite's FrameworkSQLiteDatabase (the wrapper of an android SQLiteDatabase) and
 * Room's connection over it: prepare gives a statement that queries through a cursor (SELECT, PRAGMA)
 * or executes (anything else) with its bound values.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.util.ArrayList;

public final class DatabaseWrapper implements DbConnection {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public DbStatement prepare(String sql) {
        return new Statement(sql);
    }

    public void close() {
        database.close();
    }

    private final class Statement implements DbStatement {
        private final String sql;
        private final boolean query;
        private final ArrayList<Object> args = new ArrayList<>();
        private Cursor cursor;
        private boolean executed;

        Statement(String sql) {
            this.sql = sql;
            int type = DatabaseUtils.getSqlStatementType(sql);
            this.query = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
        }

        private void bind(int index, Object value) {
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        /**
         * Only null, Long, Double and String values are bound. Each list slot i becomes SQLite
         * parameter i + 1, because bind stored parameter n at slot n - 1 and padded any gap with
         * null.
         */
        private void bindAll(SQLiteProgram program) {
            for (int i = 0; i < args.size(); i++) {
                Object value = args.get(i);
                if (value == null) {
                    program.bindNull(i + 1);
                } else if (value instanceof Long) {
                    program.bindLong(i + 1, (Long) value);
                } else if (value instanceof Double) {
                    program.bindDouble(i + 1, (Double) value);
                } else {
                    program.bindString(i + 1, (String) value);
                }
            }
        }

        private Cursor cursor() {
            if (cursor == null) {
                cursor = database.rawQueryWithFactory((db, driver, table, q) -> {
                    bindAll(q);
                    return new android.database.sqlite.SQLiteCursor(driver, table, q);
                }, sql, null, null);
            }
            return cursor;
        }

        @Override
        public boolean step() {
            if (query) {
                return cursor().moveToNext();
            }
            if (!executed) {
                executed = true;
                try (android.database.sqlite.SQLiteStatement statement = database.compileStatement(sql)) {
                    bindAll(statement);
                    statement.execute();
                }
            }
            return false;
        }

        @Override
        public String getText(int index) {
            return cursor().getString(index);
        }

        @Override
        public long getLong(int index) {
            return cursor().getLong(index);
        }

        @Override
        public double getDouble(int index) {
            return cursor().getDouble(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor().isNull(index);
        }

        @Override
        public int getColumnCount() {
            return query ? cursor().getColumnCount() : 0;
        }

        @Override
        public String getColumnName(int index) {
            return cursor().getColumnName(index);
        }

        @Override
        public void bindText(int index, String value) {
            bind(index, value);
        }

        @Override
        public void bindLong(int index, long value) {
            bind(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            bind(index, value);
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        @Override
        public void reset() {
            close();
            cursor = null;
            executed = false;
        }

        @Override
        public void close() {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
