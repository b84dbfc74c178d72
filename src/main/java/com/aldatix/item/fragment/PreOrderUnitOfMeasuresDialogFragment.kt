/*
 * Shows one item's pre-order campaign in a dialog. onCreate loads the item, the campaign header
 * and the campaign lines from Realm, keeps only the units of measure that have a matching line,
 * and picks a selected unit/line pair. onCreateView binds the campaign info and builds a profit
 * panel and a unit list; a click in that list goes through changeSelectedUnitOfMeasure, which
 * updates the selection, the price button, the basket summary and the profit. The add button sends
 * the typed quantity to BasketManager, keyed by the campaign header and line numbers. Most methods
 * dereference the selection fields with !!, so they need the values onCreate sets; onCreateView
 * wires the view only when those values are non-null.
 */
package com.aldatix.item.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.aldatix.base.BaseDialogFragment
import com.aldatix.basket.activity.SalesLineDialogFragment
import com.aldatix.binding.CampaignDetailBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.item.adapter.ProductDetailUnitOfMeasureAdapter
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.selectAllOnTouch
import com.aldatix.managers.selectAllText
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.KeyboardUtils
import com.aldatix.shared.utils.parseDoubleOrZero
import io.realm.RealmResults

class PreOrderUnitOfMeasuresDialogFragment : BaseDialogFragment() {
    /**
     * Campaign units in ascending quantityPer order. Entry i pairs with
     * preOrderCampaignLineList[i] because onCreate adds both in the same step.
     */
    private val campaignUnitOfMeasures = ArrayList<UnitOfMeasure>()
    /**
     * Campaign line for each entry of campaignUnitOfMeasures, with one line per unit.
     */
    private val preOrderCampaignLineList = ArrayList<PreOrderCampaignLine>()
    internal var binding: CampaignDetailBinding? = null
    private var item: Item? = null
    private var campaignHeader: PreOrderCampaignHeader? = null
    /**
     * Current campaign line. Its headerNo and lineNo, together with selectedUnitOfMeasure, key
     * every basket lookup and setItem call in this class.
     */
    internal var selectedPreOrderCampaignLine: PreOrderCampaignLine? = null
    private var selectedUnitOfMeasure: UnitOfMeasure? = null
    private var lineUnitOfMeasuresAdapter: ProductDetailUnitOfMeasureAdapter? = null
    /**
     * Profit panel inflated by prepareProfitLayout; calculateRecommendedPriceProfit decides
     * whether it is visible.
     */
    private var viewProfit: View? = null

    //region profit panel's views
    private var tvTotalProfit: AppCompatTextView? = null
    private var tvRecommendedPrice: AppCompatTextView? = null
    private var tvRecommendedProfit: AppCompatTextView? = null
    //endregion

    private fun getPreOrderCampaignLineForUOM(unitOfMeasure: UnitOfMeasure): PreOrderCampaignLine? {
        for (line in preOrderCampaignLineList) {
            if (line.unitOfMeasureCode == unitOfMeasure.code) {
                return line
            }
        }
        return null
    }

