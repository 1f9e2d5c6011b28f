package unnamed;

/**
 * Creates the ViewModels of a ModelStore (ViewModelProvider.Factory).
 */
public interface ViewModelFactory {
    ViewModel create(Class<?> modelClass);

    /**
     * This variant also receives creation extras beyond the model class.
     */
    ViewModel create(Class<?> modelClass, CreationExtras extras);
}
