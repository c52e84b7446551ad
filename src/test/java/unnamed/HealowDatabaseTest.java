package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynelix.healow.pojo.authentication.HealowRegisteredUser;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.pojo.practices.Practice;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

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

    private void storeMedication(String name, int apuId, int portalUid, boolean patientEntered) {
        Medication medication = new Medication();
        medication.setHealowUid(41);
        medication.setPortalApUid(apuId);
        medication.setPortalUid(portalUid);
        medication.setGuid(name);
        medication.setName(name);
        medication.setPatient_entered(patientEntered);
        db.dispatch(111, medication);
    }

    private static String names(Object medications) {
        StringBuilder names = new StringBuilder();
        for (Medication medication : (List<Medication>) medications) {
            names.append(names.length() == 0 ? "" : ",").append(medication.getName());
        }
        return names.toString();
    }

    @Test
    public void practiceAndPatientEnteredMedicationsComeFromTheirOwnCases() {
        // portal 9 of practice 7 sends aspirin; the patient added vitamin under it and zinc under her own uid
        storeMedication("aspirin", 7, 9, false);
        storeMedication("vitamin", 7, 9, true);
        storeMedication("zinc", 41, 41, true);

        // the practice's ones (13: the list and the alarms' portalMedications; 17: the refill list)
        assertEquals("aspirin", names(db.dispatch(13, 41, 9, 7, false)));
        assertEquals("aspirin", names(db.dispatch(17, 41, 9, 7)));
        // the patient's own ones under the portal (20/107: healowMedications; 95: the refill list), under her uid (20)
        assertEquals("vitamin", names(db.dispatch(20, 41, 7, 9, false)));
        assertEquals("vitamin", names(db.dispatch(107, 41, 7, 9, false)));
        assertEquals("vitamin", names(db.dispatch(95, 41, 7, 9)));
        assertEquals("zinc", names(db.dispatch(20, 41, 41, 41, false)));
        // the list's first portal user brings both of the patient's own
        assertEquals("vitamin,zinc", names(db.dispatch(22, 41, 7, 9, false)));
    }

    @Test
    public void theAccountsListAsksForTheUsersOwnUidBesideTheLinkedOnes() {
        storeUser(41, "ann");
        storeUser(42, "tom");
        // signing in links the user to herself, and to a family member's uid
        db.dispatch(70, 41, 41, 0);
        db.dispatch(70, 41, 42, 0);
        assertEquals(Arrays.asList(41, 42), db.dispatch(65, 41, true));
        assertEquals(Arrays.asList(42), db.dispatch(65, 41, false));
    }

    @Test
    public void signingInStoresThePracticeAccountThatTheLinkedPortalsAnswerCompletes() {
        HealowRegisteredUser registered = new HealowRegisteredUser();
        registered.uid = 41;
        registered.portal_uid = 9;
        Practice practice = new Practice();
        practice.setApu_id(7);
        practice.setName("first practice");
        practice.setPortal_url("http://127.0.0.1/first/");
        // LoginFragment hands in the practice and the relation id (1: self)
        db.dispatch(126, registered, practice, 1);
        for (int apuId : new int[] {7, 8}) {
            PortalAccount account = new PortalAccount();
            account.healow_id = 41;
            account.portal_id = apuId == 7 ? 9 : 12;
            account.apu_id = apuId;
            account.authorized = true;
            account.access_token = "token-" + apuId;
            account.portal_url = "http://127.0.0.1/" + apuId + "/";
            db.dispatch(68, account, 41);
        }

        List<LocalPortalUser> accounts = ((Map<Integer, List<LocalPortalUser>>) db.dispatch(59, 41, 41)).get(41);
        assertEquals(2, accounts.size());
        for (LocalPortalUser account : accounts) {
            assertEquals("token-" + account.getPortalApuId(), account.getAccessToken());
        }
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
