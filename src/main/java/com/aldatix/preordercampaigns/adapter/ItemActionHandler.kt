/*
 * Maps the three chip style callbacks of one list row onto basket actions for its item. The
 * selected callback adds one unit. On success it plays the add-to-basket animation and rewrites
 * the row's action views from the amount shown in tvAction. The unselected callback either shows a
 * message dialog or removes one unit, depending on whether the remove button is activated. The
 * disabled callback opens the row's change-count dialog.
 */
package com.aldatix.preordercampaigns.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.aldatix.libraries.ui.components.chips.ChipStyler
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item

class ItemActionHandler(
    private val item: Item,
    private val adapter: DiscountedItemsAdapter,
    private val view: AppCompatImageView,
    private val holder: DiscountedItemsAdapter.ViewHolder,
    private val position: Int
) : ChipStyler {

    override fun applySelectedStyle(actionTextView: TextView, removeButton: LinearLayout) {
        // Each tap adds exactly 1.0 of the item's sales unit. The remaining arguments are fixed
        // values.
        BasketManager.increaseItem(item, 1.0, item.salesUnitOfMeasure, null, "", 0, object : BasketCallback {
            override fun onSuccess(message: String?) {
                MainActivity.animateAddToBasket(adapter.context, view, false)

                DiscountedItemsAdapter.ViewHolder.updateAction(
                    holder,
                    actionTextView,
                    removeButton,
                    item,
                    holder.binding.tvAction.text.toString().replace(",", ".").toDouble()
                )
            }

            override fun onFailure(error: BasketManager.Error) {
                val dialogManager = DialogManager(adapter.context)
                // Errors with the under-cost-reason code show no dialog. Every other error is
                // shown with an OK button.
                if (error.code != BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED) dialogManager.showMessageWithButton(
                    "${error.message}",
                    TranslationManager.Companion.translate("OK"),
                    true,
                    true
                )
            }
        })
    }
    override fun applyUnselectedStyle(actionTextView: TextView, removeButton: LinearLayout) {
        // When the remove button is not activated, only a message dialog is shown and the basket
        // is left unchanged.
        if(!removeButton.isActivated) {
            val dialogManager = DialogManager(adapter.context)

            dialogManager.showMessageDialog(
                TranslationManager.Companion.translate("Error"),
                TranslationManager.Companion.translate("Amount"),
                TranslationManager.Companion.translate("OK"),
                true,
                false,
                object : DialogManager.ConfirmListener {
                    // Both buttons only close the dialog.
                    override fun onConfirm() {
                        dialogManager.dismissDialog()
                    }

                    override fun onCancel() {
                        dialogManager.dismissDialog()
                    }
                })
        }

        else {
            // Removes 1.0 unit, using objSalesunitOfMeasure rather than the salesUnitOfMeasure
            // used when adding.
            BasketManager.decreaseItem(item, 1.0, item.objSalesunitOfMeasure, "", 0, object : BasketCallback {
                // Only the first successful callback updates the view
                private var handled = false
                override fun onSuccess(message: String?) {
                    if (!handled) {
                        // The animation is called with true here, while the add path passes false.
                        MainActivity.animateAddToBasket(adapter.context, view, true)
                        DiscountedItemsAdapter.ViewHolder.updateAction(
                            holder,
                            actionTextView,
                            removeButton,
                            item,
                            holder.binding.tvAction.text.toString()
                                .replace(",", ".").toDouble()
                        )
                        handled = true
                    }
                }

                override fun onFailure(error: BasketManager.Error) {
                    val dialogManager = DialogManager(adapter.context)
                    // Any removal failure appears as a toast, whatever its code, unlike the add
                    // path's dialog.
                    dialogManager.showToast(error.message)
                }
            })
        }
    }

    override fun applyDisabledStyle(actionTextView: TextView, removeButton: LinearLayout) {
        // Opens the count dialog for this item and its adapter position.
        holder.changeCountDialogShow(item, position)
    }
}
