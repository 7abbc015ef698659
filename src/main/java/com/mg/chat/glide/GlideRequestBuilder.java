/*
 * Narrows Glide's RequestBuilder so that chained option and load calls return GlideRequestBuilder
 * instead of the base type, and a caller can keep chaining on this class. The overrides pass their
 * arguments unchanged to the inherited method of the same name and cast the result. The one
 * exception is i1, which builds a new builder. The class adds no fields and no logic of its own.
 * GlideRequestManager.as creates builders through the first constructor, and i1 creates its
 * File-typed builder through the second. A cast only succeeds when the inherited method returns an
 * instance of this class; otherwise it throws ClassCastException at the call.
 */
package com.mg.chat.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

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
import java.util.List;

/**
 * TranscodeType is the resource type the finished request delivers. Cloneable is declared here so
 * that clone below can be public and return this narrowed type.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only code in this package, such as GlideRequestManager.as, can start a
     * chain this way. All four arguments go straight to the base constructor.
     */
    GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull
            Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * i1 uses this constructor to start a builder for a different resource type from an existing
     * builder. The base constructor decides what is carried over from other.
     */
    GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass,
                        @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Also marked deprecated here, so callers that pass a URL through this subclass still get the
     * compiler warning.
     */
    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }

    /**
     * The byte array is passed on as the model without change. Narrowing the result lets the chain
     * continue with calls such as override or priority without a cast at the call site.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Unlike most overrides here, this one carries no CheckResult, so ignoring its return value
     * raises no lint warning.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> m0() {
        return (GlideRequestBuilder<TranscodeType>) super.m0();
    }

    /**
     * The flag is passed through as is; the cast changes only the static type, not the object.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> n0(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.n0(skip);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o0() {
        return (GlideRequestBuilder<TranscodeType>) super.o0();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> p0() {
        return (GlideRequestBuilder<TranscodeType>) super.p0();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> r0() {
        return (GlideRequestBuilder<TranscodeType>) super.r0();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> s0() {
        return (GlideRequestBuilder<TranscodeType>) super.s0();
    }

    /**
     * The transformation is passed through as is; this layer does no null check, despite the
     * NonNull hint.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> u0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.u0(transformation);
    }

    /**
     * Y ties the resource class to the transformation's type, so the compiler rejects a
     * transformation written for a different resource class.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> w0(@NonNull Class<Y> resourceClass,
                                                     @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.w0(resourceClass,
                transformation);
    }

    /**
     * size is forwarded untouched; any check of its value happens in the base method.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> x0(int size) {
        return (GlideRequestBuilder<TranscodeType>) super.x0(size);
    }

    /**
     * Width and height reach the base method exactly as given; this layer does not reject zero or
     * negative sizes.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> z0(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.z0(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> A0(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.A0(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * Y binds the option to its value type, so a mismatched value fails at compile time rather
     * than when the request runs.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option,
                                                      @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> W0(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.W0(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * Accepts options of any BaseRequestOptions subtype. The base class does the merge, and the
     * result is narrowed back to this class.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * FloatRange records the 0.0 to 1.0 range for lint only; a value such as 1.5 still reaches the
     * base method unchanged.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> J0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.J0(sizeMultiplier);
    }

    /**
     * Like m0, this override has no CheckResult annotation.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> g() {
        return (GlideRequestBuilder<TranscodeType>) super.g();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> K0(boolean useAnimationPool) {
        return (GlideRequestBuilder<TranscodeType>) super.K0(useAnimationPool);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> h() {
        return (GlideRequestBuilder<TranscodeType>) super.h();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> i() {
        return (GlideRequestBuilder<TranscodeType>) super.i();
    }

    /**
     * Deprecated here too, so the warning still shows through this subclass.
     */
    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> L1(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.L1(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> j() {
        return (GlideRequestBuilder<TranscodeType>) super.j();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> M1(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.M1(thumbnailRequest);
    }

    /**
     * Public with a narrowed return type, so a caller can copy a configured chain without casting.
     * Unlike its neighbours, it declares no NonNull.
     */
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * The list form of thumbnail. The varargs form below forwards to the base thumbnail that takes
     * an array.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requests) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(requests);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    /**
     * SafeVarargs is only allowed on final, static or private methods, which is why this override
     * alone is final. It suppresses generic array creation warnings at call sites.
     */
    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(requests);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o() {
        return (GlideRequestBuilder<TranscodeType>) super.o();
    }

    /**
     * IntRange marks negative values for lint only; a value such as -1 is not stopped here.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> M0(@IntRange(from = 0) int millis) {
        return (GlideRequestBuilder<TranscodeType>) super.M0(millis);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> N0(@NonNull Transformation<Bitmap> transforation) {
        return (GlideRequestBuilder<TranscodeType>) super.N0(transforation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> q() {
        return (GlideRequestBuilder<TranscodeType>) super.q();
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> Q0(@NonNull Class<Y> resourceClass,
                                                     @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.Q0(resourceClass, transformation);
    }

    /**
     * Generic varargs without SafeVarargs: a call that passes several Bitmap transformations may
     * draw unchecked generic array warnings.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> S0(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.S0(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> r() {
        return (GlideRequestBuilder<TranscodeType>) super.r();
    }

    /**
     * Deprecated and generic varargs, like S0 above, so callers can see both warnings.
     */
    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> T0(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.T0(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    /**
     * The wildcard accepts transition options written for any supertype of TranscodeType. For
     * example, options for Drawable fit a builder for a Drawable subclass.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(options);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> U0(boolean doNotAnimate) {
        return (GlideRequestBuilder<TranscodeType>) super.U0(doNotAnimate);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> V0(boolean locked) {
        return (GlideRequestBuilder<TranscodeType>) super.V0(locked);
    }

    /**
     * IntRange 0 to 100 is only a lint hint; a quality of 101 is forwarded unchanged.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> u(@IntRange(from = 0, to = 100) int quality) {
        return (GlideRequestBuilder<TranscodeType>) super.u(quality);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> v(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.v(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> w(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.w(drawable);
    }

    /**
     * No CheckResult here, unlike h1 below, which also concerns the error path by its parameter
     * name.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> g1(@Nullable RequestBuilder<TranscodeType> errorRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.g1(errorRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> h1(Object errorResourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.h1(errorResourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> x(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.x(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> y(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.y(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> z() {
        return (GlideRequestBuilder<TranscodeType>) super.z();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.format(format);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * Builds a new builder instead of casting. The second constructor receives File.class and this
     * builder, and k0 is then passed to the narrowed apply above, which returns the File-typed
     * result.
     */
    @CheckResult
    @NonNull
    @Override
    protected GlideRequestBuilder<File> i1() {
        return new GlideRequestBuilder<>(File.class,
                this).apply(k0);
    }

    /**
     * Has the same parameter type as W0; any difference between the two lies in the base class.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> t1(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.t1(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> f(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.f(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    /**
     * Allows both raw and drawable resource ids. The Integer is nullable, unlike the int
     * parameters of z0, v and x.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * The catch-all overload. Java picks the overload at compile time from the argument's static
     * type: a String variable goes to the String version below, but the same value held in an
     * Object variable lands here.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Chosen for String-typed arguments; a null literal needs a cast to pick between this and the
     * other nullable overloads.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }
}
