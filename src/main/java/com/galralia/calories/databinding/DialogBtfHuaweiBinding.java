/*
 * Binds the dialog_btf_huawei layout, a ScrollView holding a button container, two action buttons,
 * an image, and title and description texts. Both inflate overloads lead to bind. Bind looks up
 * the six children by ID in field order and returns a holder only if every one is found. Otherwise
 * it throws a NullPointerException naming the first ID that is missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Holds only the views passed to its private constructor, which bind alone calls, so no field is
 * null.
 */
public final class DialogBtfHuaweiBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final Button huaweiDialogButtonAction;

    /**
     * A second action button, separate from huaweiDialogButtonAction. Both must exist in the
     * layout for bind to succeed.
     */
    @NonNull
    public final Button huaweiDialogButtonActionHmsCore;

    @NonNull
    public final TextView huaweiDialogDescription;

    @NonNull
    public final ImageView huaweiDialogImage;

    @NonNull
    public final TextView huaweiDialogTitle;

    private DialogBtfHuaweiBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout buttonsContainer, @NonNull Button huaweiDialogButtonAction,
            @NonNull Button huaweiDialogButtonActionHmsCore,
            @NonNull TextView huaweiDialogDescription, @NonNull ImageView huaweiDialogImage,
            @NonNull TextView huaweiDialogTitle) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.huaweiDialogButtonAction = huaweiDialogButtonAction;
        this.huaweiDialogButtonActionHmsCore = huaweiDialogButtonActionHmsCore;
        this.huaweiDialogDescription = huaweiDialogDescription;
        this.huaweiDialogImage = huaweiDialogImage;
        this.huaweiDialogTitle = huaweiDialogTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBtfHuaweiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container LayoutParams and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBtfHuaweiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends LayoutParams during inflation. Attaching follows separately when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_btf_huawei, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBtfHuaweiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first records its ID in id, so the break leaves the first missing view's
            // ID there. For example, if huaweiDialogButtonActionHmsCore is absent, the message
            // names it and the description, image and title are not checked.
            id = R.id.buttonsContainer;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.huaweiDialogButtonAction;
            Button huaweiDialogButtonAction = ViewBindings.findChildViewById(rootView, id);
            if (huaweiDialogButtonAction == null) {
                break missingId;
            }

            id = R.id.huaweiDialogButtonActionHmsCore;
            Button huaweiDialogButtonActionHmsCore = ViewBindings.findChildViewById(rootView, id);
            if (huaweiDialogButtonActionHmsCore == null) {
                break missingId;
            }

            id = R.id.huaweiDialogDescription;
            TextView huaweiDialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (huaweiDialogDescription == null) {
                break missingId;
            }

            id = R.id.huaweiDialogImage;
            ImageView huaweiDialogImage = ViewBindings.findChildViewById(rootView, id);
            if (huaweiDialogImage == null) {
                break missingId;
            }

            id = R.id.huaweiDialogTitle;
            TextView huaweiDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (huaweiDialogTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ScrollView, and only after
            // all six children are found.
            return new DialogBtfHuaweiBinding((ScrollView) rootView, buttonsContainer,
                    huaweiDialogButtonAction, huaweiDialogButtonActionHmsCore,
                    huaweiDialogDescription, huaweiDialogImage, huaweiDialogTitle);
        }
        // For example, "com.galralia.calories:id/huaweiDialogTitle" when the title is the first
        // view missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A mismatch between this holder's IDs and the inflated layout shows up here as a
        // NullPointerException, not as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
