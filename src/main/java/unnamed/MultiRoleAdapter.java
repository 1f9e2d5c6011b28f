/*
 * One adapter object serves many interfaces, and the kind given at construction picks the
 * behaviour of some methods. Kind 9 makes verifyAvailable and initialize no-ops and createSession
 * return a discarding sink, while every other kind makes those three throw. Kinds 18 and 19 turn
 * isEnabled on and make apply read consent bit fields. The other methods ignore kind: they open
 * server sockets and file streams, resolve host names, reject media that carries DRM data, copy
 * image bytes and read one line of a stream.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import com.chartboost.sdk.internal.video.repository.exoplayer.VideoRepositoryDownloadService;
import com.google.android.exoplayer2.PlaybackException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class MultiRoleAdapter
    implements Component,
        ComponentFactory,
        ServerSocketProvider,
        DrmSessionSource,
        FileStreamOpener,
        HostResolver,
        FieldFunction,
        ModelFactory,
        StreamParser,
        TrackSink,
        ResourceConverter {
  /**
   * Selects the behaviour of the switch-based methods; the service constructor sets 7, which none
   * of those switches names.
   */
  public final int kind;

  private final void consume(
      Object value) {}

  private final void handleEvent(
      SeekIndex seekIndex) {}

  private final void reset() {}

  @Override
  public void verifyAvailable() {
    switch (this.kind) {
      case 9:
        return;
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public SampleSink createSession(
      int id,
      int type) {
    switch (this.kind) {
      case 9:
        return new DiscardingSink();
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public void initialize(
      SeekIndex seekIndex) {
    switch (this.kind) {
      case 9:
        return;
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public final Object newServerSocket() throws IOException {
    return new ServerSocket();
  }

  public MultiRoleAdapter(
      int kind) {
    this.kind = kind;
  }

  @Override
  public Class getInputStreamType() {
    return InputStream.class;
  }

  @Override
  public boolean isEnabled() {
    switch (this.kind) {
      case 18:
        return true;
      case 19:
        return true;
      default:
        return false;
    }
  }

  @Override
  public void clearState() {}

  @Override
  public DrmSessionHandle createResponse(
      DrmEvents dispatcher,
      TrackFormat format) {
    // Media without DRM data needs no session; media with DRM data gets a session that has already
    // failed with the unsupported-scheme error code.
    if (format.drmData == null) {
      return null;
    }
    return new FailedDrmSession(new DrmSessionError(new UnsupportedDrmError(), PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED));
  }

  @Override
  public final Object apply(
      Object object) {
    switch (this.kind) {
      case 18: {
        ConsentBits bits = (ConsentBits) object;
        // Kind 18 returns where the custom-purposes consent field ends in the bit string.
        return ConsentField.PPTC_CUSTOM_PURPOSES_CONSENT.endOffset(bits);
      }
      case 19: {
        ConsentBits bits = (ConsentBits) object;
        // Kind 19 follows the range-encoding bit: when set, the end is read from the range entries
        // that follow the entry-count field, otherwise from the max-vendor-id field as an int.
        if (bits.readBit(ConsentField.V1_VENDOR_IS_RANGE_ENCODING.offset(bits))) {
          int offset = ConsentField.V1_VENDOR_NUM_ENTRIES.offset(bits);
          return ConsentDecoding.readRangeEnd(bits, offset);
        }
        int offset = ConsentField.V1_VENDOR_MAX_VENDOR_ID.offset(bits);
        return bits.readInt(offset);
      }
      default: {
        // Every other kind yields 0.
        return 0;
      }
    }
  }

  @Override
  public Component createDelegate(
      ComponentSource source,
      ComponentOptions options) {
    return new LinkedComponent(source, options);
  }

  @Override
  public void prepare(
      Looper looper,
      PlayerIdentity playerIdentity) {}

  @Override
  public StateHolder getProvider(
      Class clazz,
      CreationInputs inputs) {
    // The class and inputs are ignored, so every call gets a new fragment-manager view model.
    return this.createFragment(clazz);
  }

  @Override
  public void release() {}

  @Override
  public Object readFirstLine(
      Uri uri,
      SourceInputStream stream) throws ParseError {
    try {
      // Only the first line is read and parsed; an IOException from reading is rethrown unchecked.
      return BuildInfo.parseValue(new BufferedReader(new InputStreamReader(stream)).readLine());
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public HeldResource copyBuffer(
      HeldResource resource,
      ConvertOptions options) {
    // The raw image data is read through a read-only view, so the decoder's own buffer position is
    // not changed.
    ByteBuffer buffer = ((FrameSource) ((AnimatedImage) resource.get()).state.loader).decoder.rawData.asReadOnlyBuffer();
    BackedArray backing;
    if (!buffer.isReadOnly() && buffer.hasArray()) {
      backing = new BackedArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
    } else {
      backing = null;
    }
    byte[] bytes;
    // The backing array is handed over only when it exactly covers the buffer, from offset 0 to
    // its full length.
    if (backing != null && backing.offset == 0 && backing.limit == backing.data.length) {
      bytes = buffer.array();
    } else {
      // Otherwise limit bytes are copied starting at position 0 of a fresh view, whatever position
      // the source had.
      ByteBuffer readOnly = buffer.asReadOnlyBuffer();
      bytes = new byte[readOnly.limit()];
      ((Buffer) readOnly).position(0);
      readOnly.get(bytes);
    }
    return new BytesResource(bytes);
  }

  @Override
  public Object openStream(
      File file) throws FileNotFoundException {
    return new FileInputStream(file);
  }

  @Override
  public int getFlags(
      TrackFormat format) {
    // Flag 1 marks media that carries DRM data; all other media gets 0.
    return format.drmData != null ? 1 : 0;
  }

  @Override
  public Component createDefault() {
    return new LinkedComponent();
  }

  @Override
  public final List lookup(
      String hostname) {
    try {
      NullChecks.requireParameter(hostname, "hostname");
      try {
        // Returns every address for the host, as a list.
        InetAddress[] addresses = InetAddress.getAllByName(hostname);
        NullChecks.requireValue(addresses, "getAllByName(...)");
        return ArrayHelpers.toList(addresses);
      } catch (NullPointerException nullPointerException) {
        // A NullPointerException from the system resolver becomes an UnknownHostException with
        // that cause, so callers only ever see one lookup error type.
        UnknownHostException failure = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
        failure.initCause(nullPointerException);
        throw failure;
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final StateHolder createFragment(
      Class clazz) {
    return new androidx.fragment.app.FragmentManagerViewModel(true);
  }

  @Override
  public SessionReference getStatus(
      DrmEvents dispatcher,
      TrackFormat format) {
    return SessionReference.EMPTY;
  }

  public MultiRoleAdapter(VideoRepositoryDownloadService videoRepositoryDownloadService) {
    this.kind = 7;
    // The notification builder uses the service's application context and the chartboost channel,
    // and is kept only in a local.
    NotificationBuilder notificationBuilder = new NotificationBuilder(videoRepositoryDownloadService.getApplicationContext(), "chartboost");
  }

  @Override
  public void closeStream(
      Object object) throws IOException {
    ((InputStream) object).close();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
