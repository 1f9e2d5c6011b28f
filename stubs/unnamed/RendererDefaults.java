// Stand-in for a Chartboost SDK default object, not served here.
package unnamed;

public final class RendererDefaults {
    public static final RendererDefaults INSTANCE = new RendererDefaults();
}
