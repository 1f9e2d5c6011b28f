/*
 * Function0 that builds one of four values, chosen by mode, from the current value of its
 * LazyValue source. Mode 0 wraps the Android component's context in an AndroidInfoSource. Mode 2
 * returns the application component's default. Modes 1 and 3 read the tracking config from the
 * application component's current SdkConfiguration, and mode 1 copies its primary and secondary
 * values into new TrackingParams. Any mode other than 0, 1 or 2 behaves as mode 3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyProvider extends Lambda implements Function0 {
   public final int mode;
   public final LazyValue source;

   public LazyProvider(LazyValue source, int mode) {
      super(0);
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.mode) {
      case 0:
         result = new AndroidInfoSource(((AndroidComponent)this.source.getValue()).context);
         break;
      case 1:
         TrackingConfig config = ((SdkConfiguration)((ApplicationComponent)this.source.getValue()).configReference().get()).trackingConfig;
         result = new TrackingParams(config.primary, config.secondary);
         break;
      case 2:
         result = ((ApplicationComponent)this.source.getValue()).provideDefault();
         break;
      default:
         result = ((SdkConfiguration)((ApplicationComponent)this.source.getValue()).configReference().get()).trackingConfig;
      }

      return result;
   }
}
