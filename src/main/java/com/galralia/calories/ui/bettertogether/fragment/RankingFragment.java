/*
 * Shows a paged leaderboard for a chosen metric, object type and monthly period, with a top-three
 * podium, a pinned row for the current user, and dialogs to change each filter. onViewCreated
 * reads the filter defaults from the arguments and calls refreshDisplay, which sets the header
 * labels and requests the first page. Each successful response passes through showMyPositionData
 * and then createUserGarlalioList, which appends rows to mListUserGarlalio and refreshes the
 * adapter. Scrolling to the bottom requests the next page from the last registers_number, and
 * tapping the pinned row replaces the list with the my-position results. Every filter change calls
 * clearLocalData before refreshDisplay, so paging restarts from offset zero with an empty list.
 */
package com.galralia.calories.ui.bettertogether.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.galralia.calories.R;
import com.galralia.calories.common.api.ApiFacade;
import com.galralia.calories.common.dialog.BTFSelectMetricDialog;
import com.galralia.calories.common.dialog.BTFSelectObjectTypeDialog;
import com.galralia.calories.common.dialog.BTFSelectPeriodDialog;
import com.galralia.calories.common.model.Period;
import com.galralia.calories.common.model.UserGarlalio;
import com.galralia.calories.designsystem.extension.ViewExtensionKt;
import com.galralia.calories.ui.bettertogether.adapter.MyUserGarlalioRecyclerViewAdapter;
import com.galralia.calories.utils.BTFGlideApp;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.LegacyFormatUtils;
import com.galralia.calories.utils.SharedPreferencesUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt injects eventDispatcher, which the tap handlers and paged requests use to record events.
 */
@AndroidEntryPoint
public class RankingFragment extends Hilt_RankingFragment {

	/**
	 * Argument keys. onViewCreated loads data only when all five are present; otherwise no request
	 * is made and the screen keeps its inflated state.
	 */
	public static final String EXTRA_DEFAULT_METRIC = "default_metric";
	public static final String EXTRA_DEFAULT_NAME_OBJECT_TYPE = "name_object_type";
	public static final String EXTRA_DEFAULT_ID_OBJECT_TYPE = "id_object_type";
	/**
	 * The value stored under this key is the object type string sent to the API. The value
	 * "general" makes isFreeUser true.
	 */
	public static final String EXTRA_DEFAULT_OBJECT_TYPE = "organization_challenge";
	/**
	 * Holds an int count. A value above 1 enables the object-type dialog and shows its arrow.
	 */
	public static final String EXTRA_SIZE_OBJECT_TYPE_LIST = "size of list";
	/**
	 * Fade duration in milliseconds for the pinned row and the scroll-to-top button.
	 */
	private static final long ANIMATION_DURATION = 500;
	private @Nullable View mRootView;
	private ConstraintLayout mClContentLeaderboard;
	private ImageView mIvFirstPositionAvatar;
	private ImageView mIvSecondPositionAvatar;
	private ImageView mIvThirdPositionAvatar;
	private View mIncludeRankingComponent;
	private TextView mTvFilterRankingType;

