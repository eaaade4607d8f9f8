/*
 * Shows one Lottie animation whose resource id is carried in the fragment's arguments. newInstance
 * stores the id in a Bundle under the animationId key, and onCreateView reads it back after
 * inflating the layout and applies it to the animation view. Because the id lives in the
 * arguments, the fragment manager restores it when the fragment is recreated.
 */
package com.galralia.calories.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.galralia.calories.R;

public class BettercoinAnimationFragment extends Fragment {

    private static final String INT_ANIMATION_ID = "animationId";

    @NonNull
    public static BettercoinAnimationFragment newInstance(int animationId) {
        Bundle bundle = new Bundle();
        bundle.putInt(INT_ANIMATION_ID, animationId);
        BettercoinAnimationFragment fragment = new BettercoinAnimationFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_better_coin_animation, container, false);
        LottieAnimationView imageView = result.findViewById(R.id.lav_animation);

        Bundle arguments = getArguments();
        // With no arguments, setAnimation is never called and the view keeps whatever the layout
        // defines.
        if (arguments != null) {
            int animationId = arguments.getInt(INT_ANIMATION_ID);
            imageView.setAnimation(animationId);
        }

        return result;
    }

}
