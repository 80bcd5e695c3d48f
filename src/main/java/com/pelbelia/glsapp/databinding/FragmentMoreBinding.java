/*
 * Wraps the fragment_more layout's view tree, a ScrollView root holding a card, an image, a logout
 * button and menu text views, in one object with a final field per view. Both inflate overloads
 * inflate the layout and pass its root to bind, and callers who already hold an inflated root call
 * bind directly. bind looks up all fifteen children by resource id in a fixed order. It builds the
 * object only if every lookup succeeds; otherwise it throws, naming the first id it could not
 * find.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelbelia.glsapp.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot can return the concrete type. bind casts the root to
   * ScrollView, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public view fields are set only by the private constructor, and bind calls it only after
   * every lookup returned non-null, so callers can use them without null checks.
   */
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final MaterialCardView cardMoreProfile;

  @NonNull
  public final ImageView ivMoreAvatar;

  @NonNull
  public final TextView menuAbout;

  @NonNull
  public final TextView menuContact;

  @NonNull
  public final TextView menuEditBiodata;

  @NonNull
  public final TextView menuFranchise;

  @NonNull
  public final TextView menuMembership;

  @NonNull
  public final TextView menuParinay;

  @NonNull
  public final TextView menuPrivacy;

  @NonNull
  public final TextView menuRefund;

  @NonNull
  public final TextView menuTerms;

  @NonNull
  public final TextView menuVolunteer;

  @NonNull
  public final TextView tvMoreName;

  @NonNull
  public final TextView tvMorePlanStatus;

  private FragmentMoreBinding(@NonNull ScrollView rootView, @NonNull Button btnLogout,
      @NonNull MaterialCardView cardMoreProfile, @NonNull ImageView ivMoreAvatar,
      @NonNull TextView menuAbout, @NonNull TextView menuContact, @NonNull TextView menuEditBiodata,
      @NonNull TextView menuFranchise, @NonNull TextView menuMembership,
      @NonNull TextView menuParinay, @NonNull TextView menuPrivacy, @NonNull TextView menuRefund,
      @NonNull TextView menuTerms, @NonNull TextView menuVolunteer, @NonNull TextView tvMoreName,
      @NonNull TextView tvMorePlanStatus) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cardMoreProfile = cardMoreProfile;
    this.ivMoreAvatar = ivMoreAvatar;
    this.menuAbout = menuAbout;
    this.menuContact = menuContact;
    this.menuEditBiodata = menuEditBiodata;
    this.menuFranchise = menuFranchise;
    this.menuMembership = menuMembership;
    this.menuParinay = menuParinay;
    this.menuPrivacy = menuPrivacy;
    this.menuRefund = menuRefund;
    this.menuTerms = menuTerms;
    this.menuVolunteer = menuVolunteer;
    this.tvMoreName = tvMoreName;
    this.tvMorePlanStatus = tvMorePlanStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows ViewBinding's View return type to ScrollView, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind needs the root. The parent is still passed so the root's layout
    // parameters suit that container.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the inflated view. This branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call, and lands at the
    // error code below with id still set.
    missingId: {
      // id is set before each lookup, so after a break it holds the first missing view's id.
      // Lookups run in field order, so if both btnLogout and menuTerms are missing, only btnLogout
      // is reported.
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cardMoreProfile;
      MaterialCardView cardMoreProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardMoreProfile == null) {
        break missingId;
      }

      id = R.id.ivMoreAvatar;
      ImageView ivMoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAvatar == null) {
        break missingId;
      }

      id = R.id.menuAbout;
      TextView menuAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menuContact;
      TextView menuContact = ViewBindings.findChildViewById(rootView, id);
      if (menuContact == null) {
        break missingId;
      }

      id = R.id.menuEditBiodata;
      TextView menuEditBiodata = ViewBindings.findChildViewById(rootView, id);
      if (menuEditBiodata == null) {
        break missingId;
      }

      id = R.id.menuFranchise;
      TextView menuFranchise = ViewBindings.findChildViewById(rootView, id);
      if (menuFranchise == null) {
        break missingId;
      }

      id = R.id.menuMembership;
      TextView menuMembership = ViewBindings.findChildViewById(rootView, id);
      if (menuMembership == null) {
        break missingId;
      }

      id = R.id.menuParinay;
      TextView menuParinay = ViewBindings.findChildViewById(rootView, id);
      if (menuParinay == null) {
        break missingId;
      }

      id = R.id.menuPrivacy;
      TextView menuPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.menuRefund;
      TextView menuRefund = ViewBindings.findChildViewById(rootView, id);
      if (menuRefund == null) {
        break missingId;
      }

      id = R.id.menuTerms;
      TextView menuTerms = ViewBindings.findChildViewById(rootView, id);
      if (menuTerms == null) {
        break missingId;
      }

      id = R.id.menuVolunteer;
      TextView menuVolunteer = ViewBindings.findChildViewById(rootView, id);
      if (menuVolunteer == null) {
        break missingId;
      }

      id = R.id.tvMoreName;
      TextView tvMoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreName == null) {
        break missingId;
      }

      id = R.id.tvMorePlanStatus;
      TextView tvMorePlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePlanStatus == null) {
        break missingId;
      }

      return new FragmentMoreBinding((ScrollView) rootView, btnLogout, cardMoreProfile, ivMoreAvatar,
          menuAbout, menuContact, menuEditBiodata, menuFranchise, menuMembership, menuParinay,
          menuPrivacy, menuRefund, menuTerms, menuVolunteer, tvMoreName, tvMorePlanStatus);
    }
    // Converts the numeric id into a readable name such as com.pelbelia.glsapp:id/tvMoreName for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
