/*
 * Watches a view's window insets and, once the view is laid out, starts an inset animation for the
 * inset types that changed since the last insets it recorded. lastInsets is seeded from the view's
 * root insets and replaced after each comparison. Every path returns through
 * InsetsAnimationDispatch.forwardInsets. When types change, it picks an interpolator, computes
 * per-edge bounds and prepares the dispatch. It then attaches an update listener and an animator
 * listener to a 160 ms ValueAnimator and hands the animator to a one-shot pre-draw callback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class WindowInsetsAnimator implements View.OnApplyWindowInsetsListener {
   public InsetsCompat lastInsets;
   public final InsetsAnimationCallback callback;

   public WindowInsetsAnimator(final View view, final InsetsAnimationCallback callback) {
      this.callback = callback;
      final InsetsCompat rootInsets = ViewInsetsHelper.getRootInsets(view);
      final int sdk = Build.VERSION.SDK_INT;
      // SDK 30 and up copy the root insets through InsetsBuilder30, SDK 29 through
      // InsetsBuilder29, and older versions through InsetsBuilderLegacy. With no root insets,
      // lastInsets stays null.
      this.lastInsets = rootInsets != null
            ? (sdk >= 30 ? new InsetsBuilder30(rootInsets) : sdk >= 29 ? new InsetsBuilder29(rootInsets) : new InsetsBuilderLegacy(rootInsets)).build()
            : null;
   }

   @Override
   public WindowInsets onApplyWindowInsets(final View view, final WindowInsets insets) {
      if (!view.isLaidOut()) {
         // Before layout the insets are only recorded, so the first laid-out pass compares against
         // them.
         this.lastInsets = InsetsCompat.from(view, insets);
         return InsetsAnimationDispatch.forwardInsets(view, insets);
      } else {
         final InsetsCompat current = InsetsCompat.from(view, insets);
         if (this.lastInsets == null) {
            this.lastInsets = ViewInsetsHelper.getRootInsets(view);
         }

         // With no earlier insets at all, there is nothing to compare, so the current ones are
         // stored and forwarded without animating.
         if (this.lastInsets == null) {
            this.lastInsets = current;
            return InsetsAnimationDispatch.forwardInsets(view, insets);
         } else {
            final InsetsAnimationCallback dispatched = InsetsAnimationDispatch.findCallback(view);
            // If the callback found for the view already dispatched these exact insets, they are
            // forwarded without starting another animation.
            if (dispatched != null && Objects.equals((WindowInsets) dispatched.dispatchedInsets, insets)) {
               return InsetsAnimationDispatch.forwardInsets(view, insets);
            } else {
               // Collect the inset types whose values changed.
               int changedTypes = 0;

               // Checks the nine single-bit types 1, 2, 4 … 256 one by one. For example, if only
               // type 8 differs, changedTypes ends as 8.
               for(int type = 1; type <= 256; type <<= 1) {
                  if (!current.impl.getInsets(type).equals(this.lastInsets.impl.getInsets(type))) {
                     changedTypes |= type;
                  }
               }

               if (changedTypes == 0) {
                  return InsetsAnimationDispatch.forwardInsets(view, insets);
               } else {
                  final InsetsCompat previous = this.lastInsets;
                  Interpolator interpolator;
                  if ((changedTypes & 8) != 0) {
                     // For type 8, the show interpolator is chosen when its bottom grew, and the
                     // hide interpolator when it stayed or shrank.
                     if (current.impl.getInsets(8).bottom > previous.impl.getInsets(8).bottom) {
                        interpolator = InsetsAnimationDispatch.SHOW_INTERPOLATOR;
                     } else {
                        interpolator = InsetsAnimationDispatch.HIDE_INTERPOLATOR;
                     }
                  } else {
                     interpolator = InsetsAnimationDispatch.DEFAULT_INTERPOLATOR;
                  }

                  final InsetsAnimation animation = new InsetsAnimation(changedTypes, interpolator, 160L);
                  animation.impl.setFraction(0.0F);
                  // The animator runs from 0 to 1 over the animation's duration, which is 160 ms
                  // here.
                  final ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F}).setDuration(animation.impl.getDurationMillis());
                  final EdgeInsets currentInsets = current.impl.getInsets(changedTypes);
                  final EdgeInsets previousInsets = previous.impl.getInsets(changedTypes);
                  // For each edge, the lower bound takes the smaller and the upper bound the
                  // larger of the old and new values across all changed types. For example, a
                  // bottom going from 0 to 300 gives 0 and 300.
                  final int minLeft = Math.min(currentInsets.left, previousInsets.left);
                  final int minTop = Math.min(currentInsets.top, previousInsets.top);
                  final int minRight = Math.min(currentInsets.right, previousInsets.right);
                  final int minBottom = Math.min(currentInsets.bottom, previousInsets.bottom);
                  final EdgeInsets lowerBound = EdgeInsets.of(minLeft, minTop, minRight, minBottom);
                  final EdgeInsets upperBound = EdgeInsets.of(Math.max(currentInsets.left, previousInsets.left), Math.max(currentInsets.top, previousInsets.top), Math.max(currentInsets.right, previousInsets.right), Math.max(currentInsets.bottom, previousInsets.bottom));
                  final TaggedPair bounds = new TaggedPair(19, lowerBound, upperBound);
                  InsetsAnimationDispatch.dispatchPrepare(view, insets, false);
                  animator.addUpdateListener(new InsetsUpdateListener(animation, current, previous, changedTypes, view));
                  animator.addListener(new IndexedAnimatorListener(4, animation, view));
                  OneShotPreDraw.add(view, new ErrorPoster(view, animation, bounds, animator));
                  // Stored only after the animation is set up, so the next callback compares
                  // against these insets.
                  this.lastInsets = current;
                  return InsetsAnimationDispatch.forwardInsets(view, insets);
               }
            }
         }
      }
   }
}
