/*
 * Wraps the inflated about-us layout so callers reach its root and toolbar as typed fields. Both
 * inflate overloads inflate without attaching, add the root to the parent themselves when asked,
 * and then pass the view to bind. bind looks up the toolbar by ID and either builds the binding or
 * throws an error that names the missing ID.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbelia.glsapp.R;

/**
 * Binds the toolbar of activity_about_us. An instance exists only if the toolbar is found and the
 * root is a CoordinatorLayout.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar aboutToolbar;

  private ActivityAboutUsBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar aboutToolbar) {
    this.rootView = rootView;
    this.aboutToolbar = aboutToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; attaching is
    // left to addView. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path, with
    // id still holding the ID that was searched for.
    missingId: {
      id = R.id.aboutToolbar;
      Toolbar aboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a CoordinatorLayout.
      return new ActivityAboutUsBinding((CoordinatorLayout) rootView, aboutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
