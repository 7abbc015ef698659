/*
 * Subclasses Glide's RequestManager so that builders made through as are GlideRequestBuilder
 * instances, and options that reach X are placed on a TargetWrapper first. The typed methods cast
 * what the inherited methods return. Those casts succeed only when the builder was created through
 * the as override here. The synchronized overrides return this manager narrowed, so calls can be
 * chained on GlideRequestManager.
 */
package com.mg.chat.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequestManager extends RequestManager {
    /**
     * Public, unlike the builder's constructors; every argument goes straight to the base class.
     */
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * The instanceof check keeps an object that is already a TargetWrapper from being wrapped a
     * second time, so it is passed on as is. A plain RequestOptions is instead applied onto a new
     * TargetWrapper, and the result of that apply is what the base method receives.
     */
    @Override
    protected void X(@NonNull RequestOptions request) {
        if (request instanceof TargetWrapper) {
            super.X(request);
        } else {
            super.X(new TargetWrapper().apply(request));
        }
    }

    @NonNull
    @Override
    public GlideRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        return (GlideRequestManager) super.addDefaultRequestListener(requestListener);
    }

    /**
     * Creates builders through the package-private constructor, passing the inherited b and c
     * along with this manager, so every builder made here is a GlideRequestBuilder.
     */
    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(b,
                this,
                resourceClass,
                c);
    }

    /**
     * Holds this manager's monitor during the inherited call, then narrows the result so chaining
     * continues on this class.
     */
    @NonNull
    @Override
    public synchronized GlideRequestManager q(@NonNull RequestOptions request) {
        return (GlideRequestManager) super.q(request);
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager V(@NonNull RequestOptions requestOptions) {
        return (GlideRequestManager) super.V(requestOptions);
    }

    /**
     * The cast succeeds only if the inherited method produced its builder through the as override
     * above; any other class throws ClassCastException.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> s() {
        return (GlideRequestBuilder<Bitmap>) super.s();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> t() {
        return (GlideRequestBuilder<Drawable>) super.t();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> u() {
        return (GlideRequestBuilder<File>) super.u();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<GifDrawable> v() {
        return (GlideRequestBuilder<GifDrawable>) super.v();
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager y() {
        return (GlideRequestManager) super.y();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> B() {
        return (GlideRequestBuilder<File>) super.B();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    /**
     * Deprecated here as well, and unlike the other load overloads it declares no NonNull.
     */
    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    /**
     * Returns a File-typed builder for the given model; like the other casts, this relies on the
     * builder having come from as.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> A(@Nullable Object model) {
        return (GlideRequestBuilder<File>) super.A(model);
    }
}
