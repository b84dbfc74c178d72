/*
 * Shared base for the app's screens: onCreate sets the default locale, opens a Realm when
 * initializeRealm is set, reloads translations on recreation, builds the three dialog helpers and
 * fixes the orientation, and onDestroy closes that Realm and dismisses the DialogManager2 dialog.
 * onResume and onPause keep a per-instance reference count that drives the static isVisible flag,
 * and onResume records the latest resumed activity in baseActivity. The response checks, the
 * Volley error listener and the under-cost reason dialog show their messages through
 * _dialogManager, so they need onCreate to have run first. Login, sync and notification flows
 * leave the screen through intents, finish or onBackPressed.
 */
package com.aldatix.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.aldatix.EdafApplication;
import com.aldatix.libraries.ui.components.dialogs.SelectionItem;
import com.aldatix.libraries.ui.managers.DialogManager;
import com.aldatix.libraries.ui.managers.ToastDialogHelper;
import com.aldatix.libraries.ui.utils.UiUtils;
import com.aldatix.main.activity.SyncActivity;
import com.aldatix.main.utils.AppAnalyticsTracker;
import com.aldatix.managers.BasketCallback;
import com.aldatix.managers.BasketManager;
import com.aldatix.managers.ConnectivityChecker;
import com.aldatix.managers.DialogManager2;
import com.aldatix.managers.TranslationManager;
import com.aldatix.models.Item;
import com.aldatix.models.LastPrice;
import com.aldatix.models.ListData;
import com.aldatix.models.SalesLine;
import com.aldatix.models.SyncStatus;
import com.aldatix.models.UnitOfMeasure;
import com.aldatix.shared.utils.AppUtils2;
import com.aldatix.start.NewLoginActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Bu sınıf, uygulamanın tüm aktiviteleri için temel işlevselliği sağlar.
 * Genel UI elementleri, dialog gösterimi ve hata işleme gibi özelliklerle
 * tüm aktivitelerin ortak davranışlarını merkezi bir yerden yönetir.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Bağlantı hatası için sabit değer */
    public static final String CONNECTION_ERROR = "CONNECTION_ERROR";
    
    /**
     * Opened in onCreate only while initializeRealm is true and closed in onDestroy; otherwise it
     * stays null, so subclasses must check it before use.
     */
    protected Realm realm;
    /**
     * Shows the message and selection dialogs for the helpers below; it is created in onCreate, so
     * it is still null before super.onCreate has run.
     */
    protected DialogManager _dialogManager;
    protected ToastDialogHelper _toastManager;
    public BottomNavigationView navView;
    public BottomNavigationView navViewLarge;
    /**
     * A second dialog helper of another type, also built in onCreate; onDestroy, hideDialog and
     * startSyncCheck dismiss through this one, not through _dialogManager.
     */
    public DialogManager2 dialogManager;
    protected AppUtils2 utils = new AppUtils2();
    /**
     * Read once in onCreate; a subclass that wants no Realm here must set it to false in a field
     * initializer or constructor, before super.onCreate runs.
     */
    protected boolean initializeRealm = true;
    /**
     * Replaced with the runtime subclass's simple name in onCreate, so the empty string is seen
     * only before that.
     */
    protected String pageName = "";

    /**
     * Incremented in onResume and decremented in onPause; because it is an instance field, each
     * activity object moves it between 0 and 1.
     */
    private int activityReferences = 0;
    /**
     * Set in onPause from isChangingConfigurations and read in the next onResume of the same
     * object, so a pause caused by a configuration change does not clear isVisible.
     */
    private boolean isActivityChangingConfigurations = false;

    /**
     * Static and shared by every subclass: set to true by a resume that brings the count to 1, and
     * to false by a pause that brings it to 0 outside a configuration change.
     */
    public static boolean isVisible;
    /**
     * Static reference to whichever activity resumed most recently; it is overwritten on each
     * onResume and never cleared in this class.
     */
    public static BaseActivity baseActivity;
    public static BaseActivity mainActivity;

    /**
     * İnternet bağlantısını kontrol eder.
     * 
     * @return İnternet bağlantısı varsa true, yoksa false döner
     */
    public boolean checkNetwork() {
        // Stays true while connectivity is present; the method returns false only after it shows
        // the translated not-connected dialog with a Close button.
        boolean result = true;

        if (!ConnectivityChecker.isConnected(BaseActivity.this)) {
            String messageKey = "NotConnectedToInternetError";
            String okKey = "Close";

            _dialogManager.showMessageWithButton(TranslationManager.translateKey(messageKey), TranslationManager.translateKey(okKey), true, true);
            result = false;
        }

        return result;
    }

    /**
     * Merkezi hata yanıtlarını gösterecek yapı.
     */
    public Response.ErrorListener conSessionErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // With no connectivity the HTTP status is not inspected; only the translated offline
            // message is shown.
            if (!ConnectivityChecker.isConnected(getApplicationContext())) {
                _dialogManager.showMessageWithButton(TranslationManager.translateKey("NotConnectedToInternetError"), TranslationManager.translateKey("OK"), true, true);
            } else {
                try {
                    // Any exception while reading the status, for example when the error carries
                    // no networkResponse, is printed and otherwise ignored; statuses other than
                    // 401 produce no feedback here.
                    if (error.networkResponse.statusCode == 401) { /* If the status code is 401 then show new login screen */
                        Intent loginIntent = new Intent(BaseActivity.this, NewLoginActivity.class);
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // CLEAR_TASK together with NEW_TASK empties the current task, so the login
                        // screen becomes its only activity and back cannot return to this session;
                        // the UNAUTHORIZED extra tells it why it was opened.
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        loginIntent.putExtra("UNAUTHORIZED", true);
                        startActivity(loginIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * JSON yanıtının başarılı olup olmadığını kontrol eder.
     * 
     * @param response Kontrol edilecek JSON yanıtı
     * @return Yanıt başarılı ise true, değilse false döner
     */
    public Boolean checkResponse(JSONObject response) {
        try {
            // A missing success key throws JSONException, which the catch turns into a false
            // result with no dialog.
            Boolean canContinue = response.getBoolean("success");
            if (canContinue) {
                return true;
            }

            // Example: {"success":false,"message":""} falls through to the translated GeneralError
            // text with an OK button, while a response with no message key throws here and returns
            // false without a dialog.
            String messageText = response.getString("message");
            if (messageText.equals("")) {
                messageText = TranslationManager.translateKey("GeneralError");
            }

            String okText = TranslationManager.translateKey("OK");
            _dialogManager.showMessageWithButton(messageText, okText, true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * JSON yanıtının başarılı olup olmadığını kontrol eder; hata mesajını "Close" butonuyla gösterir.
     * 
     * @param response Kontrol edilecek JSON yanıtı
     * @return Yanıt başarılı ise true, değilse false döner
     */
    public Boolean newCheckResponse(JSONObject response) {
        try {
            // Same flow as checkResponse; the only difference is that the failure dialog's button
            // uses the Close translation key instead of OK.
            Boolean canContinue = response.getBoolean("success");
            if (canContinue) {
                return true;
            }

            String messageText = response.getString("message");
            if (messageText.equals("")) {
                messageText = TranslationManager.translateKey("GeneralError");
            }

            String okText = TranslationManager.translateKey("Close");
            _dialogManager.showMessageWithButton(messageText, okText, true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Temel aktivite yaşam döngüsünü yönetir ve başlatma işlemlerini gerçekleştirir.
     * 
     * @param savedInstanceState Aktivitenin önceki durumu, ilk kez oluşturuluyorsa null
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so that anything built during the framework's onCreate already
        // uses the application locale.
        Locale.setDefault(EdafApplication.getLocale());

        pageName = getClass().getSimpleName();

        if (initializeRealm) {
            realm = EdafApplication.openRealm();
        }

        // A non-null bundle means the activity is being recreated, so translations are reloaded
        // from the Realm opened just above.
        if (savedInstanceState != null) {
            TranslationManager.loadFromRealm(realm);
        }

        super.onCreate(savedInstanceState);

        AppAnalyticsTracker.trackLifecycle(AppAnalyticsTracker.AnalyticsActionType.didLoad, getClass().getSimpleName());

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The helpers take this activity as their context and exist only after this point, so
        // subclass overrides must call super.onCreate before using them.
        dialogManager = new DialogManager2(this);
        _dialogManager = new DialogManager(this);
        _toastManager = new ToastDialogHelper(this);

        // Tablette tüm yönlere izin verilir, telefonda dikey sabitlenir
        if (AppUtils2.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        UiUtils.configureWindow(getWindow());
    }

    /**
     * Aktivite yok edildiğinde gerekli durumlarda realm'i ve dialog'u kapatır.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("APPLOG", getClass().getSimpleName() + " : onDestroy");
        // Releases only the Realm opened in onCreate; resetLastSyncDate opens and closes its own
        // instance.
        if (realm != null) {
            realm.close();
        }
        // Only the DialogManager2 dialog is dismissed here; dialogs shown through _dialogManager
        // or _toastManager are left to those helpers.
        if (dialogManager != null) {
            dialogManager.dismissDialog();
        }
    }

    /**
     * Aktivite duraklatıldığında uygulama görünürlüğünü takip eder.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Captured before the decrement so that the check below can tell a configuration change
        // from a real departure.
        isActivityChangingConfigurations = isChangingConfigurations();
        --activityReferences;
        // Example: one resumed activity holds a count of 1; this pause brings it to 0 and
        // isVisible becomes false, unless the pause is part of a configuration change.
        if (activityReferences == 0 && !isActivityChangingConfigurations) {
            isVisible = false;
        }
    }

    /**
     * Aktivite devam ettiğinde uygulama görünürlüğünü ve referansını günceller.
     */
    @Override
    protected void onResume() {
        super.onResume();

        AppAnalyticsTracker.trackLifecycle(AppAnalyticsTracker.AnalyticsActionType.didAppear, getClass().getSimpleName());

        // The activity has become visible (it is now "resumed").
        ++activityReferences;
        // isActivityChangingConfigurations still holds the value from this object's last onPause,
        // which is false on a first resume.
        if (activityReferences == 1 && !isActivityChangingConfigurations) {
            isVisible = true;
        }

        // Updated on every resume, so code that reads baseActivity gets the screen currently in
        // front.
        baseActivity = this;
        Log.d("APPLOG", getClass().getSimpleName() + " : onresume " + isVisible);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Son senkronizasyon tarihini sıfırlar.
     */
    protected void resetLastSyncDate() {
        // Uses a separate Realm instance, so the reset also works when initializeRealm left the
        // field null; executeTransaction runs the block synchronously on the calling thread.
        final Realm realm = EdafApplication.openRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(final Realm transactionRealm) {
                // Deletes every LastPrice row and zeroes completedDate, startDate and page on
                // every SyncStatus row inside one transaction, so all of these changes are
                // committed together or not at all.
                transactionRealm.where(LastPrice.class).findAll().deleteAllFromRealm();

                RealmResults<SyncStatus> syncStatusList = transactionRealm.where(SyncStatus.class).findAll();
                syncStatusList.setLong("completedDate", 0);
                syncStatusList.setLong("startDate", 0);
                syncStatusList.setInt("page", 0);

            }
        });
        realm.close();
    }

    /**
     * Each subclass must implement this to display a notification text on its own screen.
     */
    public abstract void showNotification(String remark_ntification);

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // initializeUIElements runs right after the layout is inflated, so subclasses can look up
        // their views there; only this int overload triggers the hook.
        super.setContentView(layoutResID);
        initializeUIElements();
    }

    /**
     * Empty hook for subclasses; because setContentView(int) calls it, findViewById calls made
     * here see the newly set layout.
     */
    public void initializeUIElements() {

    }

    /**
     * Genel hata mesajlarını gösterir.
     * 
     * @param message Gösterilecek hata mesajı
     */
    protected void showGeneralErrorMessage(String message) {
        // A null message falls back to the translated GeneralError text; both branches use the
        // translated Error title.
        if (message != null) {
            _dialogManager.showMessageDialog(TranslationManager.translateKey("Error"), message, null, false, true, null);
        } else {
            _dialogManager.showMessageDialog(TranslationManager.translateKey("Error"), TranslationManager.translateKey("GeneralError"), null, false, true, null);
        }
    }

    /**
     * Geri butonu tıklandığında aktiviteyi kapatır.
     * 
     * @param v Tıklanan view
     */
    public void clickBack(View v) {
        // The View parameter gives this method the signature that layouts need to bind it as an
        // android:onClick handler.
        finish();
    }

    /**
     * Dialog'u gizler.
     * 
     * @param v Tetikleyen view
     */
    public void hideDialog(View v) {
        // Dismisses only the DialogManager2 dialog and takes a View so that a layout can bind it
        // as a click handler.
        dialogManager.dismissDialog();
    }

    /**
     * Tıklanan view'ı gizler.
     * 
     * @param v Tetikleyen view
     */
    public void clickHideThis(View v) {
        // GONE hides the clicked view itself and also removes the space it took in the layout.
        v.setVisibility(View.GONE);
    }

    /**
     * Bildirim mesajını toast dialog ile gösterir.
     * 
     * @param notification Gösterilecek bildirim mesajı
     */
    protected void showToastForNotificationOnActivity(final String notification) {
        // Posted to the UI thread so callers on background threads can use it; any open
        // _dialogManager dialog is dismissed before the toast appears.
        runOnUiThread(() -> {
            _dialogManager.dismissDialog();
            // Concatenating with an empty string turns a null notification into the text null
            // instead of throwing.
            _toastManager.showMessage("" + notification, TranslationManager.translateKey("Close"), true, true, new ToastDialogHelper.ActionCallback() {
                @Override
                public void onConfirm() {
                    // Not used
                }

                @Override
                public void onDismiss() {
                    // Order matters: the toast closes, the activity goes back, and then the
                    // openAfterNotification preference is stored as 1.
                    _toastManager.dismissDialog();
                    onBackPressed();
                    AppUtils2.putIntPref("openAfterNotification", 1);
                }
            });
        });
    }

    /**
     * Maliyetin altında satış yapıldığında sebep seçim dialog'unu gösterir.
     * 
     * @param line Satış satırı
     * @param item Ürün
     * @param uom Birim
     * @param quantity Miktar
     * @param price Fiyat
     * @param referenceNumber Referans numarası
     */
    public void showUnderCostReasonDialog(@Nullable SalesLine line, Item item, UnitOfMeasure uom, double quantity, double price, boolean isIncluding, String referenceNumber) {
        // Shared by both paths below: success closes the dialog and finishes the activity; any
        // failure except UNDERCOSTREASONREQUIRED is shown with an OK button, and that code gets no
        // message.
        BasketCallback callback = new BasketCallback() {
            @Override
            public void onSuccess(@org.jetbrains.annotations.Nullable String successMessage) {
                _dialogManager.dismissDialog();
                finish();
            }

            @Override
            public void onFailure(@NotNull BasketManager.Error error) {
                if (error.getCode() != BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED) {
                    _dialogManager.showMessageWithButton(error.getMessage(), TranslationManager.translateKey("OK"), true, true);
                }
            }
        };

        // A line that already carries a non-empty underCostReason is resubmitted with that reason,
        // and no dialog is shown.
        if (line != null && line.realmGet$underCostReason() != null && !Objects.equals(line.realmGet$underCostReason(), "")) {
            // With split sales lines off, the existing line is updated through setLine; with them
            // on, the item is submitted through setItem together with referenceNumber.
            if (!AppUtils2.getAppSetting().splitSalesLinesEnabled) {
                BasketManager.setLine(line, quantity, uom, price, line.realmGet$underCostReason(), callback);
            } else {
                BasketManager.setItem(item, quantity, uom, price, line.realmGet$underCostReason(), referenceNumber, "", 0, false, false, callback);
            }

            return;
        }

        List<ListData> reasons = new ArrayList<>();
        // Collects the translations for keys UnderCostReason1 through UnderCostReason10 and skips
        // blank ones; for example, if only keys 1 and 3 have text, two options are offered, each
        // using that text for both ListData values.
        for (int i = 0; i < 10; i++) {
            String reason = TranslationManager.translateKey("UnderCostReason" + (i + 1)).trim();
            if (!reason.equals("")) {
                reasons.add(new ListData(reason, reason));
            }
        }

        _dialogManager.showMultiSelectDialog(TranslationManager.translateKey("DiscountReason"), reasons, null, new DialogManager.SelectionCallback() {
            @Override
            public void positiveButtonHandler(@org.jetbrains.annotations.Nullable SelectionItem selection, @NotNull View view) {
                // The selected name is trimmed and then sent; a null line always goes to setItem,
                // even when split sales lines are off.
                if (selection != null) {
                    String reason = selection.getSelectionName().trim();
                    if (!AppUtils2.getAppSetting().splitSalesLinesEnabled && line != null) {
                        BasketManager.setLine(line, quantity, uom, price, reason, callback);
                    } else {
                        BasketManager.setItem(item, quantity, uom, price, reason, referenceNumber, "", 0, false, false, callback);
                    }
                } else {
                    // Confirming without a selection shows a prompt and submits nothing, so the
                    // user can choose again.
                    _dialogManager.showMessageWithButton(TranslationManager.translateKey("YouHaveToSelectOneOption"), TranslationManager.translateKey("OK"), true, true);
                }
            }

            @Override
            public void negativeButtonHandler(@NotNull View view) {
                _dialogManager.dismissDialog();
            }
        }, true, true);
    }

    /**
     * Senkronizasyon işlemini başlatır.
     * 
     * @param MODE_SWITCH Aktivite sonucu için istek kodu
     */
    public void startSyncCheck(int MODE_SWITCH) {
        // Any open DialogManager2 dialog is closed first; SyncActivity's result comes back to
        // onActivityResult with MODE_SWITCH as the request code.
        dialogManager.dismissDialog();
        startActivityForResult(new Intent(BaseActivity.this, SyncActivity.class), MODE_SWITCH);
    }

    /**
     * Kullanıcı çıkışını gerçekleştirir.
     */
    public void logout() {
        Intent loginIntent = new Intent(BaseActivity.this, NewLoginActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Uses the same task-clearing flags as the 401 path in conSessionErrorListener, with the
        // LOGOUT extra instead of UNAUTHORIZED.
        loginIntent.putExtra("LOGOUT", true);
        startActivity(loginIntent);
    }

}
