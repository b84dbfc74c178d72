/*
 * Shows a title and a subtitle with an action button, and turns taps on the title or the button
 * into a date-filter dialog. The dialog has an active-customer radio and an all-customers radio
 * with a date picker, and the picker is shown only while all-customers is checked. On OK, the
 * caller's completion gets null when the active radio is in the selected state, and otherwise gets
 * the picked date. The radios' selected state is separate from their checked state and is set when
 * the posted sync runs and whenever all-customers toggles.
 */
package com.aldatix.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.EdafApplication
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.managers.TranslationManager
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HeaderFilterLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val titleTextView: AppCompatTextView
    private val subTitleTextView: AppCompatTextView
    val actionButton: AppCompatImageView

    var titleText: String
        get() = titleTextView.text.toString()
        set(value) {
            titleTextView.text = value
        }

    var subTitleText: String
        get() = subTitleTextView.text.toString()
        set(value) {
            subTitleTextView.text = value
        }

    init {
        inflate(this.context, R.layout.layout_header_info_filter, this)

        titleTextView = findViewById(R.id.titleTextView)
        subTitleTextView = findViewById(R.id.tvSubTitle)
        actionButton = findViewById(R.id.actionButton)
    }

    /**
     * oldDate is evaluated each time the dialog opens, so the dialog starts from the caller's
     * current filter. Calling this again replaces both click listeners.
     */
    fun setFilterDialogListener(
        dialogManager: DialogManager,
        oldDate: () -> Date?,
        completion: (date: Date?) -> Unit
    ) {
        actionButton.setOnClickListener {
            showDateFilterDialog(this, oldDate, dialogManager, completion, it)
        }
        titleTextView.setOnClickListener {
            showDateFilterDialog(this, oldDate, dialogManager, completion, it)
        }
    }

    private fun showDateFilterDialog(
        layout: HeaderFilterLayout,
        oldDate: () -> Date?,
        dialogManager: DialogManager,
        completion: (date: Date?) -> Unit,
        v: View?
    ) {
        val locale = EdafApplication.getCurrentLocale()
        // The default locale is changed for the whole process before the dialog view is inflated,
        // and it is not restored afterwards.
        Locale.setDefault(locale) // Also sets the default Locale for the app.

        val inflater =
            LayoutInflater.from(layout.context)
        val view = inflater.inflate(R.layout.dialogbox_order_filter, null)
        val datePicker = view.findViewById<DatePicker>(R.id.datePicker)
        val rdActiveCustomer =
            view.findViewById<RadioButton>(R.id.rdActiveCustomer)
        val rdAllCustomers =
            view.findViewById<RadioButton>(R.id.rdAllCustomers)

        rdActiveCustomer.text = TranslationManager.translate("ActiveCustomer")
        rdAllCustomers.text = TranslationManager.translate("All")

        // Initialize with existing date if any
        val currentDate = oldDate()
        if (currentDate != null) {
            val cal = Calendar.getInstance()
            cal.time = currentDate
            // Calendar months are zero-based, as DatePicker expects, so they pass through without
            // adjustment.
            datePicker.updateDate(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
        }

        // Disallow picking a future date
        datePicker.maxDate = Calendar.getInstance().time.time

        // Radios default state
        if (currentDate == null) rdActiveCustomer.isChecked = true else rdAllCustomers.isChecked = true
        // With no saved date, the active-customer radio is checked and the picker is hidden. With
        // a saved date, all-customers is checked and the picker stays enabled at that date.
        setDatePickerEnabled(datePicker, currentDate == null)

        // Dialog texts
        val dialogTitle = TranslationManager.translate("Filter")
        val okText = TranslationManager.translate("OK")

        // Show a confirm dialog with the custom view
        dialogManager.showConfirmDialog(
            dialogTitle,
            okText,
            view,
            true,
            true,
            true,
            true,
            object : DialogManager.ConfirmListener {
                override fun onConfirm() {
                    super.onConfirm()
                    // The choice comes from the active radio's selected state, which
                    // syncRadioSelection and onActiveToggled keep up to date.
                    val selectedDate: Date? =
                        if(rdActiveCustomer.isSelected) null
                        else Calendar.getInstance().let { c ->
                            c.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                            // Only the year, month and day are set, so the Date keeps the current
                            // time of day: picking 3 March while the clock reads 14:05 yields 3
                            // March 14:05.
                            c.time
                        }
                    completion(selectedDate)
                }
            }
        )

        // Keep UI in sync once the view is attached and laid out
        view.post {
            // view.post runs this once the dialog's view is attached, which gives both radios
            // their first selected state based on the saved date.
            syncRadioSelection(currentDate, rdActiveCustomer, rdAllCustomers)
        }

        // Wire listeners after initial selection
        rdAllCustomers.setOnCheckedChangeListener { _, isChecked ->
            onActiveToggled(rdActiveCustomer, datePicker, rdAllCustomers, isChecked)
        }

    }

    // Passing true disables and hides the picker
    private fun setDatePickerEnabled(datePicker: DatePicker, enabled: Boolean) {
        // The false branch restores the enabled state and full opacity but does not change
        // visibility, so a hidden picker stays hidden until a caller shows it, as onActiveToggled
        // does.
        if(enabled){
            datePicker.isEnabled = false
            datePicker.isClickable = false
            datePicker.alpha = 0.3f
            datePicker.visibility = View.GONE
        }else{
            datePicker.isEnabled = true
            datePicker.isClickable = true
            datePicker.alpha = 1f
        }
    }

    private fun syncRadioSelection(
        date: Date?,
        rdActive: RadioButton,
        rdAllCustomer: RadioButton
    ) {
        // Only the view's selected state changes here. Checked state is set elsewhere, and
        // onConfirm reads the selected state of rdActive.
        if (date == null) {
            rdActive.isSelected = true
            rdAllCustomer.isSelected = false
        } else {
            rdActive.isSelected = false
            rdAllCustomer.isSelected = true
        }
    }

    private fun onActiveToggled(
        rdActive: RadioButton,
        datePicker: DatePicker,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Checking all-customers passes false, which enables and shows the picker and clears the
        // active radio's selected state; unchecking it hides the picker again.
        setDatePickerEnabled(datePicker, !isChecked)
        rdActive.isSelected = !isChecked
        if(isChecked) datePicker.visibility = View.VISIBLE else datePicker.visibility = View.GONE
    }


}
