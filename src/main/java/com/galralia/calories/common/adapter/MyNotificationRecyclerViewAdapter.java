/*
 * Shows Notification items in a RecyclerView, choosing a title row or a generic row for each item.
 * getItemViewType reads each item's type number, and onCreateViewHolder inflates the title layout
 * when that number is 1 and the generic layout for any other value. Both holder kinds receive this
 * adapter, the activity and the same list. Binding is handed to the holder with only the position.
 */
package com.galralia.calories.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.common.adapter.viewHolders.GenericViewHolder;
import com.galralia.calories.common.adapter.viewHolders.NotificationViewHolder;
import com.galralia.calories.common.adapter.viewHolders.TitleViewHolder;
import com.galralia.calories.ui.settings.notification.activities.NotificationsActivity;
import com.galralia.calories.ui.settings.notification.models.Notification;

import java.util.List;

public class MyNotificationRecyclerViewAdapter extends RecyclerView.Adapter<NotificationViewHolder>
{
    private final NotificationsActivity mContext;
    private final List<Notification> mListItemsNotifications;

    public MyNotificationRecyclerViewAdapter(NotificationsActivity context, List<Notification> listItemsNotifications)
    {
        mContext = context;
        mListItemsNotifications = listItemsNotifications;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Example: an item whose getTypeInt returns 1 gets a TitleViewHolder, while an item
        // returning 0 or 2 falls through to a GenericViewHolder.
        if (viewType != 1)
        {
            View view = buildView(layoutInflater, parent, GenericViewHolder.getResourceId());
            return new GenericViewHolder(view, this, mContext, mListItemsNotifications);
        }
        View view = layoutInflater.inflate(TitleViewHolder.getResourceId(), parent, false);
        return new TitleViewHolder(view, this, mContext, mListItemsNotifications);
    }

    private View buildView(LayoutInflater layoutInflater, ViewGroup parent, int resourceId)
    {
        return layoutInflater.inflate(resourceId, parent, false);
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, int position)
    {
        // The holder gets only the position and looks the item up in the shared list it was given.
        holder.onBindViewHolder(position);
    }

    @Override
    public int getItemCount()
    {
        // The list is held by reference, so changes the activity makes to it show up only after a
        // notify call.
        return mListItemsNotifications.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        return mListItemsNotifications.get(position).getTypeInt();
    }

    @Override
    public long getItemId(int position)
    {
        // Ids equal positions, so an id does not follow its item when the list is reordered.
        return position;
    }
}
