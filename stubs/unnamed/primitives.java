/* Stand-in: the Boolean hash step Kotlin's data classes inline, under a first-commit name (MathUtils holds it). */
package unnamed;

public final class primitives {
    public static int hashStep(int accumulated, int multiplier, boolean value) {
        return MathUtils.mixBoolean(accumulated, multiplier, value);
    }
}
