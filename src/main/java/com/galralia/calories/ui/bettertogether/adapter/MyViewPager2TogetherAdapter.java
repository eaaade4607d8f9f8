/*
 * Supplies the two pages of a ViewPager2 tab host. Page 0 is a RankingFragment whose arguments
 * bundle carries the default metric and object-type data given to the constructor; any other
 * position gets an ImpactFragment with no arguments. The page count is fixed at
 * SIZE_TOGETHER_TAB_LIST.
 */
package com.galralia.calories.ui.bettertogether.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galralia.calories.ui.bettertogether.fragment.ImpactFragment;
import com.galralia.calories.ui.bettertogether.fragment.RankingFragment;

public class MyViewPager2TogetherAdapter extends FragmentStateAdapter {

    private final String mDefaultObjectType;
    private final String mDefaultMetric;
    private final String mDefaultNameObjectType;
    private final int mDefaultObjectTypeId;
    private final int mSizeObjectTypeList;

    /**
     * getItemCount returns this value, so only positions 0 and 1 are ever requested.
     */
    public static final int SIZE_TOGETHER_TAB_LIST = 2;

    public MyViewPager2TogetherAdapter(Fragment fragment,
                                       String defaultMetric,
                                       String defaultIdObjectType,
                                       int defaultObjectType,
                                       String defaultNameObjectType,
                                       int sizeObjectTypeList) {
        super(fragment);
        // The String parameter defaultIdObjectType is stored here and later sent under
        // "organization_challenge", while the int defaultObjectType becomes "id_object_type".
        mDefaultObjectType = defaultIdObjectType;
        mDefaultMetric = defaultMetric;
        mDefaultObjectTypeId = defaultObjectType;
        mDefaultNameObjectType = defaultNameObjectType;
        mSizeObjectTypeList = sizeObjectTypeList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // A new fragment is built on every call, so its arguments always reflect the values given
        // to the constructor.
        Fragment fragment;

        if(position == 0) {
            fragment = new RankingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("default_metric", mDefaultMetric);
            bundle.putString("name_object_type", mDefaultNameObjectType);
            bundle.putString("organization_challenge", mDefaultObjectType);
            bundle.putInt("id_object_type", mDefaultObjectTypeId);
            // The key contains spaces, and the receiving fragment must read it with exactly this
            // spelling.
            bundle.putInt("size of list", mSizeObjectTypeList);
            fragment.setArguments(bundle);
        } else {
            // Receives no bundle, unlike the ranking page.
            fragment = new ImpactFragment();
        }

        return fragment;
    }

    @Override
    public int getItemCount() {

        return SIZE_TOGETHER_TAB_LIST;
    }
}
