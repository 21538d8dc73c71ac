/* Stand-in: a first-commit name of Compose's ComposableLambdaImpl. */
package unnamed;

public class ComposableBlock extends ComposableLambdaImpl {
    public ComposableBlock(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
