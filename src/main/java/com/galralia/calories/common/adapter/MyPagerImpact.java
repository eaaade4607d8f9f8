/*
 * Feeds ViewPager2 one ImpactItemFragment per TypeImpact in the list. Each fragment receives that
 * item's image string in its arguments under EXTRA_IMAGE_IMPACT. The list is held by reference, so
 * its size at each call sets the page count.
 */
package com.galralia.calories.common.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galralia.calories.common.fragment.ImpactItemFragment;
import com.galralia.calories.common.model.TypeImpact;

import java.util.List;

public class MyPagerImpact extends FragmentStateAdapter {
    /**
     * Argument key under which each page's fragment receives its image string.
     */
    public static final String EXTRA_IMAGE_IMPACT = "image_impact";
    private final List<TypeImpact> mList;

    public MyPagerImpact(FragmentActivity fragmentActivity, List<TypeImpact> listImpact) {
        super(fragmentActivity);
        mList = listImpact;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new ImpactItemFragment();
        Bundle bundle;
        // All three branches do the same work: the position indexes the list, and that item's
        // image goes into a fresh Bundle set as the fragment's arguments.
        switch (position) {
            case 0:
                bundle = new Bundle();
                bundle.putString(EXTRA_IMAGE_IMPACT, mList.get(position).getImageImpact());
                fragment.setArguments(bundle);
                break;

            case 1:
                bundle = new Bundle();
                bundle.putString(EXTRA_IMAGE_IMPACT, mList.get(position).getImageImpact());
                fragment.setArguments(bundle);
                break;
            default:
                bundle = new Bundle();
                bundle.putString(EXTRA_IMAGE_IMPACT, mList.get(position).getImageImpact());
                fragment.setArguments(bundle);
                break;
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero pages; otherwise the page count is the list size.
        return !mList.isEmpty() ? mList.size() : 0;
    }

}
