/*
 * An application-level Glide module that makes Glide load GlideUrl images through an OkHttp client
 * instead of its default network loader.
 */
package com.galralia.calories.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Permite cargar imágenes con OkHttp
 */

public class UnsafeOkHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

        // A plain OkHttpClient with default settings, built once when Glide registers its
        // components.
        OkHttpClient okHttpClient = new OkHttpClient();
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(okHttpClient);
        // replace, unlike append, removes the earlier GlideUrl-to-InputStream loaders, so every
        // URL image load uses this client.
        registry.replace(GlideUrl.class, InputStream.class, factory);

    }
}
