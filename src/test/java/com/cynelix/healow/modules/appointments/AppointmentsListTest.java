package com.cynelix.healow.modules.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class AppointmentsListTest {

    private HttpServer server;

    @After
    public void stopServerAndSignOut() {
        server.stop(0);
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void theServersAppointmentIsListedOpensItsDetailAndIsListedAgainAfterAChangeThere() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicReference<String> listRequest = new AtomicReference<>();
        AtomicInteger listRequests = new AtomicInteger();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/41")) {
                listRequest.set(path);    // the user's list (the path names are hidden: base + uid + query)
                listRequests.incrementAndGet();
            }
            byte[] body = ("{\"status\":\"success\",\"response\":{\"appointments\":[{\"encounter_id\":\"enc-1\","
                    + "\"date\":\"2026-12-20\",\"start_time\":\"10:00:00\",\"utc_date\":\"2026-12-20 16:00:00\","
                    + "\"provider_fname\":\"John\",\"provider_lname\":\"Doe\",\"provider_npi\":\"1234567890\","
                    + "\"reason\":\"checkup\",\"portal_id\":\"9\",\"apu_id\":\"7\",\"facility_id\":\"7\","
                    + "\"visit_type\":\"office\",\"televisit_flag\":\"0\",\"patient_notes\":\"bring x-rays\","
                    + "\"facility_details\":{\"name\":\"Main St clinic\",\"fullAddress\":\"1 Main St\"}}]}}")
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
        // a signed-in user with an account at a practice: the list is asked for in the user's time zone
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        profile.last_name = "lee";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);
        LocalPortalUser portal = new LocalPortalUser();
        portal.setPortalUid(9);
        portal.setPortalApuId(7);
        portal.setAuthorised(true);
        portal.setAccessToken("ptoken-9");
        portal.setPortalUrl(base);
        db.dispatch(44, portal, 41, 41);

        AppointmentsFragmentActivity screen = Robolectric.buildActivity(AppointmentsFragmentActivity.class).setup().visible().get();
        ListView list = screen.findViewById(R.id.listMyApts);
        for (int wait = 0; wait < 100 && list.getAdapter() == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // the user's time zone goes with the request (its charset name is hidden: the default charset encodes it)
        String zone = URLEncoder.encode(TimeZone.getDefault().getID(), StandardCharsets.UTF_8.name());
        assertTrue(String.valueOf(listRequest.get()), String.valueOf(listRequest.get()).contains(zone));
        ListAdapter rows = list.getAdapter();
        assertNotNull(rows);
        assertEquals(1, rows.getCount());
        ShadowLooper.idleMainLooper();
        View row = list.getChildAt(0);
        // an office visit: the row carries no televisit label
        assertFalse(row.findViewById(R.id.tvLblTelevisit).isShown());
        // the user's notes on it show as the row's note icon
        View note = row.findViewById(R.id.imgApptNoteIcon);
        assertTrue(note.isShown() && note.getHeight() > 0);
        assertEquals("Main St clinic", ((TextView) row.findViewById(R.id.txtPracticeNameApt)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyAppointmentDetail.class.getName(), detail.getComponent().getClassName());

        // the detail screen answers OK after the user changed its notes: the list asks the server again
        shadowOf(screen).receiveResult(detail, Activity.RESULT_OK, null);
        for (int wait = 0; wait < 100 && listRequests.get() < 2; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, listRequests.get());
    }
}
