/* Stand-in: androidx.sqlite's SQLiteConnection as Room's schema helpers call it (query = prepare); SqlConnection and DbConnection are its other names. */
package unnamed;

public interface SqlDatabase {
    SqlCursor query(String sql);
}
