/*
 * Gives an activity typed, non-null access to the views of the activity_contact_support layout.
 * These are a CoordinatorLayout root with a toolbar, name, mobile and message fields, a submit
 * button, two LinearLayouts for call and email support, and a progress bar. inflate produces the
 * root view and passes it to bind. bind resolves the eight required children by ID and throws on
 * the first one it cannot find. The private constructor is called only from bind, once every
 * lookup has succeeded.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbelia.glsapp.R;

public final class ActivityContactSupportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmitInquiry;

  @NonNull
  public final Toolbar contactToolbar;

  @NonNull
  public final EditText etInqMessage;

  @NonNull
  public final EditText etInqMobile;

  @NonNull
  public final EditText etInqName;

  @NonNull
  public final LinearLayout layoutCallSupport;

  @NonNull
  public final LinearLayout layoutEmailSupport;

  @NonNull
  public final ProgressBar pbInquiry;

  /**
   * Every argument is a non-null view already found under the same root, so the fields never need
   * null checks.
   */
  private ActivityContactSupportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmitInquiry, @NonNull Toolbar contactToolbar,
      @NonNull EditText etInqMessage, @NonNull EditText etInqMobile, @NonNull EditText etInqName,
      @NonNull LinearLayout layoutCallSupport, @NonNull LinearLayout layoutEmailSupport,
      @NonNull ProgressBar pbInquiry) {
    this.rootView = rootView;
    this.btnSubmitInquiry = btnSubmitInquiry;
    this.contactToolbar = contactToolbar;
    this.etInqMessage = etInqMessage;
    this.etInqMobile = etInqMobile;
    this.etInqName = etInqName;
    this.layoutCallSupport = layoutCallSupport;
    this.layoutEmailSupport = layoutEmailSupport;
    this.pbInquiry = pbInquiry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, since parent only supplies layout parameters.
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's ID, skipping the
    // constructor and reaching the error path.
    missingId: {
      // The order of lookups decides which view is named when several are missing. With both
      // contactToolbar and pbInquiry absent, the error reports contactToolbar.
      id = R.id.btnSubmitInquiry;
      Button btnSubmitInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitInquiry == null) {
        break missingId;
      }

      id = R.id.contactToolbar;
      Toolbar contactToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactToolbar == null) {
        break missingId;
      }

      id = R.id.etInqMessage;
      EditText etInqMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInqMessage == null) {
        break missingId;
      }

      id = R.id.etInqMobile;
      EditText etInqMobile = ViewBindings.findChildViewById(rootView, id);
      if (etInqMobile == null) {
        break missingId;
      }

      id = R.id.etInqName;
      EditText etInqName = ViewBindings.findChildViewById(rootView, id);
      if (etInqName == null) {
        break missingId;
      }

      id = R.id.layoutCallSupport;
      LinearLayout layoutCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallSupport == null) {
        break missingId;
      }

      id = R.id.layoutEmailSupport;
      LinearLayout layoutEmailSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailSupport == null) {
        break missingId;
      }

      id = R.id.pbInquiry;
      ProgressBar pbInquiry = ViewBindings.findChildViewById(rootView, id);
      if (pbInquiry == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityContactSupportBinding((CoordinatorLayout) rootView, btnSubmitInquiry,
          contactToolbar, etInqMessage, etInqMobile, etInqName, layoutCallSupport,
          layoutEmailSupport, pbInquiry);
    }
    // Converts the numeric ID to its package:id/name form so the message identifies the view, for
    // example ending in ":id/pbInquiry".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of inflate as well, so a layout lacking any of these eight
    // views fails at inflation rather than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
