package com.galralia.calories.common.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.databinding.FragmentSuggestedusernameBinding;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} of the usernames SuggestedItemsFragment offers. Tapping one selects
 * it (only one at a time) and hands it to the
 * {@link SuggestedItemsFragment.OnListFragmentInteractionListener}, which writes it in the
 * username field.
 */
public class SuggestedUsernameRecyclerViewAdapter extends RecyclerView.Adapter<SuggestedUsernameRecyclerViewAdapter.ViewHolder> {

    /**
     * The same list instance the fragment refills when new suggestions arrive.
     */
    private final List<String> mValues;
    private final SuggestedItemsFragment.OnListFragmentInteractionListener mListener;
    private String mSelectedItem;

    public SuggestedUsernameRecyclerViewAdapter(List<String> items,
                                                SuggestedItemsFragment.OnListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FragmentSuggestedusernameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final String item = mValues.get(position);
        holder.mBinding.content.setText(item);
        holder.mBinding.content.setSelected(item.equals(mSelectedItem));
        holder.mBinding.getRoot().setOnClickListener(v -> {
            mSelectedItem = item;
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onSuggestedItemSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Called as the user types: once the field no longer holds the selected suggestion, no
     * suggestion is shown as selected.
     */
    public void clearSelectionIfNeeded(String usernameOnEditText) {
        if (mSelectedItem != null && !mSelectedItem.equals(usernameOnEditText)) {
            mSelectedItem = null;
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentSuggestedusernameBinding mBinding;

        ViewHolder(FragmentSuggestedusernameBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
