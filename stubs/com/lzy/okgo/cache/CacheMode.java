// Stand-in for OkGo 3 (com.lzy.okgo): cache modes; this stand-in keeps no cache, so DEFAULT goes to the network every time.
package com.lzy.okgo.cache;

/**
 * Only DEFAULT here; OkGo also has NO_CACHE, FIRST_CACHE_THEN_REQUEST and others.
 */
public enum CacheMode {
    DEFAULT
}
