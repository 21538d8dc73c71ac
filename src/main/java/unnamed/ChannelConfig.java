/*
 * Defines a zero default index; static setup builds a set of channel name strings.
 */
package unnamed;

public abstract class ChannelConfig {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Known distribution channels.
        SharedHelpers.setOf(new String[]{"official", "huawei", "xiaomi", "oppo", "vivo", "yyb", "honor"});
    }
}
