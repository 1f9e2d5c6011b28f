package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What value holds depends on kind: 0 a BottomSheetBehavior, 2 a TextBuffer, 3
 * TrackSelectorFactory.INSTANCE, 4 a SparseBooleanArray, 5 a route list, 6 a Handler, and 7 a
 * DirectionAlgorithm. flag has a different meaning for each kind.
 */
public class ValueHolder implements MenuCallback {
    public int kind;

    public Object value;
    public boolean flag;

    public ValueHolder(Object values, int i) {
        this.kind = i;
        this.value = values;
    }


    public static ValueHolder fromBundle(Bundle bundle) {
        ArrayList list;
        if (bundle == null) {
            return null;
        }
        ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList("routes");
        // A missing or empty "routes" list becomes an empty list. Null bundles inside the list are
        // kept as null entries.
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
        boolean z = bundle.getBoolean("supportsDynamicGroupRoute", false);
        return new ValueHolder(list, z);
    }


    public void addIndex(int i) {
        // Indices may only be added before snapshot() has set flag.
        Assertions.checkState(!this.flag);
        ((SparseBooleanArray) this.value).append(i, true);
    }

    public synchronized void awaitReady() throws InterruptedException {
        while (!this.flag) {
            wait();
        }
    }

    @Override
    public void onCloseMenu(final PanelMenu menu, final boolean fromMenu) {
        // flag acts as a re-entrancy guard. A close that is triggered while this close is still
        // running returns immediately.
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
        // 108 is passed to both onPanelClosed here and onMenuOpened below.
        callback.windowCallback.onPanelClosed(108, menu);
        this.flag = false;
    }

    public synchronized void awaitUninterruptibly() {
        boolean z = false;
        // Waits until tryMarkSet sets the flag. An interrupt does not end the wait; it is recorded
        // and restored on the thread once the wait is over.
        while (!this.flag) {
            try {
                wait();
            } catch (InterruptedException e) {
                z = true;
            }
        }
        if (z) {
            Thread.currentThread().interrupt();
        }
    }

