/* Stand-in: Kotlin's IntRange (first and last, both inclusive) under a name that first-commit files use. */
package unnamed;

public final class IntRange {
    public final int first;
    public final int last;

    public IntRange(kotlin.ranges.IntRange range) {
        this.first = range.getFirst();
        this.last = range.getLast();
    }
}
