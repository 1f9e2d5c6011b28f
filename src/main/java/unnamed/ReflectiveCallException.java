/*
 * A checked exception that carries another throwable as its cause.
 */
package unnamed;

public final class ReflectiveCallException extends Exception {
    public ReflectiveCallException(Throwable cause) {
        super(cause);
    }
}
