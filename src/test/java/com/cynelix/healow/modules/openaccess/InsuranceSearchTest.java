package com.cynelix.healow.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InsuranceSearchTest {

    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void addInsuranceShowsOnlyWhenTheSearchFindsNone() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().toString().contains("aetna");
            byte[] body = ("{\"status\":\"success\",\"response\":["
                    + (found ? "{\"ins_id\":\"1\",\"ins_name\":\"Aetna\",\"ins_plan\":\"PPO\"}" : "") + "]}")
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

        OaInsuranceSearchActivity screen = Robolectric.buildActivity(OaInsuranceSearchActivity.class).setup().visible().get();
        View addInsurance = screen.findViewById(R.id.addInsurance);
        ListView results = screen.findViewById(R.id.listViewInsSearch);
        assertFalse(addInsurance.isShown());

        search(screen, "aetna");
        assertEquals(1, results.getAdapter().getCount());
        assertFalse(addInsurance.isShown());

        search(screen, "zzz");
        assertEquals(0, results.getAdapter().getCount());
        assertTrue(addInsurance.isShown() && addInsurance.getHeight() > 0);
    }

    private static void search(OaInsuranceSearchActivity screen, String query) throws InterruptedException {
        EditText box = screen.findViewById(R.id.insSearchBox);
        box.setText(query);
        screen.onEditorAction(box, 3, null);    // the keyboard's search action
        for (int wait = 0; wait < 40; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
