/*
 * Fills the referral detail screen of the host activity from the server's referral detail
 * response, or shows a no-data message on error. On success it sets dates, referring and
 * referred-to provider fields, reason and diagnosis lists, notes, structured note items, and
 * patient and insurance fields. It then shows the provider image from the local database or asks
 * the host to request it. Finally it builds an AppointmentStatusCallback from the views and
 * details just bound and hands it, with the host's provider id, to a CommonUtilities request,
 * which completes the appointment header later. Views are looked up on the host with findViewById
 * each time they are needed.
 */
package com.cynelix.healow.modules.referrals;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.appointments.ProviderImage;
import com.cynelix.healow.pojo.referrals.ReferralDetail;
import com.cynelix.healow.pojo.referrals.ReferralDetailResponse;
import com.cynelix.healow.pojo.referrals.ReferralDetails;
import com.cynelix.healow.pojo.referrals.ReferralStructData;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.List;

import codec.CharCodec;
import codec.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import codec.KeyProvider;
import codec.KeySupplier;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

import unnamed.CrashHandler;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.PortalMenuVisibility;
import unnamed.Dispatcher19;
import unnamed.TextUtils2;

/**
 * Callbacks for referral detail.
 */
public class ReferralDetailCallback implements Dispatcher19 {
	
	/**
	 * Activity whose views are filled. AppointmentStatusCallback also reaches that activity's
	 * button and resources through this field.
	 */
	public final ReferralsDetailActivity host;

    public ReferralDetailCallback(ReferralsDetailActivity host) {
		this.host = host;
    }
	
