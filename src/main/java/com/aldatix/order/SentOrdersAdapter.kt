/*
 * Shows sent orders as rows in a RecyclerView and passes a tapped row's header to a listener.
 * Assigning orders stores the list and redraws every row. onBindViewHolder takes the header at
 * that position, looks up its customer in the shared Realm by customerId, fills the holder and
 * installs a click listener for that header. The holder writes the status, shortened number, date,
 * address and description. Depending on the current user's showPrices flag, it also writes either
 * the amounts or dashes.
 */
package com.aldatix.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Customer
import com.aldatix.models.PostedHeader
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.WHFormatter
import io.realm.Realm

class SentOrdersAdapter constructor(val realm: Realm) :
    RecyclerView.Adapter<SentOrdersAdapter.SentOrdersViewHolder>() {

    var delegate : OnOrderClickListener? = null

    override fun onBindViewHolder(holder: SentOrdersViewHolder, position: Int) {
        // Returns without binding anything when no list is set.
        val order = orders?.get(position) ?: return
        val customer = realm.where(Customer::class.java).equalTo("id", order.customerId).findFirst()
        holder.bind(order, customer)
        // The listener is set on every bind so a recycled row reports the order it now shows, and
        // delegate is read only when the row is tapped.
        holder.itemView.setOnClickListener { delegate?.onOrderClicked(order) }
    }

    /**
     * Any assignment, even of the same list, redraws every row, and assigning null empties the
     * list.
     */
    var orders: List<PostedHeader>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SentOrdersViewHolder {
        return SentOrdersViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.listitem_orders, parent, false)
        )
    }

    override fun getItemCount(): Int = orders?.count() ?: 0

    interface OnOrderClickListener{
        fun onOrderClicked (order:PostedHeader)
    }

    class SentOrdersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val statusView: AppCompatTextView
        private val orderNoView: AppCompatTextView
        private val orderDateView: AppCompatTextView
        private val netAmountView: AppCompatTextView
        private val grossAmountView: AppCompatTextView
        private val addressView: AppCompatTextView
        private val customerView: AppCompatTextView

        init {
            statusView = itemView.findViewById(R.id.orderStatusView)
            orderNoView = itemView.findViewById(R.id.orderNoView)
            orderDateView = itemView.findViewById(R.id.orderDateView)
            netAmountView = itemView.findViewById(R.id.netAmountView)
            grossAmountView = itemView.findViewById(R.id.grossAmountView)
            addressView = itemView.findViewById(R.id.addressView)
            customerView = itemView.findViewById(R.id.orderCustomer)
        }

        fun bind(order:PostedHeader, customer: Customer?){
            // The status text is the translation of the header's own description key, so it
            // differs from order to order.
            statusView.text = TranslationManager.translate(order.statusDescriptionKey)
            // Ids longer than 10 characters are cut to their first 10.
            val postedHeaderId = order.postedHeaderId.take(10)
            orderNoView.text = "#$postedHeaderId"
            orderDateView.text = WHFormatter.dateToString(order.date,"dd/MM/yyy")
            // The header address, or empty text when that address is null, is passed as the
            // default value.
            addressView.text = AppUtils.orDefault(order.shipToAddress,order.address?:"")
            customerView.text = order.headerDescription
            // Prices are hidden per user, so with showPrices off both amount fields show a dash.
            if(AppUtils2.getCurrentUser().showPrices){
                netAmountView.text = AppUtils2.formatPrice(order.amount)
                // grossAmount is converted to Double before formatting, while amount is passed as
                // it is.
                grossAmountView.text = AppUtils2.formatPrice(order.grossAmount.toDouble())
            } else{
                netAmountView.text = "-"
                grossAmountView.text = "-"
            }
        }
    }
}
