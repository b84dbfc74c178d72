/*
 * Runs the app's main screen: a bottom navigation bar, plus a second bar and a basket side panel
 * on tablets, all driving a Navigation host that shows each section. onCreate checks the stored
 * login, starts push registration, runs database housekeeping and sets up the bars. Apps that are
 * not type one then load user data and open the initial screen, deferring it through
 * pendingInitialNavigation until the activity is resumed. onResume registers receivers for basket
 * updates, scanned barcodes, connection errors and connectivity changes, and onPause unregisters
 * them. Every menu selection goes through navigateToMenuItem, whose "isParent" argument
 * onBackPressed checks, while static fields let the static add-to-basket animation reach the
 * overlay frame and the basket view.
 */
package com.aldatix.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.barcode.BarcodeScannerDialog;
import com.aldatix.base.BaseActivity;
import com.aldatix.base.BaseFragment;
import com.aldatix.base.BaseNavigationActivity;
import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.invoice.InvoicesFragment;
import com.aldatix.item.adapter.ItemInfoAdapter;
import com.aldatix.libraries.ui.managers.DialogManager;
import com.aldatix.libraries.ui.managers.KeyboardVisibilityEvent;
import com.aldatix.libraries.ui.managers.ToastDialogHelper;
import com.aldatix.main.utils.PhoneUIHolderFragment;
import com.aldatix.managers.BasketManager;
import com.aldatix.managers.DBMaintainer;
import com.aldatix.managers.GpsLocationManager;
import com.aldatix.managers.ImageManager;
import com.aldatix.managers.OrderLimitManager;
import com.aldatix.managers.ScreenNavigationKt;
import com.aldatix.managers.TranslationManager;
import com.aldatix.managers.ViewAnimationHelper;
import com.aldatix.models.Direction;
import com.aldatix.models.Item;
import com.aldatix.order.ParkedOrdersFragment;
import com.aldatix.order.SentOrdersFragment;
import com.aldatix.payment.fragment.CompletedPaymentsFragment;
import com.aldatix.payment.fragment.CreatePaymentFragment;
import com.aldatix.pushnotification.MyHandler;
import com.aldatix.shared.activities.BarcodeScannerActivity;
import com.aldatix.shared.utils.AppUtils2;
import com.aldatix.shared.utils.BarcodeScanner2;
import com.aldatix.shared.utils.KotlinUtils;
import com.aldatix.shared.views.EdafAppBar;
import com.aldatix.start.NewLoginActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the listener for image caching, the barcode dialog, fragment callbacks and both
 * navigation bars, so all of those events arrive in this one class.
 */
public class MainActivity extends BaseNavigationActivity implements ImageManager.OnCachingFinishedListener, BarcodeScannerDialog.BarcodeListener, PhoneUIHolderFragment.FragmentListProvider, BaseFragment.FragmentCallback, BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener{

    /**
     * These two actions appear both in the IntentFilter built in registerActionReceiver and in the
     * dispatch in createActionReceiver, so a change must be made in both places and must match
     * what senders broadcast.
     */
    private static final String ACTION_CONNECTION_ERROR = "CONNECTION_ERROR";
    private static final String ACTION_SCANNED_BARCODE = "READ_BARCODE_FROM_OUT";
    /**
     * These four statics are shared by the static animation helpers. animationFrame is set in
     * initializeUIElements and basketView in prepareUIElements, and each animateAddToBasket call
     * overwrites both position arrays through getLocationOnScreen.
     */
    static FrameLayout animationFrame;
    static View basketView;
    static int[] sourcePosition = new int[2];
    static int[] targetPosition = new int[2];
    public EdafAppBar appBar;
    public EdafAppBar leftFrameBar;
    public EdafAppBar rightFrameBar;
    /**
     * Created in onCreate and released in onDestroy. onResume and onPause call it without a null
     * check, so it must exist before the first resume.
     */
    ImageManager imageManager;
    /**
     * A null value means the receiver is not registered. registerActionReceiver and
     * unregisterActionReceiver keep this rule so that neither method registers or unregisters
     * twice.
     */
    @Nullable
    BroadcastReceiver actionReceiver = null;
    private RelativeLayout rightFramePanel = null;
    public FragmentContainerView navHostFragment = null;
    /**
     * True from onPostResume until onPause. onInitialLoadComplete reads it to decide whether it
     * can navigate now or must leave the work to the next onResume.
     */
    private boolean isResumed = false;
    private boolean pendingInitialNavigation = false;
    /**
     * Set once background caching has started. From then on onResume stops registering the
     * connectivity receiver for the rest of this activity's life.
     */
    private boolean networkReceiverDone = false;

