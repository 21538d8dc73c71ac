/* Stand-in: Kotlin's ByteArray.copyOfRange under a name that first-commit files use, handing on to kotlin-stdlib. */
package unnamed;

public final class ByteArrays {
    public static byte[] copyRange(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
