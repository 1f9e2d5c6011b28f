/*
 * A marker type that MessageInfoProvider hands back for a message type it supports.
 */
package unnamed;

public interface MessageLayoutInfo {
}
