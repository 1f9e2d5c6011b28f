package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Back on the player screen: closes the speed popup if it is open, else releases the player and closes the screen. */
public final class BackPressHandler extends OnBackPressedCallback {
    public final PlayerFragment fragment;
    public final int kind;

    public BackPressHandler(PlayerFragment fragment, int kind) {
        // true enables the callback at once, so it takes back presses ahead of the activity's
        // default.
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.fragment.speedPopup != null && this.fragment.speedPopup.isShowing()) {
            this.fragment.speedPopup.dismiss();
            // A press that closes the popup does nothing else.
            return;
        }
        // A detached fragment does nothing; otherwise the player is released before the screen
        // closes.
        if (this.fragment.getActivity() != null) {
            this.fragment.releasePlayer();
            this.fragment.requireActivity().finish();
        }
    }
}
