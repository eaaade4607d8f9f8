/*
 * Lists the athlete's point entries, fetched page by page and grouped under date headers.
 * onCreateView attaches MyPointRecyclerViewAdapter to mBtfPointItems and adds an endless scroll
 * listener. Each fetch, started from onStart or onLoadMore, asks for entries starting at the count
 * already in mBtfPoints, appends the reply to mBtfPoints and rebuilds mBtfPointItems from it. Hilt
 * injects the EventDispatcher, and the activity must implement OnListFragmentInteractionListener.
 */
package com.galralia.calories.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.model.BTFPoint;
import com.galralia.calories.common.model.ObjectDateItem;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.data.legacy.Mapper;
import com.galralia.calories.ui.myactivity.adapter.MyPointRecyclerViewAdapter;
import com.galralia.calories.utils.EndlessRecyclerViewScrollListener;
import com.galralia.calories.utils.LegacyFormatUtils;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class PointFragment extends Hilt_PointFragment {

    private static final String TAG = "PointFragment";
    /**
     * Rows the adapter shows, with date headers interleaved with point items. The list is rebuilt
     * in full from mBtfPoints after each successful fetch.
     */
    private final List<ObjectDateItem> mBtfPointItems = new ArrayList<>();
    /**
     * Every point received so far, in arrival order. Its size is the offset sent with the next
     * request.
     */
    private final List<BTFPoint> mBtfPoints = new ArrayList<>();
    /**
     * Left package-visible so the members injector can assign it directly.
     */
    @Inject
    EventDispatcher eventDispatcher;
    private MyPointRecyclerViewAdapter mAdapter;
    private OnListFragmentInteractionListener mListener;

    public PointFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fetch runs on every start. Because the offset is the current count, each start asks
        // for entries after those already loaded.
        getBtgPointsByAthlete();
    }

    private void getBtgPointsByAthlete() {

        // The first argument is the offset, so the server is asked for entries after the
        // mBtfPoints.size() already held.
        ApiFacade.getBtgPointsByAthlete(mBtfPoints.size(), getActivity(), new IApiFacadeListener() {

            @Override
            public void onSuccess(int statusCode, String res) {
                // The reply can arrive after the fragment has left its activity, and then nothing
                // is updated.
                if (getActivity() == null) {
                    return;
                }

                try {
                    // A reply that ApiFacade.wasSuccess rejects leaves both lists untouched.
                    if (ApiFacade.wasSuccess(getActivity(), res)) {
                        JSONObject response = new JSONObject(res);
                        response = response.getJSONObject("response");
                        JSONArray jsonArrayBtfPoint;

                        if (!response.isNull("last_updated_btg_points")) {
                            // The last-sync label goes into tv_last_sync, which is looked up in
                            // the activity rather than in this fragment's view.
                            String headerTitle = LegacyFormatUtils.getLastUpdatedFormat(getActivity(), response.getString("last_updated_btg_points"));
                            TextView headerTitleObj = getActivity().findViewById(R.id.tv_last_sync);
                            headerTitleObj.setText(headerTitle);
                        }

                        // When btg_points is null, nothing is appended, but the list is still
                        // rebuilt below.
                        if (!response.isNull("btg_points")) {
                            jsonArrayBtfPoint = response.getJSONArray("btg_points");

                            for (int i = 0; i < jsonArrayBtfPoint.length(); i++) {
                                BTFPoint btfPoint = Mapper.jsonToBtfPoint((JSONObject) jsonArrayBtfPoint.get(i));
                                mBtfPoints.add(btfPoint);
                            }
                        }

                        updateAdapter();
                    }
                } catch (
                        JSONException e) {
                    e.printStackTrace();
                }
            }

            // Headers are added whenever the date title changes. For example, points whose titles
            // are X, X, Y give header X, point 1, point 2, header Y, point 3.
            private void updateAdapter() {
                mBtfPointItems.clear();
                BTFPoint lastBtfPoint = null;
                for (int i = 0; i < mBtfPoints.size(); i++) {
                    BTFPoint btfPoint = mBtfPoints.get(i);
                    // The first point always gets a header. After a point whose date is null, no
                    // new header starts even if the next point's title differs.
                    if (lastBtfPoint == null ||
                            (lastBtfPoint.getDate() != null && !LegacyFormatUtils.getListDateTitle(getActivity(), lastBtfPoint.getDate()).equals(LegacyFormatUtils.getListDateTitle(getActivity(), btfPoint.getDate())))) {
                        String listTitle = LegacyFormatUtils.getListDateTitle(getActivity(), btfPoint.getDate());
                        mBtfPointItems.add(new ObjectDateItem(listTitle));
                    }
                    mBtfPointItems.add(new ObjectDateItem(btfPoint));
                    lastBtfPoint = btfPoint;
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(getActivity(), res, t, true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_point_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // mListener is already set here because onAttach runs before onCreateView.
            mAdapter = new MyPointRecyclerViewAdapter(getActivity(), mBtfPointItems, mListener, eventDispatcher);
            recyclerView.setAdapter(mAdapter);

            // Scrolling near the end triggers the next page, which uses the same offset-based
            // request as onStart.
            recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    Log.d(TAG, String.format("onLoadMore - page: %s - totalItemsCount: %s", page, totalItemsCount));
                    getBtgPointsByAthlete();
                }
            });
        }

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that doesn't implement the interface fails at once with a
        // RuntimeException.
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(BTFPoint item);
    }
}
