/*
 * Binds the activity_parinay_mahotsav layout to its two required views, a button and a toolbar,
 * along with the CoordinatorLayout root. inflate builds the tree from
 * R.layout.activity_parinay_mahotsav and passes its root to bind, which looks up the button and
 * then the toolbar by id. bind reports the first missing id in a NullPointerException and
 * otherwise returns a holder whose fields cannot be reassigned.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbelia.glsapp.R;

public final class ActivityParinayMahotsavBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnBookSpot;

  @NonNull
  public final Toolbar eventsToolbar;

  /**
   * Private, so instances only come from bind after both lookups have returned non-null.
   */
  private ActivityParinayMahotsavBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnBookSpot, @NonNull Toolbar eventsToolbar) {
    this.rootView = rootView;
    this.btnBookSpot = btnBookSpot;
    this.eventsToolbar = eventsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParinayMahotsavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParinayMahotsavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, parent must be non-null, because
    // addView below is called on it.
    View root = inflater.inflate(R.layout.activity_parinay_mahotsav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParinayMahotsavBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // btnBookSpot is checked first, so if both views are missing, the message names btnBookSpot.
      id = R.id.btnBookSpot;
      Button btnBookSpot = ViewBindings.findChildViewById(rootView, id);
      if (btnBookSpot == null) {
        break missingId;
      }

      id = R.id.eventsToolbar;
      Toolbar eventsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventsToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityParinayMahotsavBinding((CoordinatorLayout) rootView, btnBookSpot,
          eventsToolbar);
    }
    // Only a break reaches this line. id names the view that was not found, and the exception
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
