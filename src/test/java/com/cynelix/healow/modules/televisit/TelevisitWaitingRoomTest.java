package com.cynelix.healow.modules.televisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.opentok.android.Session;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TelevisitWaitingRoomTest {

    @After
    public void signOut() {
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void theWaitingRoomShowsItsButtonsWithTheChatAndRetryClosed() {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);

        TelevisitCallActivity call = Robolectric.buildActivity(TelevisitCallActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(call.chatContainer.getChildCount() > 0);
        TextView connecting = call.findViewById(R.id.tvconnectingtext);
        assertEquals(call.getString(R.string.televisit_please_wait_connecting_to_doctor), connecting.getText().toString());
        assertTrue(connecting.isShown() && connecting.getHeight() > 0 && connecting.getGlobalVisibleRect(new Rect()));
        // the chat button and the four call controls show their art before any publisher or chat
        for (int id : new int[] {R.id.imgrightoption, R.id.endCall, R.id.mutePublisher, R.id.playPublisher, R.id.swapCamera}) {
            ImageView button = call.findViewById(id);
            assertTrue(button.isShown() && button.getDrawable() != null && button.getWidth() > 0 && button.getHeight() > 0);
        }
        // the chat and RETRY stay closed until the code opens them
        assertFalse(call.chatContainer.isShown());
        assertFalse(call.retryButton.isShown());
        // the reconnect popup stays gone until the session reconnects, and reads over the call
        assertFalse(call.internetPopup.isShown());
        call.new ReconnectionHandler().onReconnecting(new Session(call, "", "s"));
        assertTrue(call.internetPopup.isShown());
        assertNotNull(call.internetPopup.getBackground());
        new TelevisitCallActivityReconnectTimer(call, 0, 1).onFinish();
        assertTrue(call.retryButton.isShown());
    }
}
