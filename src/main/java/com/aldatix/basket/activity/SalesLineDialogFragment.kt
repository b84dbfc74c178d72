/*
 * Shows one basket sales line, loaded from Realm by the "SalesLineId" argument, and lets the user
 * change its quantity and note, save the result or delete the line through BasketManager. onCreate
 * loads the line and its matching pre-order campaign line, and closes the dialog when no line is
 * found. onCreateView inflates the layout and sets the translated labels. Only when the line was
 * loaded does it run bindSalesLine, then prepareCampaignInfo, then prepareClickListener. The plus
 * and minus buttons only change the text field; nothing reaches the basket until Update or Delete
 * is pressed.
 */
package com.aldatix.basket.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.aldatix.base.BaseDialogFragment
import com.aldatix.binding.DialogFragmentSalesLineBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.shared.utils.appSetting
import com.aldatix.shared.utils.formatPlainNumber
import com.aldatix.shared.utils.formatPrice
import com.aldatix.shared.utils.roundSum
import kotlin.math.roundToInt

class SalesLineDialogFragment : BaseDialogFragment() {

    /**
     * Stays uninitialized when the Realm lookup finds nothing, which is why onCreateView checks
     * isInitialized before binding.
     */
    private lateinit var salesLine: SalesLine
    /**
     * Null unless a pre-order campaign line matches both the line's campaign line number and its
     * campaign header number.
     */
    private var preOrderCampaignLine: PreOrderCampaignLine? = null
    /**
     * Set in onCreateView; the helper methods read it with !! and so rely on being called after
     * inflation.
     */
    private var binding: DialogFragmentSalesLineBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument does not throw here: Kotlin's toString on null yields the text
        // "null", which is then used as the id.
        val salesLineId = arguments?.get("SalesLineId").toString()
        val newSalesLine = realm.where(SalesLine::class.java).equalTo("id", salesLineId).findFirst()

        if (newSalesLine != null) {
            salesLine = newSalesLine
            preOrderCampaignLine = realm.where(PreOrderCampaignLine::class.java).equalTo("lineNo", salesLine.preOrderCampaignLineNo).and().equalTo("headerNo", salesLine.preOrderCampaignNo).findFirst()
        } else {
            // salesLine is left unset on this path, and onCreateView's guard returns the bare
            // layout.
            dismiss()
        }
        BasketManager.updateBasketIntent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentSalesLineBinding.bind(inflater.inflate(R.layout.dialog_fragment_sales_line, container, false))

        binding?.noteInput?.editText?.hint = TranslationManager.translate("TapToEditNote")
        binding?.updateButton?.text = TranslationManager.translate("Update")
        binding?.deleteButton?.text = TranslationManager.translate("Delete")

        // The same setting decides in onUpdateClick whether the note is saved, so a hidden field
        // is never written back.
        if (appSetting.salesLineCommentEnabled) {
            binding?.noteInput?.visibility = View.VISIBLE
        } else {
            binding?.noteInput?.visibility = View.GONE
        }

        // Binding an unset lateinit salesLine would throw, so the layout is returned with only
        // labels filled.
        if (!::salesLine.isInitialized) return binding!!.root
        // Order matters: prepareCampaignInfo overwrites price and campaign views that
        // bindSalesLine has just filled.
        bindSalesLine()
        prepareCampaignInfo()
        prepareClickListener()

