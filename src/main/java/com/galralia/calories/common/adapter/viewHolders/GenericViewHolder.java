/*
 * Binds one notification row in a list: the holder looks up its title, description, icon and row
 * container once, then each bind fills them from the notification at the given position of the
 * shared list. Title and body are set as HTML, the icon is loaded with Glide, and the text colors
 * and backgrounds follow the notification's featured and read flags. Tapping the row marks the
 * notification read, restyles the row at once, and calls ApiFacade.getNotificationById with the
 * activity and the notification's id.
 */
package com.galralia.calories.common.adapter.viewHolders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.galralia.calories.R;
import com.galralia.calories.common.adapter.MyNotificationRecyclerViewAdapter;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.designsystem.extension.TextViewExtensionKt;
import com.galralia.calories.designsystem.utils.BTFGlideApp;
import com.galralia.calories.ui.settings.notification.activities.NotificationsActivity;
import com.galralia.calories.ui.settings.notification.models.Notification;

import java.util.List;

public class GenericViewHolder extends NotificationViewHolder {

    private final ImageView mIvIconNotification;
    private final TextView mTvTitle;
    private final TextView mTvDescription;
    private final View mClContentAllRow;

    public GenericViewHolder(View view,
                             MyNotificationRecyclerViewAdapter myNotificationRecyclerViewAdapter,
                             NotificationsActivity notificationsActivity,
                             List<Notification> list) {

        // The base class keeps the list, activity and adapter; mList and mFragmentActivity used
        // below come from it.
        super(view, list, notificationsActivity, myNotificationRecyclerViewAdapter);

        mIvIconNotification = view.findViewById(R.id.iv_notification);
        mTvTitle = view.findViewById(R.id.tv_notification_title);
        mTvDescription = view.findViewById(R.id.tv_notification_description);
        mClContentAllRow = view.findViewById(R.id.ll_content_all_notification);
    }

    @Override
    public void onBindViewHolder(int position) {
        // position must be a valid index into the shared list, or get throws
        // IndexOutOfBoundsException.
        final Notification notification = mList.get(position);

        super.onGenericBindViewHolder(notification);

        this.displayContentNotification(notification);

        // Each bind replaces the previous listener, so a recycled row always acts on the
        // notification it now shows.
        mClContentAllRow.setOnClickListener(v -> {
            notification.setRead(true);
            // Restyling right after setRead gives the read look without waiting for the list to
            // rebind. For example, an unread non-featured row switches from the greyscale 70
            // background to the greyscale 40 one.
            setStyles(notification);

            ApiFacade.getNotificationById(mFragmentActivity, notification.getId());
        });
    }

    public static int getResourceId() {
        return R.layout.item_generic_notification;
    }

    private void displayContentNotification(Notification notification) {
        setTitleAndBody(notification);
        String imageUrl = notification.getIcon();
        // With a null or empty icon URL, or no activity, no load starts and the image view is left
        // as it is.
        if (!TextUtils.isEmpty(imageUrl) && mFragmentActivity != null) {
            RequestOptions options = new RequestOptions()
                    .fitCenter();
            BTFGlideApp
                    .with(mFragmentActivity)
                    .load(imageUrl)
                    .apply(options)
                    .into(mIvIconNotification);
        }
        setStyles(notification);
    }


    private void setTitleAndBody(Notification notification) {
        TextViewExtensionKt.setTextFromHTML(mTvTitle, notification.getTitle(), false);
        TextViewExtensionKt.setTextFromHTML(mTvDescription, notification.getBody(), false);
    }

    /**
     * There are three looks. Featured rows get the primary card background and body-colored text,
     * with a highlighted title only while unread. Non-featured rows use the inverse headline
     * color, with a greyscale 40 background when read, or greyscale 70 and a highlighted title
     * when unread. Nothing changes if the activity or the notification is null.
     */
    private void setStyles(Notification notification) {
        if (mFragmentActivity != null && notification != null) {
            if (notification.isFeatured()) {

                if (notification.isRead()) mTvTitle.setTextAppearance(R.style.SXS_Body2);
                else mTvTitle.setTextAppearance(R.style.SXS_Highlight_Body2);

                // The color is set after setTextAppearance because applying a style can reset the
                // text color, so the other order would lose this color.
                mTvTitle.setTextColor(mFragmentActivity.getResources().getColor(R.color.text_body));
                mTvDescription.setTextAppearance(R.style.SXS_Body2);
                mTvDescription.setTextColor(mFragmentActivity.getResources().getColor(R.color.text_body));
                mClContentAllRow.setBackgroundResource(R.drawable.rb_bg_card_primary_rounded_10);
            } else {
                if (notification.isRead()) {
                    mTvTitle.setTextAppearance(R.style.SXS_Body2);
                    mTvTitle.setTextColor(mFragmentActivity.getResources().getColor(R.color.text_headline_inverse));
                    mTvDescription.setTextAppearance(R.style.SXS_Body2);
                    mTvDescription.setTextColor(mFragmentActivity.getResources().getColor(R.color.text_headline_inverse));
                    mClContentAllRow.setBackgroundResource(R.drawable.rb_bg_greyscale_40_rounded_10);
                } else {
                    mTvTitle.setTextAppearance(R.style.SXS_Highlight_Body2);
                    mTvTitle.setTextColor(mFragmentActivity.getResources().getColor(R.color.text_headline_inverse));
                    mTvDescription.setTextAppearance(R.style.SXS_Body2);
                    mTvDescription.setTextColor(mFragmentActivity.getResources().getColor(R.color.text_headline_inverse));
                    mClContentAllRow.setBackgroundResource(R.drawable.rb_bg_greyscale_70_rounded_10);
                }
            }
        }
    }


}
