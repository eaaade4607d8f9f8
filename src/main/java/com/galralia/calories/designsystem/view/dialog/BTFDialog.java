/*
 * Base for the app's dialogs; every subclass uses the R.style.Theme_BTGDialog theme instead of the
 * default dialog theme.
 */
package com.galralia.calories.designsystem.view.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galralia.calories.designsystem.R;

public abstract class BTFDialog extends Dialog {
    public BTFDialog(@NonNull Context context) {
        super(context, R.style.Theme_BTGDialog);
    }
}
