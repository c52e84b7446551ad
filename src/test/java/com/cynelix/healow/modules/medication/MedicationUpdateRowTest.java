package com.cynelix.healow.modules.medication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.pojo.settings.MenuSettings;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.utilities.CommonUtilities;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class MedicationUpdateRowTest {

    private HttpServer server;
    private String base;
    private final List<String> posted = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws Exception {
        // every request is taken with 200 and an empty body (the status it is compared with is hidden)
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            posted.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Environment environment = new Environment();
        environment.setName("local");
        environment.setHealowServerUrl(base);
        environment.setP2pUrl(base);
        CommonUtilities.dispatch(93547, environment);
    }

    @After
    public void stopServerAndSignOut() {
        server.stop(0);
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    // the screen reads its user ids under hidden keys (-1 both): the medication is stored under them
    private Medication stored(boolean patientEntered) {
        Medication medication = new Medication();
        medication.setName("aspirin");
        medication.setGuid("g-1");
        medication.setPatient_status("");
        medication.setHealowUid(-1);
        medication.setPortalUid(9);
        medication.setPortalApUid(7);
        medication.setPortalUrl(base);
        medication.setMedicationAlert(true);
        medication.setPatient_entered(patientEntered);
        medication.setDose("1 tablet");
        return medication;
    }

    private static void idleWhile(java.util.function.BooleanSupplier busy) throws InterruptedException {
        for (int wait = 0; wait < 100 && busy.getAsBoolean(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    // the practice's portal with its medications shown, and the list of my meds opened on it
    private MedicationLauncherActivityNew openMyMeds(Medication... medications) throws Exception {
        HealowDatabase db = HealowDatabase.getInstance();
        LocalPortalUser portal = new LocalPortalUser();
        portal.setPortalUid(9);
        portal.setPortalApuId(7);
        portal.setAuthorised(true);
        portal.setPortalUrl(base);
        db.dispatch(44, portal, -1, -1);
        // the practice shows its medications (the menu's id is hidden: empty)
        MenuSettings menu = new MenuSettings();
        menu.setMenuid("");
        menu.setVisible(1);
        PortalSettings settings = new PortalSettings();
        settings.setMenu_settings(new ArrayList<>(Collections.singletonList(menu)));
        db.dispatch(54, 7, settings);
        for (Medication medication : medications) {
            db.dispatch(111, medication);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationLauncherActivityNew.class).putExtra("", 0);
        MedicationLauncherActivityNew screen = Robolectric.buildActivity(MedicationLauncherActivityNew.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.listMyMeds);
        idleWhile(() -> list.getAdapter() == null || list.getAdapter().getCount() == 0);
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return screen;
    }

    @Test
    public void keepInMyMedsReportsSuccessAndClearsTheAlert() throws Exception {
        HealowDatabase db = HealowDatabase.getInstance();
        MedicationLauncherActivityNew screen = openMyMeds(stored(false));
        ListView list = screen.findViewById(R.id.listMyMeds);
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.tvLblMedicationsStartedTaking).performClick();
        idleWhile(() -> ShadowToast.getLatestToast() == null);

        // the app's toast carries its text in its own view; the medication is stored with its alert cleared
        assertEquals(screen.getString(R.string.records_medication_added_to_my_meds),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMsgText)).getText());
        assertFalse(((List<Medication>) db.dispatch(13, -1, 9, 7, false)).get(0).isMedicationAlert());
    }

    @Test
    public void anAlertRowShowsItsOneStatusAndAnOwnRowSaysCustom() throws Exception {
        // the removed status compares with a hidden (empty) literal
        Medication removed = stored(false);
        removed.setChange_value("");
        Medication own = stored(true);
        own.setGuid("g-2");
        own.setMedicationAlert(false);
        MedicationLauncherActivityNew screen = openMyMeds(removed, own);
        ListView list = screen.findViewById(R.id.listMyMeds);
        View alert = list.getChildAt(0);
        assertTrue(alert.findViewById(R.id.tvLblRemoved).isShown());
        assertFalse(alert.findViewById(R.id.tvLblAdded).isShown());
        assertFalse(alert.findViewById(R.id.tvLblUpdated).isShown());
        // the filled list shows no empty text
        assertFalse(screen.findViewById(R.id.tvLblNoData).isShown());
        TextView custom = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.custom);
        assertTrue(custom.isShown());
        assertEquals(screen.getString(R.string.general_custom), custom.getText().toString());
    }

    @Test
    public void theTakingSwitchOfAnOwnMedicationIsPostedAndClosesItsProgress() throws Exception {
        Medication own = stored(true);
        HealowDatabase.getInstance().dispatch(111, own);
        ((HealowApplication) RuntimeEnvironment.getApplication()).setMedication(own);
        MedicationsEditActivity screen = Robolectric.buildActivity(MedicationsEditActivity.class).setup().get();
        screen.findViewById(R.id.takingToggle).performClick();
        idleWhile(() -> ShadowDialog.getLatestDialog().isShowing());

        // the path's names are hidden: API base + the user's uid
        assertEquals(Collections.singletonList("POST /-1"), posted);
        // no failure dialog took the progress dialog's place
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
