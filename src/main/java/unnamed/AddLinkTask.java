package unnamed;

import com.brasator.app.Activities.AddLink;

/**
 * AddLink's repeating check, run by its RepeatingTask (and handed to the consent form loader as the
 * loaded-form listener): once the value passed to the screen is the stored one, Main opens with it.
 */
public final class AddLinkTask implements Runnable {
    public final AddLink activity;

    public AddLinkTask(AddLink activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // This runs repeatedly, so redirectIfSaved must do nothing until the stored value matches.
        activity.redirectIfSaved();
    }
}
