/*
 * Builds and starts a Glide image load through a chained builder. with() makes a fresh instance
 * for each load, and the chained calls only store settings in fields. into() turns those settings
 * into a request and sends it to an ImageView. When no placeholder drawable was stored, into()
 * supplies a spinning progress drawable. The request is made only when the stored context is
 * non-null and, if it is an Activity, neither destroyed nor finishing.
 */
package com.galralia.calories.designsystem.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.galralia.calories.designsystem.R;
import com.galralia.calories.utils.GlideUrlCustomCacheKey;

public class BTFGlideApp {

    private BTFGlideApp(Context context) {
        mContext = context;
    }

    public static BTFGlideApp with(Context context) {
        return new BTFGlideApp(context);
    }

    /**
     * Returns false for null, false for an Activity that is destroyed or finishing, and true for
     * any other context.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    /**
     * Strings are wrapped in GlideUrlCustomCacheKey before loading. Any other model, including
     * null, goes to Glide unchanged.
     */
    public BTFGlideApp load(Object model) {
        if(model instanceof String){
            mLoad = new GlideUrlCustomCacheKey((String)model);
        }else {
            mLoad = model;
        }

        return this;
    }

    /**
     * Resolved at once, with no theme. With a null context nothing is stored, so into() falls back
     * to the spinner.
     */
    public BTFGlideApp placeholder(int drawableResId) {
        if (mContext != null) {
            mPlaceholder = ResourcesCompat.getDrawable(mContext.getResources(),
                    drawableResId,
                    null);
        }
        return this;
    }

    /**
     * The value goes straight to setColorSchemeColors, so it is a color int, not a resource ID. It
     * matters only while no placeholder drawable is set.
     */
    public BTFGlideApp loadingColor(int colorId) {
        mWithLoadingColor = true;
        mPlaceholderColor = colorId;
        return this;
    }

    public BTFGlideApp transform(BitmapTransformation transformation) {
        mTransformation = transformation;
        return this;
    }

    public void into(ImageView image) {

        // Default spinner: 5-pixel stroke and 30-pixel radius, colored brand_primary unless
        // loadingColor was called. It is started here, before the context check below.
        if (mPlaceholder== null) {
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
            circularProgressDrawable.setStrokeWidth(5f);
           if( !mWithLoadingColor ) {
               mPlaceholderColor = mContext.getResources().getColor(R.color.brand_primary);
           }
            circularProgressDrawable.setColorSchemeColors(mPlaceholderColor);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            mPlaceholder = circularProgressDrawable;
        }
        if(isValidContextForGlide() ) {
            GlideRequest<Drawable> glideRequest = GlideApp.with(mContext)
                    .load(mLoad).placeholder(mPlaceholder);

            // apply runs after transform, so options in mApply are merged on top of the
            // transformation already set.
            if (mTransformation != null)
                glideRequest = glideRequest.transform(mTransformation);
            if (mApply != null)
                glideRequest = glideRequest.apply(mApply);


            if(mListener!=null){
                glideRequest = glideRequest.listener(mListener);
            }
            glideRequest.into(image);
        }

    }

    private boolean isValidContextForGlide() {
        if (mContext == null) {
            return false;
        }
        if (mContext instanceof Activity) {
            final Activity activity = (Activity) mContext;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    private final Context mContext;
    private boolean mWithLoadingColor;
    private int mPlaceholderColor;
    private Object mLoad;
    private Drawable mPlaceholder;
    private BitmapTransformation mTransformation;
    private BaseRequestOptions<?> mApply;
    private RequestListener<Drawable> mListener;


    public BTFGlideApp apply(RequestOptions apply) {
        mApply = apply;
        return this;
    }

    public BTFGlideApp listener(RequestListener<Drawable> listener) {
        mListener = listener;
        return this;
    }

}
