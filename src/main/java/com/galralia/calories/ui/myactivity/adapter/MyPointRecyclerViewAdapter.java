/*
 * Builds an activity history list that mixes date headers and point records, both taken from
 * ObjectDateItem entries. getItemViewType picks a row kind per entry: a null object gives a date
 * header, and a BTFPoint with a code becomes a daily-limit, reached-level, challenge-reward-win or
 * plain point row, checked in that order. A non-BTFPoint object, or a BTFPoint without a code, is
 * given the plain point type. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder dispatches on the holder's class to one bind method per kind. A click on a
 * point row passes the item to the listener and records a tracking event through EventDispatcher;
 * when the listener is null, both steps are skipped.
 */
package com.galralia.calories.ui.myactivity.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galralia.calories.R;
import com.galralia.calories.common.fragment.PointFragment;
import com.galralia.calories.common.model.BTFPoint;
import com.galralia.calories.common.model.ObjectDateItem;
import com.galralia.calories.designsystem.extension.ViewExtensionKt;
import com.galralia.calories.designsystem.utils.BTFGlideApp;
import com.galralia.calories.designsystem.utils.ImageViewExtensionKt;
import com.galralia.calories.ui.bettertogether.challenge.detail.adapter.MedalType;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.GlideUrlCustomCacheKey;
import com.galralia.calories.utils.LegacyFormatUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;

import java.util.List;
import java.util.regex.PatternSyntaxException;

