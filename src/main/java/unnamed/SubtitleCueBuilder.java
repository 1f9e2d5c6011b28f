/*
 * Collects a text cue's values in mutable fields, each starting at ExoPlayer's unset marker, and
 * turns them into a SubtitleCue.
 */
package unnamed;

import android.graphics.Color;

import com.google.android.exoplayer2.text.Cue;

/**
 * The values of a text cue while a subtitle builds it (ExoPlayer's Cue.Builder, in fields).
 */
public final class SubtitleCueBuilder {
    public CharSequence text;
    public float line = Cue.DIMEN_UNSET;
    public int lineType = Cue.TYPE_UNSET;
    public int lineAnchor = Cue.TYPE_UNSET;
    public float position = Cue.DIMEN_UNSET;
    public float size = Cue.DIMEN_UNSET;
    public float textSize = Cue.DIMEN_UNSET;
    public int textSizeType = Cue.TYPE_UNSET;
    public int verticalType = Cue.TYPE_UNSET;

    /**
     * Values not held in fields are passed fixed: no alignments or bitmap, an unset position
     * anchor and bitmap height, no window color, and zero shear.
     */
    public SubtitleCue build() {
        return new SubtitleCue(text, null, null, null, line, lineType, lineAnchor, position, Cue.TYPE_UNSET, textSizeType, textSize, size,
                Cue.DIMEN_UNSET, false, Color.BLACK, verticalType, 0.0F);
    }
}
