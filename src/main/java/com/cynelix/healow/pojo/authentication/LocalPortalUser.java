/*
 * Holds one portal user's account, practice and contact details, fills the object from JSON
 * through Gson field names or from an Android Parcel, and builds a few derived display strings.
 * Almost every public method passes a fixed integer to a private dispatch method, which takes it
 * modulo a divisor built from MersenneRandom.randomInt() XORed with a constant and switches on the
 * remainder. dispatchSetField handles setters and parcel writing and sends every other remainder
 * on to dispatchGetField, which handles getters and the derived strings. The Parcel constructor
 * must read fields in exactly the order the parcel-writing case writes them. The practice full
 * address is built once and cached in its field.
 */
package com.cynelix.healow.pojo.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynelix.healow.utilities.Global;

import java.util.Date;
import java.util.Locale;

import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.SignatureUtils2;

import com.google.gson.annotations.SerializedName;
import unnamed.SectionMarker;

/**
 * Implements SectionMarker through dispatch and isSection, so outside code can reach the selector
 * switch directly with its own selector value.
 */
public class LocalPortalUser implements Parcelable, SectionMarker {
    /**
     * Android finds this static field by its exact name CREATOR when it rebuilds objects from a
     * Parcel. Each of its four methods passes a fixed selector to dispatchCreator.
     */
    public static final Parcelable.Creator<LocalPortalUser> CREATOR = new Parcelable.Creator() {
        // Routes the creator calls by selector.
        private Object dispatchCreator(int nextBits, Object... args) {
            Object nextResult;
            // The divisor is computed again on each call, so the case reached depends on
            // randomInt() at that moment. A zero divisor makes % throw ArithmeticException. A
            // negative selector gives a negative remainder, and no case matches a negative
            // remainder.
            switch (nextBits % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    // Reads every field from the parcel through the Parcel constructor below.
                    nextResult = new LocalPortalUser((Parcel) args[0]);
                    break;
                case 2:
                    // Allocates an array of the requested length with all slots null. A negative
                    // size throws NegativeArraySizeException at this point.
                    nextResult = new LocalPortalUser[(((Integer) args[0]).intValue())];
                    break;
                case 576:
                    // Calls back into createLocalPortalUser, which enters this switch again with
                    // selector 129626. The remainder of that selector decides what is built, so
                    // this case must not reduce to 576 again.
                    nextResult = createLocalPortalUser((Parcel) args[0]);
                    break;
                case 1307:
                    // Enters the switch again through newLocalPortalUserArray with selector
                    // 193377. Its remainder decides which array case runs.
                    nextResult = newLocalPortalUserArray(((Integer) args[0]).intValue());
                    break;
                default:
                    // Any other remainder gives null. The typed wrappers below cast null without
                    // error, so callers get null and no exception.
                    return null;
            }
            return nextResult;
        }

        // Public entry point that lets callers supply their own selector. The same modulo rule
        // applies to it.
        public Object invokeDispatch(int nextBits, Object... args) {
            return dispatchCreator(nextBits, args);
        }

        // Passes selector 129626. Whatever object the matching case returns is cast to
        // LocalPortalUser, and null passes through unchanged.
        public LocalPortalUser createLocalPortalUser(Parcel source) {
            return (LocalPortalUser) dispatchCreator(129626, source);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            // Selector 189701. Android calls this when it unparcels, so a remainder outside the
            // handled cases makes the rebuilt object null.
            return dispatchCreator(189701, source);
        }

        // Boxes the size, because the dispatcher takes Object varargs and the array cases unbox
        // args[0] again.
        public LocalPortalUser[] newLocalPortalUserArray(int size) {
            return (LocalPortalUser[]) dispatchCreator(193377, Integer.valueOf(size));
        }

        @Override
        public Object[] newArray(int size) {
            // Selector 3432. A non-array result would make the Object[] cast throw
            // ClassCastException.
            return (Object[]) dispatchCreator(3432, Integer.valueOf(size));
        }
    };
    /**
     * Read by the getter switch, and also written by its case 48, which is the only setter case
     * handled in dispatchGetField.
     */
    public String accessToken;
    public boolean authorised;
    /**
     * Parceled as epoch milliseconds, with -1 written in place of null.
     */
    public Date dob;
    public String firstName;
    public String fullName;
    public String gender;
    public String guid;
    public int healowUid;
    public boolean isGuarantor;
    public String lastName;
    public int linkId;
    public int pharmacyId;
    public String pharmacyName;
    public int portalApuId;
    public int portalUid;
    public String portalUrl;
    public String practiceAddress;
    public String PracticeAddress2;
    public String practiceCity;
    public String practiceEmail;
    public String practiceFax;
    /**
     * Lazily built cache for the practice address. Once it is non-null, case 22 returns it as
     * stored, so later changes to the other practice fields don't show until this field is set to
     * null.
     */
    public String PracticeFullAddress;
    public String practiceName;
    public String practicePhone;
    public String practiceState;
    public String practiceZip;
    public int primaryHealowId;
    public String proxyDuration;
    public String proxyExpiry;
    public int proxyManaged;
    public String refreshToken;
    /**
     * Gson reads and writes this field under the JSON key display_name in place of the field name.
     */
    @SerializedName("display_name")
    public String relationDisplayName;
    public int relationId;
    public String unauthorizeReason;
    /**
     * Gson maps the JSON keys address, address2, city, email, phone, state and zip onto the user*
     * fields that carry these annotations.
     */
    @SerializedName("address")
    public String userAddress;
    @SerializedName("address2")
    public String userAddress2;
    @SerializedName("city")
    public String userCity;
    @SerializedName("email")
    public String userEmail;
    public String userHeight;
    @SerializedName("phone")
    public String userPhone;
    @SerializedName("state")
    public String userState;
    public String userWeight;
    @SerializedName("zip")
    public String userZip;
    /**
     * Row identifier. It is the first int written to and read from a parcel.
     */
    public int _id;

