/*
 * Describes a provider profile as Gson reads it from JSON: hospital affiliations, schools and
 * insurances arrive as typed lists, while degree, training, statement and languages stay as raw
 * strings. Fields without annotations map to identically named JSON keys. Each field has a plain
 * getter and setter, and none of them validate or copy the values.
 */
package com.cynelix.healow.pojo.openaccess;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Provider details.
 */
public class ProviderDetails {

    /**
     * A list-valued key, so a missing array leaves this null rather than empty.
     */
    @SerializedName("hospital_affiliations")
    public List<HospitalAffiliations> hospitalAffiliations;

    @SerializedName("school_list")
    public List<SchoolList> schoolList;

    public String degree;

    @SerializedName("residency_training")
    public String residencyTraining;

    @SerializedName("fellowship_training")
    public String fellowshipTraining;

    @SerializedName("professional_statement")
    public String professionalStatement;

    /**
     * No annotation, so Gson reads the JSON key "insurances", and each entry becomes a
     * ProviderInsurance.
     */
    public List<ProviderInsurance> insurances;

    /**
     * A single string, not a list, so any separator between languages is kept as the server sent
     * it.
     */
    public String languages;

    public List<HospitalAffiliations> getHospitalAffiliations() {
        return this.hospitalAffiliations;
    }

    public List<SchoolList> getSchoolList() {
        return this.schoolList;
    }

    public String getDegree() {
        return this.degree;
    }

    public String getResidencyTraining() {
        return this.residencyTraining;
    }

    public String getFellowshipTraining() {
        return this.fellowshipTraining;
    }

    public String getProfessionalStatement() {
        return this.professionalStatement;
    }

    public List<ProviderInsurance> getInsurances() {
        return this.insurances;
    }

    public String getLanguages() {
        return this.languages;
    }

    public void setHospitalAffiliations(List<HospitalAffiliations> hospitalAffiliations) {
        this.hospitalAffiliations = hospitalAffiliations;
    }

    public void setSchoolList(List<SchoolList> schoolList) {
        this.schoolList = schoolList;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setResidencyTraining(String residencyTraining) {
        this.residencyTraining = residencyTraining;
    }

    public void setFellowshipTraining(String fellowshipTraining) {
        this.fellowshipTraining = fellowshipTraining;
    }

    public void setProfessionalStatement(String professionalStatement) {
        this.professionalStatement = professionalStatement;
    }

    public void setInsurances(List<ProviderInsurance> insurances) {
        this.insurances = insurances;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    /**
     * Static nested class so Gson can build each insurance entry on its own; only its "name" key
     * is read.
     */
    public static class ProviderInsurance {
        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
