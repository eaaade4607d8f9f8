/*
 * Builds a notification from push values and applies the content, tap action, icons and style only
 * when build is called. Callers store the values with loadVariables and then call build. build
 * runs init, which reads those fields, so this order is required. On Android O and later, init
 * also creates the notification channel. When an image URL is set, init downloads the picture on
 * the calling thread and shows it in big-picture style; otherwise it falls back to expanded body
 * text.
 */
package com.galralia.calories.common.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.MainActivity;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

class DefaultNotificationBuilder extends NotificationCompat.Builder {
    /**
     * The deep link and image URL; these are package-visible, like the id and the data map.
     */
    String mDeeplink, mImage;
    int mNotificationId;
    Map<String, String> mData;
    private final Context mNotificationContext;
    private final String mChannelId;
    private int mOrigin;
    private String mBodyNotification, mTitleNotification;

    DefaultNotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        mChannelId = channelId;
        mNotificationContext = context;
    }

    @Override
    public Notification build() {
        // init must run before super.build so the settings taken from the loaded fields are in the
        // built notification.
        init();
        return super.build();
    }

    protected void init() {
        Intent intent = new Intent(mNotificationContext, MainActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity clears the activities above it
        // and gets the extras through onNewIntent instead of a new instance being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(MyFirebaseMessagingService.ORIGIN, mOrigin);
        intent.putExtra(MyFirebaseMessagingService.NOTIFICATION_ID, mNotificationId);
        intent.putExtra(MyFirebaseMessagingService.DEEPLINK_URL, mDeeplink);
        PendingIntent pendingIntent;
        // Using the notification id as the request code keeps PendingIntents for different ids
        // apart. UPDATE_CURRENT refreshes the extras for a reused id, and ONE_SHOT lets the intent
        // fire once.
        pendingIntent = PendingIntent.getActivity(mNotificationContext, mNotificationId /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        setContentText(mBodyNotification);
        setSound(defaultSoundUri);
        setContentIntent(pendingIntent);
        setAutoCancel(true);

        // The title is optional; when it is null, only the body is shown.
        if (mTitleNotification != null) {
            setContentTitle(mTitleNotification);
        }
        setSmallIcon(R.drawable.ic_notification);
        // The launcher icon is the default large icon. A downloaded image replaces it later when
        // it decodes.
        setLargeIcon(BitmapFactory.decodeResource(mNotificationContext.getResources(), R.mipmap.ic_launcher));

        NotificationManager notificationManager =
                (NotificationManager) mNotificationContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26. Creating a channel that already exists
        // with this id updates its name but keeps the importance the user chose.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(mChannelId,
                    mNotificationContext.getResources().getString(R.string.name_channel_notification_achievement),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        if (notificationManager != null) {
            Bitmap bitmap = null;
            try {
                // A null or empty image URL skips the network entirely.
                if (!TextUtils.isEmpty(mImage)) {
                    URL url = new URL(mImage);
                    // Wrapped by Firebase Performance so the download gets measured.
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    // try-with-resources closes the stream, and the finally block disconnects HTTP
                    // connections even if decoding throws.
                    try (InputStream input = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(input);
                    } finally {
                        if (connection instanceof HttpURLConnection) {
                            ((HttpURLConnection) connection).disconnect();
                        }
                    }
                }
            } catch (IOException e) {
                // I/O errors, including a malformed URL, are logged here, and the bitmap stays
                // null, so the notification falls back to text style.
                e.printStackTrace();
            }

            // decodeStream also returns null for data it cannot decode, which leads to the same
            // text-style fallback.
            if (bitmap != null) {
                // Passing null to bigLargeIcon hides the large icon when the notification is
                // expanded, so the picture does not appear twice.
                setLargeIcon(bitmap)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap)
                                .bigLargeIcon((Bitmap) null));
            } else {
                setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(mBodyNotification));
            }
        }
    }

    /**
     * Only stores the values. It must be called before build, because init reads them.
     */
    void loadVariables(int origin, int notificationId, String deeplink, String bodyNotification, String titleNotification,
                       String image, Map<String, String> data) {
        mOrigin = origin;
        mNotificationId = notificationId;
        mDeeplink = deeplink;
        mBodyNotification = bodyNotification;
        mTitleNotification = titleNotification;
        mImage = image;
        mData = data;
    }
}
