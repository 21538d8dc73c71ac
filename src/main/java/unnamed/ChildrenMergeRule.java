/*
 * Change operation that, when applied, maps a stored value to a wrapper around the tracker's
 * observer set. DEFAULT declares zero int arguments, one object argument and kind 1.
 */
package unnamed;

import java.util.Set;

public final class ChildrenMergeRule extends ChangeOperation {
    public static final ChildrenMergeRule DEFAULT = new ChildrenMergeRule(0, 1, 1);

    public ChildrenMergeRule(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }

    @Override
    public final void apply(OperationArgs layoutNode, NodeApplier measurer, SlotWriter parentScope, RememberTracker state, OperationContext context) {
        // Object argument 0 is the key. When the tracker has no observer set, the operation does
        // nothing.
        StoredValue value = (StoredValue) layoutNode.getObject(0);
        Set set = state.observerSet;
        if (set == null) {
            return;
        }
        SetWrapper wrapper = new SetWrapper(set);
        LinkedMap pending = state.pendingMap;
        // pendingMap is created on first use and kept in the tracker for later operations.
        if (pending == null) {
            long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
            pending = new LinkedMap();
            state.pendingMap = pending;
        }
        pending.put(value, wrapper);
        // The same wrapper is also queued in changeList, with -1 as its second argument.
        state.changeList.add(new PendingEntry(wrapper, -1));
    }
}
