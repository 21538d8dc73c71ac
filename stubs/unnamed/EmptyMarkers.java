/* Stand-in: holder of Compose's Composer.Empty under a first-commit name. */
package unnamed;

public final class EmptyMarkers {
    public static final SlotMarker VALUE = EmptyMarker.EMPTY;
}
