package com.cynelix.healow.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class DashboardMessagesTabsTest {

    @After
    public void signOut() {
        // the database outlives the test's Application: the next test starts with none
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void theTabsTheMenuAndTheMessagesSectionAnswerTouches() {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);
        PatientActivity dashboard = Robolectric.buildActivity(PatientActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // each tab, touched where it shows, takes the highlight (its colour literal is hidden) and shows its folder; on
        // this narrow screen the menu's button, its shadow included, covers the Sent tab's middle: it is touched left of it
        tap(dashboard, dashboard.findViewById(R.id.rlOutbox), -40);
        assertNotNull(dashboard.findViewById(R.id.rlOutbox).getBackground());
        assertNull(dashboard.findViewById(R.id.rlInbox).getBackground());
        tap(dashboard, dashboard.findViewById(R.id.rlInbox));
        assertNotNull(dashboard.findViewById(R.id.rlInbox).getBackground());
        assertNull(dashboard.findViewById(R.id.rlOutbox).getBackground());

        // the floating menu's button fades its actions in over the overlay; a touch on the overlay closes it
        ViewGroup menu = dashboard.findViewById(R.id.floatingmenu);
        tap(dashboard, menu.getChildAt(menu.getChildCount() - 1));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1f, dashboard.findViewById(R.id.fab_sent).getAlpha(), 0f);
        tap(dashboard, dashboard.findViewById(R.id.viewOverlay));
        assertEquals(View.GONE, dashboard.findViewById(R.id.viewOverlay).getVisibility());

        // a swipe up on the messages section opens the panel, which resizes the pager and the page's dial as it draws
        View label = dashboard.findViewById(R.id.messageLabel);
        for (int step = 0; step < 3; step++) {
            touch(dashboard, label, step == 0 ? MotionEvent.ACTION_DOWN : step == 1 ? MotionEvent.ACTION_MOVE
                    : MotionEvent.ACTION_UP, step * 20, -40 * step);
        }
        ShadowLooper.idleMainLooper();
        View root = dashboard.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(dashboard.isPanelExpanded());

        // a swipe down closes it: the dial grows back to a square centred off the page's left edge; a touch straight
        // below its centre picks its one slice (drawn 180..180), the profile picture (the layout names no centre view),
        // whose photo menu shows
        for (int step = 0; step < 3; step++) {
            touch(dashboard, label, step == 0 ? MotionEvent.ACTION_DOWN : step == 1 ? MotionEvent.ACTION_MOVE
                    : MotionEvent.ACTION_UP, step * 20, 40 * step);
        }
        ShadowLooper.idleMainLooper();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        View dial = dashboard.findViewById(R.id.healow_user_circle);
        assertTrue(dial.getLeft() > 0);
        touch(dashboard, dial, MotionEvent.ACTION_DOWN, 100, 60);
        touch(dashboard, dial, MotionEvent.ACTION_UP, 110, 60);
        ShadowLooper.idleMainLooper();
        HomeDashboardFragment page = dashboard.pagerAdapter.fragments.get(0);
        assertNotNull(page.photoPopup);
        assertTrue(page.photoPopup.popupWindow.isShowing());
    }

    @Test
    public void theAccountDrawerShowsBothPracticeAccounts() {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);
        for (int apuId = 7; apuId <= 8; apuId++) {
            LocalPortalUser account = new LocalPortalUser();
            account.authorised = true;
            account.portalApuId = apuId;
            account.portalUid = apuId + 2;
            account.practiceName = "practice " + apuId;
            account.fullName = "ann lee " + apuId;
            db.dispatch(47, account, 41, 41);
        }
        PatientActivity dashboard = Robolectric.buildActivity(PatientActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView title = dashboard.findViewById(R.id.title);
        assertEquals("ann lee 7", title.getText().toString());
        // the drawer's list is sized at 70 dp a row: each row fits in it
        dashboard.loadPortalUsers(41);
        ListView accounts = dashboard.accountList;
        accounts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(accounts.getLayoutParams().height, View.MeasureSpec.EXACTLY));
        accounts.layout(0, 0, 1080, accounts.getLayoutParams().height);
        assertEquals(2, accounts.getChildCount());
        assertTrue(accounts.getChildAt(1).getBottom() <= accounts.getHeight());
        // drawing the rows leaves the title on the selected account
        assertEquals("ann lee 7", title.getText().toString());
    }

    // A touch at the middle of the view as it lies on the screen, handed to the activity as Android does.
    private static void touch(PatientActivity screen, View view, int action, long time, float dy) {
        touch(screen, view, action, time, 0, dy);
    }

    private static void touch(PatientActivity screen, View view, int action, long time, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        screen.dispatchTouchEvent(MotionEvent.obtain(0, time, action, at[0] + view.getWidth() / 2f + dx,
                at[1] + view.getHeight() / 2f + dy, 0));
    }

    private static void tap(PatientActivity screen, View view) {
        tap(screen, view, 0);
    }

    private static void tap(PatientActivity screen, View view, float dx) {
        touch(screen, view, MotionEvent.ACTION_DOWN, 0, dx, 0);
        touch(screen, view, MotionEvent.ACTION_UP, 10, dx, 0);
        ShadowLooper.idleMainLooper();
    }
}
