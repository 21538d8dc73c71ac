/*
 * Listener that must draw through a ContentDrawer; layout-change notifications do nothing unless
 * overridden.
 */
package unnamed;

public interface LayoutListener extends Listener {
    default void onLayoutChanged() {}

    void draw(ContentDrawer drawer);
}
