/*
 * Binds the fragment_home layout, whose root is a ScrollView, exposing seventeen views as typed
 * final fields: four buttons, nine MaterialCardView cards, a progress bar and three text views.
 * Callers either inflate through the two factory methods or pass an existing tree to bind. Both
 * paths end in bind, which resolves the views one by one in field order and calls the private
 * constructor only when all are present; an absent view ends in an exception naming its id. The
 * binding keeps no other state and belongs to the single tree it was built from.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelbelia.glsapp.R;

/**
 * Has no mutable state; every reference it holds is fixed when bind constructs it.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The ScrollView root that bind received and cast, the same object that getRoot returns.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCompleteNow;

  @NonNull
  public final Button btnUnlockContacts;

  @NonNull
  public final Button btnUpdateMyProfile;

  @NonNull
  public final Button btnUpgradeMyPlan;

  /**
   * MaterialCardView comes from the Material Components library, so the layout must declare these
   * ids with that class or a subclass; any other view type fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardActionContact;

  @NonNull
  public final MaterialCardView cardActionEvents;

  @NonNull
  public final MaterialCardView cardActionFindMatches;

  @NonNull
  public final MaterialCardView cardActionShortlisted;

  @NonNull
  public final MaterialCardView cardIncompleteWarning;

  @NonNull
  public final MaterialCardView cardPendingWarning;

  @NonNull
  public final MaterialCardView cardTierBasic;

  @NonNull
  public final MaterialCardView cardTierGold;

  @NonNull
  public final MaterialCardView cardTierPremium;

  @NonNull
  public final ProgressBar pbCompleteness;

  @NonNull
  public final TextView tvCompletenessPct;

  @NonNull
  public final TextView tvProfileViewsCount;

  @NonNull
  public final TextView tvWelcomeName;

  /**
   * Called only from bind once all seventeen views are found, so every field is non-null from the
   * start.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull Button btnCompleteNow,
      @NonNull Button btnUnlockContacts, @NonNull Button btnUpdateMyProfile,
      @NonNull Button btnUpgradeMyPlan, @NonNull MaterialCardView cardActionContact,
      @NonNull MaterialCardView cardActionEvents, @NonNull MaterialCardView cardActionFindMatches,
      @NonNull MaterialCardView cardActionShortlisted,
      @NonNull MaterialCardView cardIncompleteWarning,
      @NonNull MaterialCardView cardPendingWarning, @NonNull MaterialCardView cardTierBasic,
      @NonNull MaterialCardView cardTierGold, @NonNull MaterialCardView cardTierPremium,
      @NonNull ProgressBar pbCompleteness, @NonNull TextView tvCompletenessPct,
      @NonNull TextView tvProfileViewsCount, @NonNull TextView tvWelcomeName) {
    this.rootView = rootView;
    this.btnCompleteNow = btnCompleteNow;
    this.btnUnlockContacts = btnUnlockContacts;
    this.btnUpdateMyProfile = btnUpdateMyProfile;
    this.btnUpgradeMyPlan = btnUpgradeMyPlan;
    this.cardActionContact = cardActionContact;
    this.cardActionEvents = cardActionEvents;
    this.cardActionFindMatches = cardActionFindMatches;
    this.cardActionShortlisted = cardActionShortlisted;
    this.cardIncompleteWarning = cardIncompleteWarning;
    this.cardPendingWarning = cardPendingWarning;
    this.cardTierBasic = cardTierBasic;
    this.cardTierGold = cardTierGold;
    this.cardTierPremium = cardTierPremium;
    this.pbCompleteness = pbCompleteness;
    this.tvCompletenessPct = tvCompletenessPct;
    this.tvProfileViewsCount = tvProfileViewsCount;
    this.tvWelcomeName = tvWelcomeName;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach turned off, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: a parent, if given, only supplies layout
    // parameters for the root, and addView below performs the single attach.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view absent from the new tree makes bind throw, so this returns a complete
    // binding or nothing.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, which must have a ScrollView root and all seventeen ids.
   * Because lookups follow field order, a tree lacking both cardTierGold and tvWelcomeName is
   * reported as missing cardTierGold.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view left in "id".
    int id;
    // The labelled block gives a single exit for every failed lookup; only the return inside it
    // avoids the exception code that follows.
    missingId: {
      id = R.id.btnCompleteNow;
      Button btnCompleteNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteNow == null) {
        break missingId;
      }

      id = R.id.btnUnlockContacts;
      Button btnUnlockContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockContacts == null) {
        break missingId;
      }

      id = R.id.btnUpdateMyProfile;
      Button btnUpdateMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateMyProfile == null) {
        break missingId;
      }

      id = R.id.btnUpgradeMyPlan;
      Button btnUpgradeMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeMyPlan == null) {
        break missingId;
      }

      id = R.id.cardActionContact;
      MaterialCardView cardActionContact = ViewBindings.findChildViewById(rootView, id);
      if (cardActionContact == null) {
        break missingId;
      }

      id = R.id.cardActionEvents;
      MaterialCardView cardActionEvents = ViewBindings.findChildViewById(rootView, id);
      if (cardActionEvents == null) {
        break missingId;
      }

      id = R.id.cardActionFindMatches;
      MaterialCardView cardActionFindMatches = ViewBindings.findChildViewById(rootView, id);
      if (cardActionFindMatches == null) {
        break missingId;
      }

      id = R.id.cardActionShortlisted;
      MaterialCardView cardActionShortlisted = ViewBindings.findChildViewById(rootView, id);
      if (cardActionShortlisted == null) {
        break missingId;
      }

      id = R.id.cardIncompleteWarning;
      MaterialCardView cardIncompleteWarning = ViewBindings.findChildViewById(rootView, id);
      if (cardIncompleteWarning == null) {
        break missingId;
      }

      id = R.id.cardPendingWarning;
      MaterialCardView cardPendingWarning = ViewBindings.findChildViewById(rootView, id);
      if (cardPendingWarning == null) {
        break missingId;
      }

      id = R.id.cardTierBasic;
      MaterialCardView cardTierBasic = ViewBindings.findChildViewById(rootView, id);
      if (cardTierBasic == null) {
        break missingId;
      }

      id = R.id.cardTierGold;
      MaterialCardView cardTierGold = ViewBindings.findChildViewById(rootView, id);
      if (cardTierGold == null) {
        break missingId;
      }

      id = R.id.cardTierPremium;
      MaterialCardView cardTierPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardTierPremium == null) {
        break missingId;
      }

      id = R.id.pbCompleteness;
      ProgressBar pbCompleteness = ViewBindings.findChildViewById(rootView, id);
      if (pbCompleteness == null) {
        break missingId;
      }

      id = R.id.tvCompletenessPct;
      TextView tvCompletenessPct = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletenessPct == null) {
        break missingId;
      }

      id = R.id.tvProfileViewsCount;
      TextView tvProfileViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileViewsCount == null) {
        break missingId;
      }

      id = R.id.tvWelcomeName;
      TextView tvWelcomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast throws ClassCastException
      // if rootView is not a ScrollView, even though every child was found.
      return new FragmentHomeBinding((ScrollView) rootView, btnCompleteNow, btnUnlockContacts,
          btnUpdateMyProfile, btnUpgradeMyPlan, cardActionContact, cardActionEvents,
          cardActionFindMatches, cardActionShortlisted, cardIncompleteWarning,
          cardPendingWarning, cardTierBasic, cardTierGold, cardTierPremium, pbCompleteness,
          tvCompletenessPct, tvProfileViewsCount, tvWelcomeName);
    }
    // Turns the numeric id into its full resource name, for example "Missing required view with
    // ID: com.pelbelia.glsapp:id/btnCompleteNow".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so a partly built binding can never reach
    // a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
