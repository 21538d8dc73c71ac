/*
 * Applier operation that inserts a list of elements into a node writer, starting at a given index.
 */
package unnamed;

import java.util.List;

public final class ListAppender extends LayoutAppender {
    public static final ListAppender INSTANCE = new ListAppender(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, NodeWriter writer, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        int startIndex = ((IntHolder) args.get(0)).value;
        List elements = (List) args.get(1);
        int count = elements.size();

        // Each element is inserted and then placed at startIndex + i, so list order is kept: start
        // 2 with [a, b] puts a at 2 and b at 3. An empty list writes nothing.
        for (int i = 0; i < count; i = i + 1) {
            Object element = elements.get(i);
            int position = startIndex + i;
            writer.insert(position, element);
            writer.place(position, element);
        }
    }

    public ListAppender(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
