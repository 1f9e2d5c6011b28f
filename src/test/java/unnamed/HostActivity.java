package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brasator.app.R;

/**
 * The activity the dialog tests open the app's dialogs on. The app names its system services by
 * hidden strings, which StringDecoder hands back as they are (""); this activity answers that
 * name with the layout inflater, as the hidden name does in the shipped app.
 */
public class HostActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle state) {
        // The theme must be set before super.onCreate so the views created afterwards use it.
        setTheme(R.style.AppTheme);
        super.onCreate(state);
    }

    @Override
    public Object getSystemService(String name) {
        // Only the empty name is redirected. Every other name passes through unchanged.
        return super.getSystemService(name.isEmpty() ? LAYOUT_INFLATER_SERVICE : name);
    }
}
