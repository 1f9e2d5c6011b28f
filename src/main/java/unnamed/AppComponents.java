/*
 * Holds the eight components an object graph is built from and sixteen LazyValue fields derived
 * from them. The constructor stores the components first and then wraps sixteen providers with
 * Lazies.lazyOf. Thirteen are ComponentProvider instances that receive this holder and one index
 * from 0 to 12. The other three are the shared DefaultProviders constants FIRST, SECOND and THIRD.
 */
package unnamed;

public final class AppComponents {
   public final AndroidComponent androidComponent;
   public final ApplicationComponent applicationComponent;
   public final EventComponent eventComponent;
   public final RenderComponent renderComponent;
   public final OpenMeasurementComponent measurementComponent;
   public final ViewComponent viewComponent;
   public final ImpressionComponent impressionComponent;
   public final TrackerComponent trackerComponent;
   public final LazyValue lazyFactory2;
   public final LazyValue lazyFactory3;
   public final LazyValue lazyThird;
   public final LazyValue lazyFactory11;
   public final LazyValue lazyFactory9;
   public final LazyValue lazyFactory0;
   public final LazyValue lazyFactory8;
   public final LazyValue lazyFactory7;
   public final LazyValue lazyFirst;
   public final LazyValue lazyFactory4;
   public final LazyValue lazyFactory12;
   public final LazyValue lazyFactory1;
   public final LazyValue lazyFactory5;
   public final LazyValue lazyFactory10;
   public final LazyValue lazySecond;
   public final LazyValue lazyFactory6;

   public AppComponents(AndroidComponent androidComponent, ApplicationComponent applicationComponent, EventComponent eventComponent, RenderComponent renderComponent, OpenMeasurementComponent openMeasurementComponent, ViewComponent viewComponent, ImpressionComponent impressionComponent, TrackerComponent trackerComponent) {
      // Only six of the eight parameters go through Require.notNull. eventComponent and
      // viewComponent are stored as given, so they may hold null.
      Require.notNull(androidComponent, "androidComponent");
      Require.notNull(applicationComponent, "applicationComponent");
      Require.notNull(renderComponent, "renderComponent");
      Require.notNull(openMeasurementComponent, "openMeasurementComponent");
      Require.notNull(impressionComponent, "impressionComponent");
      Require.notNull(trackerComponent, "trackerComponent");
      // All component fields are assigned before any provider is created. Each ComponentProvider
      // is handed this holder, so a provider can see every component field that is already set.
      this.androidComponent = androidComponent;
      this.applicationComponent = applicationComponent;
      this.eventComponent = eventComponent;
      this.renderComponent = renderComponent;
      this.measurementComponent = openMeasurementComponent;
      this.viewComponent = viewComponent;
      this.impressionComponent = impressionComponent;
      this.trackerComponent = trackerComponent;
      // Indices 0 through 12 each appear exactly once among the thirteen ComponentProvider calls.
      // The fields are not assigned in index order, so the index, not the field position, picks
      // what a provider builds.
      this.lazyFactory2 = Lazies.lazyOf(new ComponentProvider(this, 2));
      this.lazyFactory3 = Lazies.lazyOf(new ComponentProvider(this, 3));
      // THIRD, FIRST and SECOND are shared constants, not per-holder providers. They never receive
      // this holder, so they cannot reach its components.
      this.lazyThird = Lazies.lazyOf(DefaultProviders.THIRD);
      this.lazyFactory11 = Lazies.lazyOf(new ComponentProvider(this, 11));
      this.lazyFactory9 = Lazies.lazyOf(new ComponentProvider(this, 9));
      this.lazyFactory0 = Lazies.lazyOf(new ComponentProvider(this, 0));
      this.lazyFactory8 = Lazies.lazyOf(new ComponentProvider(this, 8));
      this.lazyFactory7 = Lazies.lazyOf(new ComponentProvider(this, 7));
      this.lazyFirst = Lazies.lazyOf(DefaultProviders.FIRST);
      this.lazyFactory4 = Lazies.lazyOf(new ComponentProvider(this, 4));
      this.lazyFactory12 = Lazies.lazyOf(new ComponentProvider(this, 12));
      this.lazyFactory1 = Lazies.lazyOf(new ComponentProvider(this, 1));
      this.lazyFactory5 = Lazies.lazyOf(new ComponentProvider(this, 5));
      this.lazyFactory10 = Lazies.lazyOf(new ComponentProvider(this, 10));
      this.lazySecond = Lazies.lazyOf(DefaultProviders.SECOND);
      this.lazyFactory6 = Lazies.lazyOf(new ComponentProvider(this, 6));
   }
}
