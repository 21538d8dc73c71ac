/* Stand-in: Room's TableInfo.Index (name, unique, columns, orders); IndexInfo is its other name. */
package unnamed;

import java.util.List;
import java.util.Objects;

public class TableIndex {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public TableIndex(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableIndex)) return false;
        TableIndex other = (TableIndex) o;
        // Room's generated names start with "index_"; two such names are taken as the same index.
        boolean sameName = name.startsWith("index_") ? other.name.startsWith("index_") : name.equals(other.name);
        return sameName && unique == other.unique && columns.equals(other.columns) && orders.equals(other.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name.startsWith("index_") ? "index_" : name, unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "'}";
    }
}
