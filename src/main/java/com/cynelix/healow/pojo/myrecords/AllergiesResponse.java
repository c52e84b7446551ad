/*
 * Pairs a status string with a list of Allergy entries; the constructor sets both, and the setters
 * replace them later.
 */
package com.cynelix.healow.pojo.myrecords;

import java.util.List;

public class AllergiesResponse {
    public String status;
    public List<Allergy> allergies;

    /**
     * The list is stored as passed, so it may be null, and later changes to that list show through
     * getAllergies.
     */
    public AllergiesResponse(String str, List<Allergy> list) {
        this.status = str;
        this.allergies = list;
    }

    public String getStatus() {
        return this.status;
    }

    public List<Allergy> getAllergies() {
        return this.allergies;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setAllergies(List<Allergy> list) {
        this.allergies = list;
    }
}
