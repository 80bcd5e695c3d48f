/*
 * Wraps the bottom_sheet_filter layout so callers reach its twelve filter controls through typed
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind, and a caller that already has an inflated tree can call bind directly. bind
 * resolves every control and only then builds an instance through the private constructor. Every
 * field and getRoot therefore point into one inflated tree, so a binding belongs to a single
 * layout instance.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbelia.glsapp.R;

public final class BottomSheetFilterBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the view it is given to ScrollView and stores that same
   * object here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnApplyFilters;

  @NonNull
  public final EditText etFilterCaste;

  @NonNull
  public final EditText etFilterCity;

  @NonNull
  public final EditText etMaxAge;

  @NonNull
  public final EditText etMinAge;

  @NonNull
  public final RadioButton rbAllGenders;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final Spinner spinnerMangal;

  @NonNull
  public final Spinner spinnerMaritalStatus;

  @NonNull
  public final TextView tvResetFilters;

  private BottomSheetFilterBinding(@NonNull ScrollView rootView, @NonNull Button btnApplyFilters,
      @NonNull EditText etFilterCaste, @NonNull EditText etFilterCity, @NonNull EditText etMaxAge,
      @NonNull EditText etMinAge, @NonNull RadioButton rbAllGenders, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rgGender, @NonNull Spinner spinnerMangal,
      @NonNull Spinner spinnerMaritalStatus, @NonNull TextView tvResetFilters) {
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.etFilterCaste = etFilterCaste;
    this.etFilterCity = etFilterCity;
    this.etMaxAge = etMaxAge;
    this.etMinAge = etMinAge;
    this.rbAllGenders = rbAllGenders;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.spinnerMangal = spinnerMangal;
    this.spinnerMaritalStatus = spinnerMaritalStatus;
    this.tvResetFilters = tvResetFilters;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: a given parent is used only to
    // build the root's layout parameters, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required view that is absent from the inflated tree makes bind throw, so this overload
    // either returns a complete binding or throws.
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the message names the first in
   * that order; with etMinAge and rbMale both absent it reports etMinAge.
   */
  @NonNull
  public static BottomSheetFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view left in "id".
    int id;
    missingId: {
      id = R.id.btnApplyFilters;
      Button btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.etFilterCaste;
      EditText etFilterCaste = ViewBindings.findChildViewById(rootView, id);
      if (etFilterCaste == null) {
        break missingId;
      }

      id = R.id.etFilterCity;
      EditText etFilterCity = ViewBindings.findChildViewById(rootView, id);
      if (etFilterCity == null) {
        break missingId;
      }

      id = R.id.etMaxAge;
      EditText etMaxAge = ViewBindings.findChildViewById(rootView, id);
      if (etMaxAge == null) {
        break missingId;
      }

      id = R.id.etMinAge;
      EditText etMinAge = ViewBindings.findChildViewById(rootView, id);
      if (etMinAge == null) {
        break missingId;
      }

      id = R.id.rbAllGenders;
      RadioButton rbAllGenders = ViewBindings.findChildViewById(rootView, id);
      if (rbAllGenders == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.spinnerMangal;
      Spinner spinnerMangal = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMangal == null) {
        break missingId;
      }

      id = R.id.spinnerMaritalStatus;
      Spinner spinnerMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tvResetFilters;
      TextView tvResetFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFilters == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the cast still throws
      // ClassCastException if rootView is not a ScrollView.
      return new BottomSheetFilterBinding((ScrollView) rootView, btnApplyFilters, etFilterCaste,
          etFilterCity, etMaxAge, etMinAge, rbAllGenders, rbFemale, rbMale, rgGender, spinnerMangal,
          spinnerMaritalStatus, tvResetFilters);
    }
    // The name has the package:type/entry form, for example "Missing required view with ID:
    // com.pelbelia.glsapp:id/btnApplyFilters".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
