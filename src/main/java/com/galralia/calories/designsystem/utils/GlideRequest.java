/*
 * Typed request builder for Glide: it extends RequestBuilder and overrides its chaining methods
 * only to cast the inherited result to GlideRequest. This lets calls such as placeholder,
 * transform, apply and listener be chained while the chain still ends in a GlideRequest.
 * BTFGlideApp builds its loads on this type. Each of these overrides delegates straight to the
 * superclass, so behaviour, validation and exceptions are Glide's own. The casts hold when the
 * superclass returns this builder or a clone() copy, whose runtime class is still GlideRequest.
 */
package com.galralia.calories.designsystem.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * TranscodeType is the resource type handed to the target, for example Drawable in BTFGlideApp.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Creates a request for the given transcode class based on another {@link com.bumptech.glide.RequestBuilder}.
     *
     * @param transcodeClass  the resource class the request transcodes to.
     * @param other the {@link com.bumptech.glide.RequestBuilder} whose settings are copied.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        // Copies the other builder's settings, which lets getDownloadOnlyRequest switch the
        // transcode type to File while keeping them.
        super(transcodeClass, other);
    }

    /**
     * Constructor for the overridden methods from {@link com.bumptech.glide.RequestBuilder}
     *
     * @param glide            A {@link com.bumptech.glide.Glide} object for {@link com.bumptech.glide.RequestBuilder}.
     * @param requestManager   A {@link com.bumptech.glide.RequestManager} object for {@link com.bumptech.glide.RequestBuilder}.
     * @param transcodeClass   A {@link java.lang.Class} object for {@link com.bumptech.glide.RequestBuilder}.
     * @param context          A {@link android.content.Context} object for {@link com.bumptech.glide.RequestBuilder}.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // Package-private like the copy constructor, so code outside this package gets builders by
        // chaining rather than by construction.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Backs Glide's download-only loads. The copy is retyped to File, and DOWNLOAD_ONLY_OPTIONS,
     * inherited from RequestBuilder, is applied through the overridden apply, so the result is
     * already a GlideRequest.
     */
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    // Override methods for the correct return type from com.bumptech.glide.RequestBuilder and
    // com.bumptech.glide.request.BaseRequestOptions.
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Glide expects a multiplier between 0 and 1; the check and the scaling both happen in the
        // superclass.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    /**
     * With true, the load uses only the memory and disk caches and fails instead of fetching the
     * source.
     */
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * BTFGlideApp passes its resolved drawable or its spinner through this overload.
     */
    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * The resource-ID variants of placeholder, fallback and error leave resolving the drawable to
     * Glide. BTFGlideApp's own placeholder method resolves it itself instead.
     */
    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * fallback is shown when the model is null, and error is shown when the load fails; both take
     * drawables like placeholder.
     */
    @Override
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> error(int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    /**
     * true skips the memory cache only; the disk cache is governed separately by
     * diskCacheStrategy.
     */
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    /**
     * Fixes the target size in pixels instead of measuring the view. override(int) below uses one
     * value for both, so override(200) equals override(200, 200).
     */
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    /**
     * The signature Key becomes part of the cache key, so changing it forces a fresh load of the
     * same model.
     */
    @Override
    public GlideRequest<TranscodeType> signature(Key signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    /**
     * Generic over the option's value type Y, so the value must match the Option's declared type
     * at compile time.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y y) {
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    @Override
    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    /**
     * Picks a video frame by its time in microseconds, for example 1_000_000 for the frame at one
     * second.
     */
    @Override
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    @Override
    public GlideRequest<TranscodeType> format(DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    /**
     * Timeout in milliseconds, passed to Glide and applied to its HTTP fetches.
     */
    @Override
    public GlideRequest<TranscodeType> timeout(int timeout) {
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }

    /**
     * Each optional variant is skipped for a resource type it has no transformation for. Its plain
     * twin, such as centerCrop, requires one.
     */
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    /**
     * BTFGlideApp's BitmapTransformation reaches this overload, since BitmapTransformation
     * implements Transformation<Bitmap>.
     */
    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    /**
     * The varargs form applies all the given transformations, in order, as one combined
     * transformation.
     */
    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    /**
     * Marked deprecated; it takes the same arguments as the varargs transform above.
     */
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> transforms(Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @Override
    public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    /**
     * The class-keyed forms bind a transformation to one resource class, Y, rather than to Bitmap.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> aClass,
                                                             Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(aClass, transformation);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> transform(Class<Y> aClass,
                                                     Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(aClass, transformation);
    }

    /**
     * Removes the transformations set so far on this builder.
     */
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    /**
     * Turns off the transition animation when the resource is shown.
     */
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    /**
     * BTFGlideApp merges its RequestOptions through this. Options set in the argument override the
     * same ones already on the builder.
     */
    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * listener replaces any listeners already set, while addListener keeps them and appends one
     * more. BTFGlideApp uses the replacing form.
     */
    @Override
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * The error builder runs as a second request only if the main load fails.
     */
    @Override
    public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.error(builder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }

    @SuppressWarnings("unchecked")
    @Override
    @SafeVarargs
    public final GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... builders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    /**
     * With a float, Glide loads a thumbnail of the same model at that fraction of the size, for
     * example 0.25 for a quarter.
     */
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * Overloads are chosen by static type, so a model held in an Object variable reaches this
     * overload even when it is a String.
     */
    @Override
    public GlideRequest<TranscodeType> load(Object other) {
        return (GlideRequest<TranscodeType>) super.load(other);
    }

    /**
     * Bitmap and Drawable models are already in memory, and Glide does not write them to the disk
     * cache.
     */
    @Override
    public GlideRequest<TranscodeType> load(Bitmap other) {
        return (GlideRequest<TranscodeType>) super.load(other);
    }

    @Override
    public GlideRequest<TranscodeType> load(Drawable other) {
        return (GlideRequest<TranscodeType>) super.load(other);
    }

    @Override
    public GlideRequest<TranscodeType> load(String other) {
        return (GlideRequest<TranscodeType>) super.load(other);
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri other) {
        return (GlideRequest<TranscodeType>) super.load(other);
    }

    @Override
    public GlideRequest<TranscodeType> load(File other) {
        return (GlideRequest<TranscodeType>) super.load(other);
    }

    /**
     * Integer models are treated as resource IDs.
     */
    @Override
    public GlideRequest<TranscodeType> load(Integer other) {
        return (GlideRequest<TranscodeType>) super.load(other);
    }

    @Deprecated
    @Override
    public GlideRequest<TranscodeType> load(URL other) {
        return (GlideRequest<TranscodeType>) super.load(other);
    }

    /**
     * Raw encoded image bytes to decode.
     */
    @Override
    public GlideRequest<TranscodeType> load(byte[] other) {
        return (GlideRequest<TranscodeType>) super.load(other);
    }

    /**
     * Narrows the inherited copy; the copy has the same runtime class as this builder, so the cast
     * holds.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

}
