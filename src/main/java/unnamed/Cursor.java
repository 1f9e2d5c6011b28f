package unnamed;

public interface Cursor {
    public static final TimeProvider pool = new TimeProvider(4);

    long getLength();

    long getOffset();

    boolean next();
}
