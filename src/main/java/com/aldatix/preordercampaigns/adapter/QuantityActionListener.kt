/*
 * Maps the three ChipStyler callbacks of a compact card's quantity control to basket actions. The
 * selected style adds one unit, the unselected style removes one unit, and the disabled style
 * opens the holder's count-change dialog. After a successful add or remove, the basket animation
 * runs on the image view and the holder's quantity display is refreshed from the number shown in
 * tvAction. Add failures show a dialog with an OK button, except for UNDERCOSTREASONREQUIRED.
 * Remove failures show a toast.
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

/**
 * Handles the add and remove actions for the quantity control in the compact card view.
 *
 * This class implements [ChipStyler] to manage the state and behavior of the
 * quantity selection interface. It handles basket callbacks for adding or removing
 * items and manages the UI animations for the basket.
 */
internal class QuantityActionListener(
    private val item: Item,
    private val adapter: CompactItemsAdapter,
    private val view: AppCompatImageView,
    private val holder: CompactItemsAdapter.ViewHolder,
    private val position: Int
) : ChipStyler {
    /**
     * Increases the quantity by 1.0 in the item's sales unit of measure. The null, empty-string
     * and 0 arguments match those in ChangeCountInputCallback's setItem call.
     */
    override fun applySelectedStyle(actionTextView: TextView, removeButton: LinearLayout) {
        // +1
        BasketManager.increaseItem(
            item, 1.0,
            item.salesUnitOfMeasure,
            null,
            "",
            0,
            object : BasketCallback {
                override fun onSuccess(message: String?) {
                    // Passes false here, while the decrease path passes true.
                    MainActivity.animateAddToBasket(adapter.context, view, false)
                    CompactItemsAdapter.ViewHolder.updateItemQuantity(
                        holder = holder,
                        actionTextView = actionTextView,
                        removeButton = removeButton,
                        item = item,
                        baseQuantity = holder.binding.tvAction.text.toString()
                            .replace(",", ".").toDouble()
                    )
                }

                override fun onFailure(error: BasketManager.Error) {
                    // A new DialogManager is created from the adapter's context for each failure.
                    val dialog = DialogManager(adapter.context)
                    if (error.code != BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED)
                        dialog.showMessageWithButton(
                            error.message,
                            TranslationManager.translate("OK"),
                            true,
                            true
                        )
                }
            }
        )
    }

    override fun applyUnselectedStyle(actionTextView: TextView, removeButton: LinearLayout) {
        // The button is re-enabled at the end of this method. That happens as soon as decreaseItem
        // returns, not when its callback runs.
        removeButton.isEnabled = false
        // -1
        if (!removeButton.isActivated) {
            val dialog = DialogManager(adapter.context)
            dialog.showMessageDialog(
                TranslationManager.translate("Error"),
                TranslationManager.translate("Amount"),
                TranslationManager.translate("OK"),
                true,
                false,
                object : DialogManager.ConfirmListener {
                    override fun onConfirm() {
                        dialog.dismissDialog()
                    }

                    override fun onCancel() {
                        dialog.dismissDialog()
                    }
                }
            )
        } else {
            // Unlike the increase call, this uses item.objSalesunitOfMeasure and passes no null
            // argument.
            BasketManager.decreaseItem(
                item, 1.0, item.objSalesunitOfMeasure, "", 0,
                object : BasketCallback {
                    // Makes sure the animation and quantity refresh run at most once for this
                    // callback object, even if onSuccess is delivered again.
                    private var isUpdated: Boolean = false

                    override fun onSuccess(message: String?) {
                        if (!isUpdated) {
                            MainActivity.animateAddToBasket(adapter.context, view, true)
                            CompactItemsAdapter.ViewHolder.updateItemQuantity(
                                holder = holder,
                                actionTextView = actionTextView,
                                removeButton = removeButton,
                                item = item,
                                baseQuantity = holder.binding.tvAction.text.toString()
                                    .replace(",", ".").toDouble()
                            )
                            isUpdated = true
                        }
                    }

                    override fun onFailure(error: BasketManager.Error) {
                        // Every decrease failure, including UNDERCOSTREASONREQUIRED, is shown as a
                        // toast rather than a dialog.
                        DialogManager(adapter.context).showToast(error.message)
                    }
                })
        }
        removeButton.isEnabled = true
    }

    override fun applyDisabledStyle(actionTextView: TextView, removeButton: LinearLayout) {
        // Passes the item and its row position to the holder's count-change dialog.
        holder.changeCountDialogShow(item, position)
    }
}
