package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Holds at most four entries; the eldest one is dropped beyond that.
public final class LruMap extends LinkedHashMap {
   /**
    * Called by LinkedHashMap after each insertion; returning true evicts the eldest entry, so size
    * never stays above four.
    */
   @Override
   public final boolean removeEldestEntry(Map.Entry eldest) {
      return this.size() > 4;
   }

   public LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
      super(initialCapacity, loadFactor, accessOrder);
   }
}
