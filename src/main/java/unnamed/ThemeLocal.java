/*
 * The palette's CompositionLocal as ThemeLocal.current.
 */
package unnamed;

public final class ThemeLocal {
    public static final LocalKey current = ThemeLocals.appTheme;
}
