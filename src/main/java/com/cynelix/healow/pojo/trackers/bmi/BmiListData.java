/*
 * Holds logged BMI entries grouped by source, with each list typed to the subclass that flags its
 * source. The shared comparator sorts these entries newest first, using each entry's lazily parsed
 * date and time.
 */
package com.cynelix.healow.pojo.trackers.bmi;

import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BmiListData {
    @SerializedName("Fitbit")
    public List<BmiListFitbit> fitbit;
    @SerializedName("Qardio")
    public List<BmiListQardio> qardio;
    @SerializedName("User")
    public List<BmiListUser> user;
    /**
     * Gson fills this from the JSON key "Nokia", and the list holds BmiListWithings items.
     */
    @SerializedName("Nokia")
    public List<BmiListWithings> withings;
    @SerializedName("iHealth")
    public List<BmiListIHealth> iHealth;

    public List<BmiListFitbit> getFitbit() {
        return fitbit;
    }

    public void setFitbit(List<BmiListFitbit> fitbit) {
        this.fitbit = fitbit;
    }

    public List<BmiListQardio> getQardio() {
        return qardio;
    }

    public void setQardio(List<BmiListQardio> qardio) {
        this.qardio = qardio;
    }

    public List<BmiListUser> getUser() {
        return user;
    }

    public void setUser(List<BmiListUser> user) {
        this.user = user;
    }

    public List<BmiListWithings> getWithings() {
        return withings;
    }

    public void setWithings(List<BmiListWithings> withings) {
        this.withings = withings;
    }

    public List<BmiListIHealth> getiHealth() {
        return iHealth;
    }

    public void setiHealth(List<BmiListIHealth> iHealth) {
        this.iHealth = iHealth;
    }

    /**
     * Sorts newest first by comparing the second calendar to the first. Entries with no calendar
     * go last, for example (null, set) gives 1 and (set, null) gives -1, while two null entries
     * compare equal as 0. Each call goes through getDateTimeCalendar, so sorting parses and caches
     * any entry not yet parsed.
     */
    public static final Comparator<BmiListDataItem> BMI_DATETIME_COMPARATOR = new Comparator<BmiListDataItem>() {
        public int compare(BmiListDataItem BmiListDataItem1,
                BmiListDataItem BmiListDataItem2){
            //descending order
            return BmiListDataItem2.getDateTimeCalendar()!=null?
                    (BmiListDataItem1.getDateTimeCalendar()==null?1:BmiListDataItem2.getDateTimeCalendar().compareTo(BmiListDataItem1.getDateTimeCalendar()))
                    :BmiListDataItem1.getDateTimeCalendar()==null?0:-1;
        };
    };
}
