/*
 * Lists object types in a RecyclerView and reports the one the user picks. onCreate builds the
 * list view and its adapter over the shared mListObjectTypeTogether. onStart then requests the
 * combo leaderboards through ApiFacade and, on success, refills that same list and notifies the
 * adapter. Each entry is flagged as current when its id matches mCurrentIdObjectType. The adapter
 * is given this dialog, and saveObjectTypeSelected passes a choice to the listener and closes.
 */
package com.galralia.calories.common.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.adapter.MyRecyclerSelectObjectType;
import com.galralia.calories.common.model.ObjectTypeTogether;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.designsystem.view.dialog.BTFDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BTFSelectObjectTypeDialog extends BTFDialog {

    public interface IItemSelected {
        void onObjectTypeSelected(ObjectTypeTogether objectTypeSelected);
    }

    private final IItemSelected mListener;

    private final FragmentActivity mFragmentActivity;
    /**
     * Handed to the adapter once; it is cleared and refilled in place so the adapter keeps seeing
     * the same list object.
     */
    private final List<ObjectTypeTogether> mListObjectTypeTogether = new ArrayList<>();
    /**
     * Matched against each item's "id" field to mark the current type.
     */
    private int mCurrentIdObjectType;
    private MyRecyclerSelectObjectType myRecyclerSelectObjectType;

    public BTFSelectObjectTypeDialog(FragmentActivity fragmentActivity, IItemSelected iItemSelectedListener, int currentIdObjectType) {
        super(fragmentActivity);
        mFragmentActivity = fragmentActivity;
        mListener = iItemSelectedListener;
        mCurrentIdObjectType = currentIdObjectType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_object_type);

        FloatingActionButton btCloseDialog = (FloatingActionButton) findViewById(R.id.fab_close_dialog);
        btCloseDialog.setOnClickListener(view -> dismiss());

        RecyclerView recyclerListOrganizations = (RecyclerView) findViewById(R.id.rv_organizations);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mFragmentActivity);

        recyclerListOrganizations.setLayoutManager(layoutManager);
        recyclerListOrganizations.setHasFixedSize(false);

        // Built on the same list instance that refreshListObjectType fills, so
        // notifyDataSetChanged is enough to show new data.
        myRecyclerSelectObjectType = new MyRecyclerSelectObjectType(mListObjectTypeTogether, mFragmentActivity, this);
        recyclerListOrganizations.setAdapter(myRecyclerSelectObjectType);
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (mFragmentActivity != null) {
            // This runs on every start, so reopening the dialog reloads the list from the server.
            ApiFacade.getComboLeaderboard(mFragmentActivity, new IApiFacadeListener() {
                @Override
                public void onSuccess(int statusCode, String res) {
                    try {
                        // Only a response that ApiFacade accepts is parsed; the items are read
                        // from response.list_combo_leaderboards.
                        if (ApiFacade.wasSuccess(mFragmentActivity, res)) {
                            JSONObject response = new JSONObject(res);

                            JSONObject data = response.getJSONObject("response");

                            JSONArray list = data.getJSONArray("list_combo_leaderboards");

                            refreshListObjectType(list);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, String res, Throwable t) {
                    ApiFacade.genericOnFailure(mFragmentActivity, res, t);
                }
            });
        } else {
            dismiss();
        }
    }

    private void refreshListObjectType(JSONArray list) {
        // A null or empty array leaves the current list untouched instead of clearing it.
        if(list!=null && list.length()>0) {
            mListObjectTypeTogether.clear();
            for(int i=0; i<list.length();i++) {
                try {
                    // A malformed entry is logged and skipped while the loop goes on. For example,
                    // with current id 7, only the entry whose id is 7 is marked current.
                    ObjectTypeTogether objectType = ObjectTypeTogether.jsonToRankingType(list.getJSONObject(i));
                    objectType.setIsCurrentObjectType(mCurrentIdObjectType==list.getJSONObject(i).getInt("id"));
                    mListObjectTypeTogether.add(objectType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Guard for the adapter, which is only created in onCreate.
            if(myRecyclerSelectObjectType!=null) {
                myRecyclerSelectObjectType.notifyDataSetChanged();
            }
        }
    }

    /**
     * Items already in the list are not changed; the new id applies when refreshListObjectType
     * next runs on a later start.
     */
    public void refreshIdCurrentObjectType(int currentIdObjectType) {
        mCurrentIdObjectType = currentIdObjectType;
    }

    /**
     * Notifies the listener of the selected item and closes the dialog
     *
     * @param objectTypeTogether item selected
     */
    public void saveObjectTypeSelected(ObjectTypeTogether objectTypeTogether) {
        // The listener is called before dismiss(), so it gets the choice while the dialog is still
        // showing.
        mListener.onObjectTypeSelected(objectTypeTogether);
        dismiss();
    }
}
