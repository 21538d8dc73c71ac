/*
 * One fish species of the bundled catalog, as AppContainer builds it from species_cn.json. The
 * app's code also reads it under other names: SpeciesPlaceholder, FishSpecies, SpeciesEntry and
 * unnamed.Species extend this class, and the fields displayName, keywords and latinKeys, family, habitat,
 * weightFactor, weightExponent and level are kept equal to name, pinyin, scientificName,
 * protectionLevel, lwA, lwB and rarity. Protected species are recorded only as released and stay out of the dex.
 */
package com.belvobex.app.core.species;

import java.util.List;

import unnamed.ProtectionLevel;
import unnamed.Rarity;
import unnamed.WaterType;

public class Species {
    public final String id;
    public final int number;
    public final String name;
    /** The name shown for it; the same as name. */
    public final String displayName;
    public final List<String> aliases;
    /** Pinyin initials: the name's first, then each alias's. */
    public final List<String> pinyin;
    public final String scientificName;
    public final WaterType waterType;
    public final Rarity rarity;
    /** Length-weight factors: weight in grams = lwA * length in cm ^ lwB. */
    public final double lwA;
    public final double lwB;
    public final double commonLength;
    public final double maxLength;
    public final double maxWeight;
    public final ProtectionLevel protectionLevel;
    public final String description;

    public final List<String> keywords;
    public final List<String> latinKeys;
    public final String family;
    public final ProtectionLevel habitat;
    public final double weightFactor;
    public final double weightExponent;
    public final Rarity level;
    /** The key of the species' silhouette icon. */
    public final String iconKey;

    public Species(String id, int number, String name, List<String> aliases, List<String> pinyin, String scientificName,
            WaterType waterType, Rarity rarity, double lwA, double lwB, double commonLength, double maxLength,
            double maxWeight, ProtectionLevel protectionLevel, String description) {
        this.id = id;
        this.number = number;
        this.name = name;
        this.displayName = name;
        this.aliases = aliases;
        this.pinyin = pinyin;
        this.scientificName = scientificName;
        this.waterType = waterType;
        this.rarity = rarity;
        this.lwA = lwA;
        this.lwB = lwB;
        this.commonLength = commonLength;
        this.maxLength = maxLength;
        this.maxWeight = maxWeight;
        this.protectionLevel = protectionLevel;
        this.description = description;
        this.keywords = pinyin;
        this.latinKeys = pinyin;
        this.family = scientificName;
        this.habitat = protectionLevel;
        this.weightFactor = lwA;
        this.weightExponent = lwB;
        this.level = rarity;
        this.iconKey = id;
    }

    public final boolean isProtected() {
        return protectionLevel != ProtectionLevel.NONE;
    }

    public final boolean isRestricted() {
        return isProtected();
    }

    /** Protected species are not counted in the dex. */
    public final boolean isHidden() {
        return isProtected();
    }

    @Override
    public String toString() {
        return "Species(" + id + ", " + name + ")";
    }
}
