/*
 * Manages a SlidingMenu for an Activity. createMenu inflates the menu from a layout, and the menu
 * and behind views are registered through dispatch. onPostCreate requires both views, attaches the
 * menu to the activity and restores the two saved booleans through a task posted to a Handler.
 * onSaveState stores the results of c() and d() under keys built at run time. createMenu must run
 * first, since the cases other than the view lookup, onPostCreate and onSaveState all use
 * slidingMenu directly.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynelix.healow.ae.R;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;

public class SlidingMenuHelper {
    public Activity activity;
    /**
     * Set to true in onPostCreate, once both views have passed the check.
     */
    public boolean menuAttached = false;
    public boolean menuViewSet = false;
    public View behindView;
    public View menuView;
    public SlidingMenu slidingMenu;
    /**
     * Turned into the int given to slidingMenu.a: 1 ^ 1 = 0 when true, 1 ^ 0 = 1 when false.
     */
    public boolean touchEnabled = true;

    public SlidingMenuHelper(Activity activity) {
        this.activity = activity;
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                int id = (int) args[0];
                // Before createMenu has run, the lookup returns null instead of throwing.
                if (this.slidingMenu == null) {
                    return null;
                }
                View v = this.slidingMenu.findViewById(id);
                return v != null ? v : null;
            case 2:
                return this.slidingMenu;
            case 4:
                int keyCode = (int) args[0];
                KeyEvent key = (KeyEvent) args[1];
                // Key code 4 is KeyEvent.KEYCODE_BACK. When c() is true the event is consumed and
                // another dispatch is made; otherwise false lets the caller handle the key.
                if (keyCode == 4 && this.slidingMenu.c()) {
                    dispatch(17009);
                    return true;
                }
                return false;
            case 7:
                View mv = (View) args[0];
                ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) args[1];
                // The menu view is kept only while menuViewSet is false, and it is not attached to
                // slidingMenu here. The layout params are not used.
                if (!this.menuViewSet) {
                    this.menuView = mv;
                }
                return null;
            case 8:
                View bv = (View) args[0];
                ViewGroup.LayoutParams blp = (ViewGroup.LayoutParams) args[1];
                // The behind view is both stored for onPostCreate's check and set on the
                // SlidingMenu at once; the layout params are not used.
                this.behindView = bv;
                this.slidingMenu.setMenu(bv);
                return null;
            case 9:
                this.slidingMenu.f();
                return null;
        }
        return null;
    }

    public void createMenu(Bundle savedInstanceState) {
        this.slidingMenu = (SlidingMenu) LayoutInflater.from(this.activity).inflate(R.layout.slidingmenumain, null);
    }

    public void onPostCreate(Bundle savedInstanceState) {
        // If either view was never registered, the method throws before menuAttached is set or the
        // menu is attached. The message is a string built at run time.
        if (this.behindView == null || this.menuView == null) {
            short key = (short) (KeyProvider.getKey() ^ 0x2684);
            short offset = (short) (KeyProvider.getKey() ^ 0x39db);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.of(ch);
                codes[count] = codec.fromCode(key + count + codec.toCode(ch) - offset);
                count++;
            }
            throw new IllegalStateException(new String(codes, 0, count));
        }
        this.menuAttached = true;
        this.slidingMenu.a(this.activity, 1 ^ (this.touchEnabled ? 1 : 0));
        boolean isOpen = false;
        boolean isSecondMenuShown = false;
        // Without a saved Bundle both flags stay false, so the posted task calls g(false).
        if (savedInstanceState != null) {
            short key = (short) (RandomSource.getKey() ^ 0xffffc7cf);
            short offset = (short) (RandomSource.getKey() ^ 0xffff9e28);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.of(ch);
                codes[count] = codec.fromCode(codec.toCode(ch) - (key + count) + offset);
                count++;
            }
            isOpen = savedInstanceState.getBoolean(new String(codes, 0, count));
            isSecondMenuShown = savedInstanceState.getBoolean(EnvironmentChecks.decodeString("",
                    (short) (SeedTable.getKey() ^ 0xffffa2b6), (short) (SeedTable.getKey() ^ 0xffffbe90)));
        }
        final boolean isOpenFinal = isOpen;
        final boolean isSecondMenuShownFinal = isSecondMenuShown;
        // new Handler() binds to the calling thread's Looper, so the task runs on a later message,
        // after onPostCreate has returned.
        new Handler().post(new Runnable() {
            public Object dispatch(int opcode, Object... args) {
                switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                    case 1776:
                        // With both flags true the task calls i(false); with isOpen only it calls
                        // h(false); otherwise g(false). The second flag matters only when isOpen
                        // is true.
                        if (isOpenFinal) {
                            if (isSecondMenuShownFinal) {
                                SlidingMenuHelper.this.slidingMenu.i(false);
                                return null;
                            }
                            SlidingMenuHelper.this.slidingMenu.h(false);
                            return null;
                        }
                        SlidingMenuHelper.this.slidingMenu.g(false);
                        return null;
                    default:
                        return null;
                }
            }

            @Override
            public void run() {
                // run sends a fixed opcode, and the remainder decides whether the switch above
                // acts or returns null.
                dispatch(203651);
            }
        });
    }

    public void onSaveState(Bundle outState) {
        // The two booleans are written under keys built at run time. onPostCreate reads its two
        // booleans under keys built the same way, with different constants.
        boolean primary = this.slidingMenu.c();
        short key = (short) (RandomSource.getKey() ^ 0xffffaa56);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Codec2 codec = Codec2.of(ch);
            codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + key + count));
            count++;
        }
        outState.putBoolean(new String(codes, 0, count), primary);
        boolean secondary = this.slidingMenu.d();
        short secondKey = (short) (Seeds.getKey() ^ 0x33ce);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            Codec2 codec = Codec2.of(ch);
            secondCodes[secondCount] = codec.fromCode((secondKey ^ secondCount) + codec.toCode(ch));
            secondCount++;
        }
        outState.putBoolean(new String(secondCodes, 0, secondCount), secondary);
    }
}
