package unnamed;

import android.os.Handler;
import android.os.Message;

/** Kind 1: recycles the DecodedResource that message 1 carries, on the handler's thread. */
public final class MainThreadCallback implements Handler.Callback {
    public MainThreadCallback(int kind) {
    }

    @Override
    public boolean handleMessage(Message message) {
        // Other message codes return false, which leaves them to the handler's own handleMessage.
        if (message.what != 1) {
            return false;
        }
        ((DecodedResource) message.obj).recycle();
        return true;
    }
}
