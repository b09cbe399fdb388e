/*
 * Turns incoming push messages into a system notification that opens Splash. When the message has
 * no parsed notification or data map, both are rebuilt from the raw bundle and written back onto
 * the message. The optional "picture1" value goes into the launch intent and, when set, is
 * downloaded as a big-picture image. On Android O and later a channel is created before the
 * notification is posted under the fixed id 0.
 */
package com.rennerel.baby_frames.Firebase;

import notificationcompat.BigPictureStyle;
import notificationcompat.NotificationBuilder;

import notificationparams.NotificationParser;

import pushnotification.MessageNotification;

import pushmessage.RemoteMessage;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.rennerel.baby_frames.R;
import com.rennerel.baby_frames.Splash;

import notificationchannels.ChannelBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import collection.ArrayMap;
import collection.Map;

public class FirebaseClass extends FirebaseMessagingService {
    /**
     * Incremented before each post and used as the badge number, so the first notification shows
     * 1; it counts per service instance.
     */
    public int notificationID = 0;

    @Override
    public final void onNewToken(String token) {
        // The refreshed token is only logged and is not sent anywhere.
        Log.d("MyFirebaseMessaging_1","Refreshed token: " + token);
    }





    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        MessageNotification notification = remoteMessage.notification;
        Bundle notification_data = remoteMessage.bundle;

        // Only when no notification is attached and the bundle parses as one is it rebuilt, and it
        // is cached on the message.
        if(notification == null && NotificationParser.isNotification(notification_data)) {
            notification = new  MessageNotification(new NotificationParser(notification_data));
            remoteMessage.notification = notification;
        }

        Map data = remoteMessage.data;

        // Keeps String bundle values except reserved keys; for example from, gcm.n.e and picture1
        // leave only picture1. Values that are not Strings are dropped.
        if(data == null) {
            Map arrayMap = new ArrayMap();
            for(String key : notification_data.keySet()) {
                Object value = notification_data.get(key);

                if(value instanceof String){
                    String strValue = (String) value;

                    if((key.startsWith("google.") || key.startsWith("gcm.") ||
                            key.equals("from")  || key.equals("message_type") ||
                            key.equals("collapse_key"))){
                        // do nothing
                        }else {
                        arrayMap.put(key, strValue);
                            }
                    }
                }
            remoteMessage.data = arrayMap;
            data = arrayMap;
            }

        Log.d("FROM", notification_data.getString("from"));

        // Messages without a notification payload post nothing; the data map built above goes
        // unused.
        if(notification!=null) {

            Bundle b = new Bundle();

            String myPicture1=(String) data.getOrDefault("picture1",null);
            b.putString("picture1", myPicture1);

            Intent intent = new Intent(this, Splash.class);
            intent.putExtras(b);
            PendingIntent pendingIntent;
            // Android S and later require a mutability flag, so FLAG_IMMUTABLE is added there.
            // With request code 0 and FLAG_UPDATE_CURRENT, each message updates the extras of the
            // same pending intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationBuilder builder = new NotificationBuilder(this, "default");
            Notification n = builder.notification;

            builder.contentTitle = NotificationBuilder.limitLength(notification.title);
            String contentText = notification.body;
            builder.contentText = NotificationBuilder.limitLength(contentText);
            builder.setAutoCancel(true);
            // Sound and audio attributes are written straight onto the Notification object.
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            n.sound = defaultSoundUri;
            n.audioStreamType = AudioManager.USE_DEFAULT_STREAM_TYPE;
            n.audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            builder.contentIntent = pendingIntent;
            builder.tickerText = NotificationBuilder.limitLength("Hello");
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
            // Red LED, on 1000 ms and off 300 ms; FLAG_SHOW_LIGHTS makes these timings apply.
            n.ledARGB = 0xffff0000;
            n.ledOnMS = 1000;
            n.ledOffMS = 300;
            n.flags |= 0;
            n.flags |= Notification.FLAG_SHOW_LIGHTS;
            n.defaults = Notification.DEFAULT_VIBRATE;
            builder.number = ++notificationID;
            n.icon = R.mipmap.ic_launcher;
            // The image is fetched on the calling thread; an IOException, including a malformed
            // URL, is printed and the notification is still posted without the big-picture style.
            try {
                String imageUrl = (String) data.getOrDefault("picture1", null);
                if (imageUrl != null && !"".equals(imageUrl)) {
                    URL url = new URL(imageUrl);
                    Bitmap image;
                    try (InputStream in = url.openConnection().getInputStream()) {
                        image = BitmapFactory.decodeStream(in);
                    }
                    BigPictureStyle bigPictureStyle = new BigPictureStyle();
                    IconCompat icon = null;
                    // A stream that fails to decode leaves the picture null while the summary text
                    // is still set.
                    if (image != null) {
                        icon = IconCompat.createWithBitmap(image);
                    }
                    bigPictureStyle.picture = icon;
                    bigPictureStyle.summaryText = NotificationBuilder.limitLength(contentText);
                    bigPictureStyle.summaryTextSet = true;

                    builder.setStyle(bigPictureStyle);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }


            NotificationManager notificationManager = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);

            // Channels exist only from Android O, so the channel is built and registered on each
            // message there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = ChannelBuilder.createChannel();
                ChannelBuilder.applyDescription(notificationChannel);
                ChannelBuilder.applyLights(notificationChannel);
                ChannelBuilder.applyLightColor(notificationChannel);
                ChannelBuilder.applyVibration(notificationChannel);
                ChannelBuilder.applyBadge(notificationChannel);
                ChannelBuilder.applyVisibility(notificationChannel);
                // The vibration pattern alternates off and on durations in milliseconds.
                notificationChannel.setVibrationPattern(new long[]{
                        100, 200, 300, 400, 500});

                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            if (notificationManager != null) {
                // Every post uses id 0, so a new message replaces the previous notification
                // instead of stacking.
                notificationManager.notify(0, builder.build());
            }
        }
        }

    }
