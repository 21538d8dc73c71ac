/*
 * The companion object of AppDatabase; it has no members of its own.
 */
package unnamed;

public final class AppDatabaseCompanion {
}
