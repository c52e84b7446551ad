package com.cynelix.healow;

import android.app.Activity;
import android.content.Intent;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.HealowDatabase;

// throwaway probe
@RunWith(RobolectricTestRunner.class)
public class ScreensProbeTmp {
    static final String[] NAMES = readNames();

    static String[] readNames() {
        try { return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/tmp/sprobe-names.txt"))).trim().split("\\n"); } catch (Exception e) { return new String[0]; }
    }

    @Test
    public void probe() throws Exception {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);
        org.robolectric.shadows.ShadowLog.stream = System.out;
        com.cynelix.healow.pojo.authentication.LocalPortalUser pu = new com.cynelix.healow.pojo.authentication.LocalPortalUser();
        pu.setPortalUid(9); pu.setPortalApuId(7); pu.setAuthorised(true); pu.setPracticeName("Clinic");
        db.dispatch(47, pu, 41, 41);
        for (String n : NAMES) {
            if (n.isEmpty()) continue;
            String extra = null;
            if (n.contains(" ")) { extra = n.substring(n.indexOf(' ') + 1); n = n.substring(0, n.indexOf(' ')); }
            try {
                Class<? extends Activity> cls = Class.forName(n).asSubclass(Activity.class);
                Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
                if (extra != null && extra.startsWith("s:")) i.putExtra("", extra.substring(2));
                if (extra != null && extra.startsWith("a:")) i.putExtra("", extra.substring(2).split(","));
                if (extra != null && extra.startsWith("i:")) i.putExtra("", Integer.parseInt(extra.substring(2)));
                Activity a = Robolectric.buildActivity(cls, i).setup().get();
                for (int w = 0; w < 20; w++) { Thread.sleep(50); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); }
                if (extra != null && extra.startsWith("v:")) {
                    for (String v : extra.substring(2).split(",")) {
                        System.out.println("PROBE VIEW " + v);
                        cls.getMethod("switchView", int.class).invoke(a, Integer.parseInt(v));
                        for (int w = 0; w < 20; w++) { Thread.sleep(50); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); }
                    }
                }
                System.out.println("PROBE OK " + n + " finishing=" + a.isFinishing());
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + n);
                Throwable r = t;
                while (r.getCause() != null) r = r.getCause();
                System.out.println("  " + r);
                StackTraceElement[] st = r.getStackTrace();
                for (int k = 0; k < Math.min(14, st.length); k++) System.out.println("    at " + st[k]);
            }
        }
    }
}
