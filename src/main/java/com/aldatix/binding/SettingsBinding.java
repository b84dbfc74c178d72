/*
 * Holds typed references to the views of the settings screen, filled by the static bind method
 * from an already inflated root view. bind looks up each id under that root in a fixed order and
 * stops at the first required view it cannot find, throwing NullPointerException with that id's
 * resource name; layoutBtnClearImageCache alone may be absent and is then stored as null. Only
 * after every lookup succeeds is the root cast to LinearLayout and passed with the children to the
 * private constructor, so an instance never exists with a required view missing. All fields are
 * final, so the references never change after binding.
 */
package com.aldatix.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout;
import com.aldatix.shared.views.TranslatableTextView;

/**
 * Kullanıcı ayarları ve yapılandırmalarının bulunduğu ekranı temsil eden bağlama sınıfıdır.
 */
public final class SettingsBinding {
    /** Ana linear layout */
    @NonNull
    private final LinearLayout rootView;

    /** Müşteri listesine gitme butonu */
    @NonNull
    public final TranslatableTextView btnGoCustomerList;

    /** Web sitesi butonu */
    @NonNull
    public final EdfSingleLineLayout btnWebsite;

    /** Tümünü güncelleme butonu */
    @NonNull
    public final EdfSingleLineLayout layoutBtnAllUpdate;

    /** Otomatik sepete ekleme ayarı */
    @NonNull
    public final EdfSingleLineLayout layoutBtnAutoAddBasket;

    /** Ürün detayı sonrası otomatik kapanma ayarı */
    @NonNull
    public final EdfSingleLineLayout layoutBtnAutoCloseProductDetailAfterBasketOperation;

    /** Miktar alanına otomatik odaklanma ayarı */
    @NonNull
    public final EdfSingleLineLayout layoutBtnAutoFocusToQuantityOnProductDetailScreen;

    /** Otomatik yazdırma ayarı */
    @NonNull
    public final EdfSingleLineLayout layoutBtnAutoPrint;

    /** Otomatik ürün değiştirme ayarı */
    @NonNull
    public final EdfSingleLineLayout layoutBtnAutoSwitchItems;

    /** Güncellemeleri kontrol etme butonu */
    @NonNull
    public final EdfSingleLineLayout layoutBtnCheckUpdates;

    /** Resim önbelleğini temizleme butonu */
    @Nullable
    public final EdfSingleLineLayout layoutBtnClearImageCache;

    /** İletişim butonu */
    @NonNull
    public final EdfSingleLineLayout layoutBtnContact;

    /** Sayım göstergesi ayarı */
    @NonNull
    public final EdfSingleLineLayout layoutBtnCountIndicator;

    /** Hata ayıklama ayarı */
    @NonNull
    public final EdfSingleLineLayout layoutBtnDebug;

    /** Resimleri indirme butonu */
    @NonNull
    public final EdfSingleLineLayout layoutBtnDownloadImages;

    /** Favori ürünleri görüntüleme butonu */
    @NonNull
    public final EdfSingleLineLayout layoutBtnFavoriteItems;

    /** Müşteri ayarlarını gizleme/gösterme ayarı */
    @NonNull
    public final EdfSingleLineLayout layoutBtnHideCustomerSetting;

    /** Fatura listesini gösterme butonu */
    @NonNull
    public final EdfSingleLineLayout layoutBtnInvoices;

    /** Sipariş listesini gösterme butonu */
    @NonNull
    public final EdfSingleLineLayout layoutBtnOrders;

    /** Ödeme listesini gösterme butonu */
    @NonNull
    public final EdfSingleLineLayout layoutBtnPayments;

    /** Gizlilik politikası butonu */
    @NonNull
    public final EdfSingleLineLayout layoutBtnPrivacyPolicy;

    /** Alınmış ürünleri görüntüleme butonu */
    @NonNull
    public final EdfSingleLineLayout layoutBtnPurchasedItems;

