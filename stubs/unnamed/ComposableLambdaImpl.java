/*
 * Stand-in for the Compose runtime's ComposableLambdaImpl: a composable lambda (key, block) that,
 * invoked with a composer, runs block inside a group under its key. Its other first-commit names
 * (ComposableBlock, ComposedLambda, ComposableSlot, Content2) extend it; rememberComposableLambda keeps one per place
 * and gives it the newest block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableLambdaImpl implements Invocable, ComposableLambda, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    private Object block;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /** Whether the block takes arity arguments (scope-less, with a scope, with two). */
    public final boolean takes(int arity) {
        return Lambdas.has(block, arity);
    }

    public final void update(Object block) {
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object composer, Object changed) {
        ComposeState c = ((ComposeState) composer).startRestartGroup(key);
        Object result = ((Function2<Object, Object, Object>) block).invoke(c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1, Object composer, Object changed) {
        ComposeState c = ((ComposeState) composer).startRestartGroup(key);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(p1, c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ComposeState c = ((ComposeState) composer).startRestartGroup(key);
        Object result = ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, c, changed);
        c.endRestartGroup();
        return result;
    }

    public final Object render(Object p1, Object p2, Object composer, int changed) {
        return invoke(p1, p2, composer, changed);
    }

    /** rememberComposableLambda: one lambda per place in the composition, holding the newest block. */
    public static Content2 remember(int key, Object block, Object composer) {
        ComposeState c = (ComposeState) composer;
        Object slot = c.rememberedValue();
        if (slot == EmptyMarker.EMPTY) {
            slot = new Content2(key, block, true);
            c.updateRememberedValue(slot);
        } else {
            ((ComposableLambdaImpl) slot).update(block);
        }
        return (Content2) slot;
    }
}
