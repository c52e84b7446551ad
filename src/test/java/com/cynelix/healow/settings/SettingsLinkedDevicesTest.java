package com.cynelix.healow.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class SettingsLinkedDevicesTest {

    private HttpServer server;

    @After
    public void stopServerAndSignOut() {
        server.stop(0);
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void linkedDevicesAreLoadedFromTheServerOnResume() throws Exception {
        serveAndSignIn("{\"status\":\"\",\"response\":{\"data\":[{\"vendor_name\":\"fitbit\",\"device_action_name\":\"fitbit\","
                + "\"device_action_id\":\"1\",\"is_linked\":true,\"vendor_display_app\":true}]}}");

        // no PIN prompt is up, so the screen asks the server for the user's devices as it comes to the front
        SettingsLinkedDevices screen = Robolectric.buildActivity(SettingsLinkedDevices.class).setup().get();
        ListView list = screen.findViewById(R.id.listLinkedDevices);
        for (int wait = 0; wait < 100 && list.getAdapter() == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        ListAdapter rows = list.getAdapter();
        assertNotNull(rows);
        // the account's section, then its linked device
        assertEquals(2, rows.getCount());
        TextView name = rows.getView(1, null, list).findViewById(R.id.txtDeviceName);
        assertEquals("fitbit", name.getText().toString());
    }

    @Test
    public void aReplyWithoutResponseForTheLastAccountEndsTheLoading() throws Exception {
        serveAndSignIn("{\"status\":\"\"}");

        SettingsLinkedDevices screen = Robolectric.buildActivity(SettingsLinkedDevices.class).setup().get();
        ListView list = screen.findViewById(R.id.listLinkedDevices);
        for (int wait = 0; wait < 100 && list.getEmptyView() == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // the account has no devices to list: the loading dialog goes and the empty message stands in for the list
        assertFalse(screen.progressDialog.isShowing());
        assertSame(screen.emptyView, list.getEmptyView());
    }

    @Test
    public void aDeviceLogoArrivingAfterTheScreenClosesIsStillSaved() throws Exception {
        serveAndSignIn("{\"status\":\"\",\"response\":{\"data\":[{\"vendor_name\":\"fitbit\",\"device_action_name\":\"fitbit\","
                + "\"device_action_id\":\"1\",\"is_linked\":true,\"vendor_display_app\":true,\"vendor_large_logo_path\":\"logo.png\"}]}}");
        CountDownLatch closed = new CountDownLatch(1);
        server.createContext("/logo.png", exchange -> {
            try {
                closed.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write(new byte[]{1, 2, 3});
            exchange.close();
        });

        ActivityController<SettingsLinkedDevices> controller = Robolectric.buildActivity(SettingsLinkedDevices.class).setup();
        ListView list = controller.get().findViewById(R.id.listLinkedDevices);
        for (int wait = 0; wait < 100 && list.getAdapter() == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // the device's row asks for its logo, and the user leaves the screen before the logo comes
        list.getAdapter().getView(1, null, list);
        controller.pause().stop().destroy();
        closed.countDown();

        HealowDatabase db = HealowDatabase.getInstance();
        for (int wait = 0; wait < 100 && db.dispatch(14904, "fitbit") == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertArrayEquals(new byte[]{1, 2, 3}, (byte[]) db.dispatch(14904, "fitbit"));
    }

    // A local server answering every request with the body, and user 41 signed in with one account.
    private void serveAndSignIn(String reply) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Environment environment = new Environment();
        environment.setName("local");
        environment.setHealowServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        environment.setP2pUrl(environment.getHealowServerUrl());
        CommonUtilities.dispatch(93547, environment);
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        profile.last_name = "lee";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);
    }
}
