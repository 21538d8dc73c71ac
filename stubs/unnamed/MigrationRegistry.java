/* Stand-in: Room's RoomDatabase.MigrationContainer: migrations by start and end version, and the path between two versions. */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MigrationRegistry {
    public final int variant;
    private final Map<Integer, TreeMap<Integer, SchemaMigration>> migrations = new HashMap<>();

    public MigrationRegistry(int variant) {
        this.variant = variant;
    }

    public void add(SchemaMigration migration) {
        migrations.computeIfAbsent(migration.startVersion, k -> new TreeMap<>()).put(migration.endVersion, migration);
    }

    /** Each step goes as far toward end as one migration reaches; null when no path exists. */
    public List<SchemaMigration> findMigrationPath(int start, int end) {
        List<SchemaMigration> path = new ArrayList<>();
        boolean upgrade = end > start;
        int current = start;
        while (upgrade ? current < end : current > end) {
            TreeMap<Integer, SchemaMigration> targets = migrations.get(current);
            Integer next = targets == null ? null : upgrade ? targets.floorKey(end) : targets.ceilingKey(end);
            if (next == null || (upgrade ? next <= current : next >= current)) {
                return null;
            }
            path.add(targets.get(next));
            current = next;
        }
        return path;
    }
}
