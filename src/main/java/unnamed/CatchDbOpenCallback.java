/*
 * Defines the SQLite schema for two tables, catches and pending_identifies, plus the hooks called
 * around creating, opening and migrating the database. createAllTables and dropAllTables build or
 * remove the schema, and onPreMigrate removes stale triggers before a migration runs. onOpen hands
 * the connection to the owning database, and onValidateSchema compares the live schema against a
 * hand-written expectation, table by table. The columns, indices and defaults in createAllTables
 * and onValidateSchema describe the same schema and must change together, or validation reports a
 * mismatch.
 */
package unnamed;

import com.belvobex.app.data.db.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;

/**
 * Creates catches and pending_identifies tables with indices
 * and records the identity hash in room_master_table.
 */
public final class CatchDbOpenCallback extends SchemaDelegate {
    /**
     * Owning database. Only onOpen uses it, to set up the invalidation tracker on the opened
     * connection.
     */
    public final AppDatabase_Impl database;

    public CatchDbOpenCallback(AppDatabase_Impl database) {
        // The first hash string must be identical to the identity_hash that createAllTables writes
        // into room_master_table.
        super(3, "310fd55732902031fef61094db5cfdae", "9a6c170c90cc528d78694d8e93d9878b");
        this.database = database;
    }

    @Override
    public final void createAllTables(DbConnection connection) {
        // Each hook calls getClass first, so a null connection fails at once with
        // NullPointerException.
        connection.getClass();

        // 1. Create catches table
        ComposeUiHelpers.executeSql(connection,
                "CREATE TABLE IF NOT EXISTS `catches` (`id` TEXT NOT NULL, `speciesId` TEXT NOT NULL, `nickname` TEXT NOT NULL, `lengthCm` REAL, `lengthMeasured` INTEGER NOT NULL, `weightG` REAL, `weightEstimated` INTEGER NOT NULL, `bait` TEXT, `spotType` TEXT, `note` TEXT NOT NULL, `caughtAtEpochMs` INTEGER NOT NULL, `released` INTEGER NOT NULL, `releasedKnown` INTEGER NOT NULL DEFAULT 1, `city` TEXT, `photoPath` TEXT, `createdAtEpochMs` INTEGER NOT NULL, `updatedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Both catches indices are non-unique. Their names, columns and ASC order must match the
        // TableIndex entries in onValidateSchema.
        ComposeUiHelpers.executeSql(connection,
                "CREATE INDEX IF NOT EXISTS `index_catches_speciesId` ON `catches` (`speciesId`)");
        ComposeUiHelpers.executeSql(connection,
                "CREATE INDEX IF NOT EXISTS `index_catches_caughtAtEpochMs` ON `catches` (`caughtAtEpochMs`)");

        // 2. Create pending_identifies table with indices
        ComposeUiHelpers.executeSql(connection,
                "CREATE TABLE IF NOT EXISTS `pending_identifies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoPath` TEXT NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `catchId` TEXT, `lastError` TEXT)");
        // id is AUTOINCREMENT, so the database assigns it. catchId refers to a catches id by value
        // only, since no foreign key is declared.
        ComposeUiHelpers.executeSql(connection,
                "CREATE INDEX IF NOT EXISTS `index_pending_identifies_catchId` ON `pending_identifies` (`catchId`)");
        ComposeUiHelpers.executeSql(connection,
                "CREATE INDEX IF NOT EXISTS `index_pending_identifies_status` ON `pending_identifies` (`status`)");
        ComposeUiHelpers.executeSql(connection,
                "CREATE INDEX IF NOT EXISTS `index_pending_identifies_createdAtEpochMs` ON `pending_identifies` (`createdAtEpochMs`)");

        // 3. Create RoomMasterTable
        ComposeUiHelpers.executeSql(connection,
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, so running creation again
        // overwrites the stored hash instead of adding a second row.
        ComposeUiHelpers.executeSql(connection,
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '310fd55732902031fef61094db5cfdae')");
    }

    @Override
    public final void dropAllTables(DbConnection connection) {
        connection.getClass();
        // Only the two data tables are dropped; room_master_table is left in place.
        ComposeUiHelpers.executeSql(connection, "DROP TABLE IF EXISTS `catches`");
        ComposeUiHelpers.executeSql(connection, "DROP TABLE IF EXISTS `pending_identifies`");
    }

    @Override
    public final void onCreate(DbConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onOpen(DbConnection connection) {
        connection.getClass();
        database.internalInitInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(DbConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onPreMigrate(DbConnection connection) {
        connection.getClass();
        // Clean up leftover FTS content sync triggers
        SetBuilder triggerNames = ImageDefaults.newSetBuilder();
        // All trigger names are gathered and the statement is closed before any DROP runs. No
        // statement over sqlite_master is open while triggers are removed.
        DbStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                ElementDelegates.closeFinally(statement, t);
            }
        }
        ElementDelegates.closeFinally(statement, null);
        ListIterator iterator = ImageDefaults.build(triggerNames).listIterator(0);
        String name;
        while (iterator.hasNext()) {
            name = (String) iterator.next();
            // Only triggers whose names start with room_fts_content_sync_ are dropped, and all
            // others stay. IF EXISTS makes a repeated drop harmless.
            if (StringMatch.startsWith(name, "room_fts_content_sync_", false)) {
                String sql = "DROP TRIGGER IF EXISTS " + name;
                ComposeUiHelpers.executeSql(connection, sql);
            }
        }
    }

    @Override
    public final SchemaCheck onValidateSchema(DbConnection connection) {
        connection.getClass();
        // Validate catches table schema
        Map columns = new LinkedHashMap<String, TableColumn>();
        // The fourth argument is 1 only for id, the primary key, and 0 for every other column. The
        // boolean flag follows the NOT NULL constraints in the CREATE statement.
        columns.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        columns.put("speciesId", new TableColumn("speciesId", "TEXT", true, 0, null, 1));
        columns.put("nickname", new TableColumn("nickname", "TEXT", true, 0, null, 1));
        columns.put("lengthCm", new TableColumn("lengthCm", "REAL", false, 0, null, 1));
        columns.put("lengthMeasured", new TableColumn("lengthMeasured", "INTEGER", true, 0, null, 1));
        columns.put("weightG", new TableColumn("weightG", "REAL", false, 0, null, 1));
        columns.put("weightEstimated", new TableColumn("weightEstimated", "INTEGER", true, 0, null, 1));
        columns.put("bait", new TableColumn("bait", "TEXT", false, 0, null, 1));
        columns.put("spotType", new TableColumn("spotType", "TEXT", false, 0, null, 1));
        columns.put("note", new TableColumn("note", "TEXT", true, 0, null, 1));
        columns.put("caughtAtEpochMs", new TableColumn("caughtAtEpochMs", "INTEGER", true, 0, null, 1));
        columns.put("released", new TableColumn("released", "INTEGER", true, 0, null, 1));
        // The default "1" mirrors DEFAULT 1 in the CREATE statement; changing only one of them
        // makes validation fail.
        columns.put("releasedKnown", new TableColumn("releasedKnown", "INTEGER", true, 0, "1", 1));
        columns.put("city", new TableColumn("city", "TEXT", false, 0, null, 1));
        columns.put("photoPath", new TableColumn("photoPath", "TEXT", false, 0, null, 1));
        columns.put("createdAtEpochMs", new TableColumn("createdAtEpochMs", "INTEGER", true, 0, null, 1));
        columns.put("updatedAtEpochMs", new TableColumn("updatedAtEpochMs", "INTEGER", true, 0, null, 1));
        // Left empty because the CREATE statement declares no foreign keys.
        LinkedHashSet foreignKeys = new LinkedHashSet();
        LinkedHashSet indices = new LinkedHashSet();
        indices.add(new TableIndex("index_catches_speciesId", false,
                ImageDefaults.listOf("speciesId"), ImageDefaults.listOf("ASC")));
        indices.add(new TableIndex("index_catches_caughtAtEpochMs", false,
                ImageDefaults.listOf("caughtAtEpochMs"), ImageDefaults.listOf("ASC")));
        TableSchema expected = new TableSchema("catches", columns, foreignKeys, indices);
        TableSchema found = Compose2.readSchema(connection, "catches");
        // Validation stops at the first mismatching table, so pending_identifies is not checked
        // when catches already differs. The message shows both the expected and the found schema.
        if (!expected.equals(found)) {
            return new SchemaCheck("catches(com.belvobex.app.data.db.CatchEntity).\n Expected:\n" + expected + "\n Found:\n" + found, false);
        }

        // Validate pending_identifies table schema
        Map columns2 = new LinkedHashMap<String, TableColumn>();
        columns2.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
        columns2.put("photoPath", new TableColumn("photoPath", "TEXT", true, 0, null, 1));
        columns2.put("createdAtEpochMs", new TableColumn("createdAtEpochMs", "INTEGER", true, 0, null, 1));
        columns2.put("status", new TableColumn("status", "TEXT", true, 0, null, 1));
        columns2.put("retryCount", new TableColumn("retryCount", "INTEGER", true, 0, null, 1));
        columns2.put("catchId", new TableColumn("catchId", "TEXT", false, 0, null, 1));
        columns2.put("lastError", new TableColumn("lastError", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeys2 = new LinkedHashSet();
        LinkedHashSet indices2 = new LinkedHashSet();
        indices2.add(new TableIndex("index_pending_identifies_catchId", false,
                ImageDefaults.listOf("catchId"), ImageDefaults.listOf("ASC")));
        indices2.add(new TableIndex("index_pending_identifies_status", false,
                ImageDefaults.listOf("status"), ImageDefaults.listOf("ASC")));
        indices2.add(new TableIndex("index_pending_identifies_createdAtEpochMs", false,
                ImageDefaults.listOf("createdAtEpochMs"), ImageDefaults.listOf("ASC")));
        TableSchema expected2 = new TableSchema("pending_identifies", columns2, foreignKeys2, indices2);
        TableSchema found2 = Compose2.readSchema(connection, "pending_identifies");
        if (!expected2.equals(found2)) {
            return new SchemaCheck("pending_identifies(com.belvobex.app.data.db.PendingIdentifyEntity).\n Expected:\n" + expected2 + "\n Found:\n" + found2, false);
        }
        // A null message with true means both tables matched.
        return new SchemaCheck(null, true);
    }
}
