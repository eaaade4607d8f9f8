/*
 * Shows one organization's donation impact as a swipeable pager of cause cards, with a header,
 * footer and sponsor logo list that change with the selected card. onCreateView inflates the
 * layout, binds views in initViews, then starts getImpactData. Its API callback parses the
 * response into up to four TypeImpact fields and builds the pager from those that are present. The
 * page-change callback compares the selected item with those same fields to find the cause, then
 * calls typeWithDonation or typeWithoutDonation depending on whether its count is above zero.
 * These methods all share the impact fields, the organization name and the two lists held by the
 * fragment.
 */
package com.galralia.calories.ui.bettertogether.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;
import com.galralia.calories.common.adapter.MyPagerImpact;
import com.galralia.calories.common.adapter.MyRecyclerAssociatedCorporations;
import com.galralia.calories.common.api.ApiFacade;
import com.galralia.calories.common.model.AssociatedCorporation;
import com.galralia.calories.common.model.TypeImpact;
import com.galralia.calories.designsystem.extension.ViewExtensionKt;
import com.galralia.calories.utils.HorizontalMarginItemDecoration;
import com.galralia.calories.utils.navigation.NavigationUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The injected eventDispatcher field is set through
 * ImpactFragment_MembersInjector.injectEventDispatcher; the donate button and sendEvent read it.
 */
public class ImpactFragment extends Hilt_ImpactFragment {

    /**
     * Pager items in the fixed order meals, trees, water, generic, skipping causes the response
     * left out; the adapter and the page callback index this same list, so their positions match.
     */
    private final List<TypeImpact> mListImpact = new ArrayList<>();
    @Inject EventDispatcher eventDispatcher;
    private ViewPager2 mVp2Impact;
    private LinearLayout mLlHeaderWithDonation;
    private LinearLayout mLlFooterWithDonation;
    private LinearLayout mLlHeaderWithoutDonation;
    private Button mBtnDonate;

    private TextView mTvTitleWithoutDonation;
    private TextView mTvDescriptionWithoutDonation;

    private TextView mTvTotalDonation;
    private TextView mTvTitleTypeDonation;
    private TextView mTvDescriptionTypeDonation;

    private TextView mTvTitleListSponsor;
    private TextView mTvFilterRankingType;

    /**
     * Chooses which description typeWithDonation shows; it stays false unless the response carries
     * is_athlete_in_organization.
     */
    private boolean mHasOrganization;
    /**
     * Empty string when the response lacks a usable name; the page callback then leaves the
     * ranking label unchanged.
     */
    private String mOrganizationName;

    private View mRootView;

    /**
     * Each cause is null when the response omits its object; the page callback tells causes apart
     * by comparing list items with these references.
     */
    private TypeImpact mMealsImpact;
    private TypeImpact mTreeImpact;
    private TypeImpact mWaterImpact;
    private TypeImpact mGenericCause;

