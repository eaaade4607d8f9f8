package com.galralia.calories.utils;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * A Glide URL whose cache key leaves out the query string, so an image whose link carries changing
 * parameters (signatures, expiry tokens) is cached once and not downloaded again on each load.
 */
public class GlideUrlCustomCacheKey extends GlideUrl {

    public GlideUrlCustomCacheKey(String url) {
        super(url);
    }

    @Override
    public String getCacheKey() {
        String url = toStringUrl();
        int queryStart = url.indexOf('?');
        return queryStart < 0 ? url : url.substring(0, queryStart);
    }
}
