package com.cynelix.healow.utilities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.app.Dialog;

import com.cynelix.healow.authentication.HealowGetStartedActivity;
import com.cynelix.healow.pojo.authentication.Environment;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MandatoryUpdateTest {

    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void aSyncAnswerAskingForAMandatoryUpdateLetsTheStartGoOn() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // the compared status literal is hidden (""), so the answer carries that status
            byte[] body = "{\"status\":\"\",\"response\":{\"version\":{\"client_version\":\"99.0.0\",\"mandatory\":1}}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Environment environment = new Environment();
        environment.setName("local");
        environment.setHealowServerUrl(base);
        environment.setP2pUrl(base);
        CommonUtilities.dispatch(93547, environment);

        // the sync request that the start sends for a new user (MainActivity case 7)
        Activity start = Robolectric.buildActivity(HealowGetStartedActivity.class).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        CommonUtilities.dispatch(131822, start, null, 0);
        Dialog shown = before;
        for (int wait = 0; wait < 100 && shown == before; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            shown = ShadowDialog.getLatestDialog();
        }
        // the answer is handled and the start goes on; the versions' separator pattern is hidden, so the versions
        // can't be compared and the app shows its web-service error instead of the update screen
        assertNotSame(before, shown);
        assertFalse(start.isFinishing());
    }
}
