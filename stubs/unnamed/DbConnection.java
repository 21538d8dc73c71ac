/* Stand-in: androidx.sqlite's SQLiteConnection under the name the open callback and the insert body use (see SqlConnection). */
package unnamed;

public interface DbConnection extends SqlConnection {
    @Override
    DbStatement prepare(String sql);
}
