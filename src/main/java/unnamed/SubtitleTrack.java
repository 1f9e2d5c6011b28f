package unnamed;

import com.google.android.exoplayer2.C;

import java.util.List;

public final class SubtitleTrack extends TrackBase {
   public final String title;
   public final ListPool cues;

   public SubtitleTrack(long offset, String source, String label, long length, String extra) {
      // Defaults: no parent, empty title, zero duration, sequence -1, C.TIME_UNSET as the
      // start time, no attributes, flag false and an empty cue list.
      this(source, (SubtitleTrack)null, "", 0L, -1, C.TIME_UNSET, (TrackAttributes)null, label, extra, offset, length, false, EmptyValue.EMPTY);
   }

   public SubtitleTrack(String source, SubtitleTrack parent, String title, long duration, int sequence, long startTime, TrackAttributes attributes, String label, String extra, long offset, long length, boolean flag, List cueList) {
      super(source, (TrackBase)parent, duration, sequence, startTime, attributes, label, extra, offset, length, flag);
      this.title = title;
      // Cues are taken through ListPool.copyOf, not stored as the caller's list.
      this.cues = ListPool.copyOf(cueList);
   }
}
