/*
 * Gives an activity typed, non-null access to the views of the activity_auth layout. These are a
 * ScrollView root holding login and register forms, their email and password fields, two tab
 * labels, a logo and a progress bar. Each inflate overload inflates the layout and hands the root
 * to bind. bind looks up every required child by resource ID and fails on the first one that is
 * absent. The private constructor is reached only from bind, so each instance holds the root plus
 * all thirteen child views, fixed for its lifetime.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbelia.glsapp.R;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Kept private so that getRoot can return it with its concrete ScrollView type rather than as a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar authProgressBar;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etLoginEmail;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etRegConfirmPassword;

  @NonNull
  public final EditText etRegEmail;

  @NonNull
  public final EditText etRegPassword;

  @NonNull
  public final ImageView ivAuthLogo;

  @NonNull
  public final LinearLayout layoutLoginForm;

  @NonNull
  public final LinearLayout layoutRegisterForm;

  @NonNull
  public final TextView tabLogin;

  @NonNull
  public final TextView tabRegister;

  private ActivityAuthBinding(@NonNull ScrollView rootView, @NonNull ProgressBar authProgressBar,
      @NonNull Button btnLogin, @NonNull Button btnRegister, @NonNull EditText etLoginEmail,
      @NonNull EditText etLoginPassword, @NonNull EditText etRegConfirmPassword,
      @NonNull EditText etRegEmail, @NonNull EditText etRegPassword, @NonNull ImageView ivAuthLogo,
      @NonNull LinearLayout layoutLoginForm, @NonNull LinearLayout layoutRegisterForm,
      @NonNull TextView tabLogin, @NonNull TextView tabRegister) {
    this.rootView = rootView;
    this.authProgressBar = authProgressBar;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPassword = etLoginPassword;
    this.etRegConfirmPassword = etRegConfirmPassword;
    this.etRegEmail = etRegEmail;
    this.etRegPassword = etRegPassword;
    this.ivAuthLogo = ivAuthLogo;
    this.layoutLoginForm = layoutLoginForm;
    this.layoutRegisterForm = layoutRegisterForm;
    this.tabLogin = tabLogin;
    this.tabRegister = tabRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. The parent here only
    // supplies layout parameters for the root, and attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root and does no inflating itself.
   */
  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, while id
    // still holds the resource ID that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. For example, if btnLogin and tabLogin are both absent, the message
      // names btnLogin.
      id = R.id.authProgressBar;
      ProgressBar authProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (authProgressBar == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etLoginEmail;
      EditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.etRegConfirmPassword;
      EditText etRegConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etRegEmail;
      EditText etRegEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRegEmail == null) {
        break missingId;
      }

      id = R.id.etRegPassword;
      EditText etRegPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegPassword == null) {
        break missingId;
      }

      id = R.id.ivAuthLogo;
      ImageView ivAuthLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthLogo == null) {
        break missingId;
      }

      id = R.id.layoutLoginForm;
      LinearLayout layoutLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginForm == null) {
        break missingId;
      }

      id = R.id.layoutRegisterForm;
      LinearLayout layoutRegisterForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterForm == null) {
        break missingId;
      }

      id = R.id.tabLogin;
      TextView tabLogin = ViewBindings.findChildViewById(rootView, id);
      if (tabLogin == null) {
        break missingId;
      }

      id = R.id.tabRegister;
      TextView tabRegister = ViewBindings.findChildViewById(rootView, id);
      if (tabRegister == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAuthBinding((ScrollView) rootView, authProgressBar, btnLogin, btnRegister,
          etLoginEmail, etLoginPassword, etRegConfirmPassword, etRegEmail, etRegPassword,
          ivAuthLogo, layoutLoginForm, layoutRegisterForm, tabLogin, tabRegister);
    }
    // getResourceName returns the full name in package:id/name form, so a missing btnLogin is
    // reported as the package name followed by ":id/btnLogin".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
