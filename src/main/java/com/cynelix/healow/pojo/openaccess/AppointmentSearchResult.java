/*
 * Holds the body of an appointment search reply: the search parameters echoed back, the NPIs of
 * providers that accept requests, and the list of per-provider availabilities. The `more` flag is
 * stored next to these and is returned as read. Both lists start empty, so a reply that leaves
 * them out still gives empty lists rather than null, unless a setter stores null later.
 */
package com.cynelix.healow.pojo.openaccess;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppointmentSearchResult {

	@SerializedName(value = "search_params")
	public ApptSearchParams searchParams;
	@SerializedName(value = "providers_accepting_reqs")
	public List<String> providerNPIsAcceptingReqs = new ArrayList<>();
	@SerializedName(value = "appt_availabilities")
	public List<AppointmentAvailability> apptAvailabilities = new ArrayList<>();
	public boolean more;

	/**
	 * Returns the live list and not a copy.
	 */
	public List<AppointmentAvailability> getApptAvailabilities() {
		return apptAvailabilities;
	}

	public List<String> getProviderNPIsAcceptingReqs() {
		return providerNPIsAcceptingReqs;
	}

	public ApptSearchParams getSearchParams() {
		return searchParams;
	}

	public boolean isMore() {
		return more;
	}

	/**
	 * Replaces the list reference with no copying or null check, so a null passed here is returned
	 * by the getter as null.
	 */
	public void setApptAvailabilities(final List<AppointmentAvailability> apptAvailabilities) {
		this.apptAvailabilities = apptAvailabilities;
	}

	public void setMore(final boolean more) {
		this.more = more;
	}

	public void setProviderNPIsAcceptingReqs(final List<String> providerNPIsAcceptingReqs) {
		this.providerNPIsAcceptingReqs = providerNPIsAcceptingReqs;
	}

	public void setSearchParams(final ApptSearchParams searchParams) {
		this.searchParams = searchParams;
	}

}
