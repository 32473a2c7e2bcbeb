/*
 * Loads images into an ImageView with Glide from a URL string, a local file path or a resource id,
 * using either centerCrop or fitCenter scaling. Each method builds its own RequestOptions with the
 * same error drawable and disk caching turned off, so every load is fetched or decoded again
 * instead of being read from the disk cache.
 */
package com.android.electronicsport.utils;

import android.content.Context;
import android.widget.ImageView;

import com.android.electronicsport.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageLoader {
    /**
     * Unlike the other three methods, this one sets no placeholder, only the error drawable.
     */
    public static void centerCropUrl(Context context, String url, ImageView img) {
        RequestOptions opt = new RequestOptions();
                  // The returned options are not reassigned; this relies on Glide's RequestOptions
                  // changing the object in place and returning it.
                  opt.error(R.mipmap.ic_upload_def)//失败时
                  .centerCrop();//图片将会在ImageView中居中，并且会被裁剪到填充满整个ImageView。
        opt.diskCacheStrategy(DiskCacheStrategy.NONE);//禁用缓存
        Glide.with(context)
                .load(url)
                .apply(opt)
                .into(img);
    }
    public static void fitCenterUrl(Context context, String path, ImageView img) {
        RequestOptions opt = new RequestOptions();
        opt.placeholder(R.mipmap.ic_upload_def);//占位图
        opt.error(R.mipmap.ic_upload_def)//失败时
                .fitCenter();//图片将会在ImageView中居中，并且整个图像将被缩放以适应维度
        opt.diskCacheStrategy(DiskCacheStrategy.NONE);//禁用缓存
        // The string is wrapped in a File, so it must be a filesystem path, not a URL; a path that
        // cannot be read ends in the error drawable.
        File mFile = new File(path);
            Glide.with(context)
                    .load(mFile)
                    .apply(opt)
                    .into(img);
    }
    /**
     * The int is loaded as an Android resource id.
     */
    public static void centerCropRes(Context context, int path, ImageView img) {
        RequestOptions opt = new RequestOptions();
        opt.placeholder(R.mipmap.ic_upload_def);//占位图
        opt.error(R.mipmap.ic_upload_def)//失败时
                .centerCrop();//图片将会在ImageView中居中，并且会被裁剪到填充满整个ImageView。
        opt.diskCacheStrategy(DiskCacheStrategy.NONE);//禁用缓存
        Glide.with(context)
                .load(path)
                .apply(opt)
                .into(img);
    }
    /**
     * Same as centerCropRes except that the image is scaled to fit inside the view instead of
     * filling it.
     */
    public static void fitCenteRes(Context context,int path, ImageView img) {
        RequestOptions opt = new RequestOptions();
        opt.placeholder(R.mipmap.ic_upload_def);//占位图
        opt.error(R.mipmap.ic_upload_def)//失败时
                .fitCenter();//图片将会在ImageView中居中，并且整个图像将被缩放以适应维度
        opt.diskCacheStrategy(DiskCacheStrategy.NONE);//禁用缓存
        Glide.with(context)
                .load(path)
                .apply(opt)
                .into(img);
    }
}
