/*
 * Reacts to view layout changes, with the type field saying what the stored object is and how to
 * respond. Type 0 posts work to a CarouselLayoutManager whenever any edge moves. Type 1
 * repositions a showing popup when its anchor changes size. Type 2 recomputes whether an
 * AdaptiveLayoutHelper should switch to compact mode from the container's free space and its child
 * views' sizes. Types 0 and 2 post their work to the view rather than doing it inside the layout
 * callback; type 3 and every other type forward all coordinates to a static helper.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
	public final int type;
	public final Object newValue;

	public LayoutChangeListener(Object newValue, int type) {
		this.type = type;
		this.newValue = newValue;
	}
	@Override
	public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
		switch(type){
			case 0: {
				final CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.newValue;
				carouselLayoutManager.getClass();
				// Any moved edge counts, so a pure shift such as left 0 to 10 with an unchanged
				// width still posts the task.
				if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
					view.post(new DeferredAction(carouselLayoutManager, 13));
				}
				return;
			}
			case 1:
				final PopupAnchorView anchorView = (PopupAnchorView) this.newValue;
				anchorView.getClass();
				// Only a size change matters here: moving from 0..100 to 10..110 keeps width 100
				// and does nothing.
				if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
					final PopupWindow popupWindow = anchorView.popupWindow;
					if (popupWindow.isShowing()) {
						anchorView.refreshPopup();
						// Offsets are from the anchor's bottom-left corner, so the popup's
						// bottom-right corner ends up popupOffset pixels inside the anchor's
						// bottom-right corner; -1 keeps the popup's current width and height.
						popupWindow.update(view, anchorView.getWidth() - popupWindow.getWidth() - anchorView.popupOffset, -popupWindow.getHeight() - anchorView.popupOffset, -1, -1);
					}
				}
				return;
			case 2:
				final AdaptiveLayoutHelper helper = (AdaptiveLayoutHelper) this.newValue;
				final View container = helper.container;
				// Free space is the container's size minus its own padding on each axis.
				final int availableWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
				final int availableHeight = container.getHeight() - container.getPaddingBottom() - container.getPaddingTop();
				final View centerView = helper.centerView;
				final int centerWidth = AdaptiveLayoutHelper.measureWidth(centerView);
				int horizontalPadding;
				if (centerView != null) {
					horizontalPadding = centerView.getPaddingLeft() + centerView.getPaddingRight();
				}
				else {
					horizontalPadding = 0;
				}
				final int centerContentWidth = centerWidth - horizontalPadding;
				int centerHeight;
				if (centerView == null) {
					centerHeight = 0;
				}
				else {
					// The centre view's height counts its vertical margins when its layout params
					// carry margins, and its padding is subtracted afterwards.
					centerHeight = centerView.getHeight();
					final ViewGroup.LayoutParams layoutParams = centerView.getLayoutParams();
					if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
						final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
						centerHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
					}
				}
				int verticalPadding;
				if (centerView != null) {
					verticalPadding = centerView.getPaddingTop() + centerView.getPaddingBottom();
				}
				else {
					verticalPadding = 0;
				}
				final int centerContentHeight = centerHeight - verticalPadding;
				// The width needed is the larger of the centre content width and the start and end
				// views' widths together.
				final int max = Math.max(centerContentWidth, AdaptiveLayoutHelper.measureWidth(helper.startView) + AdaptiveLayoutHelper.measureWidth(helper.endView));
				final View bottomView = helper.bottomView;
				int bottomHeight;
				if (bottomView == null) {
					bottomHeight = 0;
				}
				else {
					bottomHeight = bottomView.getHeight();
					final ViewGroup.LayoutParams layoutParams2 = bottomView.getLayoutParams();
					if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
						final ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams)layoutParams2;
						bottomHeight += marginLayoutParams2.topMargin + marginLayoutParams2.bottomMargin;
					}
				}
				// Example: free height 300, centre content 200 and bottom 50 give 300 <= 300, so
				// the layout is compact.
				final boolean compact = availableWidth <= max || availableHeight <= centerContentHeight + bottomHeight * 2;
				// Posting only when the mode flips stops every layout pass from queuing the same
				// update again.
				if (helper.compact != compact) {
					helper.compact = compact;
					view.post(new LayoutUpdateTask(helper, 1));
				}
				// In full mode a width change posts the second task even when the mode itself did
				// not change.
				if (!helper.compact && right - left != oldRight - oldLeft) {
					view.post(new LayoutUpdateTask(helper, 2));
				}
				return;
			case 3:
				com.ogury.ed.internal.h.a((com.ogury.ed.internal.h)this.newValue, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
				return;
		}
		// Every type other than 0 to 3 lands here and hands the view and all eight coordinates to
		// the static helper.
		com.ogury.ed.internal.o5.a((com.ogury.ed.internal.o5)this.newValue, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
	}
}
