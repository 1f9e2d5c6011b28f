/*
 * Holds a tree of TTML nodes and turns the nodes active at one time into cue text per region.
 * collectTexts appends into one SpannableStringBuilder per region in a shared TreeMap and records
 * each node's text range in the node itself. applyStyles then spans those ranges, so it must
 * follow collectTexts for the same time and builders, before another pass overwrites the ranges.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.util.Pair;

import com.google.android.exoplayer2.C;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * A node of a TTML document: a text run, a line break, an image, or an element holding others,
 * shown from its start to its end time (unset: always) in its region (empty: the parent's).
 */
public final class CueNode {
    public final String tag;
    public final String text;
    public final long startTimeUs;
    public final long endTimeUs;
    public final String regionId;
    public final String styleId;
    public final String imageId;
    public final ArrayList<CueNode> children = new ArrayList<>();
    // Where this node's text went in its region's cue, while the cues of one time are built.
    private int textStart;
    private int textEnd;

    public CueNode(String tag, String text, long startTimeUs, long endTimeUs, String regionId, String styleId, String imageId) {
        this.tag = tag;
        this.text = text;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.regionId = regionId;
        this.styleId = styleId;
        this.imageId = imageId;
    }

    public CueNode addChild(CueNode child) {
        children.add(child);
        return this;
    }

    /**
     * The interval is half-open: with start 1000 and end 2000, time 1000 is active and time 2000
     * is not. An unset bound leaves that side open.
     */
    public boolean isActive(long timeUs) {
        return (startTimeUs == C.TIME_UNSET || startTimeUs <= timeUs) && (endTimeUs == C.TIME_UNSET || timeUs < endTimeUs);
    }

    private String regionOf(String inherited) {
        return regionId.isEmpty() ? inherited : regionId;
    }

    /**
     * Adds this node's set bounds, then recurses into the children. The TreeSet sorts the times
     * and drops duplicates, so a child whose end equals its parent's end adds nothing.
     */
    public void collectEventTimes(TreeSet times, boolean descendant) {
        if (startTimeUs != C.TIME_UNSET) {
            times.add(startTimeUs);
        }
        if (endTimeUs != C.TIME_UNSET) {
            times.add(endTimeUs);
        }
        for (CueNode child : children) {
            child.collectEventTimes(times, descendant || "p".equals(tag));
        }
    }

    public void collectImages(long timeUs, String inheritedRegion, List images) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = regionOf(inheritedRegion);
        if (imageId != null) {
            images.add(Pair.create(region, imageId));
        }
        for (CueNode child : children) {
            child.collectImages(timeUs, region, images);
        }
    }

    /**
     * The first active node of a region creates that region's builder. The node appends its text,
     * a line break or its children's text, and textStart and textEnd bracket everything it added,
     * its children's text included.
     */
    public void collectTexts(long timeUs, boolean descendant, String inheritedRegion, TreeMap builders) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = regionOf(inheritedRegion);
        SubtitleCueBuilder builder = (SubtitleCueBuilder) builders.get(region);
        if (builder == null) {
            builder = new SubtitleCueBuilder();
            builder.text = new SpannableStringBuilder();
            builders.put(region, builder);
        }
        SpannableStringBuilder out = (SpannableStringBuilder) builder.text;
        textStart = out.length();
        if (text != null) {
            out.append(text);
        } else if ("br".equals(tag)) {
            out.append('\n');
        } else {
            for (CueNode child : children) {
                child.collectTexts(timeUs, descendant || "p".equals(tag), region, builders);
            }
        }
        textEnd = out.length();
        // A paragraph ends its line.
        if ("p".equals(tag) && out.length() > 0 && out.charAt(out.length() - 1) != '\n') {
            // The newline is skipped when the builder is empty or already ends in one, so nested
            // or empty paragraphs add no blank lines. It is appended after textEnd, so no style
            // ever covers it.
            out.append('\n');
        }
    }

    public void applyStyles(long timeUs, Map styles, Map regions, String inheritedRegion, TreeMap builders) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = regionOf(inheritedRegion);
        Object style = styleId == null ? null : styles.get(styleId);
        SubtitleCueBuilder builder = (SubtitleCueBuilder) builders.get(region);
        // A style applies only when its id resolves, the region has a builder and the node added
        // at least one character. For example, a node with textStart 5 and textEnd 5 gets no span.
        if (style != null && builder != null && textEnd > textStart) {
            // CharacterStyle.wrap gives a fresh span object each time, because setting one span
            // instance again on a Spannable only moves it. Style objects that are not
            // CharacterStyles get a RemovableSpan instead.
            Object span = style instanceof CharacterStyle ? CharacterStyle.wrap((CharacterStyle) style) : new RemovableSpan();
            ((SpannableStringBuilder) builder.text).setSpan(span, textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (CueNode child : children) {
            child.applyStyles(timeUs, styles, regions, region, builders);
        }
    }
}