    public BooleanFlags snapshot() {
        // This can succeed only once until flag is cleared again, so a second call fails the state
        // check.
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


    public boolean isLtrContext(CharSequence charSequence, int i) {
        int directionality;
        // i is the number of leading characters to scan and must lie between 0 and the text
        // length.
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        if (((DirectionAlgorithm) this.value) == null) {
            return isSet();
        }
        // 0: right-to-left strong character seen, 1: left-to-right, 2: still undecided
        int i2 = 2;
        int i3 = 0;
        while (i3 < i && i2 == 2) {
            directionality = Character.getDirectionality(charSequence.charAt(i3));
            ValueHolder heuristic = TextDirections.DEFAULT_HEURISTIC;
            // The scan stops at the first strong character. L, LRE and LRO give 1; R, AL, RLE and
            // RLO give 0.
            i2 = (directionality == 0 || directionality == 14 || directionality == 15) ? 1
                    : (directionality == 1 || directionality == 2 || directionality == 16 || directionality == 17) ? 0 : 2;
            i3++;
        }
        // An undecided result falls back to flag, which is the default direction given at
        // construction.
        return i2 != 0 ? i2 != 1 ? isSet() : false : true;
    }

    public void clearFlag() {
        this.flag = false;
    }

    /**
     * Only the first caller after a reset gets true, and that call wakes every thread waiting in
     * the await methods.
     */
    public synchronized boolean tryMarkSet() {
        if (this.flag) {
            return false;
        }
        this.flag = true;
        notifyAll();
        return true;
    }

    public void writeByte(byte b) {
        ((TextBuffer) this.value).append(String.valueOf((long) b));
    }

    @Override
    public boolean onOpenSubMenu(PanelMenu menu) {
        ((ToolbarMenuCallback) this.value).windowCallback.onMenuOpened(108, menu);
        return true;
    }

    public void writeChar(char c) {
        TextBuffer out = (TextBuffer) this.value;
        // Makes room for one more char before writing at size, so the array is never written past
        // its end.
        out.ensureCapacity(out.size, 1);
        char[] chars = (char[]) out.array;
        int i = out.size;
        out.size = i + 1;
        chars[i] = c;
    }

    public void writeInt(int i) {
        ((TextBuffer) this.value).append(String.valueOf((long) i));
    }

    public void writeLong(long j) {
        ((TextBuffer) this.value).append(String.valueOf(j));
    }

    public void writeString(String text) {
        Require.checkNotNullParameter(text, "v");
        ((TextBuffer) this.value).append(text);
    }

    public void writeShort(short s) {
        ((TextBuffer) this.value).append(String.valueOf((long) s));
    }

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
                        // isValid is false if any route is null or invalid.
                        return sb.append(false).append(" }").toString();
                    }
                }
                return sb.append(true).append(" }").toString();
            default:
                return super.toString();
        }
    }

    public void writeEscapedString(String text) {
        Require.checkNotNullParameter(text, "value");
        TextBuffer out = (TextBuffer) this.value;
        int length = text.length();
        // Reserves the text plus two quotes up front, so the fast path below can write without any
        // further capacity checks.
        out.ensureCapacity(out.size, length + 2);
        char[] chars = (char[]) out.array;
        int i = out.size;
        chars[i] = '\"';
        int length2 = text.length() + i + 1;
        text.getChars(0, text.length(), chars, i + 1);
        int i2 = i + 1;
        while (true) {
            if (i2 < length2) {
                char c = chars[i2];
                byte[] markers = JsonEscapes.escapeMarkers;
                // The fast path copies the text without changes. The first char that has a
                // non-zero marker switches to rewriting from that position onward.
                if (c < markers.length && markers[c] != 0) {
                    // Slow path: rewrite the rest of the text, escaping as needed
                    int length3 = text.length();
                    // i3 starts at the index of the first char in text that needs escaping.
                    // Everything before it is already in place.
                    for (int i3 = i2 - (i + 1); i3 < length3; i3++) {
                        out.ensureCapacity(i2, 2);
                        char ch = text.charAt(i3);
                        int i4 = i2 + 1;
                        byte[] markers2 = JsonEscapes.escapeMarkers;
                        if (ch < markers2.length) {
                            byte b = markers2[ch];
                            if (b != 0) {
                                // Marker 1 means the char is replaced by a string from the table.
                                // Any other non-zero marker is written as a backslash followed by
                                // that marker as a char.
                                if (b != 1) {
                                    char[] buffer = (char[]) out.array;
                                    buffer[i2] = '\\';
                                    i2 += 2;
                                    buffer[i4] = (char) b;
                                    out.size = i2;
                                } else {
                                    String escaped = JsonEscapes.escapeStrings[ch];
                                    Require.checkNotNull(escaped);
                                    out.ensureCapacity(i2, escaped.length());
                                    Object target = out.array;
                                    escaped.getChars(0, escaped.length(), (char[]) target, i2);
                                    i2 = escaped.length() + i2;
                                    out.size = i2;
                                }
                            } else {
                                ((char[]) out.array)[i2] = ch;
                                i2 = i4;
                            }
                        } else {
                            ((char[]) out.array)[i2] = ch;
                            i2 = i4;
                        }
                    }
                    out.ensureCapacity(i2, 1);
                    ((char[]) out.array)[i2] = '\"';
                    out.size = i2 + 1;
                    return;
                } else {
                    i2++;
                }
            } else {
                chars[length2] = '\"';
                out.size = length2 + 1;
                return;
            }
        }
    }

    public synchronized void runOrPost(final DecodedResource resource, final boolean runImmediately) {
        // When busy or asked to run immediately, the resource is handed to the Handler as message
        // 1. Otherwise it is recycled right away with flag set, so any nested call is posted
        // instead.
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

    public ValueHolder(byte b, int i) {
        this.kind = i;
        switch (kind) {
            case 4:
                this.value = new SparseBooleanArray();
                return;
            case 6:
                // MainThreadCallback handles messages on the main looper.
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

    public ValueHolder(ArrayList list, boolean z) {
        this.kind = 5;
        // A null list is replaced by an empty list, so toString can call list methods without a
        // null check.
        this.value = list == null ? Collections.emptyList() : list;
        this.flag = z;
    }

    public ValueHolder(int i) {
        this.kind = 3;
        TrackSelectorFactory trackSelectorFactory = TrackSelectorFactory.INSTANCE;
        this.value = trackSelectorFactory;
    }


    public ValueHolder(DirectionAlgorithm algorithm, boolean z) {
        this(algorithm, 7);
        this.flag = z;
    }

    public ValueHolder(BottomSheetBehavior bottomSheetBehavior, boolean z) {
        this.kind = 0;
        this.value = bottomSheetBehavior;
        this.flag = z;
    }
}
