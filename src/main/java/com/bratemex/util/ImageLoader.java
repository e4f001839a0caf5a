/*
 * Wraps Glide requests that put an image into an ImageView from a URL, file path or resource id.
 * String sources ending in ".gif" are sent to loadGif so they play as animations. Other loads use
 * bitmap requests with optional rounded corners, a circle crop and fallback drawables. Several
 * overloads return early when the context is null or is an Activity that is finishing.
 */
package com.bratemex.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {


    public static void load(Context context, String urlOrPath, ImageView view){
        // A null context or an empty source does nothing, leaving whatever the view already shows.
        if (context == null || TextUtils.isEmpty(urlOrPath)){
            return;
        }
        // The suffix test is case-sensitive, so "a.GIF" takes the ordinary path.
        if(urlOrPath.endsWith(".gif")){
            loadGif(context,urlOrPath,view,0);
            return;
        }

        Glide.with(context).load(urlOrPath).into(view);
    }

    public static void load(Context context, int res, ImageView view){
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Glide.with(context).load(res).into(view);
    }

    public static void loadCircular(Context context, String urlOrPath, ImageView view, int radius){
        if (context == null || TextUtils.isEmpty(urlOrPath)){
            return;
        }
        if(urlOrPath.endsWith(".gif")){
            loadGif(context,urlOrPath,view,radius);
            return;
        }
        // The corner radius is given in dp and converted to pixels here; for example, a radius of
        // 8 becomes DensityUtils.dp2px(8) before RoundedCorners is built.
        Glide.with(context)
                .asBitmap()
                .load(urlOrPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_home_error)
                .error(R.drawable.ic_home_error)
                .transform(new RoundedCorners(DensityUtils.dp2px(radius)))
                .into(view);
    }

    public static void loadCircularCenter(Context context, String urlOrPath, ImageView view){
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Unlike the other circle overload, there is no placeholder, only the error drawable, and
        // dontAnimate turns off the fade-in.
        Glide.with(context)
                .load(urlOrPath)
                .centerCrop()
                .error(R.drawable.ic_home_error)
                .apply(new RequestOptions().circleCrop().dontAnimate())
                .into(view);
    }


    public static void loadCircular(Context context, String urlOrPath, ImageView view){
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // A circle, with the default head while loading and on failure.
        Glide.with(context).load(urlOrPath).placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head).circleCrop().into(view);
    }

    public static void loadCircular(Context context, int res, ImageView view, int radius){
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(res)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_home_error)
                .error(R.drawable.ic_home_error)
                .transform(new RoundedCorners(DensityUtils.dp2px(radius)))
                .into(view);
    }


    /**
     * Callers must pass a non-null context, because no check is made here; load and the string
     * loadCircular check their context before delegating.
     */
    public static void loadGif(Context context, String urlOrPath, ImageView view, int radius){
        // A radius of 0 means no corner transform and no explicit disk cache strategy. Any other
        // radius adds both, with the radius in dp.
        if(radius==0){
            Glide.with(context)
                    .asGif()
                    .load(urlOrPath)
                    .placeholder(R.drawable.ic_home_error)
                    .error(R.drawable.ic_home_error)
                    .into(view);
        }else{
            Glide.with(context)
                    .asGif()
                    .load(urlOrPath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_home_error)
                    .error(R.drawable.ic_home_error)
                    .transform(new RoundedCorners(DensityUtils.dp2px(radius)))
                    .into(view);
        }
    }
    /**
     * Plays a GIF resource as is, with no placeholder, error drawable or transform.
     */
    public static void loadGif(Context context, int res, ImageView view){
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Glide.with(context)
                .asGif()
                .load(res)
                .into(view);

    }
}
