/*
 * Abstract base for notification list rows. It keeps the shared notification list, the activity
 * and the adapter for subclasses, and each subclass implements onBindViewHolder to fill its row
 * from a list position.
 */
package com.galralia.calories.common.adapter.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.adapter.MyNotificationRecyclerViewAdapter;
import com.galralia.calories.ui.settings.notification.activities.NotificationsActivity;
import com.galralia.calories.ui.settings.notification.models.Notification;

import java.util.List;

public abstract class NotificationViewHolder extends RecyclerView.ViewHolder {


    List<Notification> mList;
    protected NotificationsActivity mFragmentActivity;
    protected MyNotificationRecyclerViewAdapter mAdapter;
    /**
     * A subclass's private field with the same name, as in GenericViewHolder, is a separate field
     * and does not fill this one.
     */
    TextView mTvDescription;

    NotificationViewHolder(View view, List<Notification> list, NotificationsActivity notificationsActivity, MyNotificationRecyclerViewAdapter myNotificationRecyclerViewAdapter) {

        super(view);
        mList = list;
        mFragmentActivity = notificationsActivity;
        mAdapter = myNotificationRecyclerViewAdapter;
    }

    public abstract void onBindViewHolder(int position);

    void onGenericBindViewHolder(Notification notification) {
        configureStatusOfNotification(notification);
    }

    /**
     * Does nothing while mTvDescription is null; otherwise gives the description the SXS_Body2
     * appearance.
     */
    void configureStatusOfNotification(Notification notification) {
        if (mTvDescription != null) {

            if (notification.isRead()) {
                mTvDescription.setTextAppearance(R.style.SXS_Body2);
            } else {
                mTvDescription.setTextAppearance(R.style.SXS_Body2);
            }
        }
    }
}
