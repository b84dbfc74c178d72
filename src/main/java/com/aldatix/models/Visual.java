package com.aldatix.models;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;
import androidx.appcompat.widget.AppCompatImageView;
import com.aldatix.libraries.ui.adapters.VisualLoader;
import com.aldatix.managers.ImageManager;
import io.realm.RealmObject;
import io.realm.VisualRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-stored image or video of an item. A url ending in ".mp4" is shown as a video.
 */
public class Visual extends RealmObject implements VisualRealmProxyInterface, VisualLoader {

    @PrimaryKey
    public String url;
    public boolean isMain;
    public int sortOrder;

    public Visual() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The main visual is the default one shown first.
     */
    public boolean isDefault() {
        return realmGet$isMain();
    }

    @Override
    public void loadVisual(AppCompatImageView imageView, VideoView playerView, FrameLayout videoWrapper) {
        load(realmGet$url(), imageView, playerView, videoWrapper);
    }

    /**
     * Plays a ".mp4" url muted in a loop in the video view, otherwise shows it in the image view.
     */
    static void load(String url, AppCompatImageView imageView, VideoView playerView, FrameLayout videoWrapper) {
        boolean video = url != null && url.toLowerCase().endsWith(".mp4");
        imageView.setVisibility(video ? View.GONE : View.VISIBLE);
        videoWrapper.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            playerView.setVideoURI(Uri.parse(url.replace(" ", "%20")));
            playerView.setOnPreparedListener(mp -> { mp.setLooping(true); mp.setVolume(0f, 0f); });
        } else {
            ImageManager.loadImage(imageView, url == null ? "" : url);
        }
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public boolean realmGet$isMain() {
        return isMain;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public void realmSet$isMain(boolean value) {
        this.isMain = value;
    }

    @Override
    public void realmSet$sortOrder(int value) {
        this.sortOrder = value;
    }
}
