package com.cynelix.healow.modules.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.messages.NewMessageActivity;
import com.cynelix.healow.modules.messages.SelectToMessageActivity;
import com.cynelix.healow.modules.referrals.AppointmentStatusCallback;
import com.cynelix.healow.modules.referrals.ReferralDetailCallback;
import com.cynelix.healow.modules.referrals.ReferralsDetailActivity;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.referrals.ProfilePublishResponse;
import com.cynelix.healow.pojo.referrals.ProfilePublishStatusAndResponse;
import com.cynelix.healow.pojo.referrals.ReferralDetails;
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
import org.robolectric.shadows.ShadowActivity;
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
        signIn();
        rows = "";
        assertTrue(open(0, R.id.messageList).findViewById(R.id.tvLblNoData).isShown());
        assertTrue(open(6, R.id.refferalsList).findViewById(R.id.tvLblLooksLikeNoRefferals).isShown());
        rows = "{\"msg_id\":1,\"subject\":\"flu\",\"referral_id\":3,\"reason\":\"knee\"}";
        MyRecordsActivityNew2 messages = open(0, R.id.messageList);
        assertFalse(messages.findViewById(R.id.tvLblNoData).isShown());
        assertFalse(messages.findViewById(R.id.tvLblNoDataPublished).isShown());
        assertFalse(open(6, R.id.refferalsList).findViewById(R.id.tvLblLooksLikeNoRefferals).isShown());
        // the unread message (no read date) shows its dot
        ImageView dot = ((ListView) messages.findViewById(R.id.messageList)).getChildAt(0).findViewById(R.id.imgBlueDot);
        assertTrue(dot.isShown() && dot.getDrawable() != null);
    }

    @Test
    public void aVisitSummaryInARowThatShowedAMessageShowsNoBody() throws Exception {
        signIn();
        rows = "{\"msg_id\":1,\"subject\":\"flu\",\"body\":\"take rest\"},{\"msg_id\":2,\"type\":99,\"subject\":\"visit\"}";
        ListView list = open(0, R.id.messageList).findViewById(R.id.messageList);
        TextView body = list.getChildAt(0).findViewById(R.id.msgBodyPart);
        assertEquals("take rest", body.getText().toString());
        // the list hands its row on to the visit summary, as it does on a scroll
        list.getAdapter().getView(1, list.getChildAt(0), list);
        assertEquals("", body.getText().toString());
    }

    @Test
    public void aMessageSentFromTheMessagesTabRefreshesTheInbox() throws Exception {
        signIn();
        rows = "";
        MyRecordsActivityNew2 screen = open(0, R.id.messageList);
        ListView list = screen.findViewById(R.id.messageList);
        screen.findViewById(R.id.right_action).performClick();
        ShadowActivity.IntentForResult compose = shadowOf(screen).getNextStartedActivityForResult();
        rows = "{\"msg_id\":1,\"subject\":\"flu\"}";
        shadowOf(screen).receiveResult(compose.intent, Activity.RESULT_OK, null);
        for (int wait = 0; wait < 100 && list.getCount() == 0; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, list.getCount());
    }

    @Test
    public void chartCardsPickerAndReferralPanelOpenAndClose() throws Exception {
        signIn();
        rows = "";
        MyRecordsActivityNew2 chart = open(4, R.id.gridView);
        GridView tiles = chart.findViewById(R.id.gridView);
        View cards = chart.findViewById(R.id.chartCards);
        assertTrue(tiles.isShown() && !cards.isShown());
        // the practice name opens and closes the practice picker
        chart.findViewById(R.id.practiceName).performClick();
        assertTrue(chart.findViewById(R.id.practiceList).isShown());
        chart.findViewById(R.id.practiceName).performClick();
        assertFalse(chart.findViewById(R.id.practiceList).isShown());
        // the first tile (vitals) opens the cards; the vitals show one of their states; its cancel closes them
        tiles.performItemClick(tiles.getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(cards.isShown());
        View vitals = ((ViewPager) chart.findViewById(R.id.chartCardsViewPager)).getChildAt(0);
        assertFalse(vitals.findViewById(R.id.tvLblNoData).isShown() && vitals.findViewById(R.id.tvLblNoDataPublished).isShown());
        vitals.findViewById(R.id.cancel).performClick();
        assertFalse(cards.isShown());

        // a referral without diagnoses shows no diagnosis heading; its patient details open and close as a panel
        ReferralsDetailActivity referral = Robolectric.buildActivity(ReferralsDetailActivity.class).setup().get();
        for (int wait = 0; wait < 100 && ((TextView) referral.findViewById(R.id.txtPatientName)).length() == 0; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(referral.findViewById(R.id.tvLblReferralsFrom).isShown());
        assertFalse(referral.findViewById(R.id.tvLblDiagnosis).isShown());
        assertFalse(referral.findViewById(R.id.txtPatientName).isShown());
        referral.findViewById(R.id.rightBtnWrapper).performClick();
        assertTrue(referral.findViewById(R.id.txtPatientName).isShown());
        referral.findViewById(R.id.greyBackground).performClick();
        assertFalse(referral.findViewById(R.id.txtPatientName).isShown());
    }

    @Test
    public void referralDoctorIsBoldWhereTheNameStands() throws Exception {
        signIn();
        rows = "";
        ReferralsDetailActivity referral = Robolectric.buildActivity(ReferralsDetailActivity.class).setup().get();
        ReferralsDetailActivity.accessProviderId(193382, referral, "5");
        TextView toDocName = referral.findViewById(R.id.toDocName);
        ProfilePublishStatusAndResponse published = new ProfilePublishStatusAndResponse();
        published.response = new ProfilePublishResponse();
        published.response.publish_profile = 1;
        // a booked appointment ("... with <name> on"), then none (no date or time: book now with <name>)
        for (String date : new String[] {"2025-03-04", ""}) {
            ReferralDetails details = new ReferralDetails();
            details.setApptDate(date);
            details.setApptTime("");
            new AppointmentStatusCallback(new ReferralDetailCallback(referral), toDocName, details,
                    referral.findViewById(R.id.apptDate), "Dr Ann Lee", 10).handle(published);
            Spanned text = (Spanned) toDocName.getText();
            StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
            assertEquals("Dr Ann Lee", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());
        }
        assertTrue(referral.bookNowButton.isShown());
    }

    @Test
    public void newReferralRequestShowsItsRowsAndTheToRow() throws Exception {
        signIn();
        // a referral request (the type literal is hidden: "" stands for it); the routing is off
        NewMessageActivity form = Robolectric.buildActivity(NewMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewMessageActivity.class).putExtra("", "")).setup().get();
        assertTrue(form.findViewById(R.id.selectreferrallist).isShown());
        assertFalse(form.findViewById(R.id.selectlabcategory).isShown());
        assertFalse(form.findViewById(R.id.lblFacilityRouting).isShown());
        assertFalse(form.findViewById(R.id.lblProviderRouting).isShown());
        assertTrue(form.findViewById(R.id.txtMessageBody).isShown());
        form.findViewById(R.id.select_to).performClick();
        assertEquals(SelectToMessageActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    private void signIn() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // one answer for all: the messages' list and the referrals' list and detail (status literal hidden: "")
            byte[] body = ("{\"status\":\"\",\"messages\":[" + rows + "],\"response\":{\"referral_list\":{\"referrals\":["
                    + rows + "]},\"referral_detail\":\"<referral/>\"}}").getBytes(StandardCharsets.UTF_8);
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
    }

    // the records screen on the tab of the view mode (its extra name is hidden: ""), once its list is filled or empty
    private static MyRecordsActivityNew2 open(int mode, int listId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyRecordsActivityNew2.class).putExtra("", mode);
        MyRecordsActivityNew2 screen = Robolectric.buildActivity(MyRecordsActivityNew2.class, intent).setup().get();
        AdapterView<?> list = screen.findViewById(listId);
        for (int wait = 0; wait < 100 && list.getEmptyView() == null && list.getCount() == 0; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }
}
