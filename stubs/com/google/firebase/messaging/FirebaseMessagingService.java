// Stand-in for Firebase Cloud Messaging's service: each delivered intent's extras become a RemoteMessage handled on a worker thread, and a token made on first start is reported.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pushmessage.RemoteMessage;

public class FirebaseMessagingService extends Service {
    // Messages may do blocking work (downloads), so they never run on the main thread.
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = getSharedPreferences("messaging", MODE_PRIVATE);
        if (!prefs.contains("token")) {
            String token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
            this.worker.execute(() -> onNewToken(token));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
        Handler main = new Handler(Looper.getMainLooper());
        this.worker.execute(() -> {
            try {
                onMessageReceived(new RemoteMessage(extras));
            } finally {
                main.post(() -> stopSelf(startId));
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        this.worker.shutdown();
        super.onDestroy();
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
