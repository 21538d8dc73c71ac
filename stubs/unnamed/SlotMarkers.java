/* Stand-in: holder of Compose's Composer.Empty under a first-commit name. */
package unnamed;

public final class SlotMarkers {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
