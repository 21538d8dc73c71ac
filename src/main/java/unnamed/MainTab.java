/*
 * The bottom bar's tabs and their routes, in bar order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum MainTab {
    HOME("home", "首页"),
    DEX("dex", "图鉴"),
    STATS("stats", "统计"),
    PROFILE("profile", "我的");

    public static final List<MainTab> VALUES = Arrays.asList(values());

    public final String route;
    /** The bar item's label. */
    public final String label;

    MainTab(String route, String label) {
        this.route = route;
        this.label = label;
    }
}