	private TextView mTvTitle;
	private TextView mTvEmptyCase;
	private TextView mTvTitleMetricColumn;
	private TextView mTvTitleParticipants;
	/**
	 * Sent as the metric in every leaderboard request. It is restored from shared preferences
	 * before the argument default is used.
	 */
	private String mMetricSelected;
	private ImageView mIvArrowFilterRankingType;
	private View mFabSelectPeriod;
	private FloatingActionButton mFabSelectMetric;
	private BTFSelectMetricDialog mBTFSelectMetricDialog;
	private BTFSelectObjectTypeDialog mBTFSelectObjectTypeDialog;
	private BTFSelectPeriodDialog mBTFSelectPeriod;
	private String mObjectTypeSelected;
	private Period mPeriodSelected;
	private ProgressBar mProgressPagination;
	private TextView mTvMyPosition;
	private ImageView mIvMyAvatar;
	private TextView mTvMyUsername;
	private TextView mTvMyMetric;
	private ImageView mIvLevel;
	private RecyclerView mRvRanking;
	private MyUserGarlalioRecyclerViewAdapter myUserGarlalioRecyclerViewAdapter;
	/**
	 * The registers_number of the last page that was applied, sent as the offset of the next
	 * request. A value of 0 means the first page, and any nonzero value also triggers the paging
	 * analytics event.
	 */
	private int mLastRegisterNumber;
	private NestedScrollView mNestedScrollView;
	/**
	 * True only when the arguments report more than one object type. It gates both the card click
	 * and the dialog.
	 */
	private boolean mIsEnableObjectTypeDialog;
	/**
	 * Set when a bottom-of-scroll page request starts and cleared when a page is applied or the
	 * request fails. While it is true, the scroll-to-top button only logs its tap.
	 */
	private boolean mIsItPaging;
	private boolean mIsEnablePeriodDialog;
	private int mIdObjectType;
	private String mNameObjectType;
	private ShimmerFrameLayout mShimmerRecycler;
	private ShimmerFrameLayout mShimmerRankingComponent;
	private View mIncludeMyPosition;
	/**
	 * True after the my-position results load. It makes configureHeaderOfDisplay hide the filters
	 * and the podium until the scroll-to-top handler clears it.
	 */
	private boolean mIsMyPositionActivated;
	/**
	 * True while the list holds the my-position results. It keeps the scroll-to-top button
	 * visible, blocks the pinned-row fade-in, and is cleared by clearLocalData.
	 */
	private boolean mShowingMyPosition;
	private ImageView mIvScrollToRankingTop;
	/**
	 * Bypasses the duplicate-page check in createUserGarlalioList for my-position responses, which
	 * always use offset 0.
	 */
	private boolean mIsMyPositionApiCall;

