/* Stand-in: androidx.collection's shared empty arrays (EmptyLongArray), under a name that first-commit files use. */
package unnamed;

public final class Empty {
    public static final long[] LONG_ARRAY = new long[0];
}
