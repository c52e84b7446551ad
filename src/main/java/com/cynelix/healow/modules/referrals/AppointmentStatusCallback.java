/*
 * Updates the appointment header of the referral detail screen once the referred-to provider's
 * profile-publish result arrives. If the result says the profile is published, it chooses between
 * a "book now" state and an "appointment with" state. In either state it toggles the host
 * activity's book-now button and the appointment date view. It then writes a message into the
 * doctor-name view with the provider name in bold black. All state is fixed at construction by
 * ReferralDetailCallback, and the three entry points all go through one switch on a reduced action
 * code.
 */
package com.cynelix.healow.modules.referrals;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.referrals.ProfilePublishResponse;
import com.cynelix.healow.pojo.referrals.ProfilePublishStatusAndResponse;
import com.cynelix.healow.pojo.referrals.ReferralDetails;

import codec.CharCodec;
import codec.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;

import unnamed.NumberParser2;
import unnamed.Dispatcher19;

/**
 * Holds only references handed over at construction. It reaches the host activity through
 * detailCallback.host, so its updates assume that activity's views still exist when the result
 * comes in.
 */
public class AppointmentStatusCallback implements Dispatcher19{

    public final ReferralDetailCallback detailCallback;
    public final TextView apptDate;
    public final TextView toDocName;
    public final ReferralDetails details;
    public final String refToName;
    /**
     * Length of the bold black span over the name. The creator passes the name's length, or 0 when
     * the name is null.
     */
    public final int nameLength;

    public AppointmentStatusCallback(ReferralDetailCallback detailCallback, TextView toDocName, ReferralDetails details, TextView apptDate, String refToName, int nameLength){
        this.detailCallback = detailCallback;
        this.toDocName = toDocName;
        this.details = details;
        this.apptDate = apptDate;
        this.refToName = refToName;
        this.nameLength = nameLength;
    }

