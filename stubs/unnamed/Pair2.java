/* Stand-in: Kotlin's Pair under a name that first-commit files use (fields first and second). */
package unnamed;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
