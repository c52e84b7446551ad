/*
 * Stores a user's profile and session tokens and implements Parcelable, so Android can flatten an
 * instance into a Parcel and rebuild it. Every getter and setter, the parcel read and write, and
 * the CREATOR factory send an integer id into a private dispatcher, and the switch remainder picks
 * the branch. The read and write branches use one fixed field order, with int flags in front of
 * the optional date and image, so the two must change together. The transient profile image
 * crosses the parcel only as a byte array.
 */
package com.cynelix.healow.pojo.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.reflect.Codec2;
import app.reflect.RandomSource;
import reflect.CharCursor;
import app.reflect.MersenneRandom;

public class LocalHealowUser implements Parcelable {
    /**
     * Android's factory for rebuilding users from a Parcel. Its methods route through a dispatcher
     * of their own, where cases 1 and 2 build a user from the parcel or an array of the requested
     * length.
     */
    public static final Creator<LocalHealowUser> CREATOR = new Creator() {
        private Object accessField(int i, Object... objArr) {
            // As in the outer class, the divisor is a constant XORed with
            // MersenneRandom.randomInt(). Cases 576 and 1307 call the internal helpers, which
            // re-enter this dispatcher with other ids. Any other remainder returns null.
            switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    return new LocalHealowUser((Parcel) objArr[0]);
                case 2:
                    // The boxed length is unboxed here, and a negative value throws
                    // NegativeArraySizeException.
                    return new LocalHealowUser[((Integer) objArr[0]).intValue()];
                case 576:
                    return createFromParcelInternal((Parcel) objArr[0]);
                case 1307:
                    return newArrayInternal((Integer) objArr[0]);
                default:
                    return null;
            }
        }

        public LocalHealowUser createFromParcelInternal(Parcel parcel) {
            return (LocalHealowUser) accessField(53126, parcel);
        }

        public LocalHealowUser[] newArrayInternal(int size) {
            return (LocalHealowUser[]) accessField(184877, Integer.valueOf(size));
        }

        @Override
        public Object createFromParcel(Parcel source) {
            // The parcel travels as the single vararg, so the dispatcher finds it at objArr[0].
            return accessField(204576, source);
        }

        @Override
        public Object[] newArray(int size) {
            // The size is boxed because the dispatcher accepts only Object arguments.
            return (Object[]) accessField(211682, Integer.valueOf(size));
        }