	/**
	 * The list handed to the adapter. Every change to it is followed by notifyDataSetChanged in
	 * createUserGarlalioList.
	 */
	private final List<UserGarlalio> mListUserGarlalio = new ArrayList<>();
	private UserGarlalio mMyUser;
	/**
	 * Starts true so that the first request is sent. It is then set from next_count on each
	 * applied response.
	 */
	private boolean mHasMorePages = true;
	private View mIncludeFilters;
	@Inject
	EventDispatcher eventDispatcher;

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		mRootView = inflater.inflate(R.layout.fragment_ranking, container, false);
		initViews();
		return mRootView;
	}

	private void initViews() {
		mProgressPagination = mRootView.findViewById(R.id.progress);
		mShimmerRankingComponent = mRootView.findViewById(R.id.sl_ranking_component);
		mShimmerRecycler = mRootView.findViewById(R.id.sl_recycler_ranking);
		mIncludeFilters = mRootView.findViewById(R.id.header_layout);
		mTvFilterRankingType = mRootView.findViewById(R.id.tv_ranking_type);
		CardView mcvSelectType = mRootView.findViewById(R.id.cv_select_object_type);
		// Taps on the type card are ignored when only one object type exists.
		mcvSelectType.setOnClickListener(view -> {
			if (mIsEnableObjectTypeDialog) {
				showObjectTypeDialog();
			}
		});
		mIvArrowFilterRankingType = mRootView.findViewById(R.id.iv_more_options);
		View ivShared = mRootView.findViewById(R.id.iv_shared);
		ivShared.setVisibility(View.GONE);
		mFabSelectPeriod = mRootView.findViewById(R.id.fab_select_period);
		mFabSelectPeriod.setOnClickListener(view -> {
			showPeriodDialog();
			eventDispatcher.tapLeaderboardPeriod();
		});
		mFabSelectMetric = mRootView.findViewById(R.id.fab_select_cause);
		mFabSelectMetric.setVisibility(View.VISIBLE);
		mFabSelectMetric.setOnClickListener(view -> {
			showMetricDialog();
			eventDispatcher.tapLeaderboardMetric();
		});

		mTvTitle = mRootView.findViewById(R.id.tv_title);
		mIncludeRankingComponent = mRootView.findViewById(R.id.include_ranking_component);
		mClContentLeaderboard = mRootView.findViewById(R.id.cl_content_leaderboard);
		mIvFirstPositionAvatar = mRootView.findViewById(R.id.iv_avatar_first_position);
		mIvSecondPositionAvatar = mRootView.findViewById(R.id.iv_avatar_second_position);
		mIvThirdPositionAvatar = mRootView.findViewById(R.id.iv_avatar_third_position);
		mTvEmptyCase = mRootView.findViewById(R.id.tv_empty_case);
		mTvTitleMetricColumn = mRootView.findViewById(R.id.tv_title_metrics_column);
		mTvTitleParticipants = mRootView.findViewById(R.id.tv_title_participants);
		mIncludeMyPosition = mRootView.findViewById(R.id.my_position_layout);
		// Tapping the pinned row swaps the list for the results around the user's own position.
		mIncludeMyPosition.setOnClickListener(view -> {
			getLeaderboardMyPositionData();
			eventDispatcher.tapLeaderboardMyPlace();
		});
		mRvRanking = mRootView.findViewById(R.id.rv_ranking);
		final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		mRvRanking.setLayoutManager(manager);
		mRvRanking.setNestedScrollingEnabled(true);
		mRvRanking.setHasFixedSize(false);
		// The adapter reads from mListUserGarlalio, so rows appear after each append and notify.
		myUserGarlalioRecyclerViewAdapter = new MyUserGarlalioRecyclerViewAdapter(mListUserGarlalio, getActivity());
		mRvRanking.setAdapter(myUserGarlalioRecyclerViewAdapter);
		mTvMyPosition = mRootView.findViewById(R.id.tv_my_position);
		mIvLevel = mRootView.findViewById(R.id.iv_level_user);
		mIvMyAvatar = mRootView.findViewById(R.id.iv_my_avatar);
		mTvMyUsername = mRootView.findViewById(R.id.tv_my_username);
		mTvMyMetric = mRootView.findViewById(R.id.tv_my_metric);
		mNestedScrollView = mRootView.findViewById(R.id.nsv_display);
		// Here i1 is the new vertical scroll offset. Example: if the content bottom is 3000, the
		// view height is 1200 and i1 is 1800, then 3000 <= 3000 and a page is requested. The check
		// can fire on several scroll events, and a repeated registers_number is not appended
		// again.
		mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
			if (mHasMorePages) {
				// Load the next page once the bottom of the content is reached
				final int endScroll = view.getChildAt(0).getBottom();
				final int heightNestedScroll = mNestedScrollView.getHeight() + i1;
				if (endScroll <= heightNestedScroll) {
					mProgressPagination.setVisibility(View.VISIBLE);
					mIsItPaging = true;
					getLeaderboardData();
				}
			}
			// Runs on every scroll, whether or not more pages remain, so the pinned row follows
			// the scroll offset.
			manageMyPositionVisibility(i1);
		});
		mIvScrollToRankingTop = mRootView.findViewById(R.id.iv_scroll_to_top_ranking);
		// Ignored while a page is loading. In my-position mode it restores the normal list by
		// resetting the paging state and requesting the first page again.
		mIvScrollToRankingTop.setOnClickListener(view -> {
			if (!mIsItPaging) {
				if (mShowingMyPosition) {
					mIsMyPositionActivated = false;
					clearLocalData();
					getLeaderboardData();
				}
				scrollToTop();
				hideComponentMyPosition();
			}
			eventDispatcher.tapLeaderboardPageUp();
		});
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		final Bundle bundle = getArguments();
		if (bundle != null) {
			// All five keys must be present. A partial bundle skips setup entirely, leaving
			// mHasMorePages as the only request guard and the filters unset.
			if (bundle.containsKey(EXTRA_DEFAULT_NAME_OBJECT_TYPE) && bundle.containsKey(EXTRA_DEFAULT_METRIC) && bundle.containsKey(EXTRA_DEFAULT_ID_OBJECT_TYPE) && bundle.containsKey(EXTRA_DEFAULT_OBJECT_TYPE) && bundle.containsKey(EXTRA_SIZE_OBJECT_TYPE_LIST)) {
				// A metric the user picked earlier in the metric dialog wins over the argument
				// default.
				if (!TextUtils.isEmpty(SharedPreferencesUtils.getLastMetricSelected(getActivity()))) {
					mMetricSelected = SharedPreferencesUtils.getLastMetricSelected(getActivity());
				} else {
					mMetricSelected = bundle.getString(EXTRA_DEFAULT_METRIC);
				}
				mNameObjectType = bundle.getString(EXTRA_DEFAULT_NAME_OBJECT_TYPE);
				mObjectTypeSelected = bundle.getString(EXTRA_DEFAULT_OBJECT_TYPE);
				mIdObjectType = bundle.getInt(EXTRA_DEFAULT_ID_OBJECT_TYPE);
				mIsEnableObjectTypeDialog = bundle.getInt(EXTRA_SIZE_OBJECT_TYPE_LIST) > 1;
				mIsEnablePeriodDialog = true;
				// Only fills in a period when none is set. DateFormat "MM" yields two digits such
				// as "07", which parseInt turns into 7, and the year is parsed the same way.
				if (mPeriodSelected == null) {
					Date d = new Date();
					final String mesActual = (String) DateFormat.format("MM", d);
					final String anioActual = (String) DateFormat.format("yyyy", d);
					mPeriodSelected = new Period();
					mPeriodSelected.setMonth(Integer.parseInt(mesActual));
					mPeriodSelected.setYear(Integer.parseInt(anioActual));
					mPeriodSelected.setDate(d);
				}
				// Shimmer starts before the request so that the placeholders show until
				// hideShimmer runs in createUserGarlalioList.
				showShimmer();
				refreshDisplay();
			}
		}
	}

	/**
	 * The threshold is in pixels of scroll offset. An offset of exactly 200 matches neither branch
	 * and leaves the current state unchanged.
	 */
	private void manageMyPositionVisibility(int scrollPositionY) {
		if (scrollPositionY > 200) {
			showComponentMyPosition();
		} else if (scrollPositionY < 200) {
			hideComponentMyPosition();
		}
	}

	/**
	 * Hides the real podium, column titles and list while the shimmer placeholders animate.
	 */
	private void showShimmer() {
		mShimmerRankingComponent.startShimmer();
		mIncludeRankingComponent.setVisibility(View.GONE);
		mShimmerRecycler.startShimmer();
		mTvTitleMetricColumn.setVisibility(View.GONE);
		mTvTitleParticipants.setVisibility(View.GONE);
		mRvRanking.setVisibility(View.GONE);
	}

	/**
	 * Acts only while a shimmer is still visible, so it does its work on the first applied page
	 * and does nothing on later pages.
	 */
	private void hideShimmer() {
		if (mShimmerRankingComponent.getVisibility() == View.VISIBLE || mShimmerRecycler.getVisibility() == View.VISIBLE) {
			mShimmerRankingComponent.stopShimmer();
			mShimmerRankingComponent.setVisibility(View.GONE);
			mIncludeRankingComponent.setVisibility(View.VISIBLE);
			mShimmerRecycler.stopShimmer();
			mShimmerRecycler.setVisibility(View.GONE);
			mTvTitleMetricColumn.setVisibility(View.VISIBLE);
			mTvTitleParticipants.setVisibility(View.VISIBLE);
			mRvRanking.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Updates the labels from the current filters first, then requests data with the current
	 * paging state.
	 */
	private void refreshDisplay() {
		showFilterDataAndMetricTitleRow();
		getLeaderboardData();
	}

	/**
	 * Does nothing once the last page has been reached. The analytics event fires only for pages
	 * after the first, when mLastRegisterNumber is nonzero.
	 */
	private void getLeaderboardData() {
		if (mHasMorePages) {
			if (mLastRegisterNumber != 0) {
				eventDispatcher.scrollLeaderboardRequestPage();
			}
			ApiFacade.getLeaderboard(getActivity(), new ApiFacade.IApiFacadeListener() {
				@Override
				public void onSuccess(int statusCode, String res) {
					try {
						if (ApiFacade.wasSuccess(getActivity(), res)) {
							final JSONObject response = new JSONObject(res).getJSONObject("response");
							// A response with a null my_position is not applied: no rows are added
							// and the paging flags stay as they were.
							if (!response.isNull("my_position")) {
								final UserGarlalio userGarlalioMe = showMyPositionData(response.getJSONObject("my_position"));
								if (mProgressPagination.getVisibility() == View.VISIBLE) {
									mProgressPagination.setVisibility(View.GONE);
								}
								// Normal pages keep the registers_number duplicate check active.
								mIsMyPositionApiCall = false;
								createUserGarlalioList(response, userGarlalioMe);
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int statusCode, String res, @androidx.annotation.Nullable Throwable t) {
					// Clearing the paging flag re-enables the scroll-to-top button after a failed
					// page request.
					mIsItPaging = false;
					mProgressPagination.setVisibility(View.GONE);
					ApiFacade.genericOnFailure(getActivity(), res, t);
				}
			}, mMetricSelected, mLastRegisterNumber, mObjectTypeSelected, mIdObjectType, mPeriodSelected);
		}
	}

	/**
	 * Always requests offset 0 with the current filters. On success it clears the list, enters
	 * my-position mode and scrolls to the top.
	 */
	private void getLeaderboardMyPositionData() {
		ApiFacade.getLeaderboardMyPosition(getActivity(), new ApiFacade.IApiFacadeListener() {
			@Override
			public void onSuccess(int statusCode, String res) {
				try {
					if (ApiFacade.wasSuccess(getActivity(), res)) {
						final JSONObject response = new JSONObject(res).getJSONObject("response");
						if (!response.isNull("my_position")) {
							mListUserGarlalio.clear();
							mIsMyPositionActivated = true;
							mShowingMyPosition = true;
							final UserGarlalio userGarlalioMe = showMyPositionData(response.getJSONObject("my_position"));
							// Forces createUserGarlalioList to add the rows even if
							// registers_number equals the last value seen.
							mIsMyPositionApiCall = true;
							createUserGarlalioList(response, userGarlalioMe);
							// Scrolls back so the replaced list is shown from its first row.
							scrollToTop();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, String res, @androidx.annotation.Nullable Throwable t) {
				ApiFacade.genericOnFailure(getActivity(), res, t);
			}
		}, mMetricSelected, 0, mObjectTypeSelected, mIdObjectType, mPeriodSelected);
	}

	/**
	 * Stores the user, hides the shimmer and sets mHasMorePages from next_count. It toggles the
	 * empty-state text, then appends rows when registers_number is new. Example: with next_count
	 * 15 and registers_number 20, the rows are added and the next request uses offset 20. A later
	 * response that also carries 20 is skipped. A next_count of 0 stops further paging.
	 */
	private void createUserGarlalioList(@Nullable JSONObject response, @Nullable UserGarlalio me) throws JSONException {
		if (response != null) {
			mMyUser = me;
			hideShimmer();
			mHasMorePages = response.getInt("next_count") != 0;
			final JSONArray array = response.getJSONArray("leaderboard");
			if (array.length() == 0) {
				ViewExtensionKt.gone(mIncludeMyPosition);
				ViewExtensionKt.gone(mIncludeRankingComponent);
				ViewExtensionKt.gone(mClContentLeaderboard);
				ViewExtensionKt.visible(mTvEmptyCase);
			} else {
				ViewExtensionKt.visible(mClContentLeaderboard);
				ViewExtensionKt.gone(mTvEmptyCase);
			}

			// Skips duplicate pages, which can arrive when several scroll events request the same
			// offset, unless the response comes from the my-position request.
			if (mLastRegisterNumber != response.getInt("registers_number") || mIsMyPositionApiCall) {
				mLastRegisterNumber = response.getInt("registers_number");
				// Computed before appending, so it is true only for the first page after a reset
				// outside my-position mode. The podium is set up only in that case.
				boolean isItCleanRankingList = mListUserGarlalio.size() == 0 && !mShowingMyPosition;
				for (int i = 0; i < array.length(); i++) {
					try {
						UserGarlalio ub = UserGarlalio.jsonToUserGarlalio(array.getJSONObject(i));
						if (mMyUser != null) {
							// Marks the current user's row by comparing ids. When no user was
							// parsed, the flag is left at its default.
							ub.setIsMe(ub.getId() == mMyUser.getId());
						}
						mListUserGarlalio.add(ub);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				myUserGarlalioRecyclerViewAdapter.notifyDataSetChanged();
				mIsItPaging = false;
				// Runs after every applied page, so the header matches the current mode.
				configureHeaderOfDisplay();
				if (isItCleanRankingList) {
					if (haveToShowTop3()) {
						showRankingData();
					} else {
						hideRankingData();
					}
				}
			}
		}
	}

	/**
	 * Resets all three avatars to the placeholder first. loadAvatarRanking skips empty URLs, so
	 * without the reset an earlier filter's photos could remain.
	 */
	private void showRankingData() {
		if (getActivity() != null) {
			mClContentLeaderboard.setBackground(ContextCompat.getDrawable(getActivity(), R.color.white));
			mIvFirstPositionAvatar.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.img_default_person));
			mIvSecondPositionAvatar.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.img_default_person));
			mIvThirdPositionAvatar.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.img_default_person));
			// When called from createUserGarlalioList, haveToShowTop3 has already ensured at
			// least three entries.
			if (mListUserGarlalio.size() >= 3) {
				final UserGarlalio ub1 = mListUserGarlalio.get(0);
				final UserGarlalio ub2 = mListUserGarlalio.get(1);
				final UserGarlalio ub3 = mListUserGarlalio.get(2);
				loadAvatarRanking(ub1.getAvatar(), ub1.getName(), mIvFirstPositionAvatar);
				loadAvatarRanking(ub2.getAvatar(), ub2.getName(), mIvSecondPositionAvatar);
				loadAvatarRanking(ub3.getAvatar(), ub3.getName(), mIvThirdPositionAvatar);
			} else if (mListUserGarlalio.size() == 1) {
				final UserGarlalio ub1 = mListUserGarlalio.get(0);
				loadAvatarRanking(ub1.getAvatar(), ub1.getName(), mIvFirstPositionAvatar);
			} else if (mListUserGarlalio.size() == 2) {
				final UserGarlalio ub1 = mListUserGarlalio.get(0);
				final UserGarlalio ub2 = mListUserGarlalio.get(1);
				loadAvatarRanking(ub1.getAvatar(), ub1.getName(), mIvSecondPositionAvatar);
				loadAvatarRanking(ub2.getAvatar(), ub2.getName(), mIvSecondPositionAvatar);
			}
		}
	}

	/**
	 * Only acts while the podium is visible. It swaps the white background for the list drawable.
	 */
	private void hideRankingData() {
		if (getActivity() != null) {
			if (mIncludeRankingComponent.getVisibility() == View.VISIBLE) {
				mIncludeRankingComponent.setVisibility(View.GONE);
				mClContentLeaderboard.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_better_together_list));
			}
		}
	}

	/**
	 * My-position mode hides the filter header and the podium. Normal mode restores both and puts
	 * the white podium background back.
	 */
	private void configureHeaderOfDisplay() {
		if (mIsMyPositionActivated) {
			if (mIncludeFilters.getVisibility() == View.VISIBLE) {
				mIncludeFilters.setVisibility(View.GONE);
			}
			if (mIncludeRankingComponent.getVisibility() == View.VISIBLE) {
				hideRankingData();
			}
		} else {
			if (mIncludeFilters.getVisibility() == View.GONE) {
				mIncludeFilters.setVisibility(View.VISIBLE);
			}
			if (mIncludeRankingComponent.getVisibility() == View.GONE) {
				mIncludeRankingComponent.setVisibility(View.VISIBLE);
				if (getActivity() != null) {
					mClContentLeaderboard.setBackground(ContextCompat.getDrawable(getActivity(), R.color.white));
				}
			}
		}
	}

	/**
	 * The podium is shown only when at least three rows exist after the first page.
	 */
	private boolean haveToShowTop3() {
		return mListUserGarlalio.size() >= 3;
	}

	/**
	 * The period date is passed to the title only for object types other than "general", and the
	 * period button is hidden for "general". The metric icon is set only when FormatUtils returns
	 * one.
	 */
	private void showFilterDataAndMetricTitleRow() {
		if (getActivity() != null && !TextUtils.isEmpty(mMetricSelected)) {
			if (FormatUtils.Companion.getIconMetric(mMetricSelected, getActivity()) != null) {
				mFabSelectMetric.setImageDrawable(FormatUtils.Companion.getIconMetric(mMetricSelected, getActivity()));
			}
			if (!TextUtils.isEmpty(mNameObjectType)) {
				mTvFilterRankingType.setText(mNameObjectType);
			}
			mTvTitle.setText(FormatUtils.Companion.getUpperMetricCategoriesBetterTogether(mMetricSelected, mPeriodSelected != null && !isFreeUser() ? mPeriodSelected.getDate() : null, getActivity()));
			mTvTitleMetricColumn.setText(FormatUtils.Companion.getUpperMetricBetterTogether(mMetricSelected, getActivity()));
			if (mIsEnableObjectTypeDialog) {
				mIvArrowFilterRankingType.setVisibility(View.VISIBLE);
			} else {
				mIvArrowFilterRankingType.setVisibility(View.GONE);
			}
		}
		if (isFreeUser()) {
			ViewExtensionKt.gone(mFabSelectPeriod);
		} else {
			ViewExtensionKt.visible(mFabSelectPeriod);
		}
	}

	/**
	 * Compares against "general" and stays false while no object type has been set.
	 */
	private boolean isFreeUser() {
		return mObjectTypeSelected != null && mObjectTypeSelected.equals("general");
	}

	/**
	 * The name becomes the content description for accessibility. An empty URL leaves the image
	 * view's current drawable in place.
	 */
	private void loadAvatarRanking(@Nullable String urlPhoto, @Nullable String cta, @Nullable ImageView imageView) {
		if (getActivity() != null && imageView != null) {
			if (!TextUtils.isEmpty(cta)) {
				imageView.setContentDescription(cta);
			}
			if (!TextUtils.isEmpty(urlPhoto)) {
				BTFGlideApp.with(getActivity())
						.load(urlPhoto)
						.apply(RequestOptions.circleCropTransform())
						.placeholder(R.drawable.img_default_person)
						.into(imageView);
			}
		}
	}

	/**
	 * Parses the row and fills the pinned my-position component. It returns the parsed user even
	 * when the fragment is detached, so the caller can still mark rows.
	 */
	private UserGarlalio showMyPositionData(JSONObject o) {
		final UserGarlalio userbetterfly = UserGarlalio.jsonToUserGarlalio(o);
		if (getActivity() != null) {
			mTvMyPosition.setText(LegacyFormatUtils.getGlobalNumberFormat(userbetterfly.getPosition(), "bettercoins_available"));
			if (!TextUtils.isEmpty(userbetterfly.getAvatar())) {
				BTFGlideApp.with(getActivity())
						.load(userbetterfly.getAvatar())
						.apply(RequestOptions.circleCropTransform())
						.placeholder(R.drawable.img_default_person)
						.into(mIvMyAvatar);
			} else {
				if (getActivity() != null) {
					mIvMyAvatar.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.img_default_person));
				}
			}
			if (!TextUtils.isEmpty(userbetterfly.getLevelIcon())) {
				BTFGlideApp.with(getActivity())
						.load(userbetterfly.getLevelIcon())
						.into(mIvLevel);
			}
			if (!TextUtils.isEmpty(userbetterfly.getName())) {
				mTvMyUsername.setText(userbetterfly.getName());
			}
			// Position and metric are both formatted through the same number formatter with the
			// same key.
			mTvMyMetric.setText(LegacyFormatUtils.getGlobalNumberFormat(userbetterfly.getSumMetric(), "bettercoins_available"));
		}
		return userbetterfly;
	}

	/**
	 * The dialog is built once, starting on the current period id or 0. Later openings only move
	 * its selection to the current id, and a pick resets paging and reloads.
	 */
	private void showPeriodDialog() {
		if (getActivity() != null && mIsEnablePeriodDialog) {
			if (mBTFSelectPeriod == null) {
				int idPeriod = mPeriodSelected != null && mPeriodSelected.getId() != null ? mPeriodSelected.getId() : 0;
				mBTFSelectPeriod = new BTFSelectPeriodDialog(getActivity(), selectedPeriod -> {
					mPeriodSelected = selectedPeriod;
					clearLocalData();
					refreshDisplay();
				}, idPeriod);
			}
			if (mPeriodSelected != null && mPeriodSelected.getId() != null) {
				mBTFSelectPeriod.refreshCurrentIdPeriod(mPeriodSelected.getId());
			}
			mBTFSelectPeriod.show();
		}
	}

	/**
	 * A picked metric is saved to preferences, so onViewCreated prefers it the next time the
	 * screen opens.
	 */
	private void showMetricDialog() {
		if (getActivity() != null) {
			if (mBTFSelectMetricDialog == null) {
				mBTFSelectMetricDialog = new BTFSelectMetricDialog(getActivity(), metric -> {
					if (metric != null) {
						mMetricSelected = metric.getTypeMetric();
						if (!TextUtils.isEmpty(mMetricSelected)) {
							SharedPreferencesUtils.saveMetric(getActivity(), mMetricSelected);
						}
						clearLocalData();
						refreshDisplay();
					}
				}, mMetricSelected, eventDispatcher);
			}
			// The dialog is reused, so its selection is synced to the current metric before each
			// show.
			mBTFSelectMetricDialog.refreshIdCurrentMetricType(mMetricSelected);
			mBTFSelectMetricDialog.show();
		}
	}

	/**
	 * A pick replaces the name, type string and id together, then reloads from the first page.
	 */
	private void showObjectTypeDialog() {
		if (getActivity() != null && mIsEnableObjectTypeDialog) {
			if (mBTFSelectObjectTypeDialog == null) {
				mBTFSelectObjectTypeDialog = new BTFSelectObjectTypeDialog(getActivity(), together -> {
					if (together != null) {
						mNameObjectType = together.getName();
						mObjectTypeSelected = together.getObjectType();
						mIdObjectType = together.getId();
						clearLocalData();
						refreshDisplay();
					}
				}, mIdObjectType);
			}
			mBTFSelectObjectTypeDialog.refreshIdCurrentObjectType(mIdObjectType);
			mBTFSelectObjectTypeDialog.show();
		}
	}

	/**
	 * Requires a parsed user with a nonzero id. In my-position mode the pinned row stays hidden,
	 * but the scroll-to-top button is still shown.
	 */
	private void showComponentMyPosition() {
		if (mMyUser != null && mMyUser.getId() != 0) {
			if (mIncludeMyPosition.getVisibility() == View.GONE) {
				if (!mShowingMyPosition) {
					Animation fadeIn = new AlphaAnimation(0, 1);
					mIncludeMyPosition.setVisibility(View.VISIBLE);
					fadeIn.setInterpolator(new DecelerateInterpolator());
					fadeIn.setDuration(ANIMATION_DURATION);
					AnimationSet animation = new AnimationSet(false);
					animation.addAnimation(fadeIn);
					mIncludeMyPosition.setAnimation(animation);
				}
				showComponentToShowTopRanking();
			}
		}
	}

	/**
	 * Fades the pinned row out, then hides the scroll-to-top button unless the list is in
	 * my-position mode.
	 */
	private void hideComponentMyPosition() {
		if (mIncludeMyPosition.getVisibility() == View.VISIBLE) {
			Animation fadeOut = new AlphaAnimation(1, 0);
			fadeOut.setInterpolator(new AccelerateInterpolator());
			fadeOut.setDuration(ANIMATION_DURATION);
			AnimationSet animation = new AnimationSet(false);
			animation.addAnimation(fadeOut);
			mIncludeMyPosition.setAnimation(animation);
			mIncludeMyPosition.setVisibility(View.GONE);
		}
		hideComponentToShowTopRanking();
	}

	private void showComponentToShowTopRanking() {
		if (mIvScrollToRankingTop.getVisibility() == View.GONE) {
			Animation fadeIn = new AlphaAnimation(0, 1);
			mIvScrollToRankingTop.setVisibility(View.VISIBLE);
			fadeIn.setInterpolator(new DecelerateInterpolator());
			fadeIn.setDuration(ANIMATION_DURATION);
			AnimationSet animation = new AnimationSet(false);
			animation.addAnimation(fadeIn);
			mIvScrollToRankingTop.setAnimation(animation);
		}
	}

	/**
	 * The button stays visible in my-position mode because it is the way back to the normal list.
	 */
	private void hideComponentToShowTopRanking() {
		if (!mShowingMyPosition) {
			if (mIvScrollToRankingTop.getVisibility() == View.VISIBLE) {
				Animation animation = new AlphaAnimation(1, 0);
				mIvScrollToRankingTop.setVisibility(View.GONE);
				animation.setInterpolator(new AccelerateInterpolator());
				animation.setDuration(ANIMATION_DURATION);
				AnimationSet animationSet = new AnimationSet(false);
				animationSet.addAnimation(animation);
				mIvScrollToRankingTop.setAnimation(animationSet);
			}
		}
	}

	/**
	 * Resets paging to the first page and leaves my-position mode. mIsMyPositionActivated is
	 * cleared separately by the scroll-to-top handler.
	 */
	private void clearLocalData() {
		mShowingMyPosition = false;
		mLastRegisterNumber = 0;
		mHasMorePages = true;
		mListUserGarlalio.clear();
	}

	/**
	 * Smooth scroll to the origin over 500 milliseconds.
	 */
	private void scrollToTop() {
		mNestedScrollView.smoothScrollTo(0, 0, 500);
	}
}
