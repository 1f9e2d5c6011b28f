// Stand-in for an IronSource SDK listener interface (com.ironsource.ci), not served here.
package com.ironsource;

public interface ci {
}
