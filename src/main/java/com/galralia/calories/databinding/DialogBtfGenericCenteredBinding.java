/*
 * Binds the dialog_btf_generic_centered layout: a ConstraintLayout root with next and ok buttons,
 * a button row, title and description texts, a ViewPager2 of slides and a DotsIndicator. The
 * inflate overloads create the tree and hand it to bind. Bind checks seven children by ID and
 * exposes the root twice, as getRoot() and as dialog. Any missing child stops binding with an
 * exception that names it.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DialogBtfGenericCenteredBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button bNext;

    @NonNull
    public final Button bOk;

    /**
     * Same object as rootView; it is taken from the root itself, not found by lookup.
     */
    @NonNull
    public final ConstraintLayout dialog;

    @NonNull
    public final DotsIndicator pagerIndicator;

    @NonNull
    public final RelativeLayout tlButtons;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 vpSlides;

    private DialogBtfGenericCenteredBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button bNext, @NonNull Button bOk, @NonNull ConstraintLayout dialog,
            @NonNull DotsIndicator pagerIndicator, @NonNull RelativeLayout tlButtons,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle,
            @NonNull ViewPager2 vpSlides) {
        this.rootView = rootView;
        this.bNext = bNext;
        this.bOk = bOk;
        this.dialog = dialog;
        this.pagerIndicator = pagerIndicator;
        this.tlButtons = tlButtons;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.vpSlides = vpSlides;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBtfGenericCenteredBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container LayoutParams are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBtfGenericCenteredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its LayoutParams. A separate add
        // follows when attachToParent is true, and a null parent then fails there.
        View root = inflater.inflate(R.layout.dialog_btf_generic_centered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBtfGenericCenteredBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order b_next, b_ok, pager_indicator, tl_buttons, tv_description,
            // tv_title, vp_slides. For example, if both b_ok and vp_slides are absent, only b_ok
            // is reported.
            id = R.id.b_next;
            Button bNext = ViewBindings.findChildViewById(rootView, id);
            if (bNext == null) {
                break missingId;
            }

            id = R.id.b_ok;
            Button bOk = ViewBindings.findChildViewById(rootView, id);
            if (bOk == null) {
                break missingId;
            }

            // This cast comes before the remaining lookups. A root that is not a ConstraintLayout
            // throws ClassCastException before pager_indicator or any later view is checked.
            ConstraintLayout dialog = (ConstraintLayout) rootView;

            id = R.id.pager_indicator;
            DotsIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator == null) {
                break missingId;
            }

            id = R.id.tl_buttons;
            RelativeLayout tlButtons = ViewBindings.findChildViewById(rootView, id);
            if (tlButtons == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // tv_title is the same ID used in content_toolbar. Each bind searches only inside its
            // own rootView, so the two do not collide.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp_slides;
            ViewPager2 vpSlides = ViewBindings.findChildViewById(rootView, id);
            if (vpSlides == null) {
                break missingId;
            }

            return new DialogBtfGenericCenteredBinding((ConstraintLayout) rootView, bNext, bOk,
                    dialog, pagerIndicator, tlButtons, tvDescription, tvTitle, vpSlides);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message. It throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
