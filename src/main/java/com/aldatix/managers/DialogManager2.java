/*
 * Shows one modal dialog at a time on an Activity context: either a view the caller supplies or a
 * progress layout with an optional translated message. It also shows app-wide toasts. showDialog
 * closes any open dialog before it builds a new KeyInputDialog, so the dialog field always holds
 * the latest one. Every hide or dismiss alias ends in dismissDialog, which hides the soft keyboard
 * before it closes the dialog. Toasts are static and keep the last toast on the application
 * object, so each new toast cancels the one before it.
 */
package com.aldatix.managers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.EdafApplication;
import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.shared.views.KeyInputDialog;

// Dialog
public class DialogManager2 {

    /**
     * Must be an Activity, because showDialog casts it. dismissDialog also uses it to reach the
     * input method service.
     */
    private Context context;
    /**
     * Null until the first show, then replaced on each show. A dismissed dialog stays referenced,
     * but it fails the isShowing check.
     */
    private AlertDialog dialog;

    public DialogManager2(Context context) {
        this.context = context;
    }

    /**
     * cancelEnable goes to KeyInputDialog. Custom views pass true and the loading dialog passes
     * false.
     */
    private void showDialog(View view, Boolean cancelEnable) {
        Activity activity = (Activity) context;
        // A finishing activity gets no dialog, and any dialog already open is left as it is.
        if (activity.isFinishing() == false) {
            // Closing the old dialog first keeps a single dialog on screen and stops the field
            // from losing track of one that is still showing.
            dismissDialog();

            dialog = new KeyInputDialog(context, cancelEnable);
            dialog.setView(view);
            dialog.show();

            try {
                // The window background is set after show(). If getWindow() yields null, the
                // NullPointerException is swallowed and the dialog keeps its default background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * Returns without showing anything when the application instance or its context is null. The
     * toast is long, pinned to the top with zero margins, and uses a custom layout.
     */
    public static void showToast(String text) {
        EdafApplication application = EdafApplication.getInstance();
        if (application == null) {
            return;
        }

        Context appContext = application.getApplicationContext();
        if (appContext == null) {
            return;
        }

        // Cancelling the stored toast makes a new message replace the old one at once instead of
        // queueing behind it.
        if (application.getToast() != null) {
            application.getToast().cancel();
        }

        final int length = Toast.LENGTH_LONG;

        LayoutInflater inflater = LayoutInflater.from(appContext);
        View toastView = inflater.inflate(R.layout.view_toast, null, false);

        AppCompatTextView txtMessage = toastView.findViewById(R.id.messageTextView);
        txtMessage.setText(text);

        Toast toast = new Toast(appContext);
        toast.setView(toastView);
        toast.setMargin(0, 0);
        toast.setDuration(length);
        toast.setGravity(Gravity.TOP, 0, 0);

        // Stored so the next showToast call can cancel this toast.
        application.setToast(toast);
        toast.show();
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    public void dismissDialog() {
        if (dialog == null || dialog.isShowing() == false) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the dialog's window token while the window still exists.
        // Flag 1 is InputMethodManager.HIDE_IMPLICIT_ONLY.
        imm.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getWindowToken(), 1);
        dialog.cancel();
        dialog.dismiss();
    }

    public void showViewDialog(View view) {
        showDialog(view, true);
    }

    public void showLoading() {
        showLoadingWithMessage("");
    }

    // Names the callers use for the methods above.
    public void showLoading(String message) { showLoadingWithMessage(message); }
    public void showProgress() { showLoading(); }
    public void showProgress(String message) { showLoadingWithMessage(message); }
    public void showCustomDialog(View view) { showViewDialog(view); }
    public void hideLoading() { dismissDialog(); }
    public void hideProgress() { dismissDialog(); }
    public void hideDialog() { dismissDialog(); }
    public void dismissCustomDialog() { dismissDialog(); }

    /**
     * message must not be null, since equals is called on it. An empty string keeps the layout's
     * own text. Any other value is used as a TranslationManager key. The dialog is shown with
     * cancelEnable false.
     */
    public void showLoadingWithMessage(String message) {
        LayoutInflater inflater= LayoutInflater.from(context);
        View loadingLayout = inflater.inflate(R.layout.dialogbox_progress, null, false);

        TextView txtloading = loadingLayout.findViewById(R.id.txtloading);

        if(!message.equals(""))
            txtloading.setText(TranslationManager.translateKey(message));

        showDialog(loadingLayout, false);
    }
}
