/* Stand-in: a library constant that DatabaseCorruptionHandler reads and does not use. */
package unnamed;

public final class DatabaseConstants {
    public static final int MODE = 0;
}
