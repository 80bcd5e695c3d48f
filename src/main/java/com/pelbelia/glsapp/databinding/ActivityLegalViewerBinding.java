/*
 * Binds the legal-viewer layout, a CoordinatorLayout with a toolbar and three text views, into one
 * object with a final reference to each view; inflate creates the tree and passes it to bind,
 * which returns a binding only when all four views are found.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbelia.glsapp.R;

public final class ActivityLegalViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar legalToolbar;

  @NonNull
  public final TextView tvLegalContent;

  @NonNull
  public final TextView tvLegalDate;

  @NonNull
  public final TextView tvLegalTitle;

  /**
   * The constructor is private, so bind is its only caller; the three TextView arguments share a
   * type, so swapping content, date or title in that call would still compile.
   */
  private ActivityLegalViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar legalToolbar, @NonNull TextView tvLegalContent,
      @NonNull TextView tvLegalDate, @NonNull TextView tvLegalTitle) {
    this.rootView = rootView;
    this.legalToolbar = legalToolbar;
    this.tvLegalContent = tvLegalContent;
    this.tvLegalDate = tvLegalDate;
    this.tvLegalTitle = tvLegalTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent; the next step
    // attaches it, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_legal_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalViewerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id keeps the last id looked up, so if tvLegalDate is missing, the error names tvLegalDate
    // even though legalToolbar and tvLegalContent were found.
    missingId: {
      id = R.id.legalToolbar;
      Toolbar legalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (legalToolbar == null) {
        break missingId;
      }

      id = R.id.tvLegalContent;
      TextView tvLegalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalContent == null) {
        break missingId;
      }

      id = R.id.tvLegalDate;
      TextView tvLegalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalDate == null) {
        break missingId;
      }

      id = R.id.tvLegalTitle;
      TextView tvLegalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails if the root is not a
      // CoordinatorLayout.
      return new ActivityLegalViewerBinding((CoordinatorLayout) rootView, legalToolbar,
          tvLegalContent, tvLegalDate, tvLegalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
