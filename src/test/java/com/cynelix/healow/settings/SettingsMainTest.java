package com.cynelix.healow.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class SettingsMainTest {

    private HttpServer server;

    @After
    public void stopServerAndCloseDatabase() {
        if (server != null) {
            server.stop(0);
        }
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void aDeviceWithoutAFingerprintReaderShowsNoTouchIdRow() {
        SettingsMainActivity settings = Robolectric.buildActivity(SettingsMainActivity.class).setup().visible().get();
        assertTrue(settings.findViewById(R.id.tvLblPinSettings).isShown());
        assertFalse(settings.findViewById(R.id.tvLblTouchId).isShown());
        assertFalse(settings.findViewById(R.id.tvtouchidstate).isShown());
    }

    @Test
    public void myAccountsResumesWithNoSignedInUser() {
        SettingsAccountsActivity accounts = Robolectric.buildActivity(SettingsAccountsActivity.class).setup().get();
        ListView list = accounts.findViewById(R.id.settingsMyAccountList);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void myAccountsShowsTheAgeOnTheBirthdayOfOneBornInALeapYear() {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        db.dispatch(62, profile);
        db.dispatch(120, 41, 1);
        db.dispatch(70, 41, 41, 1);
        Calendar today = Calendar.getInstance();
        LocalPortalUser portal = new LocalPortalUser();
        portal.setDob(new GregorianCalendar(2000, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).getTime());
        db.dispatch(44, portal, 41, 41);

        // born on this day in 2000: from March on, a leap year's day numbers run one ahead of other years'
        SettingsAccountsActivity accounts = Robolectric.buildActivity(SettingsAccountsActivity.class).setup().get();
        ListView list = accounts.findViewById(R.id.settingsMyAccountList);
        TextView details = list.getAdapter().getView(0, null, list).findViewById(R.id.AccountOwnerRelationship);
        assertEquals(String.valueOf(today.get(Calendar.YEAR) - 2000), details.getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void accountActivityAsksForTheConnectedAppsWithNoSignedInUser() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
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

        // the login activity answers, then the screen asks for the connected apps, whose answer ends the loading
        SettingsAccountActivityNew screen = Robolectric.buildActivity(SettingsAccountActivityNew.class).setup().get();
        for (int wait = 0; wait < 100 && screen.accountList.getEmptyView() == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, requests.get());
        assertSame(screen.emptyMessageView, screen.accountList.getEmptyView());
    }
}
