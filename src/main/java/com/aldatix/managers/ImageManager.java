/*
 * Prefetches the images of every non-deleted Item and every Category into Glide's disk cache, one
 * URL at a time. It also offers static helpers that load a URL into an image view with
 * placeholders. A run goes through startCaching, collectUrls and cacheNextImage; each Glide
 * callback then calls loadNextImage, which drops the finished head of the queue and starts the
 * next download or calls finishCaching. finishCaching notifies the listener and records the time
 * that startCaching uses to skip runs within six hours. A generation counter, bumped whenever the
 * queue is cleared, turns callbacks from an abandoned run into no-ops.
 */
package com.aldatix.managers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.aldatix.EdafApplication;
import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.models.Category;
import com.aldatix.models.Item;
import com.aldatix.shared.utils.AppUtils2;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class ImageManager {
    private final Realm realm;
    /**
     * Queue of URLs still to download; index 0 is the one currently loading and stays there until
     * its callback removes it.
     */
    private ArrayList<String> pendingUrls =  new ArrayList<>();
    private Context context;
    private boolean isCaching = false;
    /**
     * Each Glide target captures this value; a mismatch means the target's run was cancelled or
     * already finished.
     */
    private int generation = 0;
    private OnCachingFinishedListener listener;
    private static boolean isValidUrl(String imageUrl) {
        // An empty string, a URL containing placeholder anywhere, or text that Patterns.WEB_URL
        // rejects all return false, so the loaders show the fallback drawable and collectUrls
        // skips the URL.
        return imageUrl != null && !imageUrl.isEmpty()
                && !imageUrl.contains("placeholder")
                && Patterns.WEB_URL.matcher(imageUrl).matches();
    }

    private void clearPending() {
        pendingUrls.clear();
        isCaching = false;
        generation++;
    }

    private void loadNextImage() {
        if (pendingUrls.size() > 0) {
            // Drops the URL whose load just succeeded or failed; failed loads are skipped, not
            // retried.
            pendingUrls.remove(0);
            if (pendingUrls.size() > 0) {
                cacheNextImage();
            } else {
                finishCaching();
            }
        } else
            finishCaching();
    }
    private void finishCaching() {
        // Clearing first resets isCaching and the generation before the listener runs, so the
        // listener can start a new run.
        clearPending();
        if (listener != null)
            listener.onFinishCaching();
        AppUtils2.putLongPref("lastImageSyncDate", System.currentTimeMillis() / 1000);
    }
    private ImageManager(Realm realm, Context c) {
        super();
        this.realm = realm;
        this.context = c;
    }

    public static ImageManager create(Realm realm, Context c) {
        return new ImageManager(realm, c);
    }
    public static void clearCache(final Context context)
    {
        // Glide clears memory on the calling thread but requires disk cache clearing off the main
        // thread, hence the background task.
        Glide.get(context).clearMemory();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                Glide.get(context).clearDiskCache();
                return null;
            }
        }.execute();
    }
    public static void loadImage(AppCompatImageView imgView, String url)
    {
        // Cancels any earlier request on this view, so a reused view does not later receive a
        // stale image; url must be non-null, since spaces are replaced with %20 before validation.
        Glide.with(imgView).clear(imgView);
        String imgUrl = url.replaceAll(" ", "%20");
        if(isValidUrl(imgUrl) && !imgUrl.isEmpty()) {
            RequestOptions options = new RequestOptions()
                    .centerInside()
                    .placeholder(R.drawable.ic_placeholder_photo)
                    .error(R.drawable.ic_placeholder_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide.with(imgView)
                    .load(imgUrl)
                    .apply(options)
                    .into(imgView);
        } else {
            imgView.setImageResource(R.drawable.ic_placeholder_photo);
        }
    }

    /**
     * Unlike loadImage, this ties the request's lifecycle to the given context rather than to the
     * view.
     */
    public static void loadCircularImage(Context context, AppCompatImageView imgView, String url) {
        Glide.with(imgView).clear(imgView);
        String imgUrl = url.replaceAll(" ", "%20");
        if(isValidUrl(imgUrl)) {
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .circleCrop()
                    .placeholder(R.drawable.ic_placeholder_photo)
                    .error(R.drawable.ic_placeholder_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imgView);
        } else {
            imgView.setImageResource(R.drawable.ic_placeholder_photo);
        }
    }
    public static void loadImageWithPlaceholder(AppCompatImageView imgView, String url, Integer placeholder) {
        // A null placeholder falls back to the attributes placeholder drawable, which is used
        // while loading, on error and for invalid URLs.
        Integer placeHolderRes = (placeholder != null) ? placeholder : R.drawable.placeholder_icon_for_attributes;
        Glide.with(imgView).clear(imgView);
        String imgUrl = url.replaceAll(" ", "%20");
        if(isValidUrl(imgUrl) && !imgUrl.isEmpty()) {
            RequestOptions options = new RequestOptions()
                    .centerInside()
                    .placeholder(placeHolderRes)
                    .error(placeHolderRes)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide.with(imgView)
                    .load(imgUrl)
                    .apply(options)
                    .into(imgView);
        } else {
            imgView.setImageResource(placeHolderRes);
        }
    }

    private void collectUrls() {
        // Duplicate URLs are not filtered, so a URL shared by several items or categories is
        // queued once per use.
        RealmResults<Item> items = realm.where(Item.class)
                .equalTo("isDeleted", false)
                .findAll();
        for (Item item : items) {
            String imgUrl = item.getVisual().replaceAll(" ", "%20");
            if (isValidUrl(imgUrl))
                pendingUrls.add(imgUrl);
        }
        RealmResults<Category> categories = realm.where(Category.class)
                .findAll();
        for (Category category : categories){
            String imgUrl = category.realmGet$visualUrl().replaceAll(" ", "%20");
            if (isValidUrl(imgUrl))
                pendingUrls.add(imgUrl);
        }
        if (pendingUrls.size() == 0) {
        }
    }

    private void cacheNextImage() {
        if (pendingUrls.size() > 0)
        {
            final int gen = generation;
            final CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (gen == generation)
                        loadNextImage();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (gen == generation)
                        loadNextImage();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            };
            // DATA keeps the original downloaded bytes on disk; the decoded bitmap only serves to
            // signal that this URL is done.
            Glide.with(context)
                    .asBitmap()
                    .load(pendingUrls.get(0))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(target);
        } else {
            finishCaching();
        }
    }

    public void startCaching(Boolean force) {
        // When offline it returns without touching any state, so a run already in progress
        // continues.
        if (!ConnectivityChecker.isConnected(context))
            return;
        // force must be non-null because it is unboxed here. Unforced calls skip while a run is
        // active or within 21600 seconds of the last finish; for example, last 1000 and now 20000
        // give 19000, so it returns.
        if (!force) {
            if (isCaching)
                return;
            long lastImageDownloadExecution = EdafApplication.getPreferences().getLong("lastImageSyncDate");
            long nowDate = System.currentTimeMillis() / 1000;
            long difference = nowDate - lastImageDownloadExecution;
            if (difference < 21600)
                return;
        } else {
            // A forced call abandons the active run: clearPending empties the queue and bumps the
            // generation, so the old callbacks are ignored.
            if (isCaching)
                clearPending();
        }
        // check background image background downloading preference
        if (shouldCacheInBackground()) {
            isCaching = true;
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    collectUrls();
                    cacheNextImage();
                }
            };
            // run() is invoked directly, so the Realm queries happen synchronously on the calling
            // thread; only the Glide downloads are asynchronous.
            task.run();
        } else {
            // When background downloading is not allowed, the queue is cleared without notifying
            // the listener or recording a sync time.
            clearPending();
        }
    }

    public void release() {
        clearPending();
        listener = null;
        // The manager owns the Realm passed to create and closes it here, so it must not be used
        // for caching afterwards.
        realm.close();
    }

    public void setCachingListener(OnCachingFinishedListener listener) {
        this.listener = listener;
    }
    public boolean shouldCacheInBackground() {
        Boolean result = false;
        //0: Always  1: Only via Wifi  otherwise: Never
        int downloadImagesOnBackgroundType = AppUtils2.getAppSetting().downloadImagesOnBackgroundType;
        if (downloadImagesOnBackgroundType == 0) {
            result = true;
        } else if (downloadImagesOnBackgroundType == 1) {
            result = ConnectivityChecker.isWifiConnected(context);
        }
        return result;
    }
    public interface OnCachingFinishedListener {
        void onFinishCaching();
    }
}
