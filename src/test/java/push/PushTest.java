/*
 * Exercises the push messaging service. Each test delivers messages as messaging-event intents,
 * waits for the service to stop itself with that start id, then reads notification 0 from the
 * shadow notification manager. A message with a title becomes a notification on the "default"
 * channel whose number rises with each message. A data-only message posts nothing. A picture link
 * adds a big-picture style, and a picture that cannot be read leaves a plain notification.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.rennerel.baby_frames.Firebase.FirebaseClass;
import com.rennerel.baby_frames.Splash;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private ServiceController<FirebaseClass> service;
    private NotificationManager manager;

    @Before
    public void setUp() {
        // Only created, not started. Each delivery starts a command on this same instance, so its
        // state carries across deliveries within one test.
        this.service = Robolectric.buildService(FirebaseClass.class).create();
        this.manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The gcm.n. keys carry the notification title and body. A null title leaves both out, giving
     * a data-only message.
     */
    private static Bundle message(String title, String body, String picture) {
        Bundle extras = new Bundle();
        extras.putString("from", "1234567890");
        if (title != null) {
            extras.putString("gcm.n.title", title);
            extras.putString("gcm.n.body", body);
        }
        if (picture != null) {
            extras.putString("picture1", picture);
        }
        return extras;
    }

    // Delivers the message as the messaging intent and waits until the service's worker is done with it.
    private Notification deliver(Bundle extras, int startId) throws InterruptedException {
        // startCommand gets flags 0 and the given start id; the loop below waits for that id to
        // reach stopSelf.
        this.service.withIntent(new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(extras)).startCommand(0, startId);
        // Ten seconds; after that the assertion fails the test instead of letting it hang.
        long deadline = System.currentTimeMillis() + 10000;
        while (shadowOf(this.service.get()).getStopSelfId() != startId) {
            assertTrue("message not handled", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            // Runs whatever has been posted to the main looper so the delivery can finish.
            ShadowLooper.idleMainLooper();
        }
        // The service posts under id 0; when nothing was posted this is null.
        return shadowOf(this.manager).getNotification(0);
    }

    @Test
    public void notificationMessagesArePostedWithCountingBadge() throws Exception {
        Notification first = deliver(message("New frames", "Ten new frames to try", null), 1);
        assertEquals("New frames", first.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ten new frames to try", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("default", first.getChannelId());
        assertNotNull(this.manager.getNotificationChannel("default"));
        // The first message sets the number to 1, and the notification cancels itself when tapped.
        assertEquals(1, first.number);
        assertTrue((first.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertNotNull(first.getSmallIcon());
        // Tapping the notification opens the splash screen.
        assertEquals(Splash.class.getName(), shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());

        Notification second = deliver(message("Stickers", "New stickers", null), 2);
        // The second message replaces the first under the same id, so one notification remains,
        // and its number counts both as 2.
        assertEquals(1, shadowOf(this.manager).size());
        assertEquals(2, second.number);
    }

    @Test
    public void dataOnlyMessagePostsNothingAndTokenIsLogged() throws Exception {
        // A picture with no title still counts as data-only: deliver returns null.
        assertNull(deliver(message(null, null, "file:/nowhere.png"), 1));
        assertEquals(0, shadowOf(this.manager).size());
        // The service logs its token under this tag; the first entry starts with the prefix.
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMessaging_1").get(0).msg.startsWith("Refreshed token: "));
    }

    @Test
    public void pictureAddsBigPictureStyleAndMissingPictureOnlyDropsIt() throws Exception {
        // An 8 by 8 PNG in the cache directory, reached through a file URI.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Notification withPicture = deliver(message("Frame", "See it", picture.toURI().toString()), 1);
        // The template extra holds the style's class name.
        assertEquals("android.app.Notification$BigPictureStyle", withPicture.extras.getString(Notification.EXTRA_TEMPLATE));
        // With a picture, the body is also set as the summary text.
        assertEquals("See it", withPicture.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());

        File missing = new File(picture.getParentFile(), "missing.png");
        // The missing file is passed as a picture link; the title still shows, but no style is
        // applied.
        Notification without = deliver(message("Plain", "No picture", missing.toURI().toString()), 2);
        assertEquals("Plain", without.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(without.extras.getString(Notification.EXTRA_TEMPLATE));
    }
}
