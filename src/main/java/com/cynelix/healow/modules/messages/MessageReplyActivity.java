/*
 * Lets the signed-in portal user write a reply to an existing message and send it to the portal
 * server. onCreate reads the original sender, subject, time and body from the launching Intent,
 * shows the quoted original in a WebView, and, when portal settings enable routing, shows facility
 * and provider pickers instead of the plain recipient row. onClick starts the recipient, facility
 * and provider search screens with request codes 1000, 1005 and 1004, and onActivityResult stores
 * what they return in the id fields. The send action checks those fields and the subject, then
 * builds a RequestParams and runs a RequestTask. The task reports back through report, handle and
 * dispatch, which all funnel into perform.
 */
package com.cynelix.healow.modules.messages;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.settings.MessageDefault;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.IntegrityScanner;
import app.reflect.KeyDecoder;
import app.reflect.KeyProviderWQ;
import app.reflect.KeyProviderXk;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.Seeds;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.TagDecoder;

import unnamed.CrashHandler;
import unnamed.Dispatcher19;
import unnamed.DialogFactory;
import unnamed.StorageHelper;
import unnamed.PortalMenuVisibility;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.HealowDatabase;
import unnamed.TextUtils2;

/**
 * Serves as its own click listener and as the callback for the RequestTask it starts, so every
 * picker, clear icon and send click and every server reply arrives at one of this object's
 * methods.
 */
public class MessageReplyActivity extends CustomNewTitleActivity implements Dispatcher19 {

	/**
	 * Log tag handed to CrashHandler.logMessage when perform sees the first result string it
	 * checks for; it is built once, in the static initializer below.
	 */
	public static String logTag = "";

	static {
		logTag = TagDecoder.decode("", (short) (SeedTable.nextPosition() ^ 0xffffdbc2));
	}

	/**
	 * Subject field; its SubjectTextWatcher warns about length while the user types, and its text
	 * is read again at send time.
	 */
	public EditText subjectEdit;

	public EditText bodyEdit;

	/**
	 * Header line plus quoted original body, built in onCreate; the send action transforms it and
	 * appends it after the user's own text.
	 */
	public String quotedBody;

	public TextView toView;

	/**
	 * Recipient id sent when no default staff id applies. It starts as the Intent's int extra as
	 * text, so a missing extra gives "-1", and is replaced by the string a recipient pick returns.
	 */
	public String replyToId;

	public TextView facilityText;

	/**
	 * Chosen facility id; null means nothing chosen, and the send action fills it with defaultId
	 * when it is still null.
	 */
	public String facilityId;

	public TextView providerText;

	/**
	 * Chosen provider id, with the same null rule as facilityId.
	 */
	public String providerId;

	/**
	 * Boxed flags copied from PortalSettings in onCreate; they stay null when no settings were
	 * loaded, which is why uses in onCreate and on send sit behind the settingsPending check.
	 */
	public Boolean routingEnabled, providerRouting, facilityRouting;

	/**
	 * Clear icons next to the provider and facility pickers; they switch between a dropdown notch
	 * and a close icon as a value is cleared or chosen.
	 */
	public ImageView providerClear, facilityClear;

	/**
	 * Set in onCreate only when the query call returns true; on send, a non-blank staff id in it
	 * replaces replyToId.
	 */
	public MessageDefault messageDefault;

	/**
	 * Index last returned by the recipient picker, -1 before any pick; it is passed back to that
	 * picker each time it opens.
	 */
	public int toIndex = -1;

	public int savedIndex = -1;

	public int savedPosition = -1;

	/**
	 * True until onCreate finds PortalSettings for the current user; while true, routing views
	 * stay hidden and routing checks on send are skipped.
	 */
	public boolean settingsPending = true;

