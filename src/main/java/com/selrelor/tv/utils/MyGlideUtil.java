package com.selrelor.tv.utils;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * An image address for Glide whose cache key leaves out the query (the image server's size
 * parameters), so one picture is cached once, whichever size was asked for.
 */
public class MyGlideUtil extends GlideUrl {

    private final String mUrl;

    public MyGlideUtil(String url) {
        super(url);
        this.mUrl = url;
    }

    @Override
    public String getCacheKey() {
        // Only the key is cut; the image is still fetched from the full url. "a.jpg?w=100" and
        // "a.jpg?w=300" share the key "a.jpg".
        int query = mUrl.indexOf('?');
        return query >= 0 ? mUrl.substring(0, query) : mUrl;
    }
}
