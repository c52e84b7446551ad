package com.cynelix.healow.trackers;

import android.app.Activity;
import android.content.Intent;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.HealowDatabase;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class TrackerProbeTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> names() {
        List<Object[]> l = new ArrayList<>();
        for (String n : System.getProperty("probe", "").split(",")) if (!n.isEmpty()) l.add(new Object[] {n});
        return l;
    }

    private final String n;
    public TrackerProbeTest(String n) { this.n = n; }

    @Test
    public void probe() throws Exception {
        HealowDatabase db = HealowDatabase.getInstance();
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = 41;
        profile.first_name = "ann";
        db.dispatch(62, profile);
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);
        try (PrintWriter out = new PrintWriter(new FileWriter("/tmp/tprobe/" + n.substring(n.lastIndexOf('.') + 1) + ".txt"))) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(n);
                Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    Class<?> t = f.getType();
                    if (t.getName().contains("pojo.trackers") && java.io.Serializable.class.isAssignableFrom(t)) {
                        Object item = t.getDeclaredConstructor().newInstance();
                        for (java.lang.reflect.Field g : t.getFields()) {
                            if (g.getType() == java.util.Calendar.class) g.set(item, java.util.Calendar.getInstance());
                            if (g.getType() == String.class && g.getName().contains("value")) g.set(item, "12");
                            if (g.getType() == String.class && g.getName().contains("date")) g.set(item, "01/02/2026 10:00:00");
                        }
                        i.putExtra("", (java.io.Serializable) item);
                        out.println("item " + t.getName());
                    }
                }
                Activity a = Robolectric.buildActivity(c, i).setup().get();
                for (int w = 0; w < 20; w++) { Thread.sleep(50); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); }
                out.println("PROBE OK " + n + " finishing=" + a.isFinishing());
            } catch (Throwable t) {
                out.println("PROBE FAIL " + n);
                t.printStackTrace(out);
            }
        }
    }
}
