package com.cynelix.healow.modules.openaccess;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class ProvidersScreenTest {

    private HttpServer server;

    @After
    public void stopServerAndSignOut() {
        server.stop(0);
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    private static final String PROVIDERS = "{\"status\":\"success\",\"response\":{\"appt_availabilities\":[{\"provider_fname\":\"John\","
            + "\"provider_lname\":\"Doe\",\"provider_npi\":\"1234567890\"}],\"more\":false}}";

    @Test
    public void thePracticeDropDownAndTheSearchPanelOpenAndCloseOnTheirTaps() throws Exception {
        AvailableAppointmentsProvidersActivity screen = openSignedIn(PROVIDERS);
        View practices = screen.findViewById(R.id.practiceList);
        View docName = screen.findViewById(R.id.docname);
        assertFalse(practices.isShown());
        assertFalse(docName.isShown());

        View title = screen.findViewById(R.id.title);
        title.performClick();
        assertTrue(practices.isShown());
        title.performClick();
        assertFalse(practices.isShown());

        View searchIcon = screen.findViewById(R.id.imgSearch);
        searchIcon.performClick();
        animate(screen);
        assertTrue(docName.isShown());
        searchIcon.performClick();
        animate(screen);
        assertFalse(docName.isShown());
    }

    @Test
    public void anAnswerWithoutAResponseShowsTheEmptyListWithoutAnError() throws Exception {
        AvailableAppointmentsProvidersActivity screen = openSignedIn("{\"status\":\"success\"}");
        assertTrue(screen.findViewById(R.id.noResultFound).isShown());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    // the providers at the practice (a POST to the server's root) get the given answer, the rest the list above
    private AvailableAppointmentsProvidersActivity openSignedIn(String providersAnswer) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean providers = "POST".equals(exchange.getRequestMethod()) && "/".equals(exchange.getRequestURI().getPath());
            byte[] body = (providers ? providersAnswer : PROVIDERS).getBytes(StandardCharsets.UTF_8);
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
        // a signed-in user with an account at a practice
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
        portal.setPortalUrl(base);
        portal.setPracticeName("Main St clinic");
        db.dispatch(44, portal, 41, 41);

        AvailableAppointmentsProvidersActivity screen =
                Robolectric.buildActivity(AvailableAppointmentsProvidersActivity.class).setup().visible().get();
        for (int wait = 0; wait < 40; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }

    // the search panel folds in and out as the screen is drawn
    private static void animate(AvailableAppointmentsProvidersActivity screen) {
        View root = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 5; frame++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }
}
