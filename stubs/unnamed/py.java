/* Stand-in: Compose's Composer companion; a is Composer.Empty. */
package unnamed;

public final class py {
    public static final EmptyMarker a = EmptyMarker.EMPTY;
}
