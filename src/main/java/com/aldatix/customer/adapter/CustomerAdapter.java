/*
 * Supplies customer rows to a list widget. setCustomers replaces the adapter's own list and asks
 * for a redraw, and getView binds each Customer to a recycled row. A row is highlighted when its
 * id matches the selected customer id from AppUtils2, and its options button shows only when the
 * customer has an email or a phone number. Taps on the row area and on the options button are
 * passed on, by customer id, to the one optional CustomerActionListener given to setListener; if
 * no listener is set, taps do nothing.
 */
package com.aldatix.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.models.Customer;
import com.aldatix.shared.utils.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public class CustomerAdapter extends BaseAdapter {

    /**
     * Callbacks receive the id of the customer bound to the tapped row, not the row position.
     */
    public interface CustomerActionListener {

        void onCustomerSelected(String customerId);

        void onCustomerOptionsPressed(String customerId);

    }

    /**
     * Holds the row's child views so findViewById runs only when a row is first inflated, not on
     * every rebind.
     */
    private class ViewHolder {

        TextView name;
        TextView id;
        TextView balance;
        TextView creditLimit;
        TextView priceGroup;
        TextView paymentTermsCode;
        TextView address;
        TextView phone;
        View clickArea;
        ImageView optionsButton;
        RelativeLayout layout;

    }

    @Nullable
    private CustomerActionListener listener = null;
    private LayoutInflater inflater;
    /**
     * The adapter's own list: setCustomers copies entries into it, so adding to or removing from
     * the caller's list later does not change what is shown.
     */
    private List<Customer> customers = new ArrayList<>();


    public CustomerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    private void notifyCustomerSelected(String customerId, View view) {
        // The null check lets rows be bound and tapped before any listener has been registered.
        if(listener != null) {
            listener.onCustomerSelected(customerId);
        }
    }

    private void notifyCustomerOptionsPressed(String customerId, View view) {
        if (listener != null) {
            listener.onCustomerOptionsPressed(customerId);
        }
    }

    @Override
    public int getCount() {
        return customers.size();
    }

    @Override
    public Customer getItem(int i) {
        return customers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a different customer after setCustomers
        // reorders or replaces the list.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // A null convertView means no recycled row is available, so one is inflated and its holder
        // is stored as the view tag; otherwise the holder is read back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.listitem_customer, null);

            viewHolder.name = (TextView) convertView.findViewById(R.id.tvName);
            viewHolder.id = (TextView) convertView.findViewById(R.id.tvItemId);
            viewHolder.balance = (TextView) convertView.findViewById(R.id.txtBalance);
            viewHolder.creditLimit = (TextView) convertView.findViewById(R.id.txtCreditLimit);
            viewHolder.priceGroup = (TextView) convertView.findViewById(R.id.txtPriceGroup);
            viewHolder.paymentTermsCode = (TextView) convertView.findViewById(R.id.txtPaymentTCode);
            viewHolder.address = (TextView) convertView.findViewById(R.id.txtAdress);
            viewHolder.phone = (TextView) convertView.findViewById(R.id.txtPhone);
            viewHolder.clickArea = convertView.findViewById(R.id.clickArea);
            viewHolder.optionsButton = (ImageView) convertView.findViewById(R.id.btnCustomerOptions);
            viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.layoutCustomer);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every field below is set on each bind, including background and button visibility,
        // because a recycled row still shows the previous customer's values.
        Customer item = getItem(i);
        // The selected id is checked on every bind, so changing the selection shows up after the
        // list redraws.
        if (AppUtils2.getSelectedCustomerId().equals(item.getId())) {
            viewHolder.layout.setBackground(ContextCompat.getDrawable((convertView.getContext()), R.drawable.bg_rounded_rect_8dp_selected));
        } else {
            viewHolder.layout.setBackground(ContextCompat.getDrawable((convertView.getContext()), R.drawable.bg_rounded_rect_8dp_surface));

        }
        viewHolder.clickArea.setTag(item);
        viewHolder.name.setText(item.getName());
        viewHolder.id.setText(item.getId());
        viewHolder.balance.setText(AppUtils2.formatBalance(item.getBalance()));
        viewHolder.creditLimit.setText(AppUtils2.formatBalance(item.getCreditLimitLCY()));
        viewHolder.priceGroup.setText(item.getPriceGroup());
        // An empty payment terms code is shown as a dash instead of a blank field.
        if( item.getPaymentTermsCode().equals("")){
            viewHolder.paymentTermsCode.setText("-");
        } else{
            viewHolder.paymentTermsCode.setText(item.getPaymentTermsCode());
        }

        // The three parts are joined with single spaces, so an empty post code leaves two spaces
        // between address and city.
        viewHolder.address.setText(item.getAddress() + " " + item.getPostCode() + " " + item.getCity());
        viewHolder.phone.setText(item.getPhoneNo());

        // The id is captured here so each click handler reports this row's current customer;
        // setting the listener again on rebind replaces the handler from the earlier customer.
        final String customerId = item.getId();
        viewHolder.clickArea.setOnClickListener((v) -> {
            notifyCustomerSelected(customerId, v);
        });

        // The button is hidden only when both the email and the phone number are empty; either one
        // alone keeps it visible.
        if (item.getEmail().equals("") && item.getPhoneNo().equals("")) {
            viewHolder.optionsButton.setVisibility(View.GONE);
        } else {
            viewHolder.optionsButton.setVisibility(View.VISIBLE);
        }
        viewHolder.optionsButton.setOnClickListener((v) -> {
            notifyCustomerOptionsPressed(customerId, v);
        });

        return convertView;
    }

    public void setCustomers(List<Customer> customers){
        this.customers.clear();
        this.customers.addAll(customers);
        // notifyDataSetChanged makes the list widget call getCount and getView again with the new
        // entries.
        notifyDataSetChanged();
    }

    public void setListener(@Nullable CustomerActionListener listener) {
        this.listener = listener;
    }
}
