/* Stand-in: a first-commit name of Compose's ComposableLambdaImpl. */
package unnamed;

public class Content2 extends ComposableSlot {
    public Content2(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
