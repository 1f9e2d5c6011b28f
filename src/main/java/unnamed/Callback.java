package unnamed;

public interface Callback {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
