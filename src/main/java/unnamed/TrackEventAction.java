/*
 * Holds a track source, an index and a start and end time, and on invoke hands all four to the
 * sink's onEvent.
 */
package unnamed;

public final class TrackEventAction implements ActionConsumer {
   public final TrackSource source;
   public final int index;
   public final long startUs;
   public final long endUs;

   public TrackEventAction(TrackSource source, int index, long startUs, long endUs) {
      this.source = source;
      this.index = index;
      this.startUs = startUs;
      this.endUs = endUs;
   }

   @Override
   public final void invoke(Object sink) {
      ((EventSink)sink).onEvent(this.source, this.index, this.startUs, this.endUs);
   }
}
