/*
 * Registers with Glide, during setup, a loader that fetches GlideUrl models as InputStreams
 * through an OkHttp client, replacing the loaders registered before it for that pair of types.
 */
package com.galralia.calories.designsystem.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Lets Glide load images through an OkHttp client.
 */
@GlideModule
public class UnsafeOkHttpGlideModule extends AppGlideModule  {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // A client with OkHttp's default settings, built once per registration and shared by every
        // URL load made through the factory.
        OkHttpClient okHttpClient = new OkHttpClient();
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
