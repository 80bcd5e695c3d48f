/*
 * Gives typed access to the nineteen views of the fragment_discovery layout, whose root is a
 * CoordinatorLayout. The two inflate overloads create the tree from the layout resource,
 * optionally add it to a parent, and pass it to bind. bind searches the tree for each required id
 * in a fixed order and builds an instance only when every one is found; otherwise it throws with
 * the resource name of the first absent id. Once built, the binding holds no state beyond final
 * references into that single tree.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbelia.glsapp.R;

/**
 * Immutable after construction: every field is final and set once by the private constructor from
 * views located by bind.
 */
public final class FragmentDiscoveryBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind received, returned by getRoot and used by callers as the
   * content view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnOpenFilter;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar discoveryProgressBar;

  @NonNull
  public final EditText etSearchProfiles;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final LinearLayout layoutErrorState;

  @NonNull
  public final LinearLayout layoutSpotlightContainer;

  /**
   * bind assigns the generic result of findChildViewById to this RecyclerView type, so a view with
   * this id of another class throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final RecyclerView rvCandidates;

  @NonNull
  public final RecyclerView rvSpotlight;

  @NonNull
  public final Spinner spinnerSort;

  @NonNull
  public final TextView tabAllProfiles;

  @NonNull
  public final TextView tabMyMatches;

  @NonNull
  public final TextView tabShortlisted;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvErrorSubtitle;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvGridTitle;

  @NonNull
  public final TextView tvProfileCount;

  /**
   * Only bind calls this, after confirming all nineteen views are non-null, so no argument check
   * is done here.
   */
  private FragmentDiscoveryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnOpenFilter, @NonNull Button btnRetry,
      @NonNull ProgressBar discoveryProgressBar, @NonNull EditText etSearchProfiles,
      @NonNull LinearLayout layoutEmptyState, @NonNull LinearLayout layoutErrorState,
      @NonNull LinearLayout layoutSpotlightContainer, @NonNull RecyclerView rvCandidates,
      @NonNull RecyclerView rvSpotlight, @NonNull Spinner spinnerSort,
      @NonNull TextView tabAllProfiles, @NonNull TextView tabMyMatches,
      @NonNull TextView tabShortlisted, @NonNull TextView tvEmptySubtitle,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvErrorSubtitle,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvGridTitle,
      @NonNull TextView tvProfileCount) {
    this.rootView = rootView;
    this.btnOpenFilter = btnOpenFilter;
    this.btnRetry = btnRetry;
    this.discoveryProgressBar = discoveryProgressBar;
    this.etSearchProfiles = etSearchProfiles;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutErrorState = layoutErrorState;
    this.layoutSpotlightContainer = layoutSpotlightContainer;
    this.rvCandidates = rvCandidates;
    this.rvSpotlight = rvSpotlight;
    this.spinnerSort = spinnerSort;
    this.tabAllProfiles = tabAllProfiles;
    this.tabMyMatches = tabMyMatches;
    this.tabShortlisted = tabShortlisted;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvErrorSubtitle = tvErrorSubtitle;
    this.tvErrorTitle = tvErrorTitle;
    this.tvGridTitle = tvGridTitle;
    this.tvProfileCount = tvProfileCount;
  }

  /**
   * The return type is narrowed from View to CoordinatorLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attach; the root then
   * carries no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView, so that flag needs a real
   * container.
   */
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false here; a given parent is used only to build the root's layout
    // parameters, so the attach below happens exactly once.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    // Adds the root itself because attachToRoot was false, leaving bind free to work on the root
    // view rather than on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any absent required id makes bind throw, so a fresh inflation returns either a complete
    // binding or an exception.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, as long as its root is a CoordinatorLayout and it contains
   * all nineteen ids. Lookups follow field order, so with tvEmptyTitle and tvGridTitle both absent
   * the message names tvEmptyTitle, because tvEmptyTitle is looked up first.
   */
  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view left in "id".
    int id;
    // Each break leaves the block before the constructor call, skipping straight to building the
    // error message; falling off the end of the block can only happen through a break.
    missingId: {
      id = R.id.btnOpenFilter;
      ImageButton btnOpenFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFilter == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.discoveryProgressBar;
      ProgressBar discoveryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (discoveryProgressBar == null) {
        break missingId;
      }

      id = R.id.etSearchProfiles;
      EditText etSearchProfiles = ViewBindings.findChildViewById(rootView, id);
      if (etSearchProfiles == null) {
        break missingId;
      }

      id = R.id.layoutEmptyState;
      LinearLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.layoutErrorState;
      LinearLayout layoutErrorState = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorState == null) {
        break missingId;
      }

      id = R.id.layoutSpotlightContainer;
      LinearLayout layoutSpotlightContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpotlightContainer == null) {
        break missingId;
      }

      id = R.id.rvCandidates;
      RecyclerView rvCandidates = ViewBindings.findChildViewById(rootView, id);
      if (rvCandidates == null) {
        break missingId;
      }

      id = R.id.rvSpotlight;
      RecyclerView rvSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (rvSpotlight == null) {
        break missingId;
      }

      id = R.id.spinnerSort;
      Spinner spinnerSort = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSort == null) {
        break missingId;
      }

      id = R.id.tabAllProfiles;
      TextView tabAllProfiles = ViewBindings.findChildViewById(rootView, id);
      if (tabAllProfiles == null) {
        break missingId;
      }

      id = R.id.tabMyMatches;
      TextView tabMyMatches = ViewBindings.findChildViewById(rootView, id);
      if (tabMyMatches == null) {
        break missingId;
      }

      id = R.id.tabShortlisted;
      TextView tabShortlisted = ViewBindings.findChildViewById(rootView, id);
      if (tabShortlisted == null) {
        break missingId;
      }

      id = R.id.tvEmptySubtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorSubtitle;
      TextView tvErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvGridTitle;
      TextView tvGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTitle == null) {
        break missingId;
      }

      id = R.id.tvProfileCount;
      TextView tvProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCount == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout, even when every child was found.
      return new FragmentDiscoveryBinding((CoordinatorLayout) rootView, btnOpenFilter, btnRetry,
          discoveryProgressBar, etSearchProfiles, layoutEmptyState, layoutErrorState,
          layoutSpotlightContainer, rvCandidates, rvSpotlight, spinnerSort, tabAllProfiles,
          tabMyMatches, tabShortlisted, tvEmptySubtitle, tvEmptyTitle, tvErrorSubtitle,
          tvErrorTitle, tvGridTitle, tvProfileCount);
    }
    // The id left in "id" is always a valid layout id, so the lookup yields a name such as
    // "com.pelbelia.glsapp:id/rvCandidates" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for an absent view, so callers cannot tell it apart from
    // other null errors by type alone, only by this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
