// Stand-in for Pangle's media cache directory interface, not served here.
package unnamed;

public interface DirectoryProvider {
}
