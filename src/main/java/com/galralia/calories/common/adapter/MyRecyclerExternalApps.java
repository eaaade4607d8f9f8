/*
 * Lists external apps in a RecyclerView, one row per ExternalApp, showing its name, last sync
 * text, icon and three tags for steps, workouts and sleep. Each row is inflated from
 * item_external_apps, and its holder looks up its views once. Binding sets the text and icon only
 * when a value is present, while every tag is explicitly shown or hidden on each bind.
 */
package com.galralia.calories.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.model.ExternalApp;
import com.galralia.calories.designsystem.extension.ViewExtensionKt;

import java.util.List;

public class MyRecyclerExternalApps extends RecyclerView.Adapter<MyRecyclerExternalApps.MyViewHolder> {
    private final List<ExternalApp> mListApps;

    /**
     * The fragment argument is not stored; only the list is kept, by reference.
     */
    public MyRecyclerExternalApps(List<ExternalApp> listApps, Fragment fragment) {
        mListApps = listApps;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_external_apps, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ExternalApp externalApp = mListApps.get(position);

        // The name, sync text and icon are set only when present, so an empty value leaves the
        // view as it was inflated or last bound.
        if (!TextUtils.isEmpty(externalApp.getName())) {
            holder.mTvTitle.setText(externalApp.getName());
        }

        if (!TextUtils.isEmpty(externalApp.getLastSync())) {
            holder.mTvLastSync.setText(externalApp.getLastSync());
        }

        if (externalApp.getIcon() != null) {
            holder.mIvApp.setImageDrawable(externalApp.getIcon());
        }

        // Each tag is set in both branches, so a reused row never keeps a tag from an earlier
        // bind.
        if (externalApp.isStep()) {
            ViewExtensionKt.visible(holder.mTvTagStep);
        } else {
            ViewExtensionKt.gone(holder.mTvTagStep);
        }

        if (externalApp.isWorkout()) {
            ViewExtensionKt.visible(holder.mTvTagWorkout);
        } else {
            ViewExtensionKt.gone(holder.mTvTagWorkout);
        }

        if (externalApp.isSleep()) {
            ViewExtensionKt.visible(holder.mTvTagSleep);
        } else {
            ViewExtensionKt.gone(holder.mTvTagSleep);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mListApps != null ? mListApps.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is reused only for the same position,
        // and onCreateViewHolder, which ignores the type, inflates a separate row for each
        // position.
        return position;
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvLastSync;
        ImageView mIvApp;
        TextView mTvTagWorkout;
        TextView mTvTagStep;
        TextView mTvTagSleep;

        private MyViewHolder(View itemView) {
            super(itemView);

            mIvApp = itemView.findViewById(R.id.iv_app);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvLastSync = itemView.findViewById(R.id.tv_last_sync);
            mTvTagWorkout = itemView.findViewById(R.id.tv_workout);
            mTvTagStep = itemView.findViewById(R.id.tv_steps);
            mTvTagSleep = itemView.findViewById(R.id.tv_sleep);

        }
    }
}
