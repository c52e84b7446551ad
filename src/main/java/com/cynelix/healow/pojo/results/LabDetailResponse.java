/*
 * Holds lab details keyed by string in a map that starts empty rather than null, so getLabMap can
 * be used at once.
 */
package com.cynelix.healow.pojo.results;

import java.util.HashMap;
import java.util.Map;

public class LabDetailResponse {

	public Map<String,LabDetail> labMap = new HashMap<String,LabDetail>();

	public Map<String, LabDetail> getLabMap() {
		return labMap;
	}

	public void setLabMap(Map<String, LabDetail> labMap) {
		this.labMap = labMap;
	}
}
