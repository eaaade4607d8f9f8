/*
 * Shows one slide per OnboardingItem, filling its image, title and description from the item's
 * resource ids. The nested OnboardingPageTransformer gives a parallax effect by shifting each
 * slide's title and description while the pager scrolls.
 */
package com.galralia.calories.ui.onboarding.authentication.adapter;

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
import com.galralia.calories.ui.onboarding.authentication.model.OnboardingItem;

import java.util.List;

public class MyViewPagerOnboardingAdapter extends PagerAdapter {
    public static final String TAG = "MyViewPagerOnboardingAdapter";

    private final List<OnboardingItem> mList;
    private final LayoutInflater mLayoutInflater;

    /**
     * The context is used only to get the layout inflater; the list is kept by reference and read
     * on every page request.
     */
    public MyViewPagerOnboardingAdapter(Context context, List<OnboardingItem> list){
        mList = list;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        OnboardingItem item = mList.get(position);

        // Inflated without attaching and added below, so the returned view is the one the pager
        // holds and isViewFromObject compares.
        View view = mLayoutInflater.inflate(R.layout.item_onboarding_slide, collection, false);
        ((ImageView)view.findViewById(R.id.iv_image)).setImageResource(item.getImageResource());
        TextView textViewTitle = view.findViewById(R.id.tv_title);
        TextView textViewDescription = view.findViewById(R.id.tv_description);
        textViewTitle.setText(item.getTitleResource());
        textViewDescription.setText(item.getDescriptionResource());
        collection.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        // A null list gives zero slides.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public static class OnboardingPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            // pageWidth holds the page's offset in pixels, width times position; for example, 1080
            // * 0.5 = 540 at half a page to the right.
            float pageWidth = view.getWidth() * position;
            TextView textViewTitle = view.findViewById(R.id.tv_title);
            if (textViewTitle != null) {
                // The text moves 90% of the offset further in the direction the page is already
                // displaced, so it lags behind its slide and catches up as the slide centres. At
                // position 0.5 on a 1080 px page the shift is 486 px, and at position 0 it is 0.
                textViewTitle.setTranslationX(pageWidth * 0.9f);
            }

            TextView textViewDescription = view.findViewById(R.id.tv_description);

            if (textViewDescription != null) {
                textViewDescription.setTranslationX(pageWidth* 0.9f);
            }
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view is its own key object, as returned by instantiateItem.
        return view == object;
    }
}
