/*
 * Builds a loading dialog that, when created, sets its layout and uses Glide to load an animated
 * GIF from raw resources into the image view, cropped to a circle. It extends the design system's
 * BTFDialog, not the BTFDialog in this package.
 */
package com.galralia.calories.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galralia.calories.designsystem.view.dialog.BTFDialog;
import com.galralia.calories.R;

public class BTFLoadingDialogWithGif extends BTFDialog {

    private final Context mContext;

    public BTFLoadingDialogWithGif(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.dialog_btf_loading_with_gif);

        ImageView avd = findViewById(R.id.iv_gif);

        // The GIF load is skipped when the context given at construction is null, which leaves the
        // image view empty.
        if (mContext != null) {
            Glide.with(mContext).asGif()
                    .load(R.raw.bettefly_loader)
                    .apply(RequestOptions.circleCropTransform())
                    .into(avd);
        }

    }

}
