/*
 * Ranks catalog species against a typed query to produce suggestions. search normalizes the query
 * and walks every SpeciesEntry in catalog order. Through considerMatch it keeps one best
 * SpeciesSearchResult per entry in a SettingsHolder. The per-entry winners are then merged by
 * species id in a LinkedHashMap, sorted with a SelectorComparator and cut to eight. considerMatch
 * is the only place a holder's value changes, so every tier comparison passes through it.
 */
package unnamed;

import com.belvobex.app.core.species.SpeciesPlaceholder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class SuggestionSearch {
    private static final SuggestionSearchCompanion Companion = new SuggestionSearchCompanion();
    public final SpeciesCatalog catalog;

    static {
        Object catalogCompanion = SpeciesCatalog.Companion;
    }

    public SuggestionSearch(SpeciesCatalog speciesCatalog) {
        this.catalog = speciesCatalog;
    }

    /*
     * Scores every catalog entry against the normalized query: name matches rank highest,
     * then aliases, and latin keys are only tried when the query is plain a-z.
     * Keeps the best match per species id and returns at most 8 results.
     */
    public final List search(String str) {
        // The query is trimmed and lowered with Locale.ROOT, so the result does not depend on the
        // device locale. For example, "  Big-Mouth " becomes "big-mouth" here and "bigmouth" once
        // the next line strips spaces and hyphens.
        String lowered = StringSearch.trim(str).toString().toLowerCase(Locale.ROOT);
        String normalized = StringEdits.replace(StringEdits.replace(lowered, " ", ""), "-", "");
        // A query made only of spaces or hyphens also ends up empty here, so it returns the shared
        // empty list instead of matching every entry.
        if (normalized.length() == 0) {
            return EmptyLists.EMPTY;
        }
        // The map is keyed by species id, so entries sharing an id produce one result. Its order
        // follows the first entry seen for each id.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ArrayList arrayList = this.catalog.entries;
        int count = arrayList.size();
        int i = 0;
        while (i < count) {
            Object item = arrayList.get(i);
            i++;
            SpeciesEntry entry = (SpeciesEntry) item;
            // A fresh holder is made for each entry. It stays null when nothing matches, and that
            // drops the entry at the null check below.
            SettingsHolder best = new SettingsHolder();
            String name = entry.name;
            String id = entry.id;
            // The name tiers form an else-if chain, so at most one of 1000, 900 or 800 is tried.
            // Catalog names are compared as stored, without the lowering applied to the query.
            if (Equality.areEqual(name, normalized)) {
                considerMatch(best, entry, 1000, name);
            } else if (StringEdits.startsWith(name, normalized, false)) {
                considerMatch(best, entry, 900, name);
            } else if (StringSearch.contains(name, normalized, false)) {
                considerMatch(best, entry, 800, name);
            }
            // Every alias is checked and considerMatch keeps the highest score. All alias scores
            // sit below the name tiers, so for name "carp" and query "car" the prefix score 900
            // beats an exact alias match at 760.
            Iterator<String> it = entry.aliases.iterator();
            while (it.hasNext()) {
                String alias = it.next();
                if (Equality.areEqual(alias, normalized)) {
                    considerMatch(best, entry, 760, alias);
                } else if (StringEdits.startsWith(alias, normalized, false)) {
                    considerMatch(best, entry, 700, alias);
                } else if (StringSearch.contains(alias, normalized, false)) {
                    considerMatch(best, entry, 640, alias);
                }
            }
            // This scans the query one character at a time. The check uses '{', the character
            // right after 'z', so the first character outside 'a'..'z' breaks out before any latin
            // key is read.
            int index = 0;
            while (true) {
                if (index >= normalized.length()) {
                    // Latin keys score only on an exact match (600) or a prefix match (540). A key
                    // that merely contains the query never matches.
                    Iterator<String> it2 = entry.latinKeys.iterator();
                    while (it2.hasNext()) {
                        String latinKey = it2.next();
                        if (Equality.areEqual(latinKey, normalized)) {
                            considerMatch(best, entry, 600, latinKey);
                        } else if (StringEdits.startsWith(latinKey, normalized, false)) {
                            considerMatch(best, entry, 540, latinKey);
                        }
                    }
                    break;
                } else {
                    char charAt = normalized.charAt(index);
                    if (!('a' <= charAt && charAt < '{')) {
                        break;
                    } else {
                        index++;
                    }
                }
            }
            SpeciesSearchResult result = (SpeciesSearchResult) best.value;
            if (result != null) {
                SpeciesSearchResult previous = (SpeciesSearchResult) linkedHashMap.get(id);
                // A later entry with the same id replaces the stored result only with a strictly
                // higher score. On a tie the earlier entry wins.
                if (previous == null || result.score > previous.score) {
                    linkedHashMap.put(id, result);
                }
            }
        }
        Collection values = linkedHashMap.values();
        Iterable iterable = (Iterable) values;
        KeySelector keySelector = new KeySelector(28);
        // After sorting, take keeps at most the first eight results. Fewer results are returned as
        // they are.
        return CollectionOps.take(CollectionOps.sortedWith(iterable, new SelectorComparator(keySelector, 9)), 8);
    }

    /* Replaces the holder's match only when the new score is higher. */
    public static final void considerMatch(SettingsHolder settingsHolder, SpeciesEntry entry, int score, String text) {
        Object obj = settingsHolder.value;
        // A tie keeps the earlier match, so the recorded text is the first one that reached that
        // score.
        if (obj == null || score > ((SpeciesSearchResult) obj).score) {
            settingsHolder.value = new SpeciesSearchResult(entry, score, text);
        }
    }
}
