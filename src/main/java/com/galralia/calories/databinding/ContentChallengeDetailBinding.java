/*
 * Gives typed access to the views of the content_challenge_detail layout, whose root is a
 * NestedScrollView, so callers read fields instead of searching the tree themselves. The inflate
 * overloads build the view tree, optionally add it to a parent, and hand the root to bind. bind
 * looks up each required child by id in a fixed order and wraps the two included sub-layouts in
 * their own binding classes. It calls the private constructor only after every lookup succeeds, so
 * a half-filled binding can't exist. All fields are final and refer to the views found at bind
 * time.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.ui.betterworld.view.BTFPeople;

/**
 * Immutable holder for one bound tree; implementing ViewBinding lets generic code reach the top
 * view through getRoot without knowing this layout's fields.
 */
public final class ContentChallengeDetailBinding implements ViewBinding {
    /**
     * Top of the bound tree, kept private and exposed only through getRoot. bind fills it by
     * casting the view it was given, so it is the exact object passed to bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Child with id btf_people, declared as BTFPeople. The implicit cast in bind throws
     * ClassCastException if the layout puts a different view class under that id.
     */
    @NonNull
    public final BTFPeople btfPeople;

    /**
     * The declared widget types (AppCompatButton for some buttons, plain Button for others) must
     * match the classes used in the layout, or be supertypes of them, or bind fails with
     * ClassCastException before any binding is built.
     */
    @NonNull
    public final AppCompatButton btnMeditate;

    @NonNull
    public final AppCompatButton btnParticipate;

    @NonNull
    public final Button btnShareInvite;

    @NonNull
    public final Button btnShowMore;

    @NonNull
    public final Button btnShowRanking;

    /**
     * Section containers, held so callers can show, hide or restyle a whole block at once. bind
     * only finds them and sets no visibility or other property.
     */
    @NonNull
    public final ConstraintLayout clChallengeGoalCounter;

    @NonNull
    public final ConstraintLayout clDateOfChallenge;

    @NonNull
    public final ConstraintLayout clMustKnowComponent;

    @NonNull
    public final ConstraintLayout clRankingComponent;

    @NonNull
    public final ConstraintLayout clShareChallenge;

    @NonNull
    public final ConstraintLayout clTotalDonations;

    /**
     * Card containers that sit side by side in the same tree. This class doesn't choose which one
     * is shown; it only keeps a reference to each.
     */
    @NonNull
    public final CardView cvChallengeAchieved;

    @NonNull
    public final CardView cvChallengeGoalCounter;

    @NonNull
    public final CardView cvChallengeNotAchieved;

    @NonNull
    public final CardView cvFutureChallenge;

    /**
     * A nested binding rather than a View: bind finds the include's root and passes it to
     * DonateInChallengeBinding.bind. The donate sub-layout's own views are then reached through
     * this object's fields, and its root through its getRoot.
     */
    @NonNull
    public final DonateInChallengeBinding includeDonateComponent;

    /**
     * Nested binding for the included progress sub-layout, built in bind the same way as the
     * donate component.
     */
    @NonNull
    public final ProgressChallengeBinding includeProgressChallenge;

    /**
     * ivChallengeGoalCounter is a plain ImageView while the others are AppCompatImageView, so each
     * field's type follows its own view in the layout.
     */
    @NonNull
    public final AppCompatImageView ivChallengeAchieved;

    @NonNull
    public final ImageView ivChallengeGoalCounter;

    @NonNull
    public final AppCompatImageView ivDate;

    @NonNull
    public final AppCompatImageView ivFoundation;

    @NonNull
    public final AppCompatImageView ivMetric;

    @NonNull
    public final AppCompatImageView ivTimer;

    @NonNull
    public final AppCompatImageView ivTimerFutureChallenge;

    /**
     * Both LinearLayoutCompat and plain LinearLayout appear here. Swapping a view's class in the
     * layout means changing the field, the constructor parameter and the local in bind together.
     */
    @NonNull
    public final LinearLayoutCompat llCampaignData;

    @NonNull
    public final LinearLayout llChallengeGoalCounter;

