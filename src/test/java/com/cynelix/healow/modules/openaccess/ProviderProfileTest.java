package com.cynelix.healow.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.utilities.CommonUtilities;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProviderProfileTest {

    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theProfileListsItsPracticeWhoseAvailabilitiesOpenOnTheirTap() throws Exception {
        ProviderProfileActivity screen = openProfile(null);
        TextView practice = screen.findViewById(R.id.facility_name);
        assertEquals("Main St clinic", practice.getText().toString());
        assertTrue(practice.isShown());
        View previousDays = screen.findViewById(R.id.arrow_left);
        assertFalse(previousDays.isShown());

        screen.findViewById(R.id.toggle_availabilities).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(previousDays.isShown());
    }

    @Test
    public void aSlotAnswerWithoutAResponseStillLetsTheUserPickADate() throws Exception {
        // the slot search is answered with a passing status (its compared literal is hidden, "") and no response
        ProviderProfileActivity screen = openProfile("{\"status\":\"\"}");
        screen.findViewById(R.id.toggle_availabilities).performClick();
        settle();
        assertTrue(screen.findViewById(R.id.noApptRequestMessage).isShown());    // the no-availability row
        screen.findViewById(R.id.search).performClick();    // the calendar opens once a slot answer is kept
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    /** Opens the profile from a search against a local server; a slot answer, when given, answers the POSTs. */
    private ProviderProfileActivity openProfile(String slotAnswer) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = (slotAnswer != null && "POST".equals(exchange.getRequestMethod()) ? slotAnswer
                    : "{\"status\":\"success\",\"response\":{\"fname\":\"John\",\"lname\":\"Doe\",\"npi\":\"123\","
                    + "\"appt_facilities\":[{\"apu_id\":7,\"fac_id\":3,\"name\":\"Main St clinic\",\"city\":\"Town\",\"distance\":2.5}]}}")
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

        // opened from a search (the extra's key is hidden, empty)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProviderProfileActivity.class).putExtra("", true);
        ProviderProfileActivity screen = Robolectric.buildActivity(ProviderProfileActivity.class, intent).setup().visible().get();
        settle();
        return screen;
    }

    private static void settle() throws InterruptedException {
        for (int wait = 0; wait < 40; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