        public Object invokeAccessor(int accessorId, Object... args) {
            return accessField(accessorId, args);
        }
    };
    public String accessToken;
    public String createdOn;
    public String createdOnMillis;
    public Date dob;
    public String email;
    public String expiresIn;
    public String firstName;
    public String gender;
    public String guid;
    public int healowUid;
    public String lastName;
    public String phone;
    public String pin;
    /**
     * Being transient keeps the image out of Java serialization. Every instance starts with a new
     * ProfileImage, so the parcel read can call setBytes on it without a null check.
     */
    public transient ProfileImage profileImage = new ProfileImage();
    public int termsAccepted;
    public String tokenType;
    public int userTouchId;
    public String userType;
    public String username;

    /**
     * Its only shown call is from the Parcel constructor. It must run on a parcel filled by the
     * write branch, in the same order.
     */
    private void readFromParcel(Parcel source) {
        accessField(204045, source);
    }

    public String getFirstName() {
        return (String) accessField(187008, new Object[0]);
    }

    public void setFirstName(String firstName2) {
        accessField(44654, new Object[]{firstName2});
    }

    public String getLastName() {
        return (String) accessField(104138, new Object[0]);
    }

    public void setLastName(String lastName2) {
        accessField(182783, new Object[]{lastName2});
    }

    public String getFullName() {
        return (String) accessField(2134, new Object[0]);
    }

    public String getEmail() {
        return (String) accessField(53131, new Object[0]);
    }

    public void setEmail(String email2) {
        accessField(119027, new Object[]{email2});
    }

    public Date getDob() {
        return (Date) accessField(159380, new Object[0]);
    }

    public void setDob(Date dob2) {
        accessField(131776, new Object[]{dob2});
    }

    public String getGender() {
        return (String) accessField(57385, new Object[0]);
    }

    public void setGender(String gender2) {
        accessField(72280, new Object[]{gender2});
    }

    public String getPin() {
        return (String) accessField(161515, new Object[0]);
    }

    public void setPin(String pin2) {
        accessField(63785, new Object[]{pin2});
    }

    public ProfileImage getProfileImage() {
        return (ProfileImage) accessField(163641, new Object[0]);
    }

    public void setProfileImage(ProfileImage profileImage2) {
        accessField(38286, new Object[]{profileImage2});
    }

    public int getTermsAccepted() {
        return ((Integer) accessField(121142, new Object[0])).intValue();
    }

    public void setTermsAccepted(int termsAccepted2) {
        accessField(116912, new Object[]{Integer.valueOf(termsAccepted2)});
    }

    public String getPhone() {
        return (String) accessField(29764, new Object[0]);
    }

    public void setPhone(String phone2) {
        accessField(51034, new Object[]{phone2});
    }

    public String getGuid() {
        return (String) accessField(191261, new Object[0]);
    }

    public void setGuid(String guid2) {
        accessField(53156, new Object[]{guid2});
    }

    public String getAccessToken() {
        return (String) accessField(91376, new Object[0]);
    }

    public void setAccessToken(String accessToken2) {
        accessField(72273, new Object[]{accessToken2});
    }

    public String getAccessTokenWithType() {
        return (String) accessField(191252, new Object[0]);
    }

    public String getTokenType() {
        return (String) accessField(187018, new Object[0]);
    }

    public void setTokenType(String tokenType2) {
        accessField(2163, new Object[]{tokenType2});
    }

    public String getUsername() {
        return (String) accessField(206146, new Object[0]);
    }

    public void setUsername(String username2) {
        accessField(61666, new Object[]{username2});
    }

    public int getHealowUid() {
        return ((Integer) accessField(104137, new Object[0])).intValue();
    }

    public void setHealowUid(int healowUid2) {
        accessField(63782, new Object[]{Integer.valueOf(healowUid2)});
    }

    public String getExpiresIn() {
        return (String) accessField(36132, new Object[0]);
    }

    public void setExpiresIn(String expiresIn2) {
        accessField(6403, new Object[]{expiresIn2});
    }

    public String getCreatedOn() {
        return (String) accessField(93503, new Object[0]);
    }

    public void setCreatedOn(String createdOn2) {
        accessField(4274, new Object[]{createdOn2});
    }

    public String getCreatedOnMillis() {
        return (String) accessField(172129, new Object[0]);
    }

    public void setCreatedOnMillis(String createdOnMillis2) {
        accessField(2150, new Object[]{createdOnMillis2});
    }

    public String getUserType() {
        return (String) accessField(153020, new Object[0]);
    }

    public void setUserType(String userType2) {
        accessField(65915, new Object[]{userType2});
    }

    public int getUserTouchId() {
        return ((Integer) accessField(195519, new Object[0])).intValue();
    }

    public void setUserTouchId(int userTouchId2) {
        accessField(121164, new Object[]{Integer.valueOf(userTouchId2)});
    }

    public void releaseMemory() {
        accessField(48897, new Object[0]);
    }

    @Override
    public int describeContents() {
        return ((Integer) accessField(211017, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are boxed as the second argument; the write branch unboxes them but uses them
        // for nothing.
        accessField(163613, parcel, Integer.valueOf(flags));
    }

    /**
     * Leaves every field at its default except profileImage, which the field initializer creates.
     */
    public LocalHealowUser() {
    }

    public LocalHealowUser(Parcel in) {
        // Fills every field before the object is handed out, reading them in the order
        // writeToParcel wrote them.
        readFromParcel(in);
    }

    private Object accessField(int i, Object... objArr) {
        // Branches 1 to 21 return a field or a derived value, 22 releases the image, and 23 to 41
        // cast objArr[0] and assign it. 45 reads from a parcel, 642 returns 0 and 2113 writes to a
        // parcel. Anything else returns null, so an int getter needs an id that lands on a branch
        // returning an Integer.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return this.accessToken;
            case 2: {
                // Builds tokenType, then a one-character separator produced at run time, then
                // accessToken. StringBuilder appends a null in either place as the text null.
                StringBuilder builder = new StringBuilder().append(this.tokenType);
                // decode the obfuscated string literal
                short key = (short) (RandomSource.randomInt() ^ 0xffff9db5);
                // Key and offset both come from RandomSource.randomInt() XORed with constants and
                // cut to short. The separator therefore depends on what that source returns.
                short offset = (short) (RandomSource.randomInt() ^ 0xffffe4f3);
                // The array is sized by UTF-16 length, which is never less than the code point
                // count, so count stays in bounds.
                int[] codePoints = new int["Z".length()];
                CharCursor cursor = new CharCursor("Z");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.forCodePoint(codePoint);
                    // Each code point is decoded by its Codec2, shifted by key plus offset plus
                    // its index, and encoded again. Only the first count slots go into the
                    // resulting string.
                    codePoints[count] = codec.encode(key + count + codec.decode(codePoint) + offset);
                    count++;
                }
                return builder.append(new String(codePoints, 0, count)).append(this.accessToken).toString();
            }
            case 3:
                return this.createdOn;
            case 4:
                return this.createdOnMillis;
            case 5:
                return this.dob;
            case 6:
                return this.email;
            case 7:
                return this.expiresIn;
            case 8:
                return this.firstName;
            case 9:
                // Trims each name and joins them with one space, so " Ann " and "Lee " give "Ann
                // Lee". Both names must be non-null, or trim throws.
                return this.firstName.trim() + " " + this.lastName.trim();
            case 10:
                return this.gender;
            case 11:
                return this.guid;
            case 12:
                return Integer.valueOf(this.healowUid);
            case 13:
                return this.lastName;
            case 14:
                return this.phone;
            case 15:
                return this.pin;
            case 16:
                return this.profileImage;
            case 17:
                return Integer.valueOf(this.termsAccepted);
            case 18:
                return this.tokenType;
            case 19:
                return Integer.valueOf(this.userTouchId);
            case 20:
                return this.userType;
            case 21:
                return this.username;
            case 22:
                // The image frees its own data before the reference is dropped. Afterwards the
                // image getter returns null, and the parcel write emits flag 0 instead of bytes.
                if (this.profileImage != null) {
                    this.profileImage.releaseMemory();
                }
                this.profileImage = null;
                return null;
            case 23:
                this.accessToken = (String) objArr[0];
                return null;
            case 24:
                this.createdOn = (String) objArr[0];
                return null;
            case 25:
                this.createdOnMillis = (String) objArr[0];
                return null;
            case 26:
                this.dob = (Date) objArr[0];
                return null;
            case 27:
                this.email = (String) objArr[0];
                return null;
            case 28:
                this.expiresIn = (String) objArr[0];
                return null;
            case 29:
                this.firstName = (String) objArr[0];
                return null;
            case 30:
                this.gender = (String) objArr[0];
                return null;
            case 31:
                this.guid = (String) objArr[0];
                return null;
            case 32:
                this.healowUid = ((Integer) objArr[0]).intValue();
                return null;
            case 33:
                this.lastName = (String) objArr[0];
                return null;
            case 34:
                this.phone = (String) objArr[0];
                return null;
            case 35:
                this.pin = (String) objArr[0];
                return null;
            case 36:
                this.profileImage = (ProfileImage) objArr[0];
                return null;
            case 37:
                this.termsAccepted = ((Integer) objArr[0]).intValue();
                return null;
            case 38:
                this.tokenType = (String) objArr[0];
                return null;
            case 39:
                this.userTouchId = ((Integer) objArr[0]).intValue();
                return null;
            case 40:
                this.userType = (String) objArr[0];
                return null;
            case 41:
                this.username = (String) objArr[0];
                return null;
            case 45:
                // Reads in exactly the order of the case 2113 write: uid, names, email, a date
                // flag, gender, pin, terms, an image flag, the remaining strings, then the touch
                // id. Any mismatch shifts every later read.
                Parcel parcel = (Parcel) objArr[0];
                this.healowUid = parcel.readInt();
                this.firstName = parcel.readString();
                this.lastName = parcel.readString();
                this.email = parcel.readString();
                // A flag of 1 means a long of epoch milliseconds follows. Any other value, such as
                // the 0 written for a missing date, leaves dob null.
                if (parcel.readInt() == 1) {
                    this.dob = new Date(parcel.readLong());
                } else {
                    this.dob = null;
                }
                this.gender = parcel.readString();
                this.pin = parcel.readString();
                this.termsAccepted = parcel.readInt();
                // The bytes go into the ProfileImage made by the field initializer. With flag 0
                // that object is kept, not set to null.
                if (parcel.readInt() == 1) {
                    byte[] buffer = parcel.createByteArray();
                    this.profileImage.setBytes(buffer);
                }
                this.phone = parcel.readString();
                this.guid = parcel.readString();
                this.accessToken = parcel.readString();
                this.tokenType = parcel.readString();
                this.username = parcel.readString();
                this.expiresIn = parcel.readString();
                this.createdOn = parcel.readString();
                this.createdOnMillis = parcel.readString();
                this.userType = parcel.readString();
                this.userTouchId = parcel.readInt();
                return null;
            case 642:
                // Returning 0 tells the Parcelable contract that the flattened data carries no
                // file descriptors.
                return 0;
            case 2113:
                Parcel parcel2 = (Parcel) objArr[0];
                ((Integer) objArr[1]).intValue();
                parcel2.writeInt(this.healowUid);
                parcel2.writeString(this.firstName);
                parcel2.writeString(this.lastName);
                parcel2.writeString(this.email);
                // A date is written as flag 1 and then getTime() milliseconds, so only the instant
                // crosses, not a time zone.
                if (this.dob != null) {
                    parcel2.writeInt(1);
                    parcel2.writeLong(this.dob.getTime());
                } else {
                    parcel2.writeInt(0);
                }
                parcel2.writeString(this.gender);
                parcel2.writeString(this.pin);
                parcel2.writeInt(this.termsAccepted);
                // A released image, now null, is written as flag 0. The reader then keeps its own
                // new ProfileImage.
                if (this.profileImage != null) {
                    parcel2.writeInt(1);
                    parcel2.writeByteArray(this.profileImage.getBytes());
                } else {
                    parcel2.writeInt(0);
                }
                parcel2.writeString(this.phone);
                parcel2.writeString(this.guid);
                parcel2.writeString(this.accessToken);
                parcel2.writeString(this.tokenType);
                parcel2.writeString(this.username);
                parcel2.writeString(this.expiresIn);
                parcel2.writeString(this.createdOn);
                parcel2.writeString(this.createdOnMillis);
                parcel2.writeString(this.userType);
                parcel2.writeInt(this.userTouchId);
                return null;
            default:
                return null;
        }
    }

    /**
     * Public pass-through that hands the caller's own id and arguments straight to the dispatcher.
     */
    public Object invokeAccessor(int accessorId, Object... args) {
        return accessField(accessorId, args);
    }
}
