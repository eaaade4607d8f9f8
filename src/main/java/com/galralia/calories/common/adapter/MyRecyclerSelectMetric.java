/*
 * Lists Metric items for selection, each row showing the metric's icon and name. The metric
 * flagged as current gets the selected background, a visible check mark and a dark tint, while
 * every other row gets the unselected background and a white tint. Tapping a row passes that
 * Metric to the BTFSelectMetricDialog through saveMetricSelected and reports its type to the
 * EventDispatcher.
 */
package com.galralia.calories.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.dialog.BTFSelectMetricDialog;
import com.galralia.calories.common.model.Metric;
import com.galralia.calories.utils.tracking.EventDispatcher;

import java.util.List;

public class MyRecyclerSelectMetric extends RecyclerView.Adapter<MyRecyclerSelectMetric.MyViewHolder> {

    private final List<Metric> mListMetric;
    private final BTFSelectMetricDialog mDialogInstance;
    private final FragmentActivity mFragmentActivity;
    /**
     * Used on every row tap without a null check, so it has to be non-null whenever a
     * FragmentActivity is given and rows become clickable.
     */
    private final EventDispatcher mEventDispatcher;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout mClContentRow;
        TextView mTvMetric;
        AppCompatImageView mIvMetric;
        AppCompatImageView mIvCheck;
        RelativeLayout mRlContentMetricImage;

        private MyViewHolder(View itemView) {
            super(itemView);
            this.mClContentRow = itemView.findViewById(R.id.cl_row);
            this.mTvMetric = itemView.findViewById(R.id.tv_metric);
            this.mIvMetric = itemView.findViewById(R.id.iv_metric);
            this.mIvCheck = itemView.findViewById(R.id.iv_check_selected);
            this.mRlContentMetricImage = itemView.findViewById(R.id.rl_content_image_metric);
        }
    }

    public MyRecyclerSelectMetric(List<Metric> listData, FragmentActivity fragmentActivity, BTFSelectMetricDialog dialogInstance, EventDispatcher eventDispatcher) {
        this.mListMetric = listData;
        this.mFragmentActivity = fragmentActivity;
        this.mDialogInstance = dialogInstance;
        this.mEventDispatcher = eventDispatcher;
    }

    @NonNull
    @Override
    public MyRecyclerSelectMetric.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_metric_better_together, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * this method bind the data into row
     *
     *
     * @param holder MyViewHolder
     * @param position int
     *
     */
    @Override
    public void onBindViewHolder(@NonNull MyRecyclerSelectMetric.MyViewHolder holder, final int position) {
        Metric  metric = mListMetric.get(position);
        holder.mIvMetric.setImageDrawable(metric.getDrawableIcon());
        // TextUtils.isEmpty covers both null and "", so either leaves the text view as it was.
        if(!TextUtils.isEmpty(metric.getName())){
            holder.mTvMetric.setText(metric.getName());
        }
        // Without an activity no drawables or colours are resolved, so the row gets neither
        // selection styling nor a click listener.
        if(mFragmentActivity != null){
            if(metric.isCurrentMetric()){
                holder.mRlContentMetricImage.setBackground(ContextCompat.getDrawable(mFragmentActivity, R.drawable.bg_selected_metric));
                holder.mIvCheck.setVisibility(View.VISIBLE);
                // MULTIPLY multiplies each icon pixel by the colour, tinting the icon dark on the
                // selected background and white on the unselected one.
                holder.mIvMetric.setColorFilter(ContextCompat.getColor(mFragmentActivity, R.color.primary_dark_blue_1000), android.graphics.PorterDuff.Mode.MULTIPLY);
            }else{
                holder.mRlContentMetricImage.setBackground(ContextCompat.getDrawable(mFragmentActivity, R.drawable.bg_unselected_metric));
                holder.mIvCheck.setVisibility(View.GONE);
                holder.mIvMetric.setColorFilter(ContextCompat.getColor(mFragmentActivity, R.color.others_white), android.graphics.PorterDuff.Mode.MULTIPLY);
            }
            // The adapter itself never changes isCurrentMetric, so the highlight moves only when
            // those values change and the rows are bound again.
            holder.mClContentRow.setOnClickListener(view -> {
                // A null dialog skips saving, but the tracking event is still sent.
                if(mDialogInstance != null) mDialogInstance.saveMetricSelected(metric);
                mEventDispatcher.defineMetricLeaderboard(metric.getTypeMetric());
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached with it.
        if(mListMetric != null){
            return mListMetric.size();
        }else{
            return 0;
        }
    }
}
