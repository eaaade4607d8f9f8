/*
 * Renders the flat settings list and picks a layout for each row from ItemSettings.getType. A
 * parent row's switch both reflects and drives its children. On bind it is on if any child is
 * checked; on toggle it sets every child's checked and visible flags, reports each child that has
 * an id, and redraws the list. Rows with an rl_expanded view slide in or out according to their
 * visible flag, and a per-holder timer hides the view once the slide-out has had time to play.
 */
package com.galralia.calories.common.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.model.ItemSettings;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link ItemSettings} and makes a call to the
 * specified {@link ItemSettingsFragment.OnListFragmentInteractionListener}.
 * <p/>
 */
public class MyItemSettingsRecyclerViewAdapter extends RecyclerView.Adapter<MyItemSettingsRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = "MyItemSettingsRecyclerViewAdapter";
    /**
     * Milliseconds the up animation is given before the row is set to GONE and removed from
     * layout.
     */
    private static final long COUNTDOWN_RUNNING_TIME = 200;

    /**
     * This is the same list instance the fragment refills. It is not copied, so changes appear
     * after notifyDataSetChanged.
     */
    private final List<ItemSettings> mValues;
    @Nullable
    private final ItemSettingsFragment.OnListFragmentInteractionListener mListener;
    private final Animation mAnimationUp;
    private final Animation mAnimationDown;

    MyItemSettingsRecyclerViewAdapter(@NonNull List<ItemSettings> items, @Nullable ItemSettingsFragment.OnListFragmentInteractionListener listener, @NonNull Animation animationUp, @NonNull Animation animationDown) {
        mValues = items;
        mListener = listener;
        mAnimationUp = animationUp;
        mAnimationDown = animationDown;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type doubles as the RecyclerView view type, so onCreateViewHolder receives
        // it directly.
        return (mValues.get(position).getType());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder: viewType: " + viewType);

        View view;
        switch (viewType) {
            case ItemSettings.TYPE_CHILD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemsettings_child, parent, false);
                break;
            case ItemSettings.TYPE_PARENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemsettings_parent, parent, false);
                break;
            case ItemSettings.TYPE_SMALL_SEPARATOR:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemsettings_small_separator, parent, false);
                break;
            case ItemSettings.TYPE_BIG_SEPARATOR:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemsettings_big_separator, parent, false);
                break;
            // Any type not matched above, including the title type, gets the title layout.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemsettings_title, parent, false);
                break;
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        // The holder looks up each view by id, and the lookup gives null when the row's layout
        // lacks that view. These null checks therefore decide which parts apply to which row type.
        if (holder.mTitleView != null) {
            holder.mTitleView.setText(String.valueOf(mValues.get(position).getTitle()));
        }

        if (holder.mDescriptionView != null) {
            // A null description hides the view, while an empty one still leaves it visible.
            if (mValues.get(position).getDescription() != null) {
                holder.mDescriptionView.setVisibility(View.VISIBLE);
                holder.mDescriptionView.setText(mValues.get(position).getDescription());
            } else {
                holder.mDescriptionView.setVisibility(View.GONE);
            }
        }

        if (holder.mSwitchView != null) {
            // A parent's switch is derived from its children. For example, children separator, A
            // (checked), separator, B (unchecked) turn the switch on. If neither A nor B is
            // checked, the switch is off and every child is marked invisible, so the block below
            // collapses them.
            if (!mValues.get(position).getChildren().isEmpty()) {
                boolean isObjectChecked = false;

                for (ItemSettings s : mValues.get(position).getChildren()) {
                    if (s.isChecked()) {
                        isObjectChecked = true;
                        break;
                    }
                }

                holder.mSwitchView.setChecked(isObjectChecked);

                if (!isObjectChecked) {
                    for (ItemSettings s : mValues.get(position).getChildren()) {
                        s.setVisible(false);
                    }
                }
            } else {
                // A row without children simply shows its own checked flag.
                holder.mSwitchView.setChecked(mValues.get(position).isChecked());
            }

            // The listener captures the position from this bind and reads the switch's state after
            // the click has toggled it.
            holder.mSwitchView.setOnClickListener(view -> {
                if (!(view instanceof Switch)) {
                    return;
                }

                boolean isObjectChecked = ((Switch) view).isChecked();
                mValues.get(position).setChecked(isObjectChecked);

                // Toggling a parent copies the new state to every child, both checked and visible.
                // Only children with a non-empty id are reported to the listener. The full redraw
                // then rebinds the children so they expand or collapse.
                if (!mValues.get(position).getChildren().isEmpty()) {
                    for (ItemSettings s : mValues.get(position).getChildren()) {
                        s.setVisible(isObjectChecked);
                        s.setChecked(isObjectChecked);

                        if (null != mListener && !TextUtils.isEmpty(s.getId())) {
                            mListener.onItemSettingsListInteraction(s);
                        }
                    }
                    notifyDataSetChanged();
                } else {
                    // Toggling a leaf reports only that row, and only if it has an id. No redraw
                    // is needed because only its own switch changed.
                    if (null != mListener && !TextUtils.isEmpty(mValues.get(position).getId())) {
                        mListener.onItemSettingsListInteraction(mValues.get(position));
                    }
                }
            });
        }

        if (holder.mExpanded != null) {
            // Holders are recycled, so a collapse timer from an earlier bind is cancelled first.
            // Otherwise it could hide a row that this bind makes visible.
            if (holder.mTimer != null) {
                holder.mTimer.cancel();
                holder.mTimer = null;
            }
            // Visible rows are shown at once and slide down. Hidden rows slide up, and the timer
            // sets them GONE after COUNTDOWN_RUNNING_TIME. The 16 ms tick interval does no work
            // because onTick is empty.
            if (mValues.get(position).isVisible()) {
                holder.mExpanded.setVisibility(View.VISIBLE);
                holder.mExpanded.startAnimation(mAnimationDown);
            } else {
                holder.mExpanded.startAnimation(mAnimationUp);
                CountDownTimer timer = new CountDownTimer(COUNTDOWN_RUNNING_TIME, 16) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        holder.mExpanded.setVisibility(View.GONE);
                    }
                };

                holder.mTimer = timer;
                timer.start();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final View mView;

        final TextView mTitleView;
        final TextView mDescriptionView;
        final View mExpanded;
        final Switch mSwitchView;
        /**
         * mItem is set on every bind. mTimer holds the pending collapse timer for this holder, or
         * null when none is pending.
         */
        ItemSettings mItem;
        CountDownTimer mTimer;


        /**
         * Any of these views can be null when the inflated layout has no view with that id.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            mView = view;
            mExpanded = view.findViewById(R.id.rl_expanded);
            mTitleView = view.findViewById(R.id.item_title);
            mDescriptionView = view.findViewById(R.id.item_description);
            mSwitchView = view.findViewById(R.id.item_switch);
        }
    }
}
