/* Stand-in: library helpers under a merged name that first-commit files use; Room's TableInfo.read (readSchema), and tabButton, the app's share-template tab (ShareTabs). */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Compose2 {
    /** ComposeLambda kind 12's screen (the app's): no caller builds it. */
    public static void renderHeader(AppContainer container, Content a, Content b, Object modifier, Object composer, int changed) {
        throw new IllegalStateException("ComposeLambda kind 12: no caller builds it");
    }

    /** collectAsState(flow, initial) with its changed and default masks. */
    public static MutableStateBox collectAsState(Object flow, Object initial, Object composer, int changed, int mask) {
        return Effects.collectAsState(flow, initial, composer);
    }

    public static void tabButton(ShareTab tab, boolean selected, boolean enabled, Object modifier, Content onClick, Object composer, int changed) {
        ShareTabs.tabButton(tab, selected, enabled, modifier, onClick, composer);
    }

    /** Reads a table's columns, foreign keys and indices as SQLite reports them. */
    public static TableSchema readSchema(SqlConnection connection, String tableName) {
        Map<String, TableColumn> columns = new LinkedHashMap<>();
        try (SqlStatement s = connection.prepare("PRAGMA table_info(`" + tableName + "`)")) {
            int name = StatementColumns.indexOf(s, "name");
            int type = StatementColumns.indexOf(s, "type");
            int notNull = StatementColumns.indexOf(s, "notnull");
            int pk = StatementColumns.indexOf(s, "pk");
            int dflt = StatementColumns.indexOf(s, "dflt_value");
            while (s.step()) {
                String column = s.getText(name);
                columns.put(column, new TableColumn(column, s.getText(type), s.getLong(notNull) != 0,
                        (int) s.getLong(pk), s.isNull(dflt) ? null : s.getText(dflt), 2));
            }
        }
        Set<Object> foreignKeys = new LinkedHashSet<>();
        try (SqlStatement s = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)")) {
            List<ForeignKeyInfo> mappings = ComposeUiHelpers.readForeignKeys(s);
            s.reset();
            int id = StatementColumns.indexOf(s, "id");
            int seq = StatementColumns.indexOf(s, "seq");
            int table = StatementColumns.indexOf(s, "table");
            int onDelete = StatementColumns.indexOf(s, "on_delete");
            int onUpdate = StatementColumns.indexOf(s, "on_update");
            while (s.step()) {
                if (s.getLong(seq) != 0) continue;
                List<String> from = new ArrayList<>();
                List<String> to = new ArrayList<>();
                for (ForeignKeyInfo m : mappings) {
                    if (m.id == (int) s.getLong(id)) {
                        from.add(m.from);
                        to.add(m.to);
                    }
                }
                // Each foreign key is kept here as a plain list (table, onDelete, onUpdate, from,
                // to), where Room's TableInfo.read builds a TableInfo.ForeignKey.
                foreignKeys.add(List.of(s.getText(table), s.getText(onDelete), s.getText(onUpdate), from, to));
            }
        }
        Set<TableIndex> indices = new LinkedHashSet<>();
        try (SqlStatement s = connection.prepare("PRAGMA index_list(`" + tableName + "`)")) {
            int name = StatementColumns.indexOf(s, "name");
            int origin = StatementColumns.indexOf(s, "origin");
            int unique = StatementColumns.indexOf(s, "unique");
            while (s.step()) {
                if (!"c".equals(s.getText(origin))) continue;
                IndexInfo index = ComposeUiHelpers.readIndexInfo(connection, s.getText(name), s.getLong(unique) == 1);
                if (index == null) {
                    indices = null;
                    break;
                }
                indices.add(index);
            }
        }
        return new TableSchema(tableName, columns, foreignKeys, indices);
    }
}
