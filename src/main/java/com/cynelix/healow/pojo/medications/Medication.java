/*
 * Models one medication: identifiers, dosing text, a portal link, list display state and a map of
 * ReminderEntry objects keyed by a Long taken from each reminder. All public methods except
 * isSection pass a fixed key to access, whose switch does the reads, writes and reminder logic.
 * Reminders are expected to share one MedicationReminderIntake. Adding a reminder with a different
 * intake clears the others, and reading the intake throws if they disagree. equals and hashCode
 * rely on healowUid and primaryId once primaryId is positive.
 */
package com.cynelix.healow.pojo.medications;

import com.cynelix.healow.modules.medication.MedicationReminderIntake;
import com.cynelix.healow.modules.medication.MedicationWith;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reflect.CryptoUtils;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

import unnamed.ListItem;
import unnamed.ReminderEntry;
import unnamed.SectionMarker;

public class Medication implements SectionMarker, ListItem {
	public String id;
	public String uid;
	public String name = "";
	/**
	 * Starts as NOT_APPLICABLE rather than null, so readers get an enum value even when nothing
	 * was set.
	 */
	public MedicationWith medicationWith = MedicationWith.NOT_APPLICABLE;
	public String prescribedBy = "";
	public String practiceKey;
	public String accessToken = "";
	public String portalUrl = "";
	public int portalUid;
	public int healowUid;
	public int portalApUid;
	public String dose;
	public String strength;
	/**
	 * Stays -1 until set; equals switches to id-based comparison only when the other object's
	 * value is above zero.
	 */
	public long primaryId = -1L;
	public String frequency;
	public String quantity;
	public String guid;
	public String updated_ts_utc;
	public String patient_status;
	/**
	 * Stored as an int; the boolean setter writes 1 or 0, and isPatient_entered is true only for
	 * exactly 1, so a stored 2 reads as false.
	 */
	public int patient_entered;
	public String change_value;
	/**
	 * Can become null through releaseMemory or setReminders(null); every reminder branch in access
	 * checks for null first, so those calls then do nothing.
	 */
	public Map<Long, ReminderEntry> reminders = new HashMap<Long, ReminderEntry>();
	/**
	 * Being transient, it is skipped by Java serialization and by Gson's default exclusion of
	 * transient fields.
	 */
	public transient MedicationImage medicationImage;
	public boolean medicationAlert;
	/**
	 * Both viewType() and getViewType return this value, -1 until set.
	 */
	public int viewType = -1;
	public int positionInList = -1;

	public String nickName = "";

	public Medication() {
		// Created eagerly so releaseMemory can call releaseMemory on it for a freshly built
		// object.
		this.medicationImage = new MedicationImage();
	}

	public void addReminder(ReminderEntry reminder) {
		this.access(176376, new Object[] { reminder });
	}

	@Override
	public boolean equals(Object o) {
		return (boolean) this.access(206833, new Object[] { o });
	}

	public String getAccessToken() {
		return (String) this.access(182752, new Object[] {});
	}

	public String getChange_value() {
		return (String) this.access(72253, new Object[] {});
	}

	public String getDose() {
		return (String) this.access(204004, new Object[] {});
	}

	public String getFrequency() {
		return (String) this.access(40380, new Object[] {});
	}

	public String getGuid() {
		return (String) this.access(95631, new Object[] {});
	}

	public int getHealowUid() {
		return (Integer) this.access(172132, new Object[] {});
	}

	public String getId() {
		return (String) this.access(102008, new Object[] {});
	}

	public MedicationImage getMedicationImage() {
		return (MedicationImage) this.access(176384, new Object[] {});
	}

	public MedicationWith getMedicationWith() {
		return (MedicationWith) this.access(53135, new Object[] {});
	}

	public String getName() {
		return (String) this.access(12761, new Object[] {});
	}

	public String getNickName() {
		return (String) this.access(125387, new Object[] {});
	}

	public int getPatient_entered() {
		return (Integer) this.access(8513, new Object[] {});
	}

	public String getPatient_status() {
		return (String) this.access(195514, new Object[] {});
	}

	public int getPortalApUid() {
		return (Integer) this.access(8515, new Object[] {});
	}

	public int getPortalUid() {
		return (Integer) this.access(61641, new Object[] {});
	}

	public String getPortalUrl() {
		return (String) this.access(68017, new Object[] {});
	}

	public int getPositionInList() {
		return (Integer) this.access(91393, new Object[] {});
	}

