/*
 * Hands out an object on request, taking no arguments.
 */
package unnamed;

public interface Supplier {
  public Object get();
}
