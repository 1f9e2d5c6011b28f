package unnamed;

/** StartupHelper under the name Main uses. */
public class StartupTasks extends StartupHelper {
}
