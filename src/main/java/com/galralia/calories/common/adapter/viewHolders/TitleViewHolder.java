/*
 * Binds a group header row in the notification list, showing the title of the notification at the
 * given position in one text view. Unlike the generic row, it sets the title as plain text and
 * adds no click handling or read-state styling.
 */
package com.galralia.calories.common.adapter.viewHolders;

import android.view.View;
import android.widget.TextView;

import com.galralia.calories.R;
import com.galralia.calories.common.adapter.MyNotificationRecyclerViewAdapter;
import com.galralia.calories.ui.settings.notification.activities.NotificationsActivity;
import com.galralia.calories.ui.settings.notification.models.Notification;

import java.util.List;

public class TitleViewHolder extends NotificationViewHolder {

    private final TextView mTvTitleGroupNotification;

    public TitleViewHolder(View view,
                           MyNotificationRecyclerViewAdapter myNotificationRecyclerViewAdapter,
                           NotificationsActivity notificationsActivity,
                           List<Notification> list) {
        super(view, list, notificationsActivity, myNotificationRecyclerViewAdapter);

        mTvTitleGroupNotification = view.findViewById(R.id.tv_title_group_notification);
    }

    @Override
    public void onBindViewHolder(int position) {
        // Header entries live in the same shared list as the notifications, so position indexes
        // that list directly.
        final Notification notification = mList.get(position);

        mTvTitleGroupNotification.setText(notification.getTitle());
    }

    /**
     * Layout that contains tv_title_group_notification, the view the constructor looks up.
     */
    public static int getResourceId() { return R.layout.notification_title_view_holder; }
}
