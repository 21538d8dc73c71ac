/* AppPreferences' companion; it holds nothing. */
package unnamed;

public final class AppPreferencesCompanion {
}
