/*
 * Shows an editor for one basket sales line, loaded from Realm by the "SalesLineId" intent extra,
 * where the user changes quantity, note and, when allowed, price. Without a pre-order campaign
 * line, salespeople with price adjustment enabled get three linked fields: base price, unit price
 * and percentage. Touch listeners set one of four flags to mark the field being edited, and text
 * watchers pass each change to setCustomPriceForUnitsForSalesLine, which rewrites the other two
 * fields only when the change comes from the flagged field. Quantity edits refill the unit price
 * from the item's actual price. Update sends quantity and price to BasketManager.setLine, and an
 * under-cost reason error hands them back to the caller as an activity result.
 */
package com.aldatix.basket.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.aldatix.binding.SalesLineDetailBinding
import com.aldatix.base.BaseActivity
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.WHFormatter
import com.aldatix.shared.utils.KeyboardUtils
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.AppUtils2

import kotlin.math.roundToInt

class SalesLineDetailActivity : BaseActivity() {
    /**
     * Set true only when the quantity field is touched; the four flags are kept mutually exclusive
     * by addTouchListenerForEditText.
     */
    private var isLineBasketCountChanging = false

    /**
     * When true alone, typing in the base price field recomputes unit price and percentage.
     */
    private var isLineBasePriceChanging = false

    /**
     * When true alone, typing in the percentage field recomputes unit price and base price.
     */
    private var isLinePercentageChanging = false

    /**
     * When true alone, changes to the unit price field recompute base price and percentage; also
     * set in code before the unit price text is filled programmatically.
     */
    private var isLineSelectedUnitPriceChanging = false

    /**
     * Assigned only when the Realm lookup finds the line; later code checks isInitialized before
     * relying on it.
     */
    private lateinit var salesLine: SalesLine

    /**
     * Stays null when the line has no matching campaign line; when set, its price is shown and the
     * linked price fields get no listeners.
     */
    private var preOrderCampaignLine: PreOrderCampaignLine? = null

    private lateinit var binding: SalesLineDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SalesLineDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activity = this

        binding.clickArea.setOnClickListener { finish() }

        val saleslineId = intent.getStringExtra("SalesLineId")
        // findFirst returns null when no line matches; finish only schedules closing, so the rest
        // of onCreate still runs and is stopped by the isInitialized check further down.
        realm.where(SalesLine::class.java).equalTo("id", saleslineId).findFirst().let {
            if (it != null)
            {
                salesLine = it
                // The campaign line must match both the line number and the header number stored
                // on the sales line.
                preOrderCampaignLine = realm.where(
                    PreOrderCampaignLine::class.java
                ).equalTo("lineNo", it.preOrderCampaignLineNo).and()
                    .equalTo("headerNo", it.preOrderCampaignNo).findFirst()
            }
            else finish()
        }

        binding.dialogBox.deleteButton.setOnClickListener {
            // A Realm object that has been deleted is no longer valid, so a second tap after
            // removal does nothing.
            if (salesLine.isValid()) {
                BasketManager.deleteLine(salesLine, null)
                KeyboardUtils.hideKeyboard(activity)
                activity.finish()
            }
        }

