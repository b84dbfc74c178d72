package com.aldatix.models;

import android.widget.FrameLayout;
import android.widget.VideoView;
import androidx.appcompat.widget.AppCompatImageView;
import com.aldatix.libraries.ui.adapters.VisualLoader;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;
import io.realm.TodayHeaderRealmProxyInterface;

/**
 * Realm-stored banner of the Today screen. value names what a tap opens, as dataType says: an item
 * id, a category id or a pre-order campaign header no.
 */
public class TodayHeader extends RealmObject implements TodayHeaderRealmProxyInterface, VisualLoader {

    /**
     * What value refers to; dataType holds the int of one of these.
     */
    public enum DATA_TYPE {
        ITEM(0),
        CATEGORY(1),
        PRE_ORDER_CAMPAIGN(2);

        public final int dataType;

        DATA_TYPE(int dataType) {
            this.dataType = dataType;
        }
    }

    public boolean isMain;
    public int type;
    @PrimaryKey
    @Required
    public String url;
    public int sortOrder;
    public String value;
    public int dataType;
    public String title;
    public String desc;

    public TodayHeader() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void loadVisual(AppCompatImageView imageView, VideoView playerView, FrameLayout videoWrapper) {
        Visual.load(realmGet$url(), imageView, playerView, videoWrapper);
    }

    @Override
    public boolean realmGet$isMain() {
        return isMain;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public int realmGet$dataType() {
        return dataType;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$isMain(boolean value) {
        this.isMain = value;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public void realmSet$sortOrder(int value) {
        this.sortOrder = value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public void realmSet$dataType(int value) {
        this.dataType = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$desc(String value) {
        this.desc = value;
    }
}
