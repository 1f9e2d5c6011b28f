package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;

import com.brasator.app.Activities.AddLink;
import com.brasator.app.Activities.Splash;

/**
 * Splash's step, run by its RepeatingTask: once the icon has shown, hands over to AddLink with the
 * stored value as its extra, and finishes the splash.
 */
public final class SplashCallback implements Runnable {
    public final Handler handler;
    public final Splash splash;
    public final ImageView icon;
    public final Settings settings;
    public boolean shown;

    public SplashCallback(Handler handler, Splash splash, ImageView icon, Settings settings) {
        this.handler = handler;
        this.splash = splash;
        this.icon = icon;
        this.settings = settings;
    }

    @Override
    public void run() {
        // Once the splash has handed over, later repeats do nothing.
        if (!SplashState.active) {
            return;
        }
        // The first run only starts the 500 ms fade-in; the handover waits for the next run, one
        // interval later.
        if (!shown) {
            shown = true;
            icon.animate().alpha(1f).setDuration(500);
            return;
        }
        // Cleared and the task removed before leaving, so a pending repeat cannot start AddLink a
        // second time.
        SplashState.active = false;
        handler.removeCallbacks(SplashState.task);
        splash.startActivity(new Intent(splash, AddLink.class)
                .putExtra(StringCodec.decode(""), settings.getString(StringCodec.decode(""))));
        splash.finish();
    }
}
