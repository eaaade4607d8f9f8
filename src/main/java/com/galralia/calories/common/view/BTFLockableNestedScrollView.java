/*
 * A NestedScrollView that adds no behaviour of its own. Each of its three constructors passes its
 * arguments straight to the matching NestedScrollView constructor, so it scrolls exactly as its
 * parent class does.
 */
package com.galralia.calories.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * The scroll container of the benefit detail's active-partner content (declared in its layout).
 */
public class BTFLockableNestedScrollView extends NestedScrollView {

    public BTFLockableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one Android calls when the view is inflated from XML.
     */
    public BTFLockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BTFLockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