    @NonNull
    public final LinearLayout llChallengeInfo;

    @NonNull
    public final LinearLayoutCompat llContentCampaignDetail;

    @NonNull
    public final LinearLayoutCompat llContentFooterDetail;

    @NonNull
    public final LinearLayoutCompat llContentHeaderDetail;

    /**
     * Stored as found. Nothing in this class sets an adapter or layout manager, so the list shows
     * no items until the code that uses the binding supplies them.
     */
    @NonNull
    public final RecyclerView rvChallengeRewards;

    /**
     * The text fields mix AppCompatTextView and TextView per view. A field typed TextView still
     * accepts an AppCompatTextView from the layout, because the cast only needs a subclass.
     */
    @NonNull
    public final AppCompatTextView tvCampaignName;

    @NonNull
    public final AppCompatTextView tvCampaignTitle;

    @NonNull
    public final AppCompatTextView tvChallengeAchieved;

    @NonNull
    public final TextView tvChallengeDescription;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final TextView tvDescriptionChallengeGoalCounter;

    @NonNull
    public final AppCompatTextView tvFoundationName;

    @NonNull
    public final AppCompatTextView tvFutureChallengeDescription;

    @NonNull
    public final TextView tvRankingPositionContent;

    @NonNull
    public final TextView tvRankingTitle;

    @NonNull
    public final TextView tvRankingYourPosition;

    @NonNull
    public final AppCompatTextView tvRewardTitle;

    @NonNull
    public final TextView tvShareTitle;

    @NonNull
    public final TextView tvTitleChallengeGoalCounter;

    @NonNull
    public final AppCompatTextView tvTotalDonations;

    @NonNull
    public final TextView tvYouMustKnow;

