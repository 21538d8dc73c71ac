/* Stand-in: Kotlin's EmptyList under another name that first-commit files use. */
package unnamed;

public final class EmptyItemList {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
}
