/*
 * Declares an interface with no methods, so it adds no behaviour itself.
 */
package unnamed;

public interface DataBuffer {
}