        binding.dialogBox.updateButton.setOnClickListener {
            val txtQty = binding.dialogBox.quantityLayout.editText?.text.toString()
            var newPrice = 0.0
            // Any of these texts counts as zero quantity and deletes the line; execution
            // continues, but the update below only runs while salesLine.isValid() still holds.
            if (txtQty == "." || txtQty == "" || txtQty == "0" || txtQty == "00" || txtQty == "0.0") {
                BasketManager.deleteLine(salesLine, null)
                KeyboardUtils.hideKeyboard(activity)
                activity.finish()
            }

            if (salesLine.isValid()) {
                // A comma decimal separator is accepted, e.g. "2,5" becomes 2.5 before rounding.
                val quantity = AppUtils.roundSum(txtQty.replace(",", ".").toDouble())
                // The typed price is used only when the adjust section is visible and no campaign
                // line fixes the price; otherwise the stored unitPrice is kept.
                if (binding.dialogBox.priceAdjustContainer.visibility == View.VISIBLE && preOrderCampaignLine == null) {
                    if (AppUtils2.isSalesPerson() && AppUtils2.getAppSetting().allowPriceAdjustment) {
                        if (binding.dialogBox.unitPriceLayout.text == "")
                        {
                            newPrice = salesLine.unitPrice
                        }
                        else {
                            var txtPriceB = if (binding.dialogBox.unitPriceLayout.text == "" || binding.dialogBox.unitPriceLayout.text == ".") "0" else binding.dialogBox.unitPriceLayout.text
                            txtPriceB = txtPriceB.replace(",", ".")
                            // Keeps only the last dot as the decimal point, e.g. "1.234,5" becomes
                            // "1.234.5" and then "1234.5".
                            while (AppUtils2.countOccurrences(txtPriceB, ".") > 1) {
                                txtPriceB = txtPriceB.replaceFirst(".", "")
                            }
                            // An unparsable price aborts the click without saving anything.
                            newPrice = txtPriceB.toDoubleOrNull() ?: return@setOnClickListener
                        }
                    } else {
                        newPrice = salesLine.unitPrice

                    }
                } else {
                    newPrice = salesLine.unitPrice
                }

                BasketManager.setLine(salesLine, quantity, salesLine.unitOfMeasure, newPrice, "", object: BasketCallback{
                    override fun onSuccess(message: String?) {
                        KeyboardUtils.hideKeyboard(activity)
                        activity.finish()
                    }

                    override fun onFailure(error: BasketManager.Error) {
                        // Every error except a missing under-cost reason is shown in a dialog and
                        // leaves the screen open.
                        if (error.code != BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED)
                        {
                            KeyboardUtils.hideKeyboard(activity)
                            _dialogManager.showMessageDialog(
                                TranslationManager.translate("Error"),
                                error.message,
                                TranslationManager.translate("OK"),
                                true,
                                false,
                                null
                            )
                        }
                        else {
                            // Values travel as strings built by templates, so the receiver must
                            // parse quantity and customUnitPrice back to numbers.
                            val intent = Intent()
                            intent.putExtra("salesLineId", "${salesLine.id}")
                            intent.putExtra("quantity", "${quantity}")
                            intent.putExtra("customUnitPrice", "${newPrice}")

                            setResult(RESULT_OK, intent)
                            activity.finish()
                        }
                    }

                })
                // The note is written right after setLine is called, whatever its callback later
                // reports.
                if (AppUtils2.getAppSetting().salesLineCommentEnabled) {
                    BasketManager.setNote(binding.dialogBox.noteLayout.text, salesLine)
                }


            }
        }

        binding.dialogBox.plusButton.setOnClickListener {
            changeQuantity(1)
        }

        binding.dialogBox.minusButton.setOnClickListener {
            changeQuantity(-1)
        }

        // With a campaign line the price fields get no touch or text listeners, so they stay
        // unlinked.
        if (preOrderCampaignLine == null) {
            setOnTouchListener(binding.dialogBox.percentageLayout.editText!!)
            setOnTouchListener(binding.dialogBox.basePriceLayout.editText!!)
            setOnTouchListener(binding.dialogBox.unitPriceLayout.editText!!)
            setOnTouchListener(binding.dialogBox.quantityLayout.editText!!)

            // A view holds a single OnTouchListener, so these calls replace the listeners set just
            // above; only select-all-on-focus remains from setOnTouchListener.
            addTouchListenerForEditText(binding.dialogBox.basePriceLayout.editText!!)
            addTouchListenerForEditText(binding.dialogBox.percentageLayout.editText!!)
            addTouchListenerForEditText(binding.dialogBox.unitPriceLayout.editText!!)
            addTouchListenerForEditText(binding.dialogBox.quantityLayout.editText!!)

            // Reached when the line lookup failed; stops before salesLine is read.
            if (!::salesLine.isInitialized)
            {
                this.finish()
                return
            }

            // The quantity field gets no price watcher here; its own watcher below recomputes the
            // unit price instead.
            addTextChangeWatcher(binding.dialogBox.basePriceLayout.editText!!, salesLine.unitOfMeasure)
            addTextChangeWatcher(binding.dialogBox.percentageLayout.editText!!, salesLine.unitOfMeasure)
            addTextChangeWatcher(binding.dialogBox.unitPriceLayout.editText!!, salesLine.unitOfMeasure)
        }

        // Runs after the price watchers are attached, so the unit price it fills in is passed on
        // to base price and percentage; the quantity watcher is added afterwards, so the initial
        // quantity text does not trigger a price lookup.
        prepareUIElements()

