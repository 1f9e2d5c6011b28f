/*
 * Bundles small callbacks around one context: a no-op release, drawable lookup through AppUtils, a
 * model-loader factory chosen by kind, and a connectivity manager lookup. Kind is fixed at
 * construction and only affects buildLoader. The shared instance has kind 0 and no context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;

import java.io.InputStream;

/** Opens drawables, builds model loaders and supplies the connectivity service for a context. */
public final class ContextDrawableLoader implements ResourceReleaser, ResourceLoader, SystemServiceSupplier {
  public final int kind;
  public Context context;

  public static final ContextDrawableLoader instance = new ContextDrawableLoader();

  @Override
  public void release(Object object) {}

  @Override
  public Class getResourceClass() {
    return Drawable.class;
  }

  @Override
  public Object loadDrawable(Resources resources, int resId, Resources.Theme theme) {
    // The context is passed for both context arguments, and the resources argument is not used.
    return AppUtils.resolveDrawable(this.context, this.context, resId, theme);
  }

  /**
   * Kinds 1, 3 and 4 build loaders straight from the context. Any other kind, including 0, wraps
   * the factory's Integer-to-InputStream loader in a ContentLoader.
   */
  @Override
  public ModelLoader buildLoader(MultiModelLoaderFactory multiFactory) {
    switch (kind) {
    case 1:
      return new ContentLoader(this.context, this);
    case 3:
      return new ResourceFetcher(this.context, 0);
    case 4:
      return new ResourceFetcher(this.context, 2);
    default:
      ModelLoader loader = multiFactory.build(Integer.class, InputStream.class);
      return new ContentLoader(this.context, loader);
    }
  }

  @Override
  public Object get() {
    return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  public ContextDrawableLoader() {
    kind = 0;
  }

  public ContextDrawableLoader(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }
}
