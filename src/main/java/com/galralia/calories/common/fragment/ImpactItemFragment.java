/*
 * Displays a single image whose source string is passed in the "image_impact" argument.
 * onCreateView inflates the layout and keeps its root, and onViewCreated, which runs afterwards,
 * loads the string through BTFGlideApp into the iv_impact view.
 */
package com.galralia.calories.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.utils.BTFGlideApp;

public class ImpactItemFragment extends Fragment {

    private View mRootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_impact_item, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Nothing is loaded if the root view, the arguments or the key is missing. It is also
        // skipped when the fragment has no activity or the string is empty, so the image view
        // keeps its layout default.
        if (mRootView != null && arguments != null && arguments.containsKey("image_impact")) {
            if (getActivity() != null && !TextUtils.isEmpty(arguments.getString("image_impact"))) {
                BTFGlideApp.with(getActivity())
                        .load(arguments.getString("image_impact"))
                        .into((ImageView) mRootView.findViewById(R.id.iv_impact));
            }
        }
    }
}
