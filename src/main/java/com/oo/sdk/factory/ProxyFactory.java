/*
 * Turns a channel name into an ad proxy by building a class name from it, loading that class by
 * reflection and calling its static no-argument getInstance(). The result is null for an empty
 * channel, for any reflection failure, or when the returned object is not an IBaseProxyAd.
 */
package com.oo.sdk.factory;

import com.oo.sdk.proxy.IBaseProxyAd;
import com.oo.sdk.utils.StringUtil;

import java.lang.reflect.Method;

public class ProxyFactory {
    private static final String CLASSNAME = ".ProxyAd";
    private static final String SIMPLE_NAME = "com.yd.sdk.";

    // Loads the channel's ProxyAd singleton via its static getInstance()
    public static IBaseProxyAd getProxy(String channel){
        if (StringUtil.isNotEmpty(channel)){
            try {
                Class<?> aClass = Class.forName(getSimpleName(channel));
                Method getInstance = aClass.getMethod("getInstance");
                Object invoke = getInstance.invoke(null);
                if (invoke instanceof IBaseProxyAd){
                    return (IBaseProxyAd) invoke;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;

    }

    /**
     * For the channel "abc", this builds "com.yd.sdk.abc.ProxyAd".
     */
    private static  String getSimpleName(String channel){
        return SIMPLE_NAME+channel+CLASSNAME;
    }
}
