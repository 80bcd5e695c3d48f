/*
 * Holds final references to the views of the activity_profile_detail layout, so callers reach each
 * widget through a field instead of repeated id lookups. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated root to
 * bind directly. bind resolves every required child id in a fixed order. If an id is absent it
 * throws a NullPointerException naming the first one it cannot find; otherwise it passes all the
 * views to the private constructor, which stores them.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbelia.glsapp.R;

/**
 * Instances cannot change once built: every view field is final and the only constructor is
 * private, so the sole way to get one is bind, called directly or through inflate.
 */
public final class ActivityProfileDetailBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed through getRoot; it is typed as
     * CoordinatorLayout because bind casts the root to that class before constructing.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public view field below is filled from the child with the matching R.id in bind, and is
     * never null on a returned binding, since bind throws rather than construct with a missing
     * view.
     */
    @NonNull
    public final Button btnCallCandidate;

    @NonNull
    public final ImageButton btnDetailShortlist;

    @NonNull
    public final Button btnDownloadBiodataBottom;

    @NonNull
    public final ImageButton btnDownloadPdf;

    @NonNull
    public final Button btnUpgradeToUnlock;

    @NonNull
    public final Button btnWhatsappCandidate;

    @NonNull
    public final Toolbar detailToolbar;

    @NonNull
    public final ImageView ivDetailPhoto;

    /**
     * Both contact containers are bound unconditionally, so bind fails if either id is absent from
     * the layout, and a layout that drops one of them cannot be bound at all.
     */
    @NonNull
    public final LinearLayout layoutLockedContacts;

    @NonNull
    public final LinearLayout layoutUnlockedContacts;

    @NonNull
    public final TextView tvBadgeCaste;

    @NonNull
    public final TextView tvBadgeCity;

    @NonNull
    public final TextView tvDetailFullName;

    @NonNull
    public final TextView tvDetailPlanBadge;

    @NonNull
    public final TextView tvDetailQuickHighlights;

    /**
     * The tvRow fields, like all fields here, are declared in alphabetical order, which is also
     * the order bind checks them in; when several are absent, only the earliest one in this order
     * is named in the exception.
     */
    @NonNull
    public final TextView tvRowAddress;

    @NonNull
    public final TextView tvRowBlood;

    @NonNull
    public final TextView tvRowCaste;

    @NonNull
    public final TextView tvRowCityState;

    @NonNull
    public final TextView tvRowComplexion;

    @NonNull
    public final TextView tvRowDisabled;

    @NonNull
    public final TextView tvRowDob;

    @NonNull
    public final TextView tvRowEdu1;

    @NonNull
    public final TextView tvRowEdu2;

    @NonNull
    public final TextView tvRowFatherName;

    @NonNull
    public final TextView tvRowForWhom;

    @NonNull
    public final TextView tvRowGotra;

    @NonNull
    public final TextView tvRowHeight;

    @NonNull
    public final TextView tvRowJanmakshar;

    @NonNull
    public final TextView tvRowJob;

    @NonNull
    public final TextView tvRowMangal;

    @NonNull
    public final TextView tvRowMobile;

    @NonNull
    public final TextView tvRowMotherTongue;

    @NonNull
    public final TextView tvRowNative;

    @NonNull
    public final TextView tvRowPob;

    @NonNull
    public final TextView tvRowSalary;

    @NonNull
    public final TextView tvRowShani;

    @NonNull
    public final TextView tvRowStatus;

    @NonNull
    public final TextView tvRowSubCaste;

    @NonNull
    public final TextView tvRowSurname;

    @NonNull
    public final TextView tvRowTob;

    @NonNull
    public final TextView tvRowWeight;

    @NonNull
    public final TextView tvRowWhatsapp;

    /**
     * Called only from bind after every lookup has succeeded, so each argument is non-null. The
     * argument order must match the positional call in bind exactly, because many parameters share
     * the TextView type and a swap would still compile while wiring the wrong view to a field.
     */
    private ActivityProfileDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnCallCandidate,
            @NonNull ImageButton btnDetailShortlist, @NonNull Button btnDownloadBiodataBottom,
            @NonNull ImageButton btnDownloadPdf, @NonNull Button btnUpgradeToUnlock,
            @NonNull Button btnWhatsappCandidate, @NonNull Toolbar detailToolbar, @NonNull ImageView ivDetailPhoto,
            @NonNull LinearLayout layoutLockedContacts, @NonNull LinearLayout layoutUnlockedContacts,
            @NonNull TextView tvBadgeCaste, @NonNull TextView tvBadgeCity, @NonNull TextView tvDetailFullName,
            @NonNull TextView tvDetailPlanBadge, @NonNull TextView tvDetailQuickHighlights,
            @NonNull TextView tvRowAddress, @NonNull TextView tvRowBlood, @NonNull TextView tvRowCaste,
            @NonNull TextView tvRowCityState, @NonNull TextView tvRowComplexion, @NonNull TextView tvRowDisabled,
            @NonNull TextView tvRowDob, @NonNull TextView tvRowEdu1, @NonNull TextView tvRowEdu2,
            @NonNull TextView tvRowFatherName, @NonNull TextView tvRowForWhom, @NonNull TextView tvRowGotra,
            @NonNull TextView tvRowHeight, @NonNull TextView tvRowJanmakshar, @NonNull TextView tvRowJob,
            @NonNull TextView tvRowMangal, @NonNull TextView tvRowMobile, @NonNull TextView tvRowMotherTongue,
            @NonNull TextView tvRowNative, @NonNull TextView tvRowPob, @NonNull TextView tvRowSalary,
            @NonNull TextView tvRowShani, @NonNull TextView tvRowStatus, @NonNull TextView tvRowSubCaste,
            @NonNull TextView tvRowSurname, @NonNull TextView tvRowTob, @NonNull TextView tvRowWeight,
            @NonNull TextView tvRowWhatsapp) {
        // Plain reference stores; no view state is read or changed here, so constructing the
        // binding has no effect on the layout itself.
        this.rootView = rootView;
        this.btnCallCandidate = btnCallCandidate;
        this.btnDetailShortlist = btnDetailShortlist;
        this.btnDownloadBiodataBottom = btnDownloadBiodataBottom;
        this.btnDownloadPdf = btnDownloadPdf;
        this.btnUpgradeToUnlock = btnUpgradeToUnlock;
        this.btnWhatsappCandidate = btnWhatsappCandidate;
        this.detailToolbar = detailToolbar;
        this.ivDetailPhoto = ivDetailPhoto;
        this.layoutLockedContacts = layoutLockedContacts;
        this.layoutUnlockedContacts = layoutUnlockedContacts;
        this.tvBadgeCaste = tvBadgeCaste;
        this.tvBadgeCity = tvBadgeCity;
        this.tvDetailFullName = tvDetailFullName;
        this.tvDetailPlanBadge = tvDetailPlanBadge;
        this.tvDetailQuickHighlights = tvDetailQuickHighlights;
        this.tvRowAddress = tvRowAddress;
        this.tvRowBlood = tvRowBlood;
        this.tvRowCaste = tvRowCaste;
        this.tvRowCityState = tvRowCityState;
        this.tvRowComplexion = tvRowComplexion;
        this.tvRowDisabled = tvRowDisabled;
        this.tvRowDob = tvRowDob;
        this.tvRowEdu1 = tvRowEdu1;
        this.tvRowEdu2 = tvRowEdu2;
        this.tvRowFatherName = tvRowFatherName;
        this.tvRowForWhom = tvRowForWhom;
        this.tvRowGotra = tvRowGotra;
        this.tvRowHeight = tvRowHeight;
        this.tvRowJanmakshar = tvRowJanmakshar;
        this.tvRowJob = tvRowJob;
        this.tvRowMangal = tvRowMangal;
        this.tvRowMobile = tvRowMobile;
        this.tvRowMotherTongue = tvRowMotherTongue;
        this.tvRowNative = tvRowNative;
        this.tvRowPob = tvRowPob;
        this.tvRowSalary = tvRowSalary;
        this.tvRowShani = tvRowShani;
        this.tvRowStatus = tvRowStatus;
        this.tvRowSubCaste = tvRowSubCaste;
        this.tvRowSurname = tvRowSurname;
        this.tvRowTob = tvRowTob;
        this.tvRowWeight = tvRowWeight;
        this.tvRowWhatsapp = tvRowWhatsapp;
    }

    /**
     * Returns the same root that was passed to bind; the covariant CoordinatorLayout return type
     * lets callers use the root's own type without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root is inflated detached, so the layout parameters declared on its
     * root element are not resolved against any container.
     */
    @NonNull
    public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because it is then
     * dereferenced; with a null parent and attachToParent false the call behaves like the
     * one-argument form.
     */
    @NonNull
    public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than parent; passing parent still lets it build LayoutParams
        // that suit that container.
        View root = inflater.inflate(R.layout.activity_profile_detail, parent, false);
        // Attaching by hand after inflation keeps root as the view handed to bind, which needs the
        // layout root and not the container.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws because a required id is missing, the view has already been added to
        // parent whenever attachToParent was true.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere; rootView must be a CoordinatorLayout that contains every
     * required id, or this method throws.
     */
    @NonNull
    public static ActivityProfileDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one breaks out
        // with its id, which is then reported in the exception below.
        int id;
        // Inside this block id always holds the id of the lookup being checked, so it is assigned
        // before each findChildViewById call; it is declared outside the block so that the code
        // after the block can still read it.
        missingId: {
            id = R.id.btnCallCandidate;
            // findChildViewById searches the views beneath rootView, so the root's own id does not
            // count as a match; if the view found under this id is not a Button, the assignment
            // throws ClassCastException instead of reporting a missing view.
            Button btnCallCandidate = ViewBindings.findChildViewById(rootView, id);
            // A null result stops all further lookups, so later ids are never checked, and a
            // layout missing several views reports only this first one.
            if (btnCallCandidate == null) {
                break missingId;
            }

            id = R.id.btnDetailShortlist;
            ImageButton btnDetailShortlist = ViewBindings.findChildViewById(rootView, id);
            if (btnDetailShortlist == null) {
                break missingId;
            }

            id = R.id.btnDownloadBiodataBottom;
            Button btnDownloadBiodataBottom = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadBiodataBottom == null) {
                break missingId;
            }

            id = R.id.btnDownloadPdf;
            ImageButton btnDownloadPdf = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadPdf == null) {
                break missingId;
            }

            id = R.id.btnUpgradeToUnlock;
            Button btnUpgradeToUnlock = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgradeToUnlock == null) {
                break missingId;
            }

            id = R.id.btnWhatsappCandidate;
            Button btnWhatsappCandidate = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsappCandidate == null) {
                break missingId;
            }

            id = R.id.detailToolbar;
            Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
            if (detailToolbar == null) {
                break missingId;
            }

            id = R.id.ivDetailPhoto;
            ImageView ivDetailPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailPhoto == null) {
                break missingId;
            }

            id = R.id.layoutLockedContacts;
            LinearLayout layoutLockedContacts = ViewBindings.findChildViewById(rootView, id);
            if (layoutLockedContacts == null) {
                break missingId;
            }

            id = R.id.layoutUnlockedContacts;
            LinearLayout layoutUnlockedContacts = ViewBindings.findChildViewById(rootView, id);
            if (layoutUnlockedContacts == null) {
                break missingId;
            }

            id = R.id.tvBadgeCaste;
            TextView tvBadgeCaste = ViewBindings.findChildViewById(rootView, id);
            if (tvBadgeCaste == null) {
                break missingId;
            }

            id = R.id.tvBadgeCity;
            TextView tvBadgeCity = ViewBindings.findChildViewById(rootView, id);
            if (tvBadgeCity == null) {
                break missingId;
            }

            id = R.id.tvDetailFullName;
            TextView tvDetailFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailFullName == null) {
                break missingId;
            }

            id = R.id.tvDetailPlanBadge;
            TextView tvDetailPlanBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailPlanBadge == null) {
                break missingId;
            }

            id = R.id.tvDetailQuickHighlights;
            TextView tvDetailQuickHighlights = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailQuickHighlights == null) {
                break missingId;
            }

            // From here every lookup is a TextView with the same check-and-break pattern; making
            // another view required means adding an id assignment, a lookup and a null check in
            // the same relative position as its constructor parameter.
            id = R.id.tvRowAddress;
            TextView tvRowAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvRowAddress == null) {
                break missingId;
            }

            id = R.id.tvRowBlood;
            TextView tvRowBlood = ViewBindings.findChildViewById(rootView, id);
            if (tvRowBlood == null) {
                break missingId;
            }

            id = R.id.tvRowCaste;
            TextView tvRowCaste = ViewBindings.findChildViewById(rootView, id);
            if (tvRowCaste == null) {
                break missingId;
            }

            id = R.id.tvRowCityState;
            TextView tvRowCityState = ViewBindings.findChildViewById(rootView, id);
            if (tvRowCityState == null) {
                break missingId;
            }

            id = R.id.tvRowComplexion;
            TextView tvRowComplexion = ViewBindings.findChildViewById(rootView, id);
            if (tvRowComplexion == null) {
                break missingId;
            }

            id = R.id.tvRowDisabled;
            TextView tvRowDisabled = ViewBindings.findChildViewById(rootView, id);
            if (tvRowDisabled == null) {
                break missingId;
            }

            id = R.id.tvRowDob;
            TextView tvRowDob = ViewBindings.findChildViewById(rootView, id);
            if (tvRowDob == null) {
                break missingId;
            }

            id = R.id.tvRowEdu1;
            TextView tvRowEdu1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRowEdu1 == null) {
                break missingId;
            }

            id = R.id.tvRowEdu2;
            TextView tvRowEdu2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRowEdu2 == null) {
                break missingId;
            }

            id = R.id.tvRowFatherName;
            TextView tvRowFatherName = ViewBindings.findChildViewById(rootView, id);
            if (tvRowFatherName == null) {
                break missingId;
            }

            id = R.id.tvRowForWhom;
            TextView tvRowForWhom = ViewBindings.findChildViewById(rootView, id);
            if (tvRowForWhom == null) {
                break missingId;
            }

            id = R.id.tvRowGotra;
            TextView tvRowGotra = ViewBindings.findChildViewById(rootView, id);
            if (tvRowGotra == null) {
                break missingId;
            }

            id = R.id.tvRowHeight;
            TextView tvRowHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvRowHeight == null) {
                break missingId;
            }

            // Example: if the layout has every view up to tvRowHeight but lacks tvRowJanmakshar,
            // id is left as R.id.tvRowJanmakshar when the break fires, and the message ends with
            // that id's resource name, in the form package:id/tvRowJanmakshar.
            id = R.id.tvRowJanmakshar;
            TextView tvRowJanmakshar = ViewBindings.findChildViewById(rootView, id);
            if (tvRowJanmakshar == null) {
                break missingId;
            }

            id = R.id.tvRowJob;
            TextView tvRowJob = ViewBindings.findChildViewById(rootView, id);
            if (tvRowJob == null) {
                break missingId;
            }

            id = R.id.tvRowMangal;
            TextView tvRowMangal = ViewBindings.findChildViewById(rootView, id);
            if (tvRowMangal == null) {
                break missingId;
            }

            id = R.id.tvRowMobile;
            TextView tvRowMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvRowMobile == null) {
                break missingId;
            }

            id = R.id.tvRowMotherTongue;
            TextView tvRowMotherTongue = ViewBindings.findChildViewById(rootView, id);
            if (tvRowMotherTongue == null) {
                break missingId;
            }

            id = R.id.tvRowNative;
            TextView tvRowNative = ViewBindings.findChildViewById(rootView, id);
            if (tvRowNative == null) {
                break missingId;
            }

            id = R.id.tvRowPob;
            TextView tvRowPob = ViewBindings.findChildViewById(rootView, id);
            if (tvRowPob == null) {
                break missingId;
            }

            id = R.id.tvRowSalary;
            TextView tvRowSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvRowSalary == null) {
                break missingId;
            }

            id = R.id.tvRowShani;
            TextView tvRowShani = ViewBindings.findChildViewById(rootView, id);
            if (tvRowShani == null) {
                break missingId;
            }

            id = R.id.tvRowStatus;
            TextView tvRowStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRowStatus == null) {
                break missingId;
            }

            id = R.id.tvRowSubCaste;
            TextView tvRowSubCaste = ViewBindings.findChildViewById(rootView, id);
            if (tvRowSubCaste == null) {
                break missingId;
            }

            id = R.id.tvRowSurname;
            TextView tvRowSurname = ViewBindings.findChildViewById(rootView, id);
            if (tvRowSurname == null) {
                break missingId;
            }

            id = R.id.tvRowTob;
            TextView tvRowTob = ViewBindings.findChildViewById(rootView, id);
            if (tvRowTob == null) {
                break missingId;
            }

            id = R.id.tvRowWeight;
            TextView tvRowWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvRowWeight == null) {
                break missingId;
            }

            // Last required lookup; passing this check is the only route to the return below.
            id = R.id.tvRowWhatsapp;
            TextView tvRowWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (tvRowWhatsapp == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a CoordinatorLayout; it runs
            // only after all child lookups pass, so a root of the wrong type that also lacks
            // children is reported as a missing view first.
            return new ActivityProfileDetailBinding((CoordinatorLayout) rootView, btnCallCandidate,
                    btnDetailShortlist, btnDownloadBiodataBottom, btnDownloadPdf, btnUpgradeToUnlock,
                    btnWhatsappCandidate, detailToolbar, ivDetailPhoto, layoutLockedContacts, layoutUnlockedContacts,
                    tvBadgeCaste, tvBadgeCity, tvDetailFullName, tvDetailPlanBadge, tvDetailQuickHighlights,
                    tvRowAddress, tvRowBlood, tvRowCaste, tvRowCityState, tvRowComplexion, tvRowDisabled, tvRowDob,
                    tvRowEdu1, tvRowEdu2, tvRowFatherName, tvRowForWhom, tvRowGotra, tvRowHeight, tvRowJanmakshar,
                    tvRowJob, tvRowMangal, tvRowMobile, tvRowMotherTongue, tvRowNative, tvRowPob, tvRowSalary,
                    tvRowShani, tvRowStatus, tvRowSubCaste, tvRowSurname, tvRowTob, tvRowWeight, tvRowWhatsapp);
        }
        // Reached only through a break, with id holding the first absent view; getResourceName
        // turns it into a readable package:type/entry name and throws Resources.NotFoundException
        // if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the reported type even though nothing was dereferenced, so
        // callers of bind or inflate must catch this type to detect a layout that lacks a required
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
