package unnamed;

import com.google.android.exoplayer2.upstream.Loader;

/**
 * ExoPlayer's Loader.Loadable under another name.
 */
public interface LoadableTask extends Loader.Loadable {
}
