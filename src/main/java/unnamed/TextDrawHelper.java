package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextDrawHelper {
   public float textWidth;
   public float textHeight;
   public TextStyle delegate;
   public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
   public final TextCallback callback = new TextCallback(this, 1);
   public boolean needsMeasure = true;
   public WeakReference viewRef = new WeakReference(null);

   public TextDrawHelper(StatefulView view) {
      this.viewRef = new WeakReference(view);
   }

   // Recomputes width and ascent height of the given text with the current paint.
   public final void measureText(String text) {
      TextPaint textPaint = this.paint;
      this.textWidth = text == null ? 0.0F : textPaint.measureText((CharSequence) text, 0, text.length());
      this.textHeight = text != null ? Math.abs(textPaint.getFontMetrics().ascent) : 0.0F;
      this.needsMeasure = false;
   }

   public final void setDelegate(TextStyle style, Context context) {
      if (this.delegate != style) {
         StatefulView view;
         this.delegate = style;
         if (style != null) {
            TextPaint textPaint = this.paint;
            TextCallback textCallback = this.callback;
            style.updateMeasureState(context, textPaint, textCallback);
            view = (StatefulView) this.viewRef.get();
            if (view != null) {
               textPaint.drawableState = view.getState();
            }

            style.updateDrawState(context, textPaint, textCallback);
            this.needsMeasure = true;
         }

         view = (StatefulView) this.viewRef.get();
         if (view != null) {
            view.onTextSizeChange();
            view.onStateChange(view.getState());
         }
      }

   }
}
