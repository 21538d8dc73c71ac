/* Stand-in: Room's Migration under the name the database class declares (see SchemaMigration). */
package unnamed;

public abstract class Migration extends SchemaMigration {
    public Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