    /** Müşteri bakiyesini gösterme/gizleme ayarı */
    @NonNull
    public final EdfSingleLineLayout layoutBtnShowCustomerBalance;

    /** Fiyat gösterimi ayarı */
    @NonNull
    public final EdfSingleLineLayout layoutBtnShowPrice;

    /** Satıcı için özel düzen */
    @NonNull
    public final RelativeLayout layoutForSeller;

    /** Çıkış yapma butonu */
    @NonNull
    public final EdfSingleLineLayout layoutLogout;

    /** Uygulama versiyonu metin alanı */
    @NonNull
    public final AppCompatTextView tvAppVersion;

    /** Şirket metin alanı */
    @NonNull
    public final AppCompatTextView tvCompany;

    /** Müşteri adı metin alanı */
    @NonNull
    public final AppCompatTextView tvCustomerName;

    /**
     * Private, so bind is the only way to create an instance; it stores each argument as given and
     * checks nothing itself, relying on bind for that.
     */
    private SettingsBinding(@NonNull LinearLayout rootView, @NonNull TranslatableTextView btnGoCustomerList, @NonNull EdfSingleLineLayout btnWebsite, @NonNull EdfSingleLineLayout layoutBtnAllUpdate,
                            @NonNull EdfSingleLineLayout layoutBtnAutoAddBasket, @NonNull EdfSingleLineLayout layoutBtnAutoCloseProductDetailAfterBasketOperation, @NonNull EdfSingleLineLayout layoutBtnAutoFocusToQuantityOnProductDetailScreen,
                            @NonNull EdfSingleLineLayout layoutBtnAutoPrint, @NonNull EdfSingleLineLayout layoutBtnAutoSwitchItems, @NonNull EdfSingleLineLayout layoutBtnCheckUpdates,
                            @Nullable EdfSingleLineLayout layoutBtnClearImageCache, @NonNull EdfSingleLineLayout layoutBtnContact, @NonNull EdfSingleLineLayout layoutBtnCountIndicator,
                            @NonNull EdfSingleLineLayout layoutBtnDebug, @NonNull EdfSingleLineLayout layoutBtnDownloadImages, @NonNull EdfSingleLineLayout layoutBtnFavoriteItems,
                            @NonNull EdfSingleLineLayout layoutBtnHideCustomerSetting, @NonNull EdfSingleLineLayout layoutBtnInvoices, @NonNull EdfSingleLineLayout layoutBtnOrders,
                            @NonNull EdfSingleLineLayout layoutBtnPayments, @NonNull EdfSingleLineLayout layoutBtnPrivacyPolicy, @NonNull EdfSingleLineLayout layoutBtnPurchasedItems,
                            @NonNull EdfSingleLineLayout layoutBtnShowCustomerBalance, @NonNull EdfSingleLineLayout layoutBtnShowPrice, @NonNull RelativeLayout layoutForSeller,
                            @NonNull EdfSingleLineLayout layoutLogout, @NonNull AppCompatTextView tvAppVersion, @NonNull AppCompatTextView tvCompany,
                            @NonNull AppCompatTextView tvCustomerName) {
        // The root is kept in a private field; the public fields expose only the child views.
        this.rootView = rootView;
        this.btnGoCustomerList = btnGoCustomerList;
        this.btnWebsite = btnWebsite;
        this.layoutBtnAllUpdate = layoutBtnAllUpdate;
        this.layoutBtnAutoAddBasket = layoutBtnAutoAddBasket;
        this.layoutBtnAutoCloseProductDetailAfterBasketOperation = layoutBtnAutoCloseProductDetailAfterBasketOperation;
        this.layoutBtnAutoFocusToQuantityOnProductDetailScreen = layoutBtnAutoFocusToQuantityOnProductDetailScreen;
        this.layoutBtnAutoPrint = layoutBtnAutoPrint;
        this.layoutBtnAutoSwitchItems = layoutBtnAutoSwitchItems;
        this.layoutBtnCheckUpdates = layoutBtnCheckUpdates;
        // The only field that may be null, matching the optional lookup in bind, so callers must
        // check it before use.
        this.layoutBtnClearImageCache = layoutBtnClearImageCache;
        this.layoutBtnContact = layoutBtnContact;
        this.layoutBtnCountIndicator = layoutBtnCountIndicator;
        this.layoutBtnDebug = layoutBtnDebug;
        this.layoutBtnDownloadImages = layoutBtnDownloadImages;
        this.layoutBtnFavoriteItems = layoutBtnFavoriteItems;
        this.layoutBtnHideCustomerSetting = layoutBtnHideCustomerSetting;
        this.layoutBtnInvoices = layoutBtnInvoices;
        this.layoutBtnOrders = layoutBtnOrders;
        this.layoutBtnPayments = layoutBtnPayments;
        this.layoutBtnPrivacyPolicy = layoutBtnPrivacyPolicy;
        this.layoutBtnPurchasedItems = layoutBtnPurchasedItems;
        this.layoutBtnShowCustomerBalance = layoutBtnShowCustomerBalance;
        this.layoutBtnShowPrice = layoutBtnShowPrice;
        this.layoutForSeller = layoutForSeller;
        this.layoutLogout = layoutLogout;
        this.tvAppVersion = tvAppVersion;
        this.tvCompany = tvCompany;
        // The constructor ends with every field set, and since all are final, no later code can
        // reassign them.
        this.tvCustomerName = tvCustomerName;
    }