public class MyPointRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Codes compared with BTFPoint.getCode(): the first selects the challenge reward row type, the
     * second only changes the points text style.
     */
    private static final String TYPE_CHALLENGE_REWARD_WIN_CODE = "challenge_reward_win";
    private static final String TYPE_BETTERCOINS_EXPIRE_CODE = "bettercoin_expire";

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; TYPE_DATE
     * has no case there and reaches the date layout through default.
     */
    private static final int TYPE_DATE = 1;
    private static final int TYPE_BTF_POINT = 2;
    private static final int TYPE_LIMIT_DAILY = 3;
    private static final int TYPE_REACHED_LEVEL = 4;
    private static final int TYPE_CHALLENGE_REWARD_WIN = 5;

    /**
     * Entries whose object is null are date headers; the others carry the record shown in the row.
     * getItemCount reads the size directly, so this list must not be null.
     */
    private final List<ObjectDateItem> mValues;
    /**
     * May be null; click handlers then neither notify anyone nor send a tracking event.
     */
    private final PointFragment.OnListFragmentInteractionListener mListener;
    private final FragmentActivity mFragmentActivity;
    private final EventDispatcher mEventDispatcher;

    public MyPointRecyclerViewAdapter(FragmentActivity activity, List<ObjectDateItem> items, PointFragment.OnListFragmentInteractionListener listener, EventDispatcher eventDispatcher) {
        mValues = items;
        mListener = listener;
        mFragmentActivity = activity;
        mEventDispatcher = eventDispatcher;
    }

    @Override
    public int getItemViewType(int position) {

        // The order of checks sets priority: a BTFPoint with isLimit() true and code
        // "challenge_reward_win" becomes TYPE_LIMIT_DAILY, because the limit flag is tested first.
        if (mValues.get(position).getObject() == null)
            return TYPE_DATE;
        else if (!(mValues.get(position).getObject() instanceof BTFPoint) || ((BTFPoint) mValues.get(position).getObject()).getCode() == null) {
            // Returning here for a null code means the getCode().equals call below never runs on
            // null.
            return TYPE_BTF_POINT;
        }

        BTFPoint point = (BTFPoint) mValues.get(position).getObject();

        return point.isLimit() ? TYPE_LIMIT_DAILY :
                point.isReachedLevel() ? TYPE_REACHED_LEVEL :
                        point.getCode().equals(TYPE_CHALLENGE_REWARD_WIN_CODE) ? TYPE_CHALLENGE_REWARD_WIN : TYPE_BTF_POINT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        switch (viewType) {
            case TYPE_LIMIT_DAILY:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_limit_manual_daily, parent, false);
                return new ViewHolderLimitManualDaily(view);
            case TYPE_REACHED_LEVEL:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_reached_level, parent, false);
                return new ViewHolderReachedLevel(view);
            case TYPE_BTF_POINT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_point, parent, false);
                return new ViewHolderBTFPoint(view);
            case TYPE_CHALLENGE_REWARD_WIN:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_challenge_reward_win, parent, false);
                return new ViewHolderChallengeRewardWin(view);
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_point_date, parent, false);
                return new ViewHolderDate(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Dispatch goes by holder class rather than view type; each holder class is created for
        // exactly one type in onCreateViewHolder.
        if (holder instanceof ViewHolderBTFPoint) {
            onBindViewHolderBTFPoint((ViewHolderBTFPoint) holder, position);
        } else if (holder instanceof ViewHolderLimitManualDaily) {
            onBindViewHolderLimitManualDaily((ViewHolderLimitManualDaily) holder, position);
        } else if (holder instanceof ViewHolderReachedLevel) {
            onBindViewHolderReachedLevel((ViewHolderReachedLevel) holder, position);
        } else if (holder instanceof ViewHolderDate) {
            onBindViewHolderDate((ViewHolderDate) holder, position);
        } else if (holder instanceof ViewHolderChallengeRewardWin) {
            onBindViewHolderChallengeRewardWin((ViewHolderChallengeRewardWin) holder, position);
        }
    }

    @Override
    public int getItemCount() {

        return mValues.size();
    }

    private void onBindViewHolderLimitManualDaily(final ViewHolderLimitManualDaily holder, int position) {

        // The cast relies on getItemViewType returning TYPE_LIMIT_DAILY only for BTFPoint objects.
        holder.mItem = (BTFPoint) mValues.get(position).getObject();

        // bind icon
        if (!TextUtils.isEmpty(holder.mItem.getIcon())) {
            // No icon is loaded for an empty URL, so the image view is cleared instead.
            BTFGlideApp.with(mFragmentActivity)
                    .load(new GlideUrlCustomCacheKey(holder.mItem.getIcon()))
                    .into(holder.mIvIcon);
        } else {
            Glide.with(holder.mIvIcon).clear(holder.mIvIcon);
        }

        if (!TextUtils.isEmpty(holder.mItem.getTitle()))
            FormatUtils.Companion.translateAndShowHtmlText(holder.mTvDescription,  holder.mItem.getTitle());

        // The lambda reads holder.mItem when tapped, so it reports whichever item is bound to the
        // holder at that moment, not the one from this call.
        holder.mCvContent.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onListFragmentInteraction(holder.mItem);
                // The point's own code is sent as the tracking label for daily-limit rows.
                mEventDispatcher.tapActivityRecord(holder.mItem.getCode());
            }
        });
    }

    private void onBindViewHolderReachedLevel(final ViewHolderReachedLevel holder, int position) {

        holder.mItem = (BTFPoint) mValues.get(position).getObject();

        // bind icon
        if (!TextUtils.isEmpty(holder.mItem.getIcon())) {
            BTFGlideApp.with(mFragmentActivity)
                    .load(new GlideUrlCustomCacheKey(holder.mItem.getIcon()))
                    .into(holder.mIvIcon);
        }

        if (!TextUtils.isEmpty(holder.mItem.getTitle()))
            FormatUtils.Companion.translateAndShowHtmlText(holder.mTvDescription,  holder.mItem.getTitle());

        holder.mCvContent.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onListFragmentInteraction(holder.mItem);
                // Reached-level rows send the fixed label "level" instead of the point's code.
                mEventDispatcher.tapActivityRecord("level");
            }
        });
    }

    private void onBindViewHolderBTFPoint(final ViewHolderBTFPoint holder, int position) {

        holder.mItem = (BTFPoint) mValues.get(position).getObject();

        // bind icon
        if (!TextUtils.isEmpty(holder.mItem.getIcon())) {
            BTFGlideApp.with(mFragmentActivity)
                    .load(new GlideUrlCustomCacheKey(holder.mItem.getIcon()))
                    .into(holder.mIvIcon);
        }

        // bind title
        if (!TextUtils.isEmpty(holder.mItem.getTitle()))
            FormatUtils.Companion.translateAndShowHtmlText(holder.mTvTitle, holder.mItem.getTitle());

        // bind detail
        if (!TextUtils.isEmpty(holder.mItem.getDetail()))
            formatAndShowDetail(holder);
        else
            holder.mTvDetail.setVisibility(View.GONE);

        // Negative amounts are formatted as they are, while zero and positive amounts get a "+"
        // prefix, e.g. 25 shows as "+" followed by the formatted 25.
        if (holder.mItem.getBtfPoints() < 0)
            holder.mTvPoints.setText(LegacyFormatUtils.getGlobalNumberFormat(holder.mItem.getBtfPoints(), "bettercoins_available"));
        else
            holder.mTvPoints.setText(String.format("+%s", LegacyFormatUtils.getGlobalNumberFormat(holder.mItem.getBtfPoints(), "bettercoins_available")));

        // Only the visibility of the rate view depends on the earn rate; its text is not set here.
        if (holder.mItem.getEarnRate() != null) {
            holder.mTvRate.setVisibility(View.VISIBLE);
        } else {
            holder.mTvRate.setVisibility(View.GONE);
        }

        // Expiring-bettercoin entries use the alert style and all others the greyscale style;
        // setting both branches keeps a recycled holder from carrying over the previous style.
        if (TYPE_BETTERCOINS_EXPIRE_CODE.equals(holder.mItem.getCode())) {
            holder.mTvPoints.setTextAppearance(R.style.SXS_Subtitle4_SemanticAlert);
        } else {
            holder.mTvPoints.setTextAppearance(R.style.SXS_Subtitle4_GreyScale90);
        }
        holder.mCvContent.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onListFragmentInteraction(holder.mItem);
                mEventDispatcher.tapActivityRecord2(holder.mItem);
            }
        });
    }

    /**
     * Splits the detail on single spaces, replaces each token that parses as a double with its
     * formatted number, and rejoins the tokens with spaces. For example, "Earned 1500 coins" keeps
     * "Earned" and "coins" and formats "1500". Doubled spaces produce empty tokens that fail to
     * parse and are kept, so the original spacing survives the rejoin.
     */
    private void formatAndShowDetail(ViewHolderBTFPoint holder) {
        if (holder == null) {
            return;
        }
        // Made visible here because the same holder may have hidden the detail view for an earlier
        // item with no detail.
        holder.mTvDetail.setVisibility(View.VISIBLE);
        try {
            String[] details = holder.mItem.getDetail().split(" ");
            for (int i = 0; i < details.length; i++) {
                try {
                    double detailNumber = Double.parseDouble(details[i]);
                    details[i] = LegacyFormatUtils.getGlobalNumberFormat(detailNumber, "bettercoins_available");
                } catch (NumberFormatException exception) {
                    // A token that is not a number is left unchanged in the array.
                    continue;
                }
            }
            FormatUtils.Companion.translateAndShowHtmlText(holder.mTvDetail,  TextUtils.join(" ", details));
        } catch (PatternSyntaxException exception) {
            // String.split treats its argument as a regular expression; if that throws, the raw
            // detail is shown without number formatting.
            FormatUtils.Companion.translateAndShowHtmlText(holder.mTvDetail,  holder.mItem.getDetail());
        }
    }

    private void onBindViewHolderDate(ViewHolderDate holder, int position) {

        // Header rows show the date string and keep it in mDate; the points text view is not
        // written here.
        ObjectDateItem object = mValues.get(position);
        holder.mDate = object.getDate();
        holder.mTvDate.setText(object.getDate());
    }

    private void onBindViewHolderChallengeRewardWin(ViewHolderChallengeRewardWin holder, int position) {
        holder.mItem = (BTFPoint) mValues.get(position).getObject();
        // The reward type selects a MedalType, which supplies the string resource for the title
        // and the drawable resource for the row background.
        String rewardType = holder.mItem.getAthleteChallengeReward().getRewardType();

        // When the activity is null or the reward type is empty, the title and background are left
        // as the holder last had them.
        if (mFragmentActivity != null && !TextUtils.isEmpty(rewardType)) {
            MedalType rewardMedal = MedalType.Companion.find(rewardType);
            holder.mTvTitle.setText(mFragmentActivity.getString(rewardMedal.getRewardTitleRow()));
            holder.mClRow.setBackground(ContextCompat.getDrawable(mFragmentActivity, rewardMedal.getBgRewardRow()));
        }

        ImageViewExtensionKt.loadGlideImage(holder.mIvIcon, holder.mItem.getIcon());
        holder.mTvDetail.setText(holder.mItem.getAthleteChallengeReward().getChallengeName());

        // A zero reward hides the points view, but its text below is still set, so it is correct
        // if a later bind shows it again.
        if (holder.mItem.getAthleteChallengeReward().getBtfPoints() == 0) {
            ViewExtensionKt.gone(holder.mTvPoints);
        } else {
            ViewExtensionKt.visible(holder.mTvPoints);
        }

        holder.mTvPoints.setText(String.format("+%s",
                LegacyFormatUtils.getGlobalNumberFormat(holder.mItem.getAthleteChallengeReward().getBtfPoints(), "bettercoins_available")));
        // Challenge reward rows take clicks on the whole constraint layout, not on a card as the
        // other row kinds do.
        holder.mClRow.setOnClickListener(view -> {

            if (mListener != null) {
                mListener.onListFragmentInteraction(holder.mItem);
                // The challenge id is sent as a string together with the challenge name.
                mEventDispatcher.tapActivityRecordChallengeRewardWin(String.valueOf(holder.mItem.getAthleteChallengeReward().getChallengeId()), holder.mItem.getAthleteChallengeReward().getChallengeName());
            }
        });
    }

    /**
     * Caches the row's views at creation; mItem is replaced on every bind and read by the click
     * listener.
     */
    static class ViewHolderBTFPoint extends RecyclerView.ViewHolder {
        final View mView;
        final CardView mCvContent;
        final TextView mTvTitle;
        final TextView mTvDetail;
        final TextView mTvPoints;
        final TextView mTvRate;
        final ImageView mIvIcon;
        BTFPoint mItem;

        ViewHolderBTFPoint(View view) {
            super(view);
            mView = view;
            mCvContent = view.findViewById(R.id.cv_content);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvDetail = view.findViewById(R.id.tv_detail);
            mTvPoints = view.findViewById(R.id.tv_points);
            mTvRate = view.findViewById(R.id.tv_rate);
            mIvIcon = view.findViewById(R.id.iv_icon);
        }
    }

    static class ViewHolderLimitManualDaily extends RecyclerView.ViewHolder {
        final View mView;
        final CardView mCvContent;
        final TextView mTvDescription;
        final ImageView mIvIcon;

        BTFPoint mItem;

        ViewHolderLimitManualDaily(View view) {
            super(view);
            mView = view;
            mCvContent = view.findViewById(R.id.cv_content);
            mTvDescription = view.findViewById(R.id.tv_description);
            mIvIcon = view.findViewById(R.id.iv_icon);
        }
    }

    static class ViewHolderReachedLevel extends RecyclerView.ViewHolder {
        final View mView;
        final CardView mCvContent;
        final TextView mTvDescription;
        final ImageView mIvIcon;

        BTFPoint mItem;

        ViewHolderReachedLevel(View view) {
            super(view);
            mView = view;
            mCvContent = view.findViewById(R.id.cv_content);
            mTvDescription = view.findViewById(R.id.tv_description);
            mIvIcon = view.findViewById(R.id.iv_icon);
        }
    }

    /**
     * mDate keeps the header's date string set during binding.
     */
    static class ViewHolderDate extends RecyclerView.ViewHolder {
        final TextView mTvDate;
        final TextView mTvBtfPoints;

        String mDate;

        ViewHolderDate(View view) {
            super(view);

            mTvDate = view.findViewById(R.id.tv_date);
            mTvBtfPoints = view.findViewById(R.id.tv_btf_points);
        }
    }

    /**
     * Row for a won challenge reward; mItem holds the record whose reward data fills the title,
     * detail and points.
     */
    static class ViewHolderChallengeRewardWin extends RecyclerView.ViewHolder {

        final View mView;
        final ImageView mIvIcon;
        final TextView mTvTitle;
        final TextView mTvDetail;
        final TextView mTvPoints;
        final ConstraintLayout mClRow;

        BTFPoint mItem;

        ViewHolderChallengeRewardWin(View view) {
            super(view);
            mView = view;
            mIvIcon = view.findViewById(R.id.iv_icon);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvDetail = view.findViewById(R.id.tv_detail);
            mTvPoints = view.findViewById(R.id.tv_points);
            mClRow = view.findViewById(R.id.cl_content_data);
        }
    }
}