    /**
     * Backing list given to the sponsor adapter; showAssociatedCorporations refills it in place
     * and then notifies the adapter.
     */
    private final List<AssociatedCorporation> mListCorporations = new ArrayList<>();
    private MyRecyclerAssociatedCorporations myRecyclerAssociatedCorporations;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_impact, container, false);

        // Views must be bound before getImpactData, because its callback writes to them.
        initViews();
        // createViewPager2 builds only when this list is empty, so clearing it for every new view
        // lets a recreated view get a fresh adapter instead of keeping the old items.
        mListImpact.clear();
        getImpactData();

        return mRootView;
    }

    private void initViews() {
        // The shared layout's title and options icon are hidden on this screen.
        ViewExtensionKt.gone(mRootView.findViewById(R.id.tv_title));
        ViewExtensionKt.gone(mRootView.findViewById(R.id.iv_more_options));

        mTvFilterRankingType = mRootView.findViewById(R.id.tv_ranking_type);
        mLlHeaderWithDonation = mRootView.findViewById(R.id.ll_header_with_donation);
        mLlFooterWithDonation = mRootView.findViewById(R.id.ll_footer_with_donation);
        mLlHeaderWithoutDonation = mRootView.findViewById(R.id.ll_header_without_donation);
        mBtnDonate = mRootView.findViewById(R.id.btn_donate);
        // The donate button is visible only for causes with no donations; a tap logs the event
        // first, then opens the market screen.
        mBtnDonate.setOnClickListener(view -> {
            eventDispatcher.appClickImpactButtonDonate();
            NavigationUtils.goToMarketScreen(getActivity());
        });
        mTvTitleWithoutDonation = mRootView.findViewById(R.id.tv_title_without_donation);
        mTvDescriptionWithoutDonation = mRootView.findViewById(R.id.tv_description_without_donation);
        mTvTotalDonation = mRootView.findViewById(R.id.tv_total_donation);
        mTvTitleTypeDonation = mRootView.findViewById(R.id.tv_title_type_donation);
        mTvDescriptionTypeDonation = mRootView.findViewById(R.id.tv_description_type_donation);
        mVp2Impact = mRootView.findViewById(R.id.vp2_impact);
        configureViewPager2();

        mTvTitleListSponsor = mRootView.findViewById(R.id.tv_title_list_sponsors);
        RecyclerView rvCorporations = mRootView.findViewById(R.id.rv_associated_corporations);
        // Horizontal list for sponsor logos; it starts empty and is filled when a cause with
        // donations is selected.
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvCorporations.setLayoutManager(mLayoutManager);
        myRecyclerAssociatedCorporations =
                new MyRecyclerAssociatedCorporations(mListCorporations, getActivity());
        rvCorporations.setAdapter(myRecyclerAssociatedCorporations);
    }

    private void getImpactData() {
        // Skips the request when the fragment is detached, since the API call needs the activity.
        if (getActivity() != null) {
            ApiFacade.getOrganizationImpact(getActivity(), new ApiFacade.IApiFacadeListener() {
                @Override
                public void onSuccess(int statusCode, String res) {
                    try {
                        // Parsing must finish before createViewPager2, which reads the impact
                        // fields; a JSONException is only logged and leaves the pager unbuilt.
                        if (ApiFacade.wasSuccess(getActivity(), res)) {
                            createModelTypeImpact(new JSONObject(res).getJSONObject("response"));
                            createViewPager2();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Fills the shared fields from the response object; an absent or JSON-null cause
                // resets its field to null, so a reload cannot keep stale data. Example: if only
                // trees_object and water_object are present, meals and generic become null and the
                // pager later holds two pages.
                private void createModelTypeImpact(JSONObject objectImpact) throws JSONException {
                    if (objectImpact != null) {
                        // A JSON null and an empty string both fall back to "", which every
                        // TypeImpact below receives.
                        if (!objectImpact.isNull("organization_name")
                                && !TextUtils.isEmpty(objectImpact.getString("organization_name"))) {
                            mOrganizationName = objectImpact.getString("organization_name");
                        } else {
                            mOrganizationName = "";
                        }

                        if (!objectImpact.isNull("meals_object")) {
                            mMealsImpact = TypeImpact.jsonToTypeImpact(mOrganizationName,
                                    objectImpact.getJSONObject("meals_object"));
                        } else {
                            mMealsImpact = null;
                        }

                        if (!objectImpact.isNull("trees_object")) {
                            mTreeImpact = TypeImpact.jsonToTypeImpact(mOrganizationName,
                                    objectImpact.getJSONObject("trees_object"));
                        } else {
                            mTreeImpact = null;
                        }

                        if (!objectImpact.isNull("water_object")) {
                            mWaterImpact = TypeImpact.jsonToTypeImpact(mOrganizationName,
                                    objectImpact.getJSONObject("water_object"));
                        } else {
                            mWaterImpact = null;
                        }

                        if (!objectImpact.isNull(
                                "generic_object")) {
                            mGenericCause = TypeImpact.jsonToTypeImpact(mOrganizationName,
                                    objectImpact.getJSONObject("generic_object"));
                        } else {
                            mGenericCause = null;
                        }

                        // When the key is absent, the previous value is kept (false on a new
                        // fragment).
                        if (!objectImpact.isNull("is_athlete_in_organization")) {
                            mHasOrganization =
                                    objectImpact.getBoolean("is_athlete_in_organization");
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, String res, Throwable t) {
                    // Errors go to the shared handler, and the pager stays empty.
                    ApiFacade.genericOnFailure(getActivity(), res, t);
                }
            });
        }
    }

    private void configureViewPager2() {
        // Requires an attached activity. One page on each side is kept laid out, so neighbouring
        // cards are ready for the margins and the zoom transition.
        if (getActivity() != null) {
            // Configuración del ViewPager
            mVp2Impact.setOffscreenPageLimit(1);

            HorizontalMarginItemDecoration horizontalMarginItemDecoration =
                    new HorizontalMarginItemDecoration(getContext(),
                            R.dimen.size_32);

            mVp2Impact.addItemDecoration(horizontalMarginItemDecoration);
            mVp2Impact.setPageTransformer(new BetterTogetherFragment.ZoomOutPageTransformer());
            mVp2Impact.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The guard avoids indexing before the list is filled. Comparing by reference
                    // works because the list holds the very objects stored in the fields and never
                    // holds null, so a null field never matches. Example: with meals absent the
                    // list is [trees, water], so position 0 equals mTreeImpact and takes the tree
                    // branch.
                    if (getActivity() != null && !mListImpact.isEmpty()) {
                        TypeImpact selectedImpact = mListImpact.get(position);
                        if (selectedImpact == mMealsImpact) {
                            // A count of zero shows the donate state; any other count shows the
                            // totals.
                            if (mMealsImpact == null || mMealsImpact.getCount() == 0) {
                                typeWithoutDonation(TypeDonation.MEAL_TYPE.type);
                            } else {
                                typeWithDonation(TypeDonation.MEAL_TYPE.type);
                            }
                        } else if (selectedImpact == mTreeImpact) {
                            if (mTreeImpact == null || mTreeImpact.getCount() == 0) {
                                typeWithoutDonation(TypeDonation.TREE_TYPE.type);
                            } else {
                                typeWithDonation(TypeDonation.TREE_TYPE.type);
                            }
                        } else if (selectedImpact == mWaterImpact) {
                            if (mWaterImpact == null || mWaterImpact.getCount() == 0) {
                                typeWithoutDonation(TypeDonation.WATER_TYPE.type);
                            } else {
                                typeWithDonation(TypeDonation.WATER_TYPE.type);
                            }
                        } else {
                            // Any item other than meals, trees or water is treated as the generic
                            // cause.
                            if (mGenericCause == null || mGenericCause.getCount() == 0) {
                                typeWithoutDonation(TypeDonation.GENERIC_TYPE.type);
                            } else {
                                typeWithDonation(TypeDonation.GENERIC_TYPE.type);
                            }
                        }

                        // The ranking label keeps its previous text when the organization name is
                        // empty.
                        if (!TextUtils.isEmpty(mOrganizationName)) {
                            mTvFilterRankingType.setText(mOrganizationName);
                        }
                    }
                }
            });
        }
    }

    /**
     * Switches to the donation state, with header and footer shown and donate hidden. The values
     * start empty, so if the matching cause is null, no total, title or event changes, and the
     * sponsor list is cleared because the empty JSONArray is passed on. Example: a tree cause with
     * count 12 shows "12" and the plural tree title, logs "tree" and lists its foundation icons.
     */
    private void typeWithDonation(int typeDonation) {
        if (getActivity() != null) {
            configureSharedFab(true);
            JSONArray list = new JSONArray();
            String totalDonation = "";
            String textTypeDonation = "";
            String type = "";
            ViewExtensionKt.visible(mLlHeaderWithDonation);
            ViewExtensionKt.gone(mLlHeaderWithoutDonation);
            ViewExtensionKt.visible(mLlFooterWithDonation);
            ViewExtensionKt.gone(mBtnDonate);

            if (mMealsImpact != null && typeDonation == TypeDonation.MEAL_TYPE.type) {
                totalDonation = String.valueOf(mMealsImpact.getCount());
                list = mMealsImpact.getFoundationIconArray();
                textTypeDonation =
                        getFormatTextTotalDonated(mMealsImpact.getCount(),
                                TypeDonation.MEAL_TYPE.type);
                type = "food";
            } else if (mTreeImpact != null && typeDonation == TypeDonation.TREE_TYPE.type) {
                totalDonation = String.valueOf(mTreeImpact.getCount());
                list = mTreeImpact.getFoundationIconArray();
                textTypeDonation =
                        getFormatTextTotalDonated(mTreeImpact.getCount(),
                                TypeDonation.TREE_TYPE.type);
                type = "tree";
            } else if (mWaterImpact != null && typeDonation == TypeDonation.WATER_TYPE.type) {
                totalDonation = String.valueOf(mWaterImpact.getCount());
                list = mWaterImpact.getFoundationIconArray();
                textTypeDonation =
                        getFormatTextTotalDonated(mWaterImpact.getCount(),
                                TypeDonation.WATER_TYPE.type);
                type = "water";
            } else if (mGenericCause != null && typeDonation == TypeDonation.GENERIC_TYPE.type) {
                totalDonation = String.valueOf(mGenericCause.getCount());
                list = mGenericCause.getFoundationIconArray();
                textTypeDonation =
                        getFormatTextTotalDonated(mGenericCause.getCount(),
                                TypeDonation.GENERIC_TYPE.type);
                type = "generic";
            }

            sendEvent(type);

            showAssociatedCorporations(list);
            if (!TextUtils.isEmpty(totalDonation)) {
                mTvTotalDonation.setText(totalDonation);
            }

            if (!TextUtils.isEmpty(textTypeDonation)) {
                mTvTitleTypeDonation.setText(textTypeDonation);
            }

            // The description depends only on organization membership, not on the cause.
            if (mHasOrganization) {
                mTvDescriptionTypeDonation.setText(
                        getString(R.string.description_impact_generic_with_organization));
            } else {
                mTvDescriptionTypeDonation.setText(
                        getString(R.string.description_impact_generic_without_organization));
            }
        }
    }

    /**
     * Logs only when a cause matched; an empty type means nothing was filled in.
     */
    private void sendEvent(String type) {
        if (!TextUtils.isEmpty(type)) {
            eventDispatcher.appSwipeImpactSlider(type);
        }
    }

    /**
     * Picks the title resource by count and cause. Exactly 1 uses the singular string, and every
     * other count, 0 included, uses the plural. Unknown type codes fall to the generic cause.
     * Returns "" when the fragment is detached, which callers treat as "leave the text unchanged".
     * Example: count 1 with type 2 gives the singular water title.
     */
    private String getFormatTextTotalDonated(int count, int type) {
        String result = "";
        if (getActivity() != null) {
            if (count == 1) {
                if (type == TypeDonation.MEAL_TYPE.type) {
                    result = getString(R.string.title_impact_meal_singular);
                } else if (type == TypeDonation.TREE_TYPE.type) {
                    result = getString(R.string.title_impact_tree_singular);
                } else if (type == TypeDonation.WATER_TYPE.type) {
                    result = getString(R.string.title_impact_water_singular);
                } else {
                    result = getString(R.string.title_impact_generic_cause_singular);
                }
            } else {
                if (type == TypeDonation.MEAL_TYPE.type) {
                    result = getString(R.string.title_impact_meal_plural);
                } else if (type == TypeDonation.TREE_TYPE.type) {
                    result = getString(R.string.title_impact_tree_plural);
                } else if (type == TypeDonation.WATER_TYPE.type) {
                    result = getString(R.string.title_impact_water_plural);
                } else {
                    result = getString(R.string.title_impact_generic_cause_plural);
                }
            }
        }
        return result;
    }

    /**
     * Shows the no-donation state with the donate button. numberType chooses the title, unknown
     * codes use the generic cause, and the description is the same for every cause.
     */
    private void typeWithoutDonation(int numberType) {
        if (getActivity() != null) {
            configureSharedFab(false);
            ViewExtensionKt.gone(mLlHeaderWithDonation);
            ViewExtensionKt.visible(mLlHeaderWithoutDonation);
            ViewExtensionKt.gone(mLlFooterWithDonation);
            ViewExtensionKt.visible(mBtnDonate);
            String textTypeDonation;
            if (numberType == TypeDonation.MEAL_TYPE.type) {
                textTypeDonation = getString(R.string.title_impact_meal_without_donation);
            } else if (numberType == TypeDonation.TREE_TYPE.type) {
                textTypeDonation = getString(R.string.title_impact_tree_without_donation);
            } else if (numberType == TypeDonation.WATER_TYPE.type) {
                textTypeDonation = getString(R.string.title_impact_water_without_donation);
            } else {
                textTypeDonation = getString(R.string.title_impact_generic_cause_without_donation);
            }

            if (!TextUtils.isEmpty(textTypeDonation)) {
                mTvTitleWithoutDonation.setText(textTypeDonation);
            }
            mTvDescriptionWithoutDonation.setText(
                    getString(R.string.description_impact_without_donation));
        }
    }

    /**
     * Both floating buttons and the share icon are hidden in either state; isActive only picks the
     * share icon's tint and image, a blue share icon when true and a grey disabled icon when
     * false. Does nothing before onCreateView has set mRootView.
     */
    private void configureSharedFab(boolean isActive) {
        if (mRootView != null && getActivity() != null) {
            ViewExtensionKt.gone(mRootView.findViewById(R.id.fab_select_cause));
            ViewExtensionKt.gone(mRootView.findViewById(R.id.fab_select_period));

            final ImageView shared = mRootView.findViewById(R.id.iv_shared);
            ViewExtensionKt.gone(shared);

            if (isActive) {
                shared.setBackgroundTintList(ColorStateList.valueOf(
                        getActivity().getColor(R.color.primary_lightblue_1000)));
                shared.setImageResource(R.drawable.ic_share_white);
            } else {
                shared.setBackgroundTintList(ColorStateList.valueOf(
                        getActivity().getColor(R.color.others_gray_blue_200)));
                shared.setImageResource(R.drawable.ic_shared_disable);
            }

            shared.setOnClickListener(view -> {
            });
        }
    }

    private void createViewPager2() {
        // A non-empty list means the pager was already built, so a repeated success adds no
        // duplicate pages.
        if (mListImpact.isEmpty() && mVp2Impact != null && getActivity() != null) {
            if (mMealsImpact != null) {
                mListImpact.add(mMealsImpact);
            }

            if (mTreeImpact != null) {
                mListImpact.add(mTreeImpact);
            }

            if (mWaterImpact != null) {
                mListImpact.add(mWaterImpact);
            }

            if (mGenericCause != null) {
                mListImpact.add(mGenericCause);
            }

            MyPagerImpact mMyPagerImpact = new MyPagerImpact(getActivity(), mListImpact);
            mVp2Impact.setAdapter(mMyPagerImpact);

            // The dots follow the pager, one per cause shown.
            final DotsIndicator dotsIndicator = mRootView.findViewById(R.id.pager_indicator);
            dotsIndicator.setViewPager2(mVp2Impact);
        }
    }

    /**
     * Rebuilds the sponsor list from icon strings, and a null array leaves everything as it was.
     * Entries that are empty, or that read as "null" in any case, are skipped; org.json's
     * getString returns "null" for a JSON null, so this check is what drops null entries. Example:
     * ["icon1", null, ""] yields one corporation and the singular title.
     */
    private void showAssociatedCorporations(JSONArray listCorporation) {
        if (listCorporation != null) {
            mListCorporations.clear();
            for (int indice = 0; indice < listCorporation.length();
                    indice++) {
                try {
                    if (listCorporation.get(indice) != null && !TextUtils.isEmpty(
                            listCorporation.getString(indice))
                            && !listCorporation.getString(indice)
                            .equalsIgnoreCase("null")) {
                        AssociatedCorporation associatedCorporation =
                                new AssociatedCorporation();
                        associatedCorporation.setIcon(
                                listCorporation.getString(indice));
                        mListCorporations.add(associatedCorporation);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // With no valid icons, the title keeps its previous text while the list becomes empty.
            if (!mListCorporations.isEmpty() && getActivity() != null) {
                if (mListCorporations.size() == 1) {
                    mTvTitleListSponsor.setText(getString(R.string.foundation_associated_cause));
                } else {
                    mTvTitleListSponsor.setText(getString(R.string.foundations_associated_cause));
                }
            }
            myRecyclerAssociatedCorporations.notifyDataSetChanged();
        }
    }

    /**
     * Int codes for the four causes, passed between methods as plain ints through the type field;
     * their order matches the page order built in createViewPager2.
     */
    private enum TypeDonation {
        MEAL_TYPE(0),
        TREE_TYPE(1),
        WATER_TYPE(2),
        GENERIC_TYPE(3);

        TypeDonation(
                int value) {
            type = value;
        }

        private final int type;
    }
}
