/*
 * Keeps a media position in microseconds that callers start, reposition and re-speed; the shared
 * state is baseUs plus the startTimeMs anchor from which getPositionUs derives the live position.
 * Only start sets isRunning, and it is never cleared in this class.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.MediaClock;

/**
 * While running, the position advances with elapsed real time scaled by the speed; while stopped
 * it stays at baseUs.
 */
public final class PlaybackClock implements MediaClock {
   public final Clock clock;
   public boolean isRunning;
   public long baseUs;
   public long startTimeMs;
   public PlaybackParameters playbackParameters;

   public PlaybackClock(Clock clock) {
      this.clock = clock;
      this.playbackParameters = PlaybackParameters.DEFAULT;
   }

   @Override
   public final PlaybackParameters getPlaybackParameters() {
      return this.playbackParameters;
   }

   @Override
   public final void setPlaybackParameters(PlaybackParameters speed) {
      // Freezing the elapsed time into baseUs first means time already played keeps the old speed;
      // after 2000 ms at speed 1 from base 0, baseUs becomes 2,000,000 and the new speed counts
      // only from then.
      if (this.isRunning) {
         this.resetPosition(this.getPositionUs());
      }

      this.playbackParameters = speed;
   }

   @Override
   public final long getPositionUs() {
      long position = this.baseUs;
      if (this.isRunning) {
         long elapsedMs = this.clock.elapsedRealtime() - this.startTimeMs;
         PlaybackParameters parameters = this.playbackParameters;
         // At normal speed elapsed milliseconds convert straight to microseconds; any other speed
         // goes through the parameters' media-time mapping.
         position += parameters.speed == 1.0F
            ? BuildInfo.msToUs(elapsedMs)
            : parameters.getMediaTimeUsForPlayoutTimeMs(elapsedMs);
      }
      return position;
   }

   public final void start() {
      // A second start while running keeps the original anchor, so no time is lost.
      if (!this.isRunning) {
         this.startTimeMs = this.clock.elapsedRealtime();
         this.isRunning = true;
      }
   }

   public final void resetPosition(long timeUs) {
      this.baseUs = timeUs;
      // When stopped only baseUs changes; start sets the anchor later.
      if (this.isRunning) {
         this.startTimeMs = this.clock.elapsedRealtime();
      }
   }
}
