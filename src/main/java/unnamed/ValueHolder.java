/*
 * Multipurpose holder whose kind tells what value stores; each method casts value to the type it
 * needs, so calling it on a holder of another kind throws ClassCastException. The typed
 * constructors set kind 0 for a bottom sheet behavior, 2 for a TextBuffer writer, 3 for a track
 * selector factory, 4 for a SparseBooleanArray builder, 5 for a route list, 6 for a main-thread
 * Handler and 7 for a direction algorithm. The flag field changes its role with the kind: a latch
 * that waiters block on, a one-shot builder guard, a reentrancy guard, a default direction or a
 * route capability.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.Menu;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.ActionMenuView;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ValueHolder implements MenuCallback {
    public int kind;

    public Object value;
    public boolean flag;

    public ValueHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }


    /**
     * Returns null for a null bundle. A missing or empty "routes" list becomes an empty list
     * through the list constructor, and null route bundles stay as null entries.
     */
    public static ValueHolder fromBundle(Bundle bundle) {
        ArrayList list;
        if (bundle == null) {
            return null;
        }
        ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList("routes");
        if (parcelableArrayList != null && !parcelableArrayList.isEmpty()) {
            int size = parcelableArrayList.size();
            ArrayList routes = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                Bundle routeBundle = parcelableArrayList.get(i);
                routes.add(routeBundle != null ? new MediaRouteInfo(routeBundle) : null);
            }
            list = routes;
        } else {
            list = null;
        }
        boolean supportsDynamicGroupRoute = bundle.getBoolean("supportsDynamicGroupRoute", false);
        return new ValueHolder(list, supportsDynamicGroupRoute);
    }


    /**
     * The state check fails once snapshot has set flag, so indices can only be added before the
     * snapshot.
     */
    public void addIndex(int index) {
        Assertions.checkState(!this.flag);
        ((SparseBooleanArray) this.value).append(index, true);
    }

    /**
     * Blocks on this object's monitor until flag is true, rechecking after each wake-up;
     * tryMarkSet is the method here that sets flag and calls notifyAll.
     */
    public synchronized void awaitReady() throws InterruptedException {
        while (!this.flag) {
            wait();
        }
    }

    /**
     * flag blocks reentry: while the close runs, flag is true, so a nested onCloseMenu returns at
     * once. It is cleared at the end so that later closes run again.
     */
    @Override
    public void onCloseMenu(final Menu menu, final boolean fromMenu) {
        if (this.flag) {
            return;
        }
        this.flag = true;
        ToolbarMenuCallback callback = (ToolbarMenuCallback) this.value;
        ActionMenuView menuView = callback.decorToolbar.toolbar.menuView;
        if (menuView != null) {
            OverflowPresenter presenter = new OverflowPresenter(menuView);
            if (presenter != null) {
                presenter.hideOverflowMenu();
                PopupHelper popupHelper = presenter.actionButtonPopup;
                if (popupHelper != null && popupHelper.isShowing()) {
                    popupHelper.popup.dismiss();
                }
            }
        }
        // The same feature id is passed to onPanelClosed here and onMenuOpened below.
        callback.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        this.flag = false;
    }

    /**
     * Keeps waiting through interrupts, then sets the thread's interrupt status again once flag is
     * true, so callers still see it.
     */
    public synchronized void awaitUninterruptibly() {
        boolean interrupted = false;
        while (!this.flag) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Marks the builder as used and wraps the collected array; a second call, or a later addIndex,
     * fails the state check.
     */
    public BooleanFlags snapshot() {
        Assertions.checkState(!this.flag);
        this.flag = true;
        return new BooleanFlags((SparseBooleanArray) this.value);
    }

    public synchronized void reset() {
        this.flag = false;
    }

    public boolean isSet() {
        return this.flag;
    }

    public void markSet() {
        this.flag = true;
    }

    public synchronized boolean isSetSync() {
        return this.flag;
    }


    /**
     * Scans at most count leading characters and stops at the first strong character; text with
     * none, or a count of 0, returns the default direction held in flag. For "abc" the first
     * character is left-to-right, so the result is false.
     */
    public boolean isRtl(CharSequence charSequence, int count) {
        int directionality;
        // count is the number of leading characters to scan and must lie between 0 and the text
        // length.
        if (charSequence == null || count < 0 || charSequence.length() - count < 0) {
            throw new IllegalArgumentException();
        }
        if (((DirectionAlgorithm) this.value) == null) {
            return isSet();
        }
        // 0: right-to-left strong character seen, 1: left-to-right, 2: still undecided
        int direction = 2;
        int index = 0;
        while (index < count && direction == 2) {
            directionality = Character.getDirectionality(charSequence.charAt(index));
            ValueHolder heuristic = TextDirections.DEFAULT_HEURISTIC;
            direction = (directionality == Character.DIRECTIONALITY_LEFT_TO_RIGHT || directionality == Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING
                    || directionality == Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE) ? 1
                    : (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                    || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE) ? 0 : 2;
            index++;
        }
        // Maps 0 to true, 1 to false, and 2 to the default in flag.
        return direction != 0 ? direction != 1 ? isSet() : false : true;
    }

    public void clearFlag() {
        this.flag = false;
    }

    /**
     * Only the first call sets flag and wakes waiters; later calls return false until reset clears
     * the flag.
     */
    public synchronized boolean tryMarkSet() {
        if (this.flag) {
            return false;
        }
        this.flag = true;
        notifyAll();
        return true;
    }

    /**
     * The value is widened to long before formatting, so a byte of -5 is written as the decimal
     * text "-5".
     */
    public void writeByte(byte value) {
        ((TextBuffer) this.value).append(String.valueOf((long) value));
    }

    @Override
    public boolean onOpenSubMenu(Menu menu) {
        ((ToolbarMenuCallback) this.value).windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        return true;
    }

    /**
     * Reserves one slot at the current size, stores the char there, then advances size.
     */
    public void writeChar(char c) {
        TextBuffer out = (TextBuffer) this.value;
        out.ensureCapacity(out.size, 1);
        char[] chars = (char[]) out.array;
        int position = out.size;
        out.size = position + 1;
        chars[position] = c;
    }

    public void writeInt(int value) {
        ((TextBuffer) this.value).append(String.valueOf((long) value));
    }

    public void writeLong(long value) {
        ((TextBuffer) this.value).append(String.valueOf(value));
    }

    public void writeString(String text) {
        Require.checkNotNullParameter(text, "v");
        ((TextBuffer) this.value).append(text);
    }

    public void writeShort(short value) {
        ((TextBuffer) this.value).append(String.valueOf((long) value));
    }

    /**
     * isValid is false as soon as any route is null or fails isValid, and true for an empty list.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 5:
                StringBuilder sb = new StringBuilder("MediaRouteProviderDescriptor{ routes=");
                List list = (List) this.value;
                sb.append(Arrays.toString(list.toArray()));
                sb.append(", isValid=");
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    MediaRouteInfo route = (MediaRouteInfo) list.get(i);
                    if (route == null || !route.isValid()) {
                        return sb.append(false).append(" }").toString();
                    }
                }
                return sb.append(true).append(" }").toString();
            default:
                return super.toString();
        }
    }

    /**
     * Reserves length plus 2 slots, puts the opening quote at the current size and copies the text
     * after it. It then scans for the first char flagged in escapeMarkers. With no such char and
     * size 10, a three-char text fills 11 to 13, the closing quote goes at end, which is 14, and
     * size becomes 15.
     */
    public void writeEscapedString(String text) {
        Require.checkNotNullParameter(text, "value");
        TextBuffer out = (TextBuffer) this.value;
        int length = text.length();
        out.ensureCapacity(out.size, length + 2);
        char[] chars = (char[]) out.array;
        int start = out.size;
        chars[start] = '\"';
        int end = text.length() + start + 1;
        text.getChars(0, text.length(), chars, start + 1);
        int pos = start + 1;
        while (true) {
            if (pos < end) {
                char c = chars[pos];
                byte[] markers = JsonEscapes.escapeMarkers;
                // Characters at or beyond the table length are never escaped.
                if (c < markers.length && markers[c] != 0) {
                    // Slow path: rewrite the rest of the text, escaping as needed
                    int textLength = text.length();
                    // textIndex starts at the index of the first char in text that needs escaping.
                    // Everything before it is already in place.
                    for (int textIndex = pos - (start + 1); textIndex < textLength; textIndex++) {
                        // Each char reserves two slots at pos, because an escape can take more
                        // room than the single slot the first copy gave it.
                        out.ensureCapacity(pos, 2);
                        char ch = text.charAt(textIndex);
                        int next = pos + 1;
                        byte[] markers2 = JsonEscapes.escapeMarkers;
                        if (ch < markers2.length) {
                            byte marker = markers2[ch];
                            if (marker != 0) {
                                // Marker 1 writes the char's full entry from escapeStrings, which
                                // gets its own capacity check; any other nonzero marker is written
                                // after a backslash.
                                if (marker != 1) {
                                    char[] buffer = (char[]) out.array;
                                    buffer[pos] = '\\';
                                    pos += 2;
                                    buffer[next] = (char) marker;
                                    out.size = pos;
                                } else {
                                    String escaped = JsonEscapes.escapeStrings[ch];
                                    Require.checkNotNull(escaped);
                                    out.ensureCapacity(pos, escaped.length());
                                    Object target = out.array;
                                    escaped.getChars(0, escaped.length(), (char[]) target, pos);
                                    pos = escaped.length() + pos;
                                    out.size = pos;
                                }
                            } else {
                                ((char[]) out.array)[pos] = ch;
                                pos = next;
                            }
                        } else {
                            ((char[]) out.array)[pos] = ch;
                            pos = next;
                        }
                    }
                    out.ensureCapacity(pos, 1);
                    ((char[]) out.array)[pos] = '\"';
                    out.size = pos + 1;
                    return;
                } else {
                    pos++;
                }
            } else {
                chars[end] = '\"';
                out.size = end + 1;
                return;
            }
        }
    }

    /**
     * Posts the resource to the handler as message 1 when runImmediately is true or flag shows a
     * recycle under way. Otherwise it recycles with flag held true, so a call that reaches
     * runOrPost again from inside recycle posts instead.
     */
    public synchronized void runOrPost(final DecodedResource resource, final boolean runImmediately) {
        if (this.flag || runImmediately) {
            ((Handler) this.value).obtainMessage(1, resource).sendToTarget();
            return;
        }
        this.flag = true;
        resource.recycle();
        this.flag = false;
    }

    public void onStartNoop() {

    }

    public void onStopNoop() {

    }

    /**
     * The byte is not read; kinds other than 4 and 6 leave value null.
     */
    public ValueHolder(byte unused, int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.value = new SparseBooleanArray();
                return;
            case 6:
                this.value = new Handler(Looper.getMainLooper(), new MainThreadCallback(1));
                return;
            default:
                return;
        }
    }

    public ValueHolder(TextBuffer buffer) {
        this.kind = 2;
        this.value = buffer;
        this.flag = true;
    }

    /**
     * A null list becomes an empty list, so toString can always iterate it.
     */
    public ValueHolder(ArrayList list, boolean supportsDynamicGroupRoute) {
        this.kind = 5;
        this.value = list == null ? Collections.emptyList() : list;
        this.flag = supportsDynamicGroupRoute;
    }

    public ValueHolder(int unused) {
        this.kind = 3;
        this.value = TrackSelectorFactory.INSTANCE;
    }


    /**
     * defaultIsRtl becomes the flag that isRtl falls back to.
     */
    public ValueHolder(DirectionAlgorithm algorithm, boolean defaultIsRtl) {
        this(algorithm, 7);
        this.flag = defaultIsRtl;
    }

    public ValueHolder(BottomSheetBehavior bottomSheetBehavior, boolean flag) {
        this.kind = 0;
        this.value = bottomSheetBehavior;
        this.flag = flag;
    }
}
