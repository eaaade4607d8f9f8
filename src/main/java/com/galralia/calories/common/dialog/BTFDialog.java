/*
 * Base class that gives its subclasses in this package, such as the metric selector, the
 * Theme_BTGDialog style through this package-private constructor.
 */
package com.galralia.calories.common.dialog;

import android.app.Dialog;
import android.content.Context;

import com.galralia.calories.R;

public abstract class BTFDialog extends Dialog {

    BTFDialog(Context context) {
        super(context, R.style.Theme_BTGDialog);
    }
}
