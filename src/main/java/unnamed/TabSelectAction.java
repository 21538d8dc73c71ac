/*
 * The bottom bar's select action (variant 2): goes to the tab's route, keeping home at the bottom
 * of the back stack (AppActionHandler 5 pops up to home); home itself pops back to it.
 */
package unnamed;

public final class TabSelectAction implements ActionCallback {
    public final AppNavController navController;
    public final int variant;

    public TabSelectAction(AppNavController navController, int variant) {
        this.navController = navController;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        MainTab tab = (MainTab) obj;
        if (tab == MainTab.HOME) {
            navController.popBackStack(tab.route, false);
        } else if (!tab.route.equals(navController.getCurrentRoute())) {
            navController.navigate(tab.route, new AppActionHandler(5));
        }
        return VoidResult.INSTANCE;
    }
}
