/*
 * Packs several composable bodies into one invocable, and kind chooses which one runs and how the
 * shared value, flag and extra fields are cast. The first constructor builds kind 0 from a route
 * and a navigation state, the second always sets kind 1, and the third takes kind from its
 * argument. invoke receives the composition context as t2 and the change flags as t3.
 */
package unnamed;

public final class RouteContent implements Invocable {
    public final Object value;
    public final boolean flag;
    public final Object extra;
    public final int kind;

    public RouteContent(boolean showQuickLogin, String currentRoute, AppNavController currentSessionMap) {
        this.kind = 0;
        this.flag = showQuickLogin;
        this.value = currentRoute;
        this.extra = currentSessionMap;
    }

    public RouteContent(int kind, Stage onTradeSuccess, Owner modifier, boolean dismiss) {
        this.kind = 1;
        this.value = onTradeSuccess;
        this.extra = modifier;
        this.flag = dismiss;
    }

    public RouteContent(Object target, boolean description, Stage action, int defaults, int kind) {
        this.kind = kind;
        this.value = target;
        this.flag = description;
        this.extra = action;
    }

    @Override
    public final Object invoke(Object t2, Object t3) {
        switch (this.kind) {
            case 0: {
                final String currentRoute = (String)this.value;
                final AppNavController sessionMap = (AppNavController)this.extra;
                ComposeState composer = (ComposeState)t2;
                int changed = (Integer)t3;
                // Kind 0 draws the bottom bar only when flag is set; otherwise it opens an empty
                // replace group so the group layout stays the same, and when nothing changed the
                // whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (this.flag) {
                        composer.startReplaceGroup(1338684935);
                        final MainTab tab;
                        // Maps the route to a tab, with null and any unmatched route falling back
                        // to HOME: for example "dex" gives DEX and "settings" gives HOME.
                        if (currentRoute == null) {
                            tab = MainTab.HOME;
                        }
                        else {
                            switch (currentRoute) {
                                case "stats":
                                    tab = MainTab.STATS;
                                    break;
                                case "dex":
                                    tab = MainTab.DEX;
                                    break;
                                case "profile":
                                    tab = MainTab.PROFILE;
                                    break;
                                default:
                                    tab = MainTab.HOME;
                                    break;
                            }
                        }
                        // The select action is rebuilt whenever the navigation state changed or
                        // nothing was remembered yet, so the bar's callback always wraps the
                        // current sessionMap.
                        final boolean sessionChanged = composer.changed(sessionMap);
                        Object onSelect = composer.rememberedValue();
                        if (sessionChanged || onSelect == SaveableRegistry.EMPTY) {
                            onSelect = new TabSelectAction(sessionMap, 2);
                            composer.updateRememberedValue(onSelect);
                        }
                        BottomBar.render(tab, (ActionCallback)onSelect, composer, 0);
                        composer.endGroup(false);
                        return EmptyValue.INSTANCE;
                    }
                    composer.startReplaceGroup(1338855032);
                    composer.endGroup(false);
                    return EmptyValue.INSTANCE;
                }
                composer.skipToGroupEnd();
                return EmptyValue.INSTANCE;
            }
            case 1:
                // Kinds 1 and 2 pass the context, the fields cast for their renderer and updated
                // changed flags; for kind 1, flag is forwarded as the dismiss value.
                CatchWidgets.tradeContent(Compose.updateChangedFlags(7), (ComposeContext)t2, (Stage)this.value, (Owner)this.extra, this.flag);
                return EmptyValue.INSTANCE;
            case 2:
                UiHelpers.renderRarityRow((Rarity)this.value, this.flag, (Stage)this.extra, (ComposeContext)t2, Compose.updateChangedFlags(1));
                return EmptyValue.INSTANCE;
            // Any kind other than 0, 1 or 2 falls through to the option row, so the third
            // constructor with kind 3 or higher ends up here.
            default:
                OptionRows.render((OptionItem)this.value, this.flag, (Stage)this.extra, (ComposeContext)t2, Compose.updateChangedFlags(1));
                return EmptyValue.INSTANCE;
        }
    }
}
