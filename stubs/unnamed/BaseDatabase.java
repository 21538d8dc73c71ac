/* Stand-in: Room's RoomDatabase under the name the app's container casts to before init (see RoomDatabase). */
package unnamed;

public abstract class BaseDatabase {
    public abstract void init(DatabaseConfig config);
}
