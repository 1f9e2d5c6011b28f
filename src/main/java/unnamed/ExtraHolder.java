package unnamed;

public final class ExtraHolder {
    public final Extra extra;

    public ExtraHolder(Extra extra) {
        this.extra = extra;
    }
}
