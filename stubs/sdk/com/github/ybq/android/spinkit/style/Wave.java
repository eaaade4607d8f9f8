// Stand-in for SpinKit's Wave style (not served): a still solid circle in place of the animated wave.
package com.github.ybq.android.spinkit.style;

import android.content.res.Resources;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class Wave extends ShapeDrawable {
    public Wave() {
        super(new OvalShape());
        getPaint().setColor(0xFF3F51B5);
        int size = Math.round(48 * Resources.getSystem().getDisplayMetrics().density);
        setIntrinsicWidth(size);
        setIntrinsicHeight(size);
    }
}
