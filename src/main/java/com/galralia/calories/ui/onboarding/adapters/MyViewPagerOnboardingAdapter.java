/*
 * Builds ViewPager pages from a list of OnBoardingSlides, with each page showing the slide's image
 * and title. The pager calls instantiateItem to inflate and attach a page, and destroyItem to
 * detach it. isViewFromObject matches a page back to its key, and the key is the page view itself.
 * The nested OnboardingPageTransformer shifts each page's title and description sideways during a
 * swipe to give a parallax effect.
 */
package com.galralia.calories.ui.onboarding.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galralia.calories.R;
import com.galralia.calories.ui.onboarding.fragments.OnBoardingSlides;

import java.util.List;

public class MyViewPagerOnboardingAdapter extends PagerAdapter {

    public static final String TAG = "MyViewPagerOnboardingAdapter";

    private final List<OnBoardingSlides> mList;
    private final LayoutInflater mLayoutInflater;

    public MyViewPagerOnboardingAdapter(Context context, List<OnBoardingSlides> list) {
        this.mList = list;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        OnBoardingSlides item = mList.get(position);
        // Inflated with attachToRoot false so that the explicit addView below attaches it exactly
        // once; the same view is returned as the page key.
        View view = mLayoutInflater.inflate(R.layout.item_onboarding_slide, collection, false);

        {
            ImageView imageView = view.findViewById(R.id.iv_image);
            imageView.setImageResource(item.getImage());
        }

        {
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setText(item.getTitle());
        }

        collection.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container,
                            int position,
                            @NonNull Object object) {

        // The cast holds because instantiateItem returns the page View itself as its key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public static class OnboardingPageTransformer implements ViewPager.PageTransformer {

        /**
         * Applies a parallax shift to the title and description of the page.
         *
         * @param page     Page view to transform
         * @param position Position of the page relative to the current front-and-center position of
         *                 the pager. 0 is front and center. 1 is one full page position to the right, and -1 is one
         *                 page position to the left.
         */
        @SuppressWarnings({"VisibleForTests", "UnnecessaryLocalVariable", "RedundantSuppression"})
        @Override
        public void transformPage(@NonNull View page, float position) {

            {
                // The pixel offset scales with the page's distance from center. For example, width
                // 1000 at position -0.5 gives -500, and with factor 0.9 the text is translated by
                // -450.
                final float parallaxAmount = page.getWidth() * position;
                final float parallaxFactor = 0.9F;

                {
                    TextView textView = page.findViewById(R.id.tv_title);

                    // The null checks let the transformer run on any page layout; a page without
                    // this view is left unchanged.
                    if (textView != null)
                        textView.setTranslationX(parallaxAmount * parallaxFactor);
                }


                {
                    // The description gets exactly the same shift as the title, so the two stay
                    // aligned while swiping.
                    TextView textView = page.findViewById(R.id.tv_description);

                    if (textView != null)
                        textView.setTranslationX(parallaxAmount * parallaxFactor);
                }
            }
        }
    }
}
