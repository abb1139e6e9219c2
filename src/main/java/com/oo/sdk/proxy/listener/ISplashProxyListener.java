/*
 * Declares no methods, so any class can implement it without adding behavior.
 */
package com.oo.sdk.proxy.listener;

public interface ISplashProxyListener {
}
