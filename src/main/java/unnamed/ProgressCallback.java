/*
 * Callbacks that schedule playback checkpoints and report the player's position and state.
 */
package unnamed;

public interface ProgressCallback {
  void scheduleAt(long position, int quartile);
  void scheduleRange(long position, long length);
  void setPosition(long position, int playbackState);
  void reset();
}
