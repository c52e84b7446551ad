/*
 * Picks single readings out of a server reply that holds a status string and a list of vital sign
 * entries. Each getter runs the same scan: walk the list, keep entries whose vitalSign code
 * matches one code string (compared ignoring case), and let a later match replace the kept one
 * when its date is the same or newer. The getters keep no state between calls, so each call
 * rescans the whole list, and each one returns null when the list is null or has no match.
 */
package com.cynelix.healow.pojo.myrecords;

import java.util.Date;
import java.util.List;

import app.reflect.Xk;
import app.reflect.iG;
import app.reflect.ij;
import app.reflect.uG;
import app.reflect.zP;

public class VitalSignsResponse {

	public final String status;
	public final List<Response> vitalSigns;
	/**
	 * Returns the kept height entry. For example, matches dated 1 May, 3 May and 2 May give the 3
	 * May entry, and two matches with equal dates give the one that comes later in the list.
	 */
	public Response getHeight() {
		Response height = null;
		if(vitalSigns != null) {
			for(final Response vitalSign : vitalSigns) {
				final String vitalSignCode = vitalSign.vitalSign;
				// A null vitalSign code never matches, because equalsIgnoreCase returns false for
				// a null argument.
				if(uG.kj("", (short) (Xk.oj() ^ 0x106c)).equalsIgnoreCase(vitalSignCode)) {
					// The first match is always kept, whatever its date.
					if(height != null) {
						final DateTime savedDate = height.dateTime;
						final DateTime currentDate = vitalSign.dateTime;
						// When either entry has no DateTime object, there is no comparison and the
						// current match replaces the kept one.
						if((savedDate != null) && (currentDate != null)) {
							final Date currentSavedDate = savedDate.getFormattedDate();
							final Date currentNewDate = currentDate.getFormattedDate();
							// Keep the latest reading; skip readings whose date cannot be compared
							if((currentSavedDate == null) || (currentNewDate == null)
									|| !(currentSavedDate.equals(currentNewDate) || currentNewDate.after(currentSavedDate))) {
								continue;
							}
						}
					}

					height = vitalSign;
				}
			}
		}

		return height;
	}

	/**
	 * Returns the weight entry using the same scan and tie rule as getHeight, with a different
	 * code string.
	 */
	public Response getWeight() {
		Response weight = null;
		if(vitalSigns != null) {
			for(final Response vitalSign : vitalSigns) {
				final String vitalSignCode = vitalSign.vitalSign;
				if(zP.Hj("", (short) (Xk.oj() ^ 0x2aad), (short) (Xk.oj() ^ 0x50da)).equalsIgnoreCase(vitalSignCode)) {
					if(weight != null) {
						final DateTime savedDate = weight.dateTime;
						final DateTime currentDate = vitalSign.dateTime;
						if((savedDate != null) && (currentDate != null)) {
							final Date currentSavedDate = savedDate.getFormattedDate();
							final Date currentNewDate = currentDate.getFormattedDate();
							// Keep the latest reading; skip readings whose date cannot be compared
							if((currentSavedDate == null) || (currentNewDate == null)
									|| !(currentSavedDate.equals(currentNewDate) || currentNewDate.after(currentSavedDate))) {
								continue;
							}
						}
					}

					weight = vitalSign;
				}
			}
		}
		return weight;
	}

	/**
	 * Returns the blood pressure entry using the same scan and tie rule as getHeight.
	 */
	public Response getBloodPressure() {
		Response bloodPressure = null;
		if(vitalSigns != null) {
			for(final Response vitalSign : vitalSigns) {
				final String vitalSignCode = vitalSign.vitalSign;
				if(iG.fj("", (short) (ij.oj() ^ 0xffffbe3a)).equalsIgnoreCase(vitalSignCode)) {
					if(bloodPressure != null) {
						final DateTime savedDate = bloodPressure.dateTime;
						final DateTime currentDate = vitalSign.dateTime;
						if((savedDate != null) && (currentDate != null)) {
							final Date currentSavedDate = savedDate.getFormattedDate();
							final Date currentNewDate = currentDate.getFormattedDate();
							// Keep the latest reading; skip readings whose date cannot be compared
							if((currentSavedDate == null) || (currentNewDate == null)
									|| !(currentSavedDate.equals(currentNewDate) || currentNewDate.after(currentSavedDate))) {
								continue;
							}
						}
					}

					bloodPressure = vitalSign;
				}
			}
		}

		return bloodPressure;
	}

	/**
	 * Stores the list reference as given, so later changes to that list show up in the getters.
	 */
	public VitalSignsResponse(final String status, final List<Response> vitalSignsList) {
		this.status = status;
		vitalSigns = vitalSignsList;
	}

}
