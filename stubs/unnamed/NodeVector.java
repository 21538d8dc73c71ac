/*
 * Stand-in: Compose runtime's MutableVector: content with size slots in use (a list, so NodeList,
 * its asMutableList view, can hold it). NodeSet is its other name.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

public class NodeVector extends AbstractList<Object> {
    public Object[] content = new Object[16];
    public int size;

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds [0, " + size + ")");
        }
        return content[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
        modCount++;
        return true;
    }
}
