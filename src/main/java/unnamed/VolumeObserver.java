/*
 * Watches for content changes on the handler it is given and turns the music stream's volume into
 * a fraction from 0 to 1. When that fraction changes, it stores it and pushes it to every
 * measurement session held by the volume holder. Each session's web view receives a
 * setDeviceVolume call with the new value and the publisher's id.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver extends ContentObserver {

    public final AudioManager mAudioManager;
    public final Context context;
    public float lastVolume;
    public final SdkRegistry volumeSource;
    public final VolumeHolder sessionHolder;

    public VolumeObserver(
            Handler handler,
            Context context,
            SdkRegistry sdkRegistry,
            VolumeHolder volumeHolder) {
        super(handler);
        this.context = context;
        this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeSource = sdkRegistry;
        this.sessionHolder = volumeHolder;
    }

    /**
     * Returns 0 when either volume is not positive, which also avoids a division by zero;
     * otherwise it returns current / max clamped to 1, so 7 of 15 gives about 0.467.
     */
    public final float getVolumeFraction() {
        int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxStreamVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        if (maxStreamVolume <= 0 || streamVolume <= 0) {
            return 0.0f;
        }

        float volume = (float) streamVolume / maxStreamVolume;
        return volume > 1.0f ? 1.0f : volume;
    }

    public final void updateSessionVolume() {
        float currentVolume = lastVolume;
        sessionHolder.volume = currentVolume;
        // A null session collection is replaced with the empty one first, so the loop runs zero
        // times instead of failing.
        if (sessionHolder.sessions == null) {
            sessionHolder.sessions = SessionCollection.EMPTY;
        }
        for (Iterator iterator = Collections.unmodifiableCollection(sessionHolder.sessions.sessions).iterator(); iterator.hasNext();) {
            OmAdSession session = (OmAdSession) iterator.next();
            SessionPublisher publisher = session.publisher;
            OmidBridge.js.execute(publisher.getWebView(), "setDeviceVolume", currentVolume, publisher.id);
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float currentVolume = getVolumeFraction();
        // Only a real change is pushed; lastVolume starts at 0, so a first reading of 0 pushes
        // nothing.
        if (currentVolume != lastVolume) {
            lastVolume = currentVolume;
            updateSessionVolume();
        }
    }
}
