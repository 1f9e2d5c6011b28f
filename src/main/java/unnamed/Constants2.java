/*
 * Exposes a zero constant and requests a class-named logger when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class Constants2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.getLogger(Constants2.class.getName());
    }
}
