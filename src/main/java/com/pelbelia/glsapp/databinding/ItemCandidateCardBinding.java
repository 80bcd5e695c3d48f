/*
 * Binds the item_candidate_card layout, whose root is a MaterialCardView, to typed fields for its
 * buttons, photo and text views. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up nine child views by id and throws on the first one not found, naming its
 * resource. If all are found, it calls the private constructor with every view. The root fills two
 * slots: the private rootView field and the public cardCandidate field.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelbelia.glsapp.R;

public final class ItemCandidateCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnCardShortlist;

  @NonNull
  public final Button btnCardViewProfile;

  @NonNull
  public final MaterialCardView cardCandidate;

  @NonNull
  public final ImageView ivCandidatePhoto;

  @NonNull
  public final TextView tvCardEdu;

  @NonNull
  public final TextView tvCardFullName;

  @NonNull
  public final TextView tvCardJob;

  @NonNull
  public final TextView tvCardLocation;

  @NonNull
  public final TextView tvCardSubtitle;

  @NonNull
  public final TextView tvPlanBadge;

  /**
   * Private, so every instance comes from bind and holds ten non-null public view references.
   * rootView and cardCandidate receive the same object.
   */
  private ItemCandidateCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnCardShortlist, @NonNull Button btnCardViewProfile,
      @NonNull MaterialCardView cardCandidate, @NonNull ImageView ivCandidatePhoto,
      @NonNull TextView tvCardEdu, @NonNull TextView tvCardFullName, @NonNull TextView tvCardJob,
      @NonNull TextView tvCardLocation, @NonNull TextView tvCardSubtitle,
      @NonNull TextView tvPlanBadge) {
    this.rootView = rootView;
    this.btnCardShortlist = btnCardShortlist;
    this.btnCardViewProfile = btnCardViewProfile;
    this.cardCandidate = cardCandidate;
    this.ivCandidatePhoto = ivCandidatePhoto;
    this.tvCardEdu = tvCardEdu;
    this.tvCardFullName = tvCardFullName;
    this.tvCardJob = tvCardJob;
    this.tvCardLocation = tvCardLocation;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvPlanBadge = tvPlanBadge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself rather than the parent. The
    // parent only shapes the card's layout parameters.
    View root = inflater.inflate(R.layout.item_candidate_card, parent, false);
    if (attachToParent) {
      // Manual attach, used only when asked; a null parent here would fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidateCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the first missing view. With both
      // the photo and the badge absent, the message names ivCandidatePhoto.
      id = R.id.btnCardShortlist;
      ImageButton btnCardShortlist = ViewBindings.findChildViewById(rootView, id);
      if (btnCardShortlist == null) {
        break missingId;
      }

      id = R.id.btnCardViewProfile;
      Button btnCardViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCardViewProfile == null) {
        break missingId;
      }

      // The card is the root, not a child, so it is cast rather than searched for and cannot cause
      // a break. That is why no id is set for it.
      MaterialCardView cardCandidate = (MaterialCardView) rootView;

      id = R.id.ivCandidatePhoto;
      ImageView ivCandidatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCandidatePhoto == null) {
        break missingId;
      }

      id = R.id.tvCardEdu;
      TextView tvCardEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEdu == null) {
        break missingId;
      }

      id = R.id.tvCardFullName;
      TextView tvCardFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFullName == null) {
        break missingId;
      }

      id = R.id.tvCardJob;
      TextView tvCardJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCardJob == null) {
        break missingId;
      }

      id = R.id.tvCardLocation;
      TextView tvCardLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLocation == null) {
        break missingId;
      }

      id = R.id.tvCardSubtitle;
      TextView tvCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPlanBadge;
      TextView tvPlanBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBadge == null) {
        break missingId;
      }

      // The root is passed both as rootView and as cardCandidate, so getRoot() and cardCandidate
      // return the same card.
      return new ItemCandidateCardBinding((MaterialCardView) rootView, btnCardShortlist,
          btnCardViewProfile, cardCandidate, ivCandidatePhoto, tvCardEdu, tvCardFullName, tvCardJob,
          tvCardLocation, tvCardSubtitle, tvPlanBadge);
    }
    // getResourceName yields a name such as com.pelbelia.glsapp:id/tvCardJob, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