    /**
     * On each connectivity change it asks the image manager whether background caching should run.
     * On the first yes it starts caching and unregisters itself, so caching starts at most once.
     * If the answer stays no, the receiver remains registered until onPause.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                if (imageManager.shouldCacheInBackground()) {
                    imageManager.startCaching(false);
                    // Unregistering here means the later unregister in onPause throws, which is
                    // why that call is wrapped in a try/catch.
                    unregisterReceiver(this);
                    networkReceiverDone = true;
                }
            }
        }

    };


    Boolean offFlag = false;

    /**
     * Any open dialog is dismissed first so the toast does not stack on top of it. On dismiss the
     * user returns to the today tab. The id check matters because selecting the tab that is
     * already selected would fire onNavigationItemReselected and pop the back stack.
     */
    private void showToastMessage(String message) {

        _dialogManager.dismissDialog();
        _toastManager.showMessage(""+message, TranslationManager.translateKey("Close"), true,true, new ToastDialogHelper.ActionCallback() {
            @Override
            public void onDismiss() {
                _toastManager.dismissDialog();
                if (navView.getSelectedItemId() != navView.getMenu().findItem(R.id.navigation_today).getItemId()) {
                    navView.setSelectedItemId(navView.getMenu().findItem(R.id.navigation_today).getItemId());
                }

            }

            @Override
            public void onConfirm() {
                // No action needed on confirm in this case
            }
        });
    }

    /**
     * Moves a cloned image along the path that animateAddToBasket set up. For a removal it grows
     * from scale 0 to 0.8 while flying to sourcePosition. For an add it shrinks to 0 while flying
     * to targetPosition. Both fade to alpha 0.5 over 700 ms, then get the "Remove" tag so that
     * removeAnimatedViews drops them.
     */
    public static void animateImageView(final ImageView imageView, final boolean isRemoveButton) {

        int[] targetPos;
        float targetScaleX, targetScaleY;

        if (isRemoveButton) {
            targetPos = sourcePosition;
            targetScaleX = 0.8f;
            targetScaleY = 0.8f;
            imageView.setScaleX(0);
            imageView.setScaleY(0);
        } else {
            targetPos = targetPosition;
            targetScaleX = 0f;
            targetScaleY = 0f;
        }

        if (AppUtils2.isTablet()) {
            //Basket button located at the top for tablets.
            float y = isRemoveButton ? targetPos[1] - 60 : targetPos[1] - 60;
            if (!isRemoveButton)
                y = -60;
            imageView.animate().x(targetPos[0] - 10).y(y).scaleX(targetScaleX).scaleY(targetScaleY).alpha(0.5f)
                    .setDuration(700).setStartDelay(0).withEndAction(() -> {
                        imageView.setTag("Remove");
                        removeAnimatedViews();
                    }
            );
        } else {
            // On phones the clone ends 20 px left of and 60 px above the target. Example: an add
            // whose basket is at (300, 1800) finishes at (280, 1740) with scale 0.
            imageView.animate().x(targetPos[0] - 20).y(targetPos[1] - 60).scaleX(targetScaleX).scaleY(targetScaleY).alpha(0.5f)
                    .setDuration(700).setStartDelay(0).withEndAction(() -> {
                        imageView.setTag("Remove");
                        removeAnimatedViews();
                    }
            );
        }

    }


