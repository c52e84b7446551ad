package com.cynelix.healow.modules.records;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.settings.MenuSettings;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;
import unnamed.PortalMenuVisibility;

@RunWith(RobolectricTestRunner.class)
public class RecordsNoDataTest {

    private HttpServer server;
    private volatile String rows;

    @After
    public void stopServerAndSignOut() {
        server.stop(0);
        // the database and the portal's menu flags outlive the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
        PortalMenuVisibility.visibilityFlags = null;
    }

    @Test
    public void messagesAndReferralsSayNoDataOnlyWithoutRows() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // one answer for both lists: the messages' list and the referrals' response (status literal hidden: "")
            byte[] body = ("{\"status\":\"\",\"messages\":[" + rows + "],\"response\":{\"referral_list\":{\"referrals\":["
                    + rows + "]}}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // a signed-in user with an account at a practice whose portal is the local server and shows both menus
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);
        LocalPortalUser portal = new LocalPortalUser();
        portal.setPortalUid(9);
        portal.setPortalApuId(7);
        portal.setAuthorised(true);
        portal.setAccessToken("ptoken-9");
        portal.setPortalUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        db.dispatch(44, portal, 41, 41);
        PortalSettings settings = new PortalSettings();
        settings.setHealowCompatibilityVersion("1");
        settings.setMedReportSections("");
        MenuSettings menu = new MenuSettings();
        menu.menuid = "";
        menu.visible = 1;
        List<MenuSettings> menus = new ArrayList<>();
        menus.add(menu);
        settings.setMenu_settings(menus);
        // as the settings sync stores and applies the portal's settings (SettingsSyncCallback)
        db.dispatch(197679, 7, settings, RuntimeEnvironment.getApplication());
        PortalMenuVisibility.dispatch(21256, settings);

        rows = "";
        assertTrue(open(0, R.id.messageList).findViewById(R.id.tvLblNoData).isShown());
        assertTrue(open(6, R.id.refferalsList).findViewById(R.id.tvLblLooksLikeNoRefferals).isShown());
        rows = "{\"msg_id\":1,\"subject\":\"flu\",\"referral_id\":3,\"reason\":\"knee\"}";
        MyRecordsActivityNew2 messages = open(0, R.id.messageList);
        assertFalse(messages.findViewById(R.id.tvLblNoData).isShown());
        assertFalse(messages.findViewById(R.id.tvLblNoDataPublished).isShown());
        assertFalse(open(6, R.id.refferalsList).findViewById(R.id.tvLblLooksLikeNoRefferals).isShown());
    }

    // the records screen on the tab of the view mode (its extra name is hidden: ""), once the list's answer is in
    private static MyRecordsActivityNew2 open(int mode, int listId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyRecordsActivityNew2.class).putExtra("", mode);
        MyRecordsActivityNew2 screen = Robolectric.buildActivity(MyRecordsActivityNew2.class, intent).setup().get();
        ListView list = screen.findViewById(listId);
        for (int wait = 0; wait < 100 && list.getEmptyView() == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }
}
