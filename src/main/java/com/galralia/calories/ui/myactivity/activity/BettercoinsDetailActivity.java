/*
 * Shows the detail screen for one bettercoin entry. onCreate reads an id and a date string from
 * the intent and asks ApiFacade for that entry. On success the JSON "response" object is parsed
 * into mBettercoin. createList then picks one builder by the entry's code; the builder appends
 * rows to the list shown in a two-column grid and may fill the separate description panel.
 * showHeaderData fills the icon, title and date. The builders and the callback all read
 * mBettercoin and write to views found in initViews, so those views must exist before the response
 * arrives.
 */
package com.galralia.calories.ui.myactivity.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.model.Bettercoin;
import com.galralia.calories.common.model.Bettercoin.BettercoinsType;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.designsystem.extension.ViewExtensionKt;
import com.galralia.calories.designsystem.utils.BTFGlideApp;
import com.galralia.calories.ui.myactivity.adapter.MyBettercoinRecyclerViewAdapter;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.LegacyFormatUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class BettercoinsDetailActivity extends Hilt_BettercoinsDetailActivity {

    /**
     * Intent key for the entry id, read with Bundle.getLong. If the key is absent, getLong returns
     * 0 and the request is made for id 0.
     */
    public static final String EXTRA_BETTERCOIN_ID = "bettercoinId";
    /**
     * Intent key for a date string. It only reaches the screen, through
     * LegacyFormatUtils.getListDateTitle, when it is non-empty.
     */
    public static final String EXTRA_BETTERCOIN_FORMAT_DATE = "date";
    @Inject
    EventDispatcher eventDispatcher;
    /**
     * Adapter bound to mListDetailBettercoins. createList notifies it after every rebuild.
     */
    private MyBettercoinRecyclerViewAdapter myBettercoinRecyclerViewAdapter;

    /**
     * The list handed to the adapter in initViews. The builders append to this same object, and
     * createList clears it rather than replacing it, so the adapter and the builders keep working
     * on one list.
     */
    private final List<Bettercoin> mListDetailBettercoins = new ArrayList<>();
    /**
     * Date string from the intent. It stays null when the extra is missing, and the header date is
     * then left as the layout defines it.
     */
    private String mDateSelectedBettercoin;

    //Items
    private ImageView mIvIcon;
    /**
     * Description panel below the grid. createList hides it before every rebuild, and only
     * addExtraDescription or showGenericRow make it visible again.
     */
    private ConstraintLayout mClContentGenericDetail;
    private TextView mTvTitle, mTvDate, mTvGenericTitle, mTvGenericDescription;
    private ImageView mIvIconDescription;

    /**
     * Null until the first successful response assigns it in onSuccess. Every builder and the
     * share action read it.
     */
    private Bettercoin mBettercoin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bettercoins_detail);

        // Pads the root content view by the system bar insets, top and bottom only, and keeps its
        // existing left and right padding. Returning CONSUMED stops the same insets from being
        // applied again to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // Views and the adapter are set up before the request starts, because the asynchronous
        // callback writes straight into them.
        initViews();
        configureToolbar();
        // Without any extras no request is made, and the screen keeps only the layout's defaults.
        if (getIntent().getExtras() != null) {
            mDateSelectedBettercoin = getIntent().getExtras().getString(EXTRA_BETTERCOIN_FORMAT_DATE);
            getBettercoinsDetail(getIntent().getExtras().getLong(EXTRA_BETTERCOIN_ID));
        }
    }

    /**
     * Installs the layout toolbar as the action bar. Its title text is hidden because the entry
     * title goes into mTvTitle, and the up arrow uses a custom back drawable.
     */
    private void configureToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable drawableNav = ResourcesCompat.getDrawable(getResources(), R.drawable.rb_ic_over_flat_inverse_back, null);
            getSupportActionBar().setHomeAsUpIndicator(drawableNav);
        }
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button and reports the event as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Looks up every view the callback and the builders use, and binds the grid to the shared
     * list.
     */
    private void initViews() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvDate = findViewById(R.id.tv_date);
        mIvIcon = findViewById(R.id.iv_icon);
        RecyclerView mRvDetailBettercoins = findViewById(R.id.rv_detail_bettercoins);
        // Turns nested scrolling off so this list hands scroll gestures to its parent instead of
        // scrolling on its own.
        mRvDetailBettercoins.setNestedScrollingEnabled(false);
        mRvDetailBettercoins.setLayoutManager(new GridLayoutManager(this, 2));
        // Tells RecyclerView that changes to its content do not change its own size, so it skips
        // re-measuring on updates.
        mRvDetailBettercoins.setHasFixedSize(true);
        myBettercoinRecyclerViewAdapter = new MyBettercoinRecyclerViewAdapter(mListDetailBettercoins);
        mRvDetailBettercoins.setAdapter(myBettercoinRecyclerViewAdapter);
        mClContentGenericDetail = findViewById(R.id.cl_content_description_data);
        // The listener reads mBettercoin, which only holds a value after a successful detail
        // response.
        findViewById(R.id.ib_share).setOnClickListener(view -> {
            eventDispatcher.appClickEntryShare(mBettercoin.getCode());
            goToShareActivity();
        });
        mTvGenericTitle = findViewById(R.id.tv_generic_title);
        mTvGenericDescription = findViewById(R.id.tv_generic_description);
        mIvIconDescription = findViewById(R.id.iv_icon_description);


    }


    /**
     * Passes the entry id and code as extras under the keys "extra_btf_point_id" and
     * "extra_btf_point_code".
     */
    private void goToShareActivity() {
        Intent shareIntent = new Intent(this, ShareActivity.class);
        shareIntent.putExtra("extra_btf_point_id", mBettercoin.getId());
        shareIntent.putExtra("extra_btf_point_code", mBettercoin.getCode());
        startActivity(shareIntent);

    }

    /**
     * API Call
     */
    private void getBettercoinsDetail(long idDetailBettercoin) {
        // The activity is passed as the context. The listener's methods run when the request
        // finishes, after onCreate has returned.
        ApiFacade.getBettercoinsDetail(idDetailBettercoin, this, new IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    // wasSuccess judges the response body. When it returns false nothing is
                    // parsed, and the list and header stay as they were.
                    if (ApiFacade.wasSuccess(BettercoinsDetailActivity.this, res)) {

                        // Only the nested "response" object is parsed. A JSONException from here,
                        // or from the builders, is caught below and only printed, so a malformed
                        // body leaves the screen unfilled.
                        mBettercoin = Bettercoin.jsonToBettercoin(new JSONObject(res).getJSONObject("response"));

                        // The list is built before the header. showHeaderData does not depend on
                        // the list, and both read the mBettercoin just assigned.
                        createList();

                        showHeaderData();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                // Failures are handed to ApiFacade's shared handler together with the body and the
                // error.
                ApiFacade.genericOnFailure(BettercoinsDetailActivity.this, res, t);
            }

            // Picks exactly one builder by code, and the first matching branch wins. HABIT_RECORD
            // is tested before isReward, and isLimit only after the steps, exchange, training and
            // referral codes, so an entry matching an earlier test never reaches a later one.
            // Codes that match no test fall through to createGenericDetail. An empty or null code
            // skips everything: the old rows stay and the adapter is not notified.
            private void createList() {
                if (!TextUtils.isEmpty(mBettercoin.getCode())) {
                    // Clearing first keeps a repeated response from doubling the rows.
                    mListDetailBettercoins.clear();
                    // Hidden here so the panel shows only when the chosen builder fills it.
                    mClContentGenericDetail.setVisibility(View.GONE);
                    if (mBettercoin.getCode().equals(BettercoinsType.HABIT_RECORD.getType())) {
                        createHabitRecordDetail();
                    } else if (mBettercoin.isReward()) {
                        createRewardTypeDetail();
                    } else if (mBettercoin.getCode().equals(BettercoinsType.STEPS.getType())) {
                        createStepsDetail();
                    } else if (mBettercoin.getCode().equals(BettercoinsType.EXCHANGE.getType())) {
                        createExchangeDetail();
                    } else if (mBettercoin.getCode().equals(BettercoinsType.TRAINING.getType())) {
                        createTrainingDetail();
                    } else if (mBettercoin.getCode().equals(BettercoinsType.REWARD_FROM_REFERRED.getType())) {
                        createRewardFromReferredDetail();
                    } else if (mBettercoin.getCode().equals(BettercoinsType.REWARD_TO_REFERRED.getType())) {
                        createRewardToReferredDetail();
                    } else if (mBettercoin.isLimit()) {
                        createLimitDetail();
                    } else if (mBettercoin.getCode().equals(BettercoinsType.WELL_EDU_START_LESSON.getType()) ||
                            mBettercoin.getCode().equals(BettercoinsType.WELL_EDU_END_LESSON.getType())||
                            mBettercoin.getCode().equals(BettercoinsType.WELL_EDU_END_COURSE.getType())) {
                        createWellnessEducation();
                    } else if (mBettercoin.getCode().equals(BettercoinsType.HABIT_RECORD_SLEEP_KO.getType())) {
                        createHabitRecordSleepKoDetail();
                    } else if (mBettercoin.getCode().equals(BettercoinsType.HABIT_RECORD_SLEEP_OK.getType())) {
                        createHabitRecordSleepOkDetail();
                    } else if (mBettercoin.getCode().equals(BettercoinsType.ROUTINE_HABIT_RECORD.getType())) {
                        createRoutineHabitRecordDetail();
                    } else {
                        createGenericDetail();
                    }
                    // Redraws the whole grid, since a builder may add anywhere from zero to six
                    // rows.
                    myBettercoinRecyclerViewAdapter.notifyDataSetChanged();
                }

            }


            // Fills the header. The icon is loaded only for a non-empty URL and while the activity
            // is neither finishing nor destroyed, because Glide rejects loads tied to a destroyed
            // activity.
            private void showHeaderData() {
                if (!TextUtils.isEmpty(mBettercoin.getIcon())
                        && !BettercoinsDetailActivity.this.isFinishing()
                        && !BettercoinsDetailActivity.this.isDestroyed()) {
                    BTFGlideApp.with(BettercoinsDetailActivity.this)
                            .load(mBettercoin.getIcon())
                            .into(mIvIcon);
                }
                // Limit entries get a fixed title per code. A limit code not listed here leaves
                // the title text as it was.
                if (mBettercoin.isLimit()) {
                    if (!TextUtils.isEmpty(mBettercoin.getCode())) {
                        if (mBettercoin.getCode().equals(BettercoinsType.LIMIT_BETTERCOINS_DAILY.getType())) {
                            mTvTitle.setText(R.string.quadrant_bettercoins);
                        } else if (mBettercoin.getCode().equals(BettercoinsType.LIMIT_MANUAL_HABIT_RECORD_DAILY.getType())) {
                            mTvTitle.setText(R.string.mindfulness_minutes);
                        } else if (mBettercoin.getCode().equals(BettercoinsType.LIMIT_MANUAL_TRAININGS_DAILY.getType())) {
                            mTvTitle.setText(R.string.text_burning_calories_home);
                        } else if (mBettercoin.getCode().equals(BettercoinsType.LIMIT_WELL_EDU_RECORD_END_COURSE_DAILY.getType()) ||
                                mBettercoin.getCode().equals(BettercoinsType.LIMIT_WELL_EDU_RECORD_END_LESSON_DAILY.getType()) ||
                                mBettercoin.getCode().equals(BettercoinsType.LIMIT_WELL_EDU_RECORD_START_LESSON_DAILY.getType())) {
                            mTvTitle.setText(R.string.wellbeing_education);
                        }
                    }
                } else if (mBettercoin.isReward()) {
                    if (!TextUtils.isEmpty(mBettercoin.getCode())) {
                        mTvTitle.setText(LegacyFormatUtils.getTitleReward(BettercoinsDetailActivity.this, mBettercoin.getCode()));
                    }
                } else if (!TextUtils.isEmpty(mBettercoin.getTitle())) {
                    FormatUtils.Companion.translateAndShowHtmlText(mTvTitle, mBettercoin.getTitle());
                }
                // The date text is formatted from the raw intent string only when one was given.
                if (!TextUtils.isEmpty(mDateSelectedBettercoin)) {
                    mTvDate.setText(LegacyFormatUtils.getListDateTitle(BettercoinsDetailActivity.this, mDateSelectedBettercoin));
                }
            }
        });
    }

    /**
     * Rows in order: the bettercoin amount, the coverage row when enabled, the duration, and the
     * origin. This type also reveals the share area.
     */
    private void createHabitRecordDetail() {
        ViewExtensionKt.visible(findViewById(R.id.cl_share));
        Bettercoin regularLevelBettercoin = new Bettercoin();
        regularLevelBettercoin.setQuadrantTitle(getString(R.string.quadrant_bettercoins));
        regularLevelBettercoin.setQuadrantIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_ic_bettercoins_regular_accentuated, null));
        // Formats the points with the number pattern named by the key
        // "decimal_format_general_two_decimal". The same first row opens every builder except
        // createLimitDetail.
        regularLevelBettercoin.setValue(String.valueOf(LegacyFormatUtils.getGlobalNumberFormat(mBettercoin.getBtfPoints(), "decimal_format_general_two_decimal")));
        mListDetailBettercoins.add(regularLevelBettercoin);

        reviewAndCreateCoverageItem();

        Bettercoin habitRecordDurationMinutes = new Bettercoin();
        habitRecordDurationMinutes.setQuadrantTitle(getString(R.string.quadrant_duration));
        // Converts the raw seconds into a readable duration through FormatUtils.
        habitRecordDurationMinutes.setValue(FormatUtils.Companion.getReadableTimeFromSecondsAuto(mBettercoin.getTimeSeconds()));
        mListDetailBettercoins.add(habitRecordDurationMinutes);

        Bettercoin habitRecordOrigin = new Bettercoin();
        habitRecordOrigin.setQuadrantTitle(getString(R.string.quadrant_origin));
        // A missing origin shows "-" instead of an empty cell.
        habitRecordOrigin.setValue(setPossiblyEmptyValue(mBettercoin.getOrigin()));
        mListDetailBettercoins.add(habitRecordOrigin);


    }

    /**
     * Builds the reward layout with no share area and no coverage row.
     */
    @Deprecated
    private void createRewardTypeDetail() {

        Bettercoin regularLevelBettercoin = new Bettercoin();
        regularLevelBettercoin.setQuadrantTitle(getString(R.string.quadrant_bettercoins));
        regularLevelBettercoin.setQuadrantIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_ic_bettercoins_regular_accentuated, null));
        regularLevelBettercoin.setValue(String.valueOf(LegacyFormatUtils.getGlobalNumberFormat(mBettercoin.getBtfPoints(), "decimal_format_general_two_decimal")));
        mListDetailBettercoins.add(regularLevelBettercoin);

        // The quantity row is added only when the detail text is non-empty, so reward entries show
        // three or four rows before the date row.
        if (!TextUtils.isEmpty(mBettercoin.getDetail())) {
            Bettercoin detail = new Bettercoin();
            detail.setQuadrantTitle(getString(R.string.quadrant_quantity));
            detail.setValue(mBettercoin.getDetail());
            mListDetailBettercoins.add(detail);
        }

        Bettercoin product = new Bettercoin();
        product.setQuadrantTitle(getString(R.string.quadrant_product));
        product.setValue(setPossiblyEmptyValue(mBettercoin.getProductName()));
        mListDetailBettercoins.add(product);

        Bettercoin brand = new Bettercoin();
        brand.setQuadrantTitle(getString(R.string.quadrant_brand));
        brand.setValue(setPossiblyEmptyValue(mBettercoin.getSponsorBrandName()));
        mListDetailBettercoins.add(brand);
        // The date row needs both a code and a reward date. Its title is chosen for RAFFLE,
        // PURCHASE or DISCOUNT; for any other code the row is still added, with its title left
        // unset.
        if (!TextUtils.isEmpty(mBettercoin.getCode()) && !TextUtils.isEmpty(mBettercoin.getDateReward())) {
            Bettercoin additionalData = new Bettercoin();
            if (mBettercoin.getCode().equals(BettercoinsType.RAFFLE.getType())) {
                additionalData.setQuadrantTitle(getString(R.string.quadrant_reward_raffle));
            } else if (mBettercoin.getCode().equals(BettercoinsType.PURCHASE.getType())) {
                additionalData.setQuadrantTitle(getString(R.string.quadrant_reward_purchase));
            } else if (mBettercoin.getCode().equals(BettercoinsType.DISCOUNT.getType())) {
                additionalData.setQuadrantTitle(getString(R.string.quadrant_reward_discount));
            }
            additionalData.setValue(LegacyFormatUtils.formatDateBasic(mBettercoin.getDateReward()));
            mListDetailBettercoins.add(additionalData);
        }
    }

    /**
     * Rows in order: the amount, the optional coverage row, the step count, and the origin. The
     * share area is shown.
     */
    private void createStepsDetail() {
        ViewExtensionKt.visible(findViewById(R.id.cl_share));
        Bettercoin regularLevelBettercoin = new Bettercoin();
        regularLevelBettercoin.setQuadrantTitle(getString(R.string.quadrant_bettercoins));
        regularLevelBettercoin.setQuadrantIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_ic_bettercoins_regular_accentuated, null));
        regularLevelBettercoin.setValue(String.valueOf(LegacyFormatUtils.getGlobalNumberFormat(mBettercoin.getBtfPoints(), "decimal_format_general_two_decimal")));
        mListDetailBettercoins.add(regularLevelBettercoin);

        reviewAndCreateCoverageItem();

        Bettercoin quantity = new Bettercoin();
        quantity.setQuadrantTitle(getString(R.string.quadrant_quantity));
        // Steps use the "bettercoins_available" number pattern, not the two-decimal one used for
        // points.
        quantity.setValue(LegacyFormatUtils.getGlobalNumberFormat(mBettercoin.getSteps(), "bettercoins_available"));
        mListDetailBettercoins.add(quantity);


        Bettercoin stepsOrigin = new Bettercoin();
        stepsOrigin.setQuadrantTitle(getString(R.string.quadrant_origin));
        stepsOrigin.setValue(setPossiblyEmptyValue(mBettercoin.getOrigin()));
        mListDetailBettercoins.add(stepsOrigin);
    }

    /**
     * Exchange rows: the amount, the meal quantity, the cause and the organization. This is one of
     * the builders with no coverage row.
     */
    private void createExchangeDetail() {
        ViewExtensionKt.visible(findViewById(R.id.cl_share));
        Bettercoin regularLevelBettercoin = new Bettercoin();
        regularLevelBettercoin.setQuadrantTitle(getString(R.string.quadrant_bettercoins));
        regularLevelBettercoin.setQuadrantIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_ic_bettercoins_regular_accentuated, null));
        regularLevelBettercoin.setValue(String.valueOf(LegacyFormatUtils.getGlobalNumberFormat(mBettercoin.getBtfPoints(), "decimal_format_general_two_decimal")));
        mListDetailBettercoins.add(regularLevelBettercoin);

        Bettercoin quantity = new Bettercoin();
        quantity.setQuadrantTitle(getString(R.string.quadrant_quantity));
        quantity.setValue(LegacyFormatUtils.getGlobalNumberFormat(mBettercoin.getMeals(), "bettercoins_available"));
        mListDetailBettercoins.add(quantity);

        Bettercoin Cause = new Bettercoin();
        Cause.setQuadrantTitle(getString(R.string.quadrant_cause));
        Cause.setValue(setPossiblyEmptyValue(mBettercoin.getCauseName()));
        mListDetailBettercoins.add(Cause);

        Bettercoin Organization = new Bettercoin();
        Organization.setQuadrantTitle(getString(R.string.quadrant_organization));
        Organization.setValue(setPossiblyEmptyValue(mBettercoin.getOrganizationName()));
        mListDetailBettercoins.add(Organization);
    }

    /**
     * Training rows: the amount, the optional coverage row, the duration, the origin and the
     * calories burned. The share area is shown.
     */
    private void createTrainingDetail() {
        ViewExtensionKt.visible(findViewById(R.id.cl_share));
        Bettercoin regularLevelBettercoin = new Bettercoin();
        regularLevelBettercoin.setQuadrantTitle(getString(R.string.quadrant_bettercoins));
        regularLevelBettercoin.setQuadrantIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_ic_bettercoins_regular_accentuated, null));
        regularLevelBettercoin.setValue(String.valueOf(LegacyFormatUtils.getGlobalNumberFormat(mBettercoin.getBtfPoints(), "decimal_format_general_two_decimal")));
        mListDetailBettercoins.add(regularLevelBettercoin);

        reviewAndCreateCoverageItem();

        Bettercoin durationMinutes = new Bettercoin();
        durationMinutes.setQuadrantTitle(getString(R.string.quadrant_duration));
        durationMinutes.setValue(FormatUtils.Companion.getReadableTimeFromSecondsAuto(mBettercoin.getTimeSeconds()));
        mListDetailBettercoins.add(durationMinutes);

        Bettercoin trainingsOrigin = new Bettercoin();
        trainingsOrigin.setQuadrantTitle(getString(R.string.quadrant_origin));
        trainingsOrigin.setValue(setPossiblyEmptyValue(mBettercoin.getOrigin()));
        mListDetailBettercoins.add(trainingsOrigin);

        Bettercoin caloriesBurned = new Bettercoin();
        caloriesBurned.setQuadrantTitle(getString(R.string.quadrant_calories));
        // Fills the cals_double format string with the calories value using the default locale, so
        // the decimal separator follows the device settings.
        caloriesBurned.setValue(String.format(getString(R.string.cals_double), mBettercoin.getCaloriesBurned()));
        mListDetailBettercoins.add(caloriesBurned);


    }

    /**
     * For the user who referred someone: the amount, the optional coverage row, the referral count
     * and who was invited. Both referral values are shown as given, with no "-" fallback.
     */
    private void createRewardFromReferredDetail() {

        Bettercoin regularLevelBettercoin = new Bettercoin();
        regularLevelBettercoin.setQuadrantTitle(getString(R.string.quadrant_bettercoins));
        regularLevelBettercoin.setQuadrantIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_ic_bettercoins_regular_accentuated, null));
        regularLevelBettercoin.setValue(String.valueOf(LegacyFormatUtils.getGlobalNumberFormat(mBettercoin.getBtfPoints(), "decimal_format_general_two_decimal")));
        mListDetailBettercoins.add(regularLevelBettercoin);

        reviewAndCreateCoverageItem();

        Bettercoin invitedPeopleQuantity = new Bettercoin();
        invitedPeopleQuantity.setQuadrantTitle(getString(R.string.quadrant_referrals));
        invitedPeopleQuantity.setValue(mBettercoin.getReferredDescriptionAmount());
        mListDetailBettercoins.add(invitedPeopleQuantity);

        Bettercoin invitedPeople = new Bettercoin();
        invitedPeople.setQuadrantTitle(getString(R.string.quadrant_you_invited_to));
        invitedPeople.setValue(mBettercoin.getReferredTo());
        mListDetailBettercoins.add(invitedPeople);
    }

    /**
     * For the user who was referred: the amount, the optional coverage row and who sent the
     * invite.
     */
    private void createRewardToReferredDetail() {

        Bettercoin regularLevelBettercoin = new Bettercoin();
        regularLevelBettercoin.setQuadrantTitle(getString(R.string.quadrant_bettercoins));
        regularLevelBettercoin.setQuadrantIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_ic_bettercoins_regular_accentuated, null));
        regularLevelBettercoin.setValue(String.valueOf(LegacyFormatUtils.getGlobalNumberFormat(mBettercoin.getBtfPoints(), "decimal_format_general_two_decimal")));
        mListDetailBettercoins.add(regularLevelBettercoin);

        reviewAndCreateCoverageItem();

        Bettercoin invitedFrom = new Bettercoin();
        invitedFrom.setQuadrantTitle(getString(R.string.quadrant_you_were_invited_by));
        invitedFrom.setValue(mBettercoin.getReferredFrom());
        mListDetailBettercoins.add(invitedFrom);
    }


    /**
     * The lesson name is not a grid row. It goes into the description panel through
     * showGenericRow, while the status row is added only when the status is non-empty.
     */
    private void createWellnessEducation() {
        Bettercoin regularLevelBettercoin = new Bettercoin();
        regularLevelBettercoin.setQuadrantTitle(getString(R.string.quadrant_bettercoins));
        regularLevelBettercoin.setQuadrantIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_ic_bettercoins_regular_accentuated, null));
        regularLevelBettercoin.setValue(String.valueOf(LegacyFormatUtils.getGlobalNumberFormat(mBettercoin.getBtfPoints(), "decimal_format_general_two_decimal")));
        mListDetailBettercoins.add(regularLevelBettercoin);

        reviewAndCreateCoverageItem();


        Bettercoin origin = new Bettercoin();
        origin.setQuadrantTitle(getString(R.string.quadrant_origin));
        origin.setValue(setPossiblyEmptyValue(mBettercoin.getOrigin()));
        mListDetailBettercoins.add(origin);

        if (!TextUtils.isEmpty(mBettercoin.getWellnessStatus())) {
            Bettercoin wellnessStatus = new Bettercoin();
            wellnessStatus.setQuadrantTitle(getString(R.string.quadrant_status));
            wellnessStatus.setValue(mBettercoin.getWellnessStatus());
            mListDetailBettercoins.add(wellnessStatus);
        }
        if (!TextUtils.isEmpty(mBettercoin.getWellnessName())) {
            showGenericRow(mBettercoin.getWellnessName());
        }

    }

    /**
     * Shared body for both sleep outcomes. The duration cell shows the entry's detail text, not a
     * value derived from seconds like the habit and training builders, and the extra description
     * goes into the panel.
     */
    private void createHabitRecordSleepDetail() {

        Bettercoin regularLevelBettercoin = new Bettercoin();
        regularLevelBettercoin.setQuadrantTitle(getString(R.string.quadrant_bettercoins));
        regularLevelBettercoin.setQuadrantIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_ic_bettercoins_regular_accentuated, null));
        regularLevelBettercoin.setValue(String.valueOf(LegacyFormatUtils.getGlobalNumberFormat(mBettercoin.getBtfPoints(), "decimal_format_general_two_decimal")));
        mListDetailBettercoins.add(regularLevelBettercoin);

        reviewAndCreateCoverageItem();

        Bettercoin duration = new Bettercoin();
        duration.setQuadrantTitle(getString(R.string.quadrant_duration));
        duration.setValue(setPossiblyEmptyValue(mBettercoin.getDetail()));
        mListDetailBettercoins.add(duration);

        Bettercoin origin = new Bettercoin();
        origin.setQuadrantTitle(getString(R.string.quadrant_origin));
        origin.setValue(setPossiblyEmptyValue(mBettercoin.getOrigin()));
        mListDetailBettercoins.add(origin);

        addExtraDescription();

    }

    /**
     * A KO sleep entry uses the shared sleep rows without revealing the share area.
     */
    private void createHabitRecordSleepKoDetail() {
        createHabitRecordSleepDetail();

    }

    /**
     * An OK sleep entry reveals the share area before building the same rows as KO.
     */
    private void createHabitRecordSleepOkDetail() {
        ViewExtensionKt.visible(findViewById(R.id.cl_share));
        createHabitRecordSleepDetail();

    }

    /**
     * Rows: the amount, the optional coverage row and the origin, plus the extra description in
     * the panel. The share area is shown.
     */
    private void createRoutineHabitRecordDetail() {
        ViewExtensionKt.visible(findViewById(R.id.cl_share));
        Bettercoin regularLevelBettercoin = new Bettercoin();
        regularLevelBettercoin.setQuadrantTitle(getString(R.string.quadrant_bettercoins));
        regularLevelBettercoin.setQuadrantIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_ic_bettercoins_regular_accentuated, null));
        regularLevelBettercoin.setValue(String.valueOf(LegacyFormatUtils.getGlobalNumberFormat(mBettercoin.getBtfPoints(), "decimal_format_general_two_decimal")));
        mListDetailBettercoins.add(regularLevelBettercoin);
        reviewAndCreateCoverageItem();
        Bettercoin origin = new Bettercoin();
        origin.setQuadrantTitle(getString(R.string.quadrant_origin));
        origin.setValue(setPossiblyEmptyValue(mBettercoin.getOrigin()));
        mListDetailBettercoins.add(origin);

        addExtraDescription();

    }

    /**
     * Fallback for unmatched codes. The description panel is filled before the coverage row is
     * added; this order has no visible effect because the panel is a separate view from the grid.
     */
    private void createGenericDetail() {

        Bettercoin regularLevelBettercoin = new Bettercoin();
        regularLevelBettercoin.setQuadrantTitle(getString(R.string.quadrant_bettercoins));
        regularLevelBettercoin.setQuadrantIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_ic_bettercoins_regular_accentuated, null));
        regularLevelBettercoin.setValue(String.valueOf(LegacyFormatUtils.getGlobalNumberFormat(mBettercoin.getBtfPoints(), "decimal_format_general_two_decimal")));
        mListDetailBettercoins.add(regularLevelBettercoin);
        addExtraDescription();
        reviewAndCreateCoverageItem();
    }

    /**
     * Fills the description panel with a fixed "description" title and the entry's extra
     * description rendered as HTML, then shows it. Nothing happens while the activity is finishing
     * or when the text is empty, so the panel stays hidden.
     */
    private void addExtraDescription() {
        if (!isFinishing()) {
            if (mBettercoin != null && !TextUtils.isEmpty(mBettercoin.getExtraDescription())) {
                mTvGenericTitle.setText(getString(R.string.description));
                FormatUtils.Companion.translateAndShowHtmlText(mTvGenericDescription, mBettercoin.getExtraDescription());
                ViewExtensionKt.visible(mClContentGenericDetail);
            }
        }
    }

    /**
     * Limit entries replace the whole data block with a single HTML description. The grid list
     * stays empty, although createList still notifies the adapter.
     */
    private void createLimitDetail() {
        ViewExtensionKt.gone(findViewById(R.id.ll_content_data));
        ViewExtensionKt.visible(findViewById(R.id.rl_unique_description));
        TextView uniqueDescription = findViewById(R.id.tv_unique_description);
        FormatUtils.Companion.translateAndShowHtmlText(uniqueDescription, mBettercoin.getExtraDescription());
    }

    /**
     * Returns "-" for null or empty input and otherwise the input itself. For example, "" gives
     * "-" and "abc" gives "abc".
     */
    private String setPossiblyEmptyValue(String possiblyEmptyValue) {
        if (!TextUtils.isEmpty(possiblyEmptyValue)) {
            return possiblyEmptyValue;
        }
        return "-";
    }


    /**
     * Adds the coverage item when the bettercoin shows coverage.
     */
    private void reviewAndCreateCoverageItem() {
        // Appends the coverage row only when the entry enables coverage. Its value combines the
        // currency symbol and the coverage value through the two_variable_data string, and it
        // follows the amount row in every builder that calls this except createGenericDetail.
        if (mBettercoin.isShowCoverage()) {
            Bettercoin coverage = new Bettercoin();
            coverage.setQuadrantTitle(getString(R.string.quadrant_coverage));
            coverage.setQuadrantIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_pic_over_image_brand_secondary_bettercover, null));
            coverage.setValue(getString(R.string.two_variable_data, mBettercoin.getCurrencySymbol(), mBettercoin.getCoverageValue()));
            mListDetailBettercoins.add(coverage);
        }

    }

    /**
     * Reuses the description panel for a lesson name. It hides the panel's icon and sets a lesson
     * title, but skips all of this while the activity is finishing.
     */
    private void showGenericRow(String wellnessName) {
        if (!isFinishing()) {
            ViewExtensionKt.visible(mClContentGenericDetail);
            ViewExtensionKt.gone(mIvIconDescription);
            mTvGenericTitle.setText(getString(R.string.quadrant_lesson_name));
            mTvGenericDescription.setText(wellnessName);
        }
    }
}
