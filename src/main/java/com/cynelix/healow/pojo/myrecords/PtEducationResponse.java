package com.cynelix.healow.pojo.myrecords;

import unnamed.NameAlias;

public class PtEducationResponse {
    /**
     * Wraps the education payload under the pt_education name. It is null until set.
     */
    @NameAlias("pt_education")
    public PtEducation ptEducation;

    public PtEducation getPtEducation() {
        return ptEducation;
    }

    public void setPtEducation(PtEducation ptEducation) {
        this.ptEducation = ptEducation;
    }
}
