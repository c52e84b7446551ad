/*
 * Wraps a list of PtEduList entries with a total_pages count and a more flag. Gson maps
 * pt_education_list and total_pages onto the camel-case fields. When those keys are absent, the
 * list stays null, totalPages stays 0 and more stays false.
 */
package com.cynelix.healow.pojo.myrecords;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PtEducation {
    @SerializedName("pt_education_list")
    public List<PtEduList> ptEduList;
    @SerializedName("total_pages")
    public int totalPages;
    public boolean more;

    public List<PtEduList> getPtEduList() {
        return ptEduList;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public boolean isMore() {
        return more;
    }

    public void setPtEduList(List<PtEduList> ptEduList) {
        this.ptEduList = ptEduList;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
