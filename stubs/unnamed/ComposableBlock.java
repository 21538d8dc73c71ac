/* Stand-in: a first-commit name of Compose's ComposableLambdaImpl (see yw). */
package unnamed;

public class ComposableBlock extends yw {
    public ComposableBlock(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
