/*
 * Binds the activity_membership layout to typed references for its eighteen required views: three
 * buttons, a card, three linear layouts, a toolbar and ten text views. inflate builds the tree
 * from R.layout.activity_membership and passes the root to bind. bind can also wrap a tree that
 * was inflated elsewhere. bind fetches each view by id in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException with that resource name. Otherwise it casts the
 * root to CoordinatorLayout and stores everything in one holder whose fields cannot be reassigned,
 * so users can read the fields without null checks.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelbelia.glsapp.R;

public final class ActivityMembershipBinding implements ViewBinding {
  /**
   * Private so that callers go through getRoot, which returns it as the CoordinatorLayout checked
   * by the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field and every public field after it holds a view that bind has confirmed is present.
   * Each is assigned exactly once by the private constructor.
   */
  @NonNull
  public final Button btnPlanBasicStatus;

  @NonNull
  public final Button btnUpgradeGold;

  @NonNull
  public final Button btnUpgradePremium;

  /**
   * Typed as MaterialCardView, so a view with this id in the layout must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final MaterialCardView cardUrgencyBanner;

  /**
   * The three LinearLayout fields share one type, so each relies on its own id to pick the right
   * container.
   */
  @NonNull
  public final LinearLayout llBasicFeatures;

  @NonNull
  public final LinearLayout llGoldFeatures;

  @NonNull
  public final LinearLayout llPremiumFeatures;

  @NonNull
  public final Toolbar membershipToolbar;

  @NonNull
  public final TextView tvBasicPlanTitle;

  @NonNull
  public final TextView tvBasicPrice;

  @NonNull
  public final TextView tvGoldBadge;

  @NonNull
  public final TextView tvGoldOriginalPrice;

  @NonNull
  public final TextView tvGoldPlanTitle;

  @NonNull
  public final TextView tvGoldPrice;

  @NonNull
  public final TextView tvPremiumBadge;

  @NonNull
  public final TextView tvPremiumPlanTitle;

  @NonNull
  public final TextView tvPremiumPrice;

  @NonNull
  public final TextView tvUrgencyCountdown;

  /**
   * Private, so an instance can only come from bind, after every argument has passed its null
   * check. The arguments are in the same order as the lookups in bind.
   */
  private ActivityMembershipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnPlanBasicStatus, @NonNull Button btnUpgradeGold,
      @NonNull Button btnUpgradePremium, @NonNull MaterialCardView cardUrgencyBanner,
      @NonNull LinearLayout llBasicFeatures, @NonNull LinearLayout llGoldFeatures,
      @NonNull LinearLayout llPremiumFeatures, @NonNull Toolbar membershipToolbar,
      @NonNull TextView tvBasicPlanTitle, @NonNull TextView tvBasicPrice,
      @NonNull TextView tvGoldBadge, @NonNull TextView tvGoldOriginalPrice,
      @NonNull TextView tvGoldPlanTitle, @NonNull TextView tvGoldPrice,
      @NonNull TextView tvPremiumBadge, @NonNull TextView tvPremiumPlanTitle,
      @NonNull TextView tvPremiumPrice, @NonNull TextView tvUrgencyCountdown) {
    this.rootView = rootView;
    this.btnPlanBasicStatus = btnPlanBasicStatus;
    this.btnUpgradeGold = btnUpgradeGold;
    this.btnUpgradePremium = btnUpgradePremium;
    this.cardUrgencyBanner = cardUrgencyBanner;
    this.llBasicFeatures = llBasicFeatures;
    this.llGoldFeatures = llGoldFeatures;
    this.llPremiumFeatures = llPremiumFeatures;
    this.membershipToolbar = membershipToolbar;
    this.tvBasicPlanTitle = tvBasicPlanTitle;
    this.tvBasicPrice = tvBasicPrice;
    this.tvGoldBadge = tvGoldBadge;
    this.tvGoldOriginalPrice = tvGoldOriginalPrice;
    this.tvGoldPlanTitle = tvGoldPlanTitle;
    this.tvGoldPrice = tvGoldPrice;
    this.tvPremiumBadge = tvPremiumBadge;
    this.tvPremiumPlanTitle = tvPremiumPlanTitle;
    this.tvPremiumPrice = tvPremiumPrice;
    this.tvUrgencyCountdown = tvUrgencyCountdown;
  }

  /**
   * Returns the root passed to bind, not one of the child fields.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params from the layout file are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so any attaching happens below. parent, if given, only
    // provides layout params during inflation.
    View root = inflater.inflate(R.layout.activity_membership, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so callers must supply
    // a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree is checked the same way as a tree passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order, and id is reassigned before each one, so after a break
    // it names the first missing view. For example, if only llGoldFeatures is absent, the three
    // buttons, the card and llBasicFeatures pass, id becomes R.id.llGoldFeatures, and the break
    // skips the return.
    missingId: {
      id = R.id.btnPlanBasicStatus;
      Button btnPlanBasicStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanBasicStatus == null) {
        break missingId;
      }

      id = R.id.btnUpgradeGold;
      Button btnUpgradeGold = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeGold == null) {
        break missingId;
      }

      id = R.id.btnUpgradePremium;
      Button btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePremium == null) {
        break missingId;
      }

      id = R.id.cardUrgencyBanner;
      MaterialCardView cardUrgencyBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardUrgencyBanner == null) {
        break missingId;
      }

      id = R.id.llBasicFeatures;
      LinearLayout llBasicFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llBasicFeatures == null) {
        break missingId;
      }

      id = R.id.llGoldFeatures;
      LinearLayout llGoldFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llGoldFeatures == null) {
        break missingId;
      }

      id = R.id.llPremiumFeatures;
      LinearLayout llPremiumFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumFeatures == null) {
        break missingId;
      }

      id = R.id.membershipToolbar;
      Toolbar membershipToolbar = ViewBindings.findChildViewById(rootView, id);
      if (membershipToolbar == null) {
        break missingId;
      }

      id = R.id.tvBasicPlanTitle;
      TextView tvBasicPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvBasicPrice;
      TextView tvBasicPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPrice == null) {
        break missingId;
      }

      id = R.id.tvGoldBadge;
      TextView tvGoldBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBadge == null) {
        break missingId;
      }

      id = R.id.tvGoldOriginalPrice;
      TextView tvGoldOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvGoldPlanTitle;
      TextView tvGoldPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvGoldPrice;
      TextView tvGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPrice == null) {
        break missingId;
      }

      id = R.id.tvPremiumBadge;
      TextView tvPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumBadge == null) {
        break missingId;
      }

      id = R.id.tvPremiumPlanTitle;
      TextView tvPremiumPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvPremiumPrice;
      TextView tvPremiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPrice == null) {
        break missingId;
      }

      id = R.id.tvUrgencyCountdown;
      TextView tvUrgencyCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgencyCountdown == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast still throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new ActivityMembershipBinding((CoordinatorLayout) rootView, btnPlanBasicStatus,
          btnUpgradeGold, btnUpgradePremium, cardUrgencyBanner, llBasicFeatures, llGoldFeatures,
          llPremiumFeatures, membershipToolbar, tvBasicPlanTitle, tvBasicPrice, tvGoldBadge,
          tvGoldOriginalPrice, tvGoldPlanTitle, tvGoldPrice, tvPremiumBadge, tvPremiumPlanTitle,
          tvPremiumPrice, tvUrgencyCountdown);
    }
    // getResourceName returns a name of the form package:id/entry, which goes into the message.
    // Its own not-found exception would replace the intended one if id were unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
