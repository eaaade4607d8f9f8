/*
 * Renders a ranking list of UserGarlalio rows in a RecyclerView. Each bind formats the position
 * and the metric sum through LegacyFormatUtils. When an activity is available, the bind also loads
 * the avatar and level icon with Glide and picks the card and text colours depending on whether
 * the row is the current user. Because row views are recycled, each branch either sets or clears
 * its view, so no data from an earlier row remains. A null list is treated as empty.
 */
package com.galralia.calories.ui.bettertogether.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galralia.calories.R;
import com.galralia.calories.common.model.UserGarlalio;
import com.galralia.calories.utils.BTFGlideApp;
import com.galralia.calories.utils.LegacyFormatUtils;

import java.util.List;

public class MyUserGarlalioRecyclerViewAdapter extends RecyclerView.Adapter<MyUserGarlalioRecyclerViewAdapter.MyViewHolder> {

    /**
     * Tag for the debug log written when the current user's row is bound.
     */
    private final static String TAG = MyUserGarlalioRecyclerViewAdapter.class.getSimpleName();

    /**
     * The caller's list reference is kept as is and read by position on every bind.
     */
    private final List<UserGarlalio> mListUserGarlalio;
    /**
     * May be null; image loading and colouring are skipped entirely when it is.
     */
    private final FragmentActivity mFragmentActivity;

    public MyUserGarlalioRecyclerViewAdapter(List<UserGarlalio> listData, FragmentActivity fragmentActivity) {
        mListUserGarlalio = listData;
        mFragmentActivity = fragmentActivity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UserGarlalio userGarlalio = mListUserGarlalio.get(position);
        // The rank number uses the same format key as the metric value below.
        holder.mTvPosition.setText(LegacyFormatUtils.getGlobalNumberFormat(userGarlalio.getPosition(), "bettercoins_available"));

        if(mFragmentActivity != null) {

            //1. Avatar
            if (!TextUtils.isEmpty(userGarlalio.getAvatar())) {

                // Loaded images are cropped to a circle, and the default person image shows until
                // loading finishes.
                BTFGlideApp.with(mFragmentActivity).load(userGarlalio.getAvatar())
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.img_default_person)
                        .into(holder.mIvAvatar);

            } else {
                // Setting the default directly replaces an avatar left by a recycled row.
                holder.mIvAvatar.setImageDrawable(ContextCompat.getDrawable(mFragmentActivity, R.drawable.img_default_person));
            }

            //2. Level
            if (!TextUtils.isEmpty(userGarlalio.getLevelIcon())) {
                BTFGlideApp.with(mFragmentActivity)
                        .load(userGarlalio.getLevelIcon())
                        .into(holder.mIvLevelUser);
            } else {
                // Cancels any pending level-icon request on this recycled view and removes its
                // image.
                Glide.with(holder.mIvLevelUser).clear(holder.mIvLevelUser);
            }

            //3. Colour
            if(userGarlalio.isMe()) {
                Log.d(TAG, "onBindViewHolder: IT'S ME!");
                holder.mCvContentData.setCardBackgroundColor(mFragmentActivity.getResources().getColor(R.color.primary_dark_blue_1000));
                holder.mTvMetricValue.setTextColor(mFragmentActivity.getResources().getColor(R.color.others_white));
                holder.mTvUsername.setTextColor(mFragmentActivity.getResources().getColor(R.color.others_white));
            } else {
                holder.mCvContentData.setCardBackgroundColor(mFragmentActivity.getResources().getColor(R.color.background_gray_1000));
                holder.mTvMetricValue.setTextColor(mFragmentActivity.getResources().getColor(R.color.primary_lightblue_1000));
                holder.mTvUsername.setTextColor(mFragmentActivity.getResources().getColor(R.color.primary_lightblue_1000));
            }

        }

        //4. Username
        if (!TextUtils.isEmpty(userGarlalio.getName())) {
            holder.mTvUsername.setText(userGarlalio.getName());
        } else {
            // Explicitly blanked so a recycled holder does not show the previous user's name.
            holder.mTvUsername.setText("");
        }

        //5. Value
        holder.mTvMetricValue.setText(LegacyFormatUtils.getGlobalNumberFormat(userGarlalio.getSumMetric(),"bettercoins_available"));
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never called against it.
        if(mListUserGarlalio != null) {
            return mListUserGarlalio.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the row's child views once per inflated row so binds reuse them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvPosition;
        TextView mTvUsername;
        TextView mTvMetricValue;
        ImageView mIvAvatar;
        ImageView mIvLevelUser;
        CardView mCvContentData;

        private MyViewHolder(View itemView) {
            super(itemView);

            mTvPosition = itemView.findViewById(R.id.tv_position);
            mTvUsername = itemView.findViewById(R.id.tv_username);
            mTvMetricValue = itemView.findViewById(R.id.tv_metric);
            mIvAvatar = itemView.findViewById(R.id.iv_avatar);
            mIvLevelUser = itemView.findViewById(R.id.iv_level_user);
            mCvContentData = itemView.findViewById(R.id.cv_content_data);
        }
    }
}
