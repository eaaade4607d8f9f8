/*
 * Runs a three-page introduction carousel before the main onboarding screen. setUpViewPager builds
 * the page list, attaches the adapter, page transformer and dot indicator, and stores the pager in
 * mViewPager, which both button listeners read. Continue moves forward one page, or opens
 * OnboardingMainActivity once past the last page; Skip opens it at once. Both report the current
 * page to the event dispatcher as a one-based label.
 */
package com.galralia.calories.ui.onboarding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galralia.calories.R;
import com.galralia.calories.ui.onboarding.authentication.adapter.MyViewPagerOnboardingAdapter;
import com.galralia.calories.ui.onboarding.authentication.model.OnboardingItem;
import com.galralia.calories.utils.tracking.EventDispatcher;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OnboardingSlidesActivity extends Hilt_OnboardingSlidesActivity {

    /**
     * Assigned only in setUpViewPager. The click listeners read it later, after onCreate has
     * returned.
     */
    private ViewPager mViewPager;

    @Inject
    EventDispatcher eventDispatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_slides);

        View bSkip = findViewById(R.id.b_skip);
        bSkip.setOnClickListener(view -> {
            try {
                // The label is one-based, so the first page reports intro1. The catch keeps a
                // tracking failure from blocking navigation.
                eventDispatcher.appIntroSkip("intro" + (mViewPager.getCurrentItem() + 1));
            }catch(Exception e){
                e.printStackTrace();
            }
            goToNextScreen();
        });

        setUpViewPager();

        findViewById(R.id.b_continue).setOnClickListener(v -> {
            eventDispatcher.appIntroContinue("intro" + (mViewPager.getCurrentItem() + 1));
            if (mViewPager == null
                    || mViewPager.getAdapter() == null) return;

            // With three pages the count is 3. From index 1, nextPage is 2 and the pager moves.
            // From index 2, nextPage is 3, which is not below the count, so the next screen opens
            // instead.
            int nextPage = mViewPager.getCurrentItem() + 1;
            if (nextPage >= mViewPager.getAdapter().getCount()) {
                goToNextScreen();
            } else {
                mViewPager.setCurrentItem(nextPage);
            }
        });
    }

    private void goToNextScreen() {
        startActivity(new Intent(this, OnboardingMainActivity.class));
    }

    private void setUpViewPager() {
        mViewPager = findViewById(R.id.b2g_vp_onboarding);
        WormDotsIndicator wormDotsIndicator = findViewById(R.id.pager_indicator);

        // Page order here is carousel order, and the number of items sets the count checked by the
        // continue button.
        List<OnboardingItem> mData = new ArrayList<>();

        OnboardingItem item1 = new OnboardingItem();
        item1.setImageResource(R.drawable.ic_onboarding_1);
        item1.setTitleResource(R.string.title_onboarding_1);
        item1.setDescriptionResource(R.string.description_onboarding_1);
        mData.add(item1);

        OnboardingItem item2 = new OnboardingItem();
        item2.setImageResource(R.drawable.ic_onboarding_2);
        item2.setTitleResource(R.string.title_onboarding_2);
        item2.setDescriptionResource(R.string.description_onboarding_2);
        mData.add(item2);

        OnboardingItem item3 = new OnboardingItem();
        item3.setImageResource(R.drawable.ic_onboarding_3);
        item3.setTitleResource(R.string.title_onboarding_3);
        item3.setDescriptionResource(R.string.description_onboarding_3);
        mData.add(item3);

        MyViewPagerOnboardingAdapter viewPagerOnboardingAdapter = new MyViewPagerOnboardingAdapter(this,mData);
        mViewPager.setAdapter(viewPagerOnboardingAdapter);

        // The false argument keeps the normal drawing order of pages rather than reversing it.
        mViewPager.setPageTransformer(false, new MyViewPagerOnboardingAdapter.OnboardingPageTransformer());
        // Bound after the adapter is set so the indicator can read the page count.
        wormDotsIndicator.setViewPager(mViewPager);
    }
}
