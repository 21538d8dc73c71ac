/*
 * Captures the arguments of one ModularMath.renderItem call, and invoke repeats that call with a
 * fresh composer.
 */
package unnamed;

public final class RecomposeWrapper implements Invocable {
    public final ItemOwner owner;
    public final String name;
    public final ItemOptions options;
    public final ActionCallback block;
    public final PlacementSpec scope;
    public final ParentScope parent;
    public final int flags;
    public final int changedBits;

    public RecomposeWrapper(ItemOwner owner, String name, ItemOptions options,
                                ActionCallback block, PlacementSpec scope, ParentScope parent,
                                int flags, int changedBits) {
        super();
        this.owner = owner;
        this.name = name;
        this.options = options;
        this.block = block;
        this.scope = scope;
        this.parent = parent;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeState state = (ComposeState) composer;
        ((Integer) changed).intValue();
        // The changed argument is unboxed only for its type, and a null throws
        // NullPointerException. flags gets bit 0 set before conversion, changedBits is converted
        // as stored, and both results are passed to renderItem with the captured arguments.
        int updatedFlags = Compose.changedFlags(this.flags | 1);
        int updatedChangedBits = Compose.changedFlags(this.changedBits);
        ModularMath.renderItem(this.owner, this.name, this.options, this.block,
                this.scope, this.parent, state, updatedFlags, updatedChangedBits);
        return EmptyValue.INSTANCE;
    }
}
