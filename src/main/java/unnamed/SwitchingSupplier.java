/*
 * Returns a value chosen by kind: 0 builds a new instance of the stored class, 1 to 5 return the
 * stored object, and any other kind unwraps a stored value holder.
 */
package unnamed;

public final class SwitchingSupplier
    implements Supplier {
  public final int kind;

  @Override
  public final Object get() {
    int n = this.kind;
    if (n == 0) {
      Class type = (Class) this.value;
      try {
        // Needs a public no-argument constructor; any reflection failure becomes an
        // IllegalStateException.
        return (Instantiable) type.getConstructor(new Class[0]).newInstance(new Object[0]);
      }
      catch (Exception exception) {
        throw new IllegalStateException(exception);
      }
    }
    if (n != 1) {
      if (n != 2) {
        if (n != 3) {
          if (n != 4) {
            if (n != 5) {
              return ((ValueHolder) this.value).value;
            }
            return this.value;
          }
          return this.value;
        }
        return this.value;
      }
      return this.value;
    }
    return this.value;
  }

  public SwitchingSupplier(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  public final Object value;
}
