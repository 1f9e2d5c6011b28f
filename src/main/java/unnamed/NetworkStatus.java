/*
 * Registers one default-network callback per process and, when that network is lost, puts a
 * localized message into ErrorPoster.message for the error path to show.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/** Reports a lost network connection through the player screen's error path (registered once). */
public final class NetworkStatus extends ConnectivityManager.NetworkCallback {
    /**
     * Static, so only the first instance built with a usable ConnectivityManager registers; later
     * instances still load the text but are never registered and so never get onLost.
     */
    private static boolean registered;
    public final String text;

    public NetworkStatus(Context context) {
        this.text = context.getString(com.brasator.app.R.string.network_lost);
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!registered && manager != null) {
            registered = true;
            manager.registerDefaultNetworkCallback(this);
        }
    }

    @Override
    public final void onLost(Network network) {
        ErrorPoster.message = this.text;
    }
}
