/*
 * Supplies a ViewPager2 with exactly two pages, each a BettercoinAnimationFragment built from one
 * of the two animation ids given at construction.
 */
package com.galralia.calories.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galralia.calories.common.fragment.BettercoinAnimationFragment;

public class MyViewPager2Animations extends FragmentStateAdapter {

    private final int mAnimationId1;
    private final int mAnimationId2;

    public MyViewPager2Animations(@NonNull FragmentActivity fragmentActivity, int animationId1, int animationId2) {
        super(fragmentActivity);
        this.mAnimationId1 = animationId1;
        this.mAnimationId2 = animationId2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 gets the first id; any other position, which with a count of 2 can only be 1,
        // gets the second.
        if(position == 0){
            return BettercoinAnimationFragment.newInstance(mAnimationId1);
        }else {
            return BettercoinAnimationFragment.newInstance(mAnimationId2);
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
