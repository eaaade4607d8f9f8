/*
 * Builds a notification settings list from a server reply. onCreateView wires a
 * MyItemSettingsRecyclerViewAdapter to the shared mItemSettings list and requests the settings. On
 * success, the notif_setting entries are split into push and email groups, and
 * refreshItemsSettingsList rebuilds the flat list with headers and separators before notifying the
 * adapter. The hosting activity must implement OnListFragmentInteractionListener, which onAttach
 * enforces, and it receives every toggled item through the adapter.
 */
package com.galralia.calories.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.model.ItemSettings;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the
 * {@link ItemSettingsFragment.OnListFragmentInteractionListener} interface.
 */
public class ItemSettingsFragment extends Fragment {

    /**
     * Flat list of rows shown by the adapter. The adapter holds this same instance, so the list is
     * cleared and refilled in place rather than replaced.
     */
    private final List<ItemSettings> mItemSettings = new ArrayList<>();
    private RecyclerView.Adapter mAdapter;
    /**
     * Set in onAttach, which runs before onCreateView, so the adapter is built with the activity
     * as its listener. It is cleared again in onDetach.
     */
    private OnListFragmentInteractionListener mListener;
    public static ItemSettingsFragment newInstance() {
        ItemSettingsFragment fragment = new ItemSettingsFragment();
        return fragment;
    }
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ItemSettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_itemsettings_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter uses animation_down to slide child rows in and animation_up to slide
            // them out when their visibility flag changes.
            mAdapter = new MyItemSettingsRecyclerViewAdapter(mItemSettings, mListener, AnimationUtils.loadAnimation(getActivity(), R.anim.animation_up),
                    AnimationUtils.loadAnimation(getActivity(), R.anim.animation_down));
            recyclerView.setAdapter(mAdapter);
        }

        // The request is sent each time the view is created, and its reply is handled
        // asynchronously by this listener.
        ApiFacade.getSettingsItems(getActivity(), new IApiFacadeListener() {
            private static final String PUSH = "PUSH";

            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // If the reply's error flag is true, it is ignored and the list stays as it
                    // was. A malformed reply throws JSONException, which is only printed.
                    boolean isError = jsonObject.getBoolean("error");

                    if(!isError){
                        jsonObject = jsonObject.getJSONObject("response");
                        JSONArray jsonArray = jsonObject.getJSONArray("notif_setting");

                        ArrayList<ItemSettings> itemsPush = new ArrayList<>();
                        ArrayList<ItemSettings> itemsEmail = new ArrayList<>();

                        for(int i = 0; i < jsonArray.length(); i++){
                            // Each entry carries its own id and is_active flag, while type, name
                            // and description come from its nested notification_setting object.
                            JSONObject userSetting = ((JSONObject) jsonArray.get(i)).getJSONObject("notification_setting");
                            String id = (((JSONObject) jsonArray.get(i)).getString("id"));
                            boolean isActive = (((JSONObject) jsonArray.get(i)).getBoolean("is_active"));

                            String type = userSetting.getString("type");
                            String title = userSetting.getString("name");
                            String description = userSetting.getString("description");

                            // Entries of type PUSH become child rows under the push toggle. Every
                            // other type is treated as an email row and built as a parent row,
                            // which the adapter renders with its own switch.
                            if(type.equals(PUSH)){
                                itemsPush.add(new ItemSettings(id, ItemSettings.TYPE_CHILD, title, description, isActive));
                            }else{
                                itemsEmail.add(new ItemSettings(id, ItemSettings.TYPE_PARENT, title, description, isActive));
                            }
                        }
                        refreshItemsSettingsList(itemsPush, itemsEmail);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                // Failure handling is left entirely to ApiFacade.genericOnFailure.
                ApiFacade.genericOnFailure(getActivity(), res, t, true);
            }
        });

        return view;
    }

    private void refreshItemsSettingsList(ArrayList<ItemSettings> itemsPushArray, ArrayList<ItemSettings> itemsEmailArray) {
        // The reply can arrive after the fragment has left its activity. Without an activity the
        // header strings can't be read, so the update is dropped.
        if (getActivity() == null) {
            return;
        }

        // The list is rebuilt from scratch on every successful reply, so rows never accumulate
        // across requests.
        mItemSettings.clear();

        // To your phone header
        mItemSettings.add(new ItemSettings(ItemSettings.TYPE_TITLE, getActivity().getString(R.string.to_your_phone)));

        // Push notification
        ItemSettings parentPush = new ItemSettings(ItemSettings.TYPE_PARENT, getActivity().getString(R.string.push_notification), true);
        // The push parent row is created checked. Each separator and push item added below is also
        // registered as its child, which lets the adapter derive the parent switch state and show
        // or hide the children together.
        mItemSettings.add(parentPush);
        ItemSettings separatorPush = new ItemSettings(ItemSettings.TYPE_SMALL_SEPARATOR);
        parentPush.addChild(separatorPush);
        mItemSettings.add(separatorPush);
        // Small separators go before the first push item and between items, but not after the last
        // one. For example, items A and B give parent, separator, A, separator, B, and all four
        // rows after the parent become its children.
        for(int i = 0; i < itemsPushArray.size(); i++) {
            ItemSettings itemPush = itemsPushArray.get(i);
            parentPush.addChild(itemPush);
            mItemSettings.add(itemPush);
            if(i != itemsPushArray.size() - 1){
                ItemSettings separatorPushMiddle = new ItemSettings(ItemSettings.TYPE_SMALL_SEPARATOR);
                parentPush.addChild(separatorPushMiddle);
                mItemSettings.add(separatorPushMiddle);
            }
        }

        // The email section, with its big separator and header, appears only when at least one
        // email item exists. Email rows get no parent, and a small separator is added only after
        // the last one: email items C and D give C, D, separator.
        if(!itemsEmailArray.isEmpty()) {
            // Big separator
            mItemSettings.add(new ItemSettings(ItemSettings.TYPE_BIG_SEPARATOR));

            // To your email header
            mItemSettings.add(new ItemSettings(ItemSettings.TYPE_TITLE, getActivity().getString(R.string.to_your_email)));

            // Email
            for (int i = 0; i < itemsEmailArray.size(); i++) {
                ItemSettings itemEmail = itemsEmailArray.get(i);
                mItemSettings.add(itemEmail);
                if (i == itemsEmailArray.size() - 1) {
                    ItemSettings lastSeparator = new ItemSettings(ItemSettings.TYPE_SMALL_SEPARATOR);
                    mItemSettings.add(lastSeparator);
                }
            }
        }

        // Redraws every row, because the whole list may have changed.
        mAdapter.notifyDataSetChanged();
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
        void onItemSettingsListInteraction(ItemSettings item);
    }
}
