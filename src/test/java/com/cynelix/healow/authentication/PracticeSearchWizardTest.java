package com.cynelix.healow.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PracticeSearchWizardTest {

    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void aSearchFoldsTheFormIntoItsSummaryAndThePracticeOpensTheLogin() throws Exception {
        serveTwoPractices("");
        InitialSetupWizard wizard = Robolectric.buildActivity(InitialSetupWizard.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // the closed slide menu can't be seen; the form shows, its summary not yet
        assertFalse(wizard.findViewById(R.id.searchSlidemenuLv).isShown());
        assertTrue(wizard.findViewById(R.id.txtSearchByName).isShown());
        assertFalse(wizard.findViewById(R.id.consolidatedSearchText).isShown());

        // the list tab, then a search: the form folds into its one-line summary
        ListView rows = searchForSmith(wizard);
        assertEquals("smith", ((TextView) wizard.findViewById(R.id.consolidatedSearchText)).getText().toString());
        assertTrue(wizard.findViewById(R.id.consolidatedSearchText).isShown());
        assertFalse(wizard.findViewById(R.id.txtSearchByName).isShown());
        assertFalse(wizard.findViewById(R.id.search).isShown());

        // a reused row shows the matched provider only for the practice that has one
        View matched = rows.getChildAt(0);
        View plain = rows.getChildAt(1);
        assertEquals("Ann Smith MD", ((TextView) matched.findViewById(R.id.matchedProviderName)).getText().toString());
        assertTrue(matched.findViewById(R.id.matchedProviderName).isShown());
        assertFalse(plain.findViewById(R.id.matchedProviderName).isShown());
        assertFalse(plain.findViewById(R.id.matchedFacilityName).isShown());

        // the practice opens its login form, with no search controls and the password hidden
        plain.findViewById(R.id.practiceSection).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EditText password = wizard.findViewById(R.id.txtPassword);
        assertTrue(password.isShown());
        assertFalse(wizard.findViewById(R.id.consolidatedSearchText).isShown());
        assertFalse(wizard.findViewById(R.id.imgLocationSearch).isShown());
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
    }

    @Test
    public void aSearchAnswerWhoseNextPageLinkIsRelativeListsItsPractices() throws Exception {
        serveTwoPractices(",\"paging\":{\"next\":\"practices?page=2\"}");
        InitialSetupWizard wizard = Robolectric.buildActivity(InitialSetupWizard.class).setup().visible().get();
        assertEquals(2, searchForSmith(wizard).getChildCount());
    }

    @Test
    public void aPracticeWithoutAnAddressOpensTheLogin() throws Exception {
        serve("{\"practices\":[{\"apu_id\":7,\"name\":\"Hilltop\"},{\"apu_id\":8,\"name\":\"Lakeside\"}]}");
        InitialSetupWizard wizard = Robolectric.buildActivity(InitialSetupWizard.class).setup().visible().get();
        searchForSmith(wizard).getChildAt(0).findViewById(R.id.practiceSection).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(wizard.findViewById(R.id.txtPassword).isShown());
    }

    /** Serves two practices, the answer ending in {@code more}, as the Environment's server. */
    private void serveTwoPractices(String more) throws Exception {
        // two practices: one matched by a provider and a location, one without a match
        String address = "{\"address1\":\"1 Main St\",\"city\":\"Springfield\",\"state\":\"IL\",\"zip\":\"62701\"}";
        serve("{\"practices\":[{\"apu_id\":7,\"name\":\"Hilltop\",\"address\":" + address
                + ",\"matched_providers\":[\"Ann Smith MD\"],\"matched_facilities\":[{\"name\":\"Hilltop North\"}]},"
                + "{\"apu_id\":8,\"name\":\"Lakeside\",\"address\":" + address + ",\"matched_providers\":[],\"matched_facilities\":[]}]" + more + "}");
    }

    /** Serves {@code answer} to every request, as the Environment's server. */
    private void serve(String answer) throws Exception {
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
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
    }

    /** Searches the list tab for "smith" and waits for the two rows. */
    private ListView searchForSmith(InitialSetupWizard wizard) throws Exception {
        wizard.showMode(1, false, null);
        ((EditText) wizard.findViewById(R.id.txtSearchByName)).setText("smith");
        wizard.findViewById(R.id.search).performClick();
        ListView rows = null;
        for (int wait = 0; wait < 100 && (rows == null || rows.getChildCount() < 2); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            View screen = wizard.getWindow().getDecorView();
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            rows = wizard.findViewById(R.id.searchListView);
        }
        return rows;
    }
}
