/* Stand-in: another name of the empty Modifier (see EmptyModifier). */
package unnamed;

public interface Colors extends BaseModifier {
    Colors EMPTY = EmptyModifier.INSTANCE;
    Colors DEFAULT = EmptyModifier.INSTANCE;
    Colors base = EmptyModifier.INSTANCE;

    static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }
}
