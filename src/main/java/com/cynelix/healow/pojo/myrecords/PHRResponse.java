/*
 * Groups allergies, insurance records, vital signs and problems into one container with public
 * fields and plain getters and setters. No constructor is declared, so each field starts null
 * until its setter runs or it is assigned directly. The setters store the given list reference
 * without copying it.
 */
package com.cynelix.healow.pojo.myrecords;

import java.util.List;

public class PHRResponse {

    public List<Allergy> allergies;
    public List<Insurance> insuranceList;
    public VitalSignsResponse vitalSignsResponse;
    public List<Problem> problems;

    public List<Allergy> getAllergies() {
        return allergies;
    }

    public List<Insurance> getInsuranceList() {
        return insuranceList;
    }

    public VitalSignsResponse getVitalSignsResponse() {
        return vitalSignsResponse;
    }

    public List<Problem> getProblems() {
        return problems;
    }

    public void setAllergies(List<Allergy> allergies) {
        this.allergies = allergies;
    }

    public void setInsuranceList(List<Insurance> insuranceList) {
        this.insuranceList = insuranceList;
    }

    public void setVitalSignsResponse(VitalSignsResponse vitalSignsResponse) {
        this.vitalSignsResponse = vitalSignsResponse;
    }

    public void setProblems(List<Problem> problems) {
        this.problems = problems;
    }
}
