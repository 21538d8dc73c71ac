/* How rare a species is; its key is the rarity of species_cn.json. */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum Rarity {
    COMMON("common"),
    UNCOMMON("uncommon"),
    RARE("rare"),
    LEGENDARY("legendary");

    /** Every value, in declaration order. */
    public static final List<Rarity> all = Arrays.asList(values());

    /** The value's key in species_cn.json. */
    public final String key;

    Rarity(String key) {
        this.key = key;
    }
}
