/* Stand-in: Room's TableInfo.Column (name, type, notNull, primary key position, default value, created from 1 entity or 2 database), compared by type affinity. */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class TableColumn {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;
    public final int affinity;

    public TableColumn(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        this.affinity = affinityOf(type);
    }

    /** SQLite's affinity rules: 1 INTEGER, 2 TEXT, 3 BLOB, 4 REAL, 5 NUMERIC. */
    private static int affinityOf(String type) {
        String t = type == null ? "" : type.toUpperCase(Locale.US);
        if (t.contains("INT")) return 1;
        if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return 2;
        if (t.contains("BLOB")) return 3;
        if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return 4;
        return 5;
    }

    /** A default declared by the entity must match the one found; one only found in the database is not checked. */
    private boolean defaultMatches(TableColumn other) {
        return createdFrom != 1 || defaultValue == null || defaultValue.equals(other.defaultValue);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableColumn)) return false;
        TableColumn other = (TableColumn) o;
        return name.equals(other.name) && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition
                && affinity == other.affinity && defaultMatches(other) && other.defaultMatches(this);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, affinity, notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
