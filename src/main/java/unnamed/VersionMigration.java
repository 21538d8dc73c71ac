/*
 * The app's schema migrations, by variant: 0 (1 to 2) adds the pending-identify queue table with its
 * indices; 1 (2 to 3) adds the catches column releasedKnown, 1 for rows saved before it existed.
 * The SQL is the schema's own, as CatchDbOpenCallback creates it.
 */
package unnamed;

public final class VersionMigration extends Migration {
    public final int variant;

    public VersionMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(DbConnection connection) {
        if (variant == 0) {
            ComposeUiHelpers.executeSql(connection,
                    "CREATE TABLE IF NOT EXISTS `pending_identifies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoPath` TEXT NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `catchId` TEXT, `lastError` TEXT)");
            ComposeUiHelpers.executeSql(connection,
                    "CREATE INDEX IF NOT EXISTS `index_pending_identifies_catchId` ON `pending_identifies` (`catchId`)");
            ComposeUiHelpers.executeSql(connection,
                    "CREATE INDEX IF NOT EXISTS `index_pending_identifies_status` ON `pending_identifies` (`status`)");
            ComposeUiHelpers.executeSql(connection,
                    "CREATE INDEX IF NOT EXISTS `index_pending_identifies_createdAtEpochMs` ON `pending_identifies` (`createdAtEpochMs`)");
        } else {
            ComposeUiHelpers.executeSql(connection,
                    "ALTER TABLE `catches` ADD COLUMN `releasedKnown` INTEGER NOT NULL DEFAULT 1");
        }
    }
}
