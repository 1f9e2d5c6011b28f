package unnamed;

/** The default track selection parameters; SERIALIZER reads saved ones back from a Bundle. */
public final class DefaultPlayerState extends PlayerState {
    public static final Serializer SERIALIZER = new Serializer();

    public DefaultPlayerState(ContextHolder holder) {
        super(holder);
    }
}
