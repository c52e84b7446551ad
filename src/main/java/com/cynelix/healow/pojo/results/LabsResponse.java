/*
 * Groups a list of Lab entries for display, either by parsed date with the newest first or by test
 * name in natural string order. Both methods build a fresh TreeMap on every call and return an
 * empty map when labs is null.
 */
package com.cynelix.healow.pojo.results;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LabsResponse {
	public final List<Lab> labs;

	public LabsResponse(List<Lab> labs) {
		this.labs = labs;
	}

	public Map<Date, List<Lab>> getGroupedByDate() {
		// The reverse comparator puts later dates first; labs with equal dates share one list in
		// input order, and getDate runs twice for each new date.
		TreeMap<Date, List<Lab>> dateMap = new TreeMap<Date, List<Lab>>(Collections.reverseOrder());
		if (labs != null) {
			for (Lab lab : labs) {
				List<Lab> dateMapLabs = dateMap.get(lab.getDate());
				if (dateMapLabs == null) {
					dateMapLabs = new ArrayList<Lab>();
					dateMap.put(lab.getDate(), dateMapLabs);
				}
				dateMapLabs.add(lab);
			}
		}

		return dateMap;
	}

	public Map<String, List<Lab>> getGroupedByTest() {
		TreeMap<String, List<Lab>> testMap = new TreeMap<String, List<Lab>>();
		if (labs != null) {
			for (Lab lab : labs) {
				String labName = lab.name;
				if (labName == null) {
					// A null name is grouped under the empty string, so the TreeMap never receives
					// a null key.
					labName = "";
				}
				List<Lab> testMapLabs = testMap.get(labName);
				if (testMapLabs == null) {
					testMapLabs = new ArrayList<Lab>();
					testMap.put(labName, testMapLabs);
				}
				testMapLabs.add(lab);
			}
		}
		return testMap;
	}
}
