/*
 * Gives typed, final references to the views of the fragment_basket_operations layout, whose root
 * is a RelativeLayout. An instance comes either from inflate, which builds the view tree from that
 * layout and then binds it, or from bind on a tree that is already inflated. bind looks up each
 * child id in a fixed order and stops at the first absent one with a NullPointerException naming
 * it. It constructs the instance only when every lookup has succeeded. Two ids point at sub-trees
 * that are passed on to DeliveryOptionBinding.bind, so those fields hold nested bindings rather
 * than plain views.
 */
package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout;
import com.aldatix.libraries.ui.components.selections.EdfFloatingLabelSelection;
import com.aldatix.shared.views.EdafAppBar;
import com.aldatix.shared.views.TranslatableTextView;

public final class FragmentBasketOperationsBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EdafAppBar appBar;

  @NonNull
  public final EdfSingleLineLayout btnAmountReceived;

  @NonNull
  public final EdfSingleLineLayout btnDirectSalesAmount;

  @NonNull
  public final EdfSingleLineLayout btnDiscountPercentage;

  @NonNull
  public final Button btnParkOrder;

  @NonNull
  public final EdfSingleLineLayout btnPriority;

  @NonNull
  public final EdfFloatingLabelSelection btnSelectPickupDate;

  @NonNull
  public final EdfFloatingLabelSelection btnSelectShipmentAddress;

  @NonNull
  public final Button btnSendOrder;

  @NonNull
  public final EdfFloatingLabelSelection btnShipmentDate;

  @NonNull
  public final EdfSingleLineLayout btnSignature;

  @NonNull
  public final EdfSingleLineLayout chkDirectShipment;

  @NonNull
  public final EdfSingleLineLayout chkReturn;

  @NonNull
  public final TranslatableTextView discountLabel;

  /**
   * Unlike the other fields, this holds a nested binding, not a view. bind wraps the view found
   * under the id dvdBtnSendOrderShowRoom with DeliveryOptionBinding.bind, so the inner views are
   * reached through this object.
   */
  @NonNull
  public final DeliveryOptionBinding dvdBtnSendOrderShowRoom;

  /**
   * Built the same way as dvdBtnSendOrderShowRoom, but from the view found by the id
   * dvdSelfPickup, and held as a separate DeliveryOptionBinding instance.
   */
  @NonNull
  public final DeliveryOptionBinding dvdSelfPickup;

  @NonNull
  public final EdfInputWithoutLabel editComment;

  @NonNull
  public final TranslatableTextView finalAmountLabel;

  /**
   * layoutAction and layoutActions are distinct ids checked separately in bind, so the layout must
   * declare both or binding fails on whichever comes first.
   */
  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutDirectSales;

  @NonNull
  public final LinearLayout layoutDiscountAmount;

  @NonNull
  public final LinearLayout layoutDiscountPercentage;

  @NonNull
  public final LinearLayout layoutOrderDocumentTypeSelection;

  @NonNull
  public final LinearLayout layoutPickup;

  @NonNull
  public final LinearLayout layoutPriority;

  @NonNull
  public final LinearLayout layoutReturn;

  @NonNull
  public final LinearLayout layoutTransport;

  @NonNull
  public final LinearLayout panelDirectShipment;

  @NonNull
  public final LinearLayout panelShipmentDate;

  @NonNull
  public final LinearLayout panelSignature;

  /**
   * rdBtnSelfPickup, rdBtnSendOrderShowRoom and rdBtnTransport are each found directly from the
   * root by their own id. Nothing here links them to rgDocumentType or to each other, so their
   * checked state has to be read from the views themselves.
   */
  @NonNull
  public final RadioButton rdBtnSelfPickup;

  @NonNull
  public final RadioButton rdBtnSendOrderShowRoom;

  @NonNull
  public final RadioButton rdBtnTransport;

  @NonNull
  public final RadioGroup rgDocumentType;

  @NonNull
  public final TranslatableTextView taxTitle;

  @NonNull
  public final TranslatableTextView totalTitle;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscounted;

  @NonNull
  public final AppCompatTextView txtBottomNoTax;

  @NonNull
  public final AppCompatTextView txtBottomTax;

  @NonNull
  public final AppCompatTextView txtBottomTotal;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument; the
   * body just stores them. Many parameters share a type, such as the many LinearLayout ones, so a
   * swapped argument in bind's final call still compiles but silently wires a field to the wrong
   * view. The argument order there must track this parameter list exactly.
   */
  private FragmentBasketOperationsBinding(@NonNull RelativeLayout rootView,
      @NonNull EdafAppBar appBar, @NonNull EdfSingleLineLayout btnAmountReceived,
      @NonNull EdfSingleLineLayout btnDirectSalesAmount,
      @NonNull EdfSingleLineLayout btnDiscountPercentage, @NonNull Button btnParkOrder,
      @NonNull EdfSingleLineLayout btnPriority,
      @NonNull EdfFloatingLabelSelection btnSelectPickupDate,
      @NonNull EdfFloatingLabelSelection btnSelectShipmentAddress,
      @NonNull Button btnSendOrder, @NonNull EdfFloatingLabelSelection btnShipmentDate,
      @NonNull EdfSingleLineLayout btnSignature, @NonNull EdfSingleLineLayout chkDirectShipment,
      @NonNull EdfSingleLineLayout chkReturn, @NonNull TranslatableTextView discountLabel,
      @NonNull DeliveryOptionBinding dvdBtnSendOrderShowRoom,
      @NonNull DeliveryOptionBinding dvdSelfPickup, @NonNull EdfInputWithoutLabel editComment,
      @NonNull TranslatableTextView finalAmountLabel, @NonNull LinearLayout layoutAction,
      @NonNull LinearLayout layoutActions, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutDirectSales, @NonNull LinearLayout layoutDiscountAmount,
      @NonNull LinearLayout layoutDiscountPercentage,
      @NonNull LinearLayout layoutOrderDocumentTypeSelection,
      @NonNull LinearLayout layoutPickup, @NonNull LinearLayout layoutPriority,
      @NonNull LinearLayout layoutReturn, @NonNull LinearLayout layoutTransport,
      @NonNull LinearLayout panelDirectShipment, @NonNull LinearLayout panelShipmentDate,
      @NonNull LinearLayout panelSignature, @NonNull RadioButton rdBtnSelfPickup,
      @NonNull RadioButton rdBtnSendOrderShowRoom, @NonNull RadioButton rdBtnTransport,
      @NonNull RadioGroup rgDocumentType, @NonNull TranslatableTextView taxTitle,
      @NonNull TranslatableTextView totalTitle, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvDiscounted, @NonNull AppCompatTextView txtBottomNoTax,
      @NonNull AppCompatTextView txtBottomTax, @NonNull AppCompatTextView txtBottomTotal) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAmountReceived = btnAmountReceived;
    this.btnDirectSalesAmount = btnDirectSalesAmount;
    this.btnDiscountPercentage = btnDiscountPercentage;
    this.btnParkOrder = btnParkOrder;
    this.btnPriority = btnPriority;
    this.btnSelectPickupDate = btnSelectPickupDate;
    this.btnSelectShipmentAddress = btnSelectShipmentAddress;
    this.btnSendOrder = btnSendOrder;
    this.btnShipmentDate = btnShipmentDate;
    this.btnSignature = btnSignature;
    this.chkDirectShipment = chkDirectShipment;
    this.chkReturn = chkReturn;
    this.discountLabel = discountLabel;
    this.dvdBtnSendOrderShowRoom = dvdBtnSendOrderShowRoom;
    this.dvdSelfPickup = dvdSelfPickup;
    this.editComment = editComment;
    this.finalAmountLabel = finalAmountLabel;
    this.layoutAction = layoutAction;
    this.layoutActions = layoutActions;
    this.layoutBtn = layoutBtn;
    this.layoutDirectSales = layoutDirectSales;
    this.layoutDiscountAmount = layoutDiscountAmount;
    this.layoutDiscountPercentage = layoutDiscountPercentage;
    this.layoutOrderDocumentTypeSelection = layoutOrderDocumentTypeSelection;
    this.layoutPickup = layoutPickup;
    this.layoutPriority = layoutPriority;
    this.layoutReturn = layoutReturn;
    this.layoutTransport = layoutTransport;
    this.panelDirectShipment = panelDirectShipment;
    this.panelShipmentDate = panelShipmentDate;
    this.panelSignature = panelSignature;
    this.rdBtnSelfPickup = rdBtnSelfPickup;
    this.rdBtnSendOrderShowRoom = rdBtnSendOrderShowRoom;
    this.rdBtnTransport = rdBtnTransport;
    this.rgDocumentType = rgDocumentType;
    this.taxTitle = taxTitle;
    this.totalTitle = totalTitle;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscounted = tvDiscounted;
    this.txtBottomNoTax = txtBottomNoTax;
    this.txtBottomTax = txtBottomTax;
    this.txtBottomTotal = txtBottomTotal;
  }

  /**
   * Returns the exact view passed to bind, typed as RelativeLayout. For a result of inflate, this
   * is the top view of fragment_basket_operations, not the parent it may have been added to.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * Same as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentBasketOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. Because of that,
    // LayoutInflater returns the layout's own root rather than parent, and that is the view bind
    // casts to RelativeLayout. When parent is non-null, it still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_basket_operations, parent, false);
    // Attaching is done here by hand after inflation. A true flag requires a non-null parent,
    // because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and all its descendants, and its result is assigned to the
   * declared local type. An id that exists on a view of another class therefore fails with
   * ClassCastException, not with the missing-view message. id is reassigned before every lookup,
   * so when a break leaves the labelled block it still names the lookup that failed.
   */
  @NonNull
  public static FragmentBasketOperationsBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block and skips the return. Reaching the code after the
    // block therefore means exactly one lookup, the latest one, came back null.
    missingId: {
      id = R.id.appBar;
      // First of the lookups, which follow the field order. When several views are absent, only
      // the earliest in this order is reported.
      EdafAppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAmountReceived;
      EdfSingleLineLayout btnAmountReceived = rootView.findViewById(id);
      if (btnAmountReceived == null) {
        break missingId;
      }

      id = R.id.btnDirectSalesAmount;
      EdfSingleLineLayout btnDirectSalesAmount = rootView.findViewById(id);
      if (btnDirectSalesAmount == null) {
        break missingId;
      }

      id = R.id.btnDiscountPercentage;
      EdfSingleLineLayout btnDiscountPercentage = rootView.findViewById(id);
      if (btnDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.btnParkOrder;
      Button btnParkOrder = rootView.findViewById(id);
      if (btnParkOrder == null) {
        break missingId;
      }

      id = R.id.btnPriority;
      EdfSingleLineLayout btnPriority = rootView.findViewById(id);
      if (btnPriority == null) {
        break missingId;
      }

      id = R.id.btnSelectPickupDate;
      EdfFloatingLabelSelection btnSelectPickupDate = rootView.findViewById(id);
      if (btnSelectPickupDate == null) {
        break missingId;
      }

      id = R.id.btnSelectShipmentAddress;
      EdfFloatingLabelSelection btnSelectShipmentAddress = rootView.findViewById(id);
      if (btnSelectShipmentAddress == null) {
        break missingId;
      }

      id = R.id.btnSendOrder;
      Button btnSendOrder = rootView.findViewById(id);
      if (btnSendOrder == null) {
        break missingId;
      }

      id = R.id.btnShipmentDate;
      EdfFloatingLabelSelection btnShipmentDate = rootView.findViewById(id);
      if (btnShipmentDate == null) {
        break missingId;
      }

      id = R.id.btnSignature;
      EdfSingleLineLayout btnSignature = rootView.findViewById(id);
      if (btnSignature == null) {
        break missingId;
      }

      id = R.id.chkDirectShipment;
      EdfSingleLineLayout chkDirectShipment = rootView.findViewById(id);
      if (chkDirectShipment == null) {
        break missingId;
      }

      id = R.id.chkReturn;
      EdfSingleLineLayout chkReturn = rootView.findViewById(id);
      if (chkReturn == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TranslatableTextView discountLabel = rootView.findViewById(id);
      if (discountLabel == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here. The null check runs
      // before wrapping, so DeliveryOptionBinding.bind is only given a view that was found. Any
      // exception that call raises propagates straight out of this method without reaching the
      // missing-id handler below.
      id = R.id.dvdBtnSendOrderShowRoom;
      View dvdBtnSendOrderShowRoom = rootView.findViewById(id);
      if (dvdBtnSendOrderShowRoom == null) {
        break missingId;
      }
      DeliveryOptionBinding binddvdBtnSendOrderShowRoom = DeliveryOptionBinding.bind(dvdBtnSendOrderShowRoom);

      id = R.id.dvdSelfPickup;
      View dvdSelfPickup = rootView.findViewById(id);
      if (dvdSelfPickup == null) {
        break missingId;
      }
      DeliveryOptionBinding binddvdSelfPickup = DeliveryOptionBinding.bind(dvdSelfPickup);

      id = R.id.editComment;
      EdfInputWithoutLabel editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      // The resource id is spelled finalAmoutLabel, while the local and the field use
      // finalAmountLabel. The id in the layout must keep that spelling, and a failure here reports
      // the resource under that spelling.
      id = R.id.finalAmoutLabel;
      TranslatableTextView finalAmountLabel = rootView.findViewById(id);
      if (finalAmountLabel == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      LinearLayout layoutAction = rootView.findViewById(id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = rootView.findViewById(id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutDirectSales;
      LinearLayout layoutDirectSales = rootView.findViewById(id);
      if (layoutDirectSales == null) {
        break missingId;
      }

      id = R.id.layoutDiscountAmount;
      LinearLayout layoutDiscountAmount = rootView.findViewById(id);
      if (layoutDiscountAmount == null) {
        break missingId;
      }

      id = R.id.layoutDiscountPercentage;
      LinearLayout layoutDiscountPercentage = rootView.findViewById(id);
      if (layoutDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.layoutOrderDocumentTypeSelection;
      LinearLayout layoutOrderDocumentTypeSelection = rootView.findViewById(id);
      if (layoutOrderDocumentTypeSelection == null) {
        break missingId;
      }

      id = R.id.layoutPickup;
      LinearLayout layoutPickup = rootView.findViewById(id);
      if (layoutPickup == null) {
        break missingId;
      }

      id = R.id.layoutPriority;
      LinearLayout layoutPriority = rootView.findViewById(id);
      if (layoutPriority == null) {
        break missingId;
      }

      id = R.id.layoutReturn;
      LinearLayout layoutReturn = rootView.findViewById(id);
      if (layoutReturn == null) {
        break missingId;
      }

      id = R.id.layoutTransport;
      LinearLayout layoutTransport = rootView.findViewById(id);
      if (layoutTransport == null) {
        break missingId;
      }

      id = R.id.panelDirectShipment;
      LinearLayout panelDirectShipment = rootView.findViewById(id);
      if (panelDirectShipment == null) {
        break missingId;
      }

      id = R.id.panelShipmentDate;
      LinearLayout panelShipmentDate = rootView.findViewById(id);
      if (panelShipmentDate == null) {
        break missingId;
      }

      id = R.id.panelSignature;
      LinearLayout panelSignature = rootView.findViewById(id);
      if (panelSignature == null) {
        break missingId;
      }

      id = R.id.rdBtnSelfPickup;
      RadioButton rdBtnSelfPickup = rootView.findViewById(id);
      if (rdBtnSelfPickup == null) {
        break missingId;
      }

      id = R.id.rdBtnSendOrderShowRoom;
      RadioButton rdBtnSendOrderShowRoom = rootView.findViewById(id);
      if (rdBtnSendOrderShowRoom == null) {
        break missingId;
      }

      id = R.id.rdBtnTransport;
      RadioButton rdBtnTransport = rootView.findViewById(id);
      if (rdBtnTransport == null) {
        break missingId;
      }

      // The group is found independently of the three radio buttons above. Its presence is
      // required just like theirs, even though no field here relates its selection to them.
      id = R.id.rgDocumentType;
      RadioGroup rgDocumentType = rootView.findViewById(id);
      if (rgDocumentType == null) {
        break missingId;
      }

      id = R.id.taxTitle;
      TranslatableTextView taxTitle = rootView.findViewById(id);
      if (taxTitle == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      TranslatableTextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = rootView.findViewById(id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscounted;
      TextView tvDiscounted = rootView.findViewById(id);
      if (tvDiscounted == null) {
        break missingId;
      }

      id = R.id.txtBottomNoTax;
      AppCompatTextView txtBottomNoTax = rootView.findViewById(id);
      if (txtBottomNoTax == null) {
        break missingId;
      }

      id = R.id.txtBottomTax;
      AppCompatTextView txtBottomTax = rootView.findViewById(id);
      if (txtBottomTax == null) {
        break missingId;
      }

      id = R.id.txtBottomTotal;
      AppCompatTextView txtBottomTotal = rootView.findViewById(id);
      if (txtBottomTotal == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, only after every child lookup has succeeded. The two delivery
      // arguments are the nested bindings created above, not the raw views, matching the
      // DeliveryOptionBinding parameter types.
      return new FragmentBasketOperationsBinding((RelativeLayout) rootView, appBar,
          btnAmountReceived, btnDirectSalesAmount, btnDiscountPercentage, btnParkOrder, btnPriority,
          btnSelectPickupDate, btnSelectShipmentAddress, btnSendOrder, btnShipmentDate,
          btnSignature, chkDirectShipment, chkReturn, discountLabel, binddvdBtnSendOrderShowRoom,
          binddvdSelfPickup, editComment, finalAmountLabel, layoutAction, layoutActions,
          layoutBtn, layoutDirectSales, layoutDiscountAmount, layoutDiscountPercentage,
          layoutOrderDocumentTypeSelection, layoutPickup, layoutPriority, layoutReturn,
          layoutTransport, panelDirectShipment, panelShipmentDate, panelSignature, rdBtnSelfPickup,
          rdBtnSendOrderShowRoom, rdBtnTransport, rgDocumentType, taxTitle, totalTitle,
          tvDiscountAmount, tvDiscounted, txtBottomNoTax, txtBottomTax, txtBottomTotal);
    }
    // Example: if appBar and btnAmountReceived are found but btnDirectSalesAmount is not, the
    // break leaves id set to R.id.btnDirectSalesAmount. The message then carries that id's full
    // resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
