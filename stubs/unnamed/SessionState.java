// Stand-in for a Chartboost SDK object that DefaultSuppliers makes, not served here.
package unnamed;

public final class SessionState {
}
