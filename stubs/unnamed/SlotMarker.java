/* Stand-in: the type of Compose's Composer.Empty (see EmptyMarker). */
package unnamed;

public interface SlotMarker {
}
