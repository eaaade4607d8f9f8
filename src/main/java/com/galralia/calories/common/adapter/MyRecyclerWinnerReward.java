/*
 * Lists Winner entries in a RecyclerView, one row per winner showing position, username and
 * avatar. The position is written as plain text, and the username is passed through the at_sign
 * format string. The avatar is loaded through BTFGlideApp and cropped to a circle. Nothing is
 * bound without an activity.
 */
package com.galralia.calories.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.galralia.calories.R;
import com.galralia.calories.common.model.Winner;
import com.galralia.calories.designsystem.utils.BTFGlideApp;

import java.util.List;

public class MyRecyclerWinnerReward extends RecyclerView.Adapter<MyRecyclerWinnerReward.MyViewHolder> {
    private final List<Winner> mListWinner;
    private final FragmentActivity mFragmentActivity;

    public MyRecyclerWinnerReward(List<Winner> listWinner, FragmentActivity fragmentActivity) {
        mListWinner = listWinner;
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_winner, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Winner winner = mListWinner.get(position);

        // The activity supplies both the format string and the Glide context, so when it is null
        // the row's views stay as inflated or last bound.
        if (mFragmentActivity != null) {
            // String.valueOf turns the number into text, because an int passed straight to setText
            // would be read as a resource id.
            holder.tvPosition.setText(String.valueOf(winner.getPosition()));

            // An empty username leaves the name view unchanged instead of showing only the
            // formatted prefix.
            if (!TextUtils.isEmpty(winner.getUsername())) {
                holder.tvWinner.setText(String.format(mFragmentActivity.getString(R.string.at_sign),
                        winner.getUsername()));
            }

            // An empty avatar skips the load, so the image view keeps whatever it showed before.
            if (!TextUtils.isEmpty(winner.getAvatar())) {

                BTFGlideApp.with(mFragmentActivity)
                        .load(winner.getAvatar())
                        .apply(RequestOptions.circleCropTransform())
                        .into(holder.mIvAvatar);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mListWinner != null ? mListWinner.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is reused only for the row at that same
        // position.
        return position;
    }

    /**
     * Holds the position, name and avatar views, looked up once per inflated row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPosition;
        TextView tvWinner;
        ImageView mIvAvatar;

        private MyViewHolder(View itemView) {
            super(itemView);

            tvPosition = itemView.findViewById(R.id.tv_position);
            mIvAvatar = itemView.findViewById(R.id.iv_avatar);
            tvWinner = itemView.findViewById(R.id.tv_winner);

        }
    }
}
