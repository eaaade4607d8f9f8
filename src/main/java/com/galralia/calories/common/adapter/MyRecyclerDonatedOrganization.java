/*
 * Shows one organization image per URL, each in a single-ImageView row, loading it with the app's
 * Glide wrapper tied to the given activity.
 */
package com.galralia.calories.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.utils.BTFGlideApp;

import java.util.List;

public class MyRecyclerDonatedOrganization extends RecyclerView.Adapter<MyRecyclerDonatedOrganization.MyViewHolder> {

    private final List<String> mListData;
    private final FragmentActivity mFragmentActivity;

    public MyRecyclerDonatedOrganization(List<String> organizationsUrls, FragmentActivity fragmentActivity) {
        mListData = organizationsUrls;
        mFragmentActivity = fragmentActivity;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_donated_organization, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * An empty URL or a null activity skips the load, so a recycled row keeps whatever image it
     * showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String urlImage = mListData.get(position);

        if(!TextUtils.isEmpty(urlImage) && mFragmentActivity != null){
            BTFGlideApp.with(mFragmentActivity)
                    .load(urlImage)
                    .into(holder.ivOrganization);
        }
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
        if(mListData != null) {
            return mListData.size();
        }else{
            return 0;
        }
    }

    /**
     * The view type equals the position, so each position is its own type and a holder is only
     * reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivOrganization;

        private MyViewHolder(View itemView) {
            super(itemView);

            ivOrganization = itemView.findViewById(R.id.iv_organization);
        }
    }
}
