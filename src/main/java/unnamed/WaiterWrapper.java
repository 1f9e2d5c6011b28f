package unnamed;

public final class WaiterWrapper {
    public final ResultListener waiter;

    public WaiterWrapper(ResultListener waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
