package com.galralia.calories.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.model.Ticket;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnTicketListFragmentInteractionListener}
 * interface.
 */
public class TicketFragment extends Fragment {

    private OnTicketListFragmentInteractionListener mListener;
    private List<Ticket> mItems;
    private MyTicketRecyclerViewAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            // mItems and mAdapter are created only here and only when the layout root is a
            // RecyclerView. loadItems needs both, so it must run after this.
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            mItems = new ArrayList<>();
            mAdapter = new MyTicketRecyclerViewAdapter(getContext(), mItems, mListener);
            recyclerView.setAdapter(mAdapter);
        }
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time, before the adapter is
        // built with mListener.
        if (context instanceof OnTicketListFragmentInteractionListener) {
            mListener = (OnTicketListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment no longer points at the host activity.
        mListener = null;
    }

    public void loadItems(int pointsByTicket, long totalPoints) {
        // Each call rebuilds the list from scratch, so earlier tickets never pile up.
        mItems.clear();

        // Integer division drops the remainder. For example, 250 points at 100 per ticket gives 2
        // tickets. pointsByTicket must not be zero, and a negative count yields no tickets.
        int count = (int) (totalPoints / pointsByTicket);
        for (int index = 0; index < count; index++) {
            // Ticket numbers start at 1, and each ticket carries the same point value.
            mItems.add(new Ticket(index + 1, pointsByTicket));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnTicketListFragmentInteractionListener {
        void onTicketListFragmentInteraction(Ticket item);
    }
}
