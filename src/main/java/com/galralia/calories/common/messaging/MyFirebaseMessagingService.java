/*
 * Receives Firebase Cloud Messaging tokens and messages. Each new token goes to the Intercom
 * service and to AppsFlyer for uninstall tracking. Every received message first sends the
 * NOTIFICATIONS_UPDATED broadcast. Intercom pushes are then handed over whole. For other messages
 * the known data keys are collected, and notifications are posted through
 * CustomNotificationManager: one when a notification block is present (its title and body serve as
 * fallbacks), one for a Mixpanel payload, and one for data-only messages that carry both a title
 * and a body. mData holds the current message's data so the private createNotification helpers can
 * pass it on.
 */
package com.galralia.calories.common.messaging;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.galralia.calories.services.IntercomService;
import com.galralia.calories.utils.tracking.EventManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Iterator;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * The action of the broadcast sent for every incoming message, before any filtering.
     */
    public static final String NOTIFICATIONS_UPDATED = "com.galralia.calories.NOTIFICATIONS_UPDATED";

    private static final String TAG = "MyFirebaseMessagingService";
    /**
     * Origin codes for the notification intent. The five-argument helper uses BTF_BACKEND, and the
     * Mixpanel path passes the literal 1, which equals MIXPANEL.
     */
    public static final int BTF_BACKEND = 0, MIXPANEL = 1;
    /**
     * Intent extra keys that DefaultNotificationBuilder puts on the MainActivity intent.
     * NOTIFICATION_ID and DEEPLINK_URL are also read as data keys here.
     */
    public static final String ORIGIN = "origin";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String DEEPLINK_URL = "deeplink_url";

    /**
     * Reassigned for each message and read by createNotification, so it always belongs to the
     * message being processed.
     */
    private Map<String, String> mData;

    @Override
    public void onNewToken(String refreshedToken) {
        IntercomService.INSTANCE.sendTokenToIntercom(getApplication(), refreshedToken);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), refreshedToken);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(NOTIFICATIONS_UPDATED);
        // Sent even for Intercom pushes, because it comes before that check.
        sendBroadcast(broadcastIntent);

        String titleNotification = null, bodyNotification = null, deeplink = null, image = null;
        // Stays 0 when the data has no notification_id key.
        int notificationId = 0;

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        mData = remoteMessage.getData();

        // Intercom messages are handled entirely by the Intercom service and return before this
        // class posts anything.
        if (IntercomService.INSTANCE.checkIsIntercomPush(mData)) {
            IntercomService.INSTANCE.handlePushNotification(
                    getApplication(),
                    mData
            );
            return;
        }

        if (mData.size() > 0) {
            Iterator<Map.Entry<String, String>> iterator = mData.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> item = iterator.next();
                try {
                    Log.d(TAG, "onMessageReceived: " + item.getKey() + " - " + item.getValue());
                    if (item.getValue() != null) {
                        // For example, data {"notification_id":"42","title":"Hi"} gives
                        // notificationId 42 and title "Hi".
                        if (item.getKey().equals(NOTIFICATION_ID)) {
                            notificationId = Integer.parseInt(item.getValue());
                        }
                        if (item.getKey().equals(DEEPLINK_URL)) {
                            deeplink = item.getValue();
                        }
                        if (item.getKey().equals("rich_image_url")) {
                            image = item.getValue();
                        }
                        if (item.getKey().equals("title")) {
                            titleNotification = item.getValue();
                        }
                        if (item.getKey().equals("body")) {
                            bodyNotification = item.getValue();
                        }
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException is only logged to Crashlytics, and only when it has
                    // a message; the loop then moves on to the next entry.
                    if (e.getMessage() != null) {
                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                    }
                }
            }
        }

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // With a notification block, a notification is always posted here. Data values take
        // priority, and blanks are filled from the block, then from a fixed app title or "-" for
        // the body.
        if (notification != null) {
            if (TextUtils.isEmpty(titleNotification)) {
                if (!TextUtils.isEmpty(notification.getTitle())) {
                    titleNotification = notification.getTitle();
                } else {
                    titleNotification = "Acme Health";
                }
            }
            if (TextUtils.isEmpty(bodyNotification)) {
                if (!TextUtils.isEmpty(notification.getBody())) {
                    bodyNotification = notification.getBody();
                } else {
                    bodyNotification = "-";
                }
            }
            // This does not prevent the Mixpanel branch below from also posting for the same
            // message.
            createNotification(titleNotification, bodyNotification, notificationId, deeplink, image);
        }

        /* If the message contains the 'mp_message' key, then we have a Mixpanel Notification */
        if (remoteMessage.getData().containsKey("mp_message")) {
            // A Mixpanel notification uses mp_message as its body, origin 1 and an id parsed from
            // mp_message_id, with no title, deep link or image.
            if (remoteMessage.getData().containsKey("mp_message_id")) {
                String mpMessageId = remoteMessage.getData().get("mp_message_id");
                if (mpMessageId != null) {
                    // The EventManager is built and initialised before the notification is posted.
                    EventManager mEventManager = new EventManager(this);
                    mEventManager.init();
                    createNotification(null, remoteMessage.getData().get("mp_message"), 1, Integer.parseInt(mpMessageId), null, null);
                }
            } else {
                // Without mp_message_id, nothing is posted for the Mixpanel payload.
                Log.w(TAG, "Mixpanel Notification doesn't have 'mp_message' key");
            }
        } else {
            // A message without mp_message or a notification block is shown here only when both
            // title and body are set.
            if (notification == null && titleNotification != null && bodyNotification != null) {
                createNotification(titleNotification, bodyNotification, notificationId, deeplink, image);
            }
        }
    }

    private void createNotification(final String titleNotification, final String bodyNotification,
                                    final int notificationId, final String deeplink, final String image) {
        // Defaults the origin to BTF_BACKEND.
        createNotification(titleNotification, bodyNotification, BTF_BACKEND, notificationId, deeplink, image);
    }

    private void createNotification(final String titleNotification, final String bodyNotification,
                                    final int origin, final int notificationId, final String deeplink, final String image) {
        // Passes along the data map of the message currently being handled.
        CustomNotificationManager.notify(this, origin, notificationId, deeplink, bodyNotification,
                titleNotification, image, mData);
    }
}
