package com.galralia.calories.designsystem.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point of the app's Glide API (what Glide's annotation processor makes for the
 * {@link UnsafeOkHttpGlideModule}): the request manager it hands out is a {@link GlideRequests},
 * because the generated module's factory builds every request manager as one.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
