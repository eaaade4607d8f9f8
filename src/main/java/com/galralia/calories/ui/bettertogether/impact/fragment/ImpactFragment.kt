/*
 * Shows an organization's donation impact as a swipeable pager and changes the surrounding header,
 * footer and sponsor list to match the selected page. onViewCreated first wires up the views and
 * registers the page callback, then starts an asynchronous API request. On success, the request
 * parses up to four impact categories into fields and builds the page list from them. Each page
 * selection checks which field the page holds and whether its count is zero, then calls
 * typeWithDonation or typeWithoutDonation. Those methods fill texts, the share icon, the tracking
 * event and the sponsor icons. All view work goes through the nullable binding, so callbacks that
 * arrive after onDestroyView change nothing.
 */
package com.galralia.calories.ui.bettertogether.impact.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.galralia.calories.R
import com.galralia.calories.common.adapter.MyPagerImpact
import com.galralia.calories.common.model.TypeImpact
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.databinding.FragmentImpactBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.bettertogether.impact.adapter.AssociatedCorporationsAdapter
import com.galralia.calories.ui.bettertogether.impact.model.AssociatedCorporationViewData
import com.galralia.calories.ui.bettertogether.main.fragment.BetterTogetherFragment
import com.galralia.calories.utils.HorizontalMarginItemDecoration
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class ImpactFragment : Hilt_ImpactFragment() {

    /**
     * Holds the pager pages in a fixed order (meals, tree, water, generic), skipping absent
     * categories. The page callback matches entries to the four impact fields by identity (===),
     * so both must hold the same instances.
     */
    private val listImpact: ArrayList<TypeImpact> = arrayListOf()
    /**
     * Reused across pages and cleared each time showAssociatedCorporations receives a non-null
     * array.
     */
    private val listCorporations: ArrayList<AssociatedCorporationViewData> = arrayListOf()

    /**
     * Each impact field is null when its JSON key is missing or holds JSON null, and that category
     * then gets no page.
     */
    private var mealsImpact: TypeImpact? = null
    private var treeImpact: TypeImpact? = null
    private var waterImpact: TypeImpact? = null
    private var genericCause: TypeImpact? = null
    /**
     * Set to an empty string when the name is missing or empty, and the header is only retitled
     * when it is non-empty.
     */
    private var organizationName: String? = null
    /**
     * Stays false unless the response carries the key, and it selects which description text is
     * shown with a donation.
     */
    private var hasOrganization: Boolean = false
    /**
     * Created on first access, which happens in initViews.
     */
    private val associatedCorporationsAdapter: AssociatedCorporationsAdapter by lazy {
        AssociatedCorporationsAdapter()
    }

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Cleared in onDestroyView, so every later binding?. access, including late API callbacks,
     * does nothing.
     */
    private var binding: FragmentImpactBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here because the fragment framework adds it to the container
        // itself.
        binding = FragmentImpactBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the request so the page callback is registered before createViewPager2 sets
        // the adapter.
        initViews()
        // The impact fields outlive the view, but the pager is new when the view is recreated.
        // Emptying the list lets createViewPager2 fill the fresh pager again instead of skipping
        // it.
        listImpact.clear()
        getImpactData()
    }

    private fun initViews(){
        binding?.also { bindVal ->
            bindVal.headerLayout.ivMoreOptions.gone()
            bindVal.btnDonate.setOnClickListener {
                eventDispatcher.appClickImpactButtonDonate()
                NavigationUtils.goToMarketDonationActivity(activity)
            }
            // The view and position arguments are ignored, and only the clicked item's url is
            // used.
            associatedCorporationsAdapter.itemClickListener = { _: View, item: AssociatedCorporationViewData, _: Int ->
                activity?.let {
                    // Opens the browser only while the fragment is attached to an activity.
                    InAppBrowserUtils.openInAppBrowser(it, item.url)
                }
            }
            configureViewPager2()
            bindVal.rvAssociatedCorporations.apply {
                // Shows sponsor icons in a single horizontal row.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = associatedCorporationsAdapter
            }
        }
    }

    private fun getImpactData(){
        activity?.let {
            // The request is asynchronous, and the fields and pager change only inside onSuccess.
            ApiFacade.getOrganizationImpact(it, object : IApiFacadeListener {
                override fun onSuccess(statusCode: Int, res: String) {
                    try {
                        // Parsing happens only when wasSuccess accepts the body, whatever the HTTP
                        // status code is.
                        if (ApiFacade.wasSuccess(activity, res)){
                            // Throws JSONException when "response" is missing. The exception is
                            // caught below, so no pages are built.
                            val jsonObject = JSONObject(res).getJSONObject("response")
                            createModelTypeImpact(jsonObject)
                            // Must follow createModelTypeImpact because it reads the fields that
                            // step has just set.
                            createViewPager2()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // Declared inside the listener object, but it writes the fragment's fields. The
                // call above never passes null, because getJSONObject throws rather than returning
                // null.
                private fun createModelTypeImpact(jsonObject: JSONObject?) {
                    if (jsonObject != null) {
                        // For example, "organization_name": null or "" both give an empty string.
                        organizationName =
                            if (!jsonObject.isNull("organization_name") && !TextUtils.isEmpty(jsonObject.getString("organization_name"))) {
                                jsonObject.getString("organization_name")
                            } else {
                                ""
                            }
                        // The organization name goes into each parsed impact, and the same pattern
                        // repeats for trees, water and the generic cause.
                        mealsImpact =
                            if (!jsonObject.isNull("meals_object"))
                                TypeImpact.jsonToTypeImpact(organizationName, jsonObject.getJSONObject("meals_object"))
                            else null
                        treeImpact =
                            if (!jsonObject.isNull("trees_object"))
                                TypeImpact.jsonToTypeImpact(organizationName, jsonObject.getJSONObject("trees_object"))
                            else
                                null
                        waterImpact =
                            if (!jsonObject.isNull("water_object"))
                                TypeImpact.jsonToTypeImpact(organizationName, jsonObject.getJSONObject("water_object"))
                            else null
                        genericCause =
                            if (!jsonObject.isNull("generic_object"))
                                TypeImpact.jsonToTypeImpact(organizationName, jsonObject.getJSONObject("generic_object"))
                            else null
                        // org.json getBoolean accepts a boolean or the text "true"/"false". Any
                        // other value throws and ends parsing.
                        if (!jsonObject.isNull("is_athlete_in_organization"))
                            hasOrganization = jsonObject.getBoolean("is_athlete_in_organization")
                    }
                }

                override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                    // Failures go to the shared handler, and the pager stays without an adapter.
                    ApiFacade.genericOnFailure(activity, res, t)
                }
            })
        }
    }

    private fun configureViewPager2() {
        activity?.also {
            binding?.also { bindVal ->
                bindVal.vp2Impact.apply {
                    // Keeps one page on each side of the current page created.
                    offscreenPageLimit = 1
                    // Adds horizontal spacing of the size_32 dimension between pages.
                    val itemDecoration = HorizontalMarginItemDecoration(this.context, R.dimen.size_32)
                    addItemDecoration(itemDecoration)
                    setPageTransformer(BetterTogetherFragment.ZoomOutPageTransformer())
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            activity?.also {
                                // Nothing changes before the data arrives. Example: if meals is
                                // absent, the list is [tree, generic], so position 0 takes the
                                // tree branch and position 1 falls through to the generic branch.
                                if (listImpact.isNotEmpty() ) {
                                    // The impact shown at the page position is matched against
                                    // each impact. Anything else takes the generic branch.
                                    if (listImpact.getOrNull(position) === mealsImpact){
                                        // Only a count of exactly 0 shows the no-donation layout,
                                        // and any other count shows the donation layout.
                                        if (mealsImpact?.count == 0)
                                            typeWithoutDonation(TypeDonation.MEAL_TYPE.type)
                                        else
                                            typeWithDonation(TypeDonation.MEAL_TYPE.type)
                                    } else if (listImpact.getOrNull(position) === treeImpact){
                                        if (treeImpact?.count == 0)
                                            typeWithoutDonation(TypeDonation.TREE_TYPE.type)
                                        else
                                            typeWithDonation(TypeDonation.TREE_TYPE.type)
                                    } else if (listImpact.getOrNull(position) === waterImpact){
                                        if (waterImpact?.count == 0)
                                            typeWithoutDonation(TypeDonation.WATER_TYPE.type)
                                        else
                                            typeWithDonation(TypeDonation.WATER_TYPE.type)
                                    } else{
                                        // When genericCause is null, the comparison with 0 is
                                        // false, so the donation layout is chosen.
                                        if (genericCause?.count == 0)
                                            typeWithoutDonation(TypeDonation.GENERIC_TYPE.type)
                                        else
                                            typeWithDonation(TypeDonation.GENERIC_TYPE.type)
                                    }
                                    // When the name is empty, the header keeps whatever text it
                                    // already had.
                                    if (organizationName?.isNotEmpty() == true) {
                                        binding?.headerLayout?.tvRankingType?.text = organizationName
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Switches to the donation layout, then collects the event name, count, title and sponsor
     * icons for the given type. An unrecognized type leaves them all empty, so no event is sent
     * and no text changes.
     */
    private fun typeWithDonation(typeDonation: Int){
        activity?.also {
            binding?.also { bindVal ->
                configureSharedFab(true)
                bindVal.llHeaderWithDonation.visible()
                bindVal.llHeaderWithoutDonation.gone()
                bindVal.llFooterWithDonation.visible()
                bindVal.btnDonate.gone()

                var metricsEvents = String.empty()
                var totalDonated = String.empty()
                var titleTypeImpact = String.empty()
                // If the selected impact is null, this empty array still reaches
                // showAssociatedCorporations, which then clears the sponsor list.
                var foundationIconArray = JSONArray()


                if (typeDonation == TypeDonation.MEAL_TYPE.type){
                    metricsEvents = "food"
                    mealsImpact?.also { impact ->
                        totalDonated = impact.count.toString()
                        foundationIconArray = impact.foundationIconArray
                        // For example, a count of 1 gives the singular title and a count of 5
                        // gives the plural one.
                        titleTypeImpact = getFormatTextTotalDonated(impact.count, TypeDonation.MEAL_TYPE.type)
                    }
                } else if (typeDonation == TypeDonation.TREE_TYPE.type){
                    metricsEvents = "tree"
                    treeImpact?.also { impact ->
                        totalDonated = impact.count.toString()
                        foundationIconArray = impact.foundationIconArray
                        titleTypeImpact = getFormatTextTotalDonated(impact.count, TypeDonation.TREE_TYPE.type)
                    }
                } else if (typeDonation == TypeDonation.WATER_TYPE.type){
                    metricsEvents = "water"
                    waterImpact?.also { impact ->
                        totalDonated = impact.count.toString()
                        foundationIconArray = impact.foundationIconArray
                        titleTypeImpact = getFormatTextTotalDonated(impact.count, TypeDonation.WATER_TYPE.type)
                    }
                } else if (typeDonation == TypeDonation.GENERIC_TYPE.type){
                    metricsEvents = "generic"
                    genericCause?.also { impact ->
                        totalDonated = impact.count.toString()
                        foundationIconArray = impact.foundationIconArray
                        titleTypeImpact = getFormatTextTotalDonated(impact.count, TypeDonation.GENERIC_TYPE.type)
                    }
                }

                // Fires on every page selection that shows a donation, including returning to a
                // page already seen.
                sendEvent(metricsEvents)
                showAssociatedCorporations(foundationIconArray)
                // When the impact was null, the text views keep the values from the previous page.
                if (totalDonated.isNotEmpty())
                    bindVal.tvTotalDonation.text = totalDonated
                if (titleTypeImpact.isNotEmpty())
                    bindVal.tvTitleTypeDonation.text = titleTypeImpact
                // The description depends only on organization membership, not on the impact type.
                if (hasOrganization){
                    bindVal.tvDescriptionTypeDonation.text = getString(R.string.description_impact_generic_with_organization)
                } else{
                    bindVal.tvDescriptionTypeDonation.text = getString(R.string.description_impact_generic_without_organization)
                }
            }
        }
    }

    private fun sendEvent(eventMetric: String) {
        // An empty name, which comes from an unrecognized type, sends no event.
        if (!TextUtils.isEmpty(eventMetric)) {
            eventDispatcher.appSwipeImpactSlider(eventMetric)
        }
    }

    /**
     * Only exactly 1 selects the singular string, so 0 and negative counts get the plural. Any
     * type other than meal, tree or water uses the generic-cause strings. The result stays empty
     * when the fragment is detached.
     */
    private fun getFormatTextTotalDonated(totalDonated: Int, typeDonation: Int): String {
        var totalDonatedInText = ""
        activity?.also {
            if (totalDonated == 1) {
                totalDonatedInText = when (typeDonation) {
                    TypeDonation.MEAL_TYPE.type -> {
                        getString(R.string.title_impact_meal_singular)
                    }
                    TypeDonation.TREE_TYPE.type -> {
                        getString(R.string.title_impact_tree_singular)
                    }
                    TypeDonation.WATER_TYPE.type -> {
                        getString(R.string.title_impact_water_singular)
                    }
                    else -> {
                        getString(R.string.title_impact_generic_cause_singular)
                    }
                }
            } else {
                totalDonatedInText = when (typeDonation) {
                    TypeDonation.MEAL_TYPE.type -> {
                        getString(R.string.title_impact_meal_plural)
                    }
                    TypeDonation.TREE_TYPE.type -> {
                        getString(R.string.title_impact_tree_plural)
                    }
                    TypeDonation.WATER_TYPE.type -> {
                        getString(R.string.title_impact_water_plural)
                    }
                    else -> {
                        getString(R.string.title_impact_generic_cause_plural)
                    }
                }
            }
        }
        return totalDonatedInText
    }

    /**
     * Mirrors typeWithDonation by showing the donate button and hiding the donation header and
     * footer. It sends no event and leaves the sponsor list unchanged.
     */
    private fun typeWithoutDonation(typeDonation: Int){
        activity?.also {
            binding?.also { bindVal ->
                configureSharedFab(false)
                bindVal.llHeaderWithDonation.gone()
                bindVal.llHeaderWithoutDonation.visible()
                bindVal.llFooterWithDonation.gone()
                bindVal.btnDonate.visible()
                val titleWithoutDonation: String = if (typeDonation == TypeDonation.MEAL_TYPE.type){
                    getString(R.string.title_impact_meal_without_donation)
                } else if (typeDonation == TypeDonation.TREE_TYPE.type){
                    getString(R.string.title_impact_tree_without_donation)
                } else if (typeDonation == TypeDonation.WATER_TYPE.type){
                    getString(R.string.title_impact_water_without_donation)
                } else {
                    getString(R.string.title_impact_generic_cause_without_donation)
                }
                if (titleWithoutDonation.isNotEmpty())
                    bindVal.tvTitleWithoutDonation.text = titleWithoutDonation
                bindVal.tvDescriptionWithoutDonation.text = getString(R.string.description_impact_without_donation)
            }
        }
    }

    /**
     * Hides both floating buttons and the share icon, and styles the hidden icon as active
     * (greyscale_90, share image) or disabled (greyscale_10).
     */
    private fun configureSharedFab(hasDonation: Boolean) {
        activity?.also {
            binding?.also {bindVal ->
                bindVal.headerLayout?.apply {
                    fabSelectCause.gone()
                    fabSelectPeriod.gone()
                    ivShared.gone()
                    if (hasDonation) {
                        // activity is non-null inside this block, so requireActivity returns it.
                        ivShared.backgroundTintList = ColorStateList.valueOf(requireActivity().getColor(R.color.greyscale_90))
                        ivShared.setImageResource(R.drawable.ic_share_white)
                    } else {
                        ivShared.backgroundTintList = ColorStateList.valueOf(requireActivity().getColor(R.color.greyscale_10))
                        ivShared.setImageResource(R.drawable.ic_shared_disable)
                    }
                    ivShared.setOnClickListener {

                    }
                }
            }
        }
    }

    /**
     * Builds the pager only once per filled list, so a second successful response adds no
     * duplicate pages. The order of the adds sets the page order.
     */
    private fun createViewPager2(){
        if (listImpact.isEmpty() && activity != null){
            binding?.let { bindVal ->
                mealsImpact?.also {
                    listImpact.add(it)
                }
                treeImpact?.also {
                    listImpact.add(it)
                }
                waterImpact?.also {
                    listImpact.add(it)
                }
                genericCause?.also {
                    listImpact.add(it)
                }
                val adapter = MyPagerImpact(activity, listImpact)
                bindVal.vp2Impact.adapter = adapter
                // The indicator is bound after the adapter is set, so it reflects the page count.
                bindVal.pagerIndicator.setViewPager2(bindVal.vp2Impact)
            }
        }
    }

    /**
     * A null array leaves both the list and the adapter unchanged.
     */
    private fun showAssociatedCorporations(listCorporation: JSONArray?) {
        if (listCorporation != null){
            listCorporations.clear()
            val total = listCorporation.length()
            for (i in 0 until total) {
                try {
                    // getString turns a JSON null into the text "null", which the last check drops
                    // case-insensitively. For example, ["a.png", null, ""] yields one item.
                    if (listCorporation[i] != null && !TextUtils.isEmpty(listCorporation.getString(i)) && !listCorporation.getString(i).equals("null", true)) {
                        listCorporations.add(AssociatedCorporationViewData().also {
                            it.icon = listCorporation.getString(i)
                        })
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            if (listCorporations.isNotEmpty() && activity != null){
                // Exactly one sponsor gets the singular title, and more get the plural. An empty
                // list leaves the previous title.
                if (listCorporations.size == 1){
                    binding?.tvTitleListSponsors?.text = getString(R.string.foundation_associated_cause)
                } else{
                    binding?.tvTitleListSponsors?.text = getString(R.string.foundations_associated_cause)
                }
            }
            // Assigned even when empty, so the previous page's icons are replaced.
            associatedCorporationsAdapter.items = listCorporations
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references, and every view access later sees null.
        binding = null
    }

    /**
     * These values identify the impact type shown on a page.
     */
    private enum class TypeDonation(val type: Int){
        /**
         * These values are only compared with each other inside this fragment, when choosing texts
         * and events.
         */
        MEAL_TYPE(0),
        TREE_TYPE(1),
        WATER_TYPE(2),
        GENERIC_TYPE(3)
    }
}