	/**
	 * Sets labels and the send icon, then reads the reply data from the Intent. It loads routing
	 * flags from the portal database, shows the routing pickers that apply, and builds the quoted
	 * header and body. Last, it renders the original message and puts focus in the body field.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_reply_activity);

		TextView tvLblTo = (TextView) findViewById(R.id.tvLblTo);
		TextView lblFacilityRouting = (TextView) findViewById(R.id.lblFacilityRouting);
		TextView lblProviderFacilityRouting = (TextView) findViewById(R.id.lblProviderFacilityRouting);
		TextView lblProviderRouting = (TextView) findViewById(R.id.lblProviderRouting);
		TextView lblFacilityProviderRouting = (TextView) findViewById(R.id.lblFacilityProviderRouting);

		TextView tvLblSubject = (TextView) findViewById(R.id.tvLblSubject);

		tvLblTo.setText(resolveText(R.string.general_to));
		lblFacilityRouting.setText(resolveText(R.string.general_facility));
		lblProviderFacilityRouting
				.setText(resolveText(R.string.general_provider));
		lblProviderRouting.setText(resolveText(R.string.general_provider));
		lblFacilityProviderRouting
				.setText(resolveText(R.string.general_facility));

		tvLblSubject.setText(resolveText(R.string.general_subject));

		hideRightAction();
		setTitle(resolveText(R.string.general_message_reply));
		// Registers this activity as the right icon's listener; the send branch of onClick matches
		// R.id.right_action.
		setRightIcon(R.drawable.send_icon_white, this);
		Intent intent = getIntent();

		// to
		toView = (TextView) findViewById(R.id.select_to);
		// Each loop like this one walks a CharCursor, picks a Codec2 for each character and
		// decodes it with a seed mixed with the position, then joins the first length characters
		// into an Intent extra name.
		short seed1 = (short) (Seeds.seedInt() ^ 0x42d);
		int[] chars1 = new int["".length()];
		CharCursor cursor1 = new CharCursor("");
		int length1 = 0;
		while (cursor1.hasMore()) {
			int ch1 = cursor1.nextChar();
			Codec2 decoder1 = Codec2.select(ch1);
			chars1[length1] = decoder1.decode((seed1 ^ length1) + decoder1.offset(ch1));
			length1++;
		}
		String fromName = intent.getStringExtra(new String(chars1, 0, length1));
		// fromName is also reused below in the quoted header and in the header text view.
		toView.setText(CommonUtilities.toSpanned(fromName));

		short seed2 = (short) (KeyProviderWQ.currentKey() ^ 0xffffbcb8);
		short step2 = (short) (KeyProviderWQ.currentKey() ^ 0xffffd666);
		int[] chars2 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int length2 = 0;
		while (cursor2.hasMore()) {
			int ch2 = cursor2.nextChar();
			Codec2 decoder2 = Codec2.select(ch2);
			int offset2 = decoder2.offset(ch2);
			short[] table2 = ShortTable.table;
			chars2[length2] = decoder2.decode(offset2 - (table2[length2 % table2.length] ^ length2 * step2 + seed2));
			length2++;
		}
		// Read as an int with -1 as default and stored as text, since the send path and the
		// recipient picker treat the id as a String.
		replyToId = String.valueOf(intent.getIntExtra(new String(chars2, 0, length2), -1));

		// The result of this query decides whether messageDefault is loaded at all; if it returns
		// false, messageDefault stays null and the send path falls back to replyToId.
		if ((Boolean) PortalMenuVisibility.query(10628, this,
				IntegrityScanner
						.decodeName("", (short) (Seeds.seedInt() ^ 0x570e)))) {

			messageDefault = (MessageDefault) PortalMenuVisibility.query(
					189129,
					ReflectionHelper
							.decryptString(
									"",
									(short) (RandomSource.getSeedInt() ^ 0xffffde0e)));
		}

		// Without a signed-in user, or without stored settings for the user's portal id, the flags
		// stay null and settingsPending stays true.
		LocalPortalUser user = CommonUtilities.getPortalUser();
		if (user != null) {
			PortalSettings portalSettings = (PortalSettings) HealowDatabase
					.getInstance()
					.dispatch(
							63889,
							user.getPortalApuId());
			if (portalSettings != null) {
				routingEnabled = portalSettings.isRoutingEnabled();
				providerRouting = portalSettings.isProviderBasedRouting();
				facilityRouting = portalSettings.isFacilityBasedRouting();
				settingsPending = false;
			}
		}
		// Checking settingsPending first keeps the boxed routingEnabled from being unboxed while
		// still null.
		if (!settingsPending && this.routingEnabled) {

			short seed3 = (short) (KeyProviderXk.currentKey() ^ 0x82b);
			int[] chars3 = new int["".length()];
			CharCursor cursor3 = new CharCursor("");
			int length3 = 0;
			while (cursor3.hasMore()) {
				int ch3 = cursor3.nextChar();
				Codec2 decoder3 = Codec2.select(ch3);
				chars3[length3] = decoder3.decode(seed3 + seed3 + length3
						+ decoder3.offset(ch3));
				length3++;
			}

			// Routing views appear only when this query also returns true; otherwise the plain
			// recipient row stays visible even with routing enabled.
			if ((Boolean) PortalMenuVisibility.query(10628, this, new String(chars3, 0, length3))) {

				// Facility-first layout: facility and provider pickers and their clear icons are
				// bound to the facility-routing views.
				if (facilityRouting) {
					findViewById(R.id.facilityRouting).setVisibility(
							View.VISIBLE);
					facilityText = (TextView) findViewById(R.id.selectFacilityFacilityRouting);
					facilityClear = (ImageView) findViewById(R.id.imgclearfacilityFacilityRouting);
					facilityText.setOnClickListener(this);
					facilityClear.setOnClickListener(this);

					providerText = (TextView) findViewById(R.id.selectProviderFacilityRouting);
					providerClear = (ImageView) findViewById(R.id.imgclearproviderFacilityRouting);
					providerText.setOnClickListener(this);
					providerClear.setOnClickListener(this);
				}

				// Provider-first layout. If both flags are true, this block runs second and its
				// views replace the four fields bound above, so clicks and results then affect the
				// provider-routing views.
				if (providerRouting) {
					findViewById(R.id.providerRouting).setVisibility(
							View.VISIBLE);
					providerText = (TextView) findViewById(R.id.selectProviderProviderRouting);
					facilityClear = (ImageView) findViewById(R.id.imgclearfacilityProviderRouting);

					providerText.setOnClickListener(this);
					facilityClear.setOnClickListener(this);

					facilityText = (TextView) findViewById(R.id.selectFacilityProviderRouting);
					facilityText.setOnClickListener(this);

					providerClear = (ImageView) findViewById(R.id.imgclearproviderProviderRouting);
					providerClear.setOnClickListener(this);
				}

				// With a routing layout shown, the plain recipient row is hidden, since recipient
				// choice moves to the facility and provider pickers.
				findViewById(R.id.lltoview).setVisibility(View.GONE);
			}
		}

		// subject
		String subject = intent.getStringExtra(BinaryUtil.decodeString("",
				(short) (PcgRandom.getIntValue() ^ 0xffffd31a),
				(short) (PcgRandom.getIntValue() ^ 0xfffff01c)));
		subjectEdit = (EditText) findViewById(R.id.txtSubject);
		// The watcher is attached before setText, so a prefilled subject of 70 or more characters
		// already triggers the length warning.
		subjectEdit.addTextChangedListener(new SubjectTextWatcher());
		subjectEdit.setText(subject);

		// previous messages
		short seed4 = (short) (MersenneRandom.randomInt() ^ 0xffff994a);
		short step4 = (short) (MersenneRandom.randomInt() ^ 0xffffcfa1);
		int[] chars4 = new int["".length()];
		CharCursor cursor4 = new CharCursor("");
		int length4 = 0;
		while (cursor4.hasMore()) {
			int ch4 = cursor4.nextChar();
			Codec2 decoder4 = Codec2.select(ch4);
			chars4[length4] = decoder4.decode(seed4 + length4 + decoder4.offset(ch4) + step4);
			length4++;
		}
		String time = intent.getStringExtra(new String(chars4, 0, length4));

		short seed5 = (short) (SeedMixer.newSeed() ^ 0xffffe2df);
		int[] chars5 = new int["".length()];
		CharCursor cursor5 = new CharCursor("");
		int length5 = 0;
		while (cursor5.hasMore()) {
			int ch5 = cursor5.nextChar();
			Codec2 decoder5 = Codec2.select(ch5);
			chars5[length5] = decoder5.decode(decoder5.offset(ch5) - (seed5 + length5));
			length5++;
		}
		String previousBody = intent.getStringExtra(new String(chars5, 0, length5));
		// Without a previous body, an empty string is quoted; with one, it is converted to Spanned
		// first.
		Object quotedText = previousBody != null ? CommonUtilities.toSpanned(previousBody) : "";

		// Header order is the "on" label, separator, time, the at text, sender name, separator,
		// the "wrote" label, separator, then quoted text.
		StringBuilder header = new StringBuilder()
				.append(resolveText(R.string.general_on));
		String separator = BinaryUtils.decodeString("",
				(short) (SeedMixer.newSeed() ^ 0xffff8f02));
		header.append(separator).append(time);

		short seed6 = (short) (SeedTable.nextPosition() ^ 0xffffcba6);
		int[] chars6 = new int["".length()];
		CharCursor cursor6 = new CharCursor("");
		int length6 = 0;
		while (cursor6.hasMore()) {
			int ch6 = cursor6.nextChar();
			Codec2 decoder6 = Codec2.select(ch6);
			chars6[length6] = decoder6.decode(seed6 + seed6 + seed6 + length6
					+ decoder6.offset(ch6));
			length6++;
		}
		String at = new String(chars6, 0, length6);

		// Appending the Spanned through StringBuilder.append(Object) keeps only its characters, so
		// quotedBody holds plain text while the WebView below gets the raw previous body.
		quotedBody = header.append(at).append(fromName)
				.append(separator).append(resolveText(R.string.records_message_wrote))
				.append(separator)
				.append(quotedText).toString();

		TextView txtPreviousMessageBodyHeader = (TextView) findViewById(R.id.txtPreviousMessageBodyHeader);
		// Same header as quotedBody without the trailing separator and quoted text.
		txtPreviousMessageBodyHeader.setText(resolveText(R.string.general_on)
				+ separator + time + at + fromName
				+ separator
				+ resolveText(R.string.records_message_wrote));

		WebView txtPreviousMessageBody = (WebView) findViewById(R.id.txtPreviousMessageBody);
		// Prepares the WebView before content is loaded into it.
		CommonUtilities.dispatch(23388, txtPreviousMessageBody,
				null, true);
		// The HTML page is a prefix, the raw previous body, then a suffix from the loop below.
		StringBuilder htmlBuilder = new StringBuilder()
				.append(PayloadUtil.decodeTextAlt("",
						(short) (SeedTable.nextPosition() ^ 0xffffe8d1)))
				.append(previousBody);

		short seed7 = (short) (Seeds.seedInt() ^ 0x33d5);
		int[] chars7 = new int["".length()];
		CharCursor cursor7 = new CharCursor("");
		int length7 = 0;
		while (cursor7.hasMore()) {
			int ch7 = cursor7.nextChar();
			Codec2 decoder7 = Codec2.select(ch7);
			int offset7 = decoder7.offset(ch7);
			short[] table7 = ShortTable.table;
			chars7[length7] = decoder7.decode((table7[length7 % table7.length] ^ seed7 + seed7 + length7) + offset7);
			length7++;
		}
		String htmlMsg = htmlBuilder.append(new String(chars7, 0, length7)).toString();

		short seed8 = (short) (RandomSource.getSeedInt() ^ 0xffffbfe5);
		short step8 = (short) (RandomSource.getSeedInt() ^ 0xffff9612);
		int[] chars8 = new int["".length()];
		CharCursor cursor8 = new CharCursor("");
		int length8 = 0;
		while (cursor8.hasMore()) {
			int ch8 = cursor8.nextChar();
			Codec2 decoder8 = Codec2.select(ch8);
			int offset8 = decoder8.offset(ch8);
			short[] table8 = ShortTable.table;
			chars8[length8] = decoder8.decode((table8[length8 % table8.length] ^ seed8 + seed8 + length8 * step8) + offset8);
			length8++;
		}
		String mimeType = new String(chars8, 0, length8);

		// The third argument is the MIME type and the fourth the text encoding, both built above;
		// base URL and history URL are null.
		txtPreviousMessageBody.loadDataWithBaseURL(null, htmlMsg,
				mimeType,
				DeviceProbe.decodeText(
						"",
						(short) (SeedTable.nextPosition() ^ 0xfffff9c6),
						(short) (SeedTable.nextPosition() ^ 0xffffb0bf)), null);

		bodyEdit = (EditText) findViewById(R.id.txtMessageBody);
		bodyEdit.setHint(resolveText(R.string.records_message_compose_email));
		bodyEdit.requestFocus();
		// Cursor goes to the start of the empty body field, so the reply is typed above the quoted
		// text.
		bodyEdit.setSelection(0);

	}

	/**
	 * Handles the recipient and routing selectors, the clear icons and the
	 * send action.
	 * 
	 * @param v
	 *            the clicked view
	 */
	@Override
	public void onClick(View v) {
		int number = v.getId();

		// Opens the recipient picker with the last chosen index; its result returns to
		// onActivityResult under request code 1000.
		if (number == R.id.select_to) {

			Intent intent = new Intent(MessageReplyActivity.this,
					SelectToMessageActivity.class);
			short seed1 = (short) (RandomSource.getSeedInt() ^ 0xffffd026);
			short step1 = (short) (RandomSource.getSeedInt() ^ 0xfffff209);
			int[] chars1 = new int["".length()];
			CharCursor cursor1 = new CharCursor("");
			int length1 = 0;
			while (cursor1.hasMore()) {
				int ch1 = cursor1.nextChar();
				Codec2 decoder1 = Codec2.select(ch1);
				chars1[length1] = decoder1.decode(decoder1.offset(ch1) - (length1 * step1 ^ seed1));
				length1++;
			}
			intent.putExtra(new String(chars1, 0, length1), toIndex);
			try {
				// Any exception from this check is discarded, so startActivityForResult still
				// runs; the same pattern guards the facility and provider searches.
				LibraryGuard.check();
			} catch (Exception exception) {
			}
			startActivityForResult(intent, 1000);

		} else if (number == R.id.imgclearfacilityFacilityRouting
				|| number == R.id.imgclearfacilityProviderRouting) {

			facilityId = null;
			facilityText.setText(null);
			facilityClear
					.setImageDrawable(StorageHelper.getDrawable2(this, R.drawable.dropdown_notch));

			if (facilityRouting) {
				providerId = null;
				providerText.setText(null);
				providerClear.setImageDrawable(StorageHelper
						.getDrawable2(this, R.drawable.dropdown_notch));
			}

		} else if (number == R.id.imgclearproviderFacilityRouting
				|| number == R.id.imgclearproviderProviderRouting) {
			providerId = null;
			providerText.setText(null);
			providerClear
					.setImageDrawable(StorageHelper.getDrawable2(this, R.drawable.dropdown_notch));

			if (providerRouting) {
				facilityId = null;
				facilityText.setText("");
				facilityClear
						.setImageDrawable(StorageHelper.getDrawable2(this, R.drawable.dropdown_notch));
			}

		} else {
			// providerIdKey and searchTypeKey are built before the branch split, because both
			// searches and the send request use them.
			String providerIdKey = CryptoUtils.decodeShift("",
					(short) (KeyProviderXk.currentKey() ^ 0x63cb),
					(short) (KeyProviderXk.currentKey() ^ 0x17cf));
			String searchTypeKey = KeyDecoder.decode("",
					(short) (KeyProviderXk.currentKey() ^ 0x5a0f));
			short seed2 = (short) (PcgRandom.getIntValue() ^ 0xffffb773);
			int[] chars2 = new int["".length()];
			CharCursor cursor2 = new CharCursor("");
			int length2 = 0;
			while (cursor2.hasMore()) {
				int ch2 = cursor2.nextChar();
				Codec2 decoder2 = Codec2.select(ch2);
				chars2[length2] = decoder2.decode((seed2 ^ length2) + decoder2.offset(ch2));
				length2++;
			}
			// value sent when no facility or provider has been chosen
			String defaultId = new String(chars2, 0, length2);

			// Facility search. In provider-first routing a provider must be chosen first; the
			// provider id filters the search only in that mode, and in facility-first routing
			// defaultId goes out instead.
			if (number == R.id.selectFacilityFacilityRouting
					|| number == R.id.selectFacilityProviderRouting) {
				if (!facilityRouting && providerId == null) {
					CommonUtilities.dispatch(
							150900,
							MessageReplyActivity.this,
							R.string.general_please_first_select_provider);
					return;
				}
				// Example: providerRouting true, facilityRouting false and providerId "12" send
				// "12"; with facilityRouting true, defaultId is sent even if a provider is set.
				String providerValue = providerId != null && !facilityRouting ? providerId : defaultId;

				Intent intent = new Intent(MessageReplyActivity.this,
						FacilitySearchActivity.class);
				intent.putExtra(searchTypeKey, CryptoUtils.decodeShift("",
						(short) (RandomSource.getSeedInt() ^ 0xffffd601),
						(short) (RandomSource.getSeedInt() ^ 0xffffe7d4)));
				intent.putExtra(providerIdKey, providerValue);
				String providerName = providerText.getText().toString();
				intent.putExtra(KeyDecoder.decode("",
						(short) (RandomSource.getSeedInt() ^ 0xffffac70)),
						providerName);
				try {
					LibraryGuard.check();
				} catch (Exception exception) {
				}
				// Result returns under request code 1005, where facilityId and the facility label
				// are filled in.
				startActivityForResult(intent, 1005);

			} else {
				short seed3 = (short) (PcgRandom.getIntValue() ^ 0xffffd4ad);
				short step3 = (short) (PcgRandom.getIntValue() ^ 0xffff8169);
				int[] chars3 = new int["".length()];
				CharCursor cursor3 = new CharCursor("");
				int length3 = 0;
				while (cursor3.hasMore()) {
					int ch3 = cursor3.nextChar();
					Codec2 decoder3 = Codec2.select(ch3);
					int offset3 = decoder3.offset(ch3);
					short[] table3 = ShortTable.table;
					chars3[length3] = decoder3.decode(offset3 - (table3[length3 % table3.length] ^ length3 * step3 + seed3));
					length3++;
				}
				// Built here because both the provider search and the send request put the
				// facility id under this key.
				String facilityIdKey = new String(chars3, 0, length3);

				if (number == R.id.selectProviderFacilityRouting
						|| number == R.id.selectProviderProviderRouting) {
					// Provider search mirrors the facility search: in facility-first routing a
					// facility must be chosen first, and only then does its id replace defaultId
					// as the filter.
					if (!providerRouting && facilityId == null) {

						CommonUtilities.dispatch(
								150900,
								MessageReplyActivity.this,
								R.string.general_please_first_select_facility);
						return;
					}

					if (facilityId != null && !providerRouting) {
						// Overwrites only this local defaultId for the provider search; the send
						// branch computes its own.
						defaultId = facilityId;
					}

					Intent intent = new Intent(MessageReplyActivity.this,
							ProviderSearchActivity.class);
					short seed4 = (short) (RandomSource.getSeedInt() ^ 0xffffdeb7);
					short step4 = (short) (RandomSource.getSeedInt() ^ 0xffffa508);
					int[] chars4 = new int["".length()];
					CharCursor cursor4 = new CharCursor("");
					int length4 = 0;
					while (cursor4.hasMore()) {
						int ch4 = cursor4.nextChar();
						Codec2 decoder4 = Codec2.select(ch4);
						chars4[length4] = decoder4.decode(decoder4.offset(ch4) - (seed4 + length4) + step4);
						length4++;
					}
					intent.putExtra(searchTypeKey, new String(chars4, 0, length4));
					intent.putExtra(facilityIdKey, defaultId);
					String facilityName = facilityText.getText().toString();
					short seed5 = (short) (SeedTable.nextPosition() ^ 0xffffa504);
					short step5 = (short) (SeedTable.nextPosition() ^ 0xffff8871);
					int[] chars5 = new int["".length()];
					CharCursor cursor5 = new CharCursor("");
					int length5 = 0;
					while (cursor5.hasMore()) {
						int ch5 = cursor5.nextChar();
						Codec2 decoder5 = Codec2.select(ch5);
						chars5[length5] = decoder5.decode(decoder5.offset(ch5) - (length5 * step5 ^ seed5));
						length5++;
					}
					intent.putExtra(new String(chars5, 0, length5), facilityName);
					try {
						LibraryGuard.check();
					} catch (Exception exception) {
					}
					// Result returns under request code 1004, where providerId and the provider
					// label are set.
					startActivityForResult(intent, 1004);

				} else if (number == R.id.right_action) {
					boolean pending = this.settingsPending;
					String routingKey = IntegrityScanner
							.decodeName("", (short) (Seeds.seedInt() ^ 0x43f9));
					// Both routing checks need settings loaded, the matching flag and a true query
					// result; facility-first asks for the facility before the provider,
					// provider-first asks the other way round.
					if (!pending && facilityRouting && (Boolean) PortalMenuVisibility.query(10628, this, routingKey)) {
						if (facilityId == null) {

							CommonUtilities
									.showMessage(
											this,
											resolveText(R.string.records_message_please_select_facility));

							return;
						}
						if (providerId == null) {
							CommonUtilities
									.showMessage(
											this,
											resolveText(R.string.records_message_please_select_provider));

							return;
						}
					}
					if (!settingsPending && providerRouting && (Boolean) PortalMenuVisibility.query(10628, this, routingKey)) {
						if (providerId == null) {

							CommonUtilities
									.showMessage(
											this,
											resolveText(R.string.records_message_please_select_provider));

							return;
						}
						if (facilityId == null) {
							CommonUtilities
									.showMessage(
											this,
											resolveText(R.string.records_message_please_select_facility));

							return;
						}
					}
					String subject = subjectEdit.getText().toString();
					// If the check returns true for the trimmed subject, focus moves to the
					// subject and a prompt is shown, so a subject of spaces only is treated like
					// its trimmed text.
					if ((Boolean) TextUtils2.check(136003, subject.trim())) {
						subjectEdit.requestFocus();
						CommonUtilities.dispatch(
								150900,
								MessageReplyActivity.this,
								R.string.records_message_please_enter_subject);

						return;
					}

					// Subject, body and quotedBody each pass through the same transform call
					// before being checked and sent.
					subject = (String) CommonUtilities.dispatch(184880, subject);
					// These fallbacks write the fields, so after a failed send both ids stay at
					// defaultId instead of null, and the routing checks above no longer stop the
					// next send.
					if (facilityId == null) {
						facilityId = defaultId;
					}
					if (providerId == null) {
						providerId = defaultId;
					}

					String body = (String) CommonUtilities.dispatch(184880, bodyEdit.getText().toString());
					// quotedBody is reassigned, so each send click applies the transform again to
					// the value the previous click stored.
					quotedBody = (String) CommonUtilities.dispatch(184880, quotedBody);

					// A true result from this call on the combined subject, body and quote stops
					// the send before any request is built.
					if ((Boolean) CommonUtilities.dispatch(144583, MessageReplyActivity.this, subject
							+ body + quotedBody)) {
						return;
					}

					LocalPortalUser user = CommonUtilities.getPortalUser();

					// Without a signed-in user nothing is sent and no message appears.
					if (user != null) {
						Intent intent = getIntent();

						short seed6 = (short) (PcgRandom.getIntValue() ^ 0xffffc5c4);
						int[] chars6 = new int["".length()];
						CharCursor cursor6 = new CharCursor("");
						int length6 = 0;
						while (cursor6.hasMore()) {
							int ch6 = cursor6.nextChar();
							Codec2 decoder6 = Codec2.select(ch6);
							int offset6 = decoder6.offset(ch6);
							short[] table6 = ShortTable.table;
							chars6[length6] = decoder6.decode(offset6 - (table6[length6 % table6.length] ^ seed6 + length6));
							length6++;
						}
						// Patient and subscription ids come from the launching Intent; a missing
						// extra gives -1, which is sent as is.
						int patientId = intent.getIntExtra(new String(chars6, 0, length6), -1);

						short seed7 = (short) (PcgRandom.getIntValue() ^ 0xffffccb6);
						int[] chars7 = new int["".length()];
						CharCursor cursor7 = new CharCursor("");
						int length7 = 0;
						while (cursor7.hasMore()) {
							int ch7 = cursor7.nextChar();
							Codec2 decoder7 = Codec2.select(ch7);
							chars7[length7] = decoder7.decode(seed7 + seed7 + length7 + decoder7.offset(ch7));
							length7++;
						}
						int subscriptionId = intent.getIntExtra(new String(chars7, 0, length7), -1);

						// Request target is the user's portal URL followed by the app servlet path
						// from Global.
						String url = user.getPortalUrl()
								+ Global.getAppServlet();

						RequestParams params = new RequestParams(2, 11, url);

						short seed8 = (short) (PcgRandom.getIntValue() ^ 0xffffebdc);
						short step8 = (short) (PcgRandom.getIntValue() ^ 0xffffd6d4);
						int[] chars8 = new int["".length()];
						CharCursor cursor8 = new CharCursor("");
						int length8 = 0;
						while (cursor8.hasMore()) {
							int ch8 = cursor8.nextChar();
							Codec2 decoder8 = Codec2.select(ch8);
							chars8[length8] = decoder8.decode((length8 * step8 ^ seed8) + decoder8.offset(ch8));
							length8++;
						}
						// Each params.dispatch call adds one key and value to the request; the
						// keys come from the decoding loops and helpers around them.
						params.dispatch(189129,
								new String(chars8, 0, length8),
								user.getAccessToken());

						String sourceKey = SignatureUtils.decodeString("",
								(short) (PcgRandom.getIntValue() ^ 0xffffae9b),
								(short) (PcgRandom.getIntValue() ^ 0xffffed19));
						short seed9 = (short) (SeedTable.nextPosition() ^ 0xffff9565);
						int[] chars9 = new int["".length()];
						CharCursor cursor9 = new CharCursor("");
						int length9 = 0;
						while (cursor9.hasMore()) {
							int ch9 = cursor9.nextChar();
							Codec2 decoder9 = Codec2.select(ch9);
							chars9[length9] = decoder9.decode(decoder9.offset(ch9) - (seed9 + length9));
							length9++;
						}
						params.dispatch(91379, sourceKey, new String(chars9, 0, length9));

						short seed10 = (short) (SeedMixer.newSeed() ^ 0xfffffa58);
						int[] chars10 = new int["".length()];
						CharCursor cursor10 = new CharCursor("");
						int length10 = 0;
						while (cursor10.hasMore()) {
							int ch10 = cursor10.nextChar();
							Codec2 decoder10 = Codec2.select(ch10);
							chars10[length10] = decoder10.decode(decoder10.offset(ch10) - (seed10 ^ length10));
							length10++;
						}
						params.dispatch(27627, new String(chars10, 0, length10),
								user.getPortalUid());

						short seed11 = (short) (SeedMixer.newSeed() ^ 0xffffe103);
						int[] chars11 = new int["".length()];
						CharCursor cursor11 = new CharCursor("");
						int length11 = 0;
						while (cursor11.hasMore()) {
							int ch11 = cursor11.nextChar();
							Codec2 decoder11 = Codec2.select(ch11);
							chars11[length11] = decoder11.decode(seed11 + seed11 + seed11 + length11 + decoder11.offset(ch11));
							length11++;
						}
						params.dispatch(114752, new String(chars11, 0, length11), patientId);

						MessageDefault defaultMessage = this.messageDefault;
						short seed12 = (short) (MersenneRandom.randomInt() ^ 0xffffd07c);
						int[] chars12 = new int["".length()];
						CharCursor cursor12 = new CharCursor("");
						int length12 = 0;
						while (cursor12.hasMore()) {
							int ch12 = cursor12.nextChar();
							Codec2 decoder12 = Codec2.select(ch12);
							chars12[length12] = decoder12.decode(seed12 + length12 + decoder12.offset(ch12));
							length12++;
						}
						String staffKey = new String(chars12, 0, length12);

						// A default staff id is used only when it is non-null, not equal to ""
						// ignoring case, and different from defaultId; otherwise the reply goes to
						// replyToId.
						if (defaultMessage != null && defaultMessage.getStaffId() != null
								&& !"".equalsIgnoreCase(messageDefault.getStaffId())
								&& !defaultId.equalsIgnoreCase(messageDefault.getStaffId())) {
							params.dispatch(119004,
									staffKey,
									messageDefault.getStaffId());
						} else {
							params.dispatch(153004,
									staffKey,
									replyToId);
						}

						short seed13 = (short) (Seeds.seedInt() ^ 0x6cf8);
						int[] chars13 = new int["".length()];
						CharCursor cursor13 = new CharCursor("");
						int length13 = 0;
						while (cursor13.hasMore()) {
							int ch13 = cursor13.nextChar();
							Codec2 decoder13 = Codec2.select(ch13);
							int offset13 = decoder13.offset(ch13);
							short[] table13 = ShortTable.table;
							chars13[length13] = decoder13.decode((table13[length13 % table13.length] ^ seed13 + seed13 + length13) + offset13);
							length13++;
						}
						params.dispatch(112627, new String(chars13, 0, length13), subscriptionId);

						params.dispatch(99879, CryptoUtils.decodeXor("",
								(short) (SeedTable.nextPosition() ^ 0xffffcaba),
								(short) (SeedTable.nextPosition() ^ 0xffff86f6)), subject);

						// Server body is the user's text followed directly by the quoted original,
						// with no separator added here.
						String messageBody = body + quotedBody;

						short seed14 = (short) (SeedTable.nextPosition() ^ 0xffffb402);
						short step14 = (short) (SeedTable.nextPosition() ^ 0xffff989d);
						int[] chars14 = new int["".length()];
						CharCursor cursor14 = new CharCursor("");
						int length14 = 0;
						while (cursor14.hasMore()) {
							int ch14 = cursor14.nextChar();
							Codec2 decoder14 = Codec2.select(ch14);
							chars14[length14] = decoder14.decode(decoder14.offset(ch14) - (seed14 + length14) - step14);
							length14++;
						}
						params.dispatch(57379, new String(chars14, 0, length14), messageBody);

						// Facility and provider ids are sent under the keys also used for the two
						// search screens.
						params.dispatch(85004, facilityIdKey, facilityId);
						params.dispatch(19129, providerIdKey, providerId);

						// The task gets this activity twice, as context and as callback, plus a
						// dialog from DialogFactory; its outcome comes back through report, handle
						// or dispatch.
						new RequestTask(MessageReplyActivity.this,
								MessageReplyActivity.this, DialogFactory.create(this), params)
								.execute(new Class[] { String.class });
					}
				} else {
					// Other ids, such as title bar actions, go to the parent activity's click
					// handling.
					super.onClick(v);
				}
			}
		}
	}

