/*
 * Pages through a list of CoinHome values, one view per entry: position 0 shows today's coins
 * against the limit, every other position shows today's coverage, and each page shows the level
 * name and icon and animates a circular progress bar. Each page view is tagged by position so the
 * nested OnboardingPageTransformer can stack the pages in place, fade their contents and scrub the
 * Lottie coin animation while the user swipes. Tapping the coin on position 1 calls the
 * OnCoinSelected listener. Tapping the level name or icon records a tap event and opens the URL
 * given to saveInfoLevelUrl in the in-app browser.
 */
package com.galralia.calories.ui.onboarding.authentication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.galralia.calories.R;
import com.galralia.calories.ui.bettercoin.model.CoinHome;
import com.galralia.calories.utils.BTFGlideApp;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.InAppBrowserUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.List;
import java.util.UnknownFormatConversionException;

public class MyViewPagerHomeCoin extends PagerAdapter {
    public static final String TAG = "MyViewPagerOnboardingAdapter";
    /**
     * Progress-bar animation length in milliseconds: 2 * 1000 = 2000.
     */
    private static final long TWO_SECOND = 2 * 1000;
    private final List<CoinHome> mList;
    private final LayoutInflater mLayoutInflater;
    private final FragmentActivity mFragmentActivity;
    private final OnCoinSelected mListener;
    /**
     * The click handlers read this field when tapped, not when a page is built, so a URL saved
     * after the pages exist still applies; it stays null until saveInfoLevelUrl receives a
     * non-empty value.
     */
    private String mInfoLevelUrl;
    /**
     * Used only to record level taps, just before the info URL is opened.
     */
    private EventDispatcher mEventDispatcher;

    /**
     * The list is kept by reference, so getCount and instantiateItem see later changes to it; the
     * activity supplies the inflater and is also the context for strings, image loading and the
     * in-app browser.
     */
    public MyViewPagerHomeCoin(FragmentActivity activity, List<CoinHome> list, @NonNull MyViewPagerHomeCoin.OnCoinSelected listener, EventDispatcher eventDispatcher) {
        mList = list;
        mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFragmentActivity = activity;
        mListener = listener;
        mEventDispatcher = eventDispatcher;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        CoinHome item = mList.get(position);

        // Inflated with attach set to false and added below, so the same view is both placed in
        // the pager and returned as the key that isViewFromObject compares.
        View view = mLayoutInflater.inflate(R.layout.item_home_coin, collection, false);
        showData(view, item, position);
        collection.addView(view);
        // The page transformer reads this tag to choose the direction of the coin animation, so it
        // must be set on every page it transforms.
        setTags(view, position);
        // Only position 1 makes the coin tappable, and its animation starts at the end frame
        // (progress 1), which matches the transformer: for a SECOND_PAGE view centred at position
        // 0 it sets progress to 1 - 0 = 1.
        if (position == 1) {
            view.findViewById(R.id.lottie_coin).setOnClickListener(v -> {
                if (mListener != null)
                    mListener.onCoinSelected();
            });
            ((LottieAnimationView) view.findViewById(R.id.lottie_coin)).setProgress(1f);
        }
        return view;
    }

