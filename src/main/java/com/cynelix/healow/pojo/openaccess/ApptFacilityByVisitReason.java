package com.cynelix.healow.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.reflect.BinaryUtil;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;

import com.google.gson.annotations.SerializedName;

public class ApptFacilityByVisitReason implements Parcelable {


    @SerializedName("apu_id")
    public int apuId;
    @SerializedName("fac_id")
    public int facId;
    @SerializedName("name")
    public String name;
    @SerializedName("address1")
    public String address1;
    @SerializedName("address2")
    public String address2;
    @SerializedName("city")
    public String city;
    @SerializedName("state")
    public String state;
    @SerializedName("zip")
    public String zip;
    @SerializedName("appt_date")
    public String apptDate;
    @SerializedName("appt_time")
    public String apptTime;
    @SerializedName("days_lookahead")
    public int daysLookahead;
    @SerializedName("waittime_flag")
    public int waittimeFlag;
    @SerializedName("lat")
    public double lat;
    @SerializedName("lng")
    public double lng;
    @SerializedName("distance")
    public double distance;
    @SerializedName("hours")
    public List<Object> hours = null;
    public String fullAddress;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Parcelable.Creator<ApptFacilityByVisitReason> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return (Object)dispatchCreator(89826, in);
        }

        @Override
        public Object[] newArray(int size) {
            return (Object[])dispatchCreator(150057, new Integer(size));
        }

        public ApptFacilityByVisitReason createTypedFromParcel(Parcel in) {
            return (ApptFacilityByVisitReason)dispatchCreator(210376, in);
        }

        public ApptFacilityByVisitReason[] newTypedArray(int size) {
            return (ApptFacilityByVisitReason[])dispatchCreator(180627, new Integer(size));
        }

        public Object dispatch(int message, Object... args) {
            return dispatchCreator(message, args);
        }

        // Routes creator calls by message code
        private Object dispatchCreator(int message, Object... args) {
            switch(message % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 576:
                    return createTypedFromParcel((Parcel) args[0]);
                case 2:
                    return new ApptFacilityByVisitReason[((Integer)args[0]).intValue()];
                case 1307:
                    return newTypedArray(((Integer)args[0]).intValue());
                case 1:
                    return new ApptFacilityByVisitReason((Parcel) args[0]);
                default:
                    return null;
            }
        }
    };

    public ApptFacilityByVisitReason() {
    }


    /**
     * To get address1
     *
     * @return address1 The address1
     */
    public String getAddress1() {
        return (String)dispatchField(10626 );
    }

    /**
     * To set address1
     *
     * @param address1 The address1
     */
    public void setAddress1(String address1) {
        dispatchField(116893 , address1);
    }

    /**
     * To get address2
     *
     * @return address2 The address2
     */
    public String getAddress2() {
        return (String)dispatchField(48877 );
    }

    /**
     * To set address2
     *
     * @param address2 The address2
     */
    public void setAddress2(String address2) {
        dispatchField(123269 , address2);
    }

    /**
     * To get apptDate
     *
     * @return apptDate The appt_date
     */
    public String getApptDate() {
        return (String)dispatchField(68003 );
    }

    /**
     * To set apptDate
     *
     * @param apptDate The appt_date
     */
    public void setApptDate(String apptDate) {
        dispatchField(121145 , apptDate);
    }

    /**
     * To get apptTime
     *
     * @return apptTime The appt_time
     */
    public String getApptTime() {
        return (String)dispatchField(172129 );
    }

    /**
     * To set apptTime
     *
     * @param apptTime The appt_time
     */
    public void setApptTime(String apptTime) {
        dispatchField(29771 , apptTime);
    }

    /**
     * To get apuId
     *
     * @return apuId The apu_id
     */
    public int getApuId() {
        return ((Integer)dispatchField(46755 )).intValue();
    }

    /**
     * To set apuId
     *
     * @param apuId The apu_id
     */
    public void setApuId(int apuId) {
        dispatchField(34022 , new Integer(apuId));
    }

    /**
     * To get city
     *
     * @return city The city
     */
    public String getCity() {
        return (String)dispatchField(210381 );
    }

    /**
     * To set city
     *
     * @param city The city
     */
    public void setCity(String city) {
        dispatchField(189148 , city);
    }

    /**
     * To get daysLookahead
     *
     * @return daysLookahead The days_lookahead
     */
    public int getDaysLookahead() {
        return ((Integer)dispatchField(4257 )).intValue();
    }

    /**
     * To set daysLookahead
     *
     * @param daysLookahead The days_lookahead
     */
    public void setDaysLookahead(int daysLookahead) {
        dispatchField(21274 , new Integer(daysLookahead));
    }

    /**
     * To get distance
     *
     * @return distance The distance
     */
    public double getDistance() {
        return ((Double)dispatchField(197633 )).doubleValue();
    }

    /**
     * To set distance
     *
     * @param distance The distance
     */
    public void setDistance(double distance) {
        dispatchField(131775 , new Double(distance));
    }

    /**
     * To get facId
     *
     * @return facId The fac_id
     */
    public int getFacId() {
        return ((Integer)dispatchField(153009 )).intValue();
    }

    /**
     * To set facId
     *
     * @param facId The fac_id
     */
    public void setFacId(int facId) {
        dispatchField(153026 , new Integer(facId));
    }

    /**
     * To get hours
     *
     * @return hours The hours
     */
    public List<Object> getHours() {
        return (List)dispatchField(119011 );
    }

    /**
     * To set hours
     *
     * @param hours The hours
     */
    public void setHours(List<Object> hours) {
        dispatchField(146652 , hours);
    }

    /**
     * To get lat
     *
     * @return lat The lat
     */
    public double getLat() {
        return ((Double)dispatchField(184887 )).doubleValue();
    }

    /**
     * To set lat
     *
     * @param lat The lat
     */
    public void setLat(double lat) {
        dispatchField(57403 , new Double(lat));
    }

    /**
     * To get lng
     *
     * @return lng The lng
     */
    public double getLng() {
        return ((Double)dispatchField(140263 )).doubleValue();
    }

    /**
     * To set lng
     *
     * @param lng The lng
     */
    public void setLng(double lng) {
        dispatchField(167904 , new Double(lng));
    }

    /**
     * To get name
     *
     * @return name The name
     */
    public String getName() {
        return (String)dispatchField(74389 );
    }

    /**
     * To set name
     *
     * @param name The name
     */
    public void setName(String name) {
        dispatchField(12780 , name);
    }

    /**
     * To get state
     *
     * @return state The state
     */
    public String getState() {
        return (String)dispatchField(59515 );
    }

    /**
     * To set state
     *
     * @param state The state
     */
    public void setState(String state) {
        dispatchField(127531 , state);
    }

    /**
     * To get waittimeFlag
     *
     * @return waittimeFlag The waittime_flag
     */
    public int getWaittimeFlag() {
        return ((Integer)dispatchField(187016 )).intValue();
    }

    /**
     * To set waittimeFlag
     *
     * @param waittimeFlag The waittime_flag
     */
    public void setWaittimeFlag(int waittimeFlag) {
        dispatchField(150907 , new Integer(waittimeFlag));
    }

    /**
     * To get zip
     *
     * @return zip The zip
     */
    public String getZip() {
        return (String)dispatchField(17017 );
    }

    /**
     * To set zip
     *
     * @param zip The zip
     */
    public void setZip(String zip) {
        dispatchField(68033 , zip);
    }


    @Override
    public int describeContents() {
        return ((Integer)dispatchField(109017 )).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchField(42488 , dest, new Integer(flags));
    }

    @SuppressWarnings("unchecked")
    public ApptFacilityByVisitReason(Parcel in) {
        this.apuId = in.readInt();
        this.facId = in.readInt();
        this.name = in.readString();
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zip = in.readString();
        this.apptDate = in.readString();
        this.apptTime = in.readString();
        this.daysLookahead = in.readInt();
        this.waittimeFlag = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.distance = in.readDouble();
        this.hours = new ArrayList();
        in.readList(this.hours, Object.class.getClassLoader());
        this.fullAddress = in.readString();
    }

    public Object dispatch(int message, Object... args) {
        return dispatchField(message, args);
    }

    // Routes getters, setters and parcel writing by message code
    private Object dispatchField(int message, Object... args) {
        switch(message % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 642:
                return new Integer(0);
            case 2113:
                Parcel dest = (Parcel) args[0];
                dest.writeInt(this.apuId);
                dest.writeInt(this.facId);
                dest.writeString(this.name);
                dest.writeString(this.address1);
                dest.writeString(this.address2);
                dest.writeString(this.city);
                dest.writeString(this.state);
                dest.writeString(this.zip);
                dest.writeString(this.apptDate);
                dest.writeString(this.apptTime);
                dest.writeInt(this.daysLookahead);
                dest.writeInt(this.waittimeFlag);
                dest.writeDouble(this.lat);
                dest.writeDouble(this.lng);
                dest.writeDouble(this.distance);
                dest.writeList(this.hours);
                dest.writeString(this.fullAddress);
                return null;
            case 1:
                return this.address1;
            case 2:
                return this.address2;
            case 3:
                return this.apptDate;
            case 4:
                return this.apptTime;
            case 5:
                return this.apuId;
            case 6:
                return this.city;
            case 7:
                return this.daysLookahead;
            case 8:
                return this.distance;
            case 9:
                return this.facId;
            case 10:
                if (this.fullAddress == null) {
                    StringBuilder sb  = new StringBuilder("");
                    if(checkNotNullAndBlank(address1))
                        sb.append(address1);
                    boolean hasAddress2 = checkNotNullAndBlank(address2);
                    String separator = BinaryUtil.decodeString("\u000fW", (short) (SeedTable.nextPosition() ^ 0xffffd978), (short) (SeedTable.nextPosition() ^ 0xffffea19));
                    if(hasAddress2)
                        sb.append(separator+address2);
                    if(checkNotNullAndBlank(city))
                        sb.append(separator+city);
                    if(checkNotNullAndBlank(state))
                        sb.append(separator+state);
                    if (sb.length() > 0 && sb.charAt(0) == ',') {
                        sb.deleteCharAt(0);
                    }
                    this.fullAddress = sb.toString();
                }
                return this.fullAddress;
            case 11:
                return this.hours;
            case 12:
                return this.lat;
            case 13:
                return this.lng;
            case 14:
                return this.name;
            case 15:
                return this.state;
            case 16:
                return this.waittimeFlag;
            case 17:
                return this.zip;
            case 18:
                this.address1=(String) args[0];
                return null;
            case 19:
                this.address2=(String) args[0];
                return null;
            case 20:
                this.apptDate=(String) args[0];
                return null;
            case 21:
                this.apptTime=(String) args[0];
                return null;
            case 22:
                this.apuId=((Integer) args[0]).intValue();
                return null;
            case 23:
                this.city=(String) args[0];
                return null;
            case 24:
                this.daysLookahead=((Integer) args[0]).intValue();
                return null;
            case 25:
                this.distance=((Double) args[0]).doubleValue();
                return null;
            case 26:
                this.facId=((Integer) args[0]).intValue();
                return null;
            case 27:
                this.hours=(List) args[0];
                return null;
            case 28:
                this.lat=((Double) args[0]).doubleValue();
                return null;
            case 29:
                this.lng=((Double) args[0]).doubleValue();
                return null;
            case 30:
                this.name=(String) args[0];
                return null;
            case 31:
                this.state=(String) args[0];
                return null;
            case 32:
                this.waittimeFlag=((Integer) args[0]).intValue();
                return null;
            case 33:
                this.zip=(String) args[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Get facility address built from the address fields
     * @return address
     */
    public String getFacilityFullAddress() {
        return (String)dispatchField(27635);
    }

    public static Boolean checkNotNullAndBlank(String value) {
        return (Boolean)dispatchStatic(68037, value);
    }

    private static Object dispatchStatic(int message, Object... args) {
        switch(message % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 37:
                String value = (String) args[0];
                return (value != null && !"".equals(value));
            default:
                return null;
        }
    }
}
