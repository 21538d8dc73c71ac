/* Stand-in: the name TypefaceDirtyTracker's constructor gives the watched State (see ValueSource). */
package unnamed;

public interface ObservedValue extends ValueSource {
}