	// Handles the referral detail response (491) and its error (213)
    private Object bindReferralDetails(int action, Object... params) {
		// The action is reduced modulo a value mixed from MersenneRandom.randomInt(). Remainder
		// 491 expects a ReferralDetailResponse in params[0]. Remainder 213 expects an error code
		// String, which may be null. Other remainders do nothing, and the method returns null in
		// every case.
		switch(action % (0x711ae01c ^ MersenneRandom.randomInt())) {
		    case 491: {
                ReferralDetailResponse referralDetailResponse = (ReferralDetailResponse)params[0];

                ReferralDetail result = null;
                // Unwraps response, then result, then details, allowing null at each step. If any
                // of them is missing, the else branch fills the "not available" placeholders
                // instead.
                if (referralDetailResponse != null) {
                    result = referralDetailResponse.getResponse();
                }
                ReferralDetails referralDetails = null;
                if (result != null) {
                    referralDetails = result.getReferralDetails();
                }
                if (referralDetails != null) {
		    	    TextView txtSDate = (TextView) this.host.findViewById(R.id.txtStartDate);
                    String startDate = referralDetails.getStartDate();
                    // The source and target date formats are both decoded at runtime. The same
                    // pair is reused for the start, end, birth and appointment dates, so changing
                    // either one changes all four displays.
                    String fromDateFormat = PayloadUtil.decodeText("", (short)(KeyProvider.key() ^ 0x295c));
                    short formatSeed = (short) (SeedTable.key() ^ 0xffffb976);
                    short formatStep = (short) (SeedTable.key() ^ 0xffffa9c8);
                    int[] formatCodes = new int["".length()];
                    CharCursor formatCursor = new CharCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int ch = formatCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toValue(ch);
                        short[] table = ShortTable.values;
                        // Each output code is the input code plus a ShortTable entry, picked by
                        // position modulo the table length, mixed with the seed and with position
                        // times step. A zero-length table would make the modulus throw
                        // ArithmeticException.
                        formatCodes[formatLength] = codec.fromValue((table[formatLength % table.length] ^ formatSeed + formatSeed + formatLength * formatStep) + value);
                        formatLength++;
                    }
                    String toDateFormat = new String(formatCodes, 0, formatLength);
                    txtSDate.setText(DateUtils.reformatDate(startDate, fromDateFormat, toDateFormat));
                    ((TextView) this.host.findViewById(R.id.txtEndDate)).setText(DateUtils.reformatDate(referralDetails.getEndDate(), fromDateFormat, toDateFormat));
                    ((TextView) this.host.findViewById(R.id.txtVisits)).setText(referralDetails.getVisitsAllowed());
                    ((TextView) this.host.findViewById(R.id.txtAuthorizationId)).setText(referralDetails.getAuthNo());
                    ((TextView) this.host.findViewById(R.id.txtReferenceFromName)).setText(referralDetails.getFromPCPPrintName());
                    ((TextView) this.host.findViewById(R.id.txtFromFacilityName)).setText(referralDetails.getFromFacility());
                    ((TextView) this.host.findViewById(R.id.txtFromTel)).setText((String) (Object) CommonUtilities.dispatch(82975, referralDetails.getFromTel()));
                    ((TextView) this.host.findViewById(R.id.txtFromFacilityAddress)).setText(referralDetails.getFullAddress());
                    ((TextView) this.host.findViewById(R.id.tvreferraldetailnotes)).setText(referralDetails.getPtNotes());

		    		// The reason text becomes one inflated row per piece.
		    		String reasonForReferral = referralDetails.getReason();
		    		final LinearLayout linearLayoutReasonItemContainer = (LinearLayout)this.host.findViewById(R.id.reasonItemContainer);
                    // Old rows are cleared first, so binding another response does not stack
                    // duplicate rows.
                    linearLayoutReasonItemContainer.removeAllViews();
		    		if(TextUtils2.hasText(reasonForReferral)){
		    		this.host.findViewById(R.id.llReasonForReferrals).setVisibility(View.VISIBLE);
		    		// String.split treats the decoded delimiter as a regular expression. A text
		    		// with the delimiter twice in the middle gives three rows, and split drops
		    		// trailing empty pieces.
		    		final String[] arrayOfReasonForReferral = reasonForReferral.split(DeviceProbe.decodeText("\r", (short)(SeedMixer.key() ^ 0xffffd70c), (short)(SeedMixer.key() ^ 0xffff98f3)));
		    			for (int i = 0; i < arrayOfReasonForReferral.length; i++) {
		    				View reasonItem = this.host.getLayoutInflater().inflate(R.layout.reason_list_item, null);
		    				TextView txtReason = (TextView) reasonItem.findViewById(R.id.txtReason);
                            StringBuilder sb=new StringBuilder();
                            short prefixSeed = (short) (RandomSource.key() ^ 0xffffb1d1);
                            short prefixOffset = (short) (RandomSource.key() ^ 0xfffff570);
                            int[] prefixCodes = new int["".length()];
                            CharCursor prefixCursor = new CharCursor("");
                            int prefixLength = 0;
                            while (prefixCursor.hasNext()) {
                                int ch = prefixCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                prefixCodes[prefixLength] = codec.fromValue(codec.toValue(ch) - (prefixSeed + prefixLength) + prefixOffset);
                                prefixLength++;
                            }
                            // Each row shows a decoded prefix followed by the piece with
                            // surrounding whitespace trimmed.
                            txtReason.setText(sb.append(new String(prefixCodes, 0, prefixLength)).append(arrayOfReasonForReferral[i].trim()).toString());
		    				View v = reasonItem.findViewById(R.id.divider);
		    				// The last row's divider is hidden so the list ends without a trailing
		    				// line.
		    				if(i == (arrayOfReasonForReferral.length-1)){
		    					v.setVisibility(View.GONE);
		    				}
		    				linearLayoutReasonItemContainer.addView(reasonItem);
		    			}
		    		} else{
		    			this.host.findViewById(R.id.llReasonForReferrals).setVisibility(View.GONE);
		    		}

			        ((TextView) this.host.findViewById(R.id.txtRefToName)).setText(referralDetails.getRefToName());
			        ((TextView) this.host.findViewById(R.id.txtRefToSpeciality)).setText(referralDetails.getRefToSpeciality());
			        ((TextView) this.host.findViewById(R.id.txtToFacility)).setText(referralDetails.getToFacility());
			        ((TextView) this.host.findViewById(R.id.txtToAddress)).setText(referralDetails.getRefToFullAddress());
			        ((TextView) this.host.findViewById(R.id.txtToTel)).setText((String) (Object) CommonUtilities.dispatch(82975, referralDetails.getToTel()));
                    LinearLayout diagnosisItemContainer = (LinearLayout) this.host.findViewById(R.id.diagnosisItemContainer);
                    LinearLayout llNotesItemContainer = (LinearLayout) this.host.findViewById(R.id.llNotesItemContainer);
                    List<String> diagnosisList = referralDetails.getDiagnosis();
                    // Both containers are cleared before refilling, for the same duplicate-row
                    // reason as the reason list.
                    diagnosisItemContainer.removeAllViews();
                    llNotesItemContainer.removeAllViews();
                    // A null or empty diagnosis list hides the whole diagnosis section.
                    if ((diagnosisList == null) || (diagnosisList.isEmpty())) {
                        this.host.findViewById(R.id.llDiagnosis).setVisibility(View.GONE);
                    } else {
                        this.host.findViewById(R.id.llDiagnosis).setVisibility(View.VISIBLE);
                        for (int i = 0; i < diagnosisList.size(); i++) {
                            final String diagnosis = diagnosisList.get(i);
                            View diagnosisItem = this.host.getLayoutInflater().inflate(R.layout.diagnosis_list_item, null);
                            TextView txtDiagnosisCode = (TextView)diagnosisItem.findViewById(R.id.txtDiagnosisCode);
                            // Code and description both start as "not available". They are
                            // replaced only when the entry holds the separator.
                            txtDiagnosisCode.setText(this.host.getResourceText(R.string.general_info_not_available));
                            TextView txtDiagnosis = (TextView)diagnosisItem.findViewById(R.id.txtDiagnosis);
                            txtDiagnosis.setText(this.host.getResourceText(R.string.general_info_not_available));

                            // Entries without text are never added, yet they still count toward
                            // the index used for the last-row divider check.
                            if (TextUtils2.hasText(diagnosis)) {
                                diagnosisItemContainer.addView(diagnosisItem);
                                String separator = EnvironmentChecks.decodeString("", (short)(KeyProvider.key() ^ 0x2a0), (short)(KeyProvider.key() ^ 0x2a88));
                                if (diagnosis.contains(separator)){
	                                // The code is the text before the separator minus one more
	                                // character, and the description starts just after the
	                                // separator. Example: a separator at index 6 gives code
	                                // characters 0 to 4 and a description from index 7, trimmed.
	                                txtDiagnosisCode.setText(diagnosis.substring(0,diagnosis.indexOf(separator)-1));
	                                String diagnosisDescription = diagnosis.substring(diagnosis.indexOf(separator)+1,diagnosis.length());
	                                // An entry whose description part is blank hides the
	                                // description view, so the row shows only the code.
	                                if(TextUtils2.hasText(diagnosisDescription)){
		                                txtDiagnosis.setText(diagnosisDescription.trim());
		                                txtDiagnosis.setVisibility(View.VISIBLE);
		                            } else{
		                                txtDiagnosis.setVisibility(View.GONE);
		                            }
                                    // The divider is hidden only for the final list index, and
                                    // only when that entry holds the separator. If the final entry
                                    // is blank it is never added, so the row before it keeps its
                                    // divider.
                                    View divider = diagnosisItem.findViewById(R.id.divider);
                                    if (i == (diagnosisList.size() - 1)){
                                        divider.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }

                    // check notes and referralStructData and display
                    boolean needToHideNotes2 = true;
                    // Patient notes with text keep the notes section from being hidden.
                    if (TextUtils2.hasText(referralDetails.getPtNotes())) {
                        needToHideNotes2 = false;
                    }
                    // Structured items are shown only when their list is non-empty and the portal
                    // menu check for a decoded key returns true. The Boolean cast requires that
                    // check to return a Boolean.
                    if (referralDetails.getReferralStructData() != null && !referralDetails.getReferralStructData().isEmpty()
                            && (Boolean) PortalMenuVisibility.dispatch(10628, this.host, CryptoUtils.decodeShift("", (short)(SeedMixer.key() ^ 0xffff9cb7), (short)(SeedMixer.key() ^ 0xffffac51)))) {
                        // show referralStructData in the notes section
                        needToHideNotes2 = false;
                        List<ReferralStructData> referralStructDatas = referralDetails.getReferralStructData();
                        for (ReferralStructData element : referralStructDatas) {
                            View referralStructDataNoteItem = this.host.getLayoutInflater().inflate(R.layout.referral_struct_note_list_item, null);
                            TextView txtQuestion = (TextView)referralStructDataNoteItem.findViewById(R.id.txtQuestion);
                            TextView txtAnswer = (TextView)referralStructDataNoteItem.findViewById(R.id.txtAnswer);
                            TextView txtRefNote = (TextView)referralStructDataNoteItem.findViewById(R.id.txtRefNote);
                            // The row is added before it is filled, so it appears even when the
                            // question or note is blank. A blank refName leaves the question text
                            // as the layout set it.
                            llNotesItemContainer.addView(referralStructDataNoteItem);
                            if (TextUtils2.hasText(element.getRefName())) {
                                txtQuestion.setText(element.getRefName());
                            }
                            if (TextUtils2.hasText(element.getValue())) {
                                txtAnswer.setText(element.getValue());
                            } else {
                                txtAnswer.setText(this.host.getResourceText(R.string.general_info_not_available));
                            }
                            if (TextUtils2.hasText(element.getNote())) {
                                txtRefNote.setVisibility(View.VISIBLE);
                                StringBuilder sb=new StringBuilder();
                                short prefixSeed = (short) (SeedMixer.key() ^ 0xfffffc05);
                                int[] prefixCodes = new int["\t".length()];
                                CharCursor prefixCursor = new CharCursor("\t");
                                int prefixLength = 0;
                                while (prefixCursor.hasNext()) {
                                    int ch = prefixCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    prefixCodes[prefixLength] = codec.fromValue(codec.toValue(ch) - (prefixSeed + prefixSeed + prefixSeed + prefixLength));
                                    prefixLength++;
                                }
                                // The note is wrapped between a decoded prefix and a decoded
                                // suffix before it is shown.
                                StringBuilder noteBuilder = sb.append(new String(prefixCodes, 0, prefixLength)).append(element.getNote());
                                short suffixSeed = (short) (SeedTable.key() ^ 0xffffdf2f);
                                int[] suffixCodes = new int["".length()];
                                CharCursor suffixCursor = new CharCursor("");
                                int suffixLength = 0;
                                while (suffixCursor.hasNext()) {
                                    int ch = suffixCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    suffixCodes[suffixLength] = codec.fromValue((suffixSeed ^ suffixLength) + codec.toValue(ch));
                                    suffixLength++;
                                }
                                txtRefNote.setText(noteBuilder.append(new String(suffixCodes, 0, suffixLength)).toString());
                            } else {
                                txtRefNote.setVisibility(View.GONE);
                            }
                        }
                    }
                    // This is the only place the notes section's visibility is set, and only to
                    // hidden. Otherwise it keeps its layout visibility.
                    if (needToHideNotes2) {
                        this.host.findViewById(R.id.llNotes).setVisibility(View.GONE);
                    }

			        ((TextView) this.host.findViewById(R.id.txtPatientName)).setText(referralDetails.getPtName());
			        ((TextView) this.host.findViewById(R.id.txtPatientDOB)).setText(DateUtils.reformatDate(referralDetails.getPtDOB(), fromDateFormat, toDateFormat));
			        ((TextView) this.host.findViewById(R.id.txtPatientAddress)).setText(referralDetails.getPtAddress());
			        ((TextView) this.host.findViewById(R.id.txtPatientPhone)).setText((String) (Object) CommonUtilities.dispatch(82975, referralDetails.getPtPhone()));
			        ((TextView) this.host.findViewById(R.id.txtInsProvider)).setText(referralDetails.getInsProvider());
			        ((TextView) this.host.findViewById(R.id.txtGroupNumber)).setText(referralDetails.getGroupNumber());
			        ((TextView) this.host.findViewById(R.id.txtSubscriberNumber)).setText(referralDetails.getSubscriberNumber());
			        // Passes the referred-to provider's NPI to the host's provider-id accessor
			        // with one action number. The image lookup, image request and appointment
			        // request below fetch the id through the same accessor with another number.
			        String p2pId = (String) ReferralsDetailActivity.accessProviderId(193382,this.host,referralDetails.getToP2PNpi());

			        HealowDatabase db = HealowDatabase.getInstance();
			        // A locally stored image is used directly. Without one, a request is started,
			        // and the host's providerImageCallback fills the view when the response
			        // arrives.
			        ProviderImage pImage = (ProviderImage)db.dispatch(180633, (String) ReferralsDetailActivity.accessProviderId(140256,this.host));
			        if(pImage==null){
				          this.host.requestProviderImage((String) ReferralsDetailActivity.accessProviderId(140256,this.host));
			          }else{
				          ImageView providerImage = (ImageView) this.host.findViewById(R.id.providerImage);
				          providerImage.setImageBitmap(pImage.getRoundedShapeImage(this.host.getBaseContext()));
				          // Padding is cleared so the image fills the view; the host's error
				          // callback puts 20 dp padding back.
				          providerImage.setPadding(0, 0, 0, 0);
			         }

		        	TextView apptDate = (TextView) this.host.findViewById(R.id.apptDate);
		        	TextView toDocName = (TextView) this.host.findViewById(R.id.toDocName);

		        	// A missing formatted date or time becomes empty text. Date and time are then
		        	// joined with a decoded separator.
		        	String appDate = TextUtils2.hasText(referralDetails.getApptDateFormatted())? DateUtils.reformatDate(referralDetails.getApptDateFormatted(), fromDateFormat, toDateFormat):"";
		        	String apptTime = TextUtils2.hasText(referralDetails.getApptTimeFormatted())? referralDetails.getApptTimeFormatted():"";
		        	apptDate.setText(appDate + IntegrityScanner.decodeString("", (short)(KeyProvider.key() ^ 0x3951), (short)(KeyProvider.key() ^ 0x3d1e)) + apptTime);

			        String refToName = referralDetails.getRefToName();
			        // Stays 0 for a null name. String concatenation in AppointmentStatusCallback
			        // would then show the text "null" under a zero-length span.
			        int docNameLength = 0;

			        if(refToName != null){
			        	docNameLength = refToName.length();
			        }

                    // Built here because it needs the views and details just bound; it shares this
                    // callback and, through it, the host.
                    AppointmentStatusCallback apptStatusCallback = new AppointmentStatusCallback(this,toDocName,referralDetails,apptDate,refToName,docNameLength);
                    CommonUtilities.dispatch(68048, host.getBaseContext(),(String) ReferralsDetailActivity.accessProviderId(140256,this.host),apptStatusCallback);
	        	 } else {
			    	    ((TextView) this.host.findViewById(R.id.txtVisits)).setText(this.host.getResourceText(R.string.general_na));
			    	    ((TextView) this.host.findViewById(R.id.txtAuthorizationId)).setText(this.host.getResourceText(R.string.general_na));
					    ((TextView) this.host.findViewById(R.id.txtReferenceFromName)).setText(this.host.getResourceText(R.string.records_referrals_name_not_available));
					    ((TextView) this.host.findViewById(R.id.txtFromFacilityName)).setText(this.host.getResourceText(R.string.records_referrals_facility_not_available));
					    ((TextView) this.host.findViewById(R.id.txtFromTel)).setText(this.host.getResourceText(R.string.general_na));
					    ((TextView) this.host.findViewById(R.id.txtFromFacilityAddress)).setText(this.host.getResourceText(R.string.general_address_not_available));
		        	 }
		            break;
            }
		    case 213: {
                // Error Callback
                String errorCode = (String)params[0];

                // Error branch: hide the scrolling content and show the no-data label with the
                // no-referral-details text.
                this.host.findViewById(R.id.scrollMain).setVisibility(View.GONE);
                ((TextView)this.host.findViewById(R.id.tvLblNoDataPublished)).setText(this.host.getResourceText(R.string.records_referrals_no_referral_details));
                this.host.findViewById(R.id.tvLblNoDataPublished).setVisibility(View.VISIBLE);

                // A null code is only logged through CrashHandler with the fetch-error text. A
                // non-null code is turned into a dialog by DialogFactory and shown through
                // CommonUtilities.
                if(errorCode == null){
                    String tmpErrorStr = this.host.getResourceText(R.string.records_error_fetching_referral_detail);
                    CrashHandler.logMessage(PayloadUtil.decodeTextAlt("", (short)(KeySupplier.key() ^ 0xfffffe7b)), tmpErrorStr);
                } else{
                    Dialog dialog = (Dialog) DialogFactory.createDialog(172131, errorCode, this.host);
                    CommonUtilities.dispatch(8517, this.host, dialog);
                }
	        	 break;
                }
            }
        return null;
    }
    /**
     * Each wrapper passes a fixed action number, which is reduced the same way as in dispatch.
     */
    @Override
    public void report(String params) {
        bindReferralDetails(208463, params);
    }

    @Override
    public Object dispatch(int action, Object... params) {
        return bindReferralDetails(action, params);
    }

    @Override
    public void handle(Object params) {
        bindReferralDetails(100366, params);
    }
}
