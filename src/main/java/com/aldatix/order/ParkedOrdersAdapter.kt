/*
 * Shows parked sales headers as cards in a RecyclerView and reports card taps to a listener. The
 * owner passes a list to loadData, which stores it and redraws. onCreateViewHolder inflates each
 * card, and onBindViewHolder passes the header at that position to the holder's bind. bind fills
 * in the total, date, comment and a shortened id; for a sales person it also reads the customer
 * from the shared Realm to show a name and address. Tapping a card sends that card's header to
 * delegate.onClickChangeParkState, and nothing happens if no delegate is set.
 */
package com.aldatix.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.models.Customer
import com.aldatix.models.SalesHeader
import com.aldatix.shared.utils.AppUtils2
import io.realm.Realm

class ParkedOrdersAdapter(private val context: Context?, val realm: Realm) : RecyclerView.Adapter<ParkedOrdersAdapter.ParkedOrdersViewHolder>() {

    /**
     * This is null until the first non-null loadData, and while it is null the adapter reports
     * zero items and binds nothing.
     */
    private var parkedOrders: List<SalesHeader>? = null

    /**
     * The delegate is read when a card is tapped, so a delegate set after binding still receives
     * later taps.
     */
    var delegate: ParkStateListener? = null

    /**
     * A null argument keeps the previous list but still triggers a full redraw, so the same rows
     * are bound again.
     */
    fun loadData(parkedOrders: List<SalesHeader>?) {
        if (parkedOrders != null) {
            this.parkedOrders = parkedOrders
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return parkedOrders?.size ?: 0
    }

    interface ParkStateListener {
        fun onClickChangeParkState(salesHeader: SalesHeader?)
    }

    override fun onBindViewHolder(holder: ParkedOrdersViewHolder, position: Int) {
        val item = parkedOrders?.get(position)
        item?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkedOrdersViewHolder {
        return ParkedOrdersViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.listitem_orders_parked, parent, false)
        )
    }

    /**
     * The position itself is the id, so an id follows the row slot and not the header shown in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The holder is inner so that bind can query the adapter's realm and pass the adapter to
     * onCardClick.
     */
    inner class ParkedOrdersViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private var totalText: TextView? = null
        private var commentText: AppCompatTextView? = null
        private var dateText: AppCompatTextView? = null
        private var cardLayout: LinearLayout? = null
        private var customerNameText: AppCompatTextView? = null
        private var customerAddressText: AppCompatTextView? = null
        private var orderIdText: AppCompatTextView? = null

        /**
         * Child views are looked up once per holder, so each bind reuses them instead of searching
         * the layout again.
         */
        init {
            totalText = itemView.findViewById(R.id.txtBottomTotal)
            commentText = itemView.findViewById(R.id.txtComment)
            dateText = itemView.findViewById(R.id.tvParkedDate)
            cardLayout = itemView.findViewById(R.id.layoutListItemCard)
            customerNameText = itemView.findViewById(R.id.tvCustomerName)
            customerAddressText = itemView.findViewById(R.id.tvCustomerAddress)
            orderIdText = itemView.findViewById(R.id.tvOrderId)
        }

        /**
         * Forwards the tapped header to whatever delegate the adapter has at that moment.
         */
        private fun onCardClick(adapter: ParkedOrdersAdapter, salesHeader: SalesHeader, view: View) {
            adapter.delegate?.onClickChangeParkState(salesHeader)

        }

        /**
         * Every field is rewritten on each call because a recycled holder still shows the previous
         * card's values, which is also why visibility is set in both branches.
         */
        fun bind(salesHeader: SalesHeader) {
            totalText!!.text = AppUtils2.formatPrice(salesHeader.amount)
            if (AppUtils2.isSalesPerson()) {
                val customer = realm.where(Customer::class.java).equalTo("id", salesHeader.customerId).findFirst()
                // The address starts as the customer's own, with address, post code and city
                // joined by single spaces.
                var address = String.format("%s %s %s", customer?.address, customer?.postCode, customer?.city)
                // A non-empty ship-to code switches to the customer's ship-to entry with that
                // code; if no entry matches, the customer's own address stays.
                if (salesHeader.shipToAddressCode?.isNotEmpty() == true) {
                    val shipToAddress = customer?.shipToAdresses?.where()?.equalTo("code",salesHeader.shipToAddressCode)?.findFirst()
                    if (shipToAddress != null) {
                        address = String.format("%s %s %s", shipToAddress.address, shipToAddress.postCode, shipToAddress.city)
                    }
                }
                customerNameText?.text = customer?.name
                customerAddressText?.text = address
                customerNameText?.visibility = View.VISIBLE
                customerAddressText?.visibility = View.VISIBLE
            } else {
                customerNameText?.visibility = View.GONE
                customerAddressText?.visibility = View.GONE
            }
            dateText?.text = AppUtils2.dateTimeFormat.format(salesHeader.date)
            // An empty comment is written as a single space, and any other value, including null,
            // is shown as it is.
            if (salesHeader.comment == "")
                commentText?.text = " "
            else
                commentText?.text = salesHeader.comment
            // The listener is replaced on every bind, so a tap reports the header now shown rather
            // than one from an earlier use of this holder.
            cardLayout?.setOnClickListener { onCardClick(this@ParkedOrdersAdapter, salesHeader, it) }
            // Shows a hash and the first 10 characters of the id; for example, an id beginning
            // abcdefghij shows as #abcdefghij.
            orderIdText?.text = "#" + salesHeader.id.substring(0, 10)
        }
    }
}
