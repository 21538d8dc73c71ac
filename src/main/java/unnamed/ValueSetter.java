/*
 * Applier operation that reads a value from argument 0 and an Invocable key from argument 1, then
 * writes the value under that key; writer.set takes the key first.
 */
package unnamed;

public final class ValueSetter extends LayoutAppender {
    public static final ValueSetter INSTANCE = new ValueSetter(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, NodeWriter writer, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        Object value = args.get(0);
        Invocable key = (Invocable) args.get(1);
        writer.set(key, value);
    }

    public ValueSetter(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