    @SuppressLint("SetTextI18n")
    private fun prepareCampaignInfo() {
        binding?.campaignNameText?.text = campaignHeader!!.name
        binding?.orderDateRangeText?.text = "${PreOrderCampaignLine.getDayAndMonth(selectedPreOrderCampaignLine?.orderDateStart)} - " +
                PreOrderCampaignLine.getDayAndMonth(selectedPreOrderCampaignLine?.orderDateEnd)
        binding?.deliveryDateRangeText?.text = "${PreOrderCampaignLine.getDayAndMonth(selectedPreOrderCampaignLine?.deliveryDateStart)} - " +
                PreOrderCampaignLine.getDayAndMonth(selectedPreOrderCampaignLine?.deliveryDateEnd)

        // update basket info
        val basketQuantity = BasketManager.getBasketQuantityOfItem(
            item!!,
            selectedUnitOfMeasure!!,
            selectedPreOrderCampaignLine!!.headerNo!!,
            selectedPreOrderCampaignLine!!.lineNo,
            -1.0
        )

        binding?.unitOfMeasureLayout?.singleLineLayout?.setImageTints(
            ContextCompat.getColor(requireContext(), R.color.primary),
            ContextCompat.getColor(requireContext(), R.color.primary)
        )
        binding?.unitOfMeasureLayout?.singleLineLayout?.bindContent(
            titleText = "${AppUtils.formatPlainNumber(basketQuantity)} x ${AppUtils.formatPrice(selectedUnitOfMeasure!!.price)}",
            subTitleText = "${AppUtils.formatPrice(basketQuantity * selectedUnitOfMeasure!!.price)}",
            leftDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_shopping_cart),
            rightDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_next),
            isSwitchVisible = false
        )

        // setTextAppearance(int) is only available from Marshmallow on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding?.unitOfMeasureLayout?.singleLineLayout?.tvTitle?.setTextAppearance(
                requireContext(),
                R.style.EdfTypographySubtitle
            )
            binding?.unitOfMeasureLayout?.singleLineLayout?.tvSubtitle?.setTextAppearance(
                requireContext(),
                R.style.EdfTypographySubtitle
            )
        } else {
            binding?.unitOfMeasureLayout?.singleLineLayout?.tvTitle?.setTextAppearance(R.style.EdfTypographySubtitle)
            binding?.unitOfMeasureLayout?.singleLineLayout?.tvSubtitle?.setTextAppearance(R.style.EdfTypographySubtitle)
        }
    }

    private fun prepareClickListener() {
        // Tapping the basket summary row opens the sales line dialog for this item's basket line.
        binding?.unitOfMeasureLayout?.singleLineLayout?.setOnClickListener {
            showSalesLineActivity()
        }

        // A parsed quantity of zero shows a message and sends nothing to the basket.
        binding?.unitOfMeasureLayout?.prepareButtonClickListener { numberInputValue: String ->
            val quantity = parseDoubleOrZero(numberInputValue)
            if (quantity == 0.0) {
                uiDialogManager?.showMessageWithButton(
                    TranslationManager.translate("PleaseEnterAmount"),
                    TranslationManager.translate("Close"), true, true
                )
                return@prepareButtonClickListener
            }

            // Without a selected line there are no header and line numbers to key the basket
            // entry, so the click does nothing.
            if (selectedPreOrderCampaignLine == null) return@prepareButtonClickListener

            // On success the input is reset to 1 and the summary refreshed, and the keyboard is
            // hidden. If the user setting asks for it, the dialog is dismissed and the navigation
            // back stack is popped.
            val callback = object : BasketCallback {
                override fun onSuccess(message: String?) {
                    updateValueBasketOperationLayout(selectedPreOrderCampaignLine!!)
                    context?.let {
                        binding?.unitOfMeasureLayout?.edtNumberInput?.editText?.run {
                            clearFocus()
                            KeyboardUtils.hideKeyboardFrom(it, this)
                        }
                    }

                    if (AppUtils.currentUser.autoCloseProductDetailAfterBasketOperation) {
                        dismiss()
                        lifecycleActivity?.let {
                            Navigation.findNavController(it, R.id.nav_host_fragment).popBackStack()
                        }
                    }
                }

                override fun onFailure(failure: BasketManager.Error) {
                    // Failures with UNDERCOSTREASONREQUIRED get no toast; every other failure
                    // shows its message.
                    if (failure.code != BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED) {
                        uiDialogManager?.showToast(failure.message)
                    }
                }
            }

            // Puts the quantity for the selected unit into the basket under the campaign header
            // and line numbers. The remaining fixed arguments match those used by the lookups in
            // this class.
            BasketManager.setItem(
                item!!,
                quantity,
                selectedUnitOfMeasure!!,
                -1.0,
                null,
                "",
                selectedPreOrderCampaignLine!!.headerNo!!,
                selectedPreOrderCampaignLine!!.lineNo,
                completion = callback
            )
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // post defers the work until the input is attached, so the keyboard can open. Selecting
        // the text lets the user's typing replace the current value.
        if (AppUtils.currentUser.autoFocusToQuantityOnProductDetailScreen) {
            lifecycleActivity?.let { activity ->
                binding?.unitOfMeasureLayout?.edtNumberInput?.editText?.let { focusEditText ->
                    focusEditText.post {
                        KeyboardUtils.showKeyboard(activity, focusEditText)
                        focusEditText.selectAllText()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On Kotlin's nullable toString, a missing argument becomes the text "null", so the
        // queries below find nothing. lineNo is null only when there are no arguments, because
        // Bundle.getInt returns 0 for a missing key.
        val itemId = arguments?.get("itemId").toString()
        val headerNo = arguments?.get("preOrderCampaignHeaderNo").toString()
        val lineNo = arguments?.getInt("preOrderCampaignLineNo")

        // All campaign lines of this header that belong to this item.
        val preOrderCampaignLines: RealmResults<PreOrderCampaignLine> = realm.where(
            PreOrderCampaignLine::class.java
        ).equalTo("headerNo", headerNo).and().equalTo(
            "itemId", itemId
        ).findAll()

        item = realm.where(Item::class.java).equalTo("id", itemId).findFirst()
        campaignHeader = realm.where(PreOrderCampaignHeader::class.java).equalTo(
            "no",
            headerNo
        ).findFirst()

        // The requested line is matched by header and line number only, not by item.
        var preOrderLine: PreOrderCampaignLine? = null
        if (lineNo != null) {
            preOrderLine = realm.where(PreOrderCampaignLine::class.java).equalTo(
                "headerNo",
                headerNo
            ).and().equalTo("lineNo", lineNo).findFirst()
        }

        item?.let { item ->

            val unitOfMeasuresList = ArrayList<UnitOfMeasure>().apply {
                addAll(item.itemUnitOfMeasures)
            }.sortedBy { it.quantityPer }

            // Get all UOM's for campaign item
            for (uom in unitOfMeasuresList) {
                // For each unit, the first line with the same code is taken; break ensures each
                // unit is added at most once.
                for (preOrderLine in preOrderCampaignLines) {
                    // if UOM is base and base UOM sales is not allowed and sales UOM is not same as base UOM but
                    // added to campaign as base UOM, it is not allowed to use it and show on the UI.
                    if (this.item!!.objBaseUnitOfMeasure.code != uom.code
                        || AppUtils.currentAppSetting.baseUnitOfMeasureSalesAllowed
                        || item.objSalesunitOfMeasure.code == item.objBaseUnitOfMeasure.code
                    ) {
                        if (preOrderLine.unitOfMeasureCode == uom.code) {
                            campaignUnitOfMeasures.add(uom)
                            preOrderCampaignLineList.add(preOrderLine)
                            break
                        }
                    }
                }
            }

            // With no usable units the selections stay null, and onCreateView then dismisses the
            // dialog.
            if (campaignUnitOfMeasures.isEmpty() || preOrderCampaignLineList.isEmpty()) return
            // If the requested line's unit is not in campaignUnitOfMeasures, selectedUnitOfMeasure
            // stays null and onCreateView skips its setup. return@let leaves the item block at the
            // first match.
            if (preOrderLine != null) {
                selectedPreOrderCampaignLine = preOrderLine
                campaignUnitOfMeasures.forEach { uom ->
                    if (uom.code == selectedPreOrderCampaignLine!!.unitOfMeasureCode) {
                        selectedUnitOfMeasure = uom
                        return@let
                    }
                }
            } else {
                // Default pair: the smallest unit and its line.
                selectedPreOrderCampaignLine = preOrderCampaignLineList[0]
                selectedUnitOfMeasure = campaignUnitOfMeasures[0]
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CampaignDetailBinding.bind(inflater.inflate(R.layout.dialog_fragment_campaign_detail, container, false))

        // Dismissing here still lets the method return the inflated root.
        if (campaignUnitOfMeasures.isEmpty()) {
            dismiss()
        }

        // Every value that the later !! calls need is checked before the views are wired.
        if (context != null && item != null && selectedUnitOfMeasure != null && selectedPreOrderCampaignLine != null && campaignHeader != null) {
            uiDialogManager = DialogManager(requireContext())

            prepareCampaignInfo()
            prepareProfitLayout()

            // A click selects the new pair, then moves the adapter's highlighted code and redraws
            // all rows.
            lineUnitOfMeasuresAdapter = ProductDetailUnitOfMeasureAdapter(
                realm = realm, context = requireContext(), selectedUnitOfMeasureCode = selectedUnitOfMeasure!!.code,
                item = item!!, unitOfMeasures = campaignUnitOfMeasures,
                preOrderCampaignLines = preOrderCampaignLineList, useAnimation = false
            ) { unitOfMeasure, preOrderLine ->
                changeSelectedUnitOfMeasure(unitOfMeasure, preOrderLine)
                lineUnitOfMeasuresAdapter?.selectedUnitOfMeasureCode = unitOfMeasure.code
                lineUnitOfMeasuresAdapter?.notifyDataSetChanged()
            }

            binding?.unitOfMeasureLayout?.singleLineLayout?.tvSubtitle?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.defHighEmphasis
                )
            )

            binding?.unitOfMeasureList?.adapter = lineUnitOfMeasuresAdapter
            binding?.unitOfMeasureLayout?.iconResource = null
            binding?.unitOfMeasureLayout?.btnAction?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_add), null)

            // The guard above ensures the line is non-null, so this call uses the stored pair.
            changeSelectedUnitOfMeasure(
                unitOfMeasure = selectedUnitOfMeasure!!,
                preOrderCampaignLine = selectedPreOrderCampaignLine ?: getPreOrderCampaignLineForUOM(selectedUnitOfMeasure!!)
            )

            prepareClickListener()

            // Each edit recalculates the profit from the price per quantityPer. Example: a line
            // price of 12 with quantityPer 6 gives 2.
            binding?.unitOfMeasureLayout?.edtNumberInput?.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let { number ->
                        calculateRecommendedPriceProfit(
                            value = selectedPreOrderCampaignLine!!.price / selectedUnitOfMeasure!!.quantityPer,
                            quantity = number.toString()
                        )
                    }
                }

            })
        }

        return binding!!.root
    }

    /**
     * The binding is cleared when the fragment is destroyed; the keyboard is hidden both here and
     * on dismiss.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        lifecycleActivity?.let { KeyboardUtils.hideKeyboard(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        lifecycleActivity?.let { KeyboardUtils.hideKeyboard(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun changeSelectedUnitOfMeasure(unitOfMeasure: UnitOfMeasure, preOrderCampaignLine: PreOrderCampaignLine?) {
        if (preOrderCampaignLine == null) return

        selectedUnitOfMeasure = unitOfMeasure
        selectedPreOrderCampaignLine = preOrderCampaignLine
        binding?.unitOfMeasureLayout?.rightText = unitOfMeasure.name
        binding?.unitOfMeasureLayout?.actionButtonText = AppUtils.formatPrice(preOrderCampaignLine.price)
        updateValueBasketOperationLayout(preOrderCampaignLine)

        val price = preOrderCampaignLine.price / unitOfMeasure.quantityPer
        val quantity = binding?.unitOfMeasureLayout?.numberInputText
        calculateRecommendedPriceProfit(
            value = price,
            quantity = quantity
        )
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    internal fun updateValueBasketOperationLayout(preOrderCampaignLine: PreOrderCampaignLine) {
        // Resets the quantity input to 1 on every call, including after a successful add and on
        // basket updates.
        binding?.unitOfMeasureLayout?.numberInputText = 1.toString()

        // Update UI's
        lineUnitOfMeasuresAdapter?.notifyDataSetChanged()
        binding?.unitOfMeasureLayout?.iconResource = selectedUnitOfMeasure?.unitOfMeasureDrawable

        // Check item is add in basket
        // if item is added on basket, update subtitle's visibility and title
        val basketQuantity = BasketManager.getBasketQuantityOfItem(
            item!!,
            selectedUnitOfMeasure!!,
            preOrderCampaignLine.headerNo!!,
            preOrderCampaignLine.lineNo,
            -1.0
        )

        // A positive basket quantity shows the row priced by the campaign line. Example: 4 at 3.00
        // shows 4 x 3.00 and 12.00; zero or less hides the row.
        if (basketQuantity > 0) {
            binding?.unitOfMeasureLayout?.singleLineLayout?.visibility = View.VISIBLE
            binding?.unitOfMeasureLayout?.singleLineLayout?.tvTitle?.text =
                "${AppUtils.formatPlainNumber(basketQuantity)} x ${AppUtils.formatPrice(selectedPreOrderCampaignLine!!.price)}"
            binding?.unitOfMeasureLayout?.singleLineLayout?.tvSubtitle?.text =
                "${AppUtils.formatPrice(basketQuantity * selectedPreOrderCampaignLine!!.price)}"
        } else {
            // if item is empty, hide layout
            binding?.unitOfMeasureLayout?.singleLineLayout?.visibility = View.GONE
        }
    }

    private fun showSalesLineActivity() {
        // Looks up the basket line id for the selected pair and passes it to
        // SalesLineDialogFragment under the key SalesLineId.
        val salesLineId = BasketManager.getLine(
            item!!, selectedUnitOfMeasure!!.code,
            selectedPreOrderCampaignLine!!.headerNo!!,
            selectedPreOrderCampaignLine!!.lineNo, -1.0, null
        )

        // show dialog and pass selected line to detail
        val fragmentManager = lifecycleActivity?.supportFragmentManager
        val salesLineDialogFragment = SalesLineDialogFragment()
        val bundle = Bundle()
        bundle.putString("SalesLineId", salesLineId)
        salesLineDialogFragment.arguments = bundle
        fragmentManager?.let { salesLineDialogFragment.show(it, "") }
    }

    override fun onReceivedBasketUpdated() {
        // Basket changes made elsewhere refresh the summary row and reset the input.
        selectedPreOrderCampaignLine?.let {
            updateValueBasketOperationLayout(it)
        }
    }

    @SuppressLint("UseGetLayoutInflater")
    private fun prepareProfitLayout() {
        // Replaces whatever linearLayout holds with a fresh profit panel that starts hidden, so
        // repeated calls do not stack panels.
        binding?.unitOfMeasureLayout?.linearLayout?.removeAllViews()
        viewProfit = LayoutInflater.from(context).inflate(R.layout.view_profit, null)
        tvTotalProfit = viewProfit?.findViewById(R.id.tvTotalProfit)
        tvRecommendedPrice = viewProfit?.findViewById(R.id.tvRecommendedPrice)
        tvRecommendedProfit = viewProfit?.findViewById(R.id.tvRecommendedProfit)

        this.binding?.unitOfMeasureLayout?.linearLayout?.addView(viewProfit)
        viewProfit?.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun calculateRecommendedPriceProfit(value: Double, quantity: String?) {
        // The panel is hidden when the app setting is off or the item's recommendedPrice is 0.
        // Otherwise the quantity is the basket amount plus the typed amount: 2 in the basket and a
        // typed 3 give 5.
        item?.let { it ->
            if (!AppUtils.currentAppSetting.showRecommendedPriceOnItemDetail || it.recommendedPrice == 0.0)
                viewProfit?.visibility = View.GONE
            else {
                val uom = selectedUnitOfMeasure!!
                val basketQuantity = BasketManager.getBasketQuantityOfItem(
                    it, uom,
                    selectedPreOrderCampaignLine!!.headerNo!!, selectedPreOrderCampaignLine!!.lineNo, -1.0
                )
                val quantityNumber = basketQuantity + parseDoubleOrZero(quantity)

                // prepare data on profit layout
                it.calculateRecommendedPriceProfit(value, uom, quantityNumber) { profitText, rpPriceText, rpProfitText ->
                    tvTotalProfit?.text = profitText
                    tvRecommendedPrice?.text = rpPriceText
                    tvRecommendedProfit?.text = rpProfitText
                }
                viewProfit?.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touching the quantity input selects its whole text.
        binding?.unitOfMeasureLayout?.edtNumberInput?.editText?.selectAllOnTouch()
    }
}