        binding.dialogBox.quantityLayout.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
                // Runs on every keystroke in the quantity field.
                basketCountChangedForSalesLine(salesLine.unitOfMeasure)
            }

            override fun afterTextChanged(editable: Editable) {}
        })

    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(this)
    }

    override fun onResume() {
        super.onResume()
        // Closes the screen when the line has been deleted while the activity was in the
        // background.
        if (!salesLine.isValid())
        {
            KeyboardUtils.hideKeyboard(this)
            this.finish()
        }
        // Moves focus to the unit price field and leaves the keyboard hidden at the end.
        binding.dialogBox.unitPriceLayout.requestFocus()
        KeyboardUtils.openKeyboard(this, binding.dialogBox.unitPriceLayout.editText!!)
        KeyboardUtils.hideKeyboard(this)
    }

    @SuppressLint("SetTextI18n")
    private fun prepareUIElements() {
        // Fixed ids 1 to 5 let touch listeners and watchers tell the fields apart; watchers read
        // edt.id when they fire, so these ids apply even though the watchers were attached
        // earlier.
        binding.dialogBox.quantityLayout.editText!!.id = 1
        binding.dialogBox.basePriceLayout.editText!!.id = 2
        binding.dialogBox.unitPriceLayout.editText!!.id = 3
        binding.dialogBox.percentageLayout.editText!!.id = 4
        binding.dialogBox.noteLayout.editText!!.id = 5

        binding.dialogBox.updateButton.text = TranslationManager.translate("Update")
        binding.dialogBox.deleteButton.text = TranslationManager.translate("Delete")
        binding.dialogBox.noteLayout.editText!!.hint = TranslationManager.translate("TapToEditNote")

        KeyboardUtils.showKeyboard(
            binding.dialogBox.quantityLayout.editText!!
        )

        if (!AppUtils2.getAppSetting().salesLineCommentEnabled)
        {
            binding.dialogBox.noteContainer.visibility = View.GONE
        }

        // An actualPrice of exactly -99.0 hides the price section and the update button and shows
        // the no-price section instead.
        if (salesLine.actualPrice == -99.0) {

            binding.dialogBox.priceContainer.visibility = View.GONE
            binding.dialogBox.noPriceContainer.visibility = View.VISIBLE
            binding.dialogBox.updateButton.visibility = View.GONE
        } else {

            binding.dialogBox.priceContainer.visibility = View.VISIBLE
            binding.dialogBox.noPriceContainer.visibility = View.GONE
            binding.dialogBox.updateButton.visibility = View.VISIBLE
        }

        // Suffix for the unit label: empty for the base unit; for the sales unit its quantityPer
        // in base units, e.g. "(12 <base unit name>)"; otherwise the ratio to the sales unit, e.g.
        // 48 / 12 gives "(4 <sales unit name>)".
        val unint = if (salesLine.unitOfMeasure.code == salesLine.item.baseUnitOfMeasure) {
            ""
        }
        else if (salesLine.unitOfMeasure.code == salesLine.item
                .salesunitOfMeasure) {
            "(${AppUtils2.formatPlainNumber(salesLine.unitOfMeasure.quantityPer.toDouble())} ${salesLine.item
                .objBaseUnitOfMeasure.name})"
        } else {
            "(${AppUtils2.formatPlainNumber(salesLine.unitOfMeasure.quantityPer.toDouble() / salesLine.item.salesUnitOfMeasure.quantityPer.toDouble())} ${salesLine
                .item.salesUnitOfMeasure.name})"
        }

        binding.dialogBox.unitLabel.text = salesLine.unitOfMeasure.name + " " + unint
        binding.dialogBox.priceText.text = AppUtils2.formatPrice(salesLine.actualPrice)

        if (salesLine.note != "") {
            binding.dialogBox.noteLayout.editText!!.setText(salesLine.note)
        }

        // Finds the line's unit among the item's units and shows the price per base unit, e.g.
        // actualPrice 24.0 with quantityPer 12 shows 2.0; a campaign line's price replaces it.
        salesLine.item.itemUnitOfMeasures.forEach {
            if (salesLine.unitOfMeasure?.code!!.contentEquals(it.code)) {
                binding.dialogBox.unitPriceText.text = AppUtils2.formatPrice(
                    (salesLine.actualPrice / it.quantityPer.toDouble()))
                if (preOrderCampaignLine != null) {
                    binding.dialogBox.unitPriceText.text = AppUtils2.formatPrice((preOrderCampaignLine!!.price / it.quantityPer.toDouble()))
                    binding.dialogBox.preOrderContainer.visibility = View.VISIBLE
                } else {
                    binding.dialogBox.preOrderContainer.visibility = View.GONE
                }


            }
        }

        //region Campaign Text
        salesLine.item.getCampaignByUnitOfMeasure(realm,salesLine.unitOfMeasure)?.let { campaign ->
            if (campaign.isDiscountPercentageVisible)
            {
                binding.dialogBox.discountText.visibility = View.VISIBLE
                // The discount is rounded to a whole number after a percent sign, e.g. 12.6 shows
                // as "%13".
                binding.dialogBox.discountText.text = "%${campaign.discountPercentage.roundToInt()}"

            }
            if (campaign.isSalesPriceVisible)
            {
                binding.dialogBox.salesPriceText.visibility = View.VISIBLE

                // Campaign sales price divided by the unit's quantityPer, giving a per-base-unit
                // figure.
                binding.dialogBox.salesPriceText.text =
                        AppUtils2.formatPrice(campaign.salesPrice / salesLine.unitOfMeasure.quantityPer.toDouble())

            }
        }
        //endregion


        preOrderCampaignLine?.let { preOrderCampaign ->
            binding.dialogBox.priceText.text = AppUtils2.formatPrice(preOrderCampaign.price)
            binding.dialogBox.standardPriceContainer.visibility = View.VISIBLE
            binding.dialogBox.priceAdjustContainer.visibility = View.GONE

            // Shows the price section and update button even when the -99.0 check above hid them.
            binding.dialogBox.priceContainer.visibility = View.VISIBLE
            binding.dialogBox.noPriceContainer.visibility = View.GONE
            binding.dialogBox.updateButton.visibility = View.VISIBLE

            if (preOrderCampaign.isDiscountPercentageVisible) {
                binding.dialogBox.discountText.visibility = View.VISIBLE
                // Uses the campaign line's calculated discount as it stands, without rounding.
                binding.dialogBox.discountText.text = "%${preOrderCampaign.calculatedDiscountPercentage}"
            }
            else {
                binding.dialogBox.discountText.visibility = View.GONE
            }
            if (preOrderCampaign.isSalesPriceVisible) {
                binding.dialogBox.salesPriceText.visibility = View.VISIBLE

                // Per-base-unit campaign sales price, divided like the campaign text above.
                binding.dialogBox.salesPriceText.text = AppUtils2.formatPrice(preOrderCampaign.salesPrice / salesLine.unitOfMeasure.quantityPer.toDouble())
            }
            else {
                binding.dialogBox.salesPriceText.visibility = View.GONE
            }
        } ?: run {
            //Normal Sales Line
            if (AppUtils2.getAppSetting().allowPriceAdjustment && AppUtils2.isSalesPerson()) {
                // The adjust section appears only for salespeople when the app setting allows
                // price adjustment; the update click checks the same condition.
                binding.dialogBox.standardPriceContainer.visibility = View.GONE
                binding.dialogBox.priceAdjustContainer.visibility = View.VISIBLE

                binding.dialogBox.baseUnitText.text = salesLine.item.objBaseUnitOfMeasure.name
                binding.dialogBox.adjustUnitText.text = salesLine.unitOfMeasure.name
            }
            else {
                binding.dialogBox.standardPriceContainer.visibility = View.VISIBLE
                binding.dialogBox.priceAdjustContainer.visibility = View.GONE
            }
        }

        // Set before the quantity watcher exists, so it does not refill the unit price.
        binding.dialogBox.quantityLayout.editText!!.setText(AppUtils2.formatPlainNumber(salesLine.quantity))
        // Flags the unit price as the source, so the text set below fills base price and
        // percentage through the watcher.
        isLineSelectedUnitPriceChanging = true
        // A unitPrice of -1.0 means no stored price, so the item's actual price for this unit and
        // quantity is shown instead.
        if (salesLine.unitPrice == -1.0) {
            val price = salesLine.item.getActualPrice(salesLine.unitOfMeasure, salesLine.quantity)
            binding.dialogBox.unitPriceLayout.editText!!.setText(AppUtils2.formatQuantity(price))
        } else {
            binding.dialogBox.unitPriceLayout.editText!!.setText(AppUtils2.formatQuantity(salesLine.unitPrice))
        }
    }

    /**
     * Looks up the item's actual price for the typed quantity and writes it into the unit price
     * field.
     */
    private fun basketCountChangedForSalesLine(selectedUnitOfMeasure: UnitOfMeasure) {
        val txtBasketCount = binding.dialogBox.quantityLayout.text
        // An empty field leaves the unit price unchanged.
        if(txtBasketCount == "")
        {
            return
        }

        // Text that fails to parse, such as a lone ".", is ignored silently.
        try {
            val basketCount = txtBasketCount.replace(",", ".").toDouble()
            val price = salesLine.item.getActualPrice(selectedUnitOfMeasure, basketCount)
            // The unit price watcher then recomputes base price and percentage only if neither of
            // those flags is also set.
            isLineSelectedUnitPriceChanging = true
            binding.dialogBox.unitPriceLayout.editText!!.setText(AppUtils2.formatQuantity(price))
        } catch (e: Exception) {
        }
    }

    /**
     * Steps the quantity by the given amount; clearing the base price and percentage flags lets
     * the unit price refill by the quantity watcher pass through to the other fields.
     */
    private fun changeQuantity(quantity: Int) {
        isLineBasePriceChanging = false
        isLinePercentageChanging = false

        val qtyText = binding.dialogBox.quantityLayout.editText!!.text.toString().replace(",", ".")

        // Unparsable text is treated as 1, e.g. an empty field with plus gives 2.0 and with minus
        // gives 0.0.
        val qty: Double = try {
            qtyText.toDouble() + quantity
        } catch (e: Exception) {
            1.0 + quantity
        }
        // Results of -1 or below are ignored, e.g. 0 minus 1 leaves the field unchanged.
        if (qty > -1
        ) {

            // A fractional negative such as 0.5 - 1 = -0.5 becomes 0 unless negative quantities
            // are allowed.
            if (!AppUtils2.getAppSetting().negativeQuantitiesAllowed && qty < 0 && qty > -1

                )
                binding.dialogBox.quantityLayout.editText!!.setText(AppUtils2.formatPlainNumber(0.0))
            else binding.dialogBox.quantityLayout.editText!!.setText(AppUtils2.formatPlainNumber(
                AppUtils.roundSum(qty)))
        }

    }

    /**
     * Returning false lets the touch continue normally, so focus and cursor placement still happen
     * after the keyboard is shown.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setOnTouchListener(edt: AppCompatEditText) {
        edt.setOnTouchListener { view, event ->
            KeyboardUtils.showKeyboard(view.context, edt)
            false
        }
        edt.setSelectAllOnFocus(true)
    }

    /**
     * Marks the touched field as the edit source by setting exactly one flag; touches on other
     * fields leave the flags as they are.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun addTouchListenerForEditText(editText: AppCompatEditText) {
        editText.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            val id = editText.id
            if (id == binding.dialogBox.basePriceLayout.editText!!.id) {
                isLineBasePriceChanging = true
                isLinePercentageChanging = false
                isLineBasketCountChanging = false
                isLineSelectedUnitPriceChanging = false
            } else if (id == binding.dialogBox.percentageLayout.editText!!.id) {
                isLinePercentageChanging = true
                isLineBasePriceChanging = false
                isLineBasketCountChanging = false
                isLineSelectedUnitPriceChanging = false
            } else if (id == binding.dialogBox.unitPriceLayout.editText!!.id) {
                isLineBasePriceChanging = false
                isLinePercentageChanging = false
                isLineSelectedUnitPriceChanging = true
                isLineBasketCountChanging = false
            } else if (id == binding.dialogBox.quantityLayout.editText!!.id) {
                isLinePercentageChanging = false
                isLineBasePriceChanging = false
                isLineSelectedUnitPriceChanging = false
                isLineBasketCountChanging = true
            }
            KeyboardUtils.showKeyboard(view.context, editText)
            return@setOnTouchListener false
        }
    }

    /**
     * Parses the text of one price field and, if callerEdt is the flagged field, fills the other
     * two; setText calls here fire the other fields' watchers, but their ids do not match the
     * flag, so nothing cascades.
     */
    public fun setCustomPriceForUnitsForSalesLine(charSequence: CharSequence, callerEdt: Int, unitOfMeasureForSalesLine: UnitOfMeasure) {
        var txtPrice = charSequence.toString()
        var len: Int = txtPrice.length - 1
        var st: Int = 0
        var noBlanksCheck = false
        // trim leading and trailing whitespace
        while (st <= len) {
            // Manual trim: st skips leading characters up to ' ', then len walks back over
            // trailing ones, e.g. "  12 " gives st 2, len 3 and the text "12".
            var isBlank = charSequence[if (noBlanksCheck) len else st] <= ' '
            if (!noBlanksCheck) {
                if (!isBlank) {
                    noBlanksCheck = true
                } else {
                    st++
                }
            } else {
                if (!isBlank) {
                    break
                }
                len--
            }
        }

        txtPrice = txtPrice.subSequence(st, len + 1).toString()
        // Blank input counts as zero.
        if (txtPrice == "") {
            txtPrice = "0"
        }

        if (txtPrice != "") {
            val firstCharacter = txtPrice.substring(0, 1)
            // A leading dot makes the whole value zero, e.g. ".5" is read as 0.
            if (firstCharacter == ".") {
                txtPrice = "0"
            }
        }
        var selectedLineNewPrice: Double
        try {
            selectedLineNewPrice = txtPrice.toDouble()
        } catch (e: Exception) {

            // Fallback for comma decimals, keeping only the last dot as in the update click.
            txtPrice = txtPrice.replace(",", ".")
            while (AppUtils2.countOccurrences(txtPrice, ".") > 1) {
                txtPrice = txtPrice.replaceFirst(".", "")
            }
            // Unparsable text leaves the other fields untouched.
            selectedLineNewPrice = txtPrice.toDoubleOrNull() ?: return
        }


        var diff = 0.0
        if (isLineBasePriceChanging && !isLineSelectedUnitPriceChanging && !isLinePercentageChanging)
        {
            if (callerEdt == binding.dialogBox.basePriceLayout.editText!!.id) {

                // The base price is scaled to the line's unit, e.g. 2.0 with quantityPer 12 gives
                // 24.0.
                val newPrice = selectedLineNewPrice * unitOfMeasureForSalesLine.quantityPer.toDouble()
                val saleprice = unitOfMeasureForSalesLine.price


                diff = 100 * WHFormatter.diff(saleprice, newPrice) / unitOfMeasureForSalesLine.price
                // A zero unit price would make the percentage infinite or NaN, so it is shown as
                // 0.
                if (unitOfMeasureForSalesLine.price == 0.0) diff = 0.0

                binding.dialogBox.unitPriceLayout.editText!!.setText(AppUtils2.formatQuantity(newPrice))
                binding.dialogBox.percentageLayout.editText!!.setText(AppUtils2.formatQuantity(diff))
            }
        }
        else if (isLineSelectedUnitPriceChanging && !isLineBasePriceChanging && !isLinePercentageChanging)
        {
            if (callerEdt == binding.dialogBox.unitPriceLayout.editText!!.id) {
                // The reverse of the base price branch, e.g. 24.0 / 12 gives a base price of 2.0.
                val newPrice = selectedLineNewPrice / unitOfMeasureForSalesLine.quantityPer.toDouble()
                val saleprice = unitOfMeasureForSalesLine.price

                diff = 100 * WHFormatter.diff(saleprice, selectedLineNewPrice) / unitOfMeasureForSalesLine.price
                if (unitOfMeasureForSalesLine.price == 0.0) diff = 0.0

                binding.dialogBox.basePriceLayout.editText!!.setText(AppUtils2.formatQuantity(newPrice))
                binding.dialogBox.percentageLayout.editText!!.setText(AppUtils2.formatQuantity(diff))
            }
        }
        else if (!isLineSelectedUnitPriceChanging && !isLineBasePriceChanging && isLinePercentageChanging) {

            if (callerEdt == binding.dialogBox.percentageLayout.editText!!.id) {
                // Reads the unit from salesLine rather than the parameter; the result goes to the
                // unit price field and, divided by quantityPer, to the base price field.
                val newPrice = WHFormatter.diff(salesLine.unitOfMeasure.price, salesLine.unitOfMeasure!!.price * selectedLineNewPrice / 100)
                val unitPrice = newPrice / salesLine.unitOfMeasure!!.quantityPer.toDouble()
                binding.dialogBox.unitPriceLayout.editText!!.setText(AppUtils2.formatQuantity(newPrice))
                binding.dialogBox.basePriceLayout.editText!!.setText(AppUtils2.formatQuantity(unitPrice))
            }
        }

    }

    override fun showNotification(notificationMessage: String) {
        // Notifications appear as a toast on this screen.
        showToastForNotificationOnActivity(notificationMessage)
    }

    private fun addTextChangeWatcher(edt : AppCompatEditText, unitOfMeasure : UnitOfMeasure)  {
        edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
                // edt.id is read at call time, so it carries the id set in prepareUIElements.
                setCustomPriceForUnitsForSalesLine(charSequence, edt.id, unitOfMeasure)
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }
}
