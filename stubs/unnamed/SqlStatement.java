/* Stand-in: androidx.sqlite's SQLiteStatement (step, typed reads and binds, reset), one type chain with SqlCursor and DbStatement. */
package unnamed;

public interface SqlStatement extends SqlCursor {
    boolean step();

    String getText(int index);

    double getDouble(int index);

    boolean isNull(int index);

    void bindText(int index, String value);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindNull(int index);

    void reset();

    @Override
    default boolean moveToNext() {
        return step();
    }

    @Override
    default String readText(int index) {
        return getText(index);
    }
}
