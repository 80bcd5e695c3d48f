/*
 * Binds the item_spotlight_card layout, a MaterialCardView root with a photo and four text views,
 * to typed fields. Both inflate overloads inflate the layout without attaching, optionally add it
 * to the given parent, and hand the root to bind. bind takes the root itself as cardSpotlight and
 * looks up the five children in order. It either constructs the binding or throws, naming the
 * first id it could not find.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelbelia.glsapp.R;

public final class ItemSpotlightCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardSpotlight;

  @NonNull
  public final ImageView ivSpotlightPhoto;

  @NonNull
  public final TextView tvSpotlightBadge;

  @NonNull
  public final TextView tvSpotlightCaste;

  @NonNull
  public final TextView tvSpotlightName;

  @NonNull
  public final TextView tvSpotlightSubtitle;

  /**
   * Private, so only bind supplies these views. rootView and cardSpotlight are the same card
   * instance.
   */
  private ItemSpotlightCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardSpotlight, @NonNull ImageView ivSpotlightPhoto,
      @NonNull TextView tvSpotlightBadge, @NonNull TextView tvSpotlightCaste,
      @NonNull TextView tvSpotlightName, @NonNull TextView tvSpotlightSubtitle) {
    this.rootView = rootView;
    this.cardSpotlight = cardSpotlight;
    this.ivSpotlightPhoto = ivSpotlightPhoto;
    this.tvSpotlightBadge = tvSpotlightBadge;
    this.tvSpotlightCaste = tvSpotlightCaste;
    this.tvSpotlightName = tvSpotlightName;
    this.tvSpotlightSubtitle = tvSpotlightSubtitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated card rather than the parent.
    View root = inflater.inflate(R.layout.item_spotlight_card, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotlightCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by a cast before any id is set. A root that is not a MaterialCardView
      // fails here with a ClassCastException, not with the missing-view message.
      MaterialCardView cardSpotlight = (MaterialCardView) rootView;

      // id is assigned before each lookup, so the code after the block reports exactly the view
      // that came back null. For example, it reports tvSpotlightCaste when that is the first one
      // absent.
      id = R.id.ivSpotlightPhoto;
      ImageView ivSpotlightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotlightPhoto == null) {
        break missingId;
      }

      id = R.id.tvSpotlightBadge;
      TextView tvSpotlightBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlightBadge == null) {
        break missingId;
      }

      id = R.id.tvSpotlightCaste;
      TextView tvSpotlightCaste = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlightCaste == null) {
        break missingId;
      }

      id = R.id.tvSpotlightName;
      TextView tvSpotlightName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlightName == null) {
        break missingId;
      }

      id = R.id.tvSpotlightSubtitle;
      TextView tvSpotlightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlightSubtitle == null) {
        break missingId;
      }

      return new ItemSpotlightCardBinding((MaterialCardView) rootView, cardSpotlight,
          ivSpotlightPhoto, tvSpotlightBadge, tvSpotlightCaste, tvSpotlightName,
          tvSpotlightSubtitle);
    }
    // Reached only through a break, so id holds one of the five child ids. It resolves to a name
    // such as com.pelbelia.glsapp:id/tvSpotlightName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
