package unnamed;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/** The player's track selection parameters (TrackSelectionParameters), kept across recreation. */
public class PlayerState extends TrackSelectionParameters {
    /**
     * Built from a builder, so it holds a fixed copy of the parameters.
     */
    public PlayerState(TrackSelectionParameters.Builder builder) {
        super(builder);
    }
}
