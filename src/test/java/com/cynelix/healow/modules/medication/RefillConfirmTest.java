package com.cynelix.healow.modules.medication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.pojo.medications.MedicationListSectionItem;
import com.cynelix.healow.pojo.medications.RefillReqRoutingOptions;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;
import unnamed.PortalMenuVisibility;

@RunWith(RobolectricTestRunner.class)
public class RefillConfirmTest {

    private HttpServer server;

    @After
    public void closeDatabase() {
        if (server != null) {
            server.stop(0);
        }
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
        PortalMenuVisibility.visibilityFlags = null;
    }

    @Test
    public void withRoutingOffTheRowOffersThePharmacyAndTheNotePanelClosesOnDone() throws Exception {
        Medication medication = new Medication();
        medication.setName("aspirin");
        medication.setPortalApUid(7);
        medication.setViewType(1);
        List<Medication> prescribed = new ArrayList<>();
        prescribed.add(medication);
        Map<String, List<Medication>> byPrescriber = new HashMap<>();
        byPrescriber.put("Dr Doe", prescribed);
        List<Object> rows = new ArrayList<>();
        rows.add(new MedicationListSectionItem("Dr Doe", 0));
        rows.add(medication);
        rows.add(new RefillReqRoutingOptions("Dr Doe", 7));
        HealowApplication app = (HealowApplication) RuntimeEnvironment.getApplication();
        app.setRecords(rows);
        app.setSettings(byPrescriber);

        MedicationsRequestRefillConfirmActivity screen =
                Robolectric.buildActivity(MedicationsRequestRefillConfirmActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lvConfirmRefill);
        for (int wait = 0; wait < 100 && list.getAdapter() == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        layOut(screen);
        // no practice settings: routing is off
        View routing = list.getChildAt(2);
        assertFalse(routing.findViewById(R.id.lblFacility).isShown());
        assertFalse(routing.findViewById(R.id.lblProvider).isShown());
        assertEquals(screen.getString(R.string.general_provider), ((TextView) routing.findViewById(R.id.lblProvider)).getText().toString());
        assertEquals(screen.getString(R.string.records_medication_pharmacy),
                ((TextView) routing.findViewById(R.id.lblPharmacy)).getText().toString());
        assertTrue(routing.findViewById(R.id.lblPharmacy).isShown());
        routing.findViewById(R.id.select_pharmacy).performClick();
        assertEquals(PharmacySearchActivity.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        list.getChildAt(0).findViewById(R.id.imgRefillNote).performClick();
        layOut(screen);
        assertTrue(screen.findViewById(R.id.txtRefillNote).isShown());
        screen.findViewById(R.id.left_action).performClick();
        layOut(screen);
        assertFalse(screen.findViewById(R.id.txtRefillNote).isShown());
    }

    @Test
    public void aSendStoppedForTheSecondPrescribersProviderSendsEachRequestOnceWhenRepeated() throws Exception {
        AtomicInteger sent = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            sent.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);    // the accepted status is hidden (empty)
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // the second practice routes refills by provider (the flag's value is hidden: as the settings compare it)
        PortalSettings settings = new PortalSettings();
        settings.setProviderBasedRouting("B-:");
        HealowDatabase.getInstance().dispatch(54, 8, settings);
        PortalMenuVisibility.visibilityFlags = new HashMap<>();
        PortalMenuVisibility.visibilityFlags.put("", true);    // the routing menu's id is hidden (empty)
        Map<String, List<Medication>> byPrescriber = new LinkedHashMap<>();
        List<Object> rows = new ArrayList<>();
        for (int apuId = 7; apuId <= 8; apuId++) {
            Medication medication = new Medication();
            medication.setName("aspirin");
            medication.setPortalApUid(apuId);
            medication.setPortalUrl(base);
            medication.setViewType(1);
            List<Medication> prescribed = new ArrayList<>();
            prescribed.add(medication);
            byPrescriber.put("Dr " + apuId, prescribed);
            rows.add(new MedicationListSectionItem("Dr " + apuId, 0));
            rows.add(medication);
            rows.add(new RefillReqRoutingOptions("Dr " + apuId, apuId));
        }
        HealowApplication app = (HealowApplication) RuntimeEnvironment.getApplication();
        app.setRecords(rows);
        app.setSettings(byPrescriber);

        MedicationsRequestRefillConfirmActivity screen =
                Robolectric.buildActivity(MedicationsRequestRefillConfirmActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lvConfirmRefill);
        for (int wait = 0; wait < 100 && list.getAdapter() == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        layOut(screen);
        // the second prescriber has no provider yet: the send stops there
        screen.findViewById(R.id.right_action_text).performClick();
        // the user picks the provider and the facility (their extra names are hidden: "")
        View routing = list.getChildAt(5);
        routing.findViewById(R.id.select_provider).performClick();
        Intent search = Shadows.shadowOf(screen).getNextStartedActivity();
        Shadows.shadowOf(screen).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("", "5"));
        routing.findViewById(R.id.select_facility).performClick();
        search = Shadows.shadowOf(screen).getNextStartedActivity();
        Shadows.shadowOf(screen).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("", "3"));
        screen.findViewById(R.id.right_action_text).performClick();
        for (int wait = 0; wait < 100 && !screen.isFinishing(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.isFinishing());
        assertEquals(2, sent.get());
    }

    private static void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
