// Stand-in for Cling's ControlPoint (org.fourthline.cling.controlpoint), not served here: a search finds nothing.
package org.fourthline.cling.controlpoint;

public class ControlPoint {
    /**
     * Cling's search sends a UPnP search on the network; this one sends none.
     */
    public void search() {
    }
}
