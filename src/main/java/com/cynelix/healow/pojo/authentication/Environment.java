/*
 * Describes a named server environment with two URLs, carries it across Android Parcels, and
 * compares two instances field by field. Getters, setters, parcel reads and writes,
 * describeContents and isEqual all pass a code to accessEnvironmentField, which picks a case from
 * the remainder against 0x711ae01c XOR MersenneRandom.randomInt(). The Creator dispatches the same
 * way. Parcel order is name, healowServerUrl, p2pUrl, and the constructor, readFromParcel and
 * writeToParcel must keep it.
 */
package com.cynelix.healow.pojo.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

public class Environment implements Parcelable {

    public String name;
    public String healowServerUrl;
    public String p2pUrl;

    public Environment() {
    }

    public String getName() {
        return (String) accessEnvironmentField(55252);
    }

    public void setName(String name) {
        accessEnvironmentField(34007, name);
    }

    public String getHealowServerUrl() {
        return (String) accessEnvironmentField(2126);
    }

    public void setHealowServerUrl(String healowServerUrl) {
        accessEnvironmentField(72256, healowServerUrl);
    }

    public String getP2pUrl() {
        return (String) accessEnvironmentField(34003);
    }

    public void setP2pUrl(String p2pUrl) {
        accessEnvironmentField(129633, p2pUrl);
    }

    // Dispatches field reads, writes and parcel operations by code.
    private Object accessEnvironmentField(int n, Object... args) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return this.healowServerUrl;
            case 2:
                return this.name;
            case 3:
                return this.p2pUrl;
            case 4:
                Environment environment = (Environment) args[0];
                // Returns false for a null argument. Otherwise it calls equals on this object's
                // own fields, so a null field here throws NullPointerException, while a null field
                // in the other object just gives false. Two instances with the same three strings
                // compare true.
                return Boolean.valueOf(environment != null && (this.name.equals(environment.name) && this.healowServerUrl.equals(environment.healowServerUrl) && this.p2pUrl.equals(environment.p2pUrl)));
            case 5:
                // Unlike the Parcel constructor, this overwrites the fields of an existing
                // instance in place, in the same name, healowServerUrl, p2pUrl order.
                Parcel parcel = (Parcel) args[0];
                this.name = parcel.readString();
                this.healowServerUrl = parcel.readString();
                this.p2pUrl = parcel.readString();
                return null;
            case 6:
                this.healowServerUrl = (String) args[0];
                return null;
            case 7:
                this.name = (String) args[0];
                return null;
            case 8:
                this.p2pUrl = (String) args[0];
                return null;
            case 642:
                return Integer.valueOf(0);
            case 2113:
                Parcel parcel2 = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                parcel2.writeString(this.name);
                parcel2.writeString(this.healowServerUrl);
                parcel2.writeString(this.p2pUrl);
                return null;
            default:
                return null;
        }
    }

    public Object callEnvironmentAccessor(int n, Object... args) {
        return accessEnvironmentField(n, args);
    }

    @Override
    public int describeContents() {
        // If the dispatch returned null, intValue would throw. Case 642 supplies 0.
        return ((Integer) accessEnvironmentField(36767)).intValue();
    }

    public Environment(Parcel parcel) {
        this.name = parcel.readString();
        this.healowServerUrl = parcel.readString();
        this.p2pUrl = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // The int is boxed so that case 2113 can read it as args[1].
        accessEnvironmentField(157238, parcel, Integer.valueOf(n));
    }

    public void readFromParcel(Parcel parcel) {
        accessEnvironmentField(142380, parcel);
    }

    /**
     * Unboxes the Boolean from the dispatch, which case 4 supplies.
     */
    public boolean isEqual(Environment environment) {
        return ((Boolean) accessEnvironmentField(31879, environment)).booleanValue();
    }

    public static final Creator<Environment> CREATOR = new Creator<Environment>() {
        // Dispatches the creator operations by code.
        private Object callParcelCreatorAccessor(int n, Object... args) {
            Object result;
            switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    Parcel parcel = (Parcel) args[0];
                    result = new Environment(parcel);
                    break;
                case 2:
                    Integer n1 = (Integer) args[0];
                    // Math.max turns a negative size into zero, so newArray(-3) returns an empty
                    // array rather than throwing.
                    result = new Environment[Math.max(n1.intValue(), 0)];
                    break;
                case 576:
                    return createFromParcel_2((Parcel) args[0]);
                case 1307:
                    return newArray_2((Integer) args[0]);
                default:
                    return null;
            }
            return result;
        }

        public Object callCreatorAccessor(int n, Object... args) {
            return callParcelCreatorAccessor(n, args);
        }

        public Environment createFromParcel_2(Parcel parcel) {
            return (Environment) callParcelCreatorAccessor(40376, new Object[]{parcel});
        }

        public Environment[] newArray_2(int size) {
            return (Environment[]) callParcelCreatorAccessor(21252, new Object[]{Integer.valueOf(size)});
        }

        @Override
        public Environment createFromParcel(Parcel in) {
            return (Environment) callParcelCreatorAccessor(193951, new Object[]{in});
        }

        @Override
        public Environment[] newArray(int size) {
            return (Environment[]) callParcelCreatorAccessor(31057, new Object[]{Integer.valueOf(size)});
        }
    };
}
