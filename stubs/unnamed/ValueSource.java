/*
 * Stand-in: Compose's State as TypefaceDirtyTracker (AppStateHolder kind 17) reads it: the resolved
 * typeface it watches (ObservedValue, a sub-interface) and its parent's source (ValueSource), in State's chain.
 */
package unnamed;

public interface ValueSource extends State<Object> {
}
