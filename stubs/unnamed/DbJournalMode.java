/* Stand-in: Room's RoomDatabase.JournalMode (the two modes the app picks from). */
package unnamed;

public enum DbJournalMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
