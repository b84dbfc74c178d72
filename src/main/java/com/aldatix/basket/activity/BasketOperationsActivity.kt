package com.aldatix.basket.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.aldatix.base.BaseActivity
import com.aldatix.binding.FragmentBasketOperationsBinding
import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.managers.ApiRequest
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.WHFormatter
import io.realm.Realm
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

/**
 * Checkout of the active basket: delivery, dates, options, totals, then send or park the order.
 * Finishes with RESULT_OK once the order is sent or parked; back leaves RESULT_CANCELED.
 */
class BasketOperationsActivity : BaseActivity() {

    lateinit var binding: FragmentBasketOperationsBinding

    fun getDialogManagerOf(): DialogManager = _dialogManager

    fun getRealmOf(): Realm = realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentBasketOperationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val setting = AppUtils2.getAppSetting()
        val header = BasketManager.salesHeader

        binding.appBar.appBarTitleView.text = intent.getStringExtra("appBarTitle")
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener { onBackPressed() }
        binding.appBar.searchButton.visibility = View.GONE

        // Delivery: transport (order, type 1), self pick-up (type 2, the type BasketManager prints
        // at once) or showroom (no shipment address). The return switch overrides with type 3.
        binding.layoutOrderDocumentTypeSelection.isVisible = setting.orderDocumentTypeSelectionEnabled == true
        binding.rdBtnTransport.text = translate("Transport")
        binding.rdBtnSelfPickup.text = translate("SelfPickup")
        binding.rdBtnSendOrderShowRoom.text = translate("Showroom")
        binding.rdBtnSendOrderShowRoom.isVisible = setting.showRoomEnabled
        binding.rgDocumentType.setOnCheckedChangeListener { _, checkedId -> onDocumentTypeChanged(checkedId) }
        binding.rgDocumentType.check(
            when {
                header.showroomOrder -> binding.rdBtnSendOrderShowRoom.id
                header.type == 2 -> binding.rdBtnSelfPickup.id
                else -> binding.rdBtnTransport.id
            }
        )

        prepareShipmentAddress()

        binding.btnShipmentDate.hint = translate("ShippingDate")
        binding.btnSelectPickupDate.hint = translate("PickUpDate")
        binding.panelShipmentDate.isVisible = setting.requestedShipmentDateAllowed == true
        header.requestedShipmentDate?.let {
            ShipmentDateUpdatedCallback(this)(it, dateLabel(it))
            PickUpDateUpdatedCallback(this)(it, dateLabel(it))
        }
        binding.btnShipmentDate.setOnClickListener { ShipmentDateDialogLauncher(this)("") }
        binding.btnSelectPickupDate.setOnClickListener { PickUpDateDialogLauncher(this)("") }

        binding.panelDirectShipment.isVisible = setting.directShipmentAllowed == true
        prepareSwitch(binding.chkDirectShipment, "DirectShipment", header.direcShipment == true) {
            BasketManager.setDirectShipmentOfActiveSalesHeader(it)
        }
        binding.layoutReturn.isVisible = setting.salesCreditMemoAllowed == true
        prepareSwitch(binding.chkReturn, "Return", header.type == 3) {
            BasketManager.setTypeOfActiveSalesHeader(if (it) 3 else deliveryType())
        }
        binding.layoutPriority.isVisible = setting.orderDailyPriorityAllowed == true
        prepareSwitch(binding.btnPriority, "DailyPriority", header.dailyPriority > 0) {
            BasketManager.setDailyPriorityOfActiveSalesHeader(if (it) 1 else 0)
        }

        binding.layoutDiscountPercentage.isVisible = setting.salesInvoiceDiscountAllowed
        binding.btnDiscountPercentage.title = translate("DiscountPercentage")
        binding.btnDiscountPercentage.subTitle = "%" + AppUtils2.formatAmount(header.discount)
        binding.btnDiscountPercentage.setOnClickListener {
            _dialogManager.showInputDialog(
                translate("DiscountPercentage"), "", translate("OK"), true, true,
                AppUtils2.formatAmount(BasketManager.salesHeader.discount), "%",
                DialogActionCallback(this), DiscountPercentageCallback(this)
            )
        }

