/*
 * Extends DataChannel with an optional map of segment states for the peer, which callers can use
 * to drop a segment or to ask whether the peer holds one in a given state. While segmentStates is
 * null, removal does nothing and every match is false.
 */
package com.alravo.core.dash;

import com.alravo.core.p2p.DataChannel;
import com.alravo.core.p2p.DataChannelListener;
import com.alravo.core.p2p.P2pConfig;
import com.alravo.core.p2p.SignalingAdapter;
import com.alravo.core.segment.SegmentState;

import unnamed.Require;

public final class DashDataChannel extends DataChannel {
   public SegmentStateMap segmentStates;

   public final void removeSegment(String segId) {
      Require.checkNotNullParameter(segId, "segId");
      SegmentStateMap states;
      if ((states = this.segmentStates) != null) {
         states.remove(segId);
      }

   }

   public DashDataChannel(String peerId, String remotePeerId, boolean isRemoteAnswer, P2pConfig config, DataChannelListener channelListener, boolean channelFlag, String channel, String rtcConfig, SignalingAdapter signalingAdapter) {
      super(peerId, remotePeerId, isRemoteAnswer, config, channelListener, channelFlag, channel, rtcConfig, signalingAdapter);
      // These checks run after super, so the superclass receives the arguments before any null is
      // rejected.
      Require.checkNotNullParameter(peerId, "peerId");
      Require.checkNotNullParameter(remotePeerId, "remotePeerId");
      Require.checkNotNullParameter(config, "config");
      Require.checkNotNullParameter(channel, "channel");
   }

   // Default-argument helper: bit 2 of mask selects SegmentState.ANY.
   public static boolean matches(DashDataChannel channel, String segId, SegmentState state, int mask) {
      SegmentState resolvedState;
      // Mask value 2 overrides the state argument, and the null check applies to the resolved
      // state, so a null state is accepted in that case.
      if ((mask & 2) != 0) {
         resolvedState = SegmentState.ANY;
      } else {
         resolvedState = state;
      }

      Require.checkNotNullParameter(segId, "segId");
      Require.checkNotNullParameter(resolvedState, "state");
      SegmentStateMap states = channel.segmentStates;
      return states == null ? false : states.matches(segId, resolvedState);
   }
}
