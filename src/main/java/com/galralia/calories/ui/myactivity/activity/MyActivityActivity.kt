/*
 * Fetches entries in pages: onCreate requests the first page, and
 * EndlessRecyclerViewScrollListener requests each next one through onLoadMore. Every successful
 * response refreshes the balance views and appends its entries to btfPoints. It then rebuilds
 * btfPointItems from all entries before notifying the adapter. Responses that arrive while the
 * activity is finishing are dropped, failures go to ApiFacade.genericOnFailure, and a
 * JSONException is only printed. The activity is itself the list's interaction listener and opens
 * the bettercoins detail for a tapped entry.
 */
package com.galralia.calories.ui.myactivity.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.common.fragment.PointFragment
import com.galralia.calories.common.model.BTFPoint
import com.galralia.calories.common.model.ObjectDateItem
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.data.legacy.Mapper
import com.galralia.calories.databinding.ActivityMyActivityBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.myactivity.adapter.MyPointRecyclerViewAdapter
import com.galralia.calories.utils.EndlessRecyclerViewScrollListener
import com.galralia.calories.utils.ExpiredBtcUtils
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * The user's activity: the bettercoins balance (available, total and about to expire) over the
 * list of every entry that earned or spent bettercoins, grouped under date titles and loaded a
 * page at a time as the list is scrolled (get_btg_points_by_athlete, with the number of entries
 * already loaded as offset). Tapping an entry opens its detail; the button registers a manual
 * activity.
 */
@AndroidEntryPoint
class MyActivityActivity : Hilt_MyActivityActivity(), PointFragment.OnListFragmentInteractionListener {

    private lateinit var binding: ActivityMyActivityBinding

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * All entries loaded so far. Its size is the offset of the next request.
     */
    private val btfPoints = mutableListOf<BTFPoint>()

    /**
     * Display rows: date titles interleaved with entries, rebuilt after every page.
     */
    private val btfPointItems = mutableListOf<ObjectDateItem>()
    /**
     * Assigned in initViews; onCreate calls initViews before the first request, so updateAdapter
     * always finds it set.
     */
    private lateinit var adapter: MyPointRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bars' top and bottom insets and consumes them, so children
        // get no further insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        initViews()
        getBtgPointsByAthlete()
    }

    private fun initViews() {
        binding.ibClose.setOnClickListener { finish() }
        // Hidden until a response carries btg_points_to_expire with a value; showBalance never
        // hides it again.
        binding.btfExpiredBettercoins.gone()

        binding.extFabRegisterActivity.setOnClickListener {
            eventDispatcher.appClickAddActivity("MyActivity")
            NavigationUtils.goToManualHabit(this)
        }

        val layoutManager = LinearLayoutManager(this)
        binding.rvPoints.layoutManager = layoutManager
        // The activity is passed as the interaction listener, so taps arrive in
        // onListFragmentInteraction.
        adapter = MyPointRecyclerViewAdapter(this, btfPointItems, this, eventDispatcher)
        binding.rvPoints.adapter = adapter
        binding.rvPoints.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            // The request offset comes from btfPoints.size inside getBtgPointsByAthlete, not from
            // page.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                getBtgPointsByAthlete()
            }
        })
    }

    private fun getBtgPointsByAthlete() {
        // The offset is the number of entries already held: 0 on the first call, 20 once twenty
        // entries have been loaded.
        ApiFacade.getBtgPointsByAthlete(btfPoints.size, this, object : IApiFacadeListener {
            override fun onSuccess(responseCode: Int, responseContent: String) {
                // The callback can come after finish(); returning early keeps it from touching the
                // views or the lists.
                if (isFinishing) return
                try {
                    // When wasSuccess is false, nothing is updated here.
                    if (ApiFacade.wasSuccess(this@MyActivityActivity, responseContent)) {
                        val response = JSONObject(responseContent).getJSONObject("response")
                        // The balance is refreshed from every page's response, not only the first.
                        showBalance(response)
                        // isNull is true for a missing key or a JSON null, so an empty page still
                        // rebuilds the list through updateAdapter.
                        if (!response.isNull("btg_points")) {
                            val jsonArrayBtfPoint = response.getJSONArray("btg_points")
                            for (i in 0 until jsonArrayBtfPoint.length()) {
                                btfPoints.add(Mapper.jsonToBtfPoint(jsonArrayBtfPoint.getJSONObject(i)))
                            }
                        }
                        updateAdapter()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(responseCode: Int, responseContent: String?, error: Throwable?) {
                ApiFacade.genericOnFailure(this@MyActivityActivity, responseContent, error, true)
            }
        })
    }

    /**
     * The balance keys are those of the balance card (available_btg_points, sum_btg_points,
     * btg_points_to_expire); a missing key leaves what is shown.
     */
    private fun showBalance(response: JSONObject) {
        if (!response.isNull("available_btg_points")) {
            binding.tvAvailableBettercoins.text = LegacyFormatUtils.getGlobalNumberFormat(
                response.getDouble("available_btg_points"), "bettercoins_available"
            )
        }
        if (!response.isNull("sum_btg_points")) {
            binding.tvTotalBettercoins.text = LegacyFormatUtils.getGlobalNumberFormat(
                response.getDouble("sum_btg_points"), "bettercoins_available"
            )
        }
        // Both the object and its value must be non-null before the expiry card is shown and
        // filled.
        if (!response.isNull("btg_points_to_expire") &&
            !response.getJSONObject("btg_points_to_expire").isNull("value")
        ) {
            val btcToExpire = response.getJSONObject("btg_points_to_expire")
            binding.btfExpiredBettercoins.visible()
            binding.btfExpiredBettercoins.setData(
                ExpiredBtcUtils.getTotalExpiredBettercoinsFormatted(
                    this, ExpiredBtcUtils.getExpiredBtcValue(btcToExpire)
                ),
                ExpiredBtcUtils.getDateExpiredBettercoinsFormatted(
                    this, btcToExpire.optString("expiration_date")
                ),
                true
            )
        }
    }

    /**
     * A date title goes before the first entry of each day, as in PointFragment.
     */
    private fun updateAdapter() {
        // Rebuilds from every loaded entry, so titles stay right across page boundaries: entries
        // dated Mon, Mon, Tue give the rows Mon title, entry, entry, Tue title, entry.
        btfPointItems.clear()
        var lastBtfPoint: BTFPoint? = null
        for (btfPoint in btfPoints) {
            val listTitle = LegacyFormatUtils.getListDateTitle(this, btfPoint.date)
            // A title is added for the first entry and whenever the title differs from the
            // previous entry's. If the previous entry's date is null, no title is added and the
            // entry stays under the earlier title.
            if (lastBtfPoint == null ||
                (lastBtfPoint.date != null && LegacyFormatUtils.getListDateTitle(this, lastBtfPoint.date) != listTitle)
            ) {
                btfPointItems.add(ObjectDateItem(listTitle))
            }
            btfPointItems.add(ObjectDateItem(btfPoint))
            lastBtfPoint = btfPoint
        }
        // A full refresh, since every row may have shifted.
        adapter.notifyDataSetChanged()
    }

    override fun onListFragmentInteraction(item: BTFPoint) {
        NavigationUtils.goToBettercoinsDetailActivity(this, item.id, item.date)
    }
}
