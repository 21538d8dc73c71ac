/*
 * The main tabs' bottom bar: a NavigationBar whose items (ComposeLambda2 variant 0, one per tab)
 * show tab as selected and hand the tapped tab to onSelect.
 */
package unnamed;

public final class BottomBar {
    private BottomBar() {
    }

    public static void render(MainTab tab, ActionCallback onSelect, ComposeState composer, int changed) {
        AppTheme theme = (AppTheme) composer.consume(ThemeLocals.appTheme);
        NavigationBars.bar(null, theme.surface,
                ComposeUtils.lambda(-1640532871, new ComposeLambda2(theme, tab, onSelect, 0), composer), composer);
    }
}
