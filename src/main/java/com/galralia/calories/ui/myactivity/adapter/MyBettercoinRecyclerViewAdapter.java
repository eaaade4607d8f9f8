/*
 * Shows a list of Bettercoin entries in a RecyclerView, inflating item_bettercoin for each row and
 * filling it in onBindViewHolder. Every row gets a title. An entry with an icon shows the
 * icon-and-value group and hides the description. An entry without an icon hides that group and
 * shows its value as description text instead. MyViewHolder looks up the row's views once when the
 * holder is created, so binding only has to set them.
 */
package com.galralia.calories.ui.myactivity.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.model.Bettercoin;

import java.util.List;

public class MyBettercoinRecyclerViewAdapter extends RecyclerView.Adapter<MyBettercoinRecyclerViewAdapter.MyViewHolder> {

    /**
     * Held by reference as passed in, not copied; it may be null, which getItemCount treats as an
     * empty list.
     */
    private final List<Bettercoin> mListBettercoin;

    public MyBettercoinRecyclerViewAdapter(List<Bettercoin> listData) {

        mListBettercoin = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bettercoin, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // load data
        Bettercoin bettercoin = mListBettercoin.get(position);

        // An empty title clears the text left from the last item bound to this recycled holder.
        if (!TextUtils.isEmpty(bettercoin.getQuadrantTitle()))
            holder.mTvTitle.setText(bettercoin.getQuadrantTitle());
        else
            holder.mTvTitle.setText("");

        // if have icon, show view number data
        if (bettercoin.getQuadrantIcon() != null) {
            // Both visibilities are set on every bind because a recycled holder may last have
            // shown the other layout.
            holder.mLlContentNumberData.setVisibility(View.VISIBLE);
            holder.mTvDescription.setVisibility(View.GONE);

            // set icon
            holder.mIvIcon.setImageDrawable(bettercoin.getQuadrantIcon());

            // The accessibility label is "quadrant_" plus the title, e.g. title "Steps" gives
            // "quadrant_Steps".
            if (!TextUtils.isEmpty(bettercoin.getQuadrantTitle()))
                holder.mTvValue.setContentDescription("quadrant_" + bettercoin.getQuadrantTitle());

            // An empty value clears the text from the previous item bound to this holder.
            if (!TextUtils.isEmpty(bettercoin.getValue()))
                holder.mTvValue.setText(bettercoin.getValue());
            else
                holder.mTvValue.setText("");
        } else {
            // Without an icon the value is shown in the description view, so the icon-and-value
            // group is hidden.
            holder.mLlContentNumberData.setVisibility(View.GONE);
            holder.mTvDescription.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bettercoin.getQuadrantTitle()))
                holder.mTvDescription.setContentDescription("quadrant_" + bettercoin.getQuadrantTitle());

            if (!TextUtils.isEmpty(bettercoin.getValue()))
                holder.mTvDescription.setText(bettercoin.getValue());
            else
                holder.mTvDescription.setText("");
        }
    }

    @Override
    public int getItemCount() {

        // A null list reports zero rows, so the RecyclerView shows nothing rather than calling
        // onBindViewHolder.
        if (mListBettercoin != null)
            return mListBettercoin.size();
        return 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle;
        TextView mTvValue;
        ImageView mIvIcon;
        TextView mTvDescription;
        LinearLayout mLlContentNumberData;

        private MyViewHolder(View itemView) {
            super(itemView);

            // get view
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvDescription = itemView.findViewById(R.id.tv_description);
            mLlContentNumberData = itemView.findViewById(R.id.ll_content_numbers_data);
            mIvIcon = itemView.findViewById(R.id.iv_icon_value);
            mTvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
