/* Stand-in: Kotlin's ArrayIterator (an iterator over an array), under a name that first-commit files use; hands on to kotlin-stdlib. */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator {
    private final Iterator iterator;

    public ArrayIterator(Object[] array) {
        this.iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
