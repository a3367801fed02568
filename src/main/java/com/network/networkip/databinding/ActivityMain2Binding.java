/*
 * Holds typed references to the views of the activity_main2 layout so callers can use them without
 * looking each one up by id. A caller either inflates the layout through one of the inflate
 * methods or hands an existing root view to bind. Both paths end in bind, which finds every
 * required child, and the private constructor then stores them in final fields. After that the
 * object only hands out the root and the stored views. No lookup is repeated later, so the
 * references stay tied to the one view tree they were found in.
 */
package com.network.networkip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.networkip.R;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Root of the layout, the same object bind received, cast to ConstraintLayout; getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a child found under the root by its matching id. bind refuses to
   * build the object if any one is absent, so none of them is null.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final CardView cardMobile;

  @NonNull
  public final CardView cardWifi;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView titleMobileInfo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleWifiInfo;

  @NonNull
  public final TextView txDHCPNetmask;

  @NonNull
  public final TextView txDHCPgateway;

  @NonNull
  public final TextView txDHCPip;

  @NonNull
  public final TextView txMobileCountry;

  @NonNull
  public final TextView txMobileOperator;

  @NonNull
  public final TextView txMobileOperatorName;

  @NonNull
  public final TextView txMobilePhoneType;

  @NonNull
  public final TextView txMobileRoaming;

  @NonNull
  public final TextView txMobiletype;

  @NonNull
  public final TextView txSimCountryIso;

  @NonNull
  public final TextView txSimOperator;

  @NonNull
  public final TextView txSimOperatorName;

  @NonNull
  public final TextView txWifiInfoFrequency;

  @NonNull
  public final TextView txWifiInfoSSID;

  @NonNull
  public final TextView txWifiState;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them and does no lookup of its own.
   */
  private ActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull CardView cardMobile,
      @NonNull CardView cardWifi, @NonNull Button nextBtn, @NonNull TextView titleMobileInfo,
      @NonNull TextView titleText, @NonNull TextView titleWifiInfo, @NonNull TextView txDHCPNetmask,
      @NonNull TextView txDHCPgateway, @NonNull TextView txDHCPip, @NonNull TextView txMobileCountry,
      @NonNull TextView txMobileOperator, @NonNull TextView txMobileOperatorName,
      @NonNull TextView txMobilePhoneType, @NonNull TextView txMobileRoaming,
      @NonNull TextView txMobiletype, @NonNull TextView txSimCountryIso,
      @NonNull TextView txSimOperator, @NonNull TextView txSimOperatorName,
      @NonNull TextView txWifiInfoFrequency, @NonNull TextView txWifiInfoSSID,
      @NonNull TextView txWifiState) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.cardMobile = cardMobile;
    this.cardWifi = cardWifi;
    this.nextBtn = nextBtn;
    this.titleMobileInfo = titleMobileInfo;
    this.titleText = titleText;
    this.titleWifiInfo = titleWifiInfo;
    this.txDHCPNetmask = txDHCPNetmask;
    this.txDHCPgateway = txDHCPgateway;
    this.txDHCPip = txDHCPip;
    this.txMobileCountry = txMobileCountry;
    this.txMobileOperator = txMobileOperator;
    this.txMobileOperatorName = txMobileOperatorName;
    this.txMobilePhoneType = txMobilePhoneType;
    this.txMobileRoaming = txMobileRoaming;
    this.txMobiletype = txMobiletype;
    this.txSimCountryIso = txSimCountryIso;
    this.txSimOperator = txSimOperator;
    this.txSimOperatorName = txSimOperatorName;
    this.txWifiInfoFrequency = txWifiInfoFrequency;
    this.txWifiInfoSSID = txWifiInfoSSID;
    this.txWifiState = txWifiState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root, while passing
    // false leaves attaching to this method's own flag below.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    // A true flag needs a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout gets the same missing-view check as a
    // view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup that fails breaks out to the throw below, with id still holding
    // the id that was not found, so only the first missing view is reported.
    missingId: {
      // id is set before every lookup so that a break leaves it naming the view that failed.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cardMobile;
      CardView cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.cardWifi;
      CardView cardWifi = ViewBindings.findChildViewById(rootView, id);
      if (cardWifi == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.titleMobileInfo;
      TextView titleMobileInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleMobileInfo == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleWifiInfo;
      TextView titleWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleWifiInfo == null) {
        break missingId;
      }

      id = R.id.txDHCPNetmask;
      TextView txDHCPNetmask = ViewBindings.findChildViewById(rootView, id);
      if (txDHCPNetmask == null) {
        break missingId;
      }

      id = R.id.txDHCPgateway;
      TextView txDHCPgateway = ViewBindings.findChildViewById(rootView, id);
      if (txDHCPgateway == null) {
        break missingId;
      }

      id = R.id.txDHCPip;
      TextView txDHCPip = ViewBindings.findChildViewById(rootView, id);
      if (txDHCPip == null) {
        break missingId;
      }

      id = R.id.txMobileCountry;
      TextView txMobileCountry = ViewBindings.findChildViewById(rootView, id);
      if (txMobileCountry == null) {
        break missingId;
      }

      id = R.id.txMobileOperator;
      TextView txMobileOperator = ViewBindings.findChildViewById(rootView, id);
      if (txMobileOperator == null) {
        break missingId;
      }

      id = R.id.txMobileOperatorName;
      TextView txMobileOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (txMobileOperatorName == null) {
        break missingId;
      }

      id = R.id.txMobilePhoneType;
      TextView txMobilePhoneType = ViewBindings.findChildViewById(rootView, id);
      if (txMobilePhoneType == null) {
        break missingId;
      }

      id = R.id.txMobileRoaming;
      TextView txMobileRoaming = ViewBindings.findChildViewById(rootView, id);
      if (txMobileRoaming == null) {
        break missingId;
      }

      id = R.id.txMobiletype;
      TextView txMobiletype = ViewBindings.findChildViewById(rootView, id);
      if (txMobiletype == null) {
        break missingId;
      }

      id = R.id.txSimCountryIso;
      TextView txSimCountryIso = ViewBindings.findChildViewById(rootView, id);
      if (txSimCountryIso == null) {
        break missingId;
      }

      id = R.id.txSimOperator;
      TextView txSimOperator = ViewBindings.findChildViewById(rootView, id);
      if (txSimOperator == null) {
        break missingId;
      }

      id = R.id.txSimOperatorName;
      TextView txSimOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (txSimOperatorName == null) {
        break missingId;
      }

      id = R.id.txWifiInfoFrequency;
      TextView txWifiInfoFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txWifiInfoFrequency == null) {
        break missingId;
      }

      id = R.id.txWifiInfoSSID;
      TextView txWifiInfoSSID = ViewBindings.findChildViewById(rootView, id);
      if (txWifiInfoSSID == null) {
        break missingId;
      }

      id = R.id.txWifiState;
      TextView txWifiState = ViewBindings.findChildViewById(rootView, id);
      if (txWifiState == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the cast throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new ActivityMain2Binding((ConstraintLayout) rootView, adViewContainer, cardMobile,
          cardWifi, nextBtn, titleMobileInfo, titleText, titleWifiInfo, txDHCPNetmask,
          txDHCPgateway, txDHCPip, txMobileCountry, txMobileOperator, txMobileOperatorName,
          txMobilePhoneType, txMobileRoaming, txMobiletype, txSimCountryIso, txSimOperator,
          txSimOperatorName, txWifiInfoFrequency, txWifiInfoSSID, txWifiState);
    }
    // getResourceName turns the numeric id into package:type/entry text. For example, if
    // ad_view_container and cardMobile were found but cardWifi is absent, id equals R.id.cardWifi
    // and the message ends in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by a returned null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
