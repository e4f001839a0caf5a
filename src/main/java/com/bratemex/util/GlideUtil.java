package com.bratemex.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each load skips work for a null context, and most loads also skip a finishing activity.
 */
public class GlideUtil {

    /**
     * 加载服务器本地缓存 图片
     */
    public static void load(Context context, String url, ImageView mImg) {
        // A null context or empty URL loads nothing, and the view keeps its current image.
        if (context != null && !TextUtils.isEmpty(url)) {
            // Only a lower-case ".gif" ending counts. A URL with a query after the extension takes
            // the bitmap path.
            if (url.endsWith(".gif")) {
                loadGif(context, url, mImg, 0);
            } else {
                Glide.with(context).load(url).into(mImg);
            }
        }
    }

    /**
     * Glide.with throws for a destroyed activity, so a finishing one is skipped before that call.
     */
    public static void load(Context context, int resId, ImageView mImg) {
        if (context == null) return;
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        Glide.with(context).load(resId).into(mImg);
    }

    public static void loadCircular(Context context, String url, ImageView mImg) {
        if (context == null) return;
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        // A circle, with the default head while loading and on failure.
        Glide.with(context).load(url).placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head).circleCrop().into(mImg);
    }

    public static void loadCircularCenter(Context context, String url, ImageView mImg) {
        if (context == null) return;
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        // Falls back to ic_home_error on failure. dontAnimate drops the crossfade when the image
        // appears.
        Glide
                .with(context).load(url).centerCrop().error(R.drawable.ic_home_error)
                .apply(new RequestOptions().circleCrop()
                        .dontAnimate())
                .into(mImg);
    }

    public static void loadCircular(Context context, int resId, ImageView mImg, int radius) {
        if (context == null) return;
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        // DiskCacheStrategy.ALL stores both the source and the transformed image. The radius is in
        // dp and is converted to px here.
        Glide.with(context).asBitmap().load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_home_error)
                .error(R.drawable.ic_home_error)
                .transform(new RoundedCorners(DensityUtils.dp2px(radius)))
                .into(mImg);
    }

    /**
     * 加载服务器本地缓存 图片
     */
    public static void loadCircular(Context context, String url, ImageView mImg, int radius) {
        // A GIF URL keeps the same radius and goes to loadGif.
        if (context != null && !TextUtils.isEmpty(url)) {
            if (url.endsWith(".gif")) {
                loadGif(context, url, mImg, radius);
            } else {
                Glide.with(context).asBitmap().load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_home_error)
                        .error(R.drawable.ic_home_error)
                        .transform(new RoundedCorners(DensityUtils.dp2px(radius)))
                        .into(mImg);
            }
        }
    }


    /**
     * No null or finishing check here, so callers must pass a live context.
     */
    public static void loadGif(Context context, String url, ImageView mImg, int radius) {
        // Radius 0 uses Glide's default disk cache and no rounding. Any other radius caches
        // everything and rounds the corners by radius dp.
        if (radius == 0) {
            Glide.with(context).asGif().load(url)
                    .placeholder(R.drawable.ic_home_error)
                    .error(R.drawable.ic_home_error)
                    .into(mImg);
        } else {
            Glide.with(context).asGif().load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_home_error)
                    .error(R.drawable.ic_home_error)
                    .transform(new RoundedCorners(DensityUtils.dp2px(radius)))
                    .into(mImg);
        }
    }

    public static void loadGif(Context context, int resId, ImageView mImg) {
        if (context == null) return;
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        Glide.with(context).asGif().load(resId).into(mImg);
    }
}
