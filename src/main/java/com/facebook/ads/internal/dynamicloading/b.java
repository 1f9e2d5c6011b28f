/*
 * Builds a dynamic proxy that implements a given interface and sends every call on it to the
 * InvocationDispatcher held in field b.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.InvocationDispatcher;

public final class b {
    public Method a;
    public final InvocationDispatcher b = new InvocationDispatcher(this, 1);

    public final Object a(Class cls) {
        // Proxy.newProxyInstance accepts only interfaces, so cls must be one; the proxy is defined
        // in DynamicLoaderFallback's class loader.
        return cls.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{cls}, this.b));
    }
}