    /**
     * Private, so instances come only from bind, which passes no argument until its lookup has
     * returned non-null. Many parameters share a type, so two swapped arguments in bind's call
     * would compile and silently cross-wire fields. The parameter order has to stay aligned with
     * that call.
     */
    private ContentChallengeDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull BTFPeople btfPeople, @NonNull AppCompatButton btnMeditate,
            @NonNull AppCompatButton btnParticipate, @NonNull Button btnShareInvite,
            @NonNull Button btnShowMore, @NonNull Button btnShowRanking,
            @NonNull ConstraintLayout clChallengeGoalCounter,
            @NonNull ConstraintLayout clDateOfChallenge,
            @NonNull ConstraintLayout clMustKnowComponent,
            @NonNull ConstraintLayout clRankingComponent,
            @NonNull ConstraintLayout clShareChallenge, @NonNull ConstraintLayout clTotalDonations,
            @NonNull CardView cvChallengeAchieved, @NonNull CardView cvChallengeGoalCounter,
            @NonNull CardView cvChallengeNotAchieved, @NonNull CardView cvFutureChallenge,
            @NonNull DonateInChallengeBinding includeDonateComponent,
            @NonNull ProgressChallengeBinding includeProgressChallenge,
            @NonNull AppCompatImageView ivChallengeAchieved, @NonNull ImageView ivChallengeGoalCounter,
            @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivFoundation,
            @NonNull AppCompatImageView ivMetric, @NonNull AppCompatImageView ivTimer,
            @NonNull AppCompatImageView ivTimerFutureChallenge,
            @NonNull LinearLayoutCompat llCampaignData,
            @NonNull LinearLayout llChallengeGoalCounter,
            @NonNull LinearLayout llChallengeInfo,
            @NonNull LinearLayoutCompat llContentCampaignDetail,
            @NonNull LinearLayoutCompat llContentFooterDetail,
            @NonNull LinearLayoutCompat llContentHeaderDetail,
            @NonNull RecyclerView rvChallengeRewards,
            @NonNull AppCompatTextView tvCampaignName,
            @NonNull AppCompatTextView tvCampaignTitle,
            @NonNull AppCompatTextView tvChallengeAchieved,
            @NonNull TextView tvChallengeDescription,
            @NonNull AppCompatTextView tvDate,
            @NonNull TextView tvDescriptionChallengeGoalCounter,
            @NonNull AppCompatTextView tvFoundationName,
            @NonNull AppCompatTextView tvFutureChallengeDescription,
            @NonNull TextView tvRankingPositionContent, @NonNull TextView tvRankingTitle,
            @NonNull TextView tvRankingYourPosition, @NonNull AppCompatTextView tvRewardTitle,
            @NonNull TextView tvShareTitle, @NonNull TextView tvTitleChallengeGoalCounter,
            @NonNull AppCompatTextView tvTotalDonations, @NonNull TextView tvYouMustKnow) {
        // Each statement stores one argument in its final field. No view is changed here, and the
        // tree's state stays whatever it was when bind ran.
        this.rootView = rootView;
        this.btfPeople = btfPeople;
        this.btnMeditate = btnMeditate;
        this.btnParticipate = btnParticipate;
        this.btnShareInvite = btnShareInvite;
        this.btnShowMore = btnShowMore;
        this.btnShowRanking = btnShowRanking;
        this.clChallengeGoalCounter = clChallengeGoalCounter;
        this.clDateOfChallenge = clDateOfChallenge;
        this.clMustKnowComponent = clMustKnowComponent;
        this.clRankingComponent = clRankingComponent;
        this.clShareChallenge = clShareChallenge;
        this.clTotalDonations = clTotalDonations;
        this.cvChallengeAchieved = cvChallengeAchieved;
        this.cvChallengeGoalCounter = cvChallengeGoalCounter;
        this.cvChallengeNotAchieved = cvChallengeNotAchieved;
        this.cvFutureChallenge = cvFutureChallenge;
        this.includeDonateComponent = includeDonateComponent;
        this.includeProgressChallenge = includeProgressChallenge;
        this.ivChallengeAchieved = ivChallengeAchieved;
        this.ivChallengeGoalCounter = ivChallengeGoalCounter;
        this.ivDate = ivDate;
        this.ivFoundation = ivFoundation;
        this.ivMetric = ivMetric;
        this.ivTimer = ivTimer;
        this.ivTimerFutureChallenge = ivTimerFutureChallenge;
        this.llCampaignData = llCampaignData;
        this.llChallengeGoalCounter = llChallengeGoalCounter;
        this.llChallengeInfo = llChallengeInfo;
        this.llContentCampaignDetail = llContentCampaignDetail;
        this.llContentFooterDetail = llContentFooterDetail;
        this.llContentHeaderDetail = llContentHeaderDetail;
        this.rvChallengeRewards = rvChallengeRewards;
        this.tvCampaignName = tvCampaignName;
        this.tvCampaignTitle = tvCampaignTitle;
        this.tvChallengeAchieved = tvChallengeAchieved;
        this.tvChallengeDescription = tvChallengeDescription;
        this.tvDate = tvDate;
        this.tvDescriptionChallengeGoalCounter = tvDescriptionChallengeGoalCounter;
        this.tvFoundationName = tvFoundationName;
        this.tvFutureChallengeDescription = tvFutureChallengeDescription;
        this.tvRankingPositionContent = tvRankingPositionContent;
        this.tvRankingTitle = tvRankingTitle;
        this.tvRankingYourPosition = tvRankingYourPosition;
        this.tvRewardTitle = tvRewardTitle;
        this.tvShareTitle = tvShareTitle;
        this.tvTitleChallengeGoalCounter = tvTitleChallengeGoalCounter;
        this.tvTotalDonations = tvTotalDonations;
        this.tvYouMustKnow = tvYouMustKnow;
    }

    /**
     * Returns NestedScrollView instead of ViewBinding's View, so callers can use scroll-specific
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach. With no parent, the inflater
     * can't build LayoutParams for the root, so its layout_ attributes are dropped until it is
     * added to a container, for example as an activity's content view.
     */
    @NonNull
    public static ContentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams for the root during inflation. Attaching is done by hand
     * afterwards. If attachToParent is true and parent is null, parent.addView throws
     * NullPointerException after the tree was already inflated.
     */
    @NonNull
    public static ContentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is wanted: with true, LayoutInflater returns the parent
        // rather than the new root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.content_challenge_detail, parent, false);
        // Adds the root as the parent's last child with the LayoutParams produced during
        // inflation, which matches what inflating with attach set to true would have done.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run on the detached or attached tree alike, since bind searches only under
        // the root it is given.
        return bind(root);
    }

    /**
     * Works on any tree already built from this layout, not just one from inflate. rootView must
     * be a NestedScrollView, or the cast in the return throws ClassCastException after all lookups
     * pass. Lookups stop at the first missing view, so the exception names only that one.
     */
    @NonNull
    public static ContentChallengeDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Labeled block used as a single exit for failures: each break jumps past the block with
        // id still set to the failed lookup. Only the return inside it leaves normally. The label
        // and the later String share a name, which Java allows because labels live in their own
        // namespace.
        missingId: {
            // Example: if btf_people is missing, id holds R.id.btf_people when the break runs, no
            // later lookups happen, and the thrown message names btf_people.
            id = R.id.btf_people;
            BTFPeople btfPeople = ViewBindings.findChildViewById(rootView, id);
            if (btfPeople == null) {
                break missingId;
            }

            id = R.id.btn_meditate;
            AppCompatButton btnMeditate = ViewBindings.findChildViewById(rootView, id);
            if (btnMeditate == null) {
                break missingId;
            }

            id = R.id.btn_participate;
            AppCompatButton btnParticipate = ViewBindings.findChildViewById(rootView, id);
            if (btnParticipate == null) {
                break missingId;
            }

            id = R.id.btn_share_invite;
            Button btnShareInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnShareInvite == null) {
                break missingId;
            }

            id = R.id.btn_show_more;
            Button btnShowMore = ViewBindings.findChildViewById(rootView, id);
            if (btnShowMore == null) {
                break missingId;
            }

            id = R.id.btn_show_ranking;
            Button btnShowRanking = ViewBindings.findChildViewById(rootView, id);
            if (btnShowRanking == null) {
                break missingId;
            }

            id = R.id.cl_challenge_goal_counter;
            ConstraintLayout clChallengeGoalCounter = ViewBindings.findChildViewById(rootView, id);
            if (clChallengeGoalCounter == null) {
                break missingId;
            }

            id = R.id.cl_date_of_challenge;
            ConstraintLayout clDateOfChallenge = ViewBindings.findChildViewById(rootView, id);
            if (clDateOfChallenge == null) {
                break missingId;
            }

            id = R.id.cl_must_know_component;
            ConstraintLayout clMustKnowComponent = ViewBindings.findChildViewById(rootView, id);
            if (clMustKnowComponent == null) {
                break missingId;
            }

            id = R.id.cl_ranking_component;
            ConstraintLayout clRankingComponent = ViewBindings.findChildViewById(rootView, id);
            if (clRankingComponent == null) {
                break missingId;
            }

            id = R.id.cl_share_challenge;
            ConstraintLayout clShareChallenge = ViewBindings.findChildViewById(rootView, id);
            if (clShareChallenge == null) {
                break missingId;
            }

            id = R.id.cl_total_donations;
            ConstraintLayout clTotalDonations = ViewBindings.findChildViewById(rootView, id);
            if (clTotalDonations == null) {
                break missingId;
            }

            id = R.id.cv_challenge_achieved;
            CardView cvChallengeAchieved = ViewBindings.findChildViewById(rootView, id);
            if (cvChallengeAchieved == null) {
                break missingId;
            }

            id = R.id.cv_challenge_goal_counter;
            CardView cvChallengeGoalCounter = ViewBindings.findChildViewById(rootView, id);
            if (cvChallengeGoalCounter == null) {
                break missingId;
            }

            id = R.id.cv_challenge_not_achieved;
            CardView cvChallengeNotAchieved = ViewBindings.findChildViewById(rootView, id);
            if (cvChallengeNotAchieved == null) {
                break missingId;
            }

            id = R.id.cv_future_challenge;
            CardView cvFutureChallenge = ViewBindings.findChildViewById(rootView, id);
            if (cvFutureChallenge == null) {
                break missingId;
            }

            // Found as a plain View because an include tag has no widget class of its own. What
            // matters is the root of the included layout, which keeps the include's id.
            id = R.id.include_donate_component;
            View includeDonateComponent = ViewBindings.findChildViewById(rootView, id);
            if (includeDonateComponent == null) {
                break missingId;
            }
            // Wraps the include's root in its own binding before the remaining lookups. Any
            // exception from DonateInChallengeBinding.bind passes straight out of this method
            // without reaching the missing-id message below.
            DonateInChallengeBinding binding_includeDonateComponent = DonateInChallengeBinding.bind(includeDonateComponent);

            id = R.id.include_progress_challenge;
            View includeProgressChallenge = ViewBindings.findChildViewById(rootView, id);
            if (includeProgressChallenge == null) {
                break missingId;
            }
            // Same treatment for the progress include; a failure inside its bind also skips this
            // method's message.
            ProgressChallengeBinding binding_includeProgressChallenge = ProgressChallengeBinding.bind(includeProgressChallenge);

            id = R.id.iv_challenge_achieved;
            AppCompatImageView ivChallengeAchieved = ViewBindings.findChildViewById(rootView, id);
            if (ivChallengeAchieved == null) {
                break missingId;
            }

            id = R.id.iv_challenge_goal_counter;
            ImageView ivChallengeGoalCounter = ViewBindings.findChildViewById(rootView, id);
            if (ivChallengeGoalCounter == null) {
                break missingId;
            }

            id = R.id.iv_date;
            AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
            if (ivDate == null) {
                break missingId;
            }

            id = R.id.iv_foundation;
            AppCompatImageView ivFoundation = ViewBindings.findChildViewById(rootView, id);
            if (ivFoundation == null) {
                break missingId;
            }

            id = R.id.iv_metric;
            AppCompatImageView ivMetric = ViewBindings.findChildViewById(rootView, id);
            if (ivMetric == null) {
                break missingId;
            }

            id = R.id.iv_timer;
            AppCompatImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
            if (ivTimer == null) {
                break missingId;
            }

            id = R.id.iv_timer_future_challenge;
            AppCompatImageView ivTimerFutureChallenge = ViewBindings.findChildViewById(rootView, id);
            if (ivTimerFutureChallenge == null) {
                break missingId;
            }

            // Typed LinearLayoutCompat to match the layout; the plain LinearLayout lookups just
            // after it rely on the same rule.
            id = R.id.ll_campaign_data;
            LinearLayoutCompat llCampaignData = ViewBindings.findChildViewById(rootView, id);
            if (llCampaignData == null) {
                break missingId;
            }

            id = R.id.ll_challenge_goal_counter;
            LinearLayout llChallengeGoalCounter = ViewBindings.findChildViewById(rootView, id);
            if (llChallengeGoalCounter == null) {
                break missingId;
            }

            id = R.id.ll_challenge_info;
            LinearLayout llChallengeInfo = ViewBindings.findChildViewById(rootView, id);
            if (llChallengeInfo == null) {
                break missingId;
            }

            id = R.id.ll_content_campaign_detail;
            LinearLayoutCompat llContentCampaignDetail = ViewBindings.findChildViewById(rootView, id);
            if (llContentCampaignDetail == null) {
                break missingId;
            }

            id = R.id.ll_content_footer_detail;
            LinearLayoutCompat llContentFooterDetail = ViewBindings.findChildViewById(rootView, id);
            if (llContentFooterDetail == null) {
                break missingId;
            }

            id = R.id.ll_content_header_detail;
            LinearLayoutCompat llContentHeaderDetail = ViewBindings.findChildViewById(rootView, id);
            if (llContentHeaderDetail == null) {
                break missingId;
            }

            // Only presence and type are checked here; the list's content and appearance are set
            // elsewhere.
            id = R.id.rv_challenge_rewards;
            RecyclerView rvChallengeRewards = ViewBindings.findChildViewById(rootView, id);
            if (rvChallengeRewards == null) {
                break missingId;
            }

            id = R.id.tv_campaign_name;
            AppCompatTextView tvCampaignName = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignName == null) {
                break missingId;
            }

            id = R.id.tv_campaign_title;
            AppCompatTextView tvCampaignTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignTitle == null) {
                break missingId;
            }

            id = R.id.tv_challenge_achieved;
            AppCompatTextView tvChallengeAchieved = ViewBindings.findChildViewById(rootView, id);
            if (tvChallengeAchieved == null) {
                break missingId;
            }

            id = R.id.tv_challenge_description;
            TextView tvChallengeDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvChallengeDescription == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_description_challenge_goal_counter;
            TextView tvDescriptionChallengeGoalCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionChallengeGoalCounter == null) {
                break missingId;
            }

            id = R.id.tv_foundation_name;
            AppCompatTextView tvFoundationName = ViewBindings.findChildViewById(rootView, id);
            if (tvFoundationName == null) {
                break missingId;
            }

            id = R.id.tv_future_challenge_description;
            AppCompatTextView tvFutureChallengeDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvFutureChallengeDescription == null) {
                break missingId;
            }

            // The three ranking text views are looked up in alphabetical id order, like every
            // lookup in this block, not in their order on screen.
            id = R.id.tv_ranking_position_content;
            TextView tvRankingPositionContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRankingPositionContent == null) {
                break missingId;
            }

            id = R.id.tv_ranking_title;
            TextView tvRankingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRankingTitle == null) {
                break missingId;
            }

            id = R.id.tv_ranking_your_position;
            TextView tvRankingYourPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvRankingYourPosition == null) {
                break missingId;
            }

            id = R.id.tv_reward_title;
            AppCompatTextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardTitle == null) {
                break missingId;
            }

            id = R.id.tv_share_title;
            TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_challenge_goal_counter;
            TextView tvTitleChallengeGoalCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleChallengeGoalCounter == null) {
                break missingId;
            }

            id = R.id.tv_total_donations;
            AppCompatTextView tvTotalDonations = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDonations == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every required view was found and each
            // local holds a non-null reference of its declared type.
            id = R.id.tv_you_must_know;
            TextView tvYouMustKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvYouMustKnow == null) {
                break missingId;
            }

            // Casts rootView and passes the locals in constructor order, giving the two includes
            // as their bindings rather than their root views. Adding a view means a new lookup
            // above and a new argument here in the matching position.
            return new ContentChallengeDetailBinding((NestedScrollView) rootView, btfPeople,
                    btnMeditate, btnParticipate, btnShareInvite, btnShowMore, btnShowRanking,
                    clChallengeGoalCounter, clDateOfChallenge, clMustKnowComponent, clRankingComponent,
                    clShareChallenge, clTotalDonations, cvChallengeAchieved, cvChallengeGoalCounter,
                    cvChallengeNotAchieved, cvFutureChallenge, binding_includeDonateComponent,
                    binding_includeProgressChallenge, ivChallengeAchieved, ivChallengeGoalCounter,
                    ivDate, ivFoundation, ivMetric, ivTimer, ivTimerFutureChallenge, llCampaignData,
                    llChallengeGoalCounter, llChallengeInfo, llContentCampaignDetail,
                    llContentFooterDetail, llContentHeaderDetail, rvChallengeRewards, tvCampaignName,
                    tvCampaignTitle, tvChallengeAchieved, tvChallengeDescription, tvDate,
                    tvDescriptionChallengeGoalCounter, tvFoundationName, tvFutureChallengeDescription,
                    tvRankingPositionContent, tvRankingTitle, tvRankingYourPosition, tvRewardTitle,
                    tvShareTitle, tvTitleChallengeGoalCounter, tvTotalDonations, tvYouMustKnow);
        }
        // Turns the numeric id into its full resource name for the message, in package:type/entry
        // form, e.g. "com.galralia.calories:id/btn_meditate". The id always comes from R, so the
        // lookup resolves in this app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException even though nothing was dereferenced, so callers that catch
        // failures from bind should expect this type; only the message tells which view was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
