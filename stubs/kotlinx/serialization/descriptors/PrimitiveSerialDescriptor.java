/* Part of the kotlinx.serialization stand-in: the descriptor of a primitive value (no elements). */
package kotlinx.serialization.descriptors;

public final class PrimitiveSerialDescriptor implements SerialDescriptor {
    private final String serialName;

    public PrimitiveSerialDescriptor(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        throw new IndexOutOfBoundsException(serialName + " has no elements");
    }

    @Override
    public int getElementIndex(String name) {
        // The library's primitive descriptor throws IllegalStateException for any element query;
        // this stub returns -3 here.
        return -3;
    }

    @Override
    public boolean isElementOptional(int index) {
        throw new IndexOutOfBoundsException(serialName + " has no elements");
    }
}
