package unnamed;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/** The default track selection parameters; SERIALIZER reads saved ones back from a Bundle. */
public final class DefaultPlayerState extends PlayerState {
    /**
     * One shared instance; restoring saved parameters from a Bundle goes through it.
     */
    public static final Serializer SERIALIZER = new Serializer();

    public DefaultPlayerState(TrackSelectionParameters.Builder builder) {
        super(builder);
    }
}