        // Direct-sales invoice: -1.0 stands for the whole (discounted) total being received.
        binding.layoutDirectSales.isVisible = setting.directSalesInvoiceEnabled
        binding.btnAmountReceived.isVisible = header.directSalesInvoice == 1
        prepareSwitch(binding.btnDirectSalesAmount, "DirectSalesInvoice", header.directSalesInvoice == 1) {
            BasketManager.updateDirectSalesData(realm, it, if (it) -1.0 else 0.0)
            binding.btnAmountReceived.isVisible = it
            binding.btnAmountReceived.subTitle = ""
        }
        binding.btnAmountReceived.title = translate("AmountReceived")
        binding.btnAmountReceived.subTitle =
            if (header.directSalesAmount > 0) AppUtils2.formatCurrencyPrice(header.directSalesAmount) else ""
        binding.btnAmountReceived.setOnClickListener {
            _dialogManager.showInputDialog(
                translate("AmountReceived"), "", translate("OK"), true, true, "",
                binding.txtBottomTotal.text.toString(), DialogActionCallback(this), DirectSalesAmountCallback(this)
            )
        }

        binding.panelSignature.isVisible = setting.orderDigitalSignatureEnabled == true
        binding.btnSignature.title = translate("Signature")
        setSignatureSubtitle()
        binding.btnSignature.setOnClickListener {
            startActivityForResult(Intent(this, SignatureActivity::class.java), REQUEST_SIGNATURE)
        }

        binding.editComment.isVisible = setting.salesHeaderCommentEnabled
        binding.editComment.setHint(translate("Comment"))
        binding.editComment.setText(header.comment ?: "")
        binding.editComment.editText.addTextChangedListener(CommentTextWatcher())

        binding.totalTitle.text = translate("TotalNoTax")
        binding.discountLabel.text = translate("Discount")
        binding.taxTitle.text = translate("Tax")
        binding.finalAmountLabel.text = translate("Total")
        setDiscountPercentageLayoutData()

