/*
 * Gives typed access to the six required child views of the activity_main layout, whose root is a
 * ConstraintLayout. Inflating and binding both finish in bind, which looks each view up by id in a
 * fixed order. It builds the object only when all six are present; otherwise it throws with the
 * name of the first missing id.
 */
package com.network.networkip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.networkip.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are set once in the constructor, and because bind checks each one for null, none
   * of them is null.
   */
  @NonNull
  public final Button BtnSearchIp;

  @NonNull
  public final FrameLayout adViewContainer2;

  @NonNull
  public final LinearLayout beforeLinear;

  @NonNull
  public final Button brforeBtn;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final ProgressBar scanprogressBar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button BtnSearchIp,
      @NonNull FrameLayout adViewContainer2, @NonNull LinearLayout beforeLinear,
      @NonNull Button brforeBtn, @NonNull ListView listView1,
      @NonNull ProgressBar scanprogressBar) {
    this.rootView = rootView;
    this.BtnSearchIp = BtnSearchIp;
    this.adViewContainer2 = adViewContainer2;
    this.beforeLinear = beforeLinear;
    this.brforeBtn = brforeBtn;
    this.listView1 = listView1;
    this.scanprogressBar = scanprogressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout the six stored views were found under.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the one that failed.
    // BtnSearchIp is checked first, so if both it and listView1 are absent, only BtnSearchIp is
    // named.
    missingId: {
      id = R.id.BtnSearchIp;
      Button BtnSearchIp = ViewBindings.findChildViewById(rootView, id);
      if (BtnSearchIp == null) {
        break missingId;
      }

      id = R.id.ad_view_container2;
      FrameLayout adViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer2 == null) {
        break missingId;
      }

      id = R.id.beforeLinear;
      LinearLayout beforeLinear = ViewBindings.findChildViewById(rootView, id);
      if (beforeLinear == null) {
        break missingId;
      }

      id = R.id.brforeBtn;
      Button brforeBtn = ViewBindings.findChildViewById(rootView, id);
      if (brforeBtn == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.scanprogressBar;
      ProgressBar scanprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (scanprogressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, BtnSearchIp, adViewContainer2,
          beforeLinear, brforeBtn, listView1, scanprogressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