	/**
	 * Receives the chosen recipient, facility or provider and shows its name.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Requests 1005 and 1004 are handled only with RESULT_OK and data, while 1000 needs only
		// data and ignores a returned index of -1.
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1000 && data != null) {
			toIndex = data.getIntExtra(BinaryUtils.decodeString("",
					(short) (KeyProviderXk.currentKey() ^ 0xff8)), -1);

			if (toIndex != -1) {
				short seed1 = (short) (SeedMixer.newSeed() ^ 0xfffffe6e);
				int[] chars1 = new int["".length()];
				CharCursor cursor1 = new CharCursor("");
				int length1 = 0;
				while (cursor1.hasMore()) {
					int ch1 = cursor1.nextChar();
					Codec2 decoder1 = Codec2.select(ch1);
					chars1[length1] = decoder1.decode(seed1 + seed1 + seed1 + length1 + decoder1.offset(ch1));
					length1++;
				}
				// Replaces the recipient id only when the picker returned a valid index; toIndex
				// is kept for the next opening of the picker.
				replyToId = data.getStringExtra(new String(chars1, 0, length1));

				short seed2 = (short) (Seeds.seedInt() ^ 0x46b4);
				int[] chars2 = new int["".length()];
				CharCursor cursor2 = new CharCursor("");
				int length2 = 0;
				while (cursor2.hasMore()) {
					int ch2 = cursor2.nextChar();
					Codec2 decoder2 = Codec2.select(ch2);
					chars2[length2] = decoder2.decode(seed2 + length2 + decoder2.offset(ch2));
					length2++;
				}
				toView.setText(data.getStringExtra(new String(chars2, 0, length2)));
			}
		}

		if (resultCode == RESULT_OK
				&& requestCode == 1005 && data != null) {
			// In facility-first routing a new facility pick drops the earlier provider, since it
			// was chosen for the old facility.
			if (facilityRouting && facilityId != null) {
				providerId = null;
				providerText.setText("");
			}
			short seed3 = (short) (RandomSource.getSeedInt() ^ 0xffffbd8b);
			int[] chars3 = new int["".length()];
			CharCursor cursor3 = new CharCursor("");
			int length3 = 0;
			while (cursor3.hasMore()) {
				int ch3 = cursor3.nextChar();
				Codec2 decoder3 = Codec2.select(ch3);
				int offset3 = decoder3.offset(ch3);
				short[] table3 = ShortTable.table;
				chars3[length3] = decoder3.decode((table3[length3 % table3.length] ^ seed3 + seed3 + length3) + offset3);
				length3++;
			}
			// A result without this extra sets facilityId to null, which the send path later turns
			// into defaultId.
			facilityId = data.getStringExtra(new String(chars3, 0, length3));
			String facilityName = data.getStringExtra(CryptoUtils.decodeXor(
					"", (short) (MersenneRandom.randomInt() ^ 0xffffb327),
					(short) (MersenneRandom.randomInt() ^ 0xffff9a52)));
			facilityText.setText(facilityName);
			// Clear icon becomes the close icon to show that a facility is set and can be cleared.
			facilityClear.setVisibility(View.VISIBLE);
			facilityClear.setImageDrawable(StorageHelper.getDrawable2(this, R.drawable.close_blue_icon));

		}
		if (resultCode == RESULT_OK
				&& requestCode == 1004 && data != null) {
			// Mirror of the facility case: in provider-first routing a new provider pick drops the
			// earlier facility.
			if (providerRouting && providerId != null) {
				facilityId = null;
				facilityText.setText("");
			}
			short seed4 = (short) (SeedTable.nextPosition() ^ 0xffff9b16);
			short step4 = (short) (SeedTable.nextPosition() ^ 0xffff886a);
			int[] chars4 = new int["".length()];
			CharCursor cursor4 = new CharCursor("");
			int length4 = 0;
			while (cursor4.hasMore()) {
				int ch4 = cursor4.nextChar();
				Codec2 decoder4 = Codec2.select(ch4);
				chars4[length4] = decoder4.decode(decoder4.offset(ch4) - (seed4 + length4) - step4);
				length4++;
			}
			providerId = data.getStringExtra(new String(chars4, 0, length4));

			short seed5 = (short) (MersenneRandom.randomInt() ^ 0xffffe8ac);
			short step5 = (short) (MersenneRandom.randomInt() ^ 0xffffd565);
			int[] chars5 = new int["".length()];
			CharCursor cursor5 = new CharCursor("");
			int length5 = 0;
			while (cursor5.hasMore()) {
				int ch5 = cursor5.nextChar();
				Codec2 decoder5 = Codec2.select(ch5);
				chars5[length5] = decoder5.decode(decoder5.offset(ch5) - (seed5 + length5) + step5);
				length5++;
			}
			providerText.setText(data.getStringExtra(new String(chars5, 0, length5)));
			// Only the provider clear icon changes here; its visibility is left as it was, unlike
			// the facility case.
			providerClear.setImageDrawable(StorageHelper.getDrawable2(this, R.drawable.close_blue_icon));

		}
	}

	/**
	 * Inner watcher, so it can call resolveText and showMessage on the enclosing activity.
	 */
	public class SubjectTextWatcher implements TextWatcher {

