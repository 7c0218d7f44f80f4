/*
 * Loads images with Glide into views or as bitmaps, and builds group avatars. loadGroupHeader
 * shows a saved composite from the cache directory when one exists; otherwise it shows a fallback
 * and asks GroupApi.generateGroupHeader to create the composite. That method feeds member avatar
 * URLs through loadBitmap. generateGroupHeader then draws up to four tiles, each cut square and
 * scaled by centerCrop, and the result is saved where loadGroupHeader looks next time.
 */
package com.zalvibex.message.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.zalvibex.message.IM;
import com.zalvibex.message.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageLoader {
    /**
     * Shared options that keep both original and transformed images in Glide's disk cache.
     */
    private static RequestOptions baseOptions=new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    private static RequestOptions NotCacheOptions=new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
    public static void load(ImageView imageView,String url){
        Glide.with(imageView).load(url).apply(baseOptions).into(imageView);

    }
    public static void load(ImageView imageView,String url,int placeholder){
        Glide.with(imageView).load(url).placeholder(placeholder).apply(baseOptions).into(imageView);
    }
    /**
     * Delivers the loaded bitmap to result, which may be null; load failures and clears are not
     * reported.
     */
    public static void getBitmap(Context context,String uri,Result<Bitmap> result){
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if(result!=null) result.observe(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
    //获取加载的群组头像或存在本地
    public static void loadGroupHeader(ImageView imageView, String conversationId, String urls){
        // The composite avatar lives at the cache directory plus the conversation ID, the same
        // path GroupApi.generateGroupHeader writes.
        File file=new File(IM.CacheDir+
                File.separator+conversationId);

        if(file.exists()){
            // The file's modification time is the cache signature, so a regenerated file is loaded
            // fresh instead of from Glide's cache. If loading the file fails, the listener loads
            // urls instead and returns true, so Glide skips its own failure handling.
            Glide.with(imageView)
                    .load(IM.CacheDir+
                            File.separator+conversationId)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Glide.with(imageView).load(urls).apply(baseOptions).into(imageView);
                            return true;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into the view as
                            // usual.
                            return false;
                        }
                    }).signature(new ObjectKey(file.lastModified()))
                    .apply(baseOptions).into(imageView);
        }else {
            if(TextUtils.isEmpty(urls)){
                Glide.with(imageView).load(R.mipmap.group_header).into(imageView);
            }else {
                Glide.with(imageView).load(urls).into(imageView);
            }
            // The composite is generated asynchronously for later calls; this call keeps showing
            // the fallback image.
            GroupApi.generateGroupHeader(conversationId);
        }
    }

    //获取urls对应的bitmap
    public static void loadBitmap(List<String> urls, Result<List<Bitmap>> list) {
        // Loads each URL as a bitmap and calls list once as many bitmaps as URLs have arrived.
        // Bitmaps are collected in completion order, not URL order. A null list returns without a
        // callback, and an empty list starts no loads, so list is never called.
        if(urls==null) return;
        List<Bitmap> bitmaps=new ArrayList<>();
        for (String url : urls) {
           Glide.with(IM.app)
                    .asBitmap()
                    .load(url)
                    .apply(baseOptions)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            //默认头像
                            target.onResourceReady(BitmapFactory.decodeResource(IM.app.getResources(),R.drawable.user_header),null);
                            // On failure the listener has already handed the default user avatar
                            // to the target, so the count still reaches urls.size(). Returning
                            // true stops Glide from also reporting the failure to the target.
                            return true;
                        }
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bitmaps.add(resource);
                            // The callback fires only when every URL has produced a bitmap, real
                            // or default.
                            if(bitmaps.size()==urls.size()){
                                list.observe(bitmaps);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * 生成群组头像
     */
    public static Bitmap generateGroupHeader(List<Bitmap> list){
        // Draws onto an 80x80 light grey canvas with 39-pixel tiles placed 41 pixels apart,
        // leaving a 2-pixel gap.
        int totalWidth=80;
        int totalHeight=80;
        Bitmap targetBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawColor(Color.parseColor("#F4F4F4"));// 浅灰背景

        // Two avatars are stacked vertically at left 20, which roughly centres a 39-pixel tile
        // across 80 pixels.
        if(list.size()==2){
            canvas.drawBitmap(centerCrop(list.get(0)), 20, 0, null);//left,top
            canvas.drawBitmap(centerCrop(list.get(1)), 20, 41, null);
        }else {
            for (int column = 0; column < list.size(); column++) {
                // Other counts use a two-column grid: index i goes to left (i%2)*41 and top
                // (i/2)*41, so index 3 sits at (41, 41), and one or three images leave cells
                // empty. Index 4 would start at top 82, outside the canvas, so at most four
                // bitmaps fit.
                int left=column%2*41;
                int top=column/2*41;
                canvas.drawBitmap(centerCrop(list.get(column)), left, top, null);
            }
        }
        return targetBitmap;
    }
    /**
     * Cuts the largest centred square with ThumbnailUtils.extractThumbnail, then scales it to the
     * 39-pixel tile size. Example: 100x60 becomes 60x60, then 39x39.
     */
    public static Bitmap centerCrop(Bitmap bitmap) {
        // 计算裁剪框的尺寸和位置
        int targetWidth = bitmap.getWidth();
        int targetHeight = bitmap.getHeight();
        if (targetWidth < targetHeight) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, targetWidth, targetWidth);//中心裁剪
        } else {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, targetHeight, targetHeight);//中心裁剪
        }
        bitmap = Bitmap.createScaledBitmap(bitmap, 39, 39, true);
        return bitmap;
    }
}
