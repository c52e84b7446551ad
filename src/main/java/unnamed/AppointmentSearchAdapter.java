/*
 * Binds each row of a provider search result list and drives the table of bookable times inside
 * it. getView fills the row from an AppointmentAvailability item: name with degree, a cached
 * photo, facility details, the first available date and the request link. loadAvailability asks
 * the server for a three-day window of slots, stores the response on the item and hands it to
 * showAvailabilities, which rebuilds the table as three scrollable time columns. Scrolling a
 * column to its end calls loadTimeSlots, whose answer appendSlots adds to that same column. The
 * fields loadingMore, timeFilter and the provider name and facility fields carry state between
 * these requests and are shared by all rows.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;
import com.cynelix.healow.pojo.appointments.ProviderImage;
import com.cynelix.healow.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healow.pojo.openaccess.ApptSearchParams;
import com.cynelix.healow.pojo.openaccess.ApptSlot;
import com.cynelix.healow.pojo.openaccess.ApptSlotListItem;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;
import com.cynelix.healow.pojo.openaccess.ProviderAppointmentSlotsResponse;
import com.cynelix.healow.pojo.openaccess.ProviderApptSlotsResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.widget.ObservableScrollView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import guard.AlphaDecoder;
import guard.AlphaSeed;
import guard.BetaDecoder;
import guard.BetaSeed;
import guard.CharCodec;
import guard.CodePointCursor;
import guard.DeltaDecoder;
import guard.DeltaSeed;
import guard.EpsilonDecoder;
import guard.EpsilonSeed;
import guard.EtaDecoder;
import guard.EtaSeed;
import guard.GammaDecoder;
import guard.GammaSeed;
import guard.IotaDecoder;
import guard.KappaDecoder;
import guard.KeyTable;
import guard.LambdaDecoder;
import guard.LaunchHook;
import guard.ThetaDecoder;
import guard.ThetaSeed;
import guard.ZetaDecoder;
import guard.ZetaSeed;

public class AppointmentSearchAdapter extends ArrayAdapter implements View.OnClickListener {
    /**
     * Loader from HealowDatabase.getInstance; getView asks it for a provider photo by NPI only
     * when providerImages has no entry for that NPI.
     */
    public HealowDatabase imageLoader;
    /**
     * Adapter-wide filter value sent with every loadAvailability and loadTimeSlots request;
     * filterByTime replaces it before reloading, so a change on one row also applies to later
     * loads of every other row.
     */
    public String timeFilter = AlphaDecoder.decode("", (short) (AlphaSeed.value() ^ 0xffffb439));
    public final LayoutInflater inflater;
    public Activity activity;
    public ApptSearchParams searchParams;
    /**
     * Photo cache keyed by the provider NPI string. Only non-null images are put in, so a provider
     * without a photo is looked up through imageLoader again on every bind.
     */
    public Map providerImages;
    /**
     * This field and the two below are written by each successful loadAvailability and copied into
     * later loadTimeSlots responses. They hold only the provider loaded most recently, whichever
     * row that was.
     */
    public String providerFirstName;
    public String providerLastName;
    public FacilityDetails facilityDetails;
    public String searchKey;
    /**
     * Starts at the current time; DateSetListener writes the picked year, month and day into it
     * before reloading a row.
     */
    public Calendar selectedDate;
    /**
     * True while a column load started by the scroll listener is running. It blocks further
     * scroll-triggered loads until loadTimeSlots clears it on early exit or in either callback.
     */
    public boolean loadingMore;

    /** Keeps the list from intercepting touches that scroll a time column. */
    public static class DisallowInterceptTouchListener implements View.OnTouchListener {
        /**
         * The listener argument is ignored and the instance keeps no state, so one object can
         * serve all three time columns.
         */
        public DisallowInterceptTouchListener(SlotClickListener itemClickListener) {
            this();
        }

        public DisallowInterceptTouchListener() {}

        /**
         * Picks a case from the remainder of the code. The touch case asks the touched view's
         * parent to stop intercepting the current gesture and returns false, so the scroll view
         * still receives and handles the event itself; any other code yields null.
         */
        private Object handle(int code, Object... args) {
            switch (code % (0x711ae01c ^ AlphaSeed.value())) {
                case 1574:
                    {
                        View view = (View) args[0];
                        MotionEvent event = (MotionEvent) args[1];
                        // Without this, the enclosing list would take the vertical drag for itself
                        // and the inner time column would not scroll. The request lasts only for
                        // the current gesture, so it is repeated on every touch event.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                default:
                    return null;
            }
        }

        /**
         * Public entry to the same handler for callers that hold a code rather than a view and
         * event.
         */
        public Object dispatch(int code, Object... args) {
            return handle(code, args);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return (Boolean) handle(207699, view, event);
        }
    }

    /**
     * Holds the row's child views, looked up once when getView inflates a row and kept as the
     * row's tag, so a recycled row is rebound without new findViewById calls.
     */
    public static class ViewHolder {
        public final TextView availableFromLabel;
        public final RelativeLayout availabilitiesLayout;
        public final RelativeLayout facilityDetailsLayout;
        public final ImageView providerPhoto;
        public final TextView providerName;
        public final TextView facilityName;
        public final TextView facilityAddress;
        public final TextView facilityDistance;
        public final TextView toggleAvailabilities;
        public final TextView orLabel;
        public final TextView sendRequestLabel;
        public final RadioGroup visitTimeGroup;
        public final RadioButton anytimeButton;
        public final RadioButton morningButton;
        public final RadioButton afternoonButton;
        public final RadioButton eveningButton;
        public final ImageView searchButton;

        /**
         * The parameter order must match the call in getView; availableFrom ends up in
         * availableFromLabel, and the toggle and request views arrive with their text already set.
         */
        public ViewHolder(ImageView providerPhoto, TextView providerName, TextView facilityName, TextView facilityAddress, TextView facilityDistance, TextView availableFrom, RelativeLayout availabilitiesLayout, TextView toggleAvailabilities, TextView orLabel, TextView sendRequestLabel, RelativeLayout facilityDetailsLayout, RadioGroup visitTimeGroup, RadioButton anytimeButton, RadioButton morningButton, RadioButton afternoonButton, RadioButton eveningButton, ImageView searchButton) {
            this.providerPhoto = providerPhoto;
            this.providerName = providerName;
            this.facilityName = facilityName;
            this.facilityAddress = facilityAddress;
            this.facilityDistance = facilityDistance;
            this.availableFromLabel = availableFrom;
            this.availabilitiesLayout = availabilitiesLayout;
            this.toggleAvailabilities = toggleAvailabilities;
            this.orLabel = orLabel;
            this.sendRequestLabel = sendRequestLabel;
            this.facilityDetailsLayout = facilityDetailsLayout;
            this.visitTimeGroup = visitTimeGroup;
            this.anytimeButton = anytimeButton;
            this.morningButton = morningButton;
            this.afternoonButton = afternoonButton;
            this.eveningButton = eveningButton;
            this.searchButton = searchButton;
        }
    }

    /**
     * Kept as the tag of a time column's scroll view. The first slot shown in a column creates it,
     * later slots only update nextStartTime, and loadTimeSlots sends its fields as the query for
     * the next page of that column.
     */
    public static class SlotTag {
        /**
         * 1, 2 or 3 for the column it belongs to; loadTimeSlots and appendSlots pick the matching
         * container by this value and find none for any other value.
         */
        public final int column;
        public final String date;
        public final Integer apuId;
        public final Integer facilityId;
        public final Integer providerNpi;
        /**
         * The only field that changes after construction; it is updated as slots arrive so the
         * next request continues from that point.
         */
        public String nextStartTime;
        public final String visitType;

        public SlotTag(int column, String date, Integer apuId, Integer facilityId, Integer providerNpi, String nextStartTime, String visitType) {
            this.column = column;
            this.date = date;
            this.apuId = apuId;
            this.facilityId = facilityId;
            this.providerNpi = providerNpi;
            this.nextStartTime = nextStartTime;
            this.visitType = visitType;
        }
    }

    /**
     * Besides passing the item list to ArrayAdapter, sets up the empty photo cache, the current
     * date, the inflater for new rows and the image loader, and keeps the activity for dialogs,
     * messages and launching screens.
     */
    public AppointmentSearchAdapter(Activity activity, List appointments) {
        super(activity, 0, appointments);
        short keyBase = (short) (BetaSeed.value() ^ 0xffff8c33);
        short keyStep = (short) (BetaSeed.value() ^ 0xfffff5fd);
        int[] keyCodes = new int["".length()];
        CodePointCursor keyCursor = new CodePointCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            keyCodes[keyLength] = codec.fromValue((table[keyLength % table.length] ^ keyBase + keyBase + keyLength * keyStep) + value);
            keyLength++;
        }
        this.searchKey = new String(keyCodes, 0, keyLength);
        // A GregorianCalendar set to the current moment; it is replaced field by field later,
        // never reassigned.
        this.selectedDate = new GregorianCalendar();
        this.providerImages = new HashMap<>();
        // The inflater comes from the activity's system services and is used only by getView for
        // rows that are not recycled.
        this.inflater = (LayoutInflater) activity.getSystemService(BetaDecoder.decode("",
                (short) (AlphaSeed.value() ^ 0xffffc3ad), (short) (AlphaSeed.value() ^ 0xfffffc42)));
        this.imageLoader = HealowDatabase.getInstance();
        this.activity = activity;
    }

    /**
     * Returns the adapter's own map, so entries a caller adds or removes change what getView finds
     * in the cache.
     */
    public Map getProviderImages() {
        return this.providerImages;
    }

    /**
     * Static; writes weekday and date labels into the three header cells for the response's first
     * slot date and the two days after it. The body runs only when the TextUtils2 check on the
     * first slot date returns false; a null response passes null to that check. For a first date
     * of Monday the 10th, the headers read Monday 10th, Tuesday 11th and Wednesday 12th, each
     * weekday followed by the same suffix.
     */
    public static void showDateHeaders(ProviderAppointmentSlotsResponse response, TableLayout apptAvailabilitiesTable) {
        String dateFormat = GammaDecoder.decode("", (short) (AlphaSeed.value() ^ 0xffff8840), (short) (AlphaSeed.value() ^ 0xffff919a));
        String weekdaySuffix = DeltaDecoder.decode("", (short) (GammaSeed.value() ^ 0xffffd7f3), (short) (GammaSeed.value() ^ 0xffffb152));
        String weekdayFormat = EpsilonDecoder.decode("", (short) (BetaSeed.value() ^ 0xffffcdc2), (short) (BetaSeed.value() ^ 0xffffe06a));
        // A null response gives a null date rather than a NullPointerException, leaving the
        // decision to the check below.
        String firstApptSlotDate = response != null ? response.getFirstApptSlotDate() : null;
        if (!(Boolean) TextUtils2.dispatch(136003, firstApptSlotDate)) {
            String parseFormat = ZetaDecoder.decode("", (short) (BetaSeed.value() ^ 0xffffc7fb));
            try {
                // DateUtils returns the first slot date as a Date using the given pattern; the
                // three headers are all derived from it.
                Date firstApptDate = (Date) DateUtils.dispatch(36135, firstApptSlotDate, new String[]{parseFormat});
                // Each later header copies this time into its own calendar, so adding days there
                // never moves the first header.
                Calendar calendar1 = new GregorianCalendar();
                calendar1.setTime(firstApptDate);
                ((TextView) apptAvailabilitiesTable.findViewById(R.id.weekday_1)).setText((String) DateUtils.dispatch(12756, calendar1.getTime(), weekdayFormat) + weekdaySuffix);
                ((TextView) apptAvailabilitiesTable.findViewById(R.id.date_month1)).setText((String) DateUtils.dispatch(12756, calendar1.getTime(), dateFormat));
                Calendar calendar2 = new GregorianCalendar();
                calendar2.setTime(calendar1.getTime());
                // Field 5 is Calendar.DATE, so this adds one day and carries into month and year:
                // starting from the 31st of December gives the 1st of January.
                calendar2.add(5, 1);
                ((TextView) apptAvailabilitiesTable.findViewById(R.id.weekday_2)).setText((String) DateUtils.dispatch(12756, calendar2.getTime(), weekdayFormat) + weekdaySuffix);
                ((TextView) apptAvailabilitiesTable.findViewById(R.id.date_month2)).setText((String) DateUtils.dispatch(12756, calendar2.getTime(), dateFormat));
                Calendar calendar3 = new GregorianCalendar();
                calendar3.setTime(calendar1.getTime());
                // Two days after the first date; from the 30th of a 31-day month this gives the
                // 1st of the next month.
                calendar3.add(5, 2);
                ((TextView) apptAvailabilitiesTable.findViewById(R.id.weekday_3)).setText((String) DateUtils.dispatch(12756, calendar3.getTime(), weekdayFormat) + weekdaySuffix);
                ((TextView) apptAvailabilitiesTable.findViewById(R.id.date_month3)).setText((String) DateUtils.dispatch(12756, calendar3.getTime(), dateFormat));
            } catch (RuntimeException e) {
                // Any RuntimeException while parsing or setting labels is reported with its
                // message, and the headers not yet reached keep their old text.
                CrashHandler.report(8504, e, e.getMessage());
            }
        }
    }

    /**
     * Inflates a row saying no times are known and appends it to the table. When acceptRequests
     * equals the flag value it is compared with, the row shows a two-part message and a
     * send-request link that opens the booking request screen; otherwise it shows only the plain
     * message. If nextApptVisitDate can be turned into a Calendar, an underlined next-availability
     * link is added that reloads the table from that date.
     */
    public void addNoAvailabilityRow(Activity activity, TableLayout availabilitiesTable, RelativeLayout parent, AppointmentAvailability availability, String acceptRequests, String nextApptVisitDate) {
        TextView sendApptRequest;
        View row = (TableRow) activity.getLayoutInflater().inflate(R.layout.no_availability_tablerow, null);
        // The comparison is made on the flag value, so a null acceptRequests simply takes the
        // plain-message branch.
        if (LambdaDecoder.decode("", (short) (EtaSeed.value() ^ 0xfffff0a3)).equals(acceptRequests)) {
            sendApptRequest = (TextView) row.findViewById(R.id.tvLblSendApptRequestMessage);
            // 0 is View.VISIBLE; the message views in this layout are shown only in the branch
            // that needs them.
            sendApptRequest.setVisibility(0);
            StringBuilder sb = new StringBuilder()
                    .append(((HealowApplication) HealowApplication.dispatchStatic(148799))
                    .getResourceString(R.string.open_access_not_known_availabilities));
            short separatorKey = (short) (BetaSeed.value() ^ 0xffffd66c);
            int[] separatorCodes = new int["\r".length()];
            CodePointCursor separatorCursor = new CodePointCursor("\r");
            int separatorLength = 0;
            while (separatorCursor.hasNext()) {
                int codePoint = separatorCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                separatorCodes[separatorLength] = codec.fromValue(separatorKey + separatorLength + codec.toValue(codePoint));
                separatorLength++;
            }
            // The shown text is the not-known message, the separator built just above, then the
            // send-request message, all from resource strings.
            sendApptRequest.setText(sb.append(new String(separatorCodes, 0, separatorLength))
                    .append(((HealowApplication) HealowApplication.dispatchStatic(148799))
                    .getResourceString(R.string.open_access_send_request_doctor_appointment)).toString());
            // The variable is reused: from here it refers to the clickable link, not the message
            // view above.
            sendApptRequest = (TextView) row.findViewById(R.id.tvLblSend_appt_request);
            sendApptRequest.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.open_access_send_appt_request));
            sendApptRequest.setVisibility(0);
            // The listener captures the activity and availability passed to this call, so each
            // row's link books with that row's provider.
            sendApptRequest.setOnClickListener(new View.OnClickListener() {
                private Object handle(int code, Object... args) {
                    switch (code % (0x711ae01c ^ AlphaSeed.value())) {
                        case 1398:
                            {
                                View view = (View) args[0];
                                // The intent carries three extras: the integer 2, the availability
                                // item and the search params.
                                Intent intent = new Intent(activity, OaAppointmentBookRequestActivity.class);
                                short modeKey = (short) (GammaSeed.value() ^ 0xffffc5e0);
                                int[] modeCodes = new int["".length()];
                                CodePointCursor modeCursor = new CodePointCursor("");
                                int modeLength = 0;
                                while (modeCursor.hasNext()) {
                                    int codePoint = modeCursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    short[] table = KeyTable.values;
                                    modeCodes[modeLength] = codec.fromValue((table[modeLength % table.length] ^ modeKey + modeKey + modeLength) + value);
                                    modeLength++;
                                }
                                intent.putExtra(new String(modeCodes, 0, modeLength), 2);
                                intent.putExtra(EpsilonDecoder.unmask("",
                                        (short) (AlphaSeed.value() ^ 0xfffff5bd), (short) (AlphaSeed.value() ^ 0xffffc508)), availability);
                                // Read from the adapter field when clicked, not when the row was
                                // built, so a later setSearchParams is what gets sent; it is null
                                // if never set.
                                ApptSearchParams params = AppointmentSearchAdapter.this.searchParams;
                                short paramsKeyBase = (short) (ZetaSeed.value() ^ 0xffffd39d);
                                short paramsKeyStep = (short) (ZetaSeed.value() ^ 0xffffcbb4);
                                int[] paramsCodes = new int["".length()];
                                CodePointCursor paramsCursor = new CodePointCursor("");
                                int paramsLength = 0;
                                while (paramsCursor.hasNext()) {
                                    int codePoint = paramsCursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    paramsCodes[paramsLength] = codec.fromValue(codec.toValue(codePoint) - (paramsKeyBase + paramsLength) - paramsKeyStep);
                                    paramsLength++;
                                }
                                intent.putExtra(new String(paramsCodes, 0, paramsLength), params);
                                Activity launcher = activity;
                                try {
                                    // LaunchHook.run is called before the screen starts, and any
                                    // Exception it throws is ignored so the launch still happens.
                                    LaunchHook.run();
                                } catch (Exception e) {}
                                launcher.startActivity(intent);
                                return null;
                            }
                        default:
                            return null;
                    }
                }

                public Object dispatch(int code, Object... args) {
                    return handle(code, args);
                }

                @Override
                public void onClick(View view) {
                    // Routes the click through the handler with a code and the clicked view.
                    handle(103398, view);
                }
            });
        } else {
            sendApptRequest = (TextView) row.findViewById(R.id.noApptRequestMessage);
            sendApptRequest.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.open_access_not_known_availabilities));
            sendApptRequest.setVisibility(0);
        }
        // DateUtils turns the next visit date string into a Calendar; a null result means no
        // next-availability link is added.
        Calendar nextApptAvailDate = (Calendar) DateUtils.dispatch(68021, nextApptVisitDate, AlphaDecoder.decode("", (short) (EtaSeed.value() ^ 0xffffc669)));
        if (nextApptAvailDate != null) {
            TextView tvNextAvailDate = (TextView) row.findViewById(R.id.tvLblNextApptAvailabilityDate);
            tvNextAvailDate.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.open_access_next_availability));
            // OR-ing 8, Paint.UNDERLINE_TEXT_FLAG, underlines the link while keeping the paint
            // flags already set.
            tvNextAvailDate.setPaintFlags(tvNextAvailDate.getPaintFlags() | 8);
            tvNextAvailDate.setVisibility(0);
            short displayKeyBase = (short) (ZetaSeed.value() ^ 0xffff8b93);
            short displayKeyStep = (short) (ZetaSeed.value() ^ 0xffffa905);
            int[] displayCodes = new int["".length()];
            CodePointCursor displayCursor = new CodePointCursor("");
            int displayLength = 0;
            while (displayCursor.hasNext()) {
                int codePoint = displayCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.values;
                displayCodes[displayLength] = codec.fromValue((table[displayLength % table.length] ^ displayKeyBase + displayKeyBase + displayLength * displayKeyStep) + value);
                displayLength++;
            }
            // The formatted next date is appended after the resource label, so the link reads
            // label then date.
            tvNextAvailDate.append((String) DateUtils.dispatch(174252, nextApptAvailDate, new String(displayCodes, 0, displayLength)));
            tvNextAvailDate.setOnClickListener(new View.OnClickListener() {
                private Object handle(int code, Object... args) {
                    switch (code % (0x711ae01c ^ AlphaSeed.value())) {
                        case 1398:
                            {
                                View view = (View) args[0];
                                // Reloads this row's table from the next available date into the
                                // same parent; passing false stops loadAvailability from jumping
                                // again to another date.
                                AppointmentSearchAdapter.this.loadAvailability(availability, nextApptVisitDate, parent, false);
                                return null;
                            }
                        default:
                            return null;
                    }
                }

                public Object dispatch(int code, Object... args) {
                    return handle(code, args);
                }

                @Override
                public void onClick(View view) {
                    handle(54523, view);
                }
            });
        }
        // Appended after any rows already present; showAvailabilities clears the table first, so
        // this is the only data row.
        availabilitiesTable.addView(row);
    }

    /**
     * The stored params go to every slot click listener and to the booking request intent. Slot
     * listeners get the value held when their row is built, so rows already drawn keep the older
     * value until they are rebuilt.
     */
    public void setSearchParams(ApptSearchParams searchParams) {
        this.searchParams = searchParams;
    }

    /**
     * Rebuilds the availability table inside parent from a slot response. It first removes every
     * row except the header, then finds the largest slot count over all dates, using only the
     * first ApptSlot of each date. With no map, or a largest count of zero, it shows headers and a
     * no-availability row; otherwise one scrollable row holds three columns for the first date and
     * the next two days. Example: counts 3, 0 and 5 give 5 passes; columns with fewer items skip
     * the missing indexes.
     */
    public void showAvailabilities(ProviderAppointmentSlotsResponse searchResponse, RelativeLayout parent, AppointmentAvailability availability) {
        TableLayout tableLayout = (TableLayout) parent.findViewById(R.id.appt_availabilities_table);
        int childCount = tableLayout.getChildCount();
        // After each removal the count is reread and the scan starts over, because removing a view
        // shifts the later children down one index.
        for (int i = 0; i < childCount; i++) {
            View child = tableLayout.getChildAt(i);
            if (child.getId() != R.id.header_row) {
                tableLayout.removeView(child);
                childCount = tableLayout.getChildCount();
                i = 0;
            }
        }
        String nextAvailDate = null;
        // A null response at either level leaves the map null, which sends control to the fallback
        // at the end of the method.
        ProviderApptSlotsResponse response = searchResponse != null ? searchResponse.getResponse() : null;
        Map<String, List<ApptSlot>> apptSlotsMap = response != null ? response.getApptSlotsMap() : null;
        if (apptSlotsMap != null) {
            int maxApptSlotsCount = 0;
            for (Map.Entry<String, List<ApptSlot>> entry : apptSlotsMap.entrySet()) {
                List<ApptSlot> value = entry.getValue();
                // A null or empty list for a date counts as zero slots, so a date with nothing to
                // show does not raise the maximum.
                ApptSlot apptSlot = (value == null || value.isEmpty()) ? null : value.get(0);
                List<ApptSlotListItem> list = apptSlot != null ? apptSlot.getApptSlots() : null;
                int slotsCount = list != null ? list.size() : 0;
                if (maxApptSlotsCount < slotsCount) {
                    maxApptSlotsCount = slotsCount;
                }
            }
            // The first slot date keys the first column, and the other two keys are formatted from
            // it with the same pattern, so the map's keys must use that pattern for the columns to
            // be found.
            String startDate = searchResponse.getFirstApptSlotDate();
            AppointmentSearchAdapter.showDateHeaders(searchResponse, tableLayout);
            if (maxApptSlotsCount == 0) {
                // availability must not be null here; its flag decides whether the request link
                // appears in the empty row.
                addNoAvailabilityRow(this.activity, tableLayout, parent, availability, availability.getAcceptRequests(), response.getNextApptDate());
            } else {
                short dateKeyBase = (short) (ThetaSeed.value() ^ 0x4cff);
                short dateKeyStep = (short) (ThetaSeed.value() ^ 0x4337);
                int[] dateCodes = new int["".length()];
                CodePointCursor dateCursor = new CodePointCursor("");
                int dateLength = 0;
                while (dateCursor.hasNext()) {
                    int codePoint = dateCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    dateCodes[dateLength] = codec.fromValue(codec.toValue(codePoint) - (dateKeyBase + dateLength) - dateKeyStep);
                    dateLength++;
                }
                String dateFormat = new String(dateCodes, 0, dateLength);
                // The first slot date is turned into a Date with the pattern above, the same
                // pattern later used to format the keys of the next two days.
                Date startDateAsDate = (Date) DateUtils.dispatch(36135, startDate, new String[]{dateFormat});
                Calendar nextDateCal = new GregorianCalendar();
                nextDateCal.setTime(startDateAsDate);
                // Field 5 is Calendar.DATE; the same calendar is moved forward twice, giving start
                // plus one day here and start plus two at the second add.
                nextDateCal.add(5, 1);
                String nextDate = (String) DateUtils.dispatch(59509, nextDateCal.getTime(), dateFormat);
                nextDateCal.add(5, 1);
                String afterNextDate = (String) DateUtils.dispatch(59509, nextDateCal.getTime(), dateFormat);
                // A date missing from the map gives a null list, and that column then gets no
                // cells and no tag.
                List<ApptSlot> firstDateApptSlots = apptSlotsMap.get(startDate);
                ApptSlot firstDateSlot = firstDateApptSlots != null ? firstDateApptSlots.get(0) : null;
                List<ApptSlotListItem> firstDateItems = firstDateSlot != null ? firstDateSlot.getApptSlots() : null;
                // The open visit rule for each column comes from the last item in that date's
                // first list and is sent with that column's scroll loads.
                ApptSlotListItem firstDateLastItem = (firstDateItems != null && !firstDateItems.isEmpty())
                        ? firstDateItems.get(firstDateItems.size() - 1) : null;
                String firstAvailabilityOpenVtRule = firstDateLastItem != null ? firstDateLastItem.getOpenVtRule() : null;
                List<ApptSlot> secondDateApptSlots = apptSlotsMap.get(nextDate);
                ApptSlot secondDateSlot = secondDateApptSlots != null ? secondDateApptSlots.get(0) : null;
                List<ApptSlotListItem> secondDateItems = secondDateSlot != null ? secondDateSlot.getApptSlots() : null;
                ApptSlotListItem secondDateLastItem = (secondDateItems != null && !secondDateItems.isEmpty())
                        ? secondDateItems.get(secondDateItems.size() - 1) : null;
                String secondAvailabilityOpenVtRule = secondDateLastItem != null ? secondDateLastItem.getOpenVtRule() : null;
                List<ApptSlot> thirdDateApptSlots = apptSlotsMap.get(afterNextDate);
                ApptSlot thirdDateSlot = thirdDateApptSlots != null ? thirdDateApptSlots.get(0) : null;
                List<ApptSlotListItem> thirdDateItems = thirdDateSlot != null ? thirdDateSlot.getApptSlots() : null;
                ApptSlotListItem thirdDateLastItem = (thirdDateItems != null && !thirdDateItems.isEmpty())
                        ? thirdDateItems.get(thirdDateItems.size() - 1) : null;
                String thirdAvailabilityOpenVtRule = thirdDateLastItem != null ? thirdDateLastItem.getOpenVtRule() : null;
                LayoutInflater inflater = this.activity.getLayoutInflater();
                // Inflated without a parent and added to the table right away, so the three
                // columns exist before cells are added to them.
                View row = (TableRow) inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_row, null);
                tableLayout.addView(row);
                // One listener serves all three columns. It ignores the scroll offsets it is given
                // and only tests whether the column that fired has reached its end while no other
                // load is running.
                ObservableScrollView.ScrollViewListener scrollListener = new ObservableScrollView.ScrollViewListener() {
                    private Object handle(int code, Object... args) {
                        switch (code % (0x711ae01c ^ AlphaSeed.value())) {
                            case 312:
                                {
                                    // The last child's bottom minus the visible bottom is zero
                                    // only at the end: with a bottom of 1200, height 400 and
                                    // scrollY 800 the result is 0 and a load starts, while scrollY
                                    // 799 gives 1 and nothing happens.
                                    ObservableScrollView scrollView = (ObservableScrollView) args[0];
                                    ((Integer) args[1]).intValue();
                                    ((Integer) args[2]).intValue();
                                    ((Integer) args[3]).intValue();
                                    ((Integer) args[4]).intValue();
                                    // Load more slots once a column is scrolled to its end.
                                    if (!AppointmentSearchAdapter.this.loadingMore && scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom()
                                            - (scrollView.getHeight() + scrollView.getScrollY()) == 0) {
                                        // A column without a tag never showed a slot, so there is
                                        // nothing to continue from and no load starts.
                                        SlotTag tag = (SlotTag) scrollView.getTag();
                                        if (tag != null) {
                                            // Set before the request goes out, so the repeated
                                            // callbacks that arrive while the view rests at the
                                            // bottom do not start duplicate loads.
                                            AppointmentSearchAdapter.this.loadingMore = true;
                                            int id = scrollView.getId();
                                            // The rule is picked by which column's scroll view
                                            // fired; any id other than the three gives null.
                                            String openVtRule = id != R.id.time1ScrollableContainer
                                                    ? id != R.id.time2ScrollableContainer
                                                    ? id != R.id.time3ScrollableContainer ? null : thirdAvailabilityOpenVtRule
                                                    : secondAvailabilityOpenVtRule : firstAvailabilityOpenVtRule;
                                            // The degree from the original response is passed
                                            // along so the appended page can carry it too.
                                            AppointmentSearchAdapter.this.loadTimeSlots(tag, parent, openVtRule, searchResponse.getResponse().getDegree());
                                        }
                                    }
                                    return null;
                                }
                            default:
                                return null;
                        }
                    }

                    @Override
                    public Object dispatch(int code, Object... args) {
                        return handle(code, args);
                    }
                };
                // A single stateless touch listener is shared by the three columns.
                DisallowInterceptTouchListener onTouchListener = new DisallowInterceptTouchListener(null);
                ObservableScrollView time1ScrollableContainer = (ObservableScrollView) row.findViewById(R.id.time1ScrollableContainer);
                time1ScrollableContainer.setOnTouchListener(onTouchListener);
                time1ScrollableContainer.setScrollViewListener(scrollListener);
                ObservableScrollView time2ScrollableContainer = (ObservableScrollView) row.findViewById(R.id.time2ScrollableContainer);
                time2ScrollableContainer.setOnTouchListener(onTouchListener);
                time2ScrollableContainer.setScrollViewListener(scrollListener);
                ObservableScrollView time3ScrollableContainer = (ObservableScrollView) row.findViewById(R.id.time3ScrollableContainer);
                time3ScrollableContainer.setOnTouchListener(onTouchListener);
                time3ScrollableContainer.setScrollViewListener(scrollListener);
                LinearLayout time1Container = (LinearLayout) time1ScrollableContainer.findViewById(R.id.time1Container);
                // The container tag holds the slot's getMore value; loadTimeSlots reads it as a
                // Boolean and stops only when it is false, so null allows loading.
                time1Container.setTag(firstDateSlot != null ? firstDateSlot.getMore() : null);
                LinearLayout time2Container = (LinearLayout) time2ScrollableContainer.findViewById(R.id.time2Container);
                time2Container.setTag(secondDateSlot != null ? secondDateSlot.getMore() : null);
                LinearLayout time3Container = (LinearLayout) time3ScrollableContainer.findViewById(R.id.time3Container);
                time3Container.setTag(thirdDateSlot != null ? thirdDateSlot.getMore() : null);
                // Runs maxApptSlotsCount passes; in each pass a column adds a cell only if it has
                // an item at that index.
                for (int slotIndex = 0; slotIndex < maxApptSlotsCount; slotIndex++) {
                    ApptSlotListItem firstDateSlotItem = (firstDateItems != null && firstDateItems.size() > slotIndex) ? firstDateItems.get(slotIndex) : null;
                    ApptSlotListItem secondDateSlotItem = (secondDateItems != null && secondDateItems.size() > slotIndex) ? secondDateItems.get(slotIndex) : null;
                    ApptSlotListItem thirdDateSlotItem = (thirdDateItems != null && thirdDateItems.size() > slotIndex) ? thirdDateItems.get(slotIndex) : null;
                    // These patterns do not depend on slotIndex, so every pass produces the same
                    // two strings.
                    String timeFormat = GammaDecoder.decode("", (short) (EpsilonSeed.value() ^ 0x6b3e), (short) (EpsilonSeed.value() ^ 0x5b94));
                    short parseKeyBase = (short) (ZetaSeed.value() ^ 0xffffc99c);
                    short parseKeyStep = (short) (ZetaSeed.value() ^ 0xffff956d);
                    int[] parseCodes = new int["".length()];
                    CodePointCursor parseCursor = new CodePointCursor("");
                    int parseLength = 0;
                    while (parseCursor.hasNext()) {
                        int codePoint = parseCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        parseCodes[parseLength] = codec.fromValue(codec.toValue(codePoint) - (parseLength * parseKeyStep ^ parseKeyBase));
                        parseLength++;
                    }
                    String parseFormat = new String(parseCodes, 0, parseLength);
                    if (firstDateSlotItem != null) {
                        // The slot's time string is turned into a Date with the parse pattern and
                        // then shown with the display pattern.
                        Date date = (Date) DateUtils.dispatch(121144, firstDateSlotItem.getTime(), parseFormat);
                        View cell = (RelativeLayout) inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_1, null);
                        time1Container.addView(cell);
                        TextView time = (TextView) cell.findViewById(R.id.time);
                        time.setText((String) DateUtils.dispatch(210378, date, timeFormat));
                        time.setVisibility(0);
                        // Each time cell gets its own click listener holding this item, the
                        // provider response, the activity and the search params as they are now.
                        time.setOnClickListener(new AppointmentSlotClickListener(1, firstDateSlotItem, response, this.activity, this.searchParams, null, null));
                        SlotTag slotTag = (SlotTag) time1ScrollableContainer.getTag();
                        // The first item creates the tag from its date, apu id and visit type plus
                        // the response's facility and NPI; later passes set nextStartTime again
                        // from the same ApptSlot, so it ends equal to that slot's value.
                        if (slotTag == null) {
                            time1ScrollableContainer.setTag(new SlotTag(1, firstDateSlotItem.getDate(), firstDateSlotItem.getApuId(), response.getFacilityId(),
                                    response.getProviderNpi(), firstDateSlot.getNextStartTime(), firstDateSlotItem.getVisitType()));
                        } else {
                            slotTag.nextStartTime = firstDateSlot.getNextStartTime();
                        }
                    }
                    if (secondDateSlotItem != null) {
                        Date date = (Date) DateUtils.dispatch(121144, secondDateSlotItem.getTime(), parseFormat);
                        View cell = (RelativeLayout) inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_2, null);
                        time2Container.addView(cell);
                        TextView time = (TextView) cell.findViewById(R.id.time);
                        time.setText((String) DateUtils.dispatch(210378, date, timeFormat));
                        time.setVisibility(0);
                        time.setOnClickListener(new AppointmentSlotClickListener(1, secondDateSlotItem, response, this.activity, this.searchParams, null, null));
                        SlotTag slotTag = (SlotTag) time2ScrollableContainer.getTag();
                        if (slotTag == null) {
                            time2ScrollableContainer.setTag(new SlotTag(2, secondDateSlotItem.getDate(), secondDateSlotItem.getApuId(), response.getFacilityId(),
                                    response.getProviderNpi(), secondDateSlot.getNextStartTime(), secondDateSlotItem.getVisitType()));
                        } else {
                            slotTag.nextStartTime = secondDateSlot.getNextStartTime();
                        }
                    }
                    if (thirdDateSlotItem != null) {
                        Date date = (Date) DateUtils.dispatch(121144, thirdDateSlotItem.getTime(), parseFormat);
                        View cell = (RelativeLayout) inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_3, null);
                        time3Container.addView(cell);
                        TextView time = (TextView) cell.findViewById(R.id.time);
                        time.setText((String) DateUtils.dispatch(210378, date, timeFormat));
                        time.setVisibility(0);
                        time.setOnClickListener(new AppointmentSlotClickListener(1, thirdDateSlotItem, response, this.activity, this.searchParams, null, null));
                        SlotTag slotTag = (SlotTag) time3ScrollableContainer.getTag();
                        if (slotTag == null) {
                            time3ScrollableContainer.setTag(new SlotTag(3, thirdDateSlotItem.getDate(), thirdDateSlotItem.getApuId(), response.getFacilityId(),
                                    response.getProviderNpi(), thirdDateSlot.getNextStartTime(), thirdDateSlotItem.getVisitType()));
                        } else {
                            slotTag.nextStartTime = thirdDateSlot.getNextStartTime();
                        }
                    }
                }
            }
            // Skips the fallback below, which is meant only for a missing map.
            return;
        }
        // Reached only when the map is null. response may be null here, and nextAvailDate is null
        // at this point, so the empty row then gets no next date.
        AppointmentSearchAdapter.showDateHeaders(searchResponse, tableLayout);
        addNoAvailabilityRow(this.activity, tableLayout, parent, availability, availability.getAcceptRequests(), response != null ? response.getNextApptDate() : nextAvailDate);
    }

    /**
     * Requests the next page of slots for one column, using that column's SlotTag as the query. It
     * returns early, clearing loadingMore, when the column container's tag is Boolean false.
     * Otherwise it sends the tag's date, apu id, facility id, next start time and NPI, plus the
     * time filter, visit type and open visit rule, with a loading dialog shown; a successful
     * answer with the expected status goes to appendSlots for the same date and column.
     */
    public void loadTimeSlots(SlotTag tag, RelativeLayout parent, String openVtRule, String degree) {
        int column = tag.column;
        LinearLayout timeContainer;
        if (column == 1) {
            timeContainer = (LinearLayout) parent.findViewById(R.id.time1Container);
        } else if (column == 2) {
            timeContainer = (LinearLayout) parent.findViewById(R.id.time2Container);
        } else if (column == 3) {
            timeContainer = (LinearLayout) parent.findViewById(R.id.time3Container);
        } else {
            // For a column outside 1 to 3 no container is found, the stop check is skipped and the
            // request is still sent.
            timeContainer = null;
        }
        if (timeContainer != null) {
            Boolean keepAdding = (Boolean) timeContainer.getTag();
            // Only an explicit false stops; a null tag or true lets the request go ahead.
            if (keepAdding != null && !keepAdding.booleanValue()) {
                this.loadingMore = false;
                return;
            }
        }
        StringBuilder sb = new StringBuilder().append(Global.getAppointmentSearchUrl());
        short pathKey = (short) (AlphaSeed.value() ^ 0xffffab8e);
        int[] pathCodes = new int["".length()];
        CodePointCursor pathCursor = new CodePointCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            int codePoint = pathCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            pathCodes[pathLength] = codec.fromValue((table[pathLength % table.length] ^ pathKey + pathKey + pathLength) + value);
            pathLength++;
        }
        String url = sb.append(new String(pathCodes, 0, pathLength)).toString();
        RequestParams requestParams = new RequestParams(2, 11, url);
        short dateKeyBase = (short) (EpsilonSeed.value() ^ 0x30d3);
        short dateKeyStep = (short) (EpsilonSeed.value() ^ 0x9c3);
        int[] dateCodes = new int["".length()];
        CodePointCursor dateCursor = new CodePointCursor("");
        int dateLength = 0;
        while (dateCursor.hasNext()) {
            int codePoint = dateCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            dateCodes[dateLength] = codec.fromValue((table[dateLength % table.length] ^ dateKeyBase + dateKeyBase + dateLength * dateKeyStep) + value);
            dateLength++;
        }
        requestParams.dispatch(21254, new String(dateCodes, 0, dateLength), tag.date);
        // String.valueOf of a null Integer gives the text "null", which would then be sent as the
        // value; the same holds for the facility id and NPI below.
        String apuId = String.valueOf(tag.apuId);
        requestParams.dispatch(119004,
                BetaDecoder.decode("", (short) (EpsilonSeed.value() ^ 0x7f17), (short) (EpsilonSeed.value() ^ 0x532d)), apuId);
        String facilityId = String.valueOf(tag.facilityId);
        requestParams.dispatch(123254, GammaDecoder.decode("", (short) (AlphaSeed.value() ^ 0xffff896f), (short) (AlphaSeed.value() ^ 0xffff94e6)), facilityId);
        requestParams.dispatch(201879, DeltaDecoder.decode("", (short) (ZetaSeed.value() ^ 0xffffdca5), (short) (ZetaSeed.value() ^ 0xffff9273)), tag.nextStartTime);
        String providerNpi = String.valueOf(tag.providerNpi);
        requestParams.dispatch(165754, EpsilonDecoder.decode("", (short) (GammaSeed.value() ^ 0xffffe385), (short) (GammaSeed.value() ^ 0xfffff222)), providerNpi);
        requestParams.dispatch(29754, ZetaDecoder.decode("", (short) (DeltaSeed.value() ^ 0xffffc2a3)), this.timeFilter);
        requestParams.dispatch(193379, ZetaDecoder.unmask("", (short) (EtaSeed.value() ^ 0xffffbe0f)), tag.visitType);
        requestParams.dispatch(108379, EtaDecoder.unmask("", (short) (DeltaSeed.value() ^ 0xfffffabf), (short) (DeltaSeed.value() ^ 0xffff8d54)), openVtRule);
        // Error reports and results both arrive through handle, each passing its own code and
        // argument.
        Dispatcher19 dispatcher = new Dispatcher19() {
            private Object handle(int code, Object... args) {
                switch (code % (0x711ae01c ^ AlphaSeed.value())) {
                    case 213:
                        {
                            String errorMessage = (String) args[0];
                            AppointmentSearchAdapter.this.loadingMore = false;
                            // A null error message is replaced by the generic availability failure
                            // text before it is shown.
                            String message = errorMessage == null
                                    ? HealowApplication.getInstance().getResourceString(R.string.open_access_appt_availibility_failure_msg) : errorMessage;
                            CommonUtilities.showMessage(AppointmentSearchAdapter.this.activity, message);
                            break;
                        }
                    case 491:
                        {
                            Object result = args[0];
                            // Cleared before the result is checked, so a failed or unexpected
                            // answer still lets the next scroll start a load.
                            AppointmentSearchAdapter.this.loadingMore = false;
                            ProviderAppointmentSlotsResponse appointmentSlotsResponse = (ProviderAppointmentSlotsResponse) result;
                            if (appointmentSlotsResponse != null) {
                                String resultStatus = appointmentSlotsResponse.getStatus();
                                short statusKey = (short) (ThetaSeed.value() ^ 0x76df);
                                int[] statusCodes = new int["".length()];
                                CodePointCursor statusCursor = new CodePointCursor("");
                                int statusLength = 0;
                                while (statusCursor.hasNext()) {
                                    int codePoint = statusCursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    statusCodes[statusLength] = codec.fromValue(codec.toValue(codePoint) - (statusKey ^ statusLength));
                                    statusLength++;
                                }
                                // Only a status equal to the value built above counts as success;
                                // any other status, or a null response, shows the failure message.
                                if (new String(statusCodes, 0, statusLength).equals(resultStatus)) {
                                    ProviderApptSlotsResponse response = appointmentSlotsResponse.getResponse();
                                    if (response != null) {
                                        // The name and facility come from the latest
                                        // loadAvailability, which may have been for a different
                                        // row if another row loaded since.
                                        response.setProviderFname(AppointmentSearchAdapter.this.providerFirstName);
                                        response.setProviderLname(AppointmentSearchAdapter.this.providerLastName);
                                        response.setFacilityDetails(AppointmentSearchAdapter.this.facilityDetails);
                                    }
                                    response.setDegree(degree);
                                    // The new slots go into the same column and date that the tag
                                    // asked for.
                                    AppointmentSearchAdapter.this.appendSlots(tag.date, tag.column, appointmentSlotsResponse, parent);
                                    break;
                                }
                            }
                            CommonUtilities.showMessage(AppointmentSearchAdapter.this.activity,
                                    HealowApplication.getInstance().getResourceString(R.string.open_access_appt_availibility_failure_msg));
                            break;
                        }
                    default:
                        return null;
                }
                return null;
            }

            @Override
            public void report(String errorMessage) {
                handle(34213, errorMessage);
            }

            @Override
            public Object dispatch(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void handle(Object result) {
                handle(125866, result);
            }
        };
        Dialog loadingDialog = DialogFactory.createLoadingDialog(this.activity);
        // The task is told to read the answer as a ProviderAppointmentSlotsResponse, which arrives
        // in the dispatcher's handle.
        new RequestTask(this.activity, dispatcher, loadingDialog, requestParams).execute(new Class[]{ProviderAppointmentSlotsResponse.class});
    }

    /**
     * Adds time cells to one column from a follow-up response. It uses the first ApptSlot for the
     * given date; if that slot has items, it finds the column's scroll view and container by
     * column number, stores the slot's getMore value on the container for the next stop check, and
     * inflates one cell per item with its time and click listener. It does nothing when the map is
     * null, the date is missing or the slot has no items.
     */
    public void appendSlots(String date, int column, ProviderAppointmentSlotsResponse searchResponse, RelativeLayout parent) {
        View cell = null;
        ProviderApptSlotsResponse response = searchResponse != null ? searchResponse.getResponse() : null;
        Map<String, List<ApptSlot>> apptSlotsMap = response != null ? response.getApptSlotsMap() : null;
        if (apptSlotsMap != null) {
            List<ApptSlotListItem> apptSlots;
            List<ApptSlot> apptForDates = apptSlotsMap.get(date);
            ApptSlot apptSlot = apptForDates != null ? apptForDates.get(0) : null;
            if (apptSlot != null) {
                apptSlots = apptSlot.getApptSlots();
            } else {
                apptSlots = null;
            }
            int apptSlotsCount = apptSlots != null ? apptSlots.size() : 0;
            if (apptSlotsCount != 0) {
                ObservableScrollView scrollContainer = null;
                TableLayout apptAvailabilitiesTable = (TableLayout) parent.findViewById(R.id.appt_availabilities_table);
                // column must be 1, 2 or 3; the scroll view and container are looked up only for
                // those values.
                if (column == 1) {
                    scrollContainer = (ObservableScrollView) apptAvailabilitiesTable.findViewById(R.id.time1ScrollableContainer);
                } else if (column == 2) {
                    scrollContainer = (ObservableScrollView) apptAvailabilitiesTable.findViewById(R.id.time2ScrollableContainer);
                } else if (column == 3) {
                    scrollContainer = (ObservableScrollView) apptAvailabilitiesTable.findViewById(R.id.time3ScrollableContainer);
                }
                LinearLayout timeContainer = null;
                if (column == 1) {
                    timeContainer = (LinearLayout) scrollContainer.findViewById(R.id.time1Container);
                } else if (column == 2) {
                    timeContainer = (LinearLayout) scrollContainer.findViewById(R.id.time2Container);
                } else if (column == 3) {
                    timeContainer = (LinearLayout) scrollContainer.findViewById(R.id.time3Container);
                }
                if (timeContainer != null) {
                    // Refreshed on each append, so the next loadTimeSlots call tests the latest
                    // page's getMore value.
                    timeContainer.setTag(apptSlot != null ? apptSlot.getMore() : null);
                }
                LayoutInflater inflater = this.activity.getLayoutInflater();
                for (int i = 0; i < apptSlotsCount; i++) {
                    ApptSlotListItem slotItem = (apptSlots != null && apptSlots.size() > i) ? apptSlots.get(i) : null;
                    if (slotItem != null) {
                        // Same two steps as in showAvailabilities: the slot's time string becomes
                        // a Date, then it is formatted for display.
                        Date apptDate = (Date) DateUtils.dispatch(121144, slotItem.getTime(),
                                EpsilonDecoder.decode("", (short) (GammaSeed.value() ^ 0xffffb568), (short) (GammaSeed.value() ^ 0xffff999e)));
                        if (column == 1) {
                            // The per-column cell layouts are the same ones showAvailabilities
                            // uses, so appended cells look like the first page.
                            cell = (RelativeLayout) inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_1, null);
                        } else if (column == 2) {
                            cell = (RelativeLayout) inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_2, null);
                        } else if (column == 3) {
                            cell = (RelativeLayout) inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_3, null);
                        }
                        timeContainer.addView(cell);
                        TextView time = (TextView) cell.findViewById(R.id.time);
                        short timeKey = (short) (EpsilonSeed.value() ^ 0x7e41);
                        int[] timeCodes = new int["".length()];
                        CodePointCursor timeCursor = new CodePointCursor("");
                        int timeLength = 0;
                        while (timeCursor.hasNext()) {
                            int codePoint = timeCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            timeCodes[timeLength] = codec.fromValue(codec.toValue(codePoint) - (timeKey + timeKey + timeKey + timeLength));
                            timeLength++;
                        }
                        time.setText((String) DateUtils.dispatch(210378, apptDate, new String(timeCodes, 0, timeLength)));
                        time.setVisibility(0);
                        time.setOnClickListener(new AppointmentSlotClickListener(1, slotItem, response, this.activity, this.searchParams, null, null));
                        SlotTag tag = (SlotTag) scrollContainer.getTag();
                        // A column without a tag starts one with this item's time as
                        // nextStartTime; an existing tag takes the slot's getNextStartTime
                        // instead.
                        if (tag == null) {
                            scrollContainer.setTag(new SlotTag(column, slotItem.getDate(), slotItem.getApuId(), response.getFacilityId(),
                                    response.getProviderNpi(), slotItem.getTime(), slotItem.getVisitType()));
                        } else {
                            tag.nextStartTime = apptSlot.getNextStartTime();
                        }
                    }
                    // Reset so every pass inflates its own cell.
                    cell = null;
                }
            }
        }
    }

    /**
     * Builds or reuses a result row. A new row gets its fixed labels from resource strings and a
     * ViewHolder stored as its tag; a recycled row reuses that holder. For the item at position it
     * then sets name and degree, photo, facility, available-from date, request link and separator,
     * either rebuilds or clears the availability table, and attaches fresh listeners for this
     * item.
     */
    @Override
    public View getView(int position, View row, ViewGroup parent) {
        ViewHolder holder;
        if (row == null) {
            row = this.inflater.inflate(R.layout.list_item_appointment_search_result, null);
            TextView getDetailsText = (TextView) row.findViewById(R.id.tvLblGetDetails);
            TextView visitedBeforeLabel = (TextView) row.findViewById(R.id.tvLblHaveYouVisitedThis);
            RelativeLayout actionsLayout = (RelativeLayout) row.findViewById(R.id.actions);
            TextView sendApptRequestText = (TextView) row.findViewById(R.id.tvLblSend_appt_request);
            sendApptRequestText.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.open_access_send_appt_request));
            TextView orText = (TextView) row.findViewById(R.id.or);
            TextView showHideAvailabilitiesText = (TextView) row.findViewById(R.id.toggle_availabilities);
            TextView yesLabel = (RadioButton) row.findViewById(R.id.yes);
            TextView noLabel = (RadioButton) row.findViewById(R.id.no);
            sendApptRequestText.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.open_access_send_appt_request));
            orText.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_or));
            showHideAvailabilitiesText.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.open_access_show_availabilities));
            getDetailsText.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.open_access_get_details));
            visitedBeforeLabel.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.open_access_visited_doctor_before));
            yesLabel.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_yes));
            noLabel.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_no));
            // The argument order must match the ViewHolder constructor; the four time buttons and
            // the search button are looked up inside the actions layout.
            ViewHolder holder2 = new ViewHolder((ImageView) row.findViewById(R.id.provider_pic), (TextView) row.findViewById(R.id.provider_name), (TextView) row.findViewById(R.id.facility_name), (TextView) row.findViewById(R.id.facility_address), (TextView) row.findViewById(R.id.facility_distance), (TextView) row.findViewById(R.id.available_from), (RelativeLayout) row.findViewById(R.id.availabilities), showHideAvailabilitiesText, (TextView) row.findViewById(R.id.or), sendApptRequestText, (RelativeLayout) row.findViewById(R.id.facility_details), (RadioGroup) row.findViewById(R.id.doctorVisit), (RadioButton) actionsLayout.findViewById(R.id.anytime), (RadioButton) actionsLayout.findViewById(R.id.morning), (RadioButton) actionsLayout.findViewById(R.id.afternoon), (RadioButton) actionsLayout.findViewById(R.id.evening), (ImageView) actionsLayout.findViewById(R.id.search));
            row.setTag(holder2);
            holder = holder2;
        } else {
            holder = (ViewHolder) row.getTag();
        }
        // For a null item the row is returned without being rebound.
        AppointmentAvailability provider = (AppointmentAvailability) getItem(position);
        if (provider != null) {
            StringBuilder nameBuilder = new StringBuilder().append(provider.getProviderName());
            String degreeText;
            // The degree is added only when not blank, between a prefix and a suffix; the whole
            // name is passed through CommonUtilities.toSpanned, so it is shown as a Spanned.
            if (TextUtils2.isNotBlank(provider.getProviderDegree())) {
                StringBuilder degreeBuilder = new StringBuilder()
                        .append(EtaDecoder.decode("", (short) (ThetaSeed.value() ^ 0x20be)))
                        .append(provider.getProviderDegree());
                short degreeKey = (short) (EtaSeed.value() ^ 0xfffff95a);
                int[] degreeCodes = new int["".length()];
                CodePointCursor degreeCursor = new CodePointCursor("");
                int degreeLength = 0;
                while (degreeCursor.hasNext()) {
                    int codePoint = degreeCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.values;
                    degreeCodes[degreeLength] = codec.fromValue(value - (table[degreeLength % table.length] ^ degreeKey + degreeLength));
                    degreeLength++;
                }
                degreeText = degreeBuilder.append(new String(degreeCodes, 0, degreeLength)).toString();
            } else {
                degreeText = "";
            }
            holder.providerName.setText(CommonUtilities.toSpanned(nameBuilder.append(degreeText).toString()));
            String providerKey = provider.getProviderNPI();
            // A cache miss asks imageLoader; only a non-null photo is cached, so providers without
            // one are looked up on each bind.
            ProviderImage providerImage = (ProviderImage) this.providerImages.get(providerKey);
            if (providerImage == null) {
                providerImage = (ProviderImage) this.imageLoader.dispatch(57383, providerKey);
                if (providerImage != null) {
                    this.providerImages.put(providerKey, providerImage);
                }
            }
            if (providerImage != null) {
                // A real photo is drawn rounded with zero padding; the avatar branch leaves the
                // padding as it is.
                holder.providerPhoto.setImageBitmap(providerImage.getRoundedShapeImage(this.activity));
                holder.providerPhoto.setPadding(0, 0, 0, 0);
            } else {
                holder.providerPhoto.setImageResource(R.drawable.home_dropdown_avatar);
            }
            FacilityDetails facility = provider.getFacilityDetails();
            if (facility != null) {
                holder.facilityName.setText(facility.getName());
                holder.facilityAddress.setText(facility.getFullAddress());
                // The distance goes through TemperatureConverter with the unit string, the result
                // is formatted by NumberParser2, and a separator and the unit label from
                // TemperatureConverter are appended.
                double distance = facility.getDistance();
                String distanceUnit = IotaDecoder.decode("", (short) (EtaSeed.value() ^ 0xffff89e6));
                holder.facilityDistance.setText((String) NumberParser2.dispatch(157256,
                        Double.valueOf(((Double) TemperatureConverter.dispatch(125377, Double.valueOf(distance), distanceUnit)).doubleValue()),
                        Integer.valueOf(1))
                        + GammaDecoder.unmask("", (short) (ZetaSeed.value() ^ 0xffffdce8), (short) (ZetaSeed.value() ^ 0xffffc774))
                        + (String) TemperatureConverter.dispatch(91379, distanceUnit, Boolean.valueOf(true)));
            }
            String availableFromDate = provider.getApptDate();
            // A null or empty date hides the label; 8 is View.GONE, which also frees its space.
            if (availableFromDate == null || "".equals(availableFromDate)) {
                holder.availableFromLabel.setVisibility(8);
            } else {
                holder.availableFromLabel.setVisibility(0);
                StringBuilder availableBuilder = new StringBuilder()
                        .append(((HealowApplication) HealowApplication.dispatchStatic(148799))
                        .getResourceString(R.string.open_access_available_from)).append(' ');
                short sourceKeyBase = (short) (BetaSeed.value() ^ 0xfffff1f3);
                short sourceKeyStep = (short) (BetaSeed.value() ^ 0xffffd97b);
                int[] sourceCodes = new int["".length()];
                CodePointCursor sourceCursor = new CodePointCursor("");
                int sourceLength = 0;
                while (sourceCursor.hasNext()) {
                    int codePoint = sourceCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    sourceCodes[sourceLength] = codec.fromValue(sourceKeyBase + sourceLength + codec.toValue(codePoint) + sourceKeyStep);
                    sourceLength++;
                }
                String sourceFormat = new String(sourceCodes, 0, sourceLength);
                short targetKey = (short) (ThetaSeed.value() ^ 0x2c70);
                int[] targetCodes = new int["".length()];
                CodePointCursor targetCursor = new CodePointCursor("");
                int targetLength = 0;
                while (targetCursor.hasNext()) {
                    int codePoint = targetCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    targetCodes[targetLength] = codec.fromValue(codec.toValue(codePoint) - (targetKey + targetLength));
                    targetLength++;
                }
                // DateUtils rewrites the date from the source pattern into the target pattern
                // before it is put after the label.
                holder.availableFromLabel.setText(availableBuilder.append((String) DateUtils.dispatch(116889, availableFromDate, sourceFormat, new String(targetCodes, 0, targetLength))).toString());
            }
            String acceptRequests = provider.getAcceptRequests();
            short acceptKey = (short) (BetaSeed.value() ^ 0xfffffa48);
            int[] acceptCodes = new int["".length()];
            CodePointCursor acceptCursor = new CodePointCursor("");
            int acceptLength = 0;
            while (acceptCursor.hasNext()) {
                int codePoint = acceptCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                acceptCodes[acceptLength] = codec.fromValue(codec.toValue(codePoint) - (acceptKey ^ acceptLength));
                acceptLength++;
            }
            // The request link shows only when acceptRequests equals this value; a null
            // acceptRequests hides it.
            if (new String(acceptCodes, 0, acceptLength).equals(acceptRequests)) {
                holder.sendRequestLabel.setVisibility(0);
            } else {
                holder.sendRequestLabel.setVisibility(8);
            }
            // The separator shows only when both the request link and the toggle are visible.
            if (holder.sendRequestLabel.getVisibility() == 0 && holder.toggleAvailabilities.getVisibility() == 0) {
                holder.orLabel.setVisibility(0);
            } else {
                holder.orLabel.setVisibility(8);
            }
            // The open state lives on the item, so a recycled row shows or hides the table as that
            // item last had it.
            if (provider.isSearchResponseShown()) {
                // Rebuilt from the stored response on every bind; slots later added by appendSlots
                // are not stored on the item, so a rebind shows only the first page.
                showAvailabilities(provider.getSearchResponse(), holder.availabilitiesLayout, provider);
                holder.availabilitiesLayout.setVisibility(0);
                holder.toggleAvailabilities.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.open_access_hide_availabilities));
            } else {
                holder.availabilitiesLayout.setVisibility(8);
                holder.toggleAvailabilities.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.open_access_show_availabilities));
                // Clearing the rows keeps a recycled row from carrying another provider's times
                // into its hidden table.
                TableLayout apptAvailabilitiesTable = (TableLayout) holder.availabilitiesLayout.findViewById(R.id.appt_availabilities_table);
                int childCount = apptAvailabilitiesTable.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = apptAvailabilitiesTable.getChildAt(i);
                    if (child.getId() != R.id.header_row) {
                        apptAvailabilitiesTable.removeView(child);
                        childCount = apptAvailabilitiesTable.getChildCount();
                        i = 0;
                    }
                }
            }
            // One new listener per bind, holding this item, so a recycled row's buttons act on the
            // current item rather than the one it showed before.
            SlotClickListener itemClickListener = new SlotClickListener(this, holder, provider);
            holder.toggleAvailabilities.setOnClickListener(itemClickListener);
            holder.facilityDetailsLayout.setOnClickListener(itemClickListener);
            holder.sendRequestLabel.setOnClickListener(itemClickListener);
            holder.anytimeButton.setOnClickListener(itemClickListener);
            holder.morningButton.setOnClickListener(itemClickListener);
            holder.afternoonButton.setOnClickListener(itemClickListener);
            holder.eveningButton.setOnClickListener(itemClickListener);
            holder.searchButton.setOnClickListener(itemClickListener);
            final AppointmentAvailability appointmentAvailability = provider;
            final ViewHolder viewHolder = holder;
            // Choosing yes or no sets the item's setPSTBroadCast flag, then reloads from the
            // stored first slot date when there is one; without a stored response only the flag
            // changes.
            RadioGroup.OnCheckedChangeListener visitChangeListener = new RadioGroup.OnCheckedChangeListener() {
                private Object handle(int code, Object... args) {
                    switch (code % (0x711ae01c ^ AlphaSeed.value())) {
                        case 1393:
                            {
                                RadioGroup buttonGroup = (RadioGroup) args[0];
                                int checkedId = (Integer) args[1];
                                if (checkedId == R.id.yes) {
                                    appointmentAvailability.setPSTBroadCast(true);
                                } else if (checkedId == R.id.no) {
                                    appointmentAvailability.setPSTBroadCast(false);
                                }
                                ProviderAppointmentSlotsResponse appointmentSlotsResponse = appointmentAvailability.getSearchResponse();
                                if (appointmentSlotsResponse != null) {
                                    String firstApptSlotDate = appointmentSlotsResponse.getFirstApptSlotDate();
                                    if (firstApptSlotDate != null) {
                                        AppointmentSearchAdapter adapter = AppointmentSearchAdapter.this;
                                        adapter.timeFilter = adapter.timeFilter;
                                        adapter.loadAvailability(appointmentAvailability, firstApptSlotDate, viewHolder.availabilitiesLayout, false);
                                    }
                                }
                                return null;
                            }
                        default:
                            return null;
                    }
                }

                public Object dispatch(int code, Object... args) {
                    return handle(code, args);
                }

                @Override
                public void onCheckedChanged(RadioGroup buttonGroup, int checkedId) {
                    handle(24768, buttonGroup, checkedId);
                }
            };
            // The listener is removed while the saved choice is checked, so restoring the state
            // does not count as a change and reload, and the old listener tied to a previous item
            // is not called.
            holder.visitTimeGroup.setOnCheckedChangeListener(null);
            if (appointmentAvailability.isPSTBroadCast()) {
                ((RadioButton) holder.visitTimeGroup.findViewById(R.id.yes)).setChecked(true);
            } else {
                ((RadioButton) holder.visitTimeGroup.findViewById(R.id.no)).setChecked(true);
            }
            holder.visitTimeGroup.setOnCheckedChangeListener(visitChangeListener);
        }
        return row;
    }

    /**
     * Requests a three-day window of slots for one provider, starting at startDate or at today
     * when it is blank. It sends the facility ids when present, the start and end dates, the NPI,
     * the time filter and a value chosen by isPSTBroadCast, and rewires the row's arrows. On
     * success it stores the response on the item and copies its provider fields into the adapter,
     * then either jumps once to the next available date or calls showAvailabilities. Example: a
     * start on the 10th sends the 10th and the 12th.
     */
    public void loadAvailability(AppointmentAvailability availability, String startDate, RelativeLayout parent, boolean loadSlots) {
        StringBuilder sb = new StringBuilder().append(Global.getAppointmentSearchUrl());
        short pathKey = (short) (DeltaSeed.value() ^ 0xfffff0d5);
        int[] pathCodes = new int["".length()];
        CodePointCursor pathCursor = new CodePointCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            int codePoint = pathCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            pathCodes[pathLength] = codec.fromValue((pathKey ^ pathLength) + codec.toValue(codePoint));
            pathLength++;
        }
        String url = sb.append(new String(pathCodes, 0, pathLength)).toString();
        RequestParams requestParams = new RequestParams(2, 11, url);
        FacilityDetails facility = availability.getFacilityDetails();
        // Without facility details the request goes out with no facility ids.
        if (facility != null) {
            String apuId = String.valueOf(facility.getApuId());
            short apuKeyBase = (short) (EpsilonSeed.value() ^ 0x4aab);
            short apuKeyStep = (short) (EpsilonSeed.value() ^ 0x4c62);
            int[] apuCodes = new int["".length()];
            CodePointCursor apuCursor = new CodePointCursor("");
            int apuLength = 0;
            while (apuCursor.hasNext()) {
                int codePoint = apuCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.values;
                apuCodes[apuLength] = codec.fromValue(value - (table[apuLength % table.length] ^ apuLength * apuKeyStep + apuKeyBase));
                apuLength++;
            }
            requestParams.dispatch(70129, new String(apuCodes, 0, apuLength), apuId);
            String facId = String.valueOf(facility.getFacId());
            requestParams.dispatch(97754,
                    EtaDecoder.decode("", (short) (ZetaSeed.value() ^ 0xfffff8bc)),
                    facId);
        }
        // Now is the default; it is replaced only when startDate is not blank.
        Date defaultStartDate = new Date();
        boolean hasStartDate = TextUtils2.isNotBlank(startDate);
        String dateFormat = ThetaDecoder.decode("", (short) (EtaSeed.value() ^ 0xffff95a9));
        if (hasStartDate) {
            defaultStartDate = (Date) DateUtils.dispatch(36135, startDate, new String[]{dateFormat});
        }
        Calendar defaultStartDateCal = new GregorianCalendar();
        defaultStartDateCal.setTime(defaultStartDate);
        Calendar defaultEndDateCal = new GregorianCalendar();
        defaultEndDateCal.setTime(defaultStartDate);
        // Field 5 is Calendar.DATE; adding 2 gives an inclusive three-day window, so a start on
        // the 30th of June ends on the 2nd of July.
        defaultEndDateCal.add(5, 2);
        requestParams.dispatch(48879, IotaDecoder.decode("", (short) (ZetaSeed.value() ^ 0xffffeaaf)), (String) DateUtils.dispatch(165758, defaultStartDateCal, dateFormat));
        requestParams.dispatch(42504,
                GammaDecoder.unmask("", (short) (BetaSeed.value() ^ 0xffffccb9),
                (short) (BetaSeed.value() ^ 0xffffe6fd)), (String) DateUtils.dispatch(165758, defaultEndDateCal, dateFormat));
        requestParams.dispatch(65879, KappaDecoder.decode("", (short) (GammaSeed.value() ^ 0xfffff8b6), (short) (GammaSeed.value() ^ 0xffffe51a)),
                availability.getProviderNPI());
        requestParams.dispatch(38254, ThetaDecoder.unmask("", (short) (ThetaSeed.value() ^ 0x52dd)), this.timeFilter);
        // The value sent follows the item's isPSTBroadCast flag, which the yes/no buttons in
        // getView set.
        String broadcastValue;
        if (availability.isPSTBroadCast()) {
            short broadcastKey = (short) (AlphaSeed.value() ^ 0xffff875d);
            int[] broadcastCodes = new int["".length()];
            CodePointCursor broadcastCursor = new CodePointCursor("");
            int broadcastLength = 0;
            while (broadcastCursor.hasNext()) {
                int codePoint = broadcastCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                broadcastCodes[broadcastLength] = codec.fromValue(codec.toValue(codePoint) - (broadcastKey ^ broadcastLength));
                broadcastLength++;
            }
            broadcastValue = new String(broadcastCodes, 0, broadcastLength);
        } else {
            broadcastValue = LambdaDecoder.decode("", (short) (AlphaSeed.value() ^ 0xffffc2ca));
        }
        requestParams.dispatch(208254,
                AlphaDecoder.unmask("",
                (short) (AlphaSeed.value() ^ 0xffffdaa7)), broadcastValue);
        // Both arrows share this listener, which captures the calendars of this call. Each
        // loadAvailability call sets new listeners on the arrows, replacing these.
        View.OnClickListener arrowClickListener = new View.OnClickListener() {
            private Object handle(int code, Object... args) {
                switch (code % (0x711ae01c ^ AlphaSeed.value())) {
                    case 1398:
                        {
                            View view = (View) args[0];
                            int id = view.getId();
                            short navigationKeyBase = (short) (DeltaSeed.value() ^ 0xffffdf4c);
                            short navigationKeyStep = (short) (DeltaSeed.value() ^ 0xffffd220);
                            int[] navigationCodes = new int["".length()];
                            CodePointCursor navigationCursor = new CodePointCursor("");
                            int navigationLength = 0;
                            while (navigationCursor.hasNext()) {
                                int codePoint = navigationCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                short[] table = KeyTable.values;
                                navigationCodes[navigationLength] = codec.fromValue(value - (table[navigationLength % table.length] ^ navigationLength * navigationKeyStep + navigationKeyBase));
                                navigationLength++;
                            }
                            String navigationFormat = new String(navigationCodes, 0, navigationLength);
                            // Left moves the start back three days: from a window of the 10th to
                            // the 12th, the next request starts on the 7th.
                            if (id == R.id.arrow_left) {
                                defaultStartDateCal.add(5, -3);
                                AppointmentSearchAdapter.this.loadAvailability(availability, (String) DateUtils.dispatch(165758, defaultStartDateCal, navigationFormat), parent, false);
                            } else if (view.getId() == R.id.next) {
                                defaultEndDateCal.add(5, 1);
                                AppointmentSearchAdapter.this.loadAvailability(availability, (String) DateUtils.dispatch(165758, defaultEndDateCal, navigationFormat), parent, false);
                            }
                            return null;
                        }
                    default:
                        return null;
                }
            }

            public Object dispatch(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void onClick(View view) {
                handle(71523, view);
            }
        };
        parent.findViewById(R.id.arrow_left).setOnClickListener(arrowClickListener);
        parent.findViewById(R.id.next).setOnClickListener(arrowClickListener);
        // The requested start date is kept for the success callback.
        final Date date = defaultStartDate;
        Dispatcher19 dispatcher = new Dispatcher19() {
            private Object handle(int code, Object... args) {
                switch (code % (0x711ae01c ^ AlphaSeed.value())) {
                    case 213:
                        {
                            String errorMessage = (String) args[0];
                            String message = errorMessage == null
                                    ? HealowApplication.getInstance().getResourceString(R.string.open_access_appt_availibility_failure_msg) : errorMessage;
                            CommonUtilities.showMessage(AppointmentSearchAdapter.this.activity, message);
                            break;
                        }
                    case 491:
                        {
                            // A null result skips to the failure message below.
                            ProviderAppointmentSlotsResponse appointmentSlotsResponse = (ProviderAppointmentSlotsResponse) args[0];
                            if (appointmentSlotsResponse != null) {
                                String resultStatus = appointmentSlotsResponse.getStatus();
                                short statusKeyBase = (short) (EtaSeed.value() ^ 0xffff9136);
                                short statusKeyStep = (short) (EtaSeed.value() ^ 0xffff87ab);
                                int[] statusCodes = new int["".length()];
                                CodePointCursor statusCursor = new CodePointCursor("");
                                int statusLength = 0;
                                while (statusCursor.hasNext()) {
                                    int codePoint = statusCursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    statusCodes[statusLength] = codec.fromValue(statusKeyBase + statusLength + codec.toValue(codePoint) + statusKeyStep);
                                    statusLength++;
                                }
                                // Only a status equal to the value built above counts as success;
                                // anything else shows the failure message.
                                if (new String(statusCodes, 0, statusLength).equals(resultStatus)) {
                                    Date requestedDate = date;
                                    short slotDateKey = (short) (DeltaSeed.value() ^ 0xffffcda5);
                                    int[] slotDateCodes = new int["".length()];
                                    CodePointCursor slotDateCursor = new CodePointCursor("");
                                    int slotDateLength = 0;
                                    while (slotDateCursor.hasNext()) {
                                        int codePoint = slotDateCursor.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        slotDateCodes[slotDateLength] = codec.fromValue(codec.toValue(codePoint) - (slotDateKey + slotDateLength));
                                        slotDateLength++;
                                    }
                                    String slotDateFormat = new String(slotDateCodes, 0, slotDateLength);
                                    // The first slot date is set from the requested date, not from
                                    // the slots, so the table always starts on the day that was
                                    // asked for.
                                    appointmentSlotsResponse.setFirstApptSlotDate((String) DateUtils.dispatch(59509, requestedDate, slotDateFormat));
                                    ProviderApptSlotsResponse response = appointmentSlotsResponse.getResponse();
                                    if (response != null) {
                                        // These shared fields are overwritten by every successful
                                        // load of any row and later copied into loadTimeSlots
                                        // responses.
                                        AppointmentSearchAdapter.this.providerFirstName = response.getProviderFname();
                                        AppointmentSearchAdapter.this.providerLastName = response.getProviderLname();
                                        AppointmentSearchAdapter.this.facilityDetails = response.getFacilityDetails();
                                    }
                                    response.setDegree(availability.getProviderDegree());
                                    // Stored so getView can redraw the table and the date and
                                    // filter listeners can reload from its first slot date.
                                    availability.setSearchResponse(appointmentSlotsResponse);
                                    Date nextApptDate;
                                    // With loadSlots true, the slots are scanned until any
                                    // ApptSlot has items; the scan stops at the first such slot.
                                    if (loadSlots) {
                                        List<ApptSlot> apptSlotsSlots = response.getApptSlots();
                                        boolean apptSlotsNotEmpty = false;
                                        if (apptSlotsSlots != null && !apptSlotsSlots.isEmpty()) {
                                            Iterator<ApptSlot> it = apptSlotsSlots.iterator();
                                            while (it.hasNext()) {
                                                List<ApptSlotListItem> apptSlots = it.next().getApptSlots();
                                                apptSlotsNotEmpty = apptSlots != null && !apptSlots.isEmpty();
                                                if (apptSlotsNotEmpty) {
                                                    break;
                                                }
                                            }
                                        }
                                        // With no slot in the range, jump to the next available date.
                                        if (!apptSlotsNotEmpty && TextUtils2.isNotBlank(response.getNextApptDate())) {
                                            // A non-null parsed date sends control to the reload
                                            // below instead of showing an empty window.
                                            nextApptDate = DateUtils.parseDate(response.getNextApptDate(), slotDateFormat);
                                        } else {
                                            nextApptDate = null;
                                        }
                                    } else {
                                        nextApptDate = null;
                                    }
                                    if (nextApptDate != null) {
                                        // The reload passes false, so at most one jump happens per
                                        // call even if the next date also has no slots.
                                        AppointmentSearchAdapter.this.loadAvailability(availability, response.getNextApptDate(), parent, false);
                                        break;
                                    }
                                    // Otherwise the response is drawn into the row's table.
                                    AppointmentSearchAdapter.this.showAvailabilities(appointmentSlotsResponse, parent, availability);
                                    break;
                                }
                            }
                            // Also shown when the status matched the other way round, such as a
                            // null response, so the user always gets feedback on a failed load.
                            CommonUtilities.showMessage(AppointmentSearchAdapter.this.activity,
                                    HealowApplication.getInstance().getResourceString(R.string.open_access_appt_availibility_failure_msg));
                            break;
                        }
                    default:
                        return null;
                }
                return null;
            }

            @Override
            public void report(String errorMessage) {
                handle(34213, errorMessage);
            }

            @Override
            public Object dispatch(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void handle(Object result) {
                handle(134366, result);
            }
        };
        Dialog loadingDialog = DialogFactory.createLoadingDialog(this.activity);
        new RequestTask(this.activity, dispatcher, loadingDialog, requestParams).execute(new Class[]{ProviderAppointmentSlotsResponse.class});
    }

    /**
     * Sets the adapter-wide timeFilter and reloads this row from its first slot date. Without a
     * stored response or first date it does nothing, and timeFilter stays as it was.
     */
    public void filterByTime(AppointmentAvailability availability, RelativeLayout parent, String timeOfDay) {
        ProviderAppointmentSlotsResponse searchResponse = availability.getSearchResponse();
        if (searchResponse != null) {
            String startDate = searchResponse.getFirstApptSlotDate();
            if (startDate != null) {
                this.timeFilter = timeOfDay;
                loadAvailability(availability, startDate, parent, false);
            }
        }
    }

    /**
     * Empty; clicks on row controls go to the SlotClickListener that getView attaches.
     */
    @Override
    public void onClick(View v) {
    }
}
