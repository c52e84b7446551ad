package com.cynelix.healow.modules.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.messages.Paging;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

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
public class MessageReplyTest {

    private HttpServer server;

    @After
    public void stopServerAndSignOut() {
        server.stop(0);
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
        PortalMenuVisibility.visibilityFlags = null;
    }

    @Test
    public void sendActionPostsTheReplyToThePractice() throws Exception {
        BlockingQueue<String> requests = signInAtALocalPractice();

        // as MessageDetailActivity starts it (the extra names are hidden: the last value put, the body, stands)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageReplyActivity.class)
                .putExtra("", "the earlier message");
        MessageReplyActivity screen = Robolectric.buildActivity(MessageReplyActivity.class, intent).setup().get();
        // with no settings of the practice stored yet, the screen first asks the portal for them
        awaitRequest(requests);
        ((TextView) screen.findViewById(R.id.txtSubject)).setText("re: flu");
        ((TextView) screen.findViewById(R.id.txtMessageBody)).setText("thank you");
        screen.findViewById(R.id.right_action).performClick();

        // the form's field names are hidden (all ""), so the body holds only the last of the fields the reply fills
        String request = awaitRequest(requests);
        assertTrue(String.valueOf(request), request != null && request.startsWith("POST "));

        // with the routing off the form shows its To row and no routing rows; a tap on the To row picks the recipient
        assertFalse(screen.findViewById(R.id.lblFacilityRouting).isShown());
        assertFalse(screen.findViewById(R.id.lblProviderRouting).isShown());
        screen.findViewById(R.id.select_to).performClick();
        assertEquals(SelectToMessageActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewMessageIsSentWhenThePracticesSettingsAreNotStored() throws Exception {
        BlockingQueue<String> requests = signInAtALocalPractice();
        // the practice's menus show messages (their ids are hidden: ""), but its settings are not stored
        PortalMenuVisibility.visibilityFlags = new HashMap<>();
        PortalMenuVisibility.visibilityFlags.put("", true);
        NewMessageActivity screen = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.tvLblSubjectMessage)).setText("flu");
        ((TextView) screen.findViewById(R.id.txtMessageBody)).setText("I have a fever");
        screen.findViewById(R.id.right_action).performClick();
        String request = awaitRequest(requests);
        assertTrue(String.valueOf(request), request != null && request.startsWith("POST "));
    }

    @Test
    public void aRelativeNextPageLinkIsKeptAsTheServerGaveIt() throws Exception {
        signInAtALocalPractice();
        // the message list's next page, given relative to the practice's portal
        Paging paging = new Paging();
        paging.setPortalUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        paging.setNext("messages?page=2");
        assertEquals("messages?page=2", paging.getNext());
    }

    private BlockingQueue<String> signInAtALocalPractice() throws Exception {
        BlockingQueue<String> requests = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "\"\"".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();

        // a signed-in user with an account at a practice whose portal is the local server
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
        return requests;
    }

    private static String awaitRequest(BlockingQueue<String> requests) throws InterruptedException {
        String request = null;
        for (int wait = 0; wait < 100 && request == null; wait++) {
            ShadowLooper.idleMainLooper();
            request = requests.poll(50, TimeUnit.MILLISECONDS);
        }
        return request;
    }
}
