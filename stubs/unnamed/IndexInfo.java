/* Stand-in: Room's TableInfo.Index under the name Room's schema helpers build (see TableIndex). */
package unnamed;

import java.util.List;

public final class IndexInfo extends TableIndex {
    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        super(name, unique, columns, orders);
    }
}
