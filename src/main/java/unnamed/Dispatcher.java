/*
 * Builds player objects on request, with the int type field choosing the behaviour of each
 * interface method. fromBundle rebuilds an ad playback state, an ad group, a colour description
 * or, for any other type, a text cue from Bundle keys, filling defaults for missing keys.
 * construct hands back a fresh empty collection picked by type. The static createExtractor picks a
 * container extractor from a format's MIME type. processRegistrar and the two BooleanConsumer
 * methods do not use the type field: the first returns the registrar's components and the other
 * two delegate to BooleanConsumerDefaults.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.apache.commons.lang3.function.BooleanConsumer;

public final class Dispatcher implements BundleableCreator, BooleanConsumer, ComponentRegistrarProcessor, InstanceConstructor, ListenerIterationEvent, ListenerEvent {

	/**
	 * Types 0 and 1 match no case in fromBundle or construct, so both shared instances build a
	 * TextCue from a Bundle and an OrderedTreeMap from construct alike.
	 */
	public static final Dispatcher DEFAULT_INSTANCE = new Dispatcher(0);
	public static final Dispatcher ALTERNATE_INSTANCE = new Dispatcher(1);

	// Selects which behaviour each implemented method uses.
	public final int type;

	public Dispatcher(int type) {
		this.type = type;
	}

	/**
	 * Returns null for a text container MIME type, so a caller gets no chunk extractor for text
	 * tracks; every other format is wrapped with its id and format.
	 */
	public static ChunkExtractorWrapper createExtractor(int id, MediaFormat format, boolean enableEventMessageTrack, ArrayList<MediaFormat> closedCaptionFormats, SampleTrackOutput timestampAdjuster) {
		ContainerExtractor extractor;
		String containerMimeType = format.containerMimeType;
		if (MimeTypeUtils.isText(containerMimeType)) {
			return null;
		}
		else {
			// Prefix matching lets a MIME type that carries extra text after these prefixes still
			// pick Matroska; a null type skips this test and, if isText lets it through, takes the
			// fragmented path.
			if (containerMimeType != null && (containerMimeType.startsWith("video/webm") || containerMimeType.startsWith("audio/webm") || containerMimeType.startsWith("application/webm") || containerMimeType.startsWith("video/x-matroska") || containerMimeType.startsWith("audio/x-matroska") || containerMimeType.startsWith("application/x-matroska"))) {
				extractor = new MatroskaContainerExtractor(1);
			}
			else {
				// Flag value 4 is set only when the event message track is wanted; no other flag
				// bit is ever set here, and two constructor arguments are passed as null.
				int flags = enableEventMessageTrack ? 4 : 0;
				extractor = new FragmentedContainerExtractor(flags, null, null, closedCaptionFormats, timestampAdjuster);
			}

			return new ChunkExtractorWrapper(extractor, id, format);
		}
	}

	@Override
	public BundleableItem fromBundle(Bundle bundle) {
		// Only types 2, 3 and 6 have their own branch; every other value, including 0 and 1,
		// decodes a text cue.
		switch (this.type) {
			case 2: {
				ArrayList adGroupBundles = bundle.getParcelableArrayList(AdPlaybackInfo.KEY_AD_GROUPS);
				AdGroupInfo[] adGroups;
				// A missing ad group list yields an empty array rather than null, and each present
				// entry is decoded by AdGroupInfo's own creator.
				if (adGroupBundles == null) {
					adGroups = new AdGroupInfo[0];
				}
				else {
					adGroups = new AdGroupInfo[adGroupBundles.size()];
					for (int i = 0; i < adGroupBundles.size(); i++) {
						adGroups[i] = (AdGroupInfo) AdGroupInfo.CREATOR.fromBundle((Bundle) adGroupBundles.get(i));
					}
				}
				long adResumePosition = bundle.getLong(AdPlaybackInfo.KEY_AD_RESUME_POSITION, 0L);
				// A missing content duration becomes C.TIME_UNSET, while a missing resume position
				// and removed-group count become 0.
				long contentDuration = bundle.getLong(AdPlaybackInfo.KEY_CONTENT_DURATION, C.TIME_UNSET);
				int removedAdGroupCount = bundle.getInt(AdPlaybackInfo.KEY_REMOVED_AD_GROUP_COUNT, 0);
				return new AdPlaybackInfo(adGroups, adResumePosition, contentDuration, removedAdGroupCount);
			}
			case 3: {
				// These scalar reads pass no default, so missing keys give Bundle's built-in zero
				// or false.
				long time = bundle.getLong(AdGroupInfo.KEY_TIME);
				int count = bundle.getInt(AdGroupInfo.KEY_COUNT);
				int originalCount = bundle.getInt(AdGroupInfo.KEY_ORIGINAL_COUNT);
				ArrayList uriList = bundle.getParcelableArrayList(AdGroupInfo.KEY_URIS);
				int[] states = bundle.getIntArray(AdGroupInfo.KEY_STATES);
				long[] durations = bundle.getLongArray(AdGroupInfo.KEY_DURATIONS);
				long contentResumeOffset = bundle.getLong(AdGroupInfo.KEY_CONTENT_RESUME_OFFSET);
				boolean serverSideInserted = bundle.getBoolean(AdGroupInfo.KEY_SERVER_SIDE_INSERTED);
				// Null arrays are swapped for empty ones, so the AdGroupInfo constructor never
				// receives null for states, URIs or durations.
				int[] stateArray = states == null ? new int[0] : states;
				Uri[] uris = uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]);
				long[] durationArray = durations == null ? new long[0] : durations;
				return new AdGroupInfo(time, count, originalCount, stateArray, uris, durationArray, contentResumeOffset, serverSideInserted);
			}
			case 6: {
				// Each missing colour field defaults to -1; the HDR bytes stay null when absent.
				int colorSpace = bundle.getInt(ColorDescription.KEY_COLOR_SPACE, -1);
				int colorRange = bundle.getInt(ColorDescription.KEY_COLOR_RANGE, -1);
				int colorTransfer = bundle.getInt(ColorDescription.KEY_COLOR_TRANSFER, -1);
				byte[] hdrInfo = bundle.getByteArray(ColorDescription.KEY_HDR_INFO);
				return new ColorDescription(colorSpace, hdrInfo, colorRange, colorTransfer);
			}
			default: {
				CharSequence text = bundle.getCharSequence(TextCue.KEY_TEXT);
				Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(TextCue.KEY_TEXT_ALIGNMENT);
				Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT);
				Bitmap bitmap = (Bitmap) bundle.getParcelable(TextCue.KEY_BITMAP);
				float line;
				int lineType;
				// Line and line type are taken only as a pair: a Bundle with a line of 0.5 but no
				// line type leaves line at DIMEN_UNSET and type at TYPE_UNSET, so a value is never
				// paired with a guessed type.
				if (bundle.containsKey(TextCue.KEY_LINE) && bundle.containsKey(TextCue.KEY_LINE_TYPE)) {
					line = bundle.getFloat(TextCue.KEY_LINE);
					lineType = bundle.getInt(TextCue.KEY_LINE_TYPE);
				}
				else {
					line = Cue.DIMEN_UNSET;
					lineType = Cue.TYPE_UNSET;
				}
				int lineAnchor = bundle.containsKey(TextCue.KEY_LINE_ANCHOR) ? bundle.getInt(TextCue.KEY_LINE_ANCHOR) : Cue.TYPE_UNSET;
				float position = bundle.containsKey(TextCue.KEY_POSITION) ? bundle.getFloat(TextCue.KEY_POSITION) : Cue.DIMEN_UNSET;
				int positionAnchor = bundle.containsKey(TextCue.KEY_POSITION_ANCHOR) ? bundle.getInt(TextCue.KEY_POSITION_ANCHOR) : Cue.TYPE_UNSET;
				int textSizeType;
				float textSize;
				// Text size and its type follow the same pair rule as line and line type.
				if (bundle.containsKey(TextCue.KEY_TEXT_SIZE) && bundle.containsKey(TextCue.KEY_TEXT_SIZE_TYPE)) {
					textSize = bundle.getFloat(TextCue.KEY_TEXT_SIZE);
					textSizeType = bundle.getInt(TextCue.KEY_TEXT_SIZE_TYPE);
				}
				else {
					textSizeType = Cue.TYPE_UNSET;
					textSize = Cue.DIMEN_UNSET;
				}
				float size = bundle.containsKey(TextCue.KEY_SIZE) ? bundle.getFloat(TextCue.KEY_SIZE) : Cue.DIMEN_UNSET;
				float bitmapHeight = bundle.containsKey(TextCue.KEY_BITMAP_HEIGHT) ? bundle.getFloat(TextCue.KEY_BITMAP_HEIGHT) : Cue.DIMEN_UNSET;
				boolean hasWindowColor;
				int windowColor;
				if (bundle.containsKey(TextCue.KEY_WINDOW_COLOR)) {
					windowColor = bundle.getInt(TextCue.KEY_WINDOW_COLOR);
					hasWindowColor = true;
				}
				else {
					hasWindowColor = false;
					// Without a stored colour the window colour falls back to Color.BLACK.
					windowColor = Color.BLACK;
				}
				// The set flag needs both the stored boolean and a stored colour: a true flag with
				// no colour key gives false with black.
				boolean windowColorSet = bundle.getBoolean(TextCue.KEY_WINDOW_COLOR_SET, false) && hasWindowColor;
				int verticalType = bundle.containsKey(TextCue.KEY_VERTICAL_TYPE) ? bundle.getInt(TextCue.KEY_VERTICAL_TYPE) : Cue.TYPE_UNSET;
				// Shear defaults to 0 degrees rather than an unset marker, unlike the other
				// positional fields.
				float shearDegrees = bundle.containsKey(TextCue.KEY_SHEAR_DEGREES) ? bundle.getFloat(TextCue.KEY_SHEAR_DEGREES) : 0.0F;
				return new TextCue(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees);
			}
		}
	}

	@Override
	public Object construct() {
		// Each call returns a new empty container; types 8 to 15 pick a JDK collection and any
		// other type an OrderedTreeMap built with true.
		switch(this.type) {
			case 8:
				return new LinkedHashMap<>();
			case 9:
				return new TreeMap<>();
			case 10:
				return new ConcurrentHashMap<>();
			case 11:
				return new ConcurrentSkipListMap<>();
			case 12:
				return new ArrayList<>();
			case 13:
				return new LinkedHashSet<>();
			case 14:
				return new TreeSet<>();
			case 15:
				return new ArrayDeque<>();
			default:
				return new OrderedTreeMap(true);
		}
	}

	/**
	 * Prefers the binding's id and falls back to the key's string form only when the id is null.
	 */
	public String describe(BindingInfo binding) {
		String bindingId = binding.id;
		return bindingId == null ? binding.key.toString() : bindingId;
	}

	@Override
	public void bindTarget(Object target, EventFlagSet binder) {
		PlaybackEventListener listener = (PlaybackEventListener) target;
	}

	@Override
	public void invoke(Object target) {
		PlaybackEventListener listener = (PlaybackEventListener) target;
		switch(this.type) {
			case 18:
				listener.getClass();
				return;
			case 19:
				listener.getClass();
				return;
			case 20:
				listener.getClass();
				return;
			case 21:
				listener.getClass();
				return;
			case 22:
				listener.getClass();
				return;
			case 24:
				listener.getClass();
				return;
			case 25:
				listener.getClass();
				return;
			case 26:
				listener.getClass();
				return;
			case 27:
				listener.getClass();
				return;
			case 28:
				listener.getClass();
				return;
			default:
				listener.getClass();
		}
	}

	@Override
	public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
		// Returns the registrar's component list as given, with no filtering or reordering.
		return componentRegistrar.getComponents();
	}

	/**
	 * Both BooleanConsumer methods forward to BooleanConsumerDefaults; andThen passes this
	 * instance as the first consumer.
	 */
	@Override public void accept(final boolean value) { BooleanConsumerDefaults.accept(value); }
	@Override public BooleanConsumer andThen(final BooleanConsumer booleanConsumer) { return BooleanConsumerDefaults.andThen(this, booleanConsumer); }

	public Dispatcher(int index, long value, PlaybackEventTime eventTime) {
		this.type = 27;
	}

	public Dispatcher(PlaybackEventTime eventTime, int type) {
		this.type = type;
	}

	public Dispatcher(PlaybackEventTime eventTime, int index, boolean flag) {
		this.type = 29;
	}

	public Dispatcher(PlaybackEventTime eventTime, long value) {
		this.type = 24;
	}

	public Dispatcher(PlaybackEventTime eventTime, Object value, int type) {
		this.type = type;
	}

	public Dispatcher(PlaybackEventTime eventTime, boolean flag, int index) {
		this.type = 18;
	}
}
