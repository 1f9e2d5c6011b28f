/*
 * Chooses which peers to fetch a segment from, based on each peer's recorded segment state.
 * selectPeer first gathers the peers that hold the segment complete. It returns one of them when
 * prioritized, or a pair when at least two exist. Otherwise it passes the complete,
 * forward-partial and reverse-partial lists to PeerSelections.choose. filterPeers does each state
 * lookup and keeps the input order.
 */
package com.alravo.core.dash;

import com.alravo.core.p2p.DataChannel;
import com.alravo.core.p2p.PeerSelection;
import com.alravo.core.p2p.PeerSelections;
import com.alravo.core.segment.SegmentState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Require;

public final class PeerSelector {
   public static final PeerSelection selectPeer(List<? extends DataChannel> peers, String segId, boolean prioritizeSegment) {
      Require.checkNotNullParameter(peers, "peers");
      Require.checkNotNullParameter(segId, "segId");
      List<DataChannel> hasLoadedSegmentPeers = filterPeers(peers, SegmentState.COMPLETE, segId);
      // With prioritizeSegment, the first complete peer is chosen alone even when others exist.
      if (prioritizeSegment && !hasLoadedSegmentPeers.isEmpty()) {
         return PeerSelections.of(hasLoadedSegmentPeers.get(0));
      } else {
         if (hasLoadedSegmentPeers.size() >= 2) {
            // mask 4 leaves the third argument at its default
            return new PeerSelection(hasLoadedSegmentPeers.get(0), hasLoadedSegmentPeers.get(1), false, 4);
         } else {
            // Reached only with zero or one complete peer.
            List<DataChannel> hasPartialSegmentPeers = filterPeers(peers, SegmentState.PARTIAL_FORWARD, segId);
            List<DataChannel> hasEndPartialSegmentPeers = filterPeers(peers, SegmentState.PARTIAL_REVERSE, segId);
            return PeerSelections.choose(hasLoadedSegmentPeers, hasPartialSegmentPeers, hasEndPartialSegmentPeers);
         }
      }
   }

   public static final List<DataChannel> filterPeers(List<? extends DataChannel> peers, SegmentState state, String segId) {
      Require.checkNotNullParameter(peers, "peers");
      Require.checkNotNullParameter(state, "state");
      Require.checkNotNullParameter(segId, "segId");
      List<DataChannel> result = new ArrayList<>();
      Iterator<? extends DataChannel> iterator = peers.iterator();

      while(iterator.hasNext()) {
         DataChannel element = iterator.next();
         // Each peer must be a DashDataChannel or the cast throws; peers without a state map are
         // skipped.
         SegmentStateMap states = ((DashDataChannel) element).segmentStates;
         if (states == null ? false : states.matches(segId, state)) {
            result.add(element);
         }
      }

      return result;
   }
}
