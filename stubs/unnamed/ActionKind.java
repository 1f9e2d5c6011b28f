// Stand-in for a Chartboost SDK enum, not served here.
package unnamed;

public enum ActionKind {
}
