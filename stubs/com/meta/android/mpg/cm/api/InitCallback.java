/*
 * Stand-in for the 233 ad SDK (MetaAdApi), which no package registry serves:
 * the init result callback, with the members the m233 adapter uses.
 */
package com.meta.android.mpg.cm.api;

public interface InitCallback {

    void onInitSuccess();

    void onInitFailed(int code, String msg);
}