    /**
     * View'dan SettingsBinding nesnesini oluşturur
     * 
     * @param view View nesnesi
     * @return SettingsBinding örneği
     * @throws NullPointerException Gerekli bir view bulunamazsa
     */
    @NonNull
    public static SettingsBinding bind(@NonNull View view) {
        // Hangi view ID'sinde hata olduğunu takip etmek için
        @IdRes int viewId;

        // Aktüel View referansları için
        TranslatableTextView btnGoCustomerList;
        // Declared without values and filled one at a time below; each required reference is
        // checked right after its lookup, so layoutBtnClearImageCache is the only one that can
        // reach the constructor as null.
        EdfSingleLineLayout btnWebsite, layoutBtnAllUpdate, layoutBtnAutoAddBasket, layoutBtnAutoCloseProductDetailAfterBasketOperation,
                layoutBtnAutoFocusToQuantityOnProductDetailScreen, layoutBtnAutoPrint, layoutBtnAutoSwitchItems, layoutBtnCheckUpdates,
                layoutBtnClearImageCache, layoutBtnContact, layoutBtnCountIndicator, layoutBtnDebug, layoutBtnDownloadImages,
                layoutBtnFavoriteItems, layoutBtnHideCustomerSetting, layoutBtnInvoices, layoutBtnOrders, layoutBtnPayments,
                layoutBtnPrivacyPolicy, layoutBtnPurchasedItems, layoutBtnShowCustomerBalance, layoutBtnShowPrice;
        // Typed separately because this id must resolve to a RelativeLayout rather than an
        // EdfSingleLineLayout.
        RelativeLayout layoutForSeller;
        EdfSingleLineLayout layoutLogout;
        // The last three lookups share this type, so each of those ids must resolve to an
        // AppCompatTextView or a subclass.
        AppCompatTextView tvAppVersion, tvCompany, tvCustomerName;

        // TranslatableTextView btnGoCustomerList
        viewId = R.id.btnGoCustomerList;
        // findViewById checks the given view and its descendants; its generic result is cast to
        // the declared type on assignment, so a view of another type under this id throws
        // ClassCastException here instead of yielding null.
        btnGoCustomerList = view.findViewById(viewId);
        // The first missing view in this order is the one reported, and no later lookups are
        // attempted.
        if (btnGoCustomerList == null) {
            // getResourceName turns the numeric id into its package:type/entry form, so the
            // message names the layout entry rather than a raw number.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout btnWebsite
        viewId = R.id.btnWebsite;
        // Although its name starts with btn, this id must resolve to an EdfSingleLineLayout,
        // unlike btnGoCustomerList above.
        btnWebsite = view.findViewById(viewId);
        if (btnWebsite == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnAllUpdate
        viewId = R.id.layoutBtnAllUpdate;
        // viewId is reassigned before every required lookup, so the message in the throw always
        // names the id just searched.
        layoutBtnAllUpdate = view.findViewById(viewId);
        if (layoutBtnAllUpdate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnAutoAddBasket
        viewId = R.id.layoutBtnAutoAddBasket;
        // The check compares only against null; a view that exists but is hidden with GONE or
        // INVISIBLE still binds normally.
        layoutBtnAutoAddBasket = view.findViewById(viewId);
        if (layoutBtnAutoAddBasket == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnAutoCloseProductDetailAfterBasketOperation
        viewId = R.id.layoutBtnAutoCloseProductDetailAfterBasketOperation;
        layoutBtnAutoCloseProductDetailAfterBasketOperation = view.findViewById(viewId);
        if (layoutBtnAutoCloseProductDetailAfterBasketOperation == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnAutoFocusToQuantityOnProductDetailScreen
        viewId = R.id.layoutBtnAutoFocusToQuantityOnProductDetailScreen;
        layoutBtnAutoFocusToQuantityOnProductDetailScreen = view.findViewById(viewId);
        if (layoutBtnAutoFocusToQuantityOnProductDetailScreen == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnAutoPrint
        viewId = R.id.layoutBtnAutoPrint;
        // If the layout holds more than one view with this id, findViewById returns the first one
        // it meets while traversing.
        layoutBtnAutoPrint = view.findViewById(viewId);
        if (layoutBtnAutoPrint == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnAutoSwitchItems
        viewId = R.id.layoutBtnAutoSwitchItems;
        layoutBtnAutoSwitchItems = view.findViewById(viewId);
        if (layoutBtnAutoSwitchItems == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnCheckUpdates
        viewId = R.id.layoutBtnCheckUpdates;
        // Every throw happens before the constructor call, so a failed bind never produces a
        // partly filled binding.
        layoutBtnCheckUpdates = view.findViewById(viewId);
        if (layoutBtnCheckUpdates == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnClearImageCache (opsiyonel, null olabilir)
        layoutBtnClearImageCache = view.findViewById(R.id.layoutBtnClearImageCache);

        // EdfSingleLineLayout layoutBtnContact
        viewId = R.id.layoutBtnContact;
        // Unlike the optional lookup just above, this view and all the views after it must be
        // present.
        layoutBtnContact = view.findViewById(viewId);
        if (layoutBtnContact == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnCountIndicator
        viewId = R.id.layoutBtnCountIndicator;
        layoutBtnCountIndicator = view.findViewById(viewId);
        if (layoutBtnCountIndicator == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnDebug
        viewId = R.id.layoutBtnDebug;
        // Because every lookup needs only a View, bind works on any already inflated hierarchy
        // whose root contains these ids.
        layoutBtnDebug = view.findViewById(viewId);
        if (layoutBtnDebug == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnDownloadImages
        viewId = R.id.layoutBtnDownloadImages;
        layoutBtnDownloadImages = view.findViewById(viewId);
        if (layoutBtnDownloadImages == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnFavoriteItems
        viewId = R.id.layoutBtnFavoriteItems;
        layoutBtnFavoriteItems = view.findViewById(viewId);
        if (layoutBtnFavoriteItems == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnHideCustomerSetting
        viewId = R.id.layoutBtnHideCustomerSetting;
        layoutBtnHideCustomerSetting = view.findViewById(viewId);
        if (layoutBtnHideCustomerSetting == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnInvoices
        viewId = R.id.layoutBtnInvoices;
        // The remaining lookups all follow the same find, check and throw sequence, differing only
        // in id and declared type.
        layoutBtnInvoices = view.findViewById(viewId);
        if (layoutBtnInvoices == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnOrders
        viewId = R.id.layoutBtnOrders;
        layoutBtnOrders = view.findViewById(viewId);
        if (layoutBtnOrders == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnPayments
        viewId = R.id.layoutBtnPayments;
        layoutBtnPayments = view.findViewById(viewId);
        if (layoutBtnPayments == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnPrivacyPolicy
        viewId = R.id.layoutBtnPrivacyPolicy;
        layoutBtnPrivacyPolicy = view.findViewById(viewId);
        if (layoutBtnPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnPurchasedItems
        viewId = R.id.layoutBtnPurchasedItems;
        layoutBtnPurchasedItems = view.findViewById(viewId);
        if (layoutBtnPurchasedItems == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnShowCustomerBalance
        viewId = R.id.layoutBtnShowCustomerBalance;
        layoutBtnShowCustomerBalance = view.findViewById(viewId);
        if (layoutBtnShowCustomerBalance == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutBtnShowPrice
        viewId = R.id.layoutBtnShowPrice;
        layoutBtnShowPrice = view.findViewById(viewId);
        if (layoutBtnShowPrice == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // RelativeLayout layoutForSeller
        viewId = R.id.layoutForSeller;
        // This id must resolve to a RelativeLayout or a subclass, or the assignment cast fails
        // before the null check.
        layoutForSeller = view.findViewById(viewId);
        if (layoutForSeller == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // EdfSingleLineLayout layoutLogout
        viewId = R.id.layoutLogout;
        layoutLogout = view.findViewById(viewId);
        if (layoutLogout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // AppCompatTextView tvAppVersion
        viewId = R.id.tvAppVersion;
        // The text views at the end must be AppCompatTextView instances, since the assignment cast
        // rejects any other TextView type.
        tvAppVersion = view.findViewById(viewId);
        if (tvAppVersion == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // AppCompatTextView tvCompany
        viewId = R.id.tvCompany;
        tvCompany = view.findViewById(viewId);
        if (tvCompany == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // AppCompatTextView tvCustomerName
        viewId = R.id.tvCustomerName;
        // This is the last required lookup; once its check passes, every required view has been
        // found.
        tvCustomerName = view.findViewById(viewId);
        if (tvCustomerName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(viewId)));
        }

        // The cast assumes the root passed to bind is itself a LinearLayout, so any other root
        // type throws ClassCastException after all the children were found; the arguments follow
        // the constructor's parameter order, which must stay in step when views are added or
        // removed.
        return new SettingsBinding(
                (LinearLayout) view,
                btnGoCustomerList,
                btnWebsite,
                layoutBtnAllUpdate,
                layoutBtnAutoAddBasket,
                layoutBtnAutoCloseProductDetailAfterBasketOperation,
                layoutBtnAutoFocusToQuantityOnProductDetailScreen,
                layoutBtnAutoPrint,
                layoutBtnAutoSwitchItems,
                layoutBtnCheckUpdates,
                layoutBtnClearImageCache,
                layoutBtnContact,
                layoutBtnCountIndicator,
                layoutBtnDebug,
                layoutBtnDownloadImages,
                layoutBtnFavoriteItems,
                layoutBtnHideCustomerSetting,
                layoutBtnInvoices,
                layoutBtnOrders,
                layoutBtnPayments,
                layoutBtnPrivacyPolicy,
                layoutBtnPurchasedItems,
                layoutBtnShowCustomerBalance,
                layoutBtnShowPrice,
                layoutForSeller,
                layoutLogout,
                tvAppVersion,
                tvCompany,
                tvCustomerName
        );
    }
}
