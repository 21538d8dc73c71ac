/*
 * Holds one static registry, built once at class initialization, that maps TargetType to a
 * TypeHandler constructed with 18.
 */
package unnamed;

public abstract class RegistryHolder {
    public static final Registry registry;

    static {
        MigrationSet migrationSet = new MigrationSet(0);
        TypeHandler typeHandler = new TypeHandler(18);
        migrationSet.add(ClassKeys.of(TargetType.class), typeHandler);
        registry = migrationSet.build();
    }
}
