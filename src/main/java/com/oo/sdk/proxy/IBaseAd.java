/*
 * Single-method contract for starting an ad implementation's SDK.
 */
package com.oo.sdk.proxy;

public interface IBaseAd {

    void initSdk();
    
}
