/*
 * The checked species list of species_cn.json, in file order, with lookup by id. AppContainer
 * builds it once at start and reads the file through json.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;

public final class SpeciesCatalog {
    public static final Object Companion = new Object();
    public static final Json json = Json.Default;

    public final ArrayList<Species> entries;
    public final List<Species> species;
    private final Map<String, Species> byId = new LinkedHashMap<>();

    public SpeciesCatalog(List<Species> species) {
        this.entries = new ArrayList<>(species);
        this.species = this.entries;
        for (Species item : species) {
            byId.put(item.id, item);
        }
    }

    /** The species with this id, or null. */
    public final Species find(String id) {
        return id == null ? null : byId.get(id);
    }

    public final Species findSpecies(String id) {
        return find(id);
    }
}
