/* Stand-in: library helpers under a name that first-commit files use (string building of data class toString; Compose's set-composite-key-hash and Spacer-then-read-a-local, handing on to Ui). */
package unnamed;

public final class SpacerKt {
    public static StringBuilder builderOf(Object... parts) {
        return StringHelpers.newBuilder(parts);
    }

    public static StringBuilder appendPairs(StringBuilder builder, Object... parts) {
        return StringHelpers.appendAll(builder, parts);
    }

    public static int mixFloat(float value, int accumulated, int multiplier) {
        return HashHelpers.mixFloat(value, accumulated, multiplier);
    }

    public static String concat(Object... parts) {
        return StringHelpers.concat(parts);
    }

    public static void updateKeyHash(int hash, Object composer, Object setter, Object composer2) {
        Ui.setKeyHash(hash, composer, setter, composer2);
    }

    public static void applyKeyHash(int hash, Object composer, Object setter, Object composer2) {
        Ui.setKeyHash(hash, composer, setter, composer2);
    }

    public static Object spacerThenConsume(Object modifier, float height, Object composer, Object key) {
        return Ui.spacerThenConsume(modifier, height, composer, key);
    }

    public static Object spacerAndConsume(Object modifier, float height, Object composer, Object key) {
        return Ui.spacerThenConsume(modifier, height, composer, key);
    }
}
