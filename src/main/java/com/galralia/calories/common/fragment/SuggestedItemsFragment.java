/*
 * Shows a horizontal list of suggested strings that the backend sends each time the fragment
 * starts: alternative usernames or domains, depending on mType. The host activity must implement
 * OnListFragmentInteractionListener. onAttach casts the activity to it, onStart asks it for the
 * current username, and the adapter gets it so it can report selections. Both requests refill the
 * shared mItems list in place. The adapter holds that same list, so clearing it, adding the new
 * items and calling notifyDataSetChanged refreshes the view without creating a new adapter.
 */
package com.galralia.calories.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuggestedItemsFragment extends Fragment {
    /**
     * Shared with the adapter made in onCreateView. It is cleared and refilled but never replaced,
     * so the adapter always sees the current contents.
     */
    private final List<String> mItems = new ArrayList<>();
    private final int REQUEST_USERNAME = 1;
    private final int REQUEST_DOMAIN = 2;
    private OnListFragmentInteractionListener mListener;
    private SuggestedUsernameRecyclerViewAdapter mAdapter;
    /**
     * Chooses which request onStart sends: REQUEST_USERNAME (1) or REQUEST_DOMAIN (2). Any other
     * value sends no request.
     */
    private int mType = 1;

    @Override
    public void onStart() {
        super.onStart();
        // A new request goes out on every start, so the suggestions are fetched again whenever the
        // fragment becomes visible.
        if (mType == REQUEST_USERNAME) {
            // The alternatives are based on the username that the host activity currently holds.
            ApiFacade.alternativeUsernameValid(mListener.getUsername(), getActivity(), new IApiFacadeListener() {
                @Override
                public void onSuccess(final int statusCode, final String res) {
                    try {
                        // The list is replaced only when wasSuccess accepts the body, so a
                        // rejected response leaves the previous suggestions on screen.
                        if (ApiFacade.wasSuccess(getActivity(), res)) {
                            JSONObject jsonObject = new JSONObject(res);
                            mItems.clear();
                            // Expects a body such as
                            // {"response":{"username_array":["ana1","ana_2"]}}, which yields two
                            // items in that order.
                            JSONArray array = jsonObject.getJSONObject("response").getJSONArray("username_array");
                            for (int i = 0; i < array.length(); i++) {
                                mItems.add(array.getString(i));
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(final int statusCode, final String res, Throwable t) {
                    // Failures of the username request go to the shared failure handler.
                    ApiFacade.genericOnFailure(getActivity(), res, t, true);
                }
            });
        } else if (mType == REQUEST_DOMAIN) {
            ApiFacade.getSuggestedDomains(getActivity(), new IApiFacadeListener() {
                @Override
                public void onSuccess(final int statusCode, final String res) {
                    try {
                        // Unlike the username branch, this uses the three-argument wasSuccess with
                        // false.
                        if (ApiFacade.wasSuccess(getActivity(), res, false)) {
                            JSONObject jsonObject = new JSONObject(res);
                            mItems.clear();
                            // Here "response" is the array of strings itself, for example
                            // {"response":["a.com","b.com"]}.
                            JSONArray array = jsonObject.getJSONArray("response");
                            for (int i = 0; i < array.length(); i++) {
                                mItems.add(array.getString(i));
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Failures of the domain request are ignored, and the current list stays as it
                // was.
                @Override
                public void onFailure(final int statusCode, final String res, Throwable t) {
                }
            });
        }
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SuggestedItemsFragment() {

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggestedusername_list, container, false);

        // The layout manager and adapter are attached only when the inflated root is a
        // RecyclerView.
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            // A horizontal, non-reversed layout, so the suggestions scroll sideways.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // onAttach runs before onCreateView, so mListener is already set when the adapter
            // receives it.
            mAdapter = new SuggestedUsernameRecyclerViewAdapter(mItems, mListener);
            recyclerView.setAdapter(mAdapter);
        }

        return view;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Throws a RuntimeException if the host lacks the interface, so code that runs while the
        // fragment is attached can rely on mListener.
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
        // Drops the reference to the activity once the fragment is detached.
        mListener = null;
    }

    /**
     * Passes the edit field's text to the adapter, which decides whether to clear the selection.
     * It needs the adapter that onCreateView created.
     */
    public void clearSelectionIfNeeded(String usernameOnEditText) {
        mAdapter.clearSelectionIfNeeded(usernameOnEditText);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to handle interaction events.
     */
    public interface OnListFragmentInteractionListener {
        /**
         * Receives the suggestion the user picked.
         */
        void onSuggestedItemSelected(String item);
        /**
         * Supplies the username that onStart sends when asking for alternatives.
         */
        String getUsername();
    }
}
