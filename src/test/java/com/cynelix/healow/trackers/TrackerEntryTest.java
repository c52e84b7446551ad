package com.cynelix.healow.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.trackers.activity.AddActivityActivity;
import com.cynelix.healow.trackers.bloodpressure.AddBloodPressureActivity;
import com.cynelix.healow.trackers.bloodsugar.AddBloodSugarActivity;
import com.cynelix.healow.trackers.bmi.AddBmiActivity;
import com.cynelix.healow.trackers.calories.AddCalorieActivity;
import com.cynelix.healow.trackers.distance.AddDistanceActivity;
import com.cynelix.healow.trackers.floors.AddFloorActivity;
import com.cynelix.healow.trackers.heartrate.AddHeartRateActivity;
import com.cynelix.healow.trackers.steps.AddStepActivity;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureListDataItem;
import com.cynelix.healow.trackers.temperature.AddTemperatureActivity;
import com.cynelix.healow.trackers.temperature.EditTemperatureActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.GregorianCalendar;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class TrackerEntryTest {

    private HttpServer server;

    @After
    public void stopServerAndSignOut() {
        server.stop(0);
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    private BlockingQueue<String> requests = new LinkedBlockingQueue<>();

    private void startServerAndSignIn() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // the success status the screen compares with is a hidden (emptied) name
            byte[] body = "{\"status\":\"\"}".getBytes(StandardCharsets.UTF_8);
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

    @Test
    public void aReadingWithItsNoteIsPostedAndTheScreenClosesWithOk() throws Exception {
        startServerAndSignIn();
        AddHeartRateActivity add = Robolectric.buildActivity(AddHeartRateActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.heartRate)).setText("72");

        // the note editor: its done action hands the note back, and the reading carries it
        add.findViewById(R.id.tvLblNotes).performClick();
        Intent noteIntent = shadowOf(add).getNextStartedActivity();
        TrackerNoteActivity note = Robolectric.buildActivity(TrackerNoteActivity.class, noteIntent).setup().get();
        ((TextView) note.findViewById(R.id.tvLblNotes)).setText("after a run");
        note.findViewById(R.id.right_action).performClick();
        ShadowActivity noteShadow = shadowOf(note);
        assertEquals(Activity.RESULT_OK, noteShadow.getResultCode());
        shadowOf(add).receiveResult(noteIntent, noteShadow.getResultCode(), noteShadow.getResultIntent());
        assertEquals("after a run", ((TextView) add.findViewById(R.id.tvLblNotes)).getText().toString());

        add.findViewById(R.id.tvLblAdd).performClick();
        String request = null;
        for (int wait = 0; wait < 100 && !add.isFinishing(); wait++) {
            ShadowLooper.idleMainLooper();
            String next = requests.poll(50, TimeUnit.MILLISECONDS);
            request = next != null ? next : request;
        }
        // the form's field names are hidden (all ""): the note, put last, is the field that stands
        assertEquals("POST =after+a+run", request);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void aTapOnTheDateOrTheTimeOfEachEntryScreenOpensItsPicker() throws Exception {
        startServerAndSignIn();
        Class<?>[] screens = { AddActivityActivity.class, AddBloodPressureActivity.class, AddBloodSugarActivity.class,
                AddBmiActivity.class, AddCalorieActivity.class, AddDistanceActivity.class, AddFloorActivity.class,
                AddHeartRateActivity.class, AddStepActivity.class, AddTemperatureActivity.class };
        for (Class<?> screen : screens) {
            Activity add = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // each container holds the text it sets
            assertEquals(add.findViewById(R.id.date_container), add.findViewById(R.id.date).getParent());
            assertEquals(add.findViewById(R.id.time_container), add.findViewById(R.id.time).getParent());
            add.findViewById(R.id.date_container).performClick();
            assertTrue(screen.getSimpleName(), ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
            add.findViewById(R.id.time_container).performClick();
            assertTrue(screen.getSimpleName(), ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        }
    }

    @Test
    public void aLoneDecimalPointAsTheTemperatureAsksForARangeAndSendsNothing() throws Exception {
        startServerAndSignIn();
        AddTemperatureActivity add = Robolectric.buildActivity(AddTemperatureActivity.class).setup().get();
        // the field's pattern lets a lone point stand
        ((TextView) add.findViewById(R.id.bodyTemperature)).setText(".");
        add.findViewById(R.id.tvLblAdd).performClick();
        assertRangeAskedAndNothingSent(add);

        TemperatureListDataItem reading = new TemperatureListDataItem();
        reading.bodyTemperature = 98.6;
        reading.dateTimeCalendar = new GregorianCalendar(2024, 0, 2, 8, 30);
        // the item's extra key is hidden ("")
        Intent intent = new Intent().putExtra("", reading);
        EditTemperatureActivity edit = Robolectric.buildActivity(EditTemperatureActivity.class, intent).setup().get();
        ((TextView) edit.findViewById(R.id.bodyTemperature)).setText(".");
        edit.findViewById(R.id.tvLblUpdate).performClick();
        assertRangeAskedAndNothingSent(edit);
    }

    @Test
    public void stepsAndDistanceConvertEachOtherAtTwoThousandStepsAMile() throws Exception {
        startServerAndSignIn();
        AddStepActivity add = Robolectric.buildActivity(AddStepActivity.class).setup().get();
        TextView steps = add.findViewById(R.id.steps);
        TextView distance = add.findViewById(R.id.distance);
        steps.requestFocus();
        steps.setText("2000");
        assertEquals("1.0", distance.getText().toString());
        distance.requestFocus();
        distance.setText("1.15");
        assertEquals("2300", steps.getText().toString());
    }

    private void assertRangeAskedAndNothingSent(Activity screen) throws Exception {
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastMsgText);
        assertTrue(toast.getText().toString().startsWith("Temperature enter range"));
        ShadowLooper.idleMainLooper();
        assertEquals(null, requests.poll(200, TimeUnit.MILLISECONDS));
        assertFalse(screen.isFinishing());
        ShadowToast.reset();
    }
}
