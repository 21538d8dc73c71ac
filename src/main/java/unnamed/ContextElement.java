/*
 * Context element wrapping a Delegate. Key lookup, removal and combination are handed to
 * ElementDelegates, while fold passes the accumulator and this element to the given function.
 */
package unnamed;

public final class ContextElement implements ContextPart {
    /**
     * A single key object shared by every instance, so all ContextElements return the same key
     * from getKey.
     */
    public static final SaveableHolder KEY = new SaveableHolder(29);
    public final Delegate delegate;

    public ContextElement(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.ContextPart
    public final ContextPart minusKey(Key key) {
        return ElementDelegates.minusKeyOf(this, key);
    }

    @Override // unnamed.ContextPart
    public final Object fold(Invocable invocable, Object obj) {
        // Passes the accumulator first and this element second.
        return invocable.invoke(obj, this);
    }

    @Override // unnamed.ContextPart
    public final Element get(Key key) {
        return ElementDelegates.getOf(this, key);
    }

    @Override // unnamed.ContextPart
    public final Key getKey() {
        return KEY;
    }

    @Override // unnamed.ContextPart
    public final Element plus(Element element) {
        return ElementDelegates.plusOf(this, element);
    }
}
