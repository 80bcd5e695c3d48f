/*
 * Wraps the edit-biodata screen's inflated layout, which has a CoordinatorLayout root, in one
 * object that holds a typed reference to each required child view: buttons, a consent checkbox, a
 * toolbar, text fields, spinners, seven step containers, a progress bar and status labels. Callers
 * either inflate the layout through inflate, which hands the new tree to bind, or pass an already
 * inflated tree straight to bind. bind looks up each view by id in a fixed order and builds the
 * binding only when all of them are found, so no holder of an instance ever sees a null field. The
 * class keeps no state beyond these final references.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbelia.glsapp.R;

/**
 * The constructor is private, so instances come only from bind; every field is final, so one
 * binding stays tied to the one view tree it was built from, and a re-inflated layout needs a new
 * binding.
 */
public final class ActivityEditBiodataBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it typed
   * as CoordinatorLayout rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Callers read these public fields directly, since there are no getters; because the fields are
   * final, a caller can change a view's state but can never change which view a field points to.
   */
  @NonNull
  public final Button btnPickIdProof;

  @NonNull
  public final Button btnPickPhoto;

  @NonNull
  public final Button btnWizardNext;

  @NonNull
  public final Button btnWizardPrev;

  @NonNull
  public final CheckBox cbConsent;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so it is the
   * type that AppCompat's setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar editToolbar;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCaste;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etDisabilityDetails;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEdu1;

  @NonNull
  public final EditText etEdu2;

  @NonNull
  public final EditText etFatherName;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etGotra;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etNative;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etPob;

  @NonNull
  public final EditText etSalary;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etSubCaste;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final EditText etTaluka;

  @NonNull
  public final EditText etTob;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final EditText etWhatsapp;

  @NonNull
  public final ImageView ivPreviewPhoto;

  /**
   * layoutStep1 through layoutStep7 are plain references to the seven step containers; this class
   * sets no visibility on them, so the code holding the binding decides which step is shown.
   */
  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final LinearLayout layoutStep3;

  @NonNull
  public final LinearLayout layoutStep4;

  @NonNull
  public final LinearLayout layoutStep5;

  @NonNull
  public final LinearLayout layoutStep6;

  @NonNull
  public final LinearLayout layoutStep7;

  @NonNull
  public final TextView lblDisabilityDetails;

  /**
   * The binding only references the progress bar and the two step labels below it; nothing here
   * reads or writes the progress value or the label text.
   */
  @NonNull
  public final ProgressBar pbWizardStep;

  @NonNull
  public final Spinner spinnerBlood;

  @NonNull
  public final Spinner spinnerComplexion;

  @NonNull
  public final Spinner spinnerDisabled;

  @NonNull
  public final Spinner spinnerForWhom;

  @NonNull
  public final Spinner spinnerJanmakshar;

  @NonNull
  public final Spinner spinnerMangalDosha;

  @NonNull
  public final Spinner spinnerShaniDosha;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final TextView tvIdStatus;

  @NonNull
  public final TextView tvStepProgressText;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Takes the root and each view in the same order as the fields; many parameters share the type
   * EditText or Spinner, so swapping two arguments in the call inside bind would still compile and
   * silently wire a field to the wrong view.
   */
  private ActivityEditBiodataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnPickIdProof, @NonNull Button btnPickPhoto, @NonNull Button btnWizardNext,
      @NonNull Button btnWizardPrev, @NonNull CheckBox cbConsent, @NonNull Toolbar editToolbar,
      @NonNull EditText etAddress, @NonNull EditText etCaste, @NonNull EditText etCity,
      @NonNull EditText etCountry, @NonNull EditText etDisabilityDetails,
      @NonNull EditText etDistrict, @NonNull EditText etDob, @NonNull EditText etEdu1,
      @NonNull EditText etEdu2, @NonNull EditText etFatherName, @NonNull EditText etFullName,
      @NonNull EditText etGotra, @NonNull EditText etHeight, @NonNull EditText etJob,
      @NonNull EditText etMobile, @NonNull EditText etNative, @NonNull EditText etPincode,
      @NonNull EditText etPob, @NonNull EditText etSalary, @NonNull EditText etState,
      @NonNull EditText etSubCaste, @NonNull EditText etSurname, @NonNull EditText etTaluka,
      @NonNull EditText etTob, @NonNull EditText etWeight, @NonNull EditText etWhatsapp,
      @NonNull ImageView ivPreviewPhoto, @NonNull LinearLayout layoutStep1,
      @NonNull LinearLayout layoutStep2, @NonNull LinearLayout layoutStep3,
      @NonNull LinearLayout layoutStep4, @NonNull LinearLayout layoutStep5,
      @NonNull LinearLayout layoutStep6, @NonNull LinearLayout layoutStep7,
      @NonNull TextView lblDisabilityDetails, @NonNull ProgressBar pbWizardStep,
      @NonNull Spinner spinnerBlood, @NonNull Spinner spinnerComplexion,
      @NonNull Spinner spinnerDisabled, @NonNull Spinner spinnerForWhom,
      @NonNull Spinner spinnerJanmakshar, @NonNull Spinner spinnerMangalDosha,
      @NonNull Spinner spinnerShaniDosha, @NonNull Spinner spinnerStatus,
      @NonNull TextView tvIdStatus, @NonNull TextView tvStepProgressText,
      @NonNull TextView tvStepTitle) {
    // These are plain assignments with no null checks; the non-null guarantee comes from bind,
    // which checks every reference before calling the constructor.
    this.rootView = rootView;
    this.btnPickIdProof = btnPickIdProof;
    this.btnPickPhoto = btnPickPhoto;
    this.btnWizardNext = btnWizardNext;
    this.btnWizardPrev = btnWizardPrev;
    this.cbConsent = cbConsent;
    this.editToolbar = editToolbar;
    this.etAddress = etAddress;
    this.etCaste = etCaste;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etDisabilityDetails = etDisabilityDetails;
    this.etDistrict = etDistrict;
    this.etDob = etDob;
    this.etEdu1 = etEdu1;
    this.etEdu2 = etEdu2;
    this.etFatherName = etFatherName;
    this.etFullName = etFullName;
    this.etGotra = etGotra;
    this.etHeight = etHeight;
    this.etJob = etJob;
    this.etMobile = etMobile;
    this.etNative = etNative;
    this.etPincode = etPincode;
    this.etPob = etPob;
    this.etSalary = etSalary;
    this.etState = etState;
    this.etSubCaste = etSubCaste;
    this.etSurname = etSurname;
    this.etTaluka = etTaluka;
    this.etTob = etTob;
    this.etWeight = etWeight;
    this.etWhatsapp = etWhatsapp;
    this.ivPreviewPhoto = ivPreviewPhoto;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.layoutStep4 = layoutStep4;
    this.layoutStep5 = layoutStep5;
    this.layoutStep6 = layoutStep6;
    this.layoutStep7 = layoutStep7;
    this.lblDisabilityDetails = lblDisabilityDetails;
    this.pbWizardStep = pbWizardStep;
    this.spinnerBlood = spinnerBlood;
    this.spinnerComplexion = spinnerComplexion;
    this.spinnerDisabled = spinnerDisabled;
    this.spinnerForWhom = spinnerForWhom;
    this.spinnerJanmakshar = spinnerJanmakshar;
    this.spinnerMangalDosha = spinnerMangalDosha;
    this.spinnerShaniDosha = spinnerShaniDosha;
    this.spinnerStatus = spinnerStatus;
    this.tvIdStatus = tvIdStatus;
    this.tvStepProgressText = tvStepProgressText;
    this.tvStepTitle = tvStepTitle;
  }

  /**
   * Returns the same root view that was given to bind, so a binding made with inflate(inflater)
   * has a detached tree that the caller must place on screen itself.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; with a null parent the root comes back
   * detached from any view group.
   */
  @NonNull
  public static ActivityEditBiodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it; with false, parent may be null or may serve only as the source of layout params.
   */
  @NonNull
  public static ActivityEditBiodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching: with false, LayoutInflater returns the inflated
    // layout root itself, which bind needs, whereas true would return parent, and bind would then
    // search under the wrong view and cast the parent to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_edit_biodata, parent, false);
    // Attaching is done by hand after inflating, so the binding's root is the new layout whichever
    // way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws; when attachToParent was true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts a tree that is already inflated; the root must be a CoordinatorLayout, or the cast
   * before the constructor call fails with ClassCastException.
   */
  @NonNull
  public static ActivityEditBiodataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labeled block, so it stays in scope after a break and still holds
    // the id of the lookup that failed; the block's locals are out of scope by then, which is why
    // the error path uses only id.
    missingId: {
      // Lookups run in a fixed order, alphabetical by field name, and stop at the first miss: if
      // both etDob and spinnerBlood were absent, the break at etDob fires and spinnerBlood is
      // never searched.
      id = R.id.btnPickIdProof;
      // ViewBindings.findChildViewById returns null when no view under rootView has the id; the
      // result is assigned to the declared widget type, so a view with the right id but a
      // different class raises ClassCastException here instead of taking the break path.
      Button btnPickIdProof = ViewBindings.findChildViewById(rootView, id);
      if (btnPickIdProof == null) {
        break missingId;
      }

      id = R.id.btnPickPhoto;
      Button btnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btnWizardNext;
      Button btnWizardNext = ViewBindings.findChildViewById(rootView, id);
      if (btnWizardNext == null) {
        break missingId;
      }

      id = R.id.btnWizardPrev;
      Button btnWizardPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnWizardPrev == null) {
        break missingId;
      }

      id = R.id.cbConsent;
      CheckBox cbConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbConsent == null) {
        break missingId;
      }

      id = R.id.editToolbar;
      Toolbar editToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editToolbar == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCaste;
      EditText etCaste = ViewBindings.findChildViewById(rootView, id);
      if (etCaste == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      // etDisabilityDetails and lblDisabilityDetails are both required, and visibility has no
      // effect on the lookup, so a view set to GONE still counts as present.
      id = R.id.etDisabilityDetails;
      EditText etDisabilityDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDisabilityDetails == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      EditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.etDob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etEdu1;
      EditText etEdu1 = ViewBindings.findChildViewById(rootView, id);
      if (etEdu1 == null) {
        break missingId;
      }

      id = R.id.etEdu2;
      EditText etEdu2 = ViewBindings.findChildViewById(rootView, id);
      if (etEdu2 == null) {
        break missingId;
      }

      id = R.id.etFatherName;
      EditText etFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etGotra;
      EditText etGotra = ViewBindings.findChildViewById(rootView, id);
      if (etGotra == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etJob;
      EditText etJob = ViewBindings.findChildViewById(rootView, id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etNative;
      EditText etNative = ViewBindings.findChildViewById(rootView, id);
      if (etNative == null) {
        break missingId;
      }

      id = R.id.etPincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etPob;
      EditText etPob = ViewBindings.findChildViewById(rootView, id);
      if (etPob == null) {
        break missingId;
      }

      id = R.id.etSalary;
      EditText etSalary = ViewBindings.findChildViewById(rootView, id);
      if (etSalary == null) {
        break missingId;
      }

      id = R.id.etState;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etSubCaste;
      EditText etSubCaste = ViewBindings.findChildViewById(rootView, id);
      if (etSubCaste == null) {
        break missingId;
      }

      id = R.id.etSurname;
      EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etTaluka;
      EditText etTaluka = ViewBindings.findChildViewById(rootView, id);
      if (etTaluka == null) {
        break missingId;
      }

      id = R.id.etTob;
      EditText etTob = ViewBindings.findChildViewById(rootView, id);
      if (etTob == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.etWhatsapp;
      EditText etWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivPreviewPhoto;
      ImageView ivPreviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewPhoto == null) {
        break missingId;
      }

      // Each step container is required; an eighth container added to the layout would not break
      // bind, but it gets no field until a matching lookup and constructor parameter are added.
      id = R.id.layoutStep1;
      LinearLayout layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layoutStep2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.layoutStep3;
      LinearLayout layoutStep3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep3 == null) {
        break missingId;
      }

      id = R.id.layoutStep4;
      LinearLayout layoutStep4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep4 == null) {
        break missingId;
      }

      id = R.id.layoutStep5;
      LinearLayout layoutStep5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep5 == null) {
        break missingId;
      }

      id = R.id.layoutStep6;
      LinearLayout layoutStep6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep6 == null) {
        break missingId;
      }

      id = R.id.layoutStep7;
      LinearLayout layoutStep7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep7 == null) {
        break missingId;
      }

      id = R.id.lblDisabilityDetails;
      TextView lblDisabilityDetails = ViewBindings.findChildViewById(rootView, id);
      if (lblDisabilityDetails == null) {
        break missingId;
      }

      id = R.id.pbWizardStep;
      ProgressBar pbWizardStep = ViewBindings.findChildViewById(rootView, id);
      if (pbWizardStep == null) {
        break missingId;
      }

      // The spinners are only located here; the binding does not touch their adapters or selected
      // items.
      id = R.id.spinnerBlood;
      Spinner spinnerBlood = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBlood == null) {
        break missingId;
      }

      id = R.id.spinnerComplexion;
      Spinner spinnerComplexion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerComplexion == null) {
        break missingId;
      }

      id = R.id.spinnerDisabled;
      Spinner spinnerDisabled = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDisabled == null) {
        break missingId;
      }

      id = R.id.spinnerForWhom;
      Spinner spinnerForWhom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForWhom == null) {
        break missingId;
      }

      id = R.id.spinnerJanmakshar;
      Spinner spinnerJanmakshar = ViewBindings.findChildViewById(rootView, id);
      if (spinnerJanmakshar == null) {
        break missingId;
      }

      id = R.id.spinnerMangalDosha;
      Spinner spinnerMangalDosha = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMangalDosha == null) {
        break missingId;
      }

      id = R.id.spinnerShaniDosha;
      Spinner spinnerShaniDosha = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShaniDosha == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.tvIdStatus;
      TextView tvIdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIdStatus == null) {
        break missingId;
      }

      id = R.id.tvStepProgressText;
      TextView tvStepProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvStepProgressText == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every id was found.
      id = R.id.tvStepTitle;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      // This is the only successful exit; because it returns from inside the block, the code after
      // the block runs only when a break fired.
      return new ActivityEditBiodataBinding((CoordinatorLayout) rootView, btnPickIdProof,
          btnPickPhoto, btnWizardNext, btnWizardPrev, cbConsent, editToolbar, etAddress, etCaste,
          etCity, etCountry, etDisabilityDetails, etDistrict, etDob, etEdu1, etEdu2, etFatherName,
          etFullName, etGotra, etHeight, etJob, etMobile, etNative, etPincode, etPob, etSalary,
          etState, etSubCaste, etSurname, etTaluka, etTob, etWeight, etWhatsapp, ivPreviewPhoto,
          layoutStep1, layoutStep2, layoutStep3, layoutStep4, layoutStep5, layoutStep6, layoutStep7,
          lblDisabilityDetails, pbWizardStep, spinnerBlood, spinnerComplexion, spinnerDisabled,
          spinnerForWhom, spinnerJanmakshar, spinnerMangalDosha, spinnerShaniDosha, spinnerStatus,
          tvIdStatus, tvStepProgressText, tvStepTitle);
    }
    // getResourceName returns the full "package:type/name" form, e.g.
    // "com.pelbelia.glsapp:id/etMobile", so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so that the @NonNull return type holds; concat appends the
    // failing view's resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
