/* The app's Species under the name Species that the unnamed files use; one object is every name. */
package unnamed;

import java.util.List;

public final class Species extends SpeciesEntry {
    public Species(String id, int number, String name, List<String> aliases, List<String> pinyin, String scientificName,
            WaterType waterType, Rarity rarity, double lwA, double lwB, double commonLength, double maxLength,
            double maxWeight, ProtectionLevel protectionLevel, String description) {
        super(id, number, name, aliases, pinyin, scientificName, waterType, rarity, lwA, lwB, commonLength, maxLength,
                maxWeight, protectionLevel, description);
    }
}
