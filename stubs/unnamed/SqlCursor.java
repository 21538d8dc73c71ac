/* Stand-in: androidx.sqlite's SQLiteStatement read as a cursor (moveToNext, readText) by Room's schema helpers; SqlStatement and DbStatement are its other names. */
package unnamed;

public interface SqlCursor extends AutoCloseable {
    boolean moveToNext();

    long getLong(int index);

    String readText(int index);

    int getColumnCount();

    String getColumnName(int index);

    @Override
    void close();
}
