package com.cynelix.healow.modules.televisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.appointments.TelevisitAppointment;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;

import java.util.Timer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

// The screen's two extras share the hidden key "", so it can't be created here: these cases set its views from its layout.
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireScreenTest {

    @After
    public void signOut() {
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void aTickAfterTheWaitEndsEnablesTheStartButtonOnTheMainThread() throws Exception {
        ActivityController<QuestionnaireActivity> controller = Robolectric.buildActivity(QuestionnaireActivity.class);
        QuestionnaireActivity screen = controller.get();
        screen.setContentView(R.layout.activityquestionnairescreen);
        controller.visible();
        screen.waitingText = screen.findViewById(R.id.tvwaitingtext);
        screen.startTelevisitText = screen.findViewById(R.id.tvstarttelevisit);
        screen.startTelevisitText.setTag("wait");
        screen.waitTimer = new Timer();
        screen.waitingTask = new CountdownTask(screen);
        // the wait is over (0 s) when the timer's thread runs the task once more
        Thread tick = new Thread(screen.waitingTask);
        tick.start();
        tick.join();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.waitingText.isShown());
        assertEquals("", screen.startTelevisitText.getTag());
    }

    @Test
    public void reviewingTheQuestionnaireAgainLoadsTheSameParameters() {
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
        portal.setPortalUrl("http://127.0.0.1:9/");
        db.dispatch(44, portal, 41, 41);
        QuestionnaireActivity screen = Robolectric.buildActivity(QuestionnaireActivity.class).get();
        screen.setContentView(R.layout.activityquestionnairescreen);
        screen.webView = screen.findViewById(R.id.webviewforquestionandvitals);
        screen.questionTitle = screen.findViewById(R.id.tvquestiontitle);
        screen.reviewQuestionText = screen.findViewById(R.id.tvreviewquestion);
        screen.waitingLayout = screen.findViewById(R.id.llwaiting);
        screen.contentScroll = screen.findViewById(R.id.sccontentformdata);
        screen.postData = new StringBuilder();
        screen.appointment = new TelevisitAppointment();
        screen.appointment.apu_id = "";
        // the questionnaire opens, then the user taps review: both loads carry the same parameters (the time aside)
        screen.showQuestionnaire();
        String first = shadowOf(screen.webView).getLastLoadedUrl();
        screen.onClick(screen.reviewQuestionText);
        String second = shadowOf(screen.webView).getLastLoadedUrl();
        assertEquals(first.replaceAll("\\d+$", ""), second.replaceAll("\\d+$", ""));
    }
}