    /**
     * Fills one page from its CoinHome; position decides which of the two layouts inside the page
     * is visible.
     */
    private void showData(View view, CoinHome item, int position) {
        if (view != null) {
            LinearLayout coinContent = view.findViewById(R.id.ll_content_coins_data);
            TextView tvSubtitle = view.findViewById(R.id.tv_subtitle);
            TextView tvCoinsToday = view.findViewById(R.id.tv_coins_today);
            TextView tvCoinsLimit = view.findViewById(R.id.tv_coins_limit);
            TextView tvCoverageToday = view.findViewById(R.id.tv_coverage_today);
            // With no level, the name and icon keep their layout defaults and get no click
            // handler.
            if (item.getBetterLevel() != null) {
                if (!TextUtils.isEmpty(item.getBetterLevel().getName())) {
                    TextView tvLevelName = view.findViewById(R.id.tv_level_name);
                    tvLevelName.setText(item.getBetterLevel().getName());
                    this.shakeText(tvLevelName);
                    // Both the name and the icon lead to the same URL through goToInfoLevelUrl.
                    tvLevelName.setOnClickListener(v ->
                            goToInfoLevelUrl(mFragmentActivity, mInfoLevelUrl));
                }
                if (!TextUtils.isEmpty(item.getBetterLevel().getIcon()) && mFragmentActivity != null) {
                    ImageView ivIconLevel = view.findViewById(R.id.iv_level);
                    BTFGlideApp.with(mFragmentActivity).load(item.getBetterLevel().getIcon()).into(ivIconLevel);
                    ivIconLevel.setOnClickListener(v ->
                            goToInfoLevelUrl(mFragmentActivity, mInfoLevelUrl));
                }


            }
            CircularProgressBar circularProgressBar = view.findViewById(R.id.circularProgressBar);
            // The raw percentage goes through FormatUtils.calculateProgress, and the bar animates
            // to the result over TWO_SECOND.
            circularProgressBar.setProgressWithAnimation(FormatUtils.Companion.calculateProgress((float) item.getBetterCoinsPercentage()), TWO_SECOND);
            // Position 0 shows the coin counter block and hides the coverage text; every other
            // position does the reverse.
            if (position == 0) {
                if (mFragmentActivity != null) {
                    tvSubtitle.setText(mFragmentActivity.getString(R.string.earned_today));
                }
                coinContent.setVisibility(View.VISIBLE);
                tvCoverageToday.setVisibility(View.GONE);
                tvCoinsToday.setText(String.valueOf(item.getBetterCoinsToday()));
                if (mFragmentActivity != null) {
                    // R.string.slash is used as a format pattern with the coin limit as its only
                    // argument.
                    tvCoinsLimit.setText(String.format(mFragmentActivity.getString(R.string.slash),
                            item.getBetterCoinsLimit()));
                }
            } else {
                if (mFragmentActivity != null) {
                    tvSubtitle.setText(mFragmentActivity.getString(R.string.earned_coverage_today));
                }
                coinContent.setVisibility(View.GONE);
                tvCoverageToday.setVisibility(View.VISIBLE);
                // An empty coverage value leaves the text view as the layout defined it.
                if (!TextUtils.isEmpty(item.getCoverageTodayValue())) {
                    try {
                        if (mFragmentActivity != null) {
                            tvCoverageToday.setText(FormatUtils.Companion.getFormatCoverage(mFragmentActivity, item));
                        }
                    } catch (UnknownFormatConversionException e) {
                        tvCoverageToday.setText(item.getCoverageTodayValue());
                    }
                }
            }
        }
    }

    /**
     * Until a non-empty URL has been saved, a tap does nothing and no event is recorded.
     */
    private void goToInfoLevelUrl(FragmentActivity fragmentActivity, String infoLevelUrl) {
        if (fragmentActivity != null && !TextUtils.isEmpty(infoLevelUrl)) {
            mEventDispatcher.tapLevel("bettercoin");
            InAppBrowserUtils.openInAppBrowser(fragmentActivity, infoLevelUrl);
        }
    }

