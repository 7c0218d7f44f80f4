package com.lzy.okgo.cache;

/*
 * Stand-in for com.lzy.okgo.cache.CacheMode (OkGo, not served here). The app only ever asks for
 * NO_CACHE, which is all this replacement does: every request goes to the network.
 */
public enum CacheMode {
    NO_CACHE
}