    // Routes getter calls (and the access token setter) by selector.
    private Object dispatchGetField(int nextBits, Object... args) {
        Object nextResult = null;
        // The remainder picks a case. Remainders from dispatchSetField's default arrive here
        // already reduced once, and this line reduces them again with a fresh randomInt() call.
        switch (nextBits % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                nextResult = this.accessToken;
                break;
            case 2:
                nextResult = this.dob;
                break;
            case 3:
                nextResult = this.firstName;
                break;
            case 4: {
                // Joins the non-blank user address parts. Address, address2 and city each get the
                // runtime-decoded separator after them, state has none, and zip has a space before
                // it only when state is present.
                StringBuilder addressBuilder = new StringBuilder();
                boolean hasAddress = checkNotNullAndBlank(this.userAddress).booleanValue();
                // The separator is decoded at run time from a stored string and a seed taken from
                // randomInt(). It is computed even when userAddress is blank, because address2 and
                // city use it too.
                String separator = BinaryUtils.decodeString("OD", (short) (MersenneRandom.randomInt() ^ 0xffffb3bb));
                if (hasAddress) {
                    addressBuilder.append(this.userAddress + separator);
                }
                if (checkNotNullAndBlank(this.userAddress2).booleanValue()) {
                    addressBuilder.append(this.userAddress2 + separator);
                }
                if (checkNotNullAndBlank(this.userCity).booleanValue()) {
                    addressBuilder.append(this.userCity + separator);
                }
                if (checkNotNullAndBlank(this.userState).booleanValue()) {
                    addressBuilder.append(this.userState);
                }
                if (checkNotNullAndBlank(this.userZip).booleanValue()) {
                    // Example: with userAddress "1 Main", no address2 or city, userState "CA" and
                    // userZip "90001", the result is "1 Main", then the separator, then "CA
                    // 90001". Without a state the zip is appended with no leading space.
                    addressBuilder.append((checkNotNullAndBlank(this.userState).booleanValue() ? " " : "") + this.userZip);
                }
                nextResult = addressBuilder.toString();
                break;
            }
            case 5:
                nextResult = this.fullName;
                break;
            case 6:
                nextResult = this.gender;
                break;
            case 7:
                nextResult = this.guid;
                break;
            case 8:
                nextResult = Integer.valueOf(this.healowUid);
                break;
            case 9: {
                String key;
                // Lowercasing with Locale.ENGLISH keeps the key the same on every device, whatever
                // the default locale, so case rules such as Turkish dotted and dotless i don't
                // change it.
                if (this.fullName != null) {
                    key = this.fullName.toLowerCase(Locale.ENGLISH);
                } else {
                    key = null;
                }
                // String concatenation turns a null part into the text "null". Example: fullName
                // "Ann Lee", gender "F" and id 42 give "ann leef42". A null name with gender "m"
                // and id 7 gives "nullm7".
                nextResult = key + (this.gender != null ? this.gender.toLowerCase(Locale.ENGLISH) : null) + this.healowUid;
                break;
            }
            case 10:
                nextResult = this.lastName;
                break;
            case 11:
                nextResult = Integer.valueOf(this.linkId);
                break;
            case 12:
                nextResult = Integer.valueOf(this.pharmacyId);
                break;
            case 13:
                nextResult = this.pharmacyName;
                break;
            case 14:
                nextResult = Integer.valueOf(this.portalApuId);
                break;
            case 15:
                nextResult = Integer.valueOf(this.portalUid);
                break;
            case 16:
                nextResult = this.portalUrl;
                break;
            case 17:
                nextResult = this.practiceAddress;
                break;
            case 18:
                nextResult = this.PracticeAddress2;
                break;
            case 19:
                nextResult = this.practiceCity;
                break;
            case 20:
                nextResult = this.practiceEmail;
                break;
            case 21:
                nextResult = this.practiceFax;
                break;
            case 22:
                // Built only while the cache is null. An all-blank practice address still caches
                // the empty string, so it is not built again.
                if (this.PracticeFullAddress == null) {
                    StringBuilder practiceFullAddress = new StringBuilder("");
                    if (checkNotNullAndBlank(this.practiceAddress).booleanValue()) {
                        practiceFullAddress.append(this.practiceAddress);
                    }
                    if (checkNotNullAndBlank(this.PracticeAddress2).booleanValue()) {
                        // Adds a runtime-decoded separator before the second address line. It is
                        // added only when that line is non-blank.
                        practiceFullAddress.append(SignatureUtils2.decodeString("</", (short) (KeyProvider.key() ^ 0xffff8716)));
                        practiceFullAddress.append(this.PracticeAddress2);
                    }
                    // The city, state and zip line starts on a new line only when at least one of
                    // the three is present.
                    if (checkNotNullAndBlank(this.practiceCity).booleanValue() || checkNotNullAndBlank(this.practiceState).booleanValue() || checkNotNullAndBlank(this.practiceZip).booleanValue()) {
                        practiceFullAddress.append('\n');
                    }
                    if (checkNotNullAndBlank(this.practiceCity).booleanValue()) {
                        practiceFullAddress.append(this.practiceCity);
                    }
                    if (checkNotNullAndBlank(this.practiceState).booleanValue()) {
                        if (checkNotNullAndBlank(this.practiceCity).booleanValue()) {
                            // The comma between city and state has no space after it, and it is
                            // added only when a city came first.
                            practiceFullAddress.append(',');
                        }
                        practiceFullAddress.append(this.practiceState);
                    }
                    if (checkNotNullAndBlank(this.practiceZip).booleanValue()) {
                        if (checkNotNullAndBlank(this.practiceCity).booleanValue() || checkNotNullAndBlank(this.practiceState).booleanValue()) {
                            // Example: address "12 Oak", city "Austin", state "TX" and zip "73301"
                            // give "12 Oak\nAustin,TX 73301".
                            practiceFullAddress.append(' ');
                        }
                        practiceFullAddress.append(this.practiceZip);
                    }
                    // Removes one leading comma if the built text starts with one. The emptiness
                    // check keeps charAt(0) from throwing on an empty builder.
                    if (practiceFullAddress.length() != 0 && practiceFullAddress.charAt(0) == ',') {
                        practiceFullAddress.deleteCharAt(0);
                    }
                    this.PracticeFullAddress = practiceFullAddress.toString();
                }
                nextResult = this.PracticeFullAddress;
                break;
            case 23:
                nextResult = this.practiceName;
                break;
            case 24:
                nextResult = this.practicePhone;
                break;
            case 25:
                nextResult = this.practiceState;
                break;
            case 26:
                nextResult = this.practiceZip;
                break;
            case 27:
                nextResult = Integer.valueOf(this.primaryHealowId);
                break;
            case 28:
                nextResult = this.proxyDuration;
                break;
            case 29:
                nextResult = this.proxyExpiry;
                break;
            case 30:
                nextResult = Integer.valueOf(this.proxyManaged);
                break;
            case 31:
                nextResult = this.refreshToken;
                break;
            case 32:
                nextResult = this.relationDisplayName;
                break;
            case 33:
                nextResult = Integer.valueOf(this.relationId);
                break;
            case 34: {
                // Looks up the relationship label by relationId. A missing entry gives null, and
                // then the comparison below is false.
                String relationship = (String) Global.relationshipLabels.get(this.relationId);
                // Decodes the label the relationship is compared against.
                short seed = (short) (SeedTable.key() ^ 0xffffc227);
                // The array is sized by the char count of the source string. The cursor yields
                // code points, so index records how many slots were actually filled.
                int[] codePoints = new int["\u0011<5&,%".length()];
                CharCursor cursor = new CharCursor("\u0011<5&,%");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    // Each output code point comes from the seed, its position in the string and
                    // the input code point, passed through the Codec2 instance for that code
                    // point.
                    codePoints[index] = codec.fromInt(seed + index + codec.toInt(codePoint));
                    index++;
                }
                // If the decoded label matches the looked-up relationship, ignoring case, a second
                // runtime-decoded text replaces it. Otherwise the relationship is used as is. The
                // result is always wrapped in parentheses, so a null relationship gives "(null)".
                nextResult = "(" + (new String(codePoints, 0, index).equalsIgnoreCase(relationship)
                        ? PayloadUtil.decodeText("N:Oi", (short) (SeedMixer.newSeed() ^ 0xffffa94e))
                        : relationship) + ")";
                break;
            }
            case 35:
                nextResult = this.unauthorizeReason;
                break;
            case 36:
                nextResult = this.userAddress;
                break;
            case 37:
                nextResult = this.userAddress2;
                break;
            case 38:
                nextResult = this.userCity;
                break;
            case 39:
                nextResult = this.userEmail;
                break;
            case 40:
                nextResult = this.userHeight;
                break;
            case 41:
                nextResult = this.userPhone;
                break;
            case 42:
                nextResult = this.userState;
                break;
            case 43:
                nextResult = this.userWeight;
                break;
            case 44:
                nextResult = this.userZip;
                break;
            case 45:
                nextResult = Integer.valueOf(this._id);
                break;
            case 46:
                nextResult = Boolean.valueOf(this.authorised);
                break;
            case 47:
                nextResult = Boolean.valueOf(this.isGuarantor);
                break;
            case 48:
                // Assigns the access token from args[0] and returns null. A non-String argument
                // throws ClassCastException.
                this.accessToken = (String) args[0];
                break;
            case 642:
                // Boxed as Integer 0, which suits callers that unbox the result as an int.
                nextResult = 0;
                break;
            case 1178:
                // Boxed as Boolean false, which suits callers that unbox the result as a boolean.
                nextResult = false;
                break;
            default:
                // An unmatched remainder gives null. Typed int and boolean getters then throw
                // NullPointerException when they unbox it, while String getters just return null.
                return null;
        }
        return nextResult;
    }

    /**
     * Reads 9 ints, 14 strings, the dob long, 18 more strings and 2 bytes. This order has to stay
     * in step with the parcel-writing case in dispatchSetField, or every later field is read from
     * the wrong place.
     */
    public LocalPortalUser(Parcel in) {
        this._id = in.readInt();
        this.primaryHealowId = in.readInt();
        this.healowUid = in.readInt();
        this.portalUid = in.readInt();
        this.portalApuId = in.readInt();
        this.relationId = in.readInt();
        this.pharmacyId = in.readInt();
        this.linkId = in.readInt();
        this.proxyManaged = in.readInt();
        this.practiceName = in.readString();
        this.practiceAddress = in.readString();
        this.PracticeAddress2 = in.readString();
        this.practiceCity = in.readString();
        this.practiceState = in.readString();
        this.practiceZip = in.readString();
        this.PracticeFullAddress = in.readString();
        this.practicePhone = in.readString();
        this.practiceFax = in.readString();
        this.practiceEmail = in.readString();
        this.portalUrl = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.fullName = in.readString();
        long tmpDob = in.readLong();
        // -1 is the marker for a null date that the writer uses. Any other value becomes a Date
        // with that many epoch milliseconds.
        this.dob = tmpDob == -1 ? null : new Date(tmpDob);
        this.gender = in.readString();
        this.pharmacyName = in.readString();
        this.accessToken = in.readString();
        this.refreshToken = in.readString();
        this.guid = in.readString();
        this.unauthorizeReason = in.readString();
        this.userAddress = in.readString();
        this.userAddress2 = in.readString();
        this.userCity = in.readString();
        this.userState = in.readString();
        this.userZip = in.readString();
        this.userPhone = in.readString();
        this.userEmail = in.readString();
        this.userHeight = in.readString();
        this.userWeight = in.readString();
        this.proxyDuration = in.readString();
        this.proxyExpiry = in.readString();
        this.relationDisplayName = in.readString();
        // Any nonzero byte reads as true. The writer only ever stores 1 or 0.
        this.authorised = in.readByte() != (byte) 0;
        this.isGuarantor = in.readByte() != (byte) 0;
    }

    // Routes setter calls and parcel writing by selector; anything else goes to the getters.
    private Object dispatchSetField(int nextBits, Object... args) {
        // Reduced once here and passed on unchanged to dispatchGetField in the default case, so
        // every getter's result goes through both switches.
        int selector = nextBits % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (selector) {
            case 49:
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on an argument of the wrong wrapper type. The int setters below follow the same
                // rule.
                this.authorised = ((Boolean) args[0]).booleanValue();
                break;
            case 50:
                this.dob = (Date) args[0];
                break;
            case 51:
                this.firstName = (String) args[0];
                break;
            case 52:
                this.fullName = (String) args[0];
                break;
            case 53:
                this.gender = (String) args[0];
                break;
            case 54:
                this.isGuarantor = ((Boolean) args[0]).booleanValue();
                break;
            case 55:
                this.guid = (String) args[0];
                break;
            case 56:
                this.healowUid = ((Integer) args[0]).intValue();
                break;
            case 57:
                this.lastName = (String) args[0];
                break;
            case 58:
                this.linkId = ((Integer) args[0]).intValue();
                break;
            case 59:
                this.pharmacyId = ((Integer) args[0]).intValue();
                break;
            case 60:
                this.pharmacyName = (String) args[0];
                break;
            case 61:
                this.portalApuId = ((Integer) args[0]).intValue();
                break;
            case 62:
                this.portalUid = ((Integer) args[0]).intValue();
                break;
            case 63:
                this.portalUrl = (String) args[0];
                break;
            case 64:
                this.practiceAddress = (String) args[0];
                break;
            case 65:
                this.PracticeAddress2 = (String) args[0];
                break;
            case 66:
                this.practiceCity = (String) args[0];
                break;
            case 67:
                this.practiceEmail = (String) args[0];
                break;
            case 68:
                this.practiceFax = (String) args[0];
                break;
            case 69:
                // Overwrites the practice address cache directly. Setting it to null makes the
                // next build recompute it from the practice fields.
                this.PracticeFullAddress = (String) args[0];
                break;
            case 70:
                this.practiceName = (String) args[0];
                break;
            case 71:
                this.practicePhone = (String) args[0];
                break;
            case 72:
                this.practiceState = (String) args[0];
                break;
            case 73:
                this.practiceZip = (String) args[0];
                break;
            case 74:
                this.primaryHealowId = ((Integer) args[0]).intValue();
                break;
            case 75:
                this.proxyDuration = (String) args[0];
                break;
            case 76:
                this.proxyExpiry = (String) args[0];
                break;
            case 77:
                this.proxyManaged = ((Integer) args[0]).intValue();
                break;
            case 78:
                this.refreshToken = (String) args[0];
                break;
            case 79:
                this.relationDisplayName = (String) args[0];
                break;
            case 80:
                this.relationId = ((Integer) args[0]).intValue();
                break;
            case 81:
                this.unauthorizeReason = (String) args[0];
                break;
            case 82:
                this.userAddress = (String) args[0];
                break;
            case 83:
                this.userAddress2 = (String) args[0];
                break;
            case 84:
                this.userCity = (String) args[0];
                break;
            case 85:
                this.userEmail = (String) args[0];
                break;
            case 86:
                this.userHeight = (String) args[0];
                break;
            case 87:
                this.userPhone = (String) args[0];
                break;
            case 88:
                this.userState = (String) args[0];
                break;
            case 89:
                this.userWeight = (String) args[0];
                break;
            case 90:
                this.userZip = (String) args[0];
                break;
            case 91:
                this._id = ((Integer) args[0]).intValue();
                break;
            case 2113: {
                // The flags argument is unboxed and then discarded, so a null args[1] would still
                // throw NullPointerException.
                Parcel dest = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                // Write order matches what the Parcel constructor reads: ints first, then strings,
                // the dob long, more strings and two flag bytes.
                dest.writeInt(this._id);
                dest.writeInt(this.primaryHealowId);
                dest.writeInt(this.healowUid);
                dest.writeInt(this.portalUid);
                dest.writeInt(this.portalApuId);
                dest.writeInt(this.relationId);
                dest.writeInt(this.pharmacyId);
                dest.writeInt(this.linkId);
                dest.writeInt(this.proxyManaged);
                dest.writeString(this.practiceName);
                dest.writeString(this.practiceAddress);
                dest.writeString(this.PracticeAddress2);
                dest.writeString(this.practiceCity);
                dest.writeString(this.practiceState);
                dest.writeString(this.practiceZip);
                dest.writeString(this.PracticeFullAddress);
                dest.writeString(this.practicePhone);
                dest.writeString(this.practiceFax);
                dest.writeString(this.practiceEmail);
                dest.writeString(this.portalUrl);
                dest.writeString(this.firstName);
                dest.writeString(this.lastName);
                dest.writeString(this.fullName);
                // Writes -1 for a null date, which the constructor turns back into null.
                if (this.dob != null) {
                    dest.writeLong(this.dob.getTime());
                } else {
                    dest.writeLong(-1);
                }
                dest.writeString(this.gender);
                dest.writeString(this.pharmacyName);
                dest.writeString(this.accessToken);
                dest.writeString(this.refreshToken);
                dest.writeString(this.guid);
                dest.writeString(this.unauthorizeReason);
                dest.writeString(this.userAddress);
                dest.writeString(this.userAddress2);
                dest.writeString(this.userCity);
                dest.writeString(this.userState);
                dest.writeString(this.userZip);
                dest.writeString(this.userPhone);
                dest.writeString(this.userEmail);
                dest.writeString(this.userHeight);
                dest.writeString(this.userWeight);
                dest.writeString(this.proxyDuration);
                dest.writeString(this.proxyExpiry);
                dest.writeString(this.relationDisplayName);
                // Booleans go out as single bytes, 1 or 0, in the same order the constructor reads
                // them back.
                dest.writeByte((byte) (this.authorised ? 1 : 0));
                dest.writeByte((byte) (this.isGuarantor ? 1 : 0));
                break;
            }
            default:
                // Remainders not handled here fall through to the getter switch, and that is how
                // getters return values through this method.
                return dispatchGetField(selector, args);
        }
        // Setter and write cases produce no value, so callers that want a result get null from
        // them.
        return null;
    }

    public static Object checkNotNullAndBlankImpl(int nextBits, Object... args) {
        // Only remainder 95 runs the check. Any other remainder returns null in place of a
        // Boolean.
        switch (nextBits % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 95: {
                String text = (String) args[0];
                boolean condition1 = text != null;
                // Calling equals on the literal "" works for a null text without throwing. Only
                // the exact empty string counts as blank, so "  " is treated as present.
                boolean condition2 = !"".equals(text);
                return condition1 && condition2;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int nextBits, Object... args) {
        return dispatchSetField(nextBits, args);
    }

    @Override
    public int describeContents() {
        // Unboxes the dispatch result, so a remainder that yields null here throws
        // NullPointerException.
        return ((Integer) dispatchSetField(66517)).intValue();
    }

    public String getAccessToken() {
        // Like every getter below, it returns whatever case selector 95626 reduces to, cast to the
        // declared type.
        return (String) dispatchSetField(95626);
    }

    public Date getDob() {
        return (Date) dispatchSetField(184877);
    }

    public String getFirstName() {
        return (String) dispatchSetField(61628);
    }

    public String getFullAddressOfUser() {
        // Reaches the getter switch through dispatchSetField's default. The address-joining case
        // builds a new String on every call and caches nothing.
        return (String) dispatchSetField(208254);
    }

    public String getFullName() {
        return (String) dispatchSetField(153005);
    }

    public String getGender() {
        return (String) dispatchSetField(144506);
    }

    public String getGuid() {
        return (String) dispatchSetField(189132);
    }

    public int getHealowUid() {
        return ((Integer) dispatchSetField(14883)).intValue();
    }

    public String getKey() {
        // A String cast, so a case that returns a non-String value would throw ClassCastException
        // here.
        return (String) dispatchSetField(191259);
    }

    public String getLastName() {
        return (String) dispatchSetField(85010);
    }

    public int getLinkId() {
        return ((Integer) dispatchSetField(46761)).intValue();
    }

    public int getPharmacyId() {
        return ((Integer) dispatchSetField(197637)).intValue();
    }

    public String getPharmacyName() {
        return (String) dispatchSetField(165763);
    }

    public int getPortalApuId() {
        return ((Integer) dispatchSetField(119014)).intValue();
    }

    public int getPortalUid() {
        return ((Integer) dispatchSetField(27640)).intValue();
    }

    public String getPortalUrl() {
        return (String) dispatchSetField(110516);
    }

    public String getPracticeAddress() {
        return (String) dispatchSetField(95642);
    }

    public String getPracticeAddress2() {
        return (String) dispatchSetField(38268);
    }

    public String getPracticeCity() {
        return (String) dispatchSetField(116894);
    }

    public String getPracticeEmail() {
        return (String) dispatchSetField(157270);
    }

    public String getPracticeFax() {
        return (String) dispatchSetField(108396);
    }

    public String getPracticeFullAddress() {
        // Selector 2147 is the one that can reach the cached practice-address build, and any
        // caching happens inside the switch.
        return (String) dispatchSetField(2147);
    }

    public String getPracticeName() {
        return (String) dispatchSetField(70148);
    }

    public String getPracticePhone() {
        return (String) dispatchSetField(182774);
    }

    public String getPracticeState() {
        return (String) dispatchSetField(8525);
    }

    public String getPracticeZip() {
        return (String) dispatchSetField(195526);
    }

    public int getPrimaryHealowId() {
        return ((Integer) dispatchSetField(53152)).intValue();
    }

    public String getProxyDuration() {
        return (String) dispatchSetField(87153);
    }

    public String getProxyExpiry() {
        return (String) dispatchSetField(40404);
    }

    public int getProxyManaged() {
        return ((Integer) dispatchSetField(172155)).intValue();
    }

    public String getRefreshToken() {
        return (String) dispatchSetField(148781);
    }

    public String getRelationDisplayName() {
        return (String) dispatchSetField(34032);
    }

    public int getRelationId() {
        return ((Integer) dispatchSetField(102033)).intValue();
    }

    public String getRelationship() {
        // The relationship case decodes its comparison label again on every call. Nothing from
        // that decoding is stored.
        return (String) dispatchSetField(136034);
    }

    public String getUnauthorizeReason() {
        return (String) dispatchSetField(116910);
    }

    public String getUserAddress() {
        return (String) dispatchSetField(25536);
    }

    public String getUserAddress2() {
        return (String) dispatchSetField(176412);
    }

    public String getUserCity() {
        return (String) dispatchSetField(57413);
    }

    public String getUserEmail() {
        return (String) dispatchSetField(119039);
    }

    public String getUserHeight() {
        return (String) dispatchSetField(34040);
    }

    public String getUserPhone() {
        return (String) dispatchSetField(208291);
    }

    public String getUserState() {
        return (String) dispatchSetField(102042);
    }

    public String getUserWeight() {
        return (String) dispatchSetField(136043);
    }

    public String getUserZip() {
        return (String) dispatchSetField(116919);
    }

    public int get_id() {
        return ((Integer) dispatchSetField(172170)).intValue();
    }

    public boolean isAuthorised() {
        // The boolean getters unbox the result, so they need a remainder that yields a Boolean.
        return ((Boolean) dispatchSetField(10671)).booleanValue();
    }

    public boolean isGuarantor() {
        return ((Boolean) dispatchSetField(165797)).booleanValue();
    }

    @Override
    public boolean isSection() {
        // Part of SectionMarker. It unboxes a Boolean from the dispatch result.
        return ((Boolean) dispatchSetField(11803)).booleanValue();
    }

    public void setAccessToken(String accessToken) {
        // Passes the token as args[0]. In the switches shown, the only case that assigns
        // accessToken from args is case 48 of dispatchGetField.
        dispatchSetField(4298, accessToken);
    }

    public void setAuthorised(boolean authorised) {
        // Booleans are boxed before dispatch because the setter cases unbox args[0] again.
        dispatchSetField(206174, Boolean.valueOf(authorised));
    }

    public void setDob(Date dob) {
        dispatchSetField(176425, dob);
    }

    public void setFirstName(String firstName) {
        dispatchSetField(163676, firstName);
    }

    public void setFullName(String fullName) {
        dispatchSetField(178552, fullName);
    }

    public void setGender(String gender) {
        dispatchSetField(104178, gender);
    }

    public void setGuarantor(boolean guarantor) {
        dispatchSetField(38304, Boolean.valueOf(guarantor));
    }

    public void setGuid(String guid) {
        dispatchSetField(146680, guid);
    }

    public void setHealowUid(int healowUid) {
        dispatchSetField(85056, Integer.valueOf(healowUid));
    }

    public void setLastName(String lastName) {
        dispatchSetField(12807, lastName);
    }

    public void setLinkId(int linkId) {
        dispatchSetField(38308, Integer.valueOf(linkId));
    }

    public void setPharmacyId(int pharmacyId) {
        dispatchSetField(189184, Integer.valueOf(pharmacyId));
    }

    public void setPharmacyName(String pharmacyName) {
        dispatchSetField(87185, pharmacyName);
    }

    public void setPortalApuId(int portalApuId) {
        dispatchSetField(108436, Integer.valueOf(portalApuId));
    }

    public void setPortalUid(int portalUid) {
        dispatchSetField(161562, Integer.valueOf(portalUid));
    }

    public void setPortalUrl(String portalUrl) {
        dispatchSetField(19188, portalUrl);
    }

    public void setPracticeAddress(String practiceAddress) {
        dispatchSetField(74439, practiceAddress);
    }

    public void setPracticeAddress2(String practiceAddress2) {
        dispatchSetField(167940, practiceAddress2);
    }

    public void setPracticeCity(String practiceCity) {
        dispatchSetField(27691, practiceCity);
    }

    public void setPracticeEmail(String practiceEmail) {
        dispatchSetField(148817, practiceEmail);
    }

    public void setPracticeFax(String practiceFax) {
        dispatchSetField(191318, practiceFax);
    }

    public void setPracticeFullAddress(String practiceFullAddress) {
        // Setting null here clears the cache, so the next practice-address build recomputes it.
        dispatchSetField(204069, practiceFullAddress);
    }

    public void setPracticeName(String practiceName) {
        dispatchSetField(191320, practiceName);
    }

    public void setPracticePhone(String practicePhone) {
        dispatchSetField(159446, practicePhone);
    }

    public void setPracticeState(String practiceState) {
        dispatchSetField(76572, practiceState);
    }

    public void setPracticeZip(String practiceZip) {
        dispatchSetField(180698, practiceZip);
    }

    public void setPrimaryHealowId(int primaryHealowId) {
        dispatchSetField(206199, Integer.valueOf(primaryHealowId));
    }

    public void setProxyDuration(String proxyDuration) {
        dispatchSetField(125450, proxyDuration);
    }

    public void setProxyExpiry(String proxyExpiry) {
        dispatchSetField(142451, proxyExpiry);
    }

    public void setProxyManaged(int proxyManaged) {
        dispatchSetField(201952, Integer.valueOf(proxyManaged));
    }

    public void setRefreshToken(String refreshToken) {
        dispatchSetField(12828, refreshToken);
    }

    public void setRelationDisplayName(String relationDisplayName) {
        dispatchSetField(153079, relationDisplayName);
    }

    public void setRelationId(int relationId) {
        dispatchSetField(21330, Integer.valueOf(relationId));
    }

    public void setUnauthorizeReason(String unauthorizeReason) {
        dispatchSetField(167956, unauthorizeReason);
    }

    public void setUserAddress(String userAddress) {
        dispatchSetField(82957, userAddress);
    }

    public void setUserAddress2(String userAddress2) {
        dispatchSetField(68083, userAddress2);
    }

    public void setUserCity(String userCity) {
        dispatchSetField(8584, userCity);
    }

    public void setUserEmail(String userEmail) {
        dispatchSetField(40460, userEmail);
    }

    public void setUserHeight(String userHeight) {
        dispatchSetField(167961, userHeight);
    }

    public void setUserPhone(String userPhone) {
        dispatchSetField(142462, userPhone);
    }

    public void setUserState(String userState) {
        dispatchSetField(114838, userState);
    }

    public void setUserWeight(String userWeight) {
        dispatchSetField(176464, userWeight);
    }

    public void setUserZip(String userZip) {
        dispatchSetField(150965, userZip);
    }

    public void set_id(int _id) {
        dispatchSetField(121216, Integer.valueOf(_id));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxes flags so they fit the varargs. The case that writes fields ignores their value.
        dispatchSetField(46738, dest, Integer.valueOf(flags));
    }

    public static Boolean checkNotNullAndBlank(String text) {
        // Returns null when the selector's remainder misses case 95. Callers in this class call
        // booleanValue() on the result, which would then throw NullPointerException.
        return (Boolean) checkNotNullAndBlankImpl(170095, text);
    }

    /**
     * No-argument constructor. Gson uses it when one is present, and all fields start at null, 0
     * or false until they are assigned.
     */
    public LocalPortalUser() {
    }
}