        return binding!!.root
    }

    private fun prepareClickListener() {
        binding?.let { b ->
            b.increaseButton.setOnClickListener { onIncreaseClick(it) }
            b.decreaseButton.setOnClickListener { onDecreaseClick(it) }
            b.deleteButton.setOnClickListener { onDeleteClick(it) }
        }
        binding?.updateButton?.setOnClickListener {
            onUpdateClick(it)
        }
    }

    private fun onUpdateClick(view: View) {
        val quantityString = binding!!.quantityInput.editText?.text.toString()
        // Only these exact strings count as zero; text such as "0,0" or "0.00" is not matched here
        // and goes on to setLine as a parsed quantity.
        if (quantityString == "." || quantityString == "" || quantityString == "0" || quantityString == "00" || quantityString == "0.0") {
            BasketManager.deleteLine(salesLine, null)
            dismiss()
        }
        if (salesLine.isValid) {
            // Commas become points before parsing, so "2,5" becomes 2.5 before roundSum is
            // applied.
            val quantity = roundSum(quantityString.replace(",", ".").toDouble())
            val unitPrice = salesLine.unitPrice
            val unitOfMeasure = salesLine.unitOfMeasure

            // Only the quantity changes; the line's current unit of measure and unit price are
            // passed back unchanged, and the dialog closes only when the basket reports success.
            BasketManager.setLine(salesLine, quantity, unitOfMeasure, unitPrice, "", object : BasketCallback {
                override fun onSuccess(basketId: String?) {
                    dismiss()
                }

                override fun onFailure(error: BasketManager.Error) {
                    when (error.code) {
                        // This error closes the dialog without a message; any other error shows an
                        // error dialog and leaves this one open for another try.
                        BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED -> {
                            dismiss()
                        }

                        else -> {
                            uiDialogManager?.showMessageDialog(
                                TranslationManager.translate("Error"),
                                error.message,
                                TranslationManager.translate("OK"),
                                true,
                                false,
                                null
                            )
                        }
                    }
                }
            })

            // The note is saved right after setLine is called, without waiting for its callback.
            if (appSetting.salesLineCommentEnabled) {
                val note = binding?.noteInput?.text
                BasketManager.setNote(note, salesLine)
            }
        }
    }

    private fun onDeleteClick(view: View) {
        // Guards against a Realm object that is no longer valid before deleting it.
        if (salesLine.isValid) {
            BasketManager.deleteLine(salesLine, null)
            dismiss()
        }
    }

    private fun onIncreaseClick(view: View) {
        adjustQuantity(1)
    }

    private fun onDecreaseClick(view: View) {
        adjustQuantity(-1)
    }

    /**
     * Left empty, so basket updates that arrive while the dialog is open do not refresh the values
     * it shows.
     */
    override fun onReceivedBasketUpdated() {}

    @SuppressLint("SetTextI18n")
    private fun bindSalesLine() {
        if (binding == null) return
        var secondPart = ""
        // When the line uses the item's sales unit, the label adds its size in base units, e.g.
        // quantityPer 12 gives "(12 <base unit name>)". The suffix is cleared when the sales and
        // base units share a code.
        if (salesLine.unitOfMeasure.code == salesLine.item.salesunitOfMeasure) {
            secondPart = "(${formatPlainNumber(salesLine.unitOfMeasure.quantityPer)} ${salesLine.item.objBaseUnitOfMeasure.name})"
            if (salesLine.item.objSalesunitOfMeasure.code == salesLine.item.objBaseUnitOfMeasure.code) {
                secondPart = ""
            }
        } else if (salesLine.unitOfMeasure.code != salesLine.item.baseUnitOfMeasure) {
            val qtyPer = salesLine.unitOfMeasure.quantityPer / salesLine.item.salesUnitOfMeasure.quantityPer
            secondPart =
                "(${formatPlainNumber(qtyPer)} ${salesLine.item.salesUnitOfMeasure.name})"
        }


        binding!!.unitOfMeasureText.text = salesLine.unitOfMeasure.name + ' ' + secondPart
        var thirdPart = ""
        val price = formatPrice(salesLine.actualPrice)
        // Builds the price suffix. The base unit gets none. The sales unit shows base units times
        // the price per base unit, e.g. actualPrice 24 with quantityPer 12 gives " (12 x 2)"
        // before price formatting.
        when (salesLine.unitOfMeasure.code) {
            salesLine.item.objBaseUnitOfMeasure.code -> {
                thirdPart = ""
            }

            salesLine.item.objSalesunitOfMeasure.code -> {
                thirdPart = " (" +
                        "${formatPlainNumber(salesLine.unitOfMeasure.quantityPer)}" +
                        " x ${
                            formatPrice(
                                salesLine.actualPrice / salesLine.unitOfMeasure.quantityPer
                            )
                        })"
            }

            else -> {
                val amountOfBaseUnitOfACaseNumber =
                    (salesLine.unitOfMeasure.quantityPer / salesLine.item.objSalesunitOfMeasure.quantityPer)
                // When the unit is a whole multiple of the sales unit, the suffix shows sales
                // units and the price per sales unit, e.g. 48 / 12 = 4 with actualPrice 40 gives "
                // (4 x 10)". A unit of 30 against 12 falls back to " (30 x actualPrice/30)".
                if (salesLine.unitOfMeasure.quantityPer % salesLine.item.objSalesunitOfMeasure.quantityPer == 0.0) {
                    thirdPart = " (${formatPlainNumber(amountOfBaseUnitOfACaseNumber)} x ${
                        formatPrice(
                            salesLine.actualPrice / amountOfBaseUnitOfACaseNumber
                        )
                    })"
                } else {
                    thirdPart = " (${formatPlainNumber(salesLine.unitOfMeasure.quantityPer)} x ${
                        formatPrice(
                            salesLine.actualPrice / salesLine.unitOfMeasure.quantityPer
                        )
                    })"
                }
            }
        }
        binding!!.priceText.text = "$price$thirdPart"

        binding!!.unitImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                salesLine.unitOfMeasure.unitOfMeasureDrawable
            )
        )

        if (salesLine.note != "") {
            binding?.noteInput?.editText?.setText(salesLine.note)
        }

        // Finds the item unit with the line's code to show the price per base unit. A pre-order
        // line replaces that price with its own price per base unit and shows the campaign view.
        salesLine.item.itemUnitOfMeasures.forEach { unitOfMeasure ->
            if (salesLine.unitOfMeasure?.code == unitOfMeasure.code) {
                binding!!.unitPrice.text =
                    formatPrice(salesLine.actualPrice / unitOfMeasure.quantityPer)

                if (preOrderCampaignLine == null) {
                    binding!!.campaignView.visibility = View.GONE
                } else {
                    binding!!.unitPrice.text =
                        formatPrice((preOrderCampaignLine!!.price / unitOfMeasure.quantityPer))

                    binding!!.campaignView.visibility = View.VISIBLE
                }
            }
        }
        binding!!.quantityInput.editText?.setText(formatPlainNumber(salesLine.quantity))

        // A regular campaign for this unit shows the campaign view. Without one, the view stays
        // visible only when a pre-order line exists, and the discount and sales price views are
        // hidden.
        val campaign =
            salesLine.item.getCampaignByUnitOfMeasure(realm, salesLine.unitOfMeasure)

        campaign?.let { c ->
            binding!!.campaignView.visibility = View.VISIBLE
            if (c.isDiscountPercentageVisible) {
                binding!!.discountPercentage.visibility = View.VISIBLE
                // The percentage is rounded and prefixed with the sign, e.g. 12.6 shows as "%13".
                binding!!.discountPercentage.text = "%${c.discountPercentage.roundToInt()}"
            } else {
                binding!!.discountPercentage.visibility = View.GONE
            }

            if (c.isSalesPriceVisible) {
                binding!!.salesPrice.visibility = View.VISIBLE
                binding!!.salesPrice.text =
                    formatPrice((c.salesPrice / salesLine.unitOfMeasure.quantityPer))

            } else {
                binding!!.salesPrice.visibility = View.GONE
            }
        } ?: run {
            binding!!.campaignView.visibility = View.GONE
            preOrderCampaignLine?.let {
                binding!!.campaignView.visibility = View.VISIBLE
            } ?: run {
                binding!!.campaignView.visibility = View.GONE
            }
            binding!!.discountPercentage.visibility = View.GONE
            binding!!.salesPrice.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun prepareCampaignInfo() {
        // For pre-order lines, this replaces the price text from bindSalesLine with the plain
        // pre-order price, dropping the per-unit suffix. It also resets the discount and sales
        // price views, even when a regular campaign had set them.
        preOrderCampaignLine?.let { c ->

            binding?.let { b ->
                b.priceText.text = formatPrice(c.price)

                if (c.isDiscountPercentageVisible) {
                    b.discountPercentage.visibility = View.VISIBLE
                    // Shown as the value comes, without the rounding used for regular campaigns.
                    b.discountPercentage.text = "%${c.calculatedDiscountPercentage}"
                } else {
                    b.discountPercentage.visibility = View.GONE
                }

                if (c.isSalesPriceVisible) {
                    b.salesPrice.visibility = View.VISIBLE
                    b.salesPrice.text =
                        formatPrice((c.salesPrice / salesLine.unitOfMeasure.quantityPer))
                } else {
                    b.salesPrice.visibility = View.GONE
                }
            }

        }
    }


    /**
     * Adds the step to the typed quantity. Unparsable text counts as 1, so plus gives 2 and minus
     * gives 0.
     */
    private fun adjustQuantity(quantity: Int) {
        val quantityString = binding?.quantityInput?.editText?.text.toString().replace(",", ".")
        var quantityDouble: Double

        try {
            quantityDouble = quantityString.toDouble() + quantity.toDouble()
        } catch (e: Exception) {
            quantityDouble = 1.0 + quantity.toDouble()
        }

        // A result of -1 or less leaves the field unchanged, e.g. 0 minus 1. A result between -1
        // and 0, e.g. 0.5 minus 1 = -0.5, becomes 0 when negative quantities are not allowed;
        // otherwise it is rounded with roundSum.
        if (quantityDouble > -1) {
            if (!appSetting.negativeQuantitiesAllowed && quantityDouble < 0 && quantityDouble > -1) {
                binding?.quantityInput?.editText?.setText(formatPlainNumber(0.0))
            } else {
                binding?.quantityInput?.editText?.setText(formatPlainNumber(roundSum(quantityDouble)))
            }
        }

    }
}
