package unnamed;

public abstract class LogTags {
    public static final String TAG = ConnectionState.class.getSimpleName();
}
