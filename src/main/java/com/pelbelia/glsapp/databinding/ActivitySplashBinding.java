/*
 * Binds the activity_splash layout's logo image and footer container to final fields, with getRoot
 * returning the ConstraintLayout root. Both inflate forms end in bind, which looks up the two
 * children in order and throws a NullPointerException naming the first one that is absent.
 */
package com.pelbelia.glsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbelia.glsapp.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout layoutSplashFooter;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
            @NonNull LinearLayout layoutSplashFooter) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.layoutSplashFooter = layoutSplashFooter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the view is inflated detached and
     * added afterwards, so bind receives the layout root.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one breaks out
        // with its id, which is then reported in the exception below.
        int id;
        missingId: {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // Checked only after ivLogo is found, so if both views are absent the exception names
            // ivLogo.
            id = R.id.layoutSplashFooter;
            LinearLayout layoutSplashFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutSplashFooter == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type fails here with
            // ClassCastException, after both lookups have passed.
            return new ActivitySplashBinding((ConstraintLayout) rootView, ivLogo, layoutSplashFooter);
        }
        // id here is whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
