/*
 * Manages the caption row under a TextInputLayout, which shows either an error view or a
 * helper-text view, and switches between them with optional fade and slide animations. Caption
 * views go into a horizontal row that is built on first use. Views added with state 0 or 1 share a
 * weighted frame, other views sit beside it, and a counter hides the row once the last view is
 * removed. setCaptionState drives each switch: it either builds one AnimatorSet from
 * createCaptionAnimators for both caption views or sets visibility directly, and then, unless the
 * states are equal, calls back into the input layout. Durations and interpolators are resolved
 * once from theme attributes in the constructor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasator.app.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class HelperTextController {

    /**
     * Drives fade-outs; emphasizedInterpolator drives fade-ins and inInterpolator the slide of an
     * incoming caption.
     */
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;
    public final TimeInterpolator inInterpolator;

    /**
     * Length of the incoming caption's slide; fadeOutDuration also serves as the start delay that
     * holds an incoming caption back until the outgoing one has faded.
     */
    public final int translationYDuration;
    public final int fadeInDuration;

    public final int fadeOutDuration;
    /**
     * Pixel offset above its resting place at which an incoming caption starts before sliding to
     * translationY 0.
     */
    public final float captionTranslationY;

    /**
     * Horizontal row added to the input layout by the first addCaptionView call; null until then.
     */
    public LinearLayout captionArea;

    /**
     * Number of caption views currently added; when removeCaptionView brings it to 0 the row is
     * set to GONE.
     */
    public int captionViewCount;
    /**
     * Last animator started by setCaptionState, kept so cancelCaptionAnimator can stop a switch
     * that is still running.
     */
    public AnimatorSet currentAnimator;

    /**
     * Caption state now shown: 0 for none, 1 for the error view and 2 for the helper view,
     * matching getCaptionView.
     */
    public int currentState;

    /**
     * State to switch to; updateCaption computes it and shouldAnimateCaption compares it with
     * currentState.
     */
    public int nextState;

    public final Context context;
    public final TextInputLayout inputLayout;

    /**
     * Weight-1 child of captionArea that holds views added with state 0 or 1, so they take the
     * row's leftover width.
     */
    public FrameLayout captionFrame;

    public CharSequence errorText;

    public boolean errorEnabled;

    public CaptionTextView errorView;

    public CharSequence errorContentDescription;

    public int errorTextAppearance;

    public int errorAccessibilityLiveRegion;

    public ColorStateList errorTextColor;

    public CharSequence helperText;

    public boolean helperTextEnabled;

    public CaptionTextView helperView;

    public int helperTextAppearance;

    public ColorStateList helperTextColor;
    public Typeface typeface;

    public HelperTextController(TextInputLayout textInputLayout) {
        Context context = textInputLayout.getContext();
        this.context = context;
        this.inputLayout = textInputLayout;
        captionTranslationY = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        this.translationYDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort4, 217);
        this.fadeInDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationMedium4, 167);
        this.fadeOutDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort4, 167);
        this.inInterpolator = MotionUtils.resolveThemeInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, Interpolators.emphasizedDecelerate);
        LinearInterpolator interpolator = Interpolators.linear;
        this.emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, interpolator);
        this.linearInterpolator = MotionUtils.resolveThemeInterpolator(context, R.attr.motionEasingLinearInterpolator, interpolator);
    }

    /**
     * Adds animators for one caption view only when it is enabled and is either the outgoing or
     * the incoming caption; other views are left alone. The incoming view fades to alpha 1 over
     * fadeInDuration with the emphasized interpolator, and the outgoing one fades to 0 linearly
     * over fadeOutDuration. For example, going from error (1) to helper (2) fades the error view
     * out at once, while the helper view waits fadeOutDuration, then fades in and slides from
     * -captionTranslationY to 0.
     */
    public final void createCaptionAnimators(ArrayList<Animator> animators, boolean enabled, CaptionTextView textView, int captionState, int fromState, int toState) {
        boolean fadeIn;
        if (textView == null || !enabled) {
            return;
        }
        if (captionState == toState || captionState == fromState) {
            if (toState == captionState) {
                fadeIn = true;
            } else {
                fadeIn = false;
            }
            float alpha = fadeIn ? 1.0f : 0.0f;
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, alpha);
            int fadeOut = this.fadeOutDuration;
            alphaAnimator.setDuration(fadeIn ? this.fadeInDuration : fadeOut);
            alphaAnimator.setInterpolator(fadeIn ? this.emphasizedInterpolator : this.linearInterpolator);
            // With fromState 0 nothing is fading out, so the incoming caption starts at once and
            // does not slide.
            if (toState == captionState && fromState != 0) {
                alphaAnimator.setStartDelay(fadeOut);
            }
            animators.add(alphaAnimator);
            if (toState == captionState && fromState != 0) {
                ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                translationAnimator.setDuration(this.translationYDuration);
                translationAnimator.setInterpolator(this.inInterpolator);
                translationAnimator.setStartDelay(fadeOut);
                animators.add(translationAnimator);
            }
        }
    }

    // State 1 shows the error view, state 2 the helper text view.
    public final TextView getCaptionView(int state) {
        // Any other state, 0 included, has no view and yields null.
        if (state != 1) {
            if (state != 2) {
                return null;
            }
            return this.helperView;
        }
        return this.errorView;
    }

    /**
     * Equal states return before anything else, including the input-layout calls at the end. With
     * animate, the new AnimatorSet replaces currentAnimator and CaptionAnimatorListener receives
     * both states and both views; currentState is not assigned on this path here.
     */
    public final void setCaptionState(int fromState, int toState, boolean animate) {
        TextView hiddenView;
        TextView shownView;
        if (fromState == toState) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.currentAnimator = animatorSet;
            ArrayList animators = new ArrayList();
            createCaptionAnimators(animators, this.helperTextEnabled, this.helperView, 2, fromState, toState);
            createCaptionAnimators(animators, this.errorEnabled, this.errorView, 1, fromState, toState);
            AnimatorUtils.playTogether(animatorSet, animators);
            TextView fromView = getCaptionView(fromState);
            TextView toView = getCaptionView(toState);
            animatorSet.addListener(new CaptionAnimatorListener(this, toState, fromView, fromState, toView));
            animatorSet.start();
        } else {
            if (fromState != toState) {
                // The shown view is made fully opaque at once, since an earlier fade may have left
                // its alpha at 0.
                if (toState != 0 && (shownView = getCaptionView(toState)) != null) {
                    shownView.setVisibility(View.VISIBLE);
                    shownView.setAlpha(1.0f);
                }
                if (fromState != 0 && (hiddenView = getCaptionView(fromState)) != null) {
                    // INVISIBLE rather than GONE keeps the hidden caption's space in the layout;
                    // leaving the error state also clears the error text.
                    hiddenView.setVisibility(View.INVISIBLE);
                    if (fromState == 1) {
                        hiddenView.setText(null);
                    }
                }
                this.currentState = toState;
            }
        }
        // Runs on both paths, after the new state has been set or its animation started.
        TextInputLayout textInputLayout = this.inputLayout;
        textInputLayout.r();
        textInputLayout.u(animate, false);
        textInputLayout.x();
    }

    /**
     * Animates only when the input layout has been laid out and is enabled, and only when
     * something will change: the target state differs from the current one, the view is absent, or
     * the view's text differs from captionText.
     */
    public final boolean shouldAnimateCaption(CaptionTextView textView, CharSequence captionText) {
        TextInputLayout textInputLayout = this.inputLayout;
        return textInputLayout.isLaidOut() && textInputLayout.isEnabled() && (this.nextState != this.currentState || textView == null || !TextUtils.equals(textView.getText(), captionText));
    }

    /**
     * The first call builds the row and the frame; their padding is set at that point only if an
     * EditText is already attached.
     */
    public final void addCaptionView(CaptionTextView textView, int state) {
        TextInputLayout textInputLayout = this.inputLayout;
        Context context = this.context;
        if (this.captionArea == null && this.captionFrame == null) {
            LinearLayout linearLayout = new LinearLayout(context);
            this.captionArea = linearLayout;
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            textInputLayout.addView(this.captionArea, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.captionFrame = new FrameLayout(context);
            LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            this.captionArea.addView(this.captionFrame, frameParams);
            if (textInputLayout.getEditText() != null) {
                adjustCaptionPadding();
            }
        }
        // States 0 and 1 stack inside the weighted frame; any other state is appended to the row
        // after the frame at its own wrap-content width.
        if (state != 0 && state != 1) {
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.captionArea.addView(textView, rowParams);
        } else {
            this.captionFrame.setVisibility(View.VISIBLE);
            this.captionFrame.addView(textView);
        }
        this.captionArea.setVisibility(View.VISIBLE);
        this.captionViewCount++;
    }

    /**
     * Lines the caption row up with the EditText's start and end padding, or uses a fixed
     * horizontal padding at a font scale of 1.3 or above. The top padding comes from a dimension
     * and the bottom padding is always 0. Does nothing before the row exists or while no EditText
     * is attached.
     */
    public final void adjustCaptionPadding() {
        if (this.captionArea != null) {
            TextInputLayout textInputLayout = this.inputLayout;
            if (textInputLayout.getEditText() != null) {
                View editText = textInputLayout.getEditText();
                Context context = this.context;
                // Larger font scales use their own padding dimensions.
                boolean largeFontScale = MaterialResources.isFontScaleAtLeast1_3(context);
                LinearLayout linearLayout = this.captionArea;
                int paddingStart = editText.getPaddingStart();
                if (largeFontScale) {
                    paddingStart = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
                }
                int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
                if (largeFontScale) {
                    paddingTop = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
                }
                int paddingEnd = editText.getPaddingEnd();
                if (largeFontScale) {
                    paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
                }
                linearLayout.setPaddingRelative(paddingStart, paddingTop, paddingEnd, 0);
            }
        }
    }

    public final void cancelCaptionAnimator() {
        AnimatorSet animatorSet = this.currentAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Clears the error and stops any running switch. If the error is showing, it then picks the
     * helper view when helper text is enabled and non-empty, and none otherwise; when the error is
     * not showing, nextState keeps its value. The empty string tells shouldAnimateCaption that the
     * error view's text is about to become empty.
     */
    public final void updateCaption() {
        this.errorText = null;
        cancelCaptionAnimator();
        if (this.currentState == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.nextState = 2;
            } else {
                this.nextState = 0;
            }
        }
        setCaptionState(this.currentState, this.nextState, shouldAnimateCaption(this.errorView, ""));
    }

    /**
     * Mirrors addCaptionView: states 0 and 1 are removed from the frame when it exists, and
     * anything else from the row. Before the row exists it returns without touching the count.
     */
    public final void removeCaptionView(CaptionTextView textView, int state) {
        ViewGroup viewGroup;
        LinearLayout linearLayout = this.captionArea;
        if (linearLayout == null) {
            return;
        }
        if ((state == 0 || state == 1) && (viewGroup = this.captionFrame) != null) {
            viewGroup.removeView(textView);
        } else {
            linearLayout.removeView(textView);
        }
        int remaining = this.captionViewCount - 1;
        this.captionViewCount = remaining;
        // GONE takes the empty row out of the layout; the frame's own visibility is left as it is.
        if (remaining == 0) {
            this.captionArea.setVisibility(View.GONE);
        }
    }
}
