/* The dex's tabs (ScreenLambda kind 4): all species, then fresh water and salt or brackish, each with its count. */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum Tab {
    ALL("全部"),
    FRESH("淡水"),
    SEA("海水");

    public static final List<Tab> entries = Arrays.asList(values());
    public final String label;

    Tab(String label) {
        this.label = label;
    }
}
