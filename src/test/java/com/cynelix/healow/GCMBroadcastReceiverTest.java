package com.cynelix.healow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GCMBroadcastReceiverTest {

    @Test
    public void aReceivedPushMessageIsShownAsANotification() {
        Application app = RuntimeEnvironment.getApplication();
        // the message extra's key is hidden (emptied), so the message stands under ""
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("", "Your lab results are ready");
        new GCMBroadcastReceiver().onReceive(app, push);

        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101);
        assertEquals("Your lab results are ready", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
