/*
 * Binds each Ticket of the shared list to an inflated FragmentTicketBinding row. The row text
 * comes from the ticket_item string with the ticket's number and points, and a tap hands that
 * ticket to the listener.
 */
package com.galralia.calories.common.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.model.Ticket;
import com.galralia.calories.databinding.FragmentTicketBinding;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that shows the {@link Ticket}s of TicketFragment, one row each, and
 * reports a tapped ticket to the
 * {@link TicketFragment.OnTicketListFragmentInteractionListener}.
 */
public class MyTicketRecyclerViewAdapter extends RecyclerView.Adapter<MyTicketRecyclerViewAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The same list instance the fragment rebuilds in loadItems.
     */
    private final List<Ticket> mValues;
    private final TicketFragment.OnTicketListFragmentInteractionListener mListener;

    public MyTicketRecyclerViewAdapter(Context context, List<Ticket> items,
                                       TicketFragment.OnTicketListFragmentInteractionListener listener) {
        mContext = context;
        // Kept by reference, not copied, so after the fragment changes the list it must notify the
        // adapter before the rows update.
        mValues = items;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FragmentTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Ticket ticket = mValues.get(position);
        // Number and points fill the two format arguments of ticket_item, in that order.
        holder.mBinding.content.setText(mContext.getString(R.string.ticket_item, ticket.getNumber(), ticket.getPoints()));
        holder.mBinding.getRoot().setOnClickListener(v -> {
            // With a null listener the row still takes taps but nothing happens.
            if (mListener != null) {
                mListener.onTicketListFragmentInteraction(ticket);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so an empty list shows no rows.
        return mValues.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final FragmentTicketBinding mBinding;

        ViewHolder(FragmentTicketBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
