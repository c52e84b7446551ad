/*
 * Applies a portal authentication response to a local portal user. On a matching status it copies
 * the profile fields from the response into the held LocalPortalUser. When an app-level user is
 * present, it stores the update in the database and records a timestamp. It then retitles the
 * patient screen and reloads its portal users. report, handle and dispatch share one private
 * router keyed by the remainder of a code.
 */
package com.cynelix.healow.authentication;

import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.PortalAuthResponse;
import com.cynelix.healow.pojo.authentication.PortalUser;

import java.util.Calendar;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.Seeds;

import unnamed.CrashHandler;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;
import unnamed.PreferenceStore;

/**
 * Updates the local portal user from the portal authentication response.
 */
public class PortalAuthCallback implements Dispatcher19 {
	public final PatientActivity patientActivity;
	/**
	 * May be null; it decides whether the update is persisted.
	 */
	public final LocalHealowUser healowUser;
	/**
	 * Updated in place, so the activity holding the same object sees the new fields.
	 */
	public final LocalPortalUser portalUser;

	/**
	 * The case is picked by n modulo a value mixed from MersenneRandom.randomInt(); unmatched
	 * codes return null.
	 */
	private Object dispatch11(int n, Object... arrobject) {
		switch (n % (1897586716 ^ MersenneRandom.randomInt())) {
		case 213: {
			Object object2 = arrobject[0];
			// Logging branch: each prefix code point is shifted down by twice the seed plus its
			// position (seed 3 at position 2 subtracts 8), and the String argument is appended.
			short seed = (short) (RandomSource.getSeedInt() ^ 0xffffe902);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codes[length] = codec.fromValue(codec.toValue(codePoint) - (seed + seed + length));
				length++;
			}
			CrashHandler.logMessage(PatientActivity.logTag,
					new StringBuilder().append(new String(codes, 0, length))
							.append((String) object2).toString());
			return null;
		}
		case 491: {
			Object object4 = arrobject[0];
			// A null response leaves the user unchanged.
			if (object4 == null)
				return null;
			// The status is compared case-insensitively with a built constant; any other status,
			// including a null one, stops here because equalsIgnoreCase(null) is false.
			if (!ReflectionHelper.decryptString(
					"",
					(short) (24688 ^ Seeds.seedInt()))
					.equalsIgnoreCase(((PortalAuthResponse) (object4))
							.getStatus()))
				return null;
			PortalUser portalUser2 = ((PortalAuthResponse) (object4))
					.getResponse();
			if (portalUser2 == null)
				return null;
			HealowDatabase healowDatabase = HealowDatabase.getInstance();
			portalUser.setFirstName(portalUser2.getFirst_name());
			portalUser.setLastName(portalUser2.getLast_name());
			portalUser.setDob(portalUser2.getDobInDate());
			portalUser.setGender(portalUser2.getGender());
			portalUser.setUserPhone(portalUser2.getPhone());
			portalUser.setUserEmail(portalUser2.getEmail());
			portalUser.setFullName(portalUser2.getFullName());
			// Persistence and the timestamp need the app-level user; without one the changes stay
			// in memory, but the title and list still refresh.
			if (healowUser != null) {
				LocalPortalUser localPortalUser = this.portalUser;
				int n3 = localPortalUser.getHealowUid();
				int n4 = healowUser.getHealowUid();
				// Passes the portal user along with both uids to the database singleton's
				// dispatch.
				healowDatabase.dispatch(193419, localPortalUser, n3, n4);
				// Stores the current time in milliseconds under a built preference key.
				PreferenceStore.create().dispatch(
						57385,
						LibraryGuard.decodeString("",
								(short) (15289 ^ Seeds.seedInt())),
						Calendar.getInstance().getTimeInMillis());
			}
			// Uses the full name copied from the response just above.
			patientActivity.setTitle(portalUser.getFullName());
			patientActivity.loadPortalUsers(portalUser.getHealowUid());
			return null;
		}
		}
		return null;
	}

	public PortalAuthCallback(PatientActivity patientActivity2,
			LocalPortalUser localPortalUser, LocalHealowUser localHealowUser) {
		patientActivity = patientActivity2;
		portalUser = localPortalUser;
		healowUser = localHealowUser;
	}

	@Override
	public void report(String string) {
		dispatch11(155338, string);
	}

	@Override
	public Object dispatch(int n, Object... arrobject) {
		return dispatch11(n, arrobject);
	}

	@Override
	public void handle(Object object) {
		dispatch11(8991, object);
	}
}
