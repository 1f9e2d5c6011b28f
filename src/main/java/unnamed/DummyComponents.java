/*
 * Gathers many small interface implementations in one class, plus static helpers that build query
 * strings, decode base64 image data URLs, choose retry handling for load errors and delete text
 * around a collapsed selection. The int kind chosen at construction is read only by apply and
 * isSupported; every other method ignores it, and there is no other shared state or required call
 * order. The media DRM methods do not open sessions: openSession throws MediaDrmException, several
 * others throw IllegalStateException and the rest return without acting. Other methods open
 * read-only file descriptors, create data sources and task runners, write GIF data to a file and
 * act as a disk cache that stores nothing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.media.MediaDrmException;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.util.Base64;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class DummyComponents implements
        FileOpener,
        InstanceSupplier,
        DataSourceFactory,
        ListConstructor,
        FieldDecoder,
        ResourceEncoder,
        FragmentAttachListener,
        RewardItem,
        BitmapListener,
        MediaDrm,
        DrmCallbacks,
        DiskCache,
        ResourceSink,
        ReleasableResource
{
    /**
     * Selects the branch taken in apply and isSupported; only 17 and 18 are handled.
     */
    public final int kind;

    public DummyComponents(int kind) {
        this.kind = kind;
    }

    public static final void appendQueryPairs(ArrayList queryPairs, StringBuilder builder) {
        // The list holds name/value pairs; a null value is written without '='.
        IntStepRange indices = RangeUtil.withStep(RangeUtil.until(0, queryPairs.size()), 2);
        // Name sits at index and value at index+1, so the range advances two at a time; for [a, 1,
        // b, null] read at indices 0 and 2 the builder receives a=1&b.
        int index = indices.first;
        int last = indices.last;
        int step = indices.step;
        // An empty range, such as one built from an empty list, fails this test and nothing is
        // appended.
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                String name = (String) queryPairs.get(index);
                String value = (String) queryPairs.get(index + 1);
                // The separator goes before every pair except the one at index 0, so no leading or
                // trailing '&' is written.
                if (index > 0) {
                    builder.append('&');
                }
                builder.append(name);
                if (value != null) {
                    builder.append('=');
                    builder.append(value);
                }
                // Checking equality with last before stepping ends the loop exactly on the final
                // pair instead of stepping past it.
                if (index == last) {
                    return;
                }
                index += step;
            }
        }
    }

    /**
     * Accepts only a data URL whose header, the part before the first comma, starts with
     * data:image and ends with ;base64, for example data:image/png;base64; a header without
     * ;base64 is rejected by the third check.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Skips the comma so that only the payload after it is decoded; Base64.decode throws
        // IllegalArgumentException on malformed input.
        commaIndex++;
        byte[] data = Base64.decode(dataUrl.substring(commaIndex), Base64.DEFAULT);
        return new ByteArrayInputStream(data);
    }

    /**
     * Only an HttpStatusException cause with one of the listed status codes gets a decision; any
     * other cause, including null, yields null.
     */
    public static RetryDecision getRetryPolicy(RetryConfig config, LoadError loadError) {
        IOException cause = (IOException) loadError.cause;
        if (cause instanceof HttpStatusException) {
            int httpCode = ((HttpStatusException) cause).statusCode;
            switch (httpCode) {
                case 403:
                case 404:
                case 410:
                case 416:
                case 500:
                case 503:
                    // Option 1 is preferred with a delay of 5 * 60 * 1000 = 300000 ms; option 2
                    // with 60000 ms is used only if option 1 is not allowed, and null comes back
                    // when neither is allowed.
                    if (config.isAllowed(1)) {
                        return new RetryDecision(1, ((long) 5) * 60 * 1000);
                    }

                    if (config.isAllowed(2)) {
                        return new RetryDecision(2, 60000L);
                    }

                    return null;
            }
        }
        return null;
    }

    /**
     * Cancellation, missing-file, parse and timeout causes are never retried and get the sentinel
     * C.TIME_UNSET.
     */
    public static long getRetryDelay(LoadError loadError) {
        Throwable cause = (IOException) loadError.cause;
        if (!(cause instanceof CancelException) && !(cause instanceof FileNotFoundException) && !(cause instanceof ParserException) && !(cause instanceof TimeoutException)) {
            int baseCode = PlayerException.baseCode;
            while (true) {
                // Reaching the end of the cause chain means the error is retryable; the delay
                // grows by 1000 ms per prior error and is capped at 5000, so errorCount 1 gives 0,
                // 3 gives 2000 and 7 gives min(6000, 5000) = 5000.
                if (cause == null) {
                    return Math.min((loadError.errorCount - 1) * 1000, 5000);
                }
                // A player error with code 2008 anywhere in the cause chain is not retried.
                if (cause instanceof PlayerException && ((PlayerException) cause).errorCode == 2008) {
                    break;
                }
                // Walks down the cause chain one link at a time until it ends or a code 2008
                // player error is found.
                cause = cause.getCause();
            }
        }
        return C.TIME_UNSET;
    }

    public static boolean deleteSurroundingCharacters(BatchEditor editor, Editable text, int beforeCount, int afterCount, boolean isUnits) {
        boolean deleted = false;
        if (text != null && beforeCount >= 0 && afterCount >= 0) {
            int start = Selection.getSelectionStart(text);
            int end = Selection.getSelectionEnd(text);
            // Acts only on a collapsed caret; a missing selection or a selected range leaves the
            // text unchanged and returns false.
            if (start != -1 && end != -1 && start == end) {
                int rangeEnd;
                if (isUnits) {
                    // Counts are code points: walk outwards without splitting surrogate pairs.
                    int remaining = Math.max(beforeCount, 0);
                    int textLength = text.length();
                    // Moving left, a low surrogate sets inPair and must be followed by a high
                    // surrogate, which completes one code point; for "ab" plus an emoji with the
                    // caret at 4 and beforeCount 1, start moves to 3 (low) and then 2 (high), so
                    // two chars are removed.
                    backward: {
                        if (start >= 0 && textLength >= start && remaining >= 0) {
                            backwardInvalid: while (true) {
                                int inPair = 0;
                                while (true) {
                                    if (remaining == 0) {
                                        break backward;
                                    }
                                    // Running past the start of the text clamps start to 0, unless
                                    // a pair was left half-read, which counts as invalid.
                                    if (--start < 0) {
                                        if (inPair != 0) {
                                            break backwardInvalid;
                                        }
                                        start = 0;
                                        break backward;
                                    }
                                    char charAt = text.charAt(start);
                                    if (inPair != 0) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break backwardInvalid;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    // A high surrogate reached first while moving left has no low
                                    // half after it, so the text is treated as malformed.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break backwardInvalid;
                                    }
                                    inPair = 1;
                                }
                            }
                        }
                        // Reached only through the invalid breaks; -1 makes the check after both
                        // walks return false without deleting.
                        start = -1;
                    }
                    int remainingAfter = Math.max(afterCount, 0);
                    rangeEnd = text.length();
                    // The forward walk mirrors the backward one: a high surrogate must be followed
                    // by a low one, and running off the end leaves rangeEnd at the text length.
                    forward: {
                        if (end >= 0 && rangeEnd >= end && remainingAfter >= 0) {
                            forwardInvalid: while (true) {
                                int inPair = 0;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        rangeEnd = end;
                                        break forward;
                                    }
                                    if (end >= rangeEnd) {
                                        if (inPair != 0) {
                                            break forwardInvalid;
                                        }
                                        break forward;
                                    }
                                    char charAt = text.charAt(end);
                                    if (inPair != 0) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break forwardInvalid;
                                        }
                                        remainingAfter--;
                                        end++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        end++;
                                        continue;
                                    }
                                    // A low surrogate met first while moving right lacks its high
                                    // half, so the walk is treated as invalid.
                                    if (Character.isLowSurrogate(charAt)) {
                                        break forwardInvalid;
                                    }
                                    end++;
                                    inPair = 1;
                                }
                            }
                        }
                        rangeEnd = -1;
                    }
                    if (start == -1 || rangeEnd == -1) {
                        return deleted;
                    }
                } else {
                    // In the plain path the counts are chars, clamped to the text bounds; a caret
                    // at 5 with beforeCount 10 gives start 0.
                    start = Math.max(start - beforeCount, 0);
                    rangeEnd = Math.min(end + afterCount, text.length());
                }
                MarkerSpan[] spans = text.getSpans(start, rangeEnd, MarkerSpan.class);
                // Deletion happens only when at least one MarkerSpan overlaps the range; with no
                // such span nothing is deleted and false is returned.
                if (spans != null && spans.length > 0) {
                    // Widen the range so that no marker span is cut in half.
                    for (MarkerSpan span : spans) {
                        int spanStart = text.getSpanStart(span);
                        int spanEnd = text.getSpanEnd(span);
                        start = Math.min(spanStart, start);
                        rangeEnd = Math.max(spanEnd, rangeEnd);
                    }
                    // Clamping again keeps the widened bounds inside the text before delete is
                    // called.
                    int from = Math.max(start, 0);
                    int to = Math.min(rangeEnd, text.length());
                    // Wrapping the delete in a batch edit lets the editor treat it as one change;
                    // the method returns true only on this path.
                    editor.beginBatchEdit();
                    text.delete(from, to);
                    editor.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    public int map(int value) {
        return value == 7 ? 6 : 3;
    }

    /**
     * Throws NameNotFoundException when no package with that name is installed.
     */
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // GET_SIGNATURES is what fills the signatures field.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public java.lang.Class getDescriptorClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Expects an object produced by openDescriptor; any other type fails the cast.
     */
    @Override
    public void closeDescriptor(Object descriptor) throws IOException {
        ((ParcelFileDescriptor) descriptor).close();
    }

    @Override
    public Object openDescriptor(File file) throws FileNotFoundException {
        // The descriptor is read-only and must be released through closeDescriptor;
        // FileNotFoundException is thrown when the file cannot be opened.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 17:
                {
                    ConsentReader reader = (ConsentReader) o;
                    // Kind 17 narrows the value read at the field's location to an int.
                    return (int) reader.read(ConsentField.PPTC_NUM_CUSTOM_PURPOSES.locate(reader));
                }
            case 18:
                {
                    ConsentReader reader = (ConsentReader) o;
                    // Kind 18 keeps only the low 8 bits of the value read, so 300 becomes 44.
                    return reader.read(ConsentField.V1_PPC_NUMBER_CUSTOM_PURPOSES.locate(reader)) & 0xff;
                }
            default:
                {
                    // The cast runs first, so a non-ConsentReader argument throws
                    // ClassCastException before UnsupportedOperationException.
                    ConsentReader reader = (ConsentReader) o;
                    throw new UnsupportedOperationException();
                }
        }
    }

    @Override
    public boolean isSupported() {
        // Reports true for exactly the kinds that apply can decode.
        switch (kind) {
            case 17:
                return true;
            case 18:
                return true;
            default:
                return false;
        }
    }

    @Override
    public Map decodeMap(byte[] data) {
        throw new IllegalStateException();
    }

    @Override
    public ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public void setListener(byte[] sessionId, Listener listener) {
    }

    @Override
    public void setCallback(Observer observer) {
    }

    @Override
    public DrmRequest parseRequest(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public Object newList() {
        return new ArrayList<>();
    }

    @Override
    public void attachFragment(androidx.fragment.app.o fragment) {
    }

    @Override
    public java.lang.Object get() {
        // Each call creates a new TaskRunner on its own single-thread executor, so runners from
        // separate calls share no thread.
        return new TaskRunner(Executors.newSingleThreadExecutor(), 0);
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        // Every attempt to open a session fails here, so the session-based methods after it are
        // not expected to be reached.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void closeSession(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public KeyRequest createRequest(byte[] scope, List schemeDatas, int requestType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    @Override
    public boolean provisionDevice(String serviceUrl, byte[] provisionData) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] unwrapKey(byte[] keySetId, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public void removeKeys(byte[] keySetId) {
    }

    @Override
    public void acquire() {
    }

    @Override
    public void release() {
    }

    @Override
    public void configure(DataSpec dataSpec, Options options) {
    }

    /**
     * Nothing is ever stored, so every lookup misses.
     */
    @Override
    public File getFile(DataSpec dataSpec) {
        return null;
    }

    /**
     * Each call unpacks the key's fields, casting each to its expected type, and builds a new
     * DataSourceImpl from them.
     */
    @Override
    public DataSource createDataSource(SourceParams key) {
        String name = (String) key.name;
        Factory factory = (Factory) key.factory;
        Context context = (Context) key.context;
        boolean enabled = key.enabled;
        boolean secure = key.secure;
        return new DataSourceImpl(context, name, factory, enabled, secure);
    }

    @Override
    public boolean encode(Object resource, File file, EncodeOptions options) {
        GifDrawable drawable = (GifDrawable) ((Resource) resource).get();
        boolean success;
        try {
            // A read-only view gets its own position, so writing it out leaves the decoder's
            // shared buffer untouched.
            ByteBuffers.writeToFile(((GifFrameLoader) drawable.state.frameLoader).decoder.data.asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            // An I/O failure is logged and reported as false, never thrown.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            success = false;
        }
        return success;
    }

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        return 1;
    }

    @Override
    public void onBitmap(BitmapOwner owner, Bitmap bitmap) {
    }
}
