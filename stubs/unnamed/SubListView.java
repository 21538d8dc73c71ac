/* Stand-in: kotlinx.collections.immutable's ImmutableList.SubList (a view of a range of a list), under a name that first-commit files use. */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SubListView extends ReadOnlyListBase {
    private final List source;
    private final int fromIndex;
    private final int size;

    public SubListView(List source, int fromIndex, int toIndex) {
        super(0);
        Objects.checkFromToIndex(fromIndex, toIndex, source.size());
        this.source = source;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, size);
        return source.get(fromIndex + index);
    }

    @Override
    public int size() {
        return size;
    }
}
