/*
 * Wraps Glide so image views are filled from drawable resources or URLs, with every URL load
 * caching both source and transformed data on disk. loadCachedImage gives its request a listener
 * that ends either outcome in showResult, which hides the optional progress bar and sets the
 * no-preview view's visibility. clear cancels a view's pending load and frees its resource.
 */
package com.talnelio.customer.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideLoader {

    /**
     * Loads a packaged drawable with Glide's defaults: no listener and no explicit cache strategy.
     */
    public static void loadImage(Context context, ImageView imageView, @DrawableRes int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Shows the progress bar (if any) while the image loads; on failure the no-preview view shows.
     */
    public static void loadCachedImage(Context context, ImageView imageView, ImageView noPreview, @Nullable ProgressBar progressBar, String url) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        showResult(progressBar, noPreview, View.VISIBLE);
                        // Returning false leaves the request's normal failure handling on the
                        // target in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A caller may pass the image view itself as noPreview; hiding it then
                        // would hide the loaded image, so it stays visible.
                        showResult(progressBar, noPreview, noPreview == imageView ? View.VISIBLE : View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * progressBar may be null and is then skipped; noPreview must not be null.
     */
    private static void showResult(@Nullable ProgressBar progressBar, ImageView noPreview, int noPreviewVisibility) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        noPreview.setVisibility(noPreviewVisibility);
    }

    public static void loadCircularCachedImage(Context context, ImageView imageView, String url) {
        // Crops the image to a circle before it is shown and cached.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void clear(Context context, ImageView imageView) {
        Glide.with(context).clear(imageView);
    }
}
