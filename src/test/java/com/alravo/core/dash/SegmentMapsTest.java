/*
 * Tests the segment maps. They cover a reference counter's per-id counts and SegmentStateMap's
 * seeding with given ids, trimming, exact or default state matching and the length limit of its id
 * list.
 */
package com.alravo.core.dash;

import static org.junit.Assert.*;

import com.alravo.core.segment.SegmentState;
import java.util.Collections;
import org.junit.Test;

public class SegmentMapsTest {
    @Test
    public void refCounterCountsAcquiresDownToRemoval() {
        SegmentRefCounter counter = new SegmentRefCounter();
        counter.acquire("s");
        counter.acquire("s");
        counter.release("s");
        // Releasing an unknown id changes nothing. When the count for s reaches zero, its key is
        // removed rather than left at 0.
        counter.release("x");
        assertEquals(Collections.singletonMap("s", 1), counter.segmentCounts);
        counter.release("s");
        assertTrue(counter.segmentCounts.isEmpty());
    }

    @Test
    public void stateMapKeepsGivenIdsAndTrimsToTwenty() {
        SegmentStateMap given = new SegmentStateMap(false, Collections.singleton("x"), 0);
        // An id passed at construction counts as ready for PARTIAL_FORWARD without ever being put.
        assertTrue(given.isReady("x", SegmentState.PARTIAL_FORWARD));
        SegmentStateMap trimmed = new SegmentStateMap(true, null);
        // With trimming on, 25 puts leave only 20 entries.
        for (int i = 0; i < 25; i++) {
            trimmed.put("s" + i, SegmentState.COMPLETE);
        }
        assertEquals(20, trimmed.internalMap.size());
    }

    @Test
    public void stateMapMatchesExactStateOrAnyByDefault() {
        SegmentStateMap map = new SegmentStateMap(false, null);
        map.put("a", SegmentState.PARTIAL_FORWARD);
        assertFalse(map.isReady("a", SegmentState.PARTIAL_REVERSE));
        // With null as the wanted state, any stored state matches; a given state must match the
        // stored one exactly.
        assertTrue(SegmentStateMap.matches(map, "a", null, 2));
        assertFalse(SegmentStateMap.matches(map, "a", SegmentState.PARTIAL_REVERSE, 0));
        assertTrue(SegmentStateMap.matches(map, "a", SegmentState.PARTIAL_FORWARD, 0));
    }

    @Test
    public void stateMapIdListStopsPastSixtyThousandChars() {
        SegmentStateMap map = new SegmentStateMap(false, null);
        // Each id is 100 characters, 95 zeros followed by 10000 to 10699. Only 601 of the 700 ids
        // reach the list, which stops once it grows past sixty thousand characters.
        String pad = String.format("%095d", 0);
        for (int i = 0; i < 700; i++) {
            map.put(pad + (10000 + i), SegmentState.COMPLETE);
        }
        assertEquals(601, map.getSegmentIds().size());
    }
}
