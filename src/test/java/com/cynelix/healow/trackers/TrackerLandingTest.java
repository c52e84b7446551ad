package com.cynelix.healow.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.marketplace.MarketPlace;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.trackers.activity.ActivityFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class TrackerLandingTest {

    private HttpServer server;
    private volatile String trackers;

    @Before
    public void startServerAndSignIn() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // one answer for the refresh and the trackers' data
            byte[] body = ("{\"status\":\"\",\"response\":{\"data\":{" + trackers + "}}}").getBytes(StandardCharsets.UTF_8);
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
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);
    }

    @After
    public void stopServerAndSignOut() {
        server.stop(0);
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    private static TrackerLandingActivity dashboard() throws Exception {
        TrackerLandingActivity screen = Robolectric.buildActivity(TrackerLandingActivity.class).setup().visible().get();
        for (int wait = 0; wait < 40; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return screen;
    }

    @Test
    public void withDataEachCardShowsItsTitleAndOpensItsTrackerWithoutAddTrackers() throws Exception {
        trackers = "\"steps\":{\"actual\":\"4200\",\"goal\":\"10000\",\"past_30days\":\"120000\",\"percent_completed\":\"42\"},"
                + "\"activity\":{\"activity_effort\":[{\"effort_level\":\"3\",\"sum\":\"45\"}]}";
        TrackerLandingActivity screen = dashboard();
        assertFalse(screen.findViewById(R.id.btnAddTrackers).isShown());
        View activity = screen.findViewById(R.id.linActivityTrackerLayout);
        assertTrue(activity.isShown() && activity.getHeight() > 0);
        assertTrue(screen.findViewById(R.id.tvLblActivity).isShown());
        assertTrue(screen.findViewById(R.id.txtSteps).isShown());
        // the cards without data go with their titles and legends
        assertFalse(screen.findViewById(R.id.txtBmi).isShown());
        assertFalse(screen.findViewById(R.id.tvLblObese).isShown());
        activity.performClick();
        assertEquals(ActivityFragmentActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutDataAddTrackersShowsAndOpensTheMarket() throws Exception {
        trackers = "";
        TrackerLandingActivity screen = dashboard();
        View add = screen.findViewById(R.id.btnAddTrackers);
        assertTrue(add.isShown());
        assertFalse(screen.findViewById(R.id.tvLblActivity).isShown());
        add.performClick();
        assertEquals(MarketPlace.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
