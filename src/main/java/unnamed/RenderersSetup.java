/*
 * Extends ExoPlayer's DefaultRenderersFactory so callers can set the extension renderer mode and
 * MediaCodec asynchronous queueing as plain fields before the player asks for renderers.
 * createRenderers applies both settings to the factory on each call and then builds the renderers
 * as the parent does.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * DefaultRenderersFactory with its settings as fields: extensionMode (EXTENSION_RENDERER_MODE_*)
 * and codecOptions.asyncMode (1: asynchronous buffer queueing on, 2: off), applied when the player
 * creates its renderers.
 */
public final class RenderersSetup extends DefaultRenderersFactory {
    /**
     * Defaults to 0, which is EXTENSION_RENDERER_MODE_OFF. Because createRenderers applies it on
     * every call, it overrides any mode set earlier through setExtensionRendererMode.
     */
    public int extensionMode;
    public final CodecOptions codecOptions = new CodecOptions();

    public RenderersSetup(Context context) {
        super(context);
    }

    @Override
    public final Renderer[] createRenderers(Handler handler, VideoRendererEventListener video, AudioRendererEventListener audio, TextOutput text, MetadataOutput metadata) {
        setExtensionRendererMode(this.extensionMode);
        // Any other value, including the default 0, leaves the factory's own queueing choice
        // unchanged.
        if (this.codecOptions.asyncMode == 1) {
            forceEnableMediaCodecAsynchronousQueueing();
        } else if (this.codecOptions.asyncMode == 2) {
            forceDisableMediaCodecAsynchronousQueueing();
        }
        return super.createRenderers(handler, video, audio, text, metadata);
    }

    public static final class CodecOptions {
        public int asyncMode;
    }
}
