/*
 * Shows a list of groups, each a JSONObject, as rows with an icon, name, participant count and
 * join, leave or pending controls. Binding first sets the join and leave buttons from the object's
 * "isJoin" flag, then lets a non-null "external_athlete_org_group_state" override them. A tap on
 * join or leave writes the new flag back into the same JSONObject, adds or removes the group's
 * "id" in an id list, hands that list to the owning MyOwnerGroupsActivity through saveList and
 * asks for a rebind of the row. The Activity given to the constructor must be a
 * MyOwnerGroupsActivity, since the first bind casts it.
 */
package com.galralia.calories.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galralia.calories.R;
import com.galralia.calories.common.activity.MyOwnerGroupsActivity;
import com.galralia.calories.utils.GlideUrlCustomCacheKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRecyclerOwnerGroup extends RecyclerView.Adapter<MyRecyclerOwnerGroup.MyViewHolder> {

    /**
     * Kept as the caller's own list, not a copy; refreshBtn changes its JSONObjects in place, so
     * the caller sees the "isJoin" updates too.
     */
    private final List<JSONObject> mListOwnerGroup;
    private final Activity mActivity;
    /**
     * Set from mActivity on the first bind; updateListOfGroups uses it, and the click listeners
     * that call that method are only attached after it is set.
     */
    private MyOwnerGroupsActivity myOwnerGroupsActivity;
    /**
     * Created on the first join or leave tap, so it starts empty and holds only ids toggled
     * through this adapter, not groups already joined when the list was loaded.
     */
    private List<Integer> mListOfGroupsId;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout clContentAll;
        AppCompatImageView ivGroup;
        TextView tvTitle;
        TextView tvTotalParticipants;
        Button btnJoin;
        ImageButton ibUnSelectedChallenge;
        ImageButton ibPendingRequest;

        private MyViewHolder(View itemView) {
            super(itemView);
            this.clContentAll = itemView.findViewById(R.id.cl_content_all);
            this.ivGroup = itemView.findViewById(R.id.iv_group);
            this.tvTitle = itemView.findViewById(R.id.tv_title);
            this.tvTotalParticipants = itemView.findViewById(R.id.tv_total_participants);
            this.btnJoin = itemView.findViewById(R.id.btn_join);
            this.ibUnSelectedChallenge = itemView.findViewById(R.id.ib_un_select_challenge);
            this.ibPendingRequest = itemView.findViewById(R.id.ib_pending);
        }
    }

    public MyRecyclerOwnerGroup(List<JSONObject> listData, Activity activity) {
        this.mListOwnerGroup = listData;
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public MyRecyclerOwnerGroup.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_owner_group, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * this method bind the data into row
     *
     * @param holder   MyViewHolder
     * @param position int
     */
    @Override
    public void onBindViewHolder(@NonNull MyRecyclerOwnerGroup.MyViewHolder holder, final int position) {

        JSONObject objectGroup = mListOwnerGroup.get(position);
        // A JSONException, such as a missing "icon", "name" or "participants" key, skips every
        // step after it; with no "icon", the title, the count and all three click listeners stay
        // unset.
        try {
            // With a null activity nothing is bound and the row keeps whatever content it was
            // inflated or recycled with.
            if (mActivity != null) {
                if (myOwnerGroupsActivity == null) {
                    myOwnerGroupsActivity = (MyOwnerGroupsActivity) mActivity;
                }
                configureBtnGroupsStatus(objectGroup, holder);
                // Runs after configureBtnGroupsStatus so a state such as "accepted" overrides the
                // local isJoin flag, including on the rebind that follows a tap.
                if (!objectGroup.isNull("external_athlete_org_group_state")) {
                    configureBtnGroups(objectGroup.getString("external_athlete_org_group_state"), holder);
                }

                Glide.with(mActivity)
                        .load(new GlideUrlCustomCacheKey(objectGroup.getString("icon")))
                        .placeholder(R.drawable.ic_big_default_garlalio)
                        .into(holder.ivGroup);
                holder.tvTitle.setText(objectGroup.getString("name"));
                holder.tvTotalParticipants.setText(getParticipantText(objectGroup.getInt("participants")));
                // position is the one captured at bind time; the rebind asked for here runs
                // onBindViewHolder again, which reads back the updated "isJoin".
                holder.btnJoin.setOnClickListener(view -> {
                    refreshBtn(true, holder, position, objectGroup);
                    updateListOfGroups(true, objectGroup);
                    notifyItemChanged(position);
                });
                holder.ibUnSelectedChallenge.setOnClickListener(view -> {
                    refreshBtn(false, holder, position, objectGroup);
                    updateListOfGroups(false, objectGroup);
                    notifyItemChanged(position);
                });
                holder.ibPendingRequest.setOnClickListener(view -> {
                    if (mActivity != null) {
                        Toast.makeText(mActivity, mActivity.getResources().getString(R.string.text_sent_invitation), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void configureBtnGroupsStatus(JSONObject objectGroup, MyViewHolder holder) {
        try {
            // A missing or null "isJoin" counts as not joined, so the join button is shown; this
            // method never touches ibPendingRequest.
            if (objectGroup.isNull("isJoin") || !objectGroup.getBoolean("isJoin")) {
                holder.btnJoin.setVisibility(View.VISIBLE);
                holder.ibUnSelectedChallenge.setVisibility(View.GONE);
            } else {
                holder.btnJoin.setVisibility(View.GONE);
                holder.ibUnSelectedChallenge.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any state other than the four listed leaves the visibility set by configureBtnGroupsStatus
     * as it is; ibPendingRequest visibility is set only here.
     */
    private void configureBtnGroups(String state, MyViewHolder holder) {
        switch (state) {
            case "accepted":
                holder.ibUnSelectedChallenge.setVisibility(View.VISIBLE);
                holder.ibUnSelectedChallenge.setEnabled(false);
                holder.btnJoin.setVisibility(View.GONE);
                holder.ibPendingRequest.setVisibility(View.GONE);
                break;
            case "pending_accepted":
                holder.ibUnSelectedChallenge.setVisibility(View.GONE);
                holder.btnJoin.setVisibility(View.GONE);
                holder.ibPendingRequest.setVisibility(View.VISIBLE);
                break;
            case "rejected":
            case "athlete_cancel":
                holder.ibUnSelectedChallenge.setVisibility(View.GONE);
                holder.btnJoin.setVisibility(View.VISIBLE);
                holder.ibPendingRequest.setVisibility(View.GONE);
                break;
        }
    }

    private void refreshBtn(boolean isJoined, MyViewHolder holder, int position, JSONObject objectGroup) {
        if (isJoined) {
            holder.btnJoin.setVisibility(View.GONE);
            holder.ibUnSelectedChallenge.setVisibility(View.VISIBLE);
        } else {
            holder.btnJoin.setVisibility(View.VISIBLE);
            holder.ibUnSelectedChallenge.setVisibility(View.GONE);
        }
        try {
            // Storing the flag in the row's JSONObject is what keeps the choice on later binds,
            // because configureBtnGroupsStatus reads it back.
            objectGroup.put("isJoin", isJoined);
            notifyItemChanged(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateListOfGroups(boolean isAddValue, JSONObject objectGroup) {
        try {
            if (mListOfGroupsId == null) {
                mListOfGroupsId = new ArrayList<>();
            }
            // A missing "id" throws before the list changes, so saveList is not called for that
            // tap.
            final int groupId = objectGroup.getInt("id");
            if (!isAddValue) {
                final Iterator<Integer> iter = mListOfGroupsId.iterator();
                while (iter.hasNext()) {
                    // The Integer is unboxed against the int, so ids compare by value; only the
                    // first match is removed.
                    if (iter.next() == groupId) {
                        iter.remove();
                        break;
                    }
                }
            } else {
                // There is no duplicate check, so the same id added twice without a removal in
                // between is stored twice.
                mListOfGroupsId.add(groupId);
            }
            // The whole list is handed over after every change, removals included.
            myOwnerGroupsActivity.saveList(mListOfGroupsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Zero participants uses its own text; one uses the singular label, more the plural one
    private String getParticipantText(int quantity) {
        // The plural label is read first and used only for more than one; for quantity 3 the
        // result is "3 " followed by that label, for 1 it is "1 " followed by the singular label.
        String participantCount = mActivity.getString(R.string.participants);
        if (quantity == 0) {
            participantCount = mActivity.getString(R.string.text_without_person_in_group);
        } else if (quantity == 1) {
            participantCount = quantity + " " + mActivity.getString(R.string.text_participant_learderboard);
        } else {
            participantCount = quantity + " " + participantCount;
        }
        return participantCount;
    }

    @Override
    public int getItemCount() {
        return mListOwnerGroup.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position; onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }
}
