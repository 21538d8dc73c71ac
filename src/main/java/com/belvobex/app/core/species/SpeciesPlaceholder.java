/* The app's Species under the name SpeciesPlaceholder that FishIdentifier and SuggestionSearch use. */
package com.belvobex.app.core.species;

import java.util.List;

import unnamed.ProtectionLevel;
import unnamed.Rarity;
import unnamed.WaterType;

/**
 * Adds no state or behaviour; Species sets every field, including duplicates such as displayName
 * and iconKey, from the same fifteen arguments.
 */
public class SpeciesPlaceholder extends Species {
    public SpeciesPlaceholder(String id, int number, String name, List<String> aliases, List<String> pinyin,
            String scientificName, WaterType waterType, Rarity rarity, double lwA, double lwB, double commonLength,
            double maxLength, double maxWeight, ProtectionLevel protectionLevel, String description) {
        // Passes the arguments through unchanged and in Species' order.
        super(id, number, name, aliases, pinyin, scientificName, waterType, rarity, lwA, lwB, commonLength, maxLength,
                maxWeight, protectionLevel, description);
    }
}
