// Stand-in for Pangle's cache directory entry (its files and how many it keeps), not served here.
package unnamed;

import java.io.File;

public final class CacheDirectory {
    public final File[] files;
    public final int limit;

    public CacheDirectory(File[] files, int limit) {
        this.files = files;
        this.limit = limit;
    }
}
