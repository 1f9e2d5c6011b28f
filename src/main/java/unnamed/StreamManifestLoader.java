/*
 * Downloads a chunked stream manifest. The constructor first rewrites the request URI, appending a
 * Manifest path segment when the path matches the build pattern with its first group absent.
 * createMediaChunks then lists one segment per stream, per format and per chunk, each with that
 * chunk's start time and URI.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

public final class StreamManifestLoader
    extends ChunkedDownloader {

  private static RequestBuilder withManifestUri(PlayerRequest request) {
    Matcher matcher;
    RequestBuilder builder = request.buildUpon();
    MediaItemSource mediaItemSource = request.source;
    // fails fast when the request has no source
    mediaItemSource.getClass();
    Uri sourceUri = mediaItemSource.uri;
    Uri uri = sourceUri;
    String path = sourceUri.getPath();
    if (path != null && (matcher = BuildInfo.pathPattern.matcher(path)).matches() && matcher.group(1) == null) {
      uri = Uri.withAppendedPath(sourceUri, "Manifest");
    }
    builder.uri = uri;
    return builder;
  }

  public StreamManifestLoader(PlayerRequest request, CachedSourceFactory cacheFactory, Executor executor) {
    super(StreamManifestLoader.withManifestUri(request).build(), new SwitchingHandler(10), cacheFactory, executor);
  }

  @Override
  public final ArrayList createMediaChunks(CachedSource source, ManifestBase manifest, boolean removing) {
    StreamManifest streamManifest = (StreamManifest) manifest;
    ArrayList list = new ArrayList();
    for (StreamEntry entry : streamManifest.streams) {
      for (int i = 0; i < entry.formats.length; ++i) {
        for (int j = 0; j < entry.chunkCount; ++j) {
          // Order is stream, then format, then chunk; a stream with 2 formats and 3 chunks adds 6
          // segments.
          list.add(new ChunkSegment(entry.chunkStartTimesUs[j], new ChunkSpec(entry.chunkUri(i, j))));
        }
      }
    }
    return list;
  }
}
