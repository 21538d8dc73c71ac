/*
 * Base for lists whose changing operations, such as append, insertAt, replaceAt and removeAt,
 * return a PersistentListBase instead of void. Subclasses supply those operations, filtering and a
 * builder. This class derives membership tests from indexOf and bulk addition from the builder,
 * and bases iteration and subList on listIterator and SubListView over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentListBase extends ReadOnlyListBase {
    public abstract PersistentListBase append(Object element);

    public abstract PersistentListBase filterWith(ElementPredicate predicate);

    @Override
    public final boolean contains(Object element) {
        // Depends on indexOf returning -1 for an absent element.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty collection is contained in any list, and the scan stops at the first missing
        // element.
        for (Object element : (Iterable<Object>) elements) {
            if (!contains(element)) return false;
        }
        return true;
    }

    public PersistentListBase addAllCopy(Collection collection) {
        // Copies through a builder: the collection's elements are added to it, and build produces
        // the returned list.
        PersistentListBuilder builder = toBuilder();
        builder.addAll(collection);
        return builder.build();
    }

    public abstract PersistentListBase removeAt(int index);

    public abstract PersistentListBase replaceAt(int index, Object element);

    public abstract PersistentListBase insertAt(int index, Object element);

    public abstract PersistentListBuilder toBuilder();

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    public PersistentListBase() {
        super(0);
    }
}
