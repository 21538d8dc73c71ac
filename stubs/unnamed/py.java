/* Stand-in: Compose's Composer companion; a is Composer.Empty. */
package unnamed;

public final class py {
    public static final oy a = EmptyMarker.EMPTY;
}
