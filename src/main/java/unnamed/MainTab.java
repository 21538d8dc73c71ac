/*
 * The bottom bar's tabs and their routes, in bar order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum MainTab {
    HOME("home"),
    DEX("dex"),
    STATS("stats"),
    PROFILE("profile");

    public static final List<MainTab> VALUES = Arrays.asList(values());

    public final String route;

    MainTab(String route) {
        this.route = route;
    }
}
