/*
 * Context element wrapping a Delegate. Key lookup, removal and combination are handed to
 * ElementDelegates, while fold passes the accumulator and this element to the given function.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element {
    /**
     * A single key object shared by every instance, so all ContextElements return the same key
     * from getKey.
     */
    public static final SaveableHolder KEY = new SaveableHolder(29);
    public final Delegate delegate;

    public ContextElement(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return ElementDelegates.minusKeyOf(this, key);
    }

    @Override
    public final <R> R fold(R obj, Function2<? super R, ? super CoroutineContext.Element, ? extends R> invocable) {
        // Passes the accumulator first and this element second.
        return invocable.invoke(obj, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return ElementDelegates.getOf(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext element) {
        return ElementDelegates.plusOf(this, element);
    }
}
