/*
 * Stand-in for kotlinx.serialization's ListLikeDescriptor: the descriptor of a list, whose elements
 * are named by their index and share one element descriptor. The first commit's ArrayListDescriptor
 * extends it with its serial name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class SerialDescriptorBase implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public SerialDescriptorBase(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            return -3;
        }
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }
}
