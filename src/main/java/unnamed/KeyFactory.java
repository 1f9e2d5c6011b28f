package unnamed;

/**
 * A named key: the ViewModel key of creation extras, or an entry's id.
 */
public final class KeyFactory {
    public static final KeyFactory VIEW_MODEL_KEY = create("androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY");
    public final String name;

    /**
     * Private: keys come only from create, which makes a new key on each call, even for an equal
     * name.
     */
    private KeyFactory(String name) {
        this.name = name;
    }

    public static KeyFactory create(String name) {
        return new KeyFactory(name);
    }
}
