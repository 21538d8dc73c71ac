/*
 * Extends Listener with a defaultStyle() that returns StyleDefaults.DEFAULT unless an implementer
 * overrides it.
 */
package unnamed;

public interface DefaultStyleProvider extends Listener {

    default Compose2 defaultStyle() {
        return StyleDefaults.DEFAULT;
    }
}
