// Stand-in for IronSource's task runner (com.ironsource.o3), not served here: runs nothing.
package com.ironsource;

public class o3 {
    public static void e(ij task) {
    }

    public static void f(ij task) {
    }
}
