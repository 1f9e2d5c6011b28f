package unnamed;

/** A playback speed and pitch (ExoPlayer's PlaybackParameters). */
public final class PlaybackSpeed {
    /**
     * Normal speed and pitch; the starting value of PlaybackInfo.
     */
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1.0f, 1.0f);
    public final float speed;
    public final float pitch;

    public PlaybackSpeed(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
