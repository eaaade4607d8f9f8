/*
 * Dialog for picking a leaderboard period. onCreate wires the close button and builds the adapter
 * over listPeriod; each onStart fetches the periods, refills listPeriod and notifies the adapter.
 * A tapped row comes back through saveObjectTypeSelected, which reports the period to the listener
 * and dismisses. A currentIdPeriod of 0 means none was given, and then the entry at
 * INDEX_CURRENT_MONTH becomes current.
 */
package com.galralia.calories.common.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.common.adapter.MyRecyclerSelectPeriod
import com.galralia.calories.common.api.ApiFacade
import com.galralia.calories.common.model.Period
import com.galralia.calories.databinding.DialogSelectPeriodBinding
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

class BTFSelectPeriodDialog(
    private var fragmentActivity: FragmentActivity,
    private var listener: IItemSelected,
    private var currentIdPeriod: Int
) : BTFDialog(fragmentActivity) {

    private lateinit var binding: DialogSelectPeriodBinding
    private val listPeriod: MutableList<Period> = ArrayList()
    private lateinit var myRecycler: MyRecyclerSelectPeriod

    companion object {
        /**
         * Position in the server list taken as the current period when no period id was supplied.
         */
        private const val INDEX_CURRENT_MONTH = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectPeriodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.fabCloseDialog.setOnClickListener {
            dismiss()
        }

        binding.rvPeriods.apply {
            layoutManager = LinearLayoutManager(fragmentActivity)
            setHasFixedSize(false)
            // The adapter keeps this same list instance, so refreshListPeriod can clear and refill
            // it in place.
            myRecycler = MyRecyclerSelectPeriod(listPeriod, fragmentActivity, this@BTFSelectPeriodDialog)
            adapter = myRecycler
        }
    }

    override fun onStart() {
        super.onStart()
        ApiFacade.getPeriods(fragmentActivity, object : ApiFacade.IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                try {
                    // Proceeds only if the response passes wasSuccess and its response object has
                    // a non-null period array; otherwise the list is left unchanged.
                    if (ApiFacade.wasSuccess(fragmentActivity, res) && !JSONObject(res).getJSONObject(
                            "response"
                        ).isNull("list_combo_period_leaderboards")
                    ) {
                        refreshListPeriod(
                            JSONObject(res).getJSONObject(
                                "response"
                            ).getJSONArray("list_combo_period_leaderboards")
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                ApiFacade.genericOnFailure(fragmentActivity, res, t)
            }
        })
    }

    private fun refreshListPeriod(list: JSONArray?) {
        // A null or empty array keeps the previous entries and skips the adapter notification.
        if (list != null && list.length() > 0) {
            listPeriod.clear()
            for (i in 0 until list.length()) {
                val periodItem: Period
                try {
                    periodItem = Period.fromJson(list.getJSONObject(i))
                    // Example: currentIdPeriod 0 and ids [5, 7, 9]. Index 0 is compared to 0 and
                    // is not current; at index 1 currentIdPeriod becomes 7, so id 7 is marked. The
                    // new value persists, so later fetches keep 7.
                    if (currentIdPeriod == 0 && i == INDEX_CURRENT_MONTH) {
                        periodItem.id?.let { currentIdPeriod = it }
                    }

                    periodItem.isCurrentPeriod = periodItem.id == currentIdPeriod
                    listPeriod.add(periodItem)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            myRecycler.notifyDataSetChanged()
        }
    }

    /**
     * Only stored; entries already shown are not re-marked until the next fetch in onStart.
     */
    fun refreshCurrentIdPeriod(currentIdPeriod: Int) {
        this.currentIdPeriod = currentIdPeriod
    }

    fun saveObjectTypeSelected(period: Period) {
        listener.onPeriodSelected(period)
        dismiss()
    }

    interface IItemSelected {
        fun onPeriodSelected(period: Period)
    }
}
