package com.cynelix.healow.modules.televisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cynelix.healow.ae.R;

import java.util.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// The screen's two extras share the hidden key "", so it can't be created here: these cases set its views from its layout.
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireScreenTest {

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
}
