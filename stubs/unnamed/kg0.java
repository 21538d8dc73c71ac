/* Stand-in: library helpers under a short name that first-commit files use (e: Kotlin's EmptyList). */
package unnamed;

public final class kg0 {
    public static final EmptyList e = EmptyList.INSTANCE;
}
