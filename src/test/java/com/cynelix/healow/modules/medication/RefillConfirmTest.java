package com.cynelix.healow.modules.medication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.pojo.medications.RefillReqRoutingOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.HealowDatabase;

@RunWith(RobolectricTestRunner.class)
public class RefillConfirmTest {

    @After
    public void closeDatabase() {
        HealowDatabase.getInstance().close();
        HealowDatabase.instance = null;
    }

    @Test
    public void theRoutingRowLabelsItsProviderAndPharmacy() throws Exception {
        Medication medication = new Medication();
        medication.setName("aspirin");
        medication.setPortalApUid(7);
        List<Medication> prescribed = new ArrayList<>();
        prescribed.add(medication);
        Map<String, List<Medication>> byPrescriber = new HashMap<>();
        byPrescriber.put("Dr Doe", prescribed);
        List<Object> rows = new ArrayList<>();
        rows.add(new RefillReqRoutingOptions("Dr Doe", 7));
        HealowApplication app = (HealowApplication) RuntimeEnvironment.getApplication();
        app.setRecords(rows);
        app.setSettings(byPrescriber);

        MedicationsRequestRefillConfirmActivity screen =
                Robolectric.buildActivity(MedicationsRequestRefillConfirmActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lvConfirmRefill);
        for (int wait = 0; wait < 100 && list.getAdapter() == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(list.getAdapter());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(screen.getString(R.string.general_provider), ((TextView) row.findViewById(R.id.lblProvider)).getText().toString());
        assertEquals(screen.getString(R.string.records_medication_pharmacy),
                ((TextView) row.findViewById(R.id.lblPharmacy)).getText().toString());
    }
}
