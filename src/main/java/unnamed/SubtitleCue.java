/*
 * Builds an ExoPlayer Cue from seventeen positional values in one constructor call. Callers pass
 * plain values instead of chaining Cue.Builder themselves.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

import com.google.android.exoplayer2.text.Cue;

/**
 * ExoPlayer's Cue, built from the full list of its values (which Cue keeps private) through
 * Cue.Builder.
 */
public final class SubtitleCue {
    public final Cue cue;

    public SubtitleCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType,
            int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet,
            int windowColor, int verticalType, float shearDegrees) {
        // setTextSize takes the size before its type, the reverse of the constructor's order. The
        // line and its type are set together in one call.
        Cue.Builder builder = new Cue.Builder()
                .setText(text)
                .setTextAlignment(textAlignment)
                .setMultiRowAlignment(multiRowAlignment)
                .setBitmap(bitmap)
                .setLine(line, lineType)
                .setLineAnchor(lineAnchor)
                .setPosition(position)
                .setPositionAnchor(positionAnchor)
                .setTextSize(textSize, textSizeType)
                .setSize(size)
                .setBitmapHeight(bitmapHeight)
                .setVerticalType(verticalType)
                .setShearDegrees(shearDegrees);
        // The window color is applied only when windowColorSet is true. Otherwise windowColor is
        // ignored and Cue keeps its own default.
        if (windowColorSet) {
            builder.setWindowColor(windowColor);
        }
        // The Cue is built once and held; the builder is not kept.
        this.cue = builder.build();
    }
}
