// Stand-in for Unity Ads' listener of query signals (SCAR adapter), not served here.
package unnamed;

public interface QueryListener {
    void onQueryAdded();
}
