/*
 * Bottom sheet dialog base that applies a transparent theme, resizes its window when the soft
 * keyboard opens, and slides away when dismissed.
 */
package com.galralia.calories.common.dialog;

import android.content.Context;
import android.view.WindowManager;

import com.galralia.calories.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BTFBottomDialog extends BottomSheetDialog {

    /**
     *
     * @param context dialog context
     */
    BTFBottomDialog(Context context) {
        super(context, R.style.Theme_TransparentDialog);
        if (getWindow() != null)
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Makes later dismiss() calls animate the sheet out.
        setDismissWithAnimation(true);
    }
}
