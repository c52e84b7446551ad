package com.cynelix.healow.modules.televisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.appointments.TelevisitAppointment;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.opentok.android.Session;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TelevisitWaitingRoomTest {

    private HttpServer server;

    @After
    public void signOut() {
        if (server != null) {
            server.stop(0);
        }
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void theWaitingRoomShowsItsButtonsWithTheChatAndRetryClosed() {
        TelevisitCallActivity call = theWaitingRoomOfASignedInUser();
        assertTrue(call.chatContainer.getChildCount() > 0);
        TextView connecting = call.findViewById(R.id.tvconnectingtext);
        assertEquals(call.getString(R.string.televisit_please_wait_connecting_to_doctor), connecting.getText().toString());
        assertTrue(connecting.isShown() && connecting.getHeight() > 0 && connecting.getGlobalVisibleRect(new Rect()));
        // the chat button and the four call controls show their art before any publisher or chat
        for (int id : new int[] {R.id.imgrightoption, R.id.endCall, R.id.mutePublisher, R.id.playPublisher, R.id.swapCamera}) {
            ImageView button = call.findViewById(id);
            assertTrue(button.isShown() && button.getDrawable() != null && button.getWidth() > 0 && button.getHeight() > 0);
        }
        // the chat and RETRY stay closed until the code opens them
        assertFalse(call.chatContainer.isShown());
        assertFalse(call.retryButton.isShown());
        // the reconnect popup stays gone until the session reconnects, and reads over the call
        assertFalse(call.internetPopup.isShown());
        call.new ReconnectionHandler().onReconnecting(new Session(call, "", "s"));
        assertTrue(call.internetPopup.isShown());
        assertNotNull(call.internetPopup.getBackground());
        new TelevisitCallActivityReconnectTimer(call, 0, 1).onFinish();
        assertTrue(call.retryButton.isShown());
    }

    @Test
    public void whenTheReconnectTimeRunsOutWithNoNetworkUnableToReconnectStays() {
        TelevisitCallActivity call = theWaitingRoomOfASignedInUser();
        // the call drops and the network stays down for the whole reconnect time (155 s, a retry each 30 s)
        shadowOf(call.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        call.startReconnectTimer();
        ShadowLooper.idleMainLooper(160, TimeUnit.SECONDS);
        assertEquals(call.getString(R.string.televisit_unable_to_reconnect), call.internetPopupText.getText().toString());
        assertTrue(call.retryButton.isShown());
    }

    @Test
    public void retryAfterAFailedSessionRequestAsksForTheSessionAgain() throws Exception {
        // the practice's server fails every session-details request
        AtomicInteger asked = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);
        LocalPortalUser portal = new LocalPortalUser();
        portal.setPortalUid(9);
        portal.setPortalApuId(7);
        portal.setAuthorised(true);
        portal.setAccessToken("ptoken-9");
        portal.setPortalUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        db.dispatch(44, portal, 41, 41);
        // the signed-in user's own appointment (no apu id); its extra name is hidden: ""
        TelevisitAppointment appointment = new TelevisitAppointment();
        appointment.apu_id = "";
        TelevisitCallActivity call = Robolectric.buildActivity(TelevisitCallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TelevisitCallActivity.class).putExtra("", appointment))
                .setup().visible().get();
        for (int wait = 0; wait < 100 && asked.get() == 0; wait++) {
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int before = asked.get();
        assertTrue(before > 0);
        // the reconnect time runs out and RETRY shows; a tap asks for the session again
        new TelevisitCallActivityReconnectTimer(call, 0, 1).onFinish();
        call.retryButton.performClick();
        for (int wait = 0; wait < 100 && asked.get() == before; wait++) {
            Thread.sleep(50);
        }
        assertTrue(asked.get() > before);
    }

    private static TelevisitCallActivity theWaitingRoomOfASignedInUser() {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);

        TelevisitCallActivity call = Robolectric.buildActivity(TelevisitCallActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return call;
    }
}
