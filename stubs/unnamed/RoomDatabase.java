/*
 * Stand-in: Room's RoomDatabase over android.database.sqlite. init opens the file named in the config
 * at the open delegate's version: a new file gets the delegate's schema, an older one runs the
 * migration path and is validated, an open checks the identity hash and starts the invalidation
 * tracker. Each block runs on the one writable connection inside a transaction; after a write the
 * tracker tells the observers of the tables that changed.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public abstract class RoomDatabase extends BaseDatabase {
    private DatabaseConfig config;
    private InvalidationTracker invalidationTracker;
    private RoomOpenDelegate openDelegate;
    private OpenHelperFactory.Helper openHelper;

    @Override
    public void init(DatabaseConfig config) {
        this.config = config;
        this.invalidationTracker = createInvalidationTracker();
        Map<KClass, Object> specs = new LinkedHashMap<>();
        for (KClass spec : getRequiredAutoMigrationSpecClasses()) {
            specs.put(spec, provided(config.autoMigrationSpecs, spec, "auto migration spec"));
        }
        for (Migration migration : createAutoMigrations(specs)) {
            if (config.migrationContainer.findMigrationPath(migration.startVersion, migration.endVersion) == null) {
                config.migrationContainer.add(migration);
            }
        }
        for (List<KClass> converters : getRequiredTypeConverterClasses().values()) {
            for (KClass converter : converters) {
                provided(config.typeConverters, converter, "type converter");
            }
        }
        this.openDelegate = createOpenDelegate();
        this.openHelper = config.sqliteOpenHelperFactory.create(config.context, config.name, new OpenCallback(openDelegate.version));
        openHelper.setWriteAheadLoggingEnabled(config.journalMode == DbJournalMode.WRITE_AHEAD_LOGGING);
    }

    private static Object provided(List<Object> instances, KClass type, String what) {
        for (Object instance : instances) {
            if (ClassMapping.toJavaClass(type).isInstance(instance)) {
                return instance;
            }
        }
        throw new IllegalArgumentException("A required " + what + " (" + type.getQualifiedName() + ") is missing in the database configuration.");
    }

    public List<Migration> createAutoMigrations(Map<KClass, Object> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract RoomOpenDelegate createOpenDelegate();

    public Set<KClass> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    public Map<KClass, List<KClass>> getRequiredTypeConverterClasses() {
        return new LinkedHashMap<>();
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public Executor getQueryExecutor() {
        return config.queryExecutor;
    }

    public void internalInitInvalidationTracker(DbConnection connection) {
        invalidationTracker.internalInit(connection);
    }

    /** Runs block in a transaction; a write also collects the changed tables and tells their observers after the commit. */
    public <R> R runOnConnection(boolean write, Function1<? super DbConnection, ? extends R> block) {
        DatabaseWrapper connection = openHelper.getWritableWrapper();
        SQLiteDatabase db = connection.database;
        Set<String> changed = null;
        R result;
        db.beginTransactionNonExclusive();
        try {
            result = block.invoke(connection);
            if (write) {
                changed = invalidationTracker.refresh(connection);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (changed != null) {
            invalidationTracker.notifyInvalidated(changed);
        }
        return result;
    }

    /**
     * Room's clearAllTables also checkpoints the WAL and vacuums the file after deleting the rows
     * when it is not inside a transaction. This stub only deletes the rows in one write
     * transaction.
     */
    protected void performClear(boolean hasForeignKeys, String... tableNames) {
        runOnConnection(true, connection -> {
            if (hasForeignKeys) {
                ComposeUiHelpers.executeSql(connection, "PRAGMA defer_foreign_keys = TRUE");
            }
            for (String table : tableNames) {
                ComposeUiHelpers.executeSql(connection, "DELETE FROM `" + table + "`");
            }
            return null;
        });
    }

    private void migrate(DatabaseWrapper connection, int from, int to) {
        List<SchemaMigration> path = config.migrationContainer.findMigrationPath(from, to);
        if (path == null) {
            if (config.isMigrationRequired(from, to)) {
                throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
            }
            openDelegate.dropAllTables(connection);
            openDelegate.createAllTables(connection);
            openDelegate.onCreate(connection);
            return;
        }
        openDelegate.onPreMigrate(connection);
        for (SchemaMigration migration : path) {
            migration.migrate(connection);
        }
        SchemaCheck check = openDelegate.onValidateSchema(connection);
        if (!check.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + check.expectedFoundMsg);
        }
        openDelegate.onPostMigrate(connection);
        updateIdentity(connection);
    }

    /** A file with Room's master table must carry this schema's hash; one without it is validated and then stamped. */
    private void checkIdentity(DatabaseWrapper connection) {
        boolean hasMasterTable;
        try (DbStatement statement = connection.prepare("SELECT 1 FROM sqlite_master WHERE type = ? AND name = ?")) {
            statement.bindText(1, "table");
            statement.bindText(2, "room_master_table");
            hasMasterTable = statement.step();
        }
        if (!hasMasterTable) {
            SchemaCheck check = openDelegate.onValidateSchema(connection);
            if (!check.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + check.expectedFoundMsg);
            }
            openDelegate.onPostMigrate(connection);
            updateIdentity(connection);
            return;
        }
        String hash = null;
        try (DbStatement statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1")) {
            statement.bindLong(1, 42);
            if (statement.step()) {
                hash = statement.getText(0);
            }
        }
        if (!openDelegate.identityHash.equals(hash) && !openDelegate.legacyIdentityHash.equals(hash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. Expected identity hash: "
                    + openDelegate.identityHash + ", found: " + hash);
        }
    }

    private void updateIdentity(DatabaseWrapper connection) {
        ComposeUiHelpers.executeSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        try (DbStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)")) {
            statement.bindLong(1, 42);
            statement.bindText(2, openDelegate.identityHash);
            statement.step();
        }
    }

    private final class OpenCallback extends DatabaseFileHelper {
        OpenCallback(int version) {
            super(version);
        }

        @Override
        public void onCreate(DatabaseWrapper db) {
            // Room writes the identity hash into room_master_table as soon as it creates the
            // tables, but this stub does not. The hash is written later by checkIdentity when the
            // file is opened, which first validates the new schema and then writes it.
            openDelegate.createAllTables(db);
            openDelegate.onCreate(db);
        }

        @Override
        public void onUpgrade(DatabaseWrapper db, int oldVersion, int newVersion) {
            migrate(db, oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(DatabaseWrapper db, int oldVersion, int newVersion) {
            migrate(db, oldVersion, newVersion);
        }

        @Override
        public void onOpen(DatabaseWrapper db) {
            checkIdentity(db);
            openDelegate.onOpen(db);
        }
    }
}
