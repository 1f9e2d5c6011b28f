package unnamed;

/**
 * A provider (javax.inject.Provider): get() builds the object.
 */
public interface SupplierFactory {
    /**
     * Each call may build a new object, unlike SingletonProvider.get.
     */
    Object get();
}
