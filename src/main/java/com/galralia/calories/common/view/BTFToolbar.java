/*
 * A custom toolbar view that inflates its own layout and shows a title, a coin balance, a level
 * badge and a settings icon. Taps on these open other screens and are reported to an
 * EventDispatcher. Every constructor passes through init, which wires the click listeners and
 * applies the styled attributes. Callers then push data through setCoins, setLevelData and
 * setTitleText. The settings and level taps can only navigate after a Fragment and a
 * FragmentActivity are handed over through the two save methods.
 */
package com.galralia.calories.common.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.MainActivity;
import com.galralia.calories.designsystem.extension.ViewExtensionKt;
import com.galralia.calories.designsystem.utils.BTFGlideApp;
import com.galralia.calories.ui.betterbenefits.fragment.MainBetterBenefitsFragment;
import com.galralia.calories.ui.bettertogether.main.fragment.BetterTogetherFragment;
import com.galralia.calories.ui.betterworld.fragment.BetterWorldFragment;
import com.galralia.calories.ui.myactivity.activity.MyActivityActivity;
import com.galralia.calories.utils.LegacyFormatUtils;
import com.galralia.calories.utils.navigation.NavigationUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class BTFToolbar extends Hilt_BTFToolbar {

    /**
     * Compared against the lowercased level name, so it must stay all lowercase to ever match.
     */
    static final String ULTIMATE_GIVER_LEVEL = "ultimate giver";

    /**
     * Short label swapped in for that level name on screens with density below 3.0.
     */
    static final String ULTIMATE_GIVER_LEVEL_MODIFIED = "Ult. Giver";
    /**
     * Filled by field injection through BTFToolbar_MembersInjector; the coin and level tap
     * handlers call it with no null check, so taps assume injection has already run.
     */
    @Inject
    EventDispatcher eventDispatcher;

    private LinearLayout mLlContentBetterCoins;
    private ImageView mIvSettings;
    /**
     * Used only to open settings; it stays null until saveProfileInstance, and while it is null
     * the settings tap is ignored.
     */
    private Fragment mFragment;
    /**
     * Used only by the level tap for navigation; it is separate from the activity passed to
     * setLevelData.
     */
    private FragmentActivity mFragmentActivity;

    public BTFToolbar(Context context) {
        super(context);
        init(null, 0);
    }

    public BTFToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BTFToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflation must come first, because every findViewById below, including those in
        // initGlobalViews, looks up views from this layout and would return null otherwise.
        inflate(getContext(),R.layout.toolbar,this);
        initGlobalViews();
        mLlContentBetterCoins.setOnClickListener(v -> {
            if (getContext() != null) {
                Intent intent = new Intent(getContext(), MyActivityActivity.class);
                getContext().startActivity(intent);
                // The event depends on which section fragment sits in content_main; any other
                // fragment, or a host that is not MainActivity, still opens the screen but reports
                // no tap.
                if (getContext() instanceof MainActivity) {
                    Fragment fragment = ((MainActivity) getContext()).getSupportFragmentManager().findFragmentById(R.id.content_main);
                    if (fragment instanceof MainBetterBenefitsFragment) {
                        eventDispatcher.tapBalance("betterbenefits");
                    } else if (fragment instanceof BetterTogetherFragment) {
                        eventDispatcher.tapBalance("bettertogether");
                    } else if (fragment instanceof BetterWorldFragment) {
                        eventDispatcher.tapBalance("betterworld");
                    }
                }
            }
        });

        mIvSettings.setOnClickListener(v -> {
            if (mFragment != null) {
                NavigationUtils.goToSettings(mFragment);
            }
        });

        // The numeric indices below are positions in the R.styleable.BTFToolbar array, so
        // reordering its attributes would silently change which value each read gets.
        final TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.BTFToolbar, defStyle, 0);

        // Defaults to true, so the level badge shows unless the attribute turns it off.
        boolean showLevel = typedArray.getBoolean(2, true);

        LinearLayout llLevel = findViewById(R.id.ll_level);
        if (showLevel) {
            ViewExtensionKt.visible(llLevel);
        } else {
            ViewExtensionKt.gone(llLevel);
        }
        llLevel.setOnClickListener(v -> {
            // Navigation and tracking are independent: a missing activity skips only the
            // navigation, and the event is still reported.
            if (mFragmentActivity != null) {
                NavigationUtils.gotToMyProgressActivity(mFragmentActivity);
            }
            if (getContext() != null) {
                if (getContext() instanceof MainActivity) {
                    Fragment fragment = ((MainActivity) getContext()).getSupportFragmentManager().findFragmentById(R.id.content_main);
                    if (fragment instanceof MainBetterBenefitsFragment) {
                        eventDispatcher.tapLevel("betterbenefits");
                    } else if (fragment instanceof BetterTogetherFragment) {
                        eventDispatcher.tapLevel("bettertogether");
                    } else if (fragment instanceof BetterWorldFragment) {
                        eventDispatcher.tapLevel("betterworld");
                    }
                }
            }
        });

        // Despite the variable name, the value becomes the title's text color, falling back to the
        // text_headline color when the attribute is unset.
        int backgroundColor = typedArray.getColor(1, getContext().getColor(R.color.text_headline));

        // A resolved value of 0 leaves the layout's own title color in place.
        if (backgroundColor != 0) {
            TextView tvTitle = findViewById(R.id.tv_toolbar_title);
            tvTitle.setTextColor(backgroundColor);
        }

        String titleText = typedArray.getString(0);
        // Recycled right after the last read, so the array must not be touched past this point.
        typedArray.recycle();
        // A missing or empty title attribute keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(titleText)) {
            TextView tvTitle = findViewById(R.id.tv_toolbar_title);
            tvTitle.setText(titleText);
        }
    }

    private void initGlobalViews() {
        mLlContentBetterCoins = findViewById(R.id.ll_bettercoins_toolbar);
        mIvSettings = findViewById(R.id.iv_settings);
    }

    public void setCoins(int coins) {
        TextView coinsText = findViewById(R.id.tv_total_coins);
        if (coinsText != null) {
            coinsText.setText(LegacyFormatUtils.getGlobalNumberFormat(coins,"bettercoins_available"));
        }
    }

    public void setLevelData(String image, String levelName, FragmentActivity fragmentActivity) {
        // An empty or null level name leaves the current label unchanged instead of clearing it.
        if (!TextUtils.isEmpty(levelName)) {
            TextView tvLevel = findViewById(R.id.tv_level);

            String formatToUse = levelName;

            // On lower-density screens the longest level name is shortened to fit
            float density = getContext().getResources().getDisplayMetrics().density;
            // For example, "Ultimate Giver" at density 2.0 lowercases to a match and shows "Ult.
            // Giver"; at density 3.0 or above, or for any other name, the name is shown as given.
            if ((density < 3.0F)) {
                if (levelName.toLowerCase().equals(ULTIMATE_GIVER_LEVEL)) {
                    formatToUse = ULTIMATE_GIVER_LEVEL_MODIFIED;
                    tvLevel.setText(formatToUse);
                } else {
                    tvLevel.setText(levelName);
                }
            } else {
                tvLevel.setText(levelName);
            }
        }

        // The image loads only when it is non-empty and an activity is given; otherwise the
        // previous image stays. The activity ties the Glide load to its lifecycle and is not
        // stored.
        if (!TextUtils.isEmpty(image) && fragmentActivity != null) {
            ImageView ivLevel = findViewById(R.id.iv_level);
            BTFGlideApp.with(fragmentActivity)
                    .load(image)
                    .into(ivLevel);
        }
    }

    public void showSettingOption() {
        ViewExtensionKt.gone(mLlContentBetterCoins);
        ViewExtensionKt.visible(mIvSettings);
    }

    public void hideBettercoins() {
        ViewExtensionKt.gone(mLlContentBetterCoins);
    }

    public void saveProfileInstance(Fragment fragment) {
        mFragment = fragment;
    }

    public void saveFragmentActivityInstance(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    public void setTitleText(String titleText) {
        TextView tvTitle = findViewById(R.id.tv_toolbar_title);
        // Unlike the attribute path in init, an empty string here does clear the title.
        tvTitle.setText(titleText);
    }
}
