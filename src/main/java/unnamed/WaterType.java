/* The water a species lives in; its key is the waterType of species_cn.json. */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum WaterType {
    FRESH("fresh"),
    SALT("salt"),
    BRACKISH("brackish");

    /** Every value, in declaration order. */
    public static final List<WaterType> all = Arrays.asList(values());

    /** The value's key in species_cn.json. */
    public final String key;

    WaterType(String key) {
        this.key = key;
    }
}