    /**
     * Routes the three registered actions. A basket update refreshes the badges. A scanned barcode
     * hides the loading indicator and is handled as a fresh scan, with isAlreadyScanned false, so
     * the scanner is not reopened. A connection error shows a translated dialog.
     */
    private BroadcastReceiver createActionReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.contentEquals(BasketManager.getUpdateBasketIntent().getAction())) {
                    MainActivity.this.updateBasketBadge();
                } else if (action.equals(ACTION_SCANNED_BARCODE)) {
                    dialogManager.hideLoading();
                    String barcode = intent.getStringExtra("barcode");
                    // A broadcast without a "barcode" extra is ignored after the loading indicator
                    // has already been hidden.
                    if (barcode != null) onBarcodeResult(barcode, false);
                } else if (action.equals(ACTION_CONNECTION_ERROR)) {
                    _dialogManager.showMessageWithButton(TranslationManager.translateKey("NotConnectedToInternetError"), TranslationManager.translateKey("OK"), true, true);
                }
            }
        };
    }


    /**
     * Opens the screen chosen in the app settings. On tablets it first loads the basket into the
     * separate basket nav host, using the same pop-up and state options as the tab navigation, so
     * the side panel always shows the basket.
     */
    private void navigateToInitialScreen() {

        String initialScreen = AppUtils2.getAppSetting().initialAppScreen;
        if (AppUtils2.isTablet()) {
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setLaunchSingleTop(true);
            builder.setRestoreState(true);
            builder.setPopUpTo(Navigation.findNavController(this, R.id.nav_host_fragment_basket).getGraph().getStartDestinationId(), false, true);
            NavOptions acopts = builder.build();
            Bundle args = new Bundle();
            args.putBoolean("isParent", true);
            Navigation.findNavController(this, R.id.nav_host_fragment_basket).navigate(R.id.action_global_basketFragment, args, acopts);
        }

        dialogManager.hideLoading();
        // A pending notification flag of 1 overrides the configured screen. It is reset to 0 so it
        // takes effect only once.
        if (AppUtils2.getPrefInt("openAfterNotification", 0) == 1) {
            navView.setSelectedItemId(navView.getMenu().findItem(R.id.navigation_today).getItemId());
            AppUtils2.putIntPref("openAfterNotification", 0);
        } else {
            // Each setSelectedItemId call fires onNavigationItemSelected and so reaches
            // navigateToMenuItem. "basket" acts only on phones, because prepareUIElements hides
            // that item on tablets. "orders" acts only on tablets, so on a phone it leaves the
            // current screen unchanged. Any other value opens today.
            switch (initialScreen) {
                case "basket":
                    if (!AppUtils2.isTablet()) {
                        navView.setSelectedItemId(navView.getMenu().findItem(R.id.navigation_basket).getItemId());
                    }
                    break;
                case "orders":
                    if (AppUtils2.isTablet()) {
                        navViewLarge.setSelectedItemId(navViewLarge.getMenu().findItem(R.id.navigation_orders).getItemId());
                    }
                    break;
                case "categories":
                    navView.setSelectedItemId(navView.getMenu().findItem(R.id.navigation_categories).getItemId());
                    break;
                default:
                    navView.setSelectedItemId(navView.getMenu().findItem(R.id.navigation_today).getItemId());
                    break;
            }
        }
    }

    /**
     * Registering only when the field is null makes repeated onResume calls harmless. The filter
     * must list every action that createActionReceiver handles.
     */
    private void registerActionReceiver() {
        if (actionReceiver == null) {
            actionReceiver = createActionReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_CONNECTION_ERROR);
            intentFilter.addAction(BasketManager.getUpdateBasketIntent().getAction());
            intentFilter.addAction(ACTION_SCANNED_BARCODE);
            registerReceiver(actionReceiver, intentFilter);
        }
    }

    /**
     * Clears the overlay of clones whose animation has finished, which animateImageView marks with
     * the "Remove" tag. Clones still in flight stay in place.
     */
    public static void removeAnimatedViews() {
        for (int i = 0; i < animationFrame.getChildCount(); i++)
            if (animationFrame.getChildAt(i).getTag() == "Remove")
                animationFrame.removeViewAt(i);
    }

    private void showErrorDialog() {
        // The text comes from the shared AppUtils2.errorMessage, so whatever set it last is what
        // the user sees.
        _dialogManager.showMessageWithButton(AppUtils2.errorMessage, TranslationManager.translateKey("OK"), true, true);
    }

    /**
     * Does nothing when the location frequency is 0 or negative, or when the app is not type one.
     * Periodic GPS updates start only when a provider exists and is ready. The enabled flag and
     * the upload of stored locations happen whether or not GPS is ready.
     */
    private void requestLocationUpdates() {
        if (AppUtils2.getAppSetting().getLocationFrequency() <= 0)
            return;

        if (!AppUtils2.isAppTypeOne())
            return;

        if (GpsLocationManager.getInstance(this, realm).hasGpsProvider(this) && GpsLocationManager.getInstance(this, realm).checkGpsReady(this)) {
            GpsLocationManager.getInstance(this, realm).startPeriodicUpdates();
        }
        GpsLocationManager.updatesEnabled = true;
        GpsLocationManager.getInstance(this, realm).uploadLocations();
    }


    /**
     * A click handler that takes a View. It shows the profit margin text of the current sales
     * header only when the profit setting is on.
     */
    public void clickShowProfit(View view) {
        if (AppUtils2.getAppSetting().showOrderProfitEnabled) {
            String message = BasketManager.getSalesHeader().getProfitMarginText();
            _dialogManager.showMessageDialog("", message, TranslationManager.translateKey("OK"), true, true, null);
        }
    }

    /**
     * animationFrame is assigned here and is later used by the static animation methods. The
     * tablet frame bars are null-checked because the layout in use may lack them.
     */
    @Override
    public void initializeUIElements() {
        animationFrame = findViewById(R.id.animFrame);
        appBar = findViewById(R.id.appBar);
        if (AppUtils2.isTablet()) {
            leftFrameBar = findViewById(R.id.leftFrameBar);
            rightFrameBar = findViewById(R.id.rightFrameBar);

            if (leftFrameBar != null)
                leftFrameBar.showTitleOnly();
            if (rightFrameBar != null)
                rightFrameBar.showTitleOnly();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Requests 2 and 23 ignore a cancel and otherwise open the initial screen or the basket.
        // Request 6 shows the shared error on cancel and otherwise selects the basket on phones.
        // Request 22 is ignored. Codes without a case, such as scanner request 10, go to the
        // default branch.
        switch (requestCode) {
            case 2: {
                if (resultCode == RESULT_CANCELED)
                    return;
                navigateToInitialScreen();
                break;
            }
            case 6: {
                if (resultCode == RESULT_CANCELED) {
                    showErrorDialog();
                    return;
                }
                if (!AppUtils2.isTablet())
                    ((BottomNavigationView) findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_basket);
                break;
            }
            case 22:
                break;
            case 23: {
                if (resultCode == RESULT_CANCELED)
                    return;

                ((BottomNavigationView) findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_basket);
                break;
            }

            case 5: {
                if (resultCode == RESULT_CANCELED) {
                    showErrorDialog();
                    return;
                }
                // RESULT_FIRST_USER from request 5 sends the user back to login and closes this
                // screen. Any other non-cancel result reloads user data or reopens customer
                // selection, depending on the app type.
                if (resultCode == RESULT_FIRST_USER) {
                    finish();
                    startActivity(new Intent(this, NewLoginActivity.class));
                    return;
                }
                if (!AppUtils2.isAppTypeOne()) {
                    dialogManager.showLoading();
                    utils.loadUserData(realm, AppUtils2.getCurrentUser().code, () -> startInitialScreen());
                } else {
                    CustomerSelectionActivity.startForCustomerSelection(this, AppUtils2.getSelectedCustomerId());
                }
                break;
            }
            case 11: {
                // Request 11 reopens the scanner with the flash state kept. Its result comes back
                // as request 10.
                Intent intent = new Intent(this, BarcodeScannerActivity.class);
                intent.putExtra("keepLatestFlashStatus", true);
                intent.putExtra("Page_Title", TranslationManager.translateKey("Barcode"));
                startActivityForResult(intent, 10);
                break;
            }
            default:
                // Forwards the result to every fragment in the main nav host. The cast assumes
                // each child there is a BaseFragment.
                List<Fragment> fragmentList = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getFragments();
                for (BaseFragment fragment : (List<BaseFragment>) (List) fragmentList) {
                    fragment.onInterceptActivityResult(requestCode, resultCode, data);
                }
                break;
        }

    }


    /**
     * Fragments can be recreated after a configuration change, so the barcode dialog is given this
     * activity as its listener each time it attaches.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof BarcodeScannerDialog) {
            BarcodeScannerDialog fragmentBarcodeScannerDialog = (BarcodeScannerDialog) fragment;
            fragmentBarcodeScannerDialog.setListener(this);
        }
    }

    /**
     * The back stack holds the graph entry at index 0, so pops happen only when there are at least
     * two entries. An entry opened from a menu carries isParent true and is never popped. Example:
     * a stack of graph and today has today on top with isParent, so nothing happens. Because super
     * is not called, back never closes the activity.
     */
    @Override
    public void onBackPressed() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        if (navController.getCurrentBackStack().getValue().size() - 1 > 0) {
            Bundle entryArgs = navController.getCurrentBackStack().getValue().get(navController.getCurrentBackStack().getValue().size() - 1).getArguments();
            boolean isParent = entryArgs != null && entryArgs.getBoolean("isParent", false);
            if (!isParent)
                navController.popBackStack();
        }

    }

    /**
     * The code is stored in the inherited barCode field and handled against the main nav
     * controller. When the code came from the scanner screen and was handled, the scanner reopens
     * at once for the next scan, keeping the flash state.
     */
    @Override
    protected void onBarcodeResult(String barCode, boolean isAlreadyScanned) {
        this.barCode = barCode;
        boolean isScanned = BarcodeScanner2.handleBarcode(this, barCode, isAlreadyScanned, Navigation.findNavController(this, R.id.nav_host_fragment));
        if (isAlreadyScanned && isScanned) {
            Intent barcodeScannerActivity = new Intent(this, BarcodeScannerActivity.class);
            barcodeScannerActivity.putExtra("keepLatestFlashStatus", true);
            barcodeScannerActivity.putExtra("Page_Title", TranslationManager.translateKey("Barcode"));

            startActivityForResult(barcodeScannerActivity, 10);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Lets the user pick one of several items that share a barcode. Picking an item dismisses the
     * dialog and opens that item.
     */
    public static void showMultipleItemsDialog(Context context, ArrayList<Item> objectList, String barcode, NavController navController) {
        DialogManager dialogManager = new DialogManager(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Inflating with a null root leaves the layout parameters to the dialog that hosts this
        // view.
        View bottomView = LayoutInflater.from(context).inflate(R.layout.dialogbox_multiple_item, null);
        RecyclerView recyclerView = (RecyclerView) bottomView.findViewById(R.id.gridView);
        recyclerView.setAdapter(new ItemInfoAdapter(objectList, new ItemPickHandler(dialogManager, barcode, navController)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        dialogManager.showConfirmDialog(TranslationManager.translateKey("SelectItem"), "", bottomView, true, false, true, true, null);
    }

    /**
     * The count covers parent lines only. A count of 0 hides both the navigation badge and the app
     * bar badge. Any other count shows the number on both, and the navigation badge uses the
     * danger color. Example: 3 parent lines show "3" in both places.
     */
    private void updateBasketBadge() {
        int count = BasketManager.getParentLinesSize();
        BadgeDrawable badge = navView.getOrCreateBadge(R.id.navigation_basket);
        if (count == 0) {
            badge.setVisible(false);
            appBar.getBasketBadgeView().setVisibility(View.GONE);
        } else {
            badge.setVisible(true);
            badge.setNumber(count);
            badge.setBackgroundColor(ContextCompat.getColor(this, R.color.danger));

            appBar.getBasketBadgeView().setVisibility(View.VISIBLE);
            appBar.getBasketBadgeView().setText("" + count);
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String accessToken = AppUtils2.getPrefString("accessToken", "");
        String user = AppUtils2.getPrefString("user", "");

        // finish() only schedules the close, so the rest of onCreate still runs in this call.
        if (accessToken.equals("") || user.equals("")) {
            finish();
        }
        try {
            // Push registration is wrapped in a try because, for example, a missing current user
            // would throw. Any failure is only logged and the screen keeps loading. The user id is
            // added as a tag on this device's registration.
            NotificationHub.setListener(new MyHandler());
            NotificationHub.start(getApplication(), "YOUR_NOTIFICATION_HUB_NAME", "Endpoint=sb://notificationhub.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=YOUR_SHARED_ACCESS_KEY");
            NotificationHub.addTag(AppUtils2.getCurrentUser().id);
        } catch (Exception e) {

            Log.d("notifyERror:",e.getMessage());
        }
        // Housekeeping runs once on each start of the main screen. DBMaintainer records and logs
        // the outcome itself.
        DBMaintainer.deleteExpiredOrders(() -> Unit.INSTANCE, message -> Unit.INSTANCE);
        DBMaintainer.deleteOrphanPrices(() -> Unit.INSTANCE, message -> Unit.INSTANCE);
        // Other code reaches the main screen through this static reference.
        BaseActivity.mainActivity = this;
        imageManager = ImageManager.create(realm, this);

        // Must run before the listeners below, because it assigns navView and navViewLarge.
        prepareUIElements();

        navView.setOnNavigationItemSelectedListener(this);
        navViewLarge.setOnNavigationItemSelectedListener(this);

        navView.setOnNavigationItemReselectedListener(this);
        navViewLarge.setOnNavigationItemReselectedListener(this);

        // Apps that are not type one load user data behind a loading indicator and then navigate.
        // Type-one apps get their first screen through customer selection in onResume.
        if (!AppUtils2.isAppTypeOne()) {
            dialogManager.showLoading();
            utils.loadUserData(realm, AppUtils2.getCurrentUser().code, () -> onInitialLoadComplete());
        }

        // The callback passes keyboard visibility, and setNavigationVisible hides the bars while
        // the keyboard is shown.
        KeyboardVisibilityEvent.setEventListener(
                this,
                visible -> setNavigationVisible(visible)
        );
    }

    @Override
    protected void onDestroy() {
        // Both managers are released before super.onDestroy. The visibility flag is cleared
        // afterwards.
        if (imageManager != null) {
            imageManager.release();
        }
        OrderLimitManager.release(this);

        super.onDestroy();
        BaseActivity.isVisible = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The connectivity receiver may already be unregistered or may never have been registered,
        // and either case throws, so the exception is ignored.
        try
        {     unregisterReceiver(networkReceiver);        }
        catch(Exception e)
        {        }

        isResumed = false;
        unregisterActionReceiver();
        // Removes clones that are still animating so none remain on screen after the pause.
        // Clearing the caching listener pairs with setting it in onResume.
        animationFrame.removeAllViews();
        imageManager.setCachingListener(null);
        BaseActivity.isVisible = false;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Set here rather than in onResume, so the activity counts as resumed only after its
        // fragments have resumed too.
        isResumed = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission code 1055 is for location. When granted, location updates start. A denial, or
        // a cancelled request with empty arrays, closes the activity. Both 1055 and 1001 then
        // fetch the document list to print.
        switch (requestCode) {
            case 1055: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocationUpdates();
                } else {
                    finish();
                }
            }
            // falls through
            case 1001: {
                KotlinUtils.fetchDocumentListToPrint();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerActionReceiver();

        // The connectivity receiver is registered only while background caching has not started
        // and only when the download type setting is 0 or 1. onPause unregisters it, so each
        // resume registers it again.
        if (!networkReceiverDone) {
            if (AppUtils2.getAppSetting().downloadImagesOnBackgroundType == 0 || AppUtils2.getAppSetting().downloadImagesOnBackgroundType == 1) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

                registerReceiver(networkReceiver, filter);
            }
        }

        imageManager.setCachingListener(this);

        // With no selected customer, apps that are not type one return here and skip the deferred
        // navigation and notification handling below. Type-one apps open customer selection with
        // nothing preselected and carry on.
        if (AppUtils2.getSelectedCustomer() == null) {
            if (!AppUtils2.isAppTypeOne()) {
                return;
            }
            CustomerSelectionActivity.startForCustomerSelection(this, null);
        } else {
            refreshCustomerState();
        }

        // Performs the navigation that onInitialLoadComplete deferred because the activity was not
        // resumed when loading finished.
        if (pendingInitialNavigation) {
            pendingInitialNavigation = false;
            navigateToInitialScreen();
        }

        // A flag of 1 opens today. A flag of 2 with a stored message shows that message instead.
        // Both preferences are cleared after handling so the notification acts once.
        if (AppUtils2.getPrefInt("openAfterNotification", 0) == 1) {
            AppUtils2.putIntPref("openAfterNotification", 0);
            navView.setSelectedItemId(navView.getMenu().findItem(R.id.navigation_today).getItemId());
        }

        if (!AppUtils2.getPrefString("notificationMessage", "").equals("")) {
            if (AppUtils2.getPrefInt("openAfterNotification", 0) == 2) {
                String lm = AppUtils2.getPrefString("notificationMessage", "");
                _dialogManager.dismissDialog();
                _toastManager.showMessage(""+lm, TranslationManager.translateKey("Close"), true,true, new ToastDialogHelper.ActionCallback() {
                    @Override
                    public void onDismiss() {
                        _toastManager.dismissDialog();
                        if (navView.getSelectedItemId() != navView.getMenu().findItem(R.id.navigation_today).getItemId()) {
                            navView.setSelectedItemId(navView.getMenu().findItem(R.id.navigation_today).getItemId());
                        }

                    }

                    @Override
                    public void onConfirm() {
                        // No action needed on confirm in this case
                    }
                });
                AppUtils2.putStringPref("notificationMessage", "");
                AppUtils2.putIntPref("openAfterNotification", 0);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so location updates resume after the app returns from the
        // background.
        requestLocationUpdates();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void toggleBasketPanel() {
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);

        // When the panel is visible it collapses and the arrow turns to 90 degrees. Otherwise the
        // panel expands to 352 dp, converted to pixels for this display, and the arrow turns to
        // 270 degrees.
        if (rightFramePanel.getVisibility() == View.VISIBLE) {
            ViewAnimationHelper.collapse(rightFramePanel);
            appBar.getImgBasketArrow().setRotation(90f);
        } else {
            ViewAnimationHelper.expand((int) AppUtils2.dpToPx(352f, this), rightFramePanel, () -> {
                return false;
            });

            appBar.getImgBasketArrow().setRotation(270f);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true lets the bar show the item as selected.
        navigateToMenuItem(item.getItemId());
        return true;
    }

    /**
     * Pops to the graph's start without removing it. saveState and restoreState keep a separate
     * back stack for each tab, and launchSingleTop avoids stacking a second copy. The isParent
     * argument marks the new entry as a top-level screen that onBackPressed will not pop.
     */
    private void navigateToMenuItem(int itemId) {
        NavOptions.Builder builder = new NavOptions.Builder();
        builder.setLaunchSingleTop(true);
        builder.setRestoreState(true);
        builder.setPopUpTo(Navigation.findNavController(this, R.id.nav_host_fragment).getGraph().getStartDestinationId(), false, true);
        NavOptions acopts = builder.build();
        Bundle args = new Bundle();
        args.putBoolean("isParent", true);

        // Each case unchecks the other bar, so only one bar shows a selection. Ids without a case
        // do nothing.
        switch (itemId) {
            case R.id.navigation_today: {
                uncheckAllMenuItems(navViewLarge);
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_global_todayFragment, args, acopts);
                break;
            }
            case R.id.navigation_categories: {
                uncheckAllMenuItems(navViewLarge);
                // A null parentCategoryId opens the top level of categories.
                args.putString("parentCategoryId", null);
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_global_categoriesFragment, args, acopts);
                args.remove("parentCategoryId");
                break;
            }
            case R.id.navigation_search: {
                uncheckAllMenuItems(navViewLarge);
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_global_searchNewFragment, args, acopts);
                break;
            }
            case R.id.navigation_basket: {
                uncheckAllMenuItems(navViewLarge);
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_global_basketFragment, args, acopts);
                break;
            }
            case R.id.navigation_orders: {
                // Orders, payments and invoices each pass the holder fragment a Direction with two
                // child fragments plus a translated title. Both keys are then removed so later use
                // of args does not carry them.
                uncheckAllMenuItems(navView);
                Direction direction = new Direction();
                List<BaseFragment> fragmentList = new ArrayList<>();
                fragmentList.add(SentOrdersFragment.newInstance());
                fragmentList.add(ParkedOrdersFragment.newInstance());
                direction.setFragments(fragmentList);
                args.putParcelable("params", direction);
                args.putString("title", TranslationManager.translateKey("Orders"));
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.phoneUIHolderFragmentOrder, args, acopts);
                args.remove("params");
                args.remove("title");
                break;
            }
            case R.id.navigation_payments: {
                uncheckAllMenuItems(navView);
                Direction direction = new Direction();
                List<BaseFragment> fragmentList = new ArrayList<>();
                fragmentList.add(CreatePaymentFragment.newInstance());
                fragmentList.add(CompletedPaymentsFragment.newInstance());
                direction.setFragments(fragmentList);
                args.putParcelable("params", direction);
                args.putString("title", TranslationManager.translateKey("Payments"));
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.phoneUIHolderFragmentPayment, args, acopts);
                args.remove("params");
                args.remove("title");

                break;
            }
            case R.id.navigation_invoices: {
                uncheckAllMenuItems(navView);
                Direction direction = new Direction();
                List<BaseFragment> fragmentList = new ArrayList<>();
                fragmentList.add(InvoicesFragment.newInstance(InvoicesFragment.Type.Open));
                fragmentList.add(InvoicesFragment.newInstance(InvoicesFragment.Type.Closed));
                direction.setFragments(fragmentList);
                args.putParcelable("params", direction);
                args.putString("title", TranslationManager.translateKey("Invoices"));
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.phoneUIHolderFragmentInvoice, args, acopts);
                args.remove("params");
                args.remove("title");

                break;
            }
            case R.id.navigation_more:
                uncheckAllMenuItems(navViewLarge);
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_global_moreOptionFragment, args, acopts);
                break;
            case R.id.navigation_more_large:
                uncheckAllMenuItems(navView);
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_global_moreOptionFragment, args, acopts);
                break;
        }
    }

    /**
     * Menu items are unchecked rather than hidden, so the bar keeps its items but shows no
     * selection.
     */
    private void uncheckAllMenuItems(BottomNavigationView bottomNavigationView) {
        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
            bottomNavigationView.getMenu().getItem(i).setChecked(false);
        }
    }


    /**
     * A fresh scan from a click, with flash state not kept and an instruction message. Request 10
     * has no case of its own in onActivityResult and is forwarded to the fragments.
     */
    public void readBarcode(View view) {
        Intent intent = new Intent(this, BarcodeScannerActivity.class);
        intent.putExtra("keepLatestFlashStatus", false);
        intent.putExtra("Page_Title", TranslationManager.translateKey("Barcode"));
        intent.putExtra("Page_Message", TranslationManager.translateKey("PleaseScanBarcodeToFindItem"));
        startActivityForResult(intent, 10);
    }

    @Override
    public List<BaseFragment> getFragments() {
        return new ArrayList<>();
    }


    /**
     * Copies the tapped image into the overlay frame at index 0, giving it the image's size and
     * drawable. An add starts at the image and a removal starts at the basket. Phones offset y by
     * -70, and tablets offset x by -10 and y by -30. Example: an add on a phone from (200, 900)
     * starts at (200, 830). basketView must already be set by prepareUIElements.
     */
    public static void animateAddToBasket(Context context, ImageView imageView, boolean isRemove) {
        ImageView clonedItem = new ImageView(context);
        imageView.getLocationOnScreen(sourcePosition);
        basketView.getLocationOnScreen(targetPosition);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(imageView.getWidth(), imageView.getHeight());
        if (!isRemove) {
            clonedItem.setX(sourcePosition[0]);
            clonedItem.setY(sourcePosition[1] - 70);

            if (AppUtils2.isTablet()) {
                //for Tablets
                clonedItem.setX(sourcePosition[0] - 10);
                clonedItem.setY(sourcePosition[1] - 30);
            }
        } else {
            clonedItem.setX(targetPosition[0]);
            clonedItem.setY(targetPosition[1] - 70);
            if (AppUtils2.isTablet()) {
                //for Tablets
                clonedItem.setX(targetPosition[0] - 10);
                clonedItem.setY(targetPosition[1] - 30);
            }
        }
        clonedItem.setLayoutParams(layoutParams);
        clonedItem.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        clonedItem.setImageDrawable(imageView.getDrawable());
        animationFrame.addView(clonedItem, 0);
        animateImageView(clonedItem, isRemove);
    }

    /**
     * Index 1 is the first destination above the graph entry. Popping to it non-inclusively clears
     * deeper screens, and navigateToMenuItem then reopens the tab's root. Example: graph,
     * categories, sub, sub becomes graph, categories and is then navigated to categories again.
     */
    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavBackStackEntry navBackStackEntry = navController.getCurrentBackStack().getValue().get(1);
        navController.popBackStack(navBackStackEntry.getDestination().getId(), false);
        navigateToMenuItem(item.getItemId());
    }

    @Override
    public void onFragmentActivityCreated(@NotNull BaseFragment fragment) {

    }

    @Override
    public void onFragmentViewCreated(@NotNull BaseFragment fragment) {

    }

    @Override
    public void onFragmentDestroyView() {
        // Hides any loading indicator left showing when a fragment's view is destroyed.
        dialogManager.hideLoading();
    }

    private void startInitialScreen() {
        navigateToInitialScreen();
    }


    /**
     * Called when user data finishes loading. If the activity is paused at that moment, the
     * navigation waits until onResume.
     */
    private void onInitialLoadComplete() {
        dialogManager.hideLoading();
        if (isResumed) {
            navigateToInitialScreen();
        } else {
            pendingInitialNavigation = true;
        }
    }


    private void prepareUIElements() {
        navView = findViewById(R.id.nav_view);
        navViewLarge = findViewById(R.id.nav_view_large);

        if (AppUtils2.isTablet()) {
            // The basket view is the target of the add-to-basket animation. It is the app bar
            // basket on tablets and the basket item of the bottom bar on phones.
            basketView = appBar.getBasketLayout();
            rightFramePanel = findViewById(R.id.rightFramePanel);
            navHostFragment = findViewById(R.id.nav_host_fragment);
        } else {
            basketView = navView.findViewById(R.id.navigation_basket);
        }

        navView.getMenu().findItem(R.id.navigation_today).setTitle(TranslationManager.translateKey("Campaigns"));
        navView.getMenu().findItem(R.id.navigation_categories).setTitle(TranslationManager.translateKey("Categories"));
        navView.getMenu().findItem(R.id.navigation_search).setTitle(TranslationManager.translateKey("Search"));
        navView.getMenu().findItem(R.id.navigation_basket).setTitle(TranslationManager.translateKey("Basket"));
        navView.getMenu().findItem(R.id.navigation_more).setTitle(TranslationManager.translateKey("More"));
        // On tablets the phone bar loses basket and more, because the basket lives in the side
        // panel and more in the large bar. Payments are shown only for type-one apps with payments
        // enabled.
        if (AppUtils2.isTablet()) {
            navView.getMenu().findItem(R.id.navigation_more).setVisible(false);
            navView.getMenu().findItem(R.id.navigation_basket).setVisible(false);
            navViewLarge.getMenu().findItem(R.id.navigation_more_large).setTitle(TranslationManager.translateKey("More"));
            navViewLarge.getMenu().findItem(R.id.navigation_payments).setTitle(TranslationManager.translateKey("Payments"));
            navViewLarge.getMenu().findItem(R.id.navigation_orders).setTitle(TranslationManager.translateKey("Orders"));
            navViewLarge.getMenu().findItem(R.id.navigation_invoices).setTitle(TranslationManager.translateKey("Invoices"));

            if (AppUtils2.isAppTypeOne() && AppUtils2.getAppSetting().paymentsEnabled && AppUtils2.isTablet()) {
                navViewLarge.getMenu().findItem(R.id.navigation_payments).setVisible(true);
            } else {
                navViewLarge.getMenu().findItem(R.id.navigation_payments).setVisible(false);
            }
        }

        appBar.applyLayoutMode(AppUtils2.isTablet());

        if (AppUtils2.isTablet()) {
            appBar.getBasketLayout().setOnClickListener(view -> onBasketLayoutClick(view));
        }
    }


    /**
     * Sets the field back to null so the next registerActionReceiver creates and registers a fresh
     * receiver.
     */
    private void unregisterActionReceiver() {
        if (actionReceiver != null) {
            unregisterReceiver(actionReceiver);
            actionReceiver = null;
        }
    }


    @Override
    public void onFinishCaching() {

    }


    private void setNavigationVisible(boolean visible) {
        // The parameter is keyboard visibility, so true hides the bars. The large bar is touched
        // only on tablets.
        if (visible) {
            navView.setVisibility(View.GONE);
            if (AppUtils2.isTablet()) {
                navViewLarge.setVisibility(View.GONE);
            }
        } else {
            navView.setVisibility(View.VISIBLE);
            if (AppUtils2.isTablet()) {
                navViewLarge.setVisibility(View.VISIBLE);
            }
        }
    }


    private void onBasketLayoutClick(View v) {
        toggleBasketPanel();
    }


    /**
     * Called only when a customer is selected. It syncs the basket with the sales header,
     * refreshes the badges and prepares order limits for that customer, then broadcasts that a
     * customer is selected.
     */
    private void refreshCustomerState() {
        if (AppUtils2.isTablet())
            appBar.getCustomerNameTextView().setText(AppUtils2.getSelectedCustomer().realmGet$name());
        BasketManager.updateBasketWithHeader();
        updateBasketBadge();
        OrderLimitManager.getInstance(this).prepareForCustomer();
        sendBroadcast(new Intent("intent_filter_customer_selected"));
    }

    @Override
    public void showNotification(String message) {
        // May be called off the main thread, so the toast is posted to the UI thread.
        runOnUiThread(() -> showToastMessage(message));
    }

    @Override
    public void onBarcodeScanned(final @NotNull String barcode) {

    }


    @Override
    public void onPointerCaptureChanged(final boolean hasCapture) {

    }
}
