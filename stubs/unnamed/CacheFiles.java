// Stand-in for Pangle's cache file names (a video's data file and its partial download), not served here.
package unnamed;

import java.io.File;

public final class CacheFiles {
    public static File dataFile(String root, String name) {
        return new File(root, name);
    }

    public static File tempFile(String root, String name) {
        return new File(root, name + ".temp");
    }
}