	public String getPracticeKey() {
		return (String) this.access(99894, new Object[] {});
	}

	public String getPrescribedBy() {
		return (String) this.access(40395, new Object[] {});
	}

	public long getPrimaryId() {
		return (Long) this.access(10646, new Object[] {});
	}

	public String getQuantity() {
		return (String) this.access(63772, new Object[] {});
	}

	public ReminderEntry getReminder(long guid2) {
		return (ReminderEntry) this.access(6398, new Object[] { guid2 });
	}

	public MedicationReminderIntake getReminderIntake() {
		return (MedicationReminderIntake) this.access(116899, new Object[] {});
	}

	public List<ReminderEntry> getReminders() {
		return (List<ReminderEntry>) this.access(150900, new Object[] {});
	}

	public String getStrength() {
		return (String) this.access(172151, new Object[] {});
	}

	public String getUid() {
		return (String) this.access(123277, new Object[] {});
	}

	public String getUpdated_ts_utc() {
		return (String) this.access(136028, new Object[] {});
	}

	public int getViewType() {
		return (Integer) this.access(206154, new Object[] {});
	}

	@Override
	public int hashCode() {
		return (Integer) this.access(94584, new Object[] {});
	}

	public boolean isMedicationAlert() {
		return (boolean) this.access(210405, new Object[] {});
	}

	public boolean isPatient_entered() {
		return (boolean) this.access(12781, new Object[] {});
	}

	@Override
	public boolean isSection() {
		return false;
	}

	public void releaseMemory() {
		this.access(161532, new Object[] {});
	}

	public void removeReminder(ReminderEntry reminder) {
		this.access(21283, new Object[] { reminder });
	}

	public void removeReminders() {
		this.access(195534, new Object[] {});
	}

	public void setAccessToken(String accessToken2) {
		this.access(89285, new Object[] { accessToken2 });
	}

	public void setChange_value(String change_value2) {
		this.access(14911, new Object[] { change_value2 });
	}

	public void setDose(String dose2) {
		this.access(6412, new Object[] { dose2 });
	}

	public void setFrequency(String frequency2) {
		this.access(157288, new Object[] { frequency2 });
	}

	public void setGuid(String guid2) {
		this.access(187039, new Object[] { guid2 });
	}

	public void setHealowUid(int healowUid2) {
		this.access(140290, new Object[] { healowUid2 });
	}

	public void setId(String id2) {
		this.access(29791, new Object[] { id2 });
	}

	public void setMedicationAlert(boolean medicationAlert2) {
		this.access(161543, new Object[] { medicationAlert2 });
	}

	public void setMedicationAlert(int medicationAlert2) {
		this.access(68042, new Object[] { medicationAlert2 });
	}

	public void setMedicationImage(MedicationImage medicationImage2) {
		this.access(19169, new Object[] { medicationImage2 });
	}

	public void setMedicationWith(MedicationWith medicationWith2) {
		this.access(131795, new Object[] { medicationWith2 });
	}

	public void setMedicationWith(String medication) {
		this.access(76546, new Object[] { medication });
	}

	public void setName(String name2) {
		this.access(102047, new Object[] { name2 });
	}

	public void setNickName(String nickName2) {
		this.access(187048, new Object[] { nickName2 });
	}

	public void setPatient_entered(boolean patient_entered2) {
		this.access(106300, new Object[] { patient_entered2 });
	}

	public void setPatient_entered(int patient_entered2) {
		this.access(91424, new Object[] { patient_entered2 });
	}

	public void setPatient_status(String patient_status2) {
		this.access(14926, new Object[] { patient_status2 });
	}

	public void setPortalApUid(int portalApUid2) {
		this.access(27677, new Object[] { portalApUid2 });
	}

	public void setPortalUid(int portalUid2) {
		this.access(78678, new Object[] { portalUid2 });
	}

	public void setPortalUrl(String portalUrl2) {
		this.access(133929, new Object[] { portalUrl2 });
	}

	public void setPositionInList(int positionInList2) {
		this.access(95680, new Object[] { positionInList2 });
	}

	public void setPracticeKey(String practiceKey2) {
		this.access(165806, new Object[] { practiceKey2 });
	}

	public void setPrescribedBy(String prescribedBy2) {
		this.access(157307, new Object[] { prescribedBy2 });
	}

	public void setPrimaryId(long primaryId2) {
		this.access(159433, new Object[] { primaryId2 });
	}

	public void setQuantity(String quantity2) {
		this.access(70184, new Object[] { quantity2 });
	}

