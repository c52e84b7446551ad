/*
 * Holds the filters for an appointment search (specialty, location, radius, language, provider
 * gender, sort, paging, date range, query and two search-mode flags) as an object Gson can map and
 * Android can pass between components as a Parcelable. Every getter, setter, describeContents and
 * writeToParcel forwards a fixed call id and its arguments to one private dispatcher, which picks
 * a switch case from that id's remainder against a MersenneRandom-derived value and then reads or
 * writes the matching field. The public constructor fills defaults. The private Parcel constructor
 * fills the same kind of defaults, then reads every field back in the order the writing case
 * emitted them, so those two sequences must change together.
 */
package com.cynelix.healow.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.Seeds;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

import com.google.gson.annotations.SerializedName;

public class ApptSearchParams implements Parcelable {
    // Routes accessor calls by call id.
    private Object dispatchField(final int callId, final Object... args) {
        // The case is the remainder of callId divided by 0x711ae01c XOR
        // MersenneRandom.randomInt(), so each accessor reaches its field only through that
        // remainder. Cases 1 to 21 return a field, 22 to 43 assign args[0] to one, 642 returns 0,
        // 2113 writes into a Parcel, and any other remainder returns null.
        switch (callId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return days;
            case 2:
                return endDate;
            case 3:
                return language;
            case 4:
                return languageId;
            case 5:
                return lat;
            case 6:
                return limit;
            case 7:
                return lng;
            case 8:
                return location;
            case 9:
                return page;
            case 10:
                return providerGender;
            case 11:
                return query;
            case 12:
                return radius;
            case 13:
                return sortBy;
            case 14:
                return sortOrder;
            case 15:
                return specialtyId;
            case 16:
                return specialtyName;
            case 17:
                return startDate;
            case 18:
                return zip;
            case 19:
                return loadMore;
            case 20:
                return isSearchByDoc;
            case 21:
                return isSearchBySpecialty;
            case 22:
                // Each setter case casts args[0] to the field's type, so an argument of another
                // type throws ClassCastException and an empty args array throws
                // ArrayIndexOutOfBoundsException.
                days = (String) args[0];
                return null;
            case 23:
                endDate = (String) args[0];
                return null;
            case 24:
                language = (String) args[0];
                return null;
            case 25:
                languageId = (String) args[0];
                return null;
            case 26:
                lat = (String) args[0];
                return null;
            case 27:
                limit = (String) args[0];
                return null;
            case 28:
                lng = (String) args[0];
                return null;
            case 29:
                // The Boolean cast is unboxed into a primitive field, so a null argument throws
                // NullPointerException here; the same holds for page and the two search-mode
                // flags.
                loadMore = (Boolean) args[0];
                return null;
            case 30:
                location = (String) args[0];
                return null;
            case 31: {
                // Copies lat, lng and zip straight from the GeoDetail and builds location as city,
                // a separator and the state abbreviation. A null geoDetail throws
                // NullPointerException on the first getter call.
                final GeoDetail geoDetail = (GeoDetail) args[0];
                lat = geoDetail.getLat();
                lng = geoDetail.getLng();
                String city = geoDetail.getCity();
                // Decodes the separator between city and state
                short separatorSeed = (short) (SeedMixer.newSeed() ^ 0xffffab63);
                // The array is sized to the source length, and separatorCount ends at the number
                // of characters actually produced, which bounds the String built below.
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorCount = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Each output code is the input code plus (seed XOR position), converted back
                    // through the Codec2 chosen for that character.
                    separatorCodes[separatorCount] = codec.fromCode((separatorSeed ^ separatorCount) + codec.toCode(ch));
                    separatorCount++;
                }
                // String concatenation turns a null city or state abbreviation into the text
                // "null" rather than failing.
                location = city + new String(separatorCodes, 0, separatorCount) + geoDetail.getStateAbbr();
                zip = geoDetail.getZip();
                return null;
            }
            case 32:
                page = (Integer) args[0];
                return null;
            case 33:
                providerGender = (String) args[0];
                return null;
            case 34:
                query = (String) args[0];
                return null;
            case 35:
                radius = (String) args[0];
                return null;
            case 36:
                isSearchByDoc = (Boolean) args[0];
                return null;
            case 37:
                isSearchBySpecialty = (Boolean) args[0];
                return null;
            case 38:
                sortBy = (String) args[0];
                return null;
            case 39:
                sortOrder = (String) args[0];
                return null;
            case 40:
                specialtyId = (String) args[0];
                return null;
            case 41:
                specialtyName = (String) args[0];
                return null;
            case 42:
                startDate = (String) args[0];
                return null;
            case 43:
                zip = (String) args[0];
                return null;
            case 642:
                // 0 is the describeContents value meaning the parcel carries no file descriptors.
                return 0;
            case 2113: {
                final Parcel out = (Parcel) args[0];
                // This order is the wire format. The private Parcel constructor reads the same 17
                // strings, one int and three bytes in exactly this sequence, so reordering or
                // adding a field on only one side shifts every later value.
                out.writeString(specialtyName);
                out.writeString(specialtyId);
                out.writeString(location);
                out.writeString(lat);
                out.writeString(lng);
                out.writeString(zip);
                out.writeString(radius);
                out.writeString(language);
                out.writeString(languageId);
                out.writeString(providerGender);
                out.writeString(sortBy);
                out.writeString(sortOrder);
                out.writeInt(page);
                out.writeString(limit);
                out.writeString(startDate);
                out.writeString(endDate);
                out.writeString(days);
                // Booleans travel as one byte, 1 for true and 0 for false, and the reader treats
                // only 1 as true.
                out.writeByte((byte) (loadMore ? 1 : 0));
                out.writeString(query);
                out.writeByte((byte) (isSearchBySpecialty ? 1 : 0));
                out.writeByte((byte) (isSearchByDoc ? 1 : 0));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry to the same dispatcher, taking a raw call id; what it returns or sets depends
     * on the same remainder selection.
     */
    public Object dispatch(final int callId, final Object... args) {
        return dispatchField(callId, args);
    }
    /**
     * Starts as an empty string from its initializer. The public constructor gives no default to
     * location or zip, so those stay null until set.
     */
    @SerializedName("speciality_name")
    public String specialtyName = "";
    @SerializedName("speciality_id")
    public String specialtyId;
    public String lat;
    public String lng;
    public String zip;
    public String radius;
    public String language;
    @SerializedName("language_id")
    public String languageId;
    @SerializedName("provider_gender")
    public String providerGender;
    @SerializedName("sort_by")
    public String sortBy;
    @SerializedName("sort_order")
    public String sortOrder;
    /**
     * The public constructor sets this to 1, so a new search starts on the first page.
     */
    public int page;
    public String limit;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    public String days;
    public String location;
    /**
     * These three flags default to false, since neither constructor assigns them before the parcel
     * reads.
     */
    public boolean loadMore;
    public String query;
    public boolean isSearchBySpecialty;
    public boolean isSearchByDoc;

    /**
     * Fills the default filters. Each string default comes from a seed-driven transform or helper
     * call, page is 1, startDate, endDate and query are blank, and days copies whatever
     * specialtyId received.
     */
    public ApptSearchParams() {
        this.specialtyId = ReflectionHelper2.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xffff8a84));
        // The chained assignment gives lng and lat the same value.
        lng = lat = IntegrityScanner.decodeString("", (short) (Seeds.seedInt() ^ 0x715b), (short) (Seeds.seedInt() ^ 0x368e));
        short radiusSeed = (short) (SeedMixer.newSeed() ^ 0xffffecc4);
        int[] radiusCodes = new int["".length()];
        CharCursor radiusCursor = new CharCursor("");
        int radiusCount = 0;
        while (radiusCursor.hasNext()) {
            int ch = radiusCursor.next();
            Codec2 codec = Codec2.of(ch);
            // Each code is shifted down by twice the seed plus its position.
            radiusCodes[radiusCount] = codec.fromCode(codec.toCode(ch) - (radiusSeed + radiusSeed + radiusCount));
            radiusCount++;
        }
        radius = new String(radiusCodes, 0, radiusCount);
        short languageSeed = (short) (MersenneRandom.randomInt() ^ 0xffffe4aa);
        int[] languageCodes = new int["".length()];
        CharCursor languageCursor = new CharCursor("");
        int languageCount = 0;
        while (languageCursor.hasNext()) {
            int ch = languageCursor.next();
            Codec2 codec = Codec2.of(ch);
            int code = codec.toCode(ch);
            short[] table = ShortTable.values;
            // This transform also mixes in ShortTable.values, indexed by position modulo the table
            // length and XORed with seed plus position, before subtracting from the code.
            languageCodes[languageCount] = codec.fromCode(code - (table[languageCount % table.length] ^ (languageSeed + languageCount)));
            languageCount++;
        }
        language = new String(languageCodes, 0, languageCount);
        short languageIdSeed = (short) (MersenneRandom.randomInt() ^ 0xffff9d1d);
        int[] languageIdCodes = new int["".length()];
        CharCursor languageIdCursor = new CharCursor("");
        int languageIdCount = 0;
        while (languageIdCursor.hasNext()) {
            int ch = languageIdCursor.next();
            Codec2 codec = Codec2.of(ch);
            languageIdCodes[languageIdCount] = codec.fromCode(languageIdSeed + languageIdSeed + languageIdCount + codec.toCode(ch));
            languageIdCount++;
        }
        languageId = new String(languageIdCodes, 0, languageIdCount);
        providerGender = BinaryUtil.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffec5b), (short) (MersenneRandom.randomInt() ^ 0xffffd9e9));
        short sortBySeed = (short) (KeyProvider.getKey() ^ 0xfffff489);
        short sortByOffset = (short) (KeyProvider.getKey() ^ 0xffffe12e);
        int[] sortByCodes = new int["".length()];
        CharCursor sortByCursor = new CharCursor("");
        int sortByCount = 0;
        while (sortByCursor.hasNext()) {
            int ch = sortByCursor.next();
            Codec2 codec = Codec2.of(ch);
            // Here two separate KeyProvider values, the seed and the offset, are both added to
            // each code along with its position.
            sortByCodes[sortByCount] = codec.fromCode(sortBySeed + sortByCount + codec.toCode(ch) + sortByOffset);
            sortByCount++;
        }
        sortBy = new String(sortByCodes, 0, sortByCount);
        short sortOrderSeed = (short) (PcgRandom.getIntValue() ^ 0xffffbe70);
        int[] sortOrderCodes = new int["".length()];
        CharCursor sortOrderCursor = new CharCursor("");
        int sortOrderCount = 0;
        while (sortOrderCursor.hasNext()) {
            int ch = sortOrderCursor.next();
            Codec2 codec = Codec2.of(ch);
            sortOrderCodes[sortOrderCount] = codec.fromCode(codec.toCode(ch) - (sortOrderSeed + sortOrderCount));
            sortOrderCount++;
        }
        sortOrder = new String(sortOrderCodes, 0, sortOrderCount);
        this.page = 1;
        this.limit = BinaryUtils.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffa5ec));
        startDate = "";
        endDate = "";
        // This must stay after the specialtyId assignment; otherwise days would copy null.
        days = specialtyId;
        query = "";
    }

    /**
     * Rebuilds an instance from a Parcel. It first assigns defaults like the public constructor
     * does, then the reads below replace every one of them, so only the read sequence decides the
     * final state.
     */
    private ApptSearchParams(Parcel in) {
        short idSeed = (short) (KeyProvider.getKey() ^ 0xffffc79d);
        int[] idCodes = new int["".length()];
        CharCursor idCursor = new CharCursor("");
        int idCount = 0;
        while (idCursor.hasNext()) {
            int ch = idCursor.next();
            Codec2 codec = Codec2.of(ch);
            // Each code is raised by three times the seed plus its position.
            idCodes[idCount] = codec.fromCode(idSeed + idSeed + idSeed + idCount + codec.toCode(ch));
            idCount++;
        }
        this.specialtyId = new String(idCodes, 0, idCount);
        lng = lat = PayloadUtil.decodeTextAlt("", (short) (PcgRandom.getIntValue() ^ 0xfffff662));
        radius = PayloadUtil.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xfffff0f5));
        language = CryptoUtils.decodeXor("", (short) (PcgRandom.getIntValue() ^ 0xffffedb7), (short) (PcgRandom.getIntValue() ^ 0xffffc3e6));
        short languageIdSeed = (short) (SeedMixer.newSeed() ^ 0xffffae00);
        short languageIdOffset = (short) (SeedMixer.newSeed() ^ 0xffffaa2a);
        int[] languageIdCodes = new int["".length()];
        CharCursor languageIdCursor = new CharCursor("");
        int languageIdCount = 0;
        while (languageIdCursor.hasNext()) {
            int ch = languageIdCursor.next();
            Codec2 codec = Codec2.of(ch);
            languageIdCodes[languageIdCount] = codec.fromCode(codec.toCode(ch) - (languageIdSeed + languageIdCount) - languageIdOffset);
            languageIdCount++;
        }
        languageId = new String(languageIdCodes, 0, languageIdCount);
        short genderSeed = (short) (RandomSource.getSeedInt() ^ 0xffffa340);
        short genderOffset = (short) (RandomSource.getSeedInt() ^ 0xffffb03a);
        int[] genderCodes = new int["".length()];
        CharCursor genderCursor = new CharCursor("");
        int genderCount = 0;
        while (genderCursor.hasNext()) {
            int ch = genderCursor.next();
            Codec2 codec = Codec2.of(ch);
            genderCodes[genderCount] = codec.fromCode(codec.toCode(ch) - (genderSeed + genderCount) + genderOffset);
            genderCount++;
        }
        providerGender = new String(genderCodes, 0, genderCount);
        sortBy = EnvironmentChecks.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffbbad), (short) (SeedTable.nextPosition() ^ 0xffffb5e1));
        sortOrder = CryptoUtils.decodeShift("", (short) (PcgRandom.getIntValue() ^ 0xffff9c28), (short) (PcgRandom.getIntValue() ^ 0xffff9f0f));
        this.page = 1;
        short limitSeed = (short) (KeyProvider.getKey() ^ 0xffff89d7);
        int[] limitCodes = new int["".length()];
        CharCursor limitCursor = new CharCursor("");
        int limitCount = 0;
        while (limitCursor.hasNext()) {
            int ch = limitCursor.next();
            Codec2 codec = Codec2.of(ch);
            limitCodes[limitCount] = codec.fromCode(codec.toCode(ch) - (limitSeed + limitSeed + limitSeed + limitCount));
            limitCount++;
        }
        this.limit = new String(limitCodes, 0, limitCount);
        startDate = "";
        endDate = "";
        days = this.specialtyId;
        query = "";
        // Reads must mirror the writing case exactly, because a Parcel keeps only position and no
        // field names.
        this.specialtyName = in.readString();
        this.specialtyId = in.readString();
        this.location = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.zip = in.readString();
        this.radius = in.readString();
        this.language = in.readString();
        this.languageId = in.readString();
        this.providerGender = in.readString();
        this.sortBy = in.readString();
        this.sortOrder = in.readString();
        this.page = in.readInt();
        this.limit = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.days = in.readString();
        // Any byte other than 1 yields false.
        loadMore = in.readByte() == 1;
        this.query = in.readString();
        isSearchBySpecialty = in.readByte() == 1;
        isSearchByDoc = in.readByte() == 1;
    }

    /**
     * @return The speciality_name
     */
    public String getSpecialtyName() {
        // Sends a fixed id with no arguments and casts the dispatcher's result to String.
        return (String) this.dispatchField(70141, new Object[0]);
    }

    /**
     * @param speciality_name The speciality_name
     */
    public void setSpecialtyName(final String speciality_name) {
        this.dispatchField(25541, speciality_name);
    }

    /**
     * @return The speciality_id
     */
    public String getSpecialtyId() {
        return (String) this.dispatchField(27640, new Object[0]);
    }

    /**
     * @param speciality_id The speciality_id
     */
    public void setSpecialtyId(final String speciality_id) {
        this.dispatchField(204040, speciality_id);
    }

    /**
     * @return The lat
     */
    public String getLat() {
        return (String) this.dispatchField(204005, new Object[0]);
    }

    /**
     * @param lat The lat
     */
    public void setLat(final String lat) {
        this.dispatchField(138151, lat);
    }

    /**
     * @return The lng
     */
    public String getLng() {
        return (String) this.dispatchField(116882, new Object[0]);
    }

    /**
     * @param lng The lng
     */
    public void setLng(final String lng) {
        this.dispatchField(165778, lng);
    }

    /**
     * @return The zip
     */
    public String getZip() {
        return (String) this.dispatchField(191268, new Object[0]);
    }

    /**
     * @param zip The zip
     */
    public void setZip(final String zip) {
        this.dispatchField(48918, zip);
    }

    /**
     * @return The radius
     */
    public String getRadius() {
        return (String) this.dispatchField(180637, new Object[0]);
    }

    /**
     * @param radius The radius
     */
    public void setRadius(final String radius) {
        this.dispatchField(167910, radius);
    }

    /**
     * @return The language
     */
    public String getLanguage() {
        return (String) this.dispatchField(180628, new Object[0]);
    }

    /**
     * @param language The language
     */
    public void setLanguage(final String language) {
        this.dispatchField(148774, language);
    }

    /**
     * @return The language_id
     */
    public String getLanguageId() {
        return (String) this.dispatchField(44629, new Object[0]);
    }

    /**
     * @param language_id The language_id
     */
    public void setLanguageId(final String language_id) {
        this.dispatchField(87150, language_id);
    }

    /**
     * @return The provider_gender
     */
    public String getProviderGender() {
        return (String) this.dispatchField(27635, new Object[0]);
    }

    /**
     * @param provider_gender The provider_gender
     */
    public void setProviderGender(final String provider_gender) {
        this.dispatchField(195533, provider_gender);
    }

    /**
     * @return The sort_by
     */
    public String getSortBy() {
        return (String) this.dispatchField(123263, new Object[0]);
    }

    /**
     * @param sort_by The sort_by
     */
    public void setSortBy(final String sort_by) {
        this.dispatchField(155163, sort_by);
    }

    /**
     * @return The sort_order
     */
    public String getSortOrder() {
        return (String) this.dispatchField(121139, new Object[0]);
    }

    /**
     * @param sort_order The sort_order
     */
    public void setSortOrder(final String sort_order) {
        this.dispatchField(102039, sort_order);
    }

    /**
     * @return The page
     */
    public int getPage() {
        // The int cast unboxes the dispatcher's result, so a null result throws
        // NullPointerException.
        return (int) this.dispatchField(10634, new Object[0]);
    }

    /**
     * @param page The page
     */
    public void setPage(final int page) {
        // The int is autoboxed to Integer, matching the cast in the dispatcher's setter case.
        this.dispatchField(176407, page);
    }

    /**
     * @return The limit
     */
    public String getLimit() {
        return (String) this.dispatchField(167881, new Object[0]);
    }

    /**
     * @param limit The limit
     */
    public void setLimit(String limit) {
        this.dispatchField(131777, limit);
    }

    /**
     * @return The start_date
     */
    public String getStartDate() {
        return (String) this.dispatchField(208267, new Object[0]);
    }

    /**
     * @param start_date The start_date
     */
    public void setStartDate(String start_date) {
        this.dispatchField(70167, start_date);
    }

    /**
     * @return The end_date
     */
    public String getEndDate() {
        return (String) this.dispatchField(4252, new Object[0]);
    }

    /**
     * @param end_date The end_date
     */
    public void setEndDate(String end_date) {
        this.dispatchField(87148, end_date);
    }

    /**
     * @return The days
     */
    public String getDays() {
        return (String) this.dispatchField(106251, new Object[0]);
    }

    /**
     * @param days The days
     */
    public void setDays(String days) {
        this.dispatchField(174272, days);
    }

    public String getLocation() {
        return (String) this.dispatchField(184883, new Object[0]);
    }

    public void setLocation(String location) {
        this.dispatchField(14905, location);
    }

    public boolean isLoadMore() {
        // Unboxes the result to boolean; a null result throws NullPointerException.
        return (boolean) this.dispatchField(36144, new Object[0]);
    }

    public void setLoadMore(boolean loadMore) {
        this.dispatchField(167904, loadMore);
    }

    public String getQuery() {
        return (String) this.dispatchField(123261, new Object[0]);
    }

    public void setQuery(String query) {
        this.dispatchField(74409, query);
    }

    public boolean isSearchBySpecialty() {
        return (boolean) this.dispatchField(68021, new Object[0]);
    }

    public void setSearchBySpecialty(boolean isSearchBySpecialty) {
        this.dispatchField(180662, isSearchBySpecialty);
    }

    public boolean isSearchByDoc() {
        return (boolean) this.dispatchField(123270, new Object[0]);
    }

    public void setSearchByDoc(boolean isSearchByDoc) {
        this.dispatchField(125411, isSearchByDoc);
    }

    /**
     * Replaces lat, lng, location and zip together from one GeoDetail, overwriting any values set
     * one by one before.
     */
    public void setLocationParams(GeoDetail geoDetail) {
        this.dispatchField(125406, geoDetail);
    }

    @Override
    public int describeContents() {
        return (int) this.dispatchField(134517, new Object[0]);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Both the parcel and flags are passed, but the writing case reads only args[0], so flags
        // do not change the output.
        this.dispatchField(189113, out, flags);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. Its dispatcher uses the same
     * remainder selection: case 1 calls the private Parcel constructor, case 2 allocates a typed
     * array, and cases 576 and 1307 call the _2 methods, which re-enter the dispatcher with new
     * ids.
     */
    public static final Parcelable.Creator<ApptSearchParams> CREATOR = new Parcelable.Creator<ApptSearchParams>() {
        private Object dispatchCreator(int callId, Object... args) {
            switch (callId % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    final Parcel source = (Parcel) args[0];
                    return new ApptSearchParams(source);
                case 2:
                    final int size = (int) args[0];
                    // A size of zero yields an empty array, and a negative size throws
                    // NegativeArraySizeException.
                    return new ApptSearchParams[size];
                case 576:
                    final Parcel source1 = (Parcel) args[0];
                    return createFromParcel_2(source1);
                case 1307:
                    final int size1 = (int) args[0];
                    return newArray_2(size1);
                default:
                    return null;
            }
        }

        public Object dispatch(final int callId, final Object... args) {
            return dispatchCreator(callId, args);
        }

        public ApptSearchParams createFromParcel_2(final Parcel parcel) {
            return (ApptSearchParams) this.dispatchCreator(91376, parcel);
        }

        @Override
        public ApptSearchParams createFromParcel(final Parcel parcel) {
            return (ApptSearchParams) this.dispatchCreator(43076, parcel);
        }

        public ApptSearchParams[] newArray_2(final int n) {
            return (ApptSearchParams[]) this.dispatchCreator(150877, n);
        }

        @Override
        public ApptSearchParams[] newArray(final int n) {
            return (ApptSearchParams[]) dispatchCreator(130932, n);
        }
    };
}