		/**
		 * The modulus comes from MersenneRandom at call time, so which of the three handlers runs
		 * depends on that value; any other remainder does nothing and returns null.
		 */
		public Object dispatch(int action, Object... args) {
			switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 383:
				afterTextChanged((Editable) args[0]);
				break;
			case 466:
				beforeTextChanged((CharSequence) args[0], (Integer) args[1],
						(Integer) args[2], (Integer) args[3]);
				break;
			case 1570:
				onTextChanged((CharSequence) args[0], (Integer) args[1],
						(Integer) args[2], (Integer) args[3]);
				break;
			default:
				return null;
			}
			return null;
		}

		@Override
		public void beforeTextChanged(final CharSequence s, final int start,
				final int count, final int after) {

		}

		@Override
		public void onTextChanged(final CharSequence s, final int start,
				final int before, final int count) {
		}

		/**
		 * Warns once the subject reaches the maximum length.
		 * 
		 * @param e
		 *            Editable
		 */
		@Override
		public void afterTextChanged(final Editable e) {
			// The warning appears after every edit while the length is 70 or more, not just once;
			// typing a 71st character shows it again.
			Editable editable = e;
			int maxVol = 70;
			if (editable.length() >= maxVol) {

				// Two resources joined with nothing between them form the message text.
				String format = MessageReplyActivity.this.resolveText(R.string.records_message_subject_long)
						+ ""
						+ MessageReplyActivity.this.resolveText(R.string.records_message_characters);
				CommonUtilities.showMessage(MessageReplyActivity.this, format);

			}
		}
	}

	// Routes action codes to the matching handler.
	private Object perform(int action, Object... args) {
		// Action codes are reduced with the same runtime modulus as in SubjectTextWatcher;
		// unmatched remainders go to the parent's dispatch with the reduced code, not the original
		// action.
		int code = action % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (code) {

		case 3: {
			onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
			break;
		}
		// onDestroy is called directly here, without finishing the activity.
		case 5: {
			onDestroy();
			break;
		}
		// Shows the send-failure message whatever the result string holds.
		case 213: {
			String result = (String) args[0];
			CommonUtilities.dispatch(
					150900,
					MessageReplyActivity.this,
					R.string.records_message_failed_to_send_message);

			break;
		}

		// The result string is compared with two expected values: the first logs and shows
		// failure, the second shows success, sets RESULT_OK and leaves the screen. Any other
		// string does nothing.
		case 491: {
			String result = (String) args[0];

			if (BinaryUtil.decodeString("",
					(short) (PcgRandom.getIntValue() ^ 0xffffeb8b),
					(short) (PcgRandom.getIntValue() ^ 0xffffe558)).equals(
					result)) {
				CrashHandler
						.logMessage(
								logTag,
								SignatureUtils
										.decodeString(
												"",
												(short) (SeedTable
														.nextPosition() ^ 0xffffed78),
												(short) (SeedTable
														.nextPosition() ^ 0xffffeb74)));

				CommonUtilities.dispatch(
						150900,
						MessageReplyActivity.this,
						R.string.records_message_failed_to_send_message);
			} else if (ReflectionHelper.decryptText("",
					(short) (RandomSource.getSeedInt() ^ 0xffffaab4)).equals(
					result)) {
				CommonUtilities.dispatch(
						150900,
						MessageReplyActivity.this,
						R.string.records_message_reply_sent_successfully);
				setResult(RESULT_OK);
				// onBackPressed closes the reply screen after setResult, so the caller receives
				// RESULT_OK.
				onBackPressed();
			}
			break;
		}

		// Lets a dispatched call trigger the same handling as a real click on the given view.
		case 1398: {
			onClick((View) args[0]);
			break;
		}

		default:
			return super.dispatch(code, args);
		}

		return null;
	}

	@Override
	public void onDestroy() {

		// Passes the WebView and the message container id to this call before super.onDestroy,
		// while the view tree still exists.
		WebView txtPreviousMessageBody = (WebView) findViewById(R.id.txtPreviousMessageBody);
		CommonUtilities.dispatch(
				95711,
				MessageReplyActivity.this,
				R.id.messageDetails,
				txtPreviousMessageBody);
		super.onDestroy();
	}

	@Override
	public void report(String string) {
		// Callback from the RequestTask; the fixed code goes through perform's modulus, so the
		// branch it reaches depends on the runtime value.
		perform(
				114963,
				string);
	}

	@Override
	public Object dispatch(int action, Object... args) {
		// All dispatched actions use perform's modulus and case table, falling back to the parent.
		return perform(action, args);
	}

	@Override
	public void handle(Object object0) {
		// Same as report, but with a different fixed code and an arbitrary object as argument.
		perform(
				178991,
				object0);
	}
}