        binding.btnParkOrder.text = translate("ParkOrder")
        binding.btnParkOrder.setOnClickListener {
            _dialogManager.showLoading()
            BasketManager.sendParkedHeaderToServer(BasketManager.salesHeader, finishingCallback())
        }
        binding.btnSendOrder.text = translate("Send")
        binding.btnSendOrder.setOnClickListener { sendOrder() }
    }

    private fun translate(key: String): String = TranslationManager.translate(key)

    private fun dateLabel(date: Date): String = WHFormatter.dateToString(date, "dd/MM/yyyy")

    private fun deliveryType(): Int = if (binding.rdBtnSelfPickup.isChecked) 2 else 1

    private fun onDocumentTypeChanged(checkedId: Int) {
        val showroom = checkedId == binding.rdBtnSendOrderShowRoom.id
        BasketManager.salesHeader.showroomOrder = showroom
        if (BasketManager.salesHeader.type != 3) BasketManager.setTypeOfActiveSalesHeader(deliveryType())
        binding.layoutTransport.isVisible = checkedId == binding.rdBtnTransport.id
        binding.layoutPickup.isVisible = checkedId == binding.rdBtnSelfPickup.id
        binding.dvdSelfPickup.root.isVisible = checkedId == binding.rdBtnSelfPickup.id
        binding.dvdBtnSendOrderShowRoom.root.isVisible = showroom
    }

    private fun prepareSwitch(view: EdfSingleLineLayout, titleKey: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        view.title = translate(titleKey)
        view.switch.visibility = View.VISIBLE
        view.switch.isChecked = checked
        view.switch.setOnCheckedChangeListener { _, isChecked -> onChange(isChecked) }
    }

    /**
     * The customer's own address first, then its ship-to addresses; the code-less options are
     * shown as headings by the selection dialog.
     */
    private fun prepareShipmentAddress() {
        val shipToAddresses = AppUtils2.getSelectedCustomer().shipToAdresses.orEmpty()
        val companyAddress = CompanyAddressSelectionOption()
        val options = mutableListOf<SelectionItem>(AddressSelectionOption(), companyAddress)
        if (shipToAddresses.isNotEmpty()) {
            options.add(ShipmentAddressSelectionOption())
            options.addAll(shipToAddresses)
        }
        val code = BasketManager.salesHeader.shipToAddressCode
        var selected: SelectionItem = shipToAddresses.firstOrNull { it.code == code } ?: companyAddress
        binding.btnSelectShipmentAddress.hint = translate("Address")
        binding.btnSelectShipmentAddress.textValue = selected.selectionName
        binding.btnSelectShipmentAddress.setOnClickListener {
            _dialogManager.showSingleSelectDialog(translate("ShipmentAdresses"), options, selected, null, true, true) { item ->
                if (item != null) {
                    selected = item
                    BasketManager.setShipmentAddressCode(if (item === companyAddress) null else item.selectionCode)
                    binding.btnSelectShipmentAddress.textValue = item.selectionName
                }
            }
        }
    }

    /**
     * Asks for a date from today on; the chosen date becomes the requested shipment (or pick-up)
     * date of the basket and is passed on with its label.
     */
    fun showDateSelectionDialog(onSelected: (Date?, String?) -> Unit, onCancel: () -> Unit, note: String, title: String) {
        val picker = DatePicker(this)
        picker.minDate = Calendar.getInstance().timeInMillis - 1000
        BasketManager.salesHeader.requestedShipmentDate?.let {
            val cal = Calendar.getInstance().apply { time = it }
            if (!it.before(Date())) picker.updateDate(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
        }
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        if (note.isNotEmpty()) content.addView(TextView(this).apply { text = note })
        content.addView(picker)
        _dialogManager.showConfirmDialog(title, translate("OK"), content, true, true, true, true,
            object : DialogManager.ConfirmListener {
                override fun onConfirm() {
                    val date = Calendar.getInstance().apply { set(picker.year, picker.month, picker.dayOfMonth) }.time
                    BasketManager.setRequestedShipmentDateOfActiveSalesHeader(date)
                    onSelected(date, dateLabel(date))
                }

                override fun onCancel() {
                    onCancel.invoke()
                }
            })
    }

    /**
     * Recalculates the basket (discount amount included) and shows its totals; the total to pay
     * is the gross amount less the discount.
     */
    fun setDiscountPercentageLayoutData() {
        BasketManager.updateBasketWithHeader()
        val header = BasketManager.salesHeader
        val discounted = header.discount > 0
        binding.layoutDiscountAmount.isVisible = discounted
        binding.tvDiscounted.isVisible = discounted
        binding.tvDiscountAmount.text = "-" + AppUtils2.formatCurrencyPrice(header.discountAmount)
        binding.tvDiscounted.text = translate("Discount") + " %" + AppUtils2.formatAmount(header.discount)
        binding.txtBottomNoTax.text = AppUtils2.formatCurrencyPrice(header.amount)
        binding.txtBottomTax.text = AppUtils2.formatCurrencyPrice(header.vatAmount)
        binding.txtBottomTotal.text =
            AppUtils2.formatCurrencyPrice(header.grossAmount - header.grossAmount * header.discount / 100)
    }

    private fun setSignatureSubtitle() {
        binding.btnSignature.subTitle =
            if (AppUtils2.getImagePath(BasketManager.salesHeader.id) != null) translate("Signed") else ""
    }

    private fun sendOrder() {
        val message = BasketManager.validateSalesHeader()
        if (message != null) {
            _dialogManager.showMessageDialog(translate("Error"), message, translate("OK"), true, false, null)
            return
        }
        if (!AppUtils2.getAppSetting().onlineOrderValidationRequired) {
            send(null)
            return
        }
        // The server's challenges are shown together; continuing sends each challenge code as
        // an accepted property of the order.
        _dialogManager.showLoading()
        val json = JSONObject(BasketManager.salesHeader.getJson(true).toString())
        ApiRequest().preValidateOrder(json) { challenges, error, volleyError ->
            _dialogManager.dismissDialog()
            if (volleyError != null) conSessionErrorListener.onErrorResponse(volleyError)
            if (challenges == null) {
                if (!error.isNullOrEmpty()) _dialogManager.showToast(error)
            } else if (challenges.isEmpty()) {
                send(null)
            } else {
                _dialogManager.showMessageDialog(
                    translate("AreYouSureWantToContinue"), challenges.joinToString("\n") { it.message },
                    translate("Continue"), true, true,
                    object : DialogManager.ConfirmListener {
                        override fun onConfirm() {
                            send(challenges.associate { it.code to "true" })
                        }
                    })
            }
        }
    }

    private fun send(validatedProperties: Map<String, String>?) {
        _dialogManager.showLoading()
        BasketManager.sendSalesHeaderToServer(
            BasketManager.salesHeader, validatedProperties, finishingCallback(), conSessionErrorListener
        )
    }

    /**
     * Reports the outcome like OperationResultCallback and closes the screen with RESULT_OK on
     * success.
     */
    private fun finishingCallback(): BasketCallback {
        val result = OperationResultCallback(this)
        return object : BasketCallback {
            override fun onSuccess(message: String?) {
                _dialogManager.dismissDialog()
                result.onSuccess(message)
                setResult(RESULT_OK)
                finish()
            }

            override fun onFailure(error: BasketManager.Error) {
                _dialogManager.dismissDialog()
                result.onFailure(error)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SIGNATURE && resultCode == RESULT_OK) setSignatureSubtitle()
    }

    override fun showNotification(notificationMessage: String?) {
        showToastForNotificationOnActivity(notificationMessage)
    }

    companion object {
        private const val REQUEST_SIGNATURE = 1
    }
}
