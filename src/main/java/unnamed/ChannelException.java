/*
 * A checked exception with no members of its own; callers must catch or declare it.
 */
package unnamed;

public class ChannelException extends Exception {
}
