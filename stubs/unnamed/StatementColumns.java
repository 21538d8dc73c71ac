/* Stand-in: Room's getColumnIndex(statement, name): the column's index, also under backticks, or -1. */
package unnamed;

public final class StatementColumns {
    public static int indexOf(SqlCursor statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        return -1;
    }
}
