/* Stand-in: library helpers under a merged name that first-commit files use; here Kotlin's iterator(array). */
package unnamed;

public final class ModifierBuilders {
    public static ArrayIterator iterator(Object[] array) {
        return new ArrayIterator(array);
    }
}
