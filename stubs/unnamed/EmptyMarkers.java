/* Stand-in: holder of Compose's Composer.Empty under a first-commit name. */
package unnamed;

public final class EmptyMarkers {
    public static final EmptyMarker VALUE = EmptyMarker.EMPTY;
}
