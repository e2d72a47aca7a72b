/*
 * Turns Firebase Cloud Messaging data messages into custom-layout notifications on Android 8.0
 * (API 26) and later; below that, every callback only writes a log line. onMessageReceived passes
 * the message's data map to generateNotification. That method reads the title, the optional link,
 * image and content fields and the numeric "type" field, then builds collapsed and expanded
 * RemoteViews and a NotificationCompat builder. When an image URL or sender photo URL is present,
 * a new thread downloads it into the expanded view before posting; otherwise posting happens at
 * once. initiateNotification serves both paths: it attaches a tap intent that opens MainActivity
 * with the link, creates the high-importance channel and posts under a random id.
 */
package com.sollatec.fokre;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Random;

/**
 * The unqualified GCM_ type codes matched in generateNotification's switch come from the
 * implemented Constants interface.
 */
public class MyFcmListenerServiceCustom extends FirebaseMessagingService implements Constants {
    /**
     * The builder and the channel created in initiateNotification share this id. On API 26+ a
     * notification is only shown if a channel with its id exists, so the channel is created before
     * notify is called.
     */
    private static final String CHANNEL_ID = "default_channel_fokre";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Only the data payload is read; the message's own notification fields are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Map data = message.getData();
        Log.e("Message", "Could not parse malformed JSON: \"" + data + "\"");
        // The application context is passed because the download threads started in
        // generateNotification keep using it after this callback has returned.
        generateNotification(getApplicationContext(), data);
        } else {
            Log.e("Message", "Could not parse malformed JSON: Version Is Not Sufficient");
        }
    }

    @Override
    public void onNewToken(String s) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The refreshed token is only logged; nothing here stores it or sends it anywhere.
        Log.d("TAG", "Refreshed token: " + s);
        } else {
            Log.e("Message", "Could not parse malformed JSON: Version Is Not Sufficient");
        }
    }

    @Override
    public void onDeletedMessages() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // sendNotification only logs, so deleted-message and upstream-sent events produce log
        // lines, not visible notifications.
        sendNotification("Deleted messages on server");
        } else {
            Log.e("Message", "Could not parse malformed JSON: Version Is Not Sufficient");
        }
    }
    @Override
    public void onMessageSent(String msgId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        sendNotification("Upstream message sent. Id=" + msgId);
        } else {
            Log.e("Message", "Could not parse malformed JSON: Version Is Not Sufficient");
        }
    }

    /**
     * Writes the text to the error log on API 26+ and displays nothing to the user.
     */
    private void sendNotification(String message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Log.e("Message", "Could not parse malformed JSON: \"" + message + "\"");
        } else {
            Log.e("Message", "Could not parse malformed JSON: Version Is Not Sufficient");
        }
    }

    /**
     * Create and show custom notification containing the received FCM message.
     *
     * @param context application's context.
     * @param data    message
     */


    private static void generateNotification(Context context, Map data) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A one-element array so the lambdas below can pass a slot that initiateNotification
            // fills in. A captured local must be effectively final, but an array element can still
            // be assigned.
            NotificationChannel[] notificationChannel = {
                    null};
            // "msg", "type", "id" and "accountId" are read without containsKey checks, so a
            // payload missing any of them throws a NullPointerException from toString and no
            // notification is posted.
            String title = data.get("msg").toString();
            String link = "";
            String imageUrl = "";
            String messageContent = "";
            if (data.containsKey("link")) {
                link = data.get("link").toString();
            }
            if (data.containsKey("imageUrl")) {
                imageUrl = data.get("imageUrl").toString();
            }
            if (data.containsKey("messageContent")) {
                messageContent = data.get("messageContent").toString();
            }
            // type must be a decimal integer string; otherwise parseInt throws
            // NumberFormatException before anything is built.
            String type = data.get("type").toString();
            String idFromfcm = data.get("id").toString();
            String accountIdFromFcm = data.get("accountId").toString();
            String msgFromUserFullname = "";
            String msgMessage = "";
            String userPhotoUrl = "";
            // Chat messages (type 9) carry the sender's details
            if (Integer.parseInt(type) == GCM_NOTIFY_MESSAGE) {
                // In chat payloads, msgId, msgFromUserId, msgFromUserState, msgFromUserVerify,
                // msgCreateAt, msgDate, msgTimeAgo and msgRemoveAt are required and throw if
                // absent. The full name, photo URL and message text go into the outer variables
                // for the title and banner.
                Log.e("TAG", "generateNotification: "+data.toString());
                String msgId = data.get("msgId").toString();
                String msgFromUserId = data.get("msgFromUserId").toString();
                String msgFromUserState = data.get("msgFromUserState").toString();
                String msgFromUserVerify = data.get("msgFromUserVerify").toString();
                String msgFromUserUsername = "";
                String msgImgUrl = "";
                if (data.containsKey("msgFromUserUsername")) {
                    msgFromUserUsername = data.get("msgFromUserUsername").toString();
                }
                if (data.containsKey("msgFromUserFullname")) {
                    msgFromUserFullname = data.get("msgFromUserFullname").toString();
                }
                if (data.containsKey("msgFromUserPhotoUrl")) {
                    userPhotoUrl = data.get("msgFromUserPhotoUrl").toString();
                }
                if (data.containsKey("msgMessage")) {
                    msgMessage = data.get("msgMessage").toString();
                }
                if (data.containsKey("msgImgUrl")) {
                    msgImgUrl = data.get("msgImgUrl").toString();
                }
                String msgCreateAt = data.get("msgCreateAt").toString();
                String msgDate = data.get("msgDate").toString();
                String msgTimeAgo = data.get("msgTimeAgo").toString();
                String msgRemoveAt = data.get("msgRemoveAt").toString();
            }
            Log.e("TAG", "generateNotification: " + Integer.valueOf(type));
            // The switch mainly decides whether to go on: any listed type continues and any other
            // returns. Only the message case rewrites the title; for example, full name "Sam" and
            // text "hi" give the title "Sam: hi".
            switch (Integer.parseInt(type)) {
                case GCM_NOTIFY_SYSTEM:
                case GCM_NOTIFY_CUSTOM:
                    break;
                case GCM_NOTIFY_LIKE:
                    context.getString(R.string.label_gcm_like);
                    break;
                case GCM_NOTIFY_COMMENT:
                    context.getString(R.string.label_gcm_comment);
                    break;
                case GCM_NOTIFY_FOLLOWER:
                    context.getString(R.string.label_gcm_friend_request);
                    break;
                case GCM_NOTIFY_PERSONAL:
                    break;
                case GCM_NOTIFY_MESSAGE:
                    context.getString(R.string.label_gcm_message);
                    title = msgFromUserFullname + ": " + msgMessage;
                    break;
                case GCM_NOTIFY_COMMENT_REPLY:
                    context.getString(R.string.label_gcm_comment_reply);
                    break;
                case GCM_FRIEND_REQUEST_ACCEPTED:
                    context.getString(R.string.label_gcm_friend_request_accepted);
                    break;
                case GCM_NOTIFY_GIFT:
                    context.getString(R.string.label_gcm_gift);
                    break;
                case GCM_NOTIFY_IMAGE_COMMENT_REPLY:
                    context.getString(R.string.label_gcm_comment_reply);
                    break;
                case GCM_NOTIFY_IMAGE_COMMENT:
                    context.getString(R.string.label_gcm_comment);
                    break;
                case GCM_NOTIFY_IMAGE_LIKE:
                    context.getString(R.string.label_gcm_like);
                    break;
                case GCM_NOTIFY_PROFILE_PHOTO_REJECT:
                    context.getString(R.string.label_gcm_profile_photo_reject);
                    break;
                case GCM_NOTIFY_PROFILE_COVER_REJECT:
                    context.getString(R.string.label_gcm_profile_cover_reject);
                    break;
                default:
                    // Unknown types show no notification
                    return;
            }


            // A resource URI for the raw notification sound, passed to the builder's setSound.
            String android_uri = "android.resource://" + context.getPackageName() + "/" + R.raw.notification;
            Uri uri = Uri.parse(android_uri);

            // Both layouts use the same view ids (image, title, content), so they are filled
            // identically; the big layout also has a banner view.
            RemoteViews collapsedView = new RemoteViews(context.getPackageName(),
                    R.layout.custom_notification_layout);


            collapsedView.setImageViewResource(R.id.image, R.drawable.ic_icon_notification);
            collapsedView.setTextViewText(R.id.title, title);
            collapsedView.setTextViewText(R.id.content, messageContent);

            // The expanded view becomes the big content view only after an image download
            // succeeds. Otherwise the notification has just the collapsed view.
            RemoteViews expandedView = new RemoteViews(context.getPackageName(),
                    R.layout.custom_notification_layout_big);


            expandedView.setImageViewResource(R.id.image, R.drawable.ic_icon_notification);
            expandedView.setTextViewText(R.id.title, title);
            expandedView.setTextViewText(R.id.content, messageContent);


            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_icon_notification)
                    .setColorized(true)
                    .setCustomContentView(collapsedView)
                    .setAutoCancel(true)
                    .setSound(uri);
            Log.e("TAG", "generateNotification: link: "+link);
            // A non-empty imageUrl takes precedence over the sender photo. A chat message carrying
            // both shows imageUrl as the banner.
            if (imageUrl.length() > 0) {
                // Copies into effectively final locals so the lambda can capture them, because
                // link and imageUrl are reassigned above.
                String finalImageUrl = imageUrl;
                String finalLink = link;
                // The notification is posted from this new thread, only after the download ends or
                // fails. The builder and views are touched only by this thread from here on.
                new Thread(() -> {
                        try {

                            URL url = new URL(finalImageUrl);

                            InputStream stream = url.openStream();
                            // decodeStream returns null when the bytes are not a decodable image,
                            // and the banner then receives a null bitmap.
                            Bitmap bigPicture = BitmapFactory.decodeStream(stream);
                            stream.close();
                            expandedView.setImageViewBitmap(R.id.banner, bigPicture);
                            expandedView.setViewVisibility(R.id.banner, View.VISIBLE);

                            builder.setCustomBigContentView(expandedView);

                            initiateNotification(context, finalLink, notificationChannel, builder);

                        } catch (IOException e) {
                            // On any IOException, including a malformed URL, the notification is
                            // still posted, but without the expanded banner view.
                            e.printStackTrace();
                            initiateNotification(context, finalLink, notificationChannel, builder);

                        }
                }).start();
            }else if(userPhotoUrl.length()>0){
                // The same download-then-post flow as above, using the sender's photo as the
                // banner.
                String finalImageUrl = userPhotoUrl;
                String finalLink = link;
                new Thread(() -> {
                        try {
                            Log.e("TAG", "generateNotification: setting UserPhotoUrl :"+finalImageUrl);
                            URL url = new URL(finalImageUrl);

                            InputStream stream = url.openStream();
                            Bitmap bigPicture = BitmapFactory.decodeStream(stream);
                            stream.close();
                            expandedView.setImageViewBitmap(R.id.banner, bigPicture);
                            expandedView.setViewVisibility(R.id.banner, View.VISIBLE);

                            builder.setCustomBigContentView(expandedView);

                            initiateNotification(context, finalLink, notificationChannel, builder);

                        } catch (IOException e) {
                            e.printStackTrace();
                            initiateNotification(context, finalLink, notificationChannel, builder);
                        }
                }).start();
            } else {
                // With no image to fetch, the notification is posted at once on the calling
                // thread.
                initiateNotification(context, link, notificationChannel, builder);
            }


        } else {
            Log.e("Message", "Could not parse malformed JSON: Version Is Not Sufficient");
        }
    }

    /**
     * Finishes and posts a prepared builder. Each call overwrites notificationChannel[0] with a
     * fresh channel object for the same CHANNEL_ID.
     */
    public static void initiateNotification(Context context, String link, NotificationChannel[] notificationChannel, NotificationCompat.Builder builder) {
        String channelName = context.getString(R.string.channel_name);
        Intent newIntent = new Intent(context, MainActivity.class);
        newIntent.putExtra("url", link);
        // CLEAR_TOP with SINGLE_TOP: if MainActivity is already in the task, activities above it
        // are removed and the existing instance receives this intent through onNewIntent instead
        // of a new instance being created.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder
                .create(context);
        // Adds the parent activities declared in the manifest for MainActivity, so Back from the
        // opened screen follows that hierarchy.
        stackBuilder.addParentStack(MainActivity.class);

// Adds the Intent that starts the Activity to the top of the stack
        stackBuilder.addNextIntent(newIntent);
        PendingIntent intent;
        // API 31+ requires an explicit mutability flag. The random request code gives each
        // notification its own PendingIntent; intents that differ only in extras would otherwise
        // match, and a later link could replace an earlier one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            intent = stackBuilder.getPendingIntent(
                    new Random().nextInt(),
                    PendingIntent.FLAG_IMMUTABLE
            );
        } else {
            intent = stackBuilder.getPendingIntent(
                    new Random().nextInt(),
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
        }
        builder.setContentIntent(intent);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If a channel with this id already exists, createNotificationChannel keeps its
            // existing sound, importance and vibration settings and only updates user-visible text
            // such as the name.
            notificationChannel[0] = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel[0].enableLights(true);
            notificationChannel[0].setLightColor(Color.RED);
            notificationChannel[0].setShowBadge(true);
            notificationChannel[0].enableVibration(true);
            // The channel, not the builder's setSound, gives the sound from Android 8.0 on.
            notificationChannel[0].setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notification), Notification.AUDIO_ATTRIBUTES_DEFAULT);

            mNotificationManager.createNotificationChannel(notificationChannel[0]);
        }

        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        builder.setAutoCancel(true);
        builder.setColor(context.getResources().getColor(R.color.colorAccent));
        Notification notification = builder.build();

        // A random id gives each message its own entry instead of replacing the previous
        // notification; two equal random ids would make the later one replace the earlier one.
        mNotificationManager.notify(new Random().nextInt(), notification);
    }

    /*
     * To get a Bitmap image from the URL received
     * */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        // Downloads a URL over HttpURLConnection and decodes it into a Bitmap. It returns null
        // below API 26, on any exception, or when the data is not an image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                input.close();
                return bitmap;
            } catch (Exception e) {
                // Catching Exception rather than IOException also turns runtime failures, such as
                // a bad cast or decode error, into a null result.
                Log.e("awesome", "Error in getting notification image: " + e.getLocalizedMessage());
                return null;
            }
        } else {
            Log.e("Message", "Could not parse malformed JSON: Version Is Not Sufficient");
            return null;
        }
    }


}
