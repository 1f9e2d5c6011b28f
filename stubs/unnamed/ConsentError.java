// Stand-in for the UMP consent SDK's form error (FormError), not served here: report logs it.
package unnamed;

import android.util.Log;

public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void report() {
        Log.w("ConsentError", code + ": " + message);
    }
}
