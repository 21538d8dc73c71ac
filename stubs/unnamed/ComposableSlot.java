/* Stand-in: a first-commit name of Compose's ComposableLambdaImpl. */
package unnamed;

public class ComposableSlot extends ComposedLambda {
    public ComposableSlot(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
