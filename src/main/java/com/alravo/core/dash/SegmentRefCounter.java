/*
 * Counts how many holders reference each segment id, in a concurrent map that keeps only ids with
 * a positive count.
 */
package com.alravo.core.dash;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Require;

public final class SegmentRefCounter {
   public final Map<String, Integer> segmentCounts = new ConcurrentHashMap<>();

   /**
    * Drops the id whatever its count.
    */
   public final void removeSegment(String segId) {
      Require.checkNotNullParameter(segId, "segId");
      this.segmentCounts.remove(segId);
   }

   public final void release(String segId) {
      Require.checkNotNullParameter(segId, "segId");
      // Unknown ids are ignored, and a count of 1 removes the key, so zero is never stored.
      // Example: two acquires followed by two releases leave no entry.
      if (this.segmentCounts.containsKey(segId)) {
         Integer count = this.segmentCounts.get(segId);
         if (count != null) {
            int value = count;
            if (value == 1) {
               this.segmentCounts.remove(segId);
            } else {
               this.segmentCounts.put(segId, value - 1);
            }
         }
      }

   }

   public final void acquire(String segId) {
      Require.checkNotNullParameter(segId, "segId");
      // The first acquire stores 1, and each later one adds one.
      if (!this.segmentCounts.containsKey(segId)) {
         this.segmentCounts.put(segId, 1);
      } else {
         Integer current = this.segmentCounts.get(segId);
         Require.checkNotNull(current);
         int value = current;
         this.segmentCounts.put(segId, value + 1);
      }

   }
}
