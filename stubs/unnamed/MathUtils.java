/*
 * Stand-in: library helpers under a name that first-commit files use: the hash steps and string
 * building of Kotlin's data classes, Kotlin's until (range) and coerceIn (clamp). First-commit classes also
 * extend it.
 */
package unnamed;

/**
 * The hash helpers fold a value into an accumulator with a multiplier; only the long one is
 * computed here, as (accumulated + Long.hashCode(value)) * multiplier, so 0 and 5 with 31 give
 * 155. The rest hand on to HashUtils, Intrinsics, coerceIn, until and StringHelpers.
 */
public class MathUtils {
    public static int combineHash(int accumulated, int multiplier, Object value) {
        return HashUtils.mixString(accumulated, multiplier, value);
    }

    public static int mixString(int accumulated, int multiplier, Object value) {
        return HashUtils.mixString(accumulated, multiplier, value);
    }

    public static int mixObject(int accumulated, int multiplier, Object value) {
        return HashUtils.mixString(accumulated, multiplier, value);
    }

    public static int combineLongHash(int accumulated, int multiplier, long value) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int accumulated, int multiplier, boolean value) {
        return HashUtils.mixString(accumulated, multiplier, value);
    }

    public static int combine(int accumulated, int multiplier, boolean value) {
        return HashUtils.mixString(accumulated, multiplier, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int combineString(int accumulated, int multiplier, String value) {
        return HashUtils.mixString(accumulated, multiplier, value);
    }

    public static int combineList(int accumulated, int multiplier, java.util.List value) {
        return HashUtils.mixString(accumulated, multiplier, value);
    }

    public static int combineBoolean(int accumulated, int multiplier, boolean value) {
        return HashUtils.mixString(accumulated, multiplier, value);
    }

    public static int combineDoubleHash(double value, int accumulated, int multiplier) {
        return HashUtils.mixDouble(value, accumulated, multiplier);
    }

    public static IntRange range(int start, int endExclusive) {
        return new IntRange(kotlin.ranges.RangesKt.until(start, endExclusive));
    }

    public static String concat(Object... parts) {
        return StringHelpers.concat(parts);
    }
}
