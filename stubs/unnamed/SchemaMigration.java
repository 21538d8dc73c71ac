/* Stand-in: Room's Migration (from startVersion to endVersion); Migration is its other name, a subclass, so Migration[] is a SchemaMigration[]. */
package unnamed;

public abstract class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(DbConnection connection);
}