    /**
     * Shared body of report, dispatch and handle. The action is reduced modulo a value mixed from
     * MersenneRandom.randomInt(), and the remainder picks a branch. Remainder 491 is success and
     * expects a ProfilePublishStatusAndResponse in params[0]. Remainder 213 is error and expects a
     * String. Any other remainder changes nothing, and the method returns null in every case.
     */
    private Object applyPublishStatus(int action, Object... params) {
        switch(action % (0x711ae01c ^ MersenneRandom.randomInt())){
		      case 491:		
            {
                    ProfilePublishStatusAndResponse pubStatus = (ProfilePublishStatusAndResponse)params[0];
                     ProfilePublishResponse pubStatusResponse = null;
                    
                    // A null status, or a null response inside it, skips every update, so the
                    // views keep whatever the layout or an earlier call gave them.
                    if(pubStatus != null) pubStatusResponse = pubStatus.getResponse();
                    
                    // Only a publish flag of exactly 1 reveals the name view and rewrites the
                    // header; any other value leaves the button, date and name views untouched.
                    if (pubStatusResponse != null&&pubStatusResponse.getPublish_profile() == 1) {
                        toDocName.setVisibility(View.VISIBLE) ;
                        
                        boolean bookNow = false;
                        
                        // Reads the host's provider id through the static accessor. The same
                        // accessor is called again below to get the text that is parsed.
                        String notifyingProviderId = (String) ReferralsDetailActivity.accessProviderId(140256,this.detailCallback.host);
                        
                        if(notifyingProviderId != null ){
                            // The id must parse to a positive integer, with -1 passed as the
                            // fallback. Unparsable text and 0 therefore both keep bookNow false.
                            int proID = NumberParser2.parseIntOrDefault((String) ReferralsDetailActivity.accessProviderId(140256,this.detailCallback.host),-1);
            
                            if(proID > 0){
                                String apptDate = details.getApptDate();
                                // The appointment date is compared with a string built one
                                // character at a time. This first decoding adds seed, position and
                                // offset to each character code.
                                short dateSeed = (short) (Seeds.key() ^ 0x7bc3);
                                short dateOffset = (short) (Seeds.key() ^ 0xd49);
                                int[] dateCodes = new int["".length()];
                                CharCursor dateCursor = new CharCursor("");
                                int dateLength = 0;
                                while (dateCursor.hasNext()) {
                                    int ch = dateCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    dateCodes[dateLength] = codec.fromValue(dateSeed + dateLength + codec.toValue(ch) + dateOffset);
                                    dateLength++;
                                }
                                boolean dateMatches = new String(dateCodes, 0, dateLength).equals(apptDate);
                                // If the first decoded string does not match, a second decoding is
                                // tried, which subtracts seed plus position from each code. A
                                // match on either one moves on to the time check.
                                if (!dateMatches) {
                                    String otherApptDate = details.getApptDate();
                                    short otherDateSeed = (short) (SeedTable.key() ^ 0xffffeb6b);
                                    int[] otherDateCodes = new int["".length()];
                                    CharCursor otherDateCursor = new CharCursor("");
                                    int otherDateLength = 0;
                                    while (otherDateCursor.hasNext()) {
                                        int ch = otherDateCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        otherDateCodes[otherDateLength] = codec.fromValue(codec.toValue(ch) - (otherDateSeed + otherDateLength));
                                        otherDateLength++;
                                    }
                                    dateMatches = new String(otherDateCodes, 0, otherDateLength).equals(otherApptDate);
                                }
                                // bookNow becomes true only when a date matched and the
                                // appointment time also equals a third decoded string. The
                                // comparison calls equals on the decoded side, so a null date or
                                // time simply fails to match.
                                if (dateMatches) {
                                    String apptTime = details.getApptTime();
                                    short timeSeed = (short) (RandomSource.key() ^ 0xffffb1a5);
                                    int[] timeCodes = new int["".length()];
                                    CharCursor timeCursor = new CharCursor("");
                                    int timeLength = 0;
                                    while (timeCursor.hasNext()) {
                                        int ch = timeCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        timeCodes[timeLength] = codec.fromValue(codec.toValue(ch) - (timeSeed ^ timeLength));
                                        timeLength++;
                                    }
                                    if (new String(timeCodes, 0, timeLength).equals(apptTime)) {
                                        bookNow = true;
                                    }
                                }
                            }
                        }
                        // Book-now state: show the host's button, hide the date view, and build
                        // "<no appointment text> <name> <book now text>" with single spaces
                        // between the parts.
                        if(bookNow){
                            this.detailCallback.host.bookNowButton.setVisibility(View.VISIBLE);
                            this.apptDate.setVisibility(View.GONE);
                            
                            // The name starts after the first text plus the one space added after
                            // it. Example: a 30-character first text gives nameStart 31, so a
                            // 12-character name is spanned from 31 to 43.
                            int nameStart = this.detailCallback.host.getResourceText(R.string.records_appointment_dont_have_appointment).length() + 1;
                            Spannable wordtoSpan = new SpannableString(this.detailCallback.host.getResourceText(R.string.records_appointment_dont_have_appointment) + " " + refToName + " " + this.detailCallback.host.getResourceText(R.string.records_appointment_click_on_book_now));
                            wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLACK), nameStart, nameStart + nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), nameStart,  nameStart + nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            toDocName.setText(wordtoSpan);
                        } else{
                        	// Appointment state: hide the button, show the date view, and build
                        	// "<appointment with text><name><lower-cased on text>" with no spaces
                        	// added.
                        	this.detailCallback.host.bookNowButton.setVisibility(View.GONE);
                            this.apptDate.setVisibility(View.VISIBLE);
                            // There is no +1 here because the name follows the prefix directly.
                            // Example: a 17-character prefix and a 12-character name give a span
                            // from 17 to 29.
                            int nameStart = this.detailCallback.host.getResourceText(R.string.records_referrals_appoint_with).length();
                            Spannable wordtoSpan = new SpannableString(this.detailCallback.host.getResourceText(R.string.records_referrals_appoint_with) + refToName + this.detailCallback.host.getResourceText(R.string.general_on).toLowerCase());
                            wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLACK), nameStart, nameStart + nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), nameStart,  nameStart + nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            toDocName.setText(wordtoSpan);
                        }
                     }
            break;
        }
				// Error branch: the error text is read from params[0], but no view is changed.
				case 213:
            {
                // Error callback: nothing to update
                String errorStr = (String) params[0];
                break;
            }
        
		}

        return null;
	}
    /**
     * Each wrapper passes its own fixed action number, which is reduced the same way as in
     * dispatch before the switch.
     */
    @Override
    public void report(String params) {
        applyPublishStatus(165963, params);
    }

    @Override
    public Object dispatch(int action, Object... params) {
        return applyPublishStatus(action, params);
    }

    @Override
    public void handle(Object params) {
        applyPublishStatus(202366, params);
    }
}
