/*
 * Shows each associated corporation as a logo image; tapping the logo opens the corporation's URL
 * in the in-app browser. Loading the logo needs a non-null activity and a non-empty icon URL, and
 * opening the page needs a non-null activity and a non-empty URL. A null list counts as zero
 * items.
 */
package com.galralia.calories.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.model.AssociatedCorporation;
import com.galralia.calories.designsystem.utils.BTFGlideApp;
import com.galralia.calories.utils.InAppBrowserUtils;

import java.util.List;

public class MyRecyclerAssociatedCorporations extends RecyclerView.Adapter<MyRecyclerAssociatedCorporations.MyViewHolder> {

    private final List<AssociatedCorporation> mList;
    private final FragmentActivity mFragmentActivity;

    public MyRecyclerAssociatedCorporations(List<AssociatedCorporation> listData, FragmentActivity fragmentActivity) {
        this.mList = listData;
        this.mFragmentActivity = fragmentActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_associated_corporation, parent, false);
        MyViewHolder myHolder = new MyViewHolder(myview);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AssociatedCorporation corporation = mList.get(position);
        // With a null activity or an empty icon URL, no image load starts.
        if(mFragmentActivity != null && !TextUtils.isEmpty(corporation.getIcon())){
            BTFGlideApp.with(mFragmentActivity)
                .load(corporation.getIcon())
                .into(holder.mIvCorporation);
        }
        holder.mIvCorporation.setOnClickListener((v) -> {
            // The corporation's URL is checked when the logo is tapped; a tap does nothing without
            // an activity or URL.
            if(mFragmentActivity != null && !TextUtils.isEmpty(corporation.getUrl())) {
                InAppBrowserUtils.openInAppBrowser(mFragmentActivity, corporation.getUrl());
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the list shows no rows.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is used as the view type, so each holder serves only its own position.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvCorporation;

        private MyViewHolder(View itemView) {
            super(itemView);
            mIvCorporation = itemView.findViewById(R.id.iv_corporation);
        }
    }
}
