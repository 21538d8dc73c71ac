/*
 * Stand-in: the hash steps that Kotlin's data classes inline, (accumulated + hash of the value) times
 * the multiplier. MathUtils holds other names for them.
 */
package unnamed;

import java.util.Objects;

public final class HashUtils {
    public static int mixString(int accumulated, int multiplier, Object value) {
        return (accumulated + Objects.hashCode(value)) * multiplier;
    }

    public static int mixDouble(double value, int accumulated, int multiplier) {
        return (accumulated + Double.hashCode(value)) * multiplier;
    }
}
