/*
 * Forwards a segment stream's output to one peer's data channel. Initial buffers and later data
 * are sent, and aborts are relayed. The channel's stream is ended at EOF, on abort, or when the
 * initial batch holds as many buffers as the stream's bufferCount.
 */
package com.alravo.core.dash;

import com.alravo.core.p2p.DataChannel;
import com.alravo.core.p2p.SegmentStream;
import com.alravo.core.p2p.StreamListener;

import java.nio.ByteBuffer;
import java.util.List;

import unnamed.Require;

public final class ChannelStreamListener implements StreamListener {
   public final DataChannel channel;
   public final SegmentStream stream;

   @Override
   public String getPeerId() {
      return this.channel.peerId;
   }

   @Override
   public void onData(ByteBuffer data, boolean isEOF) {
      Require.checkNotNullParameter(data, "data");
      // Data that arrives while the channel is disconnected is dropped, but EOF still ends the
      // stream.
      if (this.channel.connected) {
         this.channel.sendBuffer(data);
      }

      if (isEOF) {
         this.channel.endStream();
      }

   }

   @Override
   public void onAbort(String reason, String tag) {
      Require.checkNotNullParameter(reason, "reason");
      this.channel.sendAbort(reason, tag, true);
      this.channel.endStream();
   }

   @Override
   public void onInitialBufferArray(List<? extends ByteBuffer> bufArr) {
      Require.checkNotNullParameter(bufArr, "bufArr");
      if (!bufArr.isEmpty()) {
         this.channel.sendBuffers(bufArr);
      }

      // The stream ends here only when the batch size equals bufferCount; a shorter batch leaves
      // it open for onData.
      if (bufArr.size() == this.stream.bufferCount) {
         this.channel.endStream();
      }

   }

   public ChannelStreamListener(DataChannel channel, SegmentStream stream) {
      this.channel = channel;
      this.stream = stream;
   }
}
