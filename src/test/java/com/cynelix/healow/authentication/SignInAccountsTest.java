package com.cynelix.healow.authentication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.practices.Practice;
import com.cynelix.healow.utilities.CommonUtilities;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class SignInAccountsTest {

    private HttpServer server;

    @After
    public void stopServerAndSignOut() {
        server.stop(0);
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void signingInWithTwoPracticeAccountsGivesTheAccountsScreenThoseTwo() throws Exception {
        // the sign-in is posted; every other request (the linked portals among them) gets the user's two practice accounts
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String account = "{\"healow_id\":41,\"family_member_healow_uid\":\"41\",\"authorized\":true,\"baseapp_linked\":\"\",";
            byte[] body = (exchange.getRequestMethod().equals("POST")
                    ? "{\"status\":\"\",\"response\":{\"uid\":41,\"portal_uid\":9,\"healow_token\":{\"access_token\":\"token-41\"},\"user\":{\"uid\":41,\"first_name\":\"ann\"}}}"
                    : "{\"status\":\"\",\"response\":{\"portals\":[" + account + "\"apu_id\":7,\"portal_id\":9,\"access_token\":\"t7\"},"
                            + account + "\"apu_id\":8,\"portal_id\":12,\"access_token\":\"t8\"}]}}")
                    .getBytes(StandardCharsets.UTF_8);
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

        // the practice chosen in the search opens the login (its bundle key is hidden: "")
        InitialSetupWizard wizard = Robolectric.buildActivity(InitialSetupWizard.class).setup().get();
        Practice practice = new Practice();
        practice.setApu_id(7);
        practice.setPortal_url(environment.getHealowServerUrl());
        Bundle chosen = new Bundle();
        chosen.putParcelable("", practice);
        wizard.showMode(3, false, chosen);
        ShadowLooper.idleMainLooper();
        ((EditText) wizard.findViewById(R.id.txtUserName)).setText("ann");
        ((EditText) wizard.findViewById(R.id.txtPassword)).setText("secret");
        wizard.findViewById(R.id.btnLogin).performClick();

        // a new user accepts the terms first; the login goes on with their answer
        Intent termsRequest = shadowOf(wizard).getNextStartedActivity();
        TermsAndConditionActivity terms = Robolectric.buildActivity(TermsAndConditionActivity.class, termsRequest).setup().get();
        ((CheckBox) terms.findViewById(R.id.cbAgreeTerms)).setChecked(true);
        terms.findViewById(R.id.txtIAgree).performClick();
        shadowOf(wizard).receiveResult(termsRequest, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());
        HealowDatabase db = HealowDatabase.getInstance();
        for (int wait = 0; wait < 100 && db.dispatch(77, 41, 41, 8) == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }

        // what Settings -> accounts lists: the portal accounts of each uid that case 65 gives
        List<Integer> apuIds = new ArrayList<>();
        for (int uid : (List<Integer>) db.dispatch(65, 41, true)) {
            for (LocalPortalUser account : ((Map<Integer, List<LocalPortalUser>>) db.dispatch(59, 41, uid)).get(uid)) {
                apuIds.add(account.getPortalApuId());
            }
        }
        assertEquals(List.of(7, 8), apuIds);
    }
}
