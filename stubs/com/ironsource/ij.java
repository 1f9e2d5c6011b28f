// Stand-in for an IronSource SDK task (com.ironsource.ij), not served here.
package com.ironsource;

public class ij {
}
