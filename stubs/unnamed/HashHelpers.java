/* Stand-in: the hash steps that Kotlin's data classes inline, (accumulated + hash of the value) times the multiplier, for floats and ints. */
package unnamed;

public final class HashHelpers {
    public static int mixFloat(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }
}
