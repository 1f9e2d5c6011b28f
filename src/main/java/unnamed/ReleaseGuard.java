/*
 * checkNotReleased throws IllegalStateException once the volatile released flag is set.
 */
package unnamed;

public final class ReleaseGuard {
  public volatile boolean released;

  public void checkNotReleased() {
    if (!this.released) {
      return;
    }
    throw new IllegalStateException("Already released");
  }
}
