/*
 * The palette's CompositionLocal under the files' names; MainActivity provides an AppColors.
 */
package unnamed;

public final class AppThemeLocals {
    public static final LocalKey colors = ThemeLocals.appTheme;
}
