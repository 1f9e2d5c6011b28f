/*
 * Records the state of each segment id a peer reports, in a concurrent map that can be seeded with
 * complete segments and optionally capped at 20 entries. isReady also accepts complete segments,
 * and in matches ANY means the id is present in any state. getSegmentIds returns a size-bounded
 * snapshot of the ids.
 */
package com.alravo.core.dash;

import com.alravo.core.segment.SegmentState;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Require;

public final class SegmentStateMap {
   public final ConcurrentHashMap<String, SegmentState> internalMap;
   public final boolean trimToMaxSize;

   /**
    * Every seeded id is marked COMPLETE, and a null set leaves the map empty.
    */
   public SegmentStateMap(boolean trimToMaxSize, Set<String> initialSegmentIds) {
      this.trimToMaxSize = trimToMaxSize;
      this.internalMap = new ConcurrentHashMap<>();
      if (initialSegmentIds != null) {
         for (String segId : initialSegmentIds) {
            this.internalMap.put(segId, SegmentState.COMPLETE);
         }
      }

   }

   /**
    * Mask value 2 discards the given set, which gives an empty map.
    */
   public SegmentStateMap(boolean trimToMaxSize, Set initialSegmentIds, int mask) {
      this(trimToMaxSize, (mask & 2) != 0 ? null : initialSegmentIds);
   }

   public final void put(String segId, SegmentState state) {
      Require.checkNotNullParameter(segId, "segId");
      Require.checkNotNullParameter(state, "state");
      this.internalMap.put(segId, state);
      if (this.trimToMaxSize && this.internalMap.size() > 20) {
         // evict entries until at most 20 remain
         do {
            // Evicts whichever key the enumeration yields first, which follows hash-table order
            // rather than insertion order, so the entry just put can itself be dropped.
            this.internalMap.remove(this.internalMap.keys().nextElement());
         } while(this.internalMap.size() > 20);
      }

   }

   public final void remove(String segId) {
      Require.checkNotNullParameter(segId, "segId");
      this.internalMap.remove(segId);
   }

   public final boolean isReady(String segId, SegmentState state) {
      Require.checkNotNullParameter(segId, "segId");
      Require.checkNotNullParameter(state, "state");
      SegmentState current = this.internalMap.get(segId);
      // COMPLETE satisfies any requested state; an absent id never matches, because state is
      // non-null.
      return current == SegmentState.COMPLETE || current == state;
   }

   public final boolean matches(String segId, SegmentState state) {
      Require.checkNotNullParameter(segId, "segId");
      Require.checkNotNullParameter(state, "state");
      return state == SegmentState.ANY ? this.internalMap.containsKey(segId) : this.internalMap.get(segId) == state;
   }

   // Default-argument helper: bit 2 of mask selects SegmentState.ANY.
   public static boolean matches(SegmentStateMap map, String segId, SegmentState state, int mask) {
      SegmentState resolvedState;
      if ((mask & 2) != 0) {
         resolvedState = SegmentState.ANY;
      } else {
         resolvedState = state;
      }

      return map.matches(segId, resolvedState);
   }

   public final Set<String> getSegmentIds() {
      Set<String> result = new HashSet<>();
      Enumeration<String> keys = this.internalMap.keys();
      Require.checkNotNullExpressionValue(keys, "internalMap.keys()");

      // The id that pushes the total past 60000 is still added. Example: ids of length 40000 and
      // 30000 sum to 70000, both are kept, and the scan stops.
      int totalLength = 0;
      while (keys.hasMoreElements()) {
         String id = keys.nextElement();
         result.add(id);
         totalLength += id.length();
         // stop once the combined id length exceeds the cap
         if (totalLength > 60000) {
            break;
         }
      }

      return result;
   }
}
