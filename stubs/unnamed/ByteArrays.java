/* Stand-in: Kotlin's ByteArray.copyOfRange and Array.indexOf under a name that first-commit files use, handing on to kotlin-stdlib. */
package unnamed;

public final class ByteArrays {
    public static byte[] copyRange(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static <T> int indexOf(T[] array, T element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
