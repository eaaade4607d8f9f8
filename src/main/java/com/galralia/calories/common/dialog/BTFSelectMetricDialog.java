/*
 * Dialog that lets the user pick a leaderboard metric from a two-column grid. onCreate builds the
 * grid around a list that the dialog owns. Each onStart fetches metrics from the API, rebuilds
 * that list from the "list_leaderboard_metrics" array inside "response", marks the entry whose
 * name equals the current metric type and refreshes the adapter. The adapter is given this dialog.
 * saveMetricSelected passes a choice to the listener and closes the dialog, and
 * refreshIdCurrentMetricType changes which metric the next load marks.
 */
package com.galralia.calories.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.adapter.MyRecyclerSelectMetric;
import com.galralia.calories.common.api.ApiFacade;
import com.galralia.calories.common.model.Metric;
import com.galralia.calories.utils.tracking.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BTFSelectMetricDialog extends BTFDialog {

    /**
     * The adapter receives this same list instance, and each refresh clears and refills it in
     * place rather than replacing it.
     */
    private final List<Metric> mListMetric = new ArrayList<>();
    private final FragmentActivity mFragmentActivity;
    private final IItemSelected mListener;
    private MyRecyclerSelectMetric myRecyclerSelectMetric;
    private String mCurrentMetricType;
    private EventDispatcher mEventDispatcher;

    public interface IItemSelected {
        void onMetricSelected(Metric metric);
    }

    public BTFSelectMetricDialog(FragmentActivity context, IItemSelected listener, String currentMetricType, EventDispatcher eventDispatcher) {
        super(context);
        this.mFragmentActivity = context;
        this.mListener = listener;
        this.mCurrentMetricType = currentMetricType;
        this.mEventDispatcher = eventDispatcher;
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.dialog_select_metric);

        ImageView ic_close_dialog = findViewById(R.id.ic_close_dialog);
        ic_close_dialog.setOnClickListener(v -> dismiss());

        RecyclerView rv = findViewById(R.id.rv_metrics);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv.setHasFixedSize(true);

        myRecyclerSelectMetric = new MyRecyclerSelectMetric(mListMetric, mFragmentActivity, this, mEventDispatcher);
        rv.setAdapter(myRecyclerSelectMetric);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Metrics are requested on every start, so reopening the dialog reloads the list; without
        // an activity the dialog closes at once.
        if (this.mFragmentActivity != null) {
            ApiFacade.getMetrics(mFragmentActivity, new ApiFacade.IApiFacadeListener() {
                @Override
                public void onSuccess(int statusCode, String res) {
                    try {
                        // The body is parsed only when wasSuccess accepts the response. A JSON
                        // error in the envelope is printed and the list stays as it was.
                        if (ApiFacade.wasSuccess(mFragmentActivity, res)) {
                            JSONObject jsonResponse = new JSONObject(res);
                            JSONObject response = jsonResponse.getJSONObject("response");
                            JSONArray list = response.getJSONArray("list_leaderboard_metrics");
                            refreshListOfMetrics(list);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, String res, Throwable error) {
                    ApiFacade.genericOnFailure(mFragmentActivity, res, error);
                }
            });
        } else {
            dismiss();
        }
    }

    /**
     * A null array leaves the current list untouched. Each entry that throws JSONException is
     * skipped on its own, so with three entries where the second throws, two metrics are shown. An
     * entry that parses but lacks "name" is also skipped whenever a current type is set.
     */
    private void refreshListOfMetrics(JSONArray list) {
        if (list != null) {
            mListMetric.clear();

            for (int i = 0; i < list.length(); i++) {
                try {
                    Metric metric = Metric.jsonToMetric(list.getJSONObject(i), mFragmentActivity);
                    // With no current type, each metric's current flag stays as jsonToMetric set
                    // it. Otherwise the flag is set by an exact, case-sensitive match against the
                    // raw "name" field.
                    if (!TextUtils.isEmpty(mCurrentMetricType)) {
                        metric.setIsCurrentMetric(mCurrentMetricType.equals(list.getJSONObject(i).getString("name")));
                    }
                    mListMetric.add(metric);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Guards the notify call in case the fetch result arrives while no adapter has been
            // built.
            if (myRecyclerSelectMetric != null) {
                myRecyclerSelectMetric.notifyDataSetChanged();
            }
        }
    }

    public void saveMetricSelected(Metric metric) {
        mListener.onMetricSelected(metric);
        dismiss();
    }

    /**
     * Changes only the stored type; marks already in the list are unchanged until the next load
     * rebuilds it.
     */
    public void refreshIdCurrentMetricType(String id) {
        this.mCurrentMetricType = id;
    }
}
