/* Stand-in: Room's DatabaseConfiguration (its 21-argument constructor; the fields the database reads). */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Room's configuration keeps every constructor argument, but this stub keeps only eleven of the
 * 21. The callbacks, main-thread flag, transaction executor, invalidation intent, copy-from
 * sources, destructive-for-all-tables flag, driver and coroutine context are taken and then
 * dropped.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenHelperFactory sqliteOpenHelperFactory;
    public final MigrationRegistry migrationContainer;
    public final DbJournalMode journalMode;
    public final Executor queryExecutor;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final Set<Integer> migrationNotRequiredFrom;
    public final List<Object> typeConverters;
    public final List<Object> autoMigrationSpecs;

    public DatabaseConfig(Context context, String name, OpenHelperFactory sqliteOpenHelperFactory,
            MigrationRegistry migrationContainer, List callbacks, boolean allowMainThreadQueries,
            DbJournalMode journalMode, Executor queryExecutor, Executor transactionExecutor,
            Intent multiInstanceInvalidationServiceIntent, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, Set migrationNotRequiredFrom, String copyFromAssetPath,
            File copyFromFile, Callable<InputStream> copyFromInputStream, List typeConverters, List autoMigrationSpecs,
            boolean allowDestructiveMigrationForAllTables, Object sqliteDriver, Object queryCoroutineContext) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrationContainer = migrationContainer;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
    }

    /** Room's rule: a downgrade may be destructive when allowed; otherwise a missing path fails unless the start version is excused. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration && (migrationNotRequiredFrom == null || !migrationNotRequiredFrom.contains(fromVersion));
    }
}
