/* Stand-in: androidx.sqlite's SQLiteConnection (prepare), one type chain with SqlDatabase and DbConnection. */
package unnamed;

public interface SqlConnection extends SqlDatabase {
    SqlStatement prepare(String sql);

    @Override
    default SqlCursor query(String sql) {
        return prepare(sql);
    }
}
