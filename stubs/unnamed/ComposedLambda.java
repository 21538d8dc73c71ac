/* Stand-in: a first-commit name of Compose's ComposableLambdaImpl. */
package unnamed;

public class ComposedLambda extends ComposableBlock {
    public ComposedLambda(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
