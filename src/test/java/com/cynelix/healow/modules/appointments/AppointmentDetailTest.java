package com.cynelix.healow.modules.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.appointments.Appointment;
import com.cynelix.healow.pojo.appointments.Appointments;
import com.cynelix.healow.pojo.appointments.FacilityDetail;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class AppointmentDetailTest {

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
    public void tappingTheFacilityAddressOpensTheMapOnBothDetailScreens() {
        signIn();
        Appointments past = new Gson().fromJson("{\"encounter_id\":\"enc-1\",\"portal_id\":\"9\",\"apu_id\":\"7\","
                + "\"provider_fname\":\"John\",\"provider_lname\":\"Doe\","
                + "\"facility_details\":{\"name\":\"Main St clinic\",\"fullAddress\":\"1 Main St\"}}", Appointments.class);
        assertEquals(MyAppointmentsMapActivity.class.getName(), addressTapOpens(MyAppointmentDetail.class, past));

        Appointment upcoming = new Gson().fromJson("{}", Appointment.class);
        upcoming.facilityDetail = new Gson().fromJson("{\"name\":\"Main St clinic\",\"fullAddress\":\"1 Main St\"}",
                FacilityDetail.class);
        assertEquals(MyAppointmentsMapActivity.class.getName(), addressTapOpens(AppointmentUpcomingActivity.class, upcoming));
    }

    @Test
    public void tappingThePracticePhoneCallsItOnBothDetailScreens() {
        signIn();
        String facility = "{\"name\":\"Main St clinic\",\"fullAddress\":\"1 Main St\",\"phone\":\"2125550100\"}";
        Appointments past = new Gson().fromJson("{\"encounter_id\":\"enc-1\",\"portal_id\":\"9\",\"apu_id\":\"7\","
                + "\"facility_details\":" + facility + "}", Appointments.class);
        assertEquals("2125550100", phoneTapDials(MyAppointmentDetail.class, past));

        Appointment upcoming = new Gson().fromJson("{}", Appointment.class);
        upcoming.facilityDetail = new Gson().fromJson(facility, FacilityDetail.class);
        assertEquals("2125550100", phoneTapDials(AppointmentUpcomingActivity.class, upcoming));
    }

    @Test
    public void anOfficeVisitOpensItsReminderAndNotesAndAReservedOneSaysItIsReserved() {
        signIn();
        Appointments office = new Gson().fromJson("{\"encounter_id\":\"enc-1\",\"portal_id\":\"9\",\"apu_id\":\"7\","
                + "\"provider_fname\":\"John\",\"provider_lname\":\"Doe\",\"televisit_flag\":\"0\","
                + "\"facility_details\":{\"name\":\"Main St clinic\",\"fullAddress\":\"1 Main St\"}}", Appointments.class);
        Activity screen = open(MyAppointmentDetail.class, office);
        assertFalse(screen.findViewById(R.id.tvLblStarttelevisitcall).isShown());
        assertFalse(screen.findViewById(R.id.tvLblReserved_appt).isShown());
        View reminder = screen.findViewById(R.id.addReminder);
        assertTrue(reminder.isShown() && reminder.getHeight() > 0);
        reminder.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        View notes = screen.findViewById(R.id.noteEdit);
        assertTrue(notes.isShown() && notes.getHeight() > 0);
        notes.performClick();
        assertEquals(ApptNotesEdit.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        office.oa_reserved_appt = "";    // the reserved flag is hidden (empty), as the screen compares it
        screen = open(MyAppointmentDetail.class, office);
        assertTrue(screen.findViewById(R.id.tvLblReserved_appt).isShown());
        assertFalse(screen.findViewById(R.id.tvLblReminder).isShown());
        assertFalse(screen.findViewById(R.id.tvLblMyNotes).isShown());
    }

    @Test
    public void anUpcomingAppointmentWithoutItsFacilityAsksThePracticeWithThePortalsToken() throws Exception {
        BlockingQueue<String> forms = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            forms.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        signIn();
        LocalPortalUser portal = new LocalPortalUser();
        portal.setPortalUid(9);
        portal.setPortalApuId(7);
        portal.setAuthorised(true);
        portal.setAccessToken("ptoken-9");
        portal.setPortalUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        HealowDatabase.getInstance().dispatch(44, portal, 41, 41);

        open(AppointmentUpcomingActivity.class, new Gson().fromJson("{\"facilityId\":\"7\"}", Appointment.class));
        String form = null;
        for (int wait = 0; wait < 100 && form == null; wait++) {
            ShadowLooper.idleMainLooper();
            form = forms.poll(50, TimeUnit.MILLISECONDS);
        }
        // the form's field names are hidden (all ""): the last one put, the portal's access token, stands
        assertEquals("=ptoken-9", form);
    }

    private static void signIn() {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);
    }

    private static Activity open(Class<? extends Activity> screenClass, Parcelable appointment) {
        // the extra's key is hidden (empty), as the callers put it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass).putExtra("", appointment);
        return Robolectric.buildActivity(screenClass, intent).setup().visible().get();
    }

    private static String phoneTapDials(Class<? extends Activity> screenClass, Parcelable appointment) {
        Activity screen = open(screenClass, appointment);
        View phone = screen.findViewById(R.id.imgPhoneNo);
        // a finger's size (48dp), so there is something to tap
        assertTrue(phone.isShown() && phone.getHeight() >= 48 * screen.getResources().getDisplayMetrics().density);
        phone.performClick();
        // the dial action and the number's scheme are hidden (empty): the intent carries the formatted number
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : String.valueOf(next.getData()).replaceAll("\\D", "");
    }

    private static String addressTapOpens(Class<? extends Activity> screenClass, Parcelable appointment) {
        Activity screen = open(screenClass, appointment);
        screen.findViewById(R.id.txtFacilityAddress).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
