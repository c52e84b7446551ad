/*
 * Holds one page of pharmacy search results: the pharmacy list, paging data and the unit of the
 * distances. Getters, setters and invoke all pass an id to one private dispatcher that reads or
 * writes the matching field.
 */
package com.cynelix.healow.pojo.pharmacy;

import com.cynelix.healow.pojo.messages.Paging;

import java.util.List;

import app.reflect.MersenneRandom;

public class PharmacyResponse {
	
	public List<Pharmacy> pharmacies;
	
	public Paging paging;
	
	public String distance_unit;

	public PharmacyResponse() {
		
	}

	// Accessors are routed here by a numeric id.
	private Object dispatch(int index, Object... vargs) {
		// The case is the id's remainder by a run-time divisor from MersenneRandom.randomInt(); a
		// remainder with no case returns null.
		switch (index % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1: {
				return this.distance_unit;
			}
			case 2: {
				return this.paging;
			}
			case 3: {
				return this.pharmacies;
			}


			case 4: {
				this.distance_unit = (String)vargs[0];
				return null;
			}
			case 5: {
				this.paging = (Paging)vargs[0];
				return null;
			}
			case 6: {
				// Unchecked cast: the list's element type is not checked at run time, so a wrong
				// element fails only where it is read as a Pharmacy.
				this.pharmacies = (List<Pharmacy>)vargs[0];
				return null;
			}


			default:{
				return null;
			}

		}
	}

	public Object invoke(final int methodId, final Object... args) {
		return dispatch(methodId, args);
	}

	public String getDistance_unit() {
		return (String) dispatch(89251);
	}

	public Paging getPaging() {
		return (Paging) dispatch(144502);
	}

	public List<Pharmacy> getPharmacies() {
		return (List<Pharmacy>) dispatch(19128);
	}


	public void setDistance_unit(String distance_unit) {
		dispatch(201879, distance_unit);
	}

	public void setPaging(Paging paging) {
		dispatch(121130, paging);
	}

	public void setPharmacies(List<Pharmacy> pharmacies) {
		dispatch(136006, pharmacies);
	}

}
