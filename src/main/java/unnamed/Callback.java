package unnamed;

public interface Callback {
    void onFailure(Throwable error);

    void onSuccess(Object result);
}
