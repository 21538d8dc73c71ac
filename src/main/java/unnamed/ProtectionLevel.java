/* A species' national protection level; its key is the protectionLevel of species_cn.json. */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum ProtectionLevel {
    NONE("none"),
    FIRST("first"),
    SECOND("second");

    /** Every value, in declaration order. */
    public static final List<ProtectionLevel> all = Arrays.asList(values());

    /** The value's key in species_cn.json. */
    public final String key;

    ProtectionLevel(String key) {
        this.key = key;
    }
}