    private void shakeText(View tvLevelName) {
        if (tvLevelName != null) {
            // Rotates between -2 and +2 degrees about the view's centre (0.5, 0.5 of its own
            // size); CycleInterpolator(5) makes five back-and-forth swings within the 800 ms
            // duration, which starts 50 ms after the call.
            RotateAnimation anim = new RotateAnimation(-2.0f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(800);
            anim.setStartOffset(50);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setInterpolator(new CycleInterpolator(5f));
            tvLevelName.startAnimation(anim);
        }
    }

    /**
     * Null or empty values are ignored, so an earlier URL is kept.
     */
    public void saveInfoLevelUrl(String infoLevelUrl) {
        if (!TextUtils.isEmpty(infoLevelUrl)) {
            this.mInfoLevelUrl = infoLevelUrl;
        }
    }

    private enum CoinsTag {FIRST_PAGE, SECOND_PAGE}

    private void setTags(View view, int position) {
        if (position == 0) {
            view.setTag(CoinsTag.FIRST_PAGE);
        } else {
            view.setTag(CoinsTag.SECOND_PAGE);
        }
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of a crash.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Make sure views that were already instantiated get recreated each time notifyDataSet Changes was invoked
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager drop and rebuild every page after notifyDataSetChanged.
        return POSITION_NONE;
    }

    /**
     * Cancels the pager's sideways scroll so all pages sit in the same place, then crossfades
     * them. Example: with a page 1000 px wide at position 0.3, the translation is -300 px, which
     * undoes the 300 px the pager moved it.
     */
    public static class OnboardingPageTransformer implements ViewPager.PageTransformer {
        /**
         * Last position seen by transformPage; the helper methods read this field rather than
         * taking a parameter.
         */
        public float mPosition;
        /**
         * Last page seen by transformPage; it must be set before showDataWithAlpha and
         * startLottieAnimation run, which transformPage does.
         */
        private View mPage;

        @Override
        public void transformPage(View view, float position) {
            if (view != null) {
                mPage = view;
                mPosition = position;
                int pageWidth = view.getWidth();
                view.setTranslationX(-position * pageWidth);
                // A page one full width or more from centre is hidden; because the pages overlap,
                // this stops off-screen pages from showing on top.
                if (position <= -1.0F || position >= 1.0F) {
                    view.setAlpha(0.0F);
                } else if (position == 0.0F) {
                    view.setAlpha(1.0F);
                } else {
                    // Page is partially visible: fade its content and sync the coin animation
                    view.setAlpha(1.0F);
                    showDataWithAlpha();
                    startLottieAnimation();
                }
            }
        }

        private void showDataWithAlpha() {

            if (mPage != null) {
                TextView textViewTitle = mPage.findViewById(R.id.tv_level_name);
                if (textViewTitle != null) {
                    // Every faded view uses the same alpha, 1 - |position|; for example, at
                    // position -0.25 the content is at 0.75.
                    textViewTitle.setAlpha((1.0F - Math.abs(mPosition)));
                }
                TextView textViewSubtitle = mPage.findViewById(R.id.tv_subtitle);
                if (textViewSubtitle != null) {
                    textViewSubtitle.setAlpha((1.0F - Math.abs(mPosition)));
                }

                TextView textViewCoinsLimit = mPage.findViewById(R.id.tv_coins_limit);
                if (textViewCoinsLimit != null) {
                    textViewCoinsLimit.setAlpha((1.0F - Math.abs(mPosition)));
                }
                CircularProgressBar circularProgressBar = mPage.findViewById(R.id.circularProgressBar);
                if (circularProgressBar != null) {
                    circularProgressBar.setAlpha((1.0F - Math.abs(mPosition)));
                }
                TextView textViewCoinsToday = mPage.findViewById(R.id.tv_coins_today);
                if (textViewCoinsToday != null) {
                    textViewCoinsToday.setAlpha((1.0F - Math.abs(mPosition)));
                }

                TextView textViewCoverageToday = mPage.findViewById(R.id.tv_coverage_today);
                if (textViewCoverageToday != null) {
                    textViewCoverageToday.setAlpha((1.0F - Math.abs(mPosition)));
                }
            }
        }

        private void startLottieAnimation() {
            if (mPage != null) {
                LottieAnimationView animationView = mPage.findViewById(R.id.lottie_coin);
                // The two pages scrub the coin in opposite directions so the animation moves
                // forward through a swipe from page 0 to page 1. Page 0 moving to -0.4 gives
                // progress 0.4; page 1 arriving at 0.4 gives 1 - 0.4 = 0.6.
                if (mPage.getTag().equals(CoinsTag.FIRST_PAGE)) {
                    animationView.setProgress(0f + Math.abs(mPosition));
                } else {
                    animationView.setProgress(1f - Math.abs(mPosition));
                }
            }

        }
    }

    /**
     * Called when the coin on position 1 is tapped.
     */
    public interface OnCoinSelected {
        void onCoinSelected();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so the key and the view are the same
        // object.
        return view == object;
    }
}