	public void setReminders(Map<Long, ReminderEntry> reminders2) {
		this.access(159435, new Object[] { reminders2 });
	}

	public void setStrength(String strength2) {
		this.access(178561, new Object[] { strength2 });
	}

	public void setUid(String uid2) {
		this.access(191312, new Object[] { uid2 });
	}

	public void setUpdated_ts_utc(String updated_ts_utc2) {
		this.access(104188, new Object[] { updated_ts_utc2 });
	}

	public void setViewType(int viewType2) {
		this.access(74439, new Object[] { viewType2 });
	}

	@Override
	public int viewType() {
		return (Integer) this.access(174193, new Object[] {});
	}
  
  private Object access(int key, Object... args) {
    // The switch case is the key's remainder modulo the constant XORed with
    // MersenneRandom.getSeedInt(). A key whose remainder has no case returns null and changes
    // nothing, so a getter that unboxes the result needs a key that lands on a case.
    int i = key % (0x711ae01c ^ MersenneRandom.getSeedInt());
    switch (i) {
    case 1: {
      ReminderEntry reminder = (ReminderEntry) args[0];
      // A null reminder is ignored entirely, leaving the map as it was.
      if (reminder != null) {
        // a reminder with a different intake replaces all existing reminders
        MedicationReminderIntake reminderIntake = getReminderIntake();
        // The comparison is by reference. If the map holds reminders with intake A and the new one
        // has intake B, the map is cleared and ends up holding only the new reminder.
        if ((MedicationReminderIntake) reminder.dispatch(133883) != reminderIntake) {
          removeReminders();
        }
        if (reminders != null) {
          // put replaces any stored reminder with the same Long key, so re-adding with an equal
          // key keeps one entry. When the map is null, the reminder is silently dropped.
          reminders.put(Long.valueOf(((Long) reminder.dispatch(180629)).longValue()), reminder);
        }
      }
      break;
    }
    case 2:
      return accessToken;
    case 3:
      return change_value;
    case 4:
      return dose;
    case 5:
      return frequency;
    case 6:
      return guid;
    case 7:
      return healowUid;
    case 8:
      return id;
    case 9:
      return medicationImage;
    case 10:
      return medicationWith;
    case 11:
      return name;
    case 12:
      return nickName;
    case 13:
      return Integer.valueOf(patient_entered);
    case 14:
      return patient_status;
    case 15:
      return Integer.valueOf(portalApUid);
    case 16:
      return Integer.valueOf(portalUid);
    case 17:
      return portalUrl;
    case 18:
      return positionInList;
    case 19:
      return practiceKey;
    case 20:
      return prescribedBy;
    case 21:
      return Long.valueOf(primaryId);
    case 22:
      return quantity;
    case 23:
      // Returns null both when the map is gone and when no reminder has that key.
      if (reminders == null) {
        return null;
      }
      return (ReminderEntry) reminders.get((Long) args[0]);
    case 24: {
      // all reminders must share the same intake
      MedicationReminderIntake entry = null;
      if (reminders != null) {
        // HashMap order is unspecified, so the first reminder seen is arbitrary. When all intakes
        // match, the result is the same whichever comes first.
        for (Map.Entry<Long, ReminderEntry> r : reminders.entrySet()) {
          ReminderEntry t = r.getValue();
          if (entry == null) {
            entry = (MedicationReminderIntake) t.dispatch(121133);
          } else if (entry != (MedicationReminderIntake) t.dispatch(85008)) {
            // Reached when a later reminder's intake is not the same reference as the first one
            // seen.
            throw new IllegalArgumentException(CryptoUtils
                .decryptText("", (short) (SeedMixer.getSeedInt() ^ 0xffffd5b8), (short) (SeedMixer.getSeedInt() ^ 0xffffa72a)));
          }
        }
      }
      // Null for an empty or missing map, which addReminder then compares against the new
      // reminder's intake.
      return entry;
    }
    case 25:
      if (reminders != null) {
        // Sorting a new list leaves the map's contents untouched, and callers can change the
        // returned list without affecting the stored reminders.
        ArrayList<ReminderEntry> result = new ArrayList<ReminderEntry>(reminders.values());
        Collections.sort(result, ReminderEntry.CALENDAR_COMPARATOR);
        return result;
      }
      // A missing map gives an empty list rather than null, so callers can iterate without a
      // check.
      return new ArrayList<ReminderEntry>(0);
    case 26:
      return strength;
    case 27:
      return uid;
    case 28:
      return updated_ts_utc;
    case 29:
      return Integer.valueOf(viewType);
    case 30:
      return Boolean.valueOf(medicationAlert);
    case 31:
      // Example: patient_entered 1 gives true, while 0 or 2 give false.
      return Boolean.valueOf(patient_entered == 1);
    case 32:
      // After this the map is null, so later addReminder calls drop their reminders and
      // getReminders returns an empty list until setReminders supplies a new map.
      medicationImage.releaseMemory();
      if (reminders != null) {
        reminders.clear();
        reminders = null;
      }
      break;
    case 33:
      if (reminders != null) {
        // Removal is by the Long key read from the given reminder, so any reminder object with the
        // same key removes the stored entry.
        reminders.remove(Long.valueOf(((Long) ((ReminderEntry) args[0]).dispatch(150879)).longValue()));
      }
      break;
    case 34:
      if (reminders != null) {
        // Unlike releaseMemory, clearing keeps the map, so new reminders can still be added.
        reminders.clear();
      }
      break;
    case 35:
      accessToken = (String) args[0];
      break;
    case 36:
      change_value = (String) args[0];
      break;
    case 37:
      dose = (String) args[0];
      break;
    case 38:
      frequency = (String) args[0];
      break;
    case 39:
      guid = (String) args[0];
      break;
    case 40:
      healowUid = ((Integer) args[0]).intValue();
      break;
    case 41:
      id = (String) args[0];
      break;
    case 42: {
      int alert = ((Integer) args[0]).intValue();
      // Only 0 and 1 change the flag; any other value, such as 2, leaves medicationAlert as it
      // was.
      if (alert == 0) {
        medicationAlert = false;
      } else if (alert == 1) {
        medicationAlert = true;
      }
      break;
    }
    case 43:
      medicationAlert = ((Boolean) args[0]).booleanValue();
      break;
    case 44:
      medicationImage = (MedicationImage) args[0];
      break;
    case 45:
      medicationWith = (MedicationWith) args[0];
      break;
    case 46:
      // The enum is resolved from text by MedicationWith.getFromString.
      medicationWith = MedicationWith.getFromString((String) args[0]);
      break;
    case 47:
      name = (String) args[0];
      break;
    case 48:
      nickName = (String) args[0];
      break;
    case 49:
      patient_entered = ((Integer) args[0]).intValue();
      break;
    case 50:
      // Stores true as 1 and false as 0, matching the rule isPatient_entered reads back.
      patient_entered = ((Boolean) args[0]).booleanValue() ? 1 : 0;
      break;
    case 51:
      patient_status = (String) args[0];
      break;
    case 52:
      portalApUid = ((Integer) args[0]).intValue();
      break;
    case 53:
      portalUid = ((Integer) args[0]).intValue();
      break;
    case 54:
      portalUrl = (String) args[0];
      break;
    case 55:
      positionInList = ((Integer) args[0]).intValue();
      break;
    case 56:
      practiceKey = (String) args[0];
      break;
    case 57:
      prescribedBy = (String) args[0];
      break;
    case 58:
      primaryId = ((Long) args[0]).longValue();
      break;
    case 59:
      quantity = (String) args[0];
      break;
    case 60:
      // The caller's map itself is stored, not a copy, so later changes through either reference
      // are shared. Passing null turns reminder storage off.
      reminders = (Map<Long, ReminderEntry>) args[0];
      break;
    case 61:
      strength = (String) args[0];
      break;
    case 62:
      uid = (String) args[0];
      break;
    case 63:
      updated_ts_utc = (String) args[0];
      break;
    case 64:
      viewType = ((Integer) args[0]).intValue();
      break;
    case 708: {
      Object o1 = args[0];
      boolean bool;
      // stored medications compare by owner and database id
      if (o1 != null && o1 instanceof Medication && ((Medication) o1).primaryId > 0L) {
        bool = healowUid == ((Medication) o1).healowUid && primaryId == ((Medication) o1).primaryId;
      } else {
        bool = super.equals(o1);
      }
      return Boolean.valueOf(bool);
    }
    case 1084:
      // The product is computed as a long and then truncated to int. For healowUid 7 and primaryId
      // 42 the result is 294, and an unsaved medication with primaryId -1 gives -7. Medications
      // that are equal by id share both factors, so their hashes match.
      return Integer.valueOf((int) (healowUid * primaryId));
    case 1178:
      return Boolean.valueOf(false);
    case 2068:
      return Integer.valueOf(viewType);
    }
    return null;
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return access(key, args);
  }

}
