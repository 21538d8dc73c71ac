/*
 * Stand-in for kotlinx.serialization's SerialDescriptor: the serial name, the element names and which
 * of them may be left out. h() is the name the first commit's code uses for isNullable().
 */
package kotlinx.serialization.descriptors;

public interface SerialDescriptor {
    String getSerialName();

    int getElementsCount();

    String getElementName(int index);

    /** The index of the element with that name, or -3 (the library's UNKNOWN_NAME). */
    int getElementIndex(String name);

    boolean isElementOptional(int index);

    default boolean isNullable() {
        return false;
    }

    default boolean h() {
        return isNullable();
    }
}
