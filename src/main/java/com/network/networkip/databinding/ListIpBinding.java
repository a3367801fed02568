/*
 * Binds the list_ip layout, whose root is a LinearLayout holding the ipaddress, logo, mac and
 * vendor views. The inflate methods hand the new view to bind, which finds each of the four
 * children by id and stores them through the private constructor. A missing child ends in a
 * NullPointerException that names its id.
 */
package com.network.networkip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.networkip.R;

public final class ListIpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ipaddress;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mac;

  @NonNull
  public final TextView vendor;

  private ListIpBinding(@NonNull LinearLayout rootView, @NonNull TextView ipaddress,
      @NonNull ImageView logo, @NonNull TextView mac, @NonNull TextView vendor) {
    this.rootView = rootView;
    this.ipaddress = ipaddress;
    this.logo = logo;
    this.mac = mac;
    this.vendor = vendor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the four stored views were found under.
    return rootView;
  }

  @NonNull
  public static ListIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ipaddress, logo, mac, vendor; the first that returns null breaks
    // out, and id then names it in the exception.
    missingId: {
      id = R.id.ipaddress;
      TextView ipaddress = ViewBindings.findChildViewById(rootView, id);
      if (ipaddress == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.vendor;
      TextView vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ListIpBinding((LinearLayout) rootView, ipaddress, logo, mac, vendor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
