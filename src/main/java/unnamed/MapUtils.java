/*
 * Map helpers: a lookup that fails on absent keys, a capacity estimate for hash maps, and
 * builders. The builders return a shared empty map, an immutable singleton or an insertion-ordered
 * LinkedHashMap, depending on size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtils extends MapBase {
   public static Object getOrFail(Object key, Map map) {
      map.getClass();
      Object value = map.get(key);
      // A null value alone does not mean the key is absent; containsKey is checked only then, so a
      // key mapped to null returns null.
      if (value == null && !map.containsKey(key)) {
         StringBuilder message = new StringBuilder("Key ");
         message.append(key);
         message.append(" is missing in the map.");
         throw new NoSuchElementException(message.toString());
      } else {
         return value;
      }
   }

   public static int mapCapacity(int expectedSize) {
      if (expectedSize < 0) {
         return expectedSize;
      } else if (expectedSize < 3) {
         return expectedSize + 1;
      } else if (expectedSize < 1073741824) {
         // Sizes the table so expectedSize entries fit under a 0.75 load factor; for example, 6
         // gives 6 / 0.75 + 1 = 9. Sizes below 3 just add 1, negatives come back unchanged, and
         // 2^30 or more gives Integer.MAX_VALUE.
         return (int)((float)expectedSize / 0.75F + 1.0F);
      } else {
         return Integer.MAX_VALUE;
      }
   }

   public static final void putPairs(HashMap map, Pair2[] pairs) {
      for (Pair2 pair : pairs) {
         // A later pair overwrites an earlier one with the same key.
         map.put(pair.first, pair.second);
      }
   }

   public static Map mapOf(ArrayList pairs) {
      int size = pairs.size();
      if (size == 0) {
         return SharedEmptyMap.INSTANCE;
      } else if (size != 1) {
         // Entries follow list order; a repeated key keeps its first position but holds the last
         // value.
         Map map = new LinkedHashMap(mapCapacity(pairs.size()));
         size = pairs.size();

         for(int index = 0; index < size; ++index) {
            Pair2 pair = (Pair2)pairs.get(index);
            map.put(pair.first, pair.second);
         }

         return map;
      } else {
         Pair2 pair = (Pair2)pairs.get(0);
         pair.getClass();
         return Collections.singletonMap(pair.first, pair.second);
      }
   }

   public static Map toMap(Map map) {
      map.getClass();
      int size = map.size();
      if (size == 0) {
         return SharedEmptyMap.INSTANCE;
      } else if (size != 1) {
         // Copies into a LinkedHashMap that keeps the source's iteration order; a single entry
         // becomes an immutable singletonMap instead.
         return new LinkedHashMap(map);
      } else {
         Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
         Map single = Collections.singletonMap(entry.getKey(), entry.getValue());
         single.getClass();
         return single;
      }
   }
}
