package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.medications.Medication;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealowDatabaseTest {
    private HealowDatabase db;

    @Before
    public void openDatabase() {
        HealowDatabase.instance = null;
        db = HealowDatabase.getInstance();
    }

    @After
    public void closeDatabase() {
        db.close();
        HealowDatabase.instance = null;
    }

    private void storeUser(int uid, String firstName) {
        HealowUserProfileResponse profile = new HealowUserProfileResponse();
        profile.uid = uid;
        profile.first_name = firstName;
        profile.email = firstName + "@example.org";
        db.dispatch(62, profile);
    }

    @Test
    public void storesAndReadsBackAnAppUser() {
        storeUser(41, "ann");
        db.dispatch(141, 41, "guid-41", "token-41", "Bearer");
        db.dispatch(120, 41, 1);

        LocalHealowUser loggedIn = (LocalHealowUser) db.dispatch(140);
        assertEquals(41, loggedIn.getHealowUid());
        assertEquals("ann", loggedIn.getFirstName());
        assertEquals("ann@example.org", loggedIn.getEmail());
        assertEquals("token-41", loggedIn.getAccessToken());
        assertEquals("guid-41", ((LocalHealowUser) db.dispatch(73, 41, false)).getGuid());
    }

    @Test
    public void oneUserIsLoggedInAndTheActiveOneIsCurrent() {
        storeUser(41, "ann");
        storeUser(42, "bob");
        db.dispatch(120, 41, 1);
        db.dispatch(120, 42, 1);
        assertEquals(42, ((LocalHealowUser) db.dispatch(140)).getHealowUid());
        assertEquals(42, ((LocalHealowUser) db.dispatch(10)).getHealowUid());

        db.dispatch(117, 41, 1);
        assertEquals(41, ((LocalHealowUser) db.dispatch(10)).getHealowUid());
        assertEquals(42, ((LocalHealowUser) db.dispatch(140)).getHealowUid());
    }

    @Test
    public void storesAndReadsBackAMedication() {
        Medication medication = new Medication();
        medication.setHealowUid(41);
        medication.setPortalApUid(7);
        medication.setPortalUid(9);
        medication.setGuid("med-1");
        medication.setName("aspirin");
        medication.setDose("1");
        db.dispatch(111, medication);

        List<Medication> stored = (List<Medication>) db.dispatch(13, 41, 9, 7, false);
        assertEquals(1, stored.size());
        assertEquals("aspirin", stored.get(0).getName());
        assertEquals(medication.getPrimaryId(), stored.get(0).getPrimaryId());

        stored.get(0).setDose("2");
        assertTrue((Boolean) db.dispatch(21, stored.get(0)));
        Medication found = (Medication) db.dispatch(83, "med-1", 41, 7, 9);
        assertEquals("2", found.getDose());
        assertEquals(1L, db.dispatch(16, 41, 9, 7));
    }

    @Test
    public void theRefillListKeepsPracticeAndPatientEnteredMedicationsApart() {
        for (String name : new String[] {"aspirin", "vitamin"}) {
            Medication medication = new Medication();
            medication.setHealowUid(41);
            medication.setPortalApUid(7);
            medication.setPortalUid(9);
            medication.setGuid(name);
            medication.setName(name);
            medication.setPatient_entered(name.equals("vitamin"));
            db.dispatch(111, medication);
        }
        List<Medication> fromPractice = (List<Medication>) db.dispatch(17, 41, 9, 7);
        List<Medication> selfEntered = (List<Medication>) db.dispatch(95, 41, 7, 9);
        assertEquals(1, fromPractice.size());
        assertEquals("aspirin", fromPractice.get(0).getName());
        assertEquals(1, selfEntered.size());
        assertEquals("vitamin", selfEntered.get(0).getName());
    }

    @Test
    public void keepsPreferencesApartByStore() {
        PreferenceStore first = PreferenceStore.forName("first");
        PreferenceStore second = PreferenceStore.forName("second");
        first.invoke(12, "key", "1");
        second.invoke(12, "key", "2");
        first.invoke(12, "key", "3");
        assertEquals("3", first.invoke(5, "key", null));

        first.invoke(6, "key");
        assertEquals("none", first.invoke(5, "key", "none"));
        assertEquals("2", second.invoke(5, "key", null));
    }
}
