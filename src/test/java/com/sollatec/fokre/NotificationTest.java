/*
 * Drives MyFcmListenerServiceCustom with data messages and inspects what the NotificationManager
 * shadow holds afterwards. Messages without a picture are posted before handleIntent returns, so
 * those tests read the shadow at once. Messages with an image or photo URL are posted from another
 * thread and go through awaitNotification. Pictures come from a local HttpServer that serves the
 * app's notification icon, and refusedUrl gives an address where nothing listens, which drives the
 * failed-fetch path.
 */
package com.sollatec.fokre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;

/** Delivers data messages as FCM does: handleIntent with a RECEIVE intent and string extras. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private Application app;
    private NotificationManager manager;
    private MyFcmListenerServiceCustom service;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        service = Robolectric.setupService(MyFcmListenerServiceCustom.class);
        byte[] png;
        // The server returns these bytes. The last test checks that getBitmapfromUrl decodes them
        // to a bitmap 48 pixels wide.
        try (InputStream in = app.getResources().openRawResource(R.drawable.ic_icon_notification)) {
            png = in.readAllBytes();
        }
        // Port 0 lets the system choose a free port, and pictureUrl reads back the port that was
        // actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/picture.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String pictureUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png";
    }

    private static String refusedUrl() throws Exception {
        int port;
        // Binds a free port and closes the socket before returning, so nothing is expected to be
        // listening there and the fetch fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        return "http://127.0.0.1:" + port + "/picture.png";
    }

    private void deliver(String... keysAndValues) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // Reads the arguments as key and value pairs. With an odd count the last key has no value,
        // and keysAndValues[i + 1] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        service.handleIntent(intent);
    }

    /**
     * LIKE is type 3 and has a link for the tap to open. CHAT is type 9, and each test adds the
     * sender name and text to it.
     */
    private static final String[] LIKE = {"type", "3", "msg", "Ana liked your photo", "id", "17", "accountId", "5",
            "link", "https://mobile.shop.example/post/17", "messageContent", "Summer sale"};
    private static final String[] CHAT = {"type", "9", "msg", "New message", "id", "30", "accountId", "5",
            "msgId", "301", "msgFromUserId", "8", "msgFromUserState", "0", "msgFromUserVerify", "0",
            "msgCreateAt", "1700000000", "msgDate", "2026-12-16", "msgTimeAgo", "now", "msgRemoveAt", "0"};

    /** Delivers the message's keys and values followed by more. */
    private void deliverWith(String[] message, String... more) {
        // For example, LIKE's 12 strings plus "imageUrl" and its value give 14, still in key and
        // value order.
        String[] all = new String[message.length + more.length];
        System.arraycopy(message, 0, all, 0, message.length);
        System.arraycopy(more, 0, all, message.length, more.length);
        deliver(all);
    }

    /** The notification that the image thread posts, waited for with a deadline. */
    private Notification awaitNotification() throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds. If nothing arrives, the size check below fails
        // with 0 instead of the test hanging.
        long deadline = System.currentTimeMillis() + 10_000;
        while (shadowOf(manager).getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Requires exactly one notification, so a thread that posted twice also fails.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private String textOf(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aLikeIsPostedOnTheAppsChannelAndOpensItsLink() {
        deliverWith(LIKE);

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("default_channel_fokre", notification.getChannelId());
        NotificationChannel channel = manager.getNotificationChannel("default_channel_fokre");
        // The channel carries the app's own name string, so it must exist by the time the first
        // message is posted.
        assertEquals(app.getString(R.string.channel_name), channel.getName().toString());
        // From Android 8.0 a notification sounds as its channel says.
        assertEquals(Uri.parse("android.resource://com.sollatec.fokre/" + R.raw.notification), channel.getSound());

        // The RemoteViews are inflated into a throwaway parent so that their TextViews can be read
        // back.
        View collapsed = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Ana liked your photo", textOf(collapsed, R.id.title));
        assertEquals("Summer sale", textOf(collapsed, R.id.content));
        assertNull(notification.bigContentView);

        Intent[] opened = shadowOf(notification.contentIntent).getSavedIntents();
        // The last saved intent is the one that ends up on top when the PendingIntent starts
        // several activities.
        Intent tap = opened[opened.length - 1];
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://mobile.shop.example/post/17", tap.getStringExtra("url"));
    }

    @Test
    public void aChatMessageIsTitledWithTheSenderAndTheMessage() {
        deliverWith(CHAT, "msgFromUserFullname", "Ana", "msgMessage", "hello");

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The title joins msgFromUserFullname and msgMessage with ": " and ignores msg.
        assertEquals("Ana: hello", textOf(notification.contentView.apply(app, new FrameLayout(app)), R.id.title));
    }

    @Test
    public void anUnknownTypePostsNothing() {
        // Type 4 is not one of the handled types, so no notification is posted.
        deliver("type", "4", "msg", "?", "id", "1", "accountId", "5");

        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void aServedPictureAddsTheExpandedView() throws Exception {
        deliverWith(LIKE, "imageUrl", pictureUrl());

        Notification notification = awaitNotification();
        assertNotNull(notification.bigContentView);
        View expanded = notification.bigContentView.apply(app, new FrameLayout(app));
        // The banner is GONE as inflated, so VISIBLE shows that the service turned it on after
        // fetching the picture.
        assertEquals(View.VISIBLE, expanded.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void aPictureThatCannotBeFetchedStillPostsTheCollapsedView() throws Exception {
        deliverWith(LIKE, "imageUrl", refusedUrl());

        Notification notification = awaitNotification();
        assertNotNull(notification.contentView);
        // A failed fetch drops only the expanded view; the collapsed view is still posted.
        assertNull(notification.bigContentView);
    }

    @Test
    public void aChatMessageWhoseSenderPhotoCannotBeFetchedIsStillPosted() throws Exception {
        deliverWith(CHAT, "msgFromUserPhotoUrl", refusedUrl());

        // A sender photo that fails to load does not stop a chat notification either.
        assertNull(awaitNotification().bigContentView);
    }

    @Test
    public void getBitmapfromUrlDecodesAServedPictureAndGivesNullOnFailure() throws Exception {
        assertEquals(48, service.getBitmapfromUrl(pictureUrl()).getWidth());
        // A refused connection gives null, not an exception.
        assertNull(service.getBitmapfromUrl(refusedUrl()));
    }
}
