// Stand-in for the UMP consent SDK's consent-info requester, not served here: its requests run on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ConsentRequester {
    public final Executor executor = command -> new Handler(Looper.getMainLooper()).post(command);
}
