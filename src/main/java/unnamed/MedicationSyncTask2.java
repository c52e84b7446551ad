/*
 * Runs a background sync that loads medication lists for a set of portal users into the local
 * HealowDatabase and then tells a Dispatcher19 callback how it went. Every operation goes through
 * dispatch, which turns an integer id into a case number. The lifecycle overrides at the end also
 * forward to dispatch. The main sync pass walks the users and hands each user whose portal
 * settings show a menu entry to a nested dispatch call. It then optionally fetches one shared list
 * keyed by the first user's healow id. Fetch cases return an empty list instead of null, and the
 * finishing cases clear the held dialog, context, users, store and callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.pojo.medications.MedicationListResponse;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.WebServiceCaller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import crypt.BaseKey;
import crypt.CharCodec;
import crypt.CodePointCursor;
import crypt.DualKeyDecoder;
import crypt.KeyTable;
import crypt.MixKey;
import crypt.OffsetKey;
import crypt.PairKeyDecoder;
import crypt.SaltKey;
import crypt.SeedDecoder;
import crypt.ShiftKey;
import crypt.ShortKeyDecoder;
import crypt.SingleKeyDecoder;
import crypt.StepKey;
import crypt.XorKey;

public class MedicationSyncTask2 extends TaskBase {

	/**
	 * Tag passed to every error report made by this task.
	 */
	public static String TAG = SingleKeyDecoder.decode("", (short) (BaseKey.get() ^ 0xffffd743));
	/**
	 * Raw list of LocalPortalUser entries. Null entries are skipped during sync, and the field is
	 * nulled when the task finishes or is cancelled.
	 */
	public List users;
	public Dialog progressDialog;
	public Context context;
	public HealowDatabase dataStore;
	/**
	 * When true, the main sync also fetches the list for the first user's healow id after the
	 * per-user pass.
	 */
	public final boolean healowSync;
	public Dispatcher19 callback;
	/**
	 * Holds the last response whose status was 401. When finishing, it is passed with the Activity
	 * to a WebServiceCaller check, and a true result drops the callback without calling it.
	 */
	public TaggedValue errorResponse;

	public MedicationSyncTask2(List portalUsers, Dispatcher19 listener, 
			Dialog progDialog,Context ctx,  boolean portalSync) {
		this.users = portalUsers;
		this.progressDialog = progDialog;
		this.callback = listener;
		this.context = ctx;
		this.healowSync = portalSync;
		// A shared store instance. Every read and write in this task goes through its dispatch
		// with an integer id.
		this.dataStore = HealowDatabase.getInstance();
	}

	@Override
	public Object dispatch(int phraseid, Object...params)
	{
		// The id is reduced modulo a value derived from BaseKey, and the remainder picks the case.
		// Ids with no matching case go to TaskBase.dispatch with the reduced key, not the original
		// id.
		int key = phraseid % (0x711ae01c ^ BaseKey.get());

		Object result = null;
		switch(key)
		{
		case 1:
		{
			// synchronizes the medications of every portal user
			boolean success = false;
			try
			{
				// A missing context or user list skips the whole sync but still reports success,
				// because success is set after this block.
				if(context!=null && users!=null)
				{
					final HealowApplication app = HealowApplication.getInstance();

					Iterator iterator = users.iterator();
					while (iterator.hasNext()) {

						LocalPortalUser user = (LocalPortalUser) iterator.next();

						// Cancellation is checked before each user, so a cancelled task stops here
						// and reports false.
						if(isCancelled())
						{
							return Boolean.FALSE;
						}

						if(user==null)
						{
							continue;
						}

						int portalApUId = user.getPortalApuId();

						// Registers the user's access token under their portal id in an
						// application-wide map before any request is made for that user.
						app.getActivityRefs().put(portalApUId, user.getAccessToken());

						//Query settings 
						PortalSettings settings = (PortalSettings)this.dataStore
							.dispatch(172264, portalApUId);

						// A user with no stored settings goes straight to the fallback store call
						// at the end of the loop body.
						if(settings!=null)
						{
							// Builds the menu key by subtracting, from each code point, the key
							// table entry xor (index times step plus seed).
							short menuSeed = (short) (MixKey.get() ^ 0xffffbcb5);
							short menuStep = (short) (MixKey.get() ^ 0xffffbf95);
							int[] menuCodes = new int["".length()];
							CodePointCursor menuCursor = new CodePointCursor("");
							int menuLength = 0;
							while (menuCursor.hasNext()) {
								int codePoint = menuCursor.next();
								CharCodec codec = CharCodec.of(codePoint);
								int code = codec.toCode(codePoint);
								short[] table = KeyTable.values;
								menuCodes[menuLength] = codec.fromCode(code - (table[menuLength % table.length] ^ menuLength * menuStep + menuSeed));
								menuLength++;
							}
							String menuKey = new String(menuCodes, 0, menuLength);

							boolean menuVisible = settings.isMenuSettingsVisible(menuKey);
							// If the first key is not visible, a second key is tried, and either
							// one being visible is enough.
							if(!menuVisible)
							{
								short altSeed = (short) (ShiftKey.get() ^ 0x1b03);
								int[] altCodes = new int["".length()];
								CodePointCursor altCursor = new CodePointCursor("");
								int altLength = 0;
								while (altCursor.hasNext()) {
									int codePoint = altCursor.next();
									CharCodec codec = CharCodec.of(codePoint);
									// Each code point of the second key is shifted back by twice
									// the seed plus its index.
									altCodes[altLength] = codec.fromCode(codec.toCode(codePoint) - (altSeed + altSeed + altLength));
									altLength++;
								}
								String altMenuKey = new String(altCodes, 0, altLength);
								menuVisible = settings.isMenuSettingsVisible(altMenuKey);
							}

							if(menuVisible)
							{
								//cancel check
								if(isCancelled())
								{
									return Boolean.FALSE;
								}
								// A visible user is synced by a nested dispatch call and skips the
								// fallback store call below.
								dispatch(7, user);
								continue;
							}
						}

						(this.dataStore).dispatch(29874, user.getHealowUid(), user.getPortalApuId(), user.getPortalUid());
					}

					// The shared healow sync runs once after the loop and uses only the first list
					// entry. An empty list skips it.
					if(healowSync && !users.isEmpty())
					{
						//cancel check
						if(isCancelled())
						{
							return Boolean.FALSE;
						}

						LocalPortalUser firstUser = (LocalPortalUser) users.get(0);
						if(firstUser!=null)
						{
							int healowUid = firstUser.getHealowUid();

							//Medications
							StringBuilder medQueryUrl = new StringBuilder().append(Global.getApiBaseUrl());

							short pathSeed = (short) (MixKey.get() ^ 0xffff9ca3);
							int[] pathCodes = new int["".length()];
							CodePointCursor pathCursor = new CodePointCursor("");
							int pathLength = 0;
							while (pathCursor.hasNext()) {
								int codePoint = pathCursor.next();
								CharCodec codec = CharCodec.of(codePoint);
								int code = codec.toCode(codePoint);
								short[] table = KeyTable.values;
								// Each code point of the path segment is reduced by the key table
								// entry xor (seed plus index).
								pathCodes[pathLength] = codec.fromCode(code - (table[pathLength % table.length] ^ pathSeed + pathLength));
								pathLength++;
							}
							String pathSegment = new String(pathCodes, 0, pathLength);

							medQueryUrl.append(pathSegment).append(healowUid);
							String pathSuffix = ShortKeyDecoder.decode("", (short) (BaseKey.get() ^ 0xffffd4d1));

							// The URL is the API base URL, the path segment, the healow id and
							// then the suffix. The result is iterated directly, so this call must
							// return a list.
							List<Medication>  meds = (List<Medication>)this.dispatch(74377, 
									medQueryUrl.append(pathSuffix).toString());

							//now process and save to DB
							for(Medication med:meds)
							{
								//cancel check
								if(isCancelled())
								{
									// A cancel here skips the remaining items one at a time, but
									// the loop still runs to its end.
									continue;
								}

								// Healow-sync records carry the healow id in all three id fields,
								// matching the lookup that follows.
								med.setHealowUid(healowUid);
								med.setPortalUid(healowUid);
								med.setPortalApUid(healowUid);

								//check if exist
								Medication result2 = (Medication)this.dataStore
									.dispatch(161583, med.getGuid(),
										healowUid,
										healowUid, 
										healowUid);

								// A record not found by guid is inserted with no alert and marked
								// as patient-entered.
								if(result2==null)
								{
									//add
									med.setMedicationAlert(false);
									med.setPatient_entered(true);
									this.dataStore.dispatch(210486,med);
									continue;
								}

								//update
								result2.releaseMemory();
								//for healow sync, patient entered value is always set
								med.setMedicationAlert(false);
								// An existing record is updated the same way, with the alert
								// cleared and patient-entered set on the incoming item.
								med.setPatient_entered(true);
								this.dataStore
								.dispatch(159387,result2, med);
							}
						}
					}
				}
				// Reached only when no RuntimeException was thrown. Cancellation returns false
				// earlier instead.
				success = true;
			}catch(RuntimeException e)
			{
				// The error message is built by adding (index times step) xor seed to each code
				// point.
				short errorSeed = (short) (OffsetKey.get() ^ 0xffffb948);
				short errorStep = (short) (OffsetKey.get() ^ 0xfffff075);
				int[] errorCodes = new int["".length()];
				CodePointCursor errorCursor = new CodePointCursor("");
				int errorLength = 0;
				while (errorCursor.hasNext()) {
					int codePoint = errorCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					errorCodes[errorLength] = codec.fromCode((errorLength * errorStep ^ errorSeed) + codec.toCode(codePoint));
					errorLength++;
				}
				// The failure is reported and success stays false.
				CommonUtilities.reportError(e, true, TAG, 
						new String(errorCodes, 0, errorLength));
			}

			result = success;
			break;
		}
		case 2:
		{
			// loads the medication list from the given url
			String finalurl = (String) params[0];
			
			// Returns the fetched list, or a new empty list on cancel, error, missing response or
			// null payload, so callers can iterate it without a null check.
			List medications = null;
			try
			{
				if(isCancelled())
				{
					return new ArrayList<>(0);
				}		
				TaggedValue response = 
					new WebServiceCaller()
					.fetch(finalurl, 
						null, 
						MedicationListResponse.class);
				if(response!=null)
				{
					// A 401 response is saved for the finishing step, but its payload is still
					// read.
					if(response.statusCode==401)
					{
						errorResponse = response;
					}
					Object payload = response.payload;
					if(payload!=null)
					{
						medications = ((MedicationListResponse) payload).getResponse();
					}
				}
			}catch(RuntimeException re)
			{
				CommonUtilities.reportError(re, true, TAG, 
						re.getMessage());
			}

			if(medications==null)
			{
				medications = new ArrayList<>(0);
			}

			result = medications;
			break;
		}
		case 4:
		{
			// loads the medication list of a portal user with the given request parameters
			String url = (String) params[0];
			// Expects, in order, the URL, a map of request parameters and the LocalPortalUser.
			Map map = (Map) params[1];
			LocalPortalUser user = (LocalPortalUser) params[2];
			
			List medications = null;
			try
			{
				if(isCancelled())
				{
					return new ArrayList<>(0);
				}		
				TaggedValue response = 
					new WebServiceCaller()
					.fetchWithParams(url, 
						null, 
						map, 
						MedicationListResponse.class);
				if(response!=null)
				{
					if(response.statusCode==401)
					{
						errorResponse = response;
					}
					if(response.payload!=null)
					{
						if(((MedicationListResponse) response.payload).getStatus()!=null)
						{
							String status = ((MedicationListResponse)response.payload).getStatus();

							// The status value is built by adding seed, index and offset to each
							// code point.
							short statusSeed = (short) (ShiftKey.get() ^ 0x299e);
							short statusOffset = (short) (ShiftKey.get() ^ 0x4e9c);
							int[] statusCodes = new int["".length()];
							CodePointCursor statusCursor = new CodePointCursor("");
							int statusLength = 0;
							while (statusCursor.hasNext()) {
								int codePoint = statusCursor.next();
								CharCodec codec = CharCodec.of(codePoint);
								statusCodes[statusLength] = codec.fromCode(statusSeed + statusLength + codec.toCode(codePoint) + statusOffset);
								statusLength++;
							}
							String method = new String(statusCodes, 0, statusLength);

							// When the status matches, the store is called with the user's three
							// ids and the current time in milliseconds.
							if(status.equalsIgnoreCase(method))
							{
								(this.dataStore).dispatch(121210, user.getHealowUid(),
										user.getPortalApuId(), user.getPortalUid(), System.currentTimeMillis());
							}
						}
						// The medication list is taken whatever the status was.
						medications = ((MedicationListResponse) response.payload).getResponse();
					}
				}
			}catch(RuntimeException re)
			{
				CommonUtilities.reportError(re, true, TAG, 
						re.getMessage());
			}

			if(medications==null)
			{
				medications = new ArrayList<>(0);
			}

			result = medications;
			break;
		}
		case 5:
		{
			// releases everything once the task is cancelled
			CommonUtilities.dismissDialog(progressDialog);
			// Drops every reference so the cancelled task holds no dialog, context or store. The
			// callback is never called on this path.
			progressDialog = null;
			context = null;
			users = null;
			dataStore = null;
			callback = null;
			break;
		}
		case 6:
		{
			// finishes the task and reports the outcome to the callback
			Boolean success = (Boolean) params[0];
			CommonUtilities.dismissDialog(progressDialog);
			progressDialog = null;
			users = null;
			dataStore = null;
			// The context is used here before it is cleared below.
			CommonUtilities.dispatchStatic(93503, context);
			Context ctx = context;
			// If the WebServiceCaller check on the Activity and the saved 401 response returns
			// true, the callback is dropped without being notified.
			if(ctx instanceof Activity
					&& (Boolean) WebServiceCaller.dispatchStatic(165780, (Activity) ctx, errorResponse))
			{
				context = null;
				callback = null;
				break;
			}

			context = null;
			// A cancelled task also ends without calling the callback.
			if(isCancelled())
			{
				callback = null;
				break;
			}
			// handle is called on success and report on failure, both with null, and the callback
			// is then released.
			if(success)
			{
				callback.handle(null);
			}
			else
			{
				callback.report(null);
			}
			callback = null;
			break;
		}
		case 7:
		{
			// synchronizes the medications of a single portal user
			LocalPortalUser user = (LocalPortalUser) params[0];

			// Reads the stored last sync time for the user's three ids. A value of -1 selects the
			// path after this block, which loads the full list without a time parameter.
			long lastSyncTime = (Long) this.dataStore
					.dispatch(129729,
						user.getHealowUid(), 
						user.getPortalApuId(),
						user.getPortalUid());

			// The cleared-status value is built by shifting each code point back by seed plus
			// index.
			short clearedSeed = (short) (BaseKey.get() ^ 0xffffdf8f);
			int[] clearedCodes = new int["".length()];
			CodePointCursor clearedCursor = new CodePointCursor("");
			int clearedLength = 0;
			while (clearedCursor.hasNext()) {
				int codePoint = clearedCursor.next();
				CharCodec codec = CharCodec.of(codePoint);
				clearedCodes[clearedLength] = codec.fromCode(codec.toCode(codePoint) - (clearedSeed + clearedLength));
				clearedLength++;
			}
			String clearedStatus = new String(clearedCodes, 0, clearedLength);

			// The uid parameter name is built by shifting each code point back by seed xor index.
			short uidSeed = (short) (XorKey.get() ^ 0xffff83a5);
			int[] uidCodes = new int["".length()];
			CodePointCursor uidCursor = new CodePointCursor("");
			int uidLength = 0;
			while (uidCursor.hasNext()) {
				int codePoint = uidCursor.next();
				CharCodec codec = CharCodec.of(codePoint);
				uidCodes[uidLength] = codec.fromCode(codec.toCode(codePoint) - (uidSeed ^ uidLength));
				uidLength++;
			}
			String uidKey = new String(uidCodes, 0, uidLength);

			// This parameter name is used by both request paths, each with a different value.
			String paramKey = SeedDecoder.decode("", (short) (BaseKey.get() ^ 0xfffff49c));

			if(lastSyncTime!=-1L)
			{
				//cancel check
				if(isCancelled())
				{
					break;
				}
				String portalUrl = user.getPortalUrl();
				int tempHealowUid = user.getHealowUid();
				int tempPid = user.getPortalApuId();
				int tempuid = user.getPortalUid();
				String portalMedQueryUrl = portalUrl + 
				Global.getAppServlet() ;

				// Request parameters hold a value under paramKey, the portal uid, the last sync
				// time and the access token.
				Map keys = new HashMap<>(3);

				short valueSeed = (short) (StepKey.get() ^ 0x1410);
				int[] valueCodes = new int["".length()];
				CodePointCursor valueCursor = new CodePointCursor("");
				int valueLength = 0;
				while (valueCursor.hasNext()) {
					int codePoint = valueCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					valueCodes[valueLength] = codec.fromCode(valueSeed + valueLength + codec.toCode(codePoint));
					valueLength++;
				}
				keys.put(paramKey, new String(valueCodes, 0, valueLength));
				keys.put(uidKey, String.valueOf(tempuid));

				short timeSeed = (short) (SaltKey.get() ^ 0xffffd814);
				int[] timeCodes = new int["".length()];
				CodePointCursor timeCursor = new CodePointCursor("");
				int timeLength = 0;
				while (timeCursor.hasNext()) {
					int codePoint = timeCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					int code = codec.toCode(codePoint);
					short[] table = KeyTable.values;
					// The time parameter name is built by adding the key table entry xor (twice
					// the seed plus index) to each code point.
					timeCodes[timeLength] = codec.fromCode((table[timeLength % table.length] ^ timeSeed + timeSeed + timeLength) + code);
					timeLength++;
				}
				keys.put(new String(timeCodes, 0, timeLength), String.valueOf(lastSyncTime));
				keys.put(Global.getParamAccessToken(), user.getAccessToken());

				List<Medication>  meds = (List<Medication>)this.dispatch(174254, 
					portalMedQueryUrl, 
					keys,
					user);

				//now process and save to DB
				for(Medication med:meds)
				{
					//cancel check
					if(isCancelled())
					{
						// Cancellation here stops processing the remaining items.
						break;
					}

					med.setHealowUid(tempHealowUid);
					med.setPortalUid(tempuid);
					med.setPortalApUid(tempPid);
					med.setPortalUrl(portalUrl);
					
					// The status and change value are read before the lookup and decide which
					// branch stores the item.
					String patientStatus = med.getPatient_status();
					String changeValue = med.getChange_value();

					//check if exist
					Medication result2 = (Medication)this.dataStore
						.dispatch(180711, med.getGuid(),
							tempHealowUid,
							tempPid, 
							tempuid);

					//matching
					if(PairKeyDecoder.decode("", (short) (SaltKey.get() ^ 0xffffb823),
							(short) (SaltKey.get() ^ 0xffffb400)).equalsIgnoreCase(patientStatus))
					{
						// An item whose status matches the first value raises an alert only if its
						// change value matches one of three values. Otherwise it is neither
						// inserted nor updated.
						short changeSeed = (short) (SaltKey.get() ^ 0xffffae48);
						short changeOffset = (short) (SaltKey.get() ^ 0xfffffe1f);
						int[] changeCodes = new int["".length()];
						CodePointCursor changeCursor = new CodePointCursor("");
						int changeLength = 0;
						while (changeCursor.hasNext()) {
							int codePoint = changeCursor.next();
							CharCodec codec = CharCodec.of(codePoint);
							// This value is built by subtracting seed plus index, and then the
							// offset, from each code point.
							changeCodes[changeLength] = codec.fromCode(codec.toCode(codePoint) - (changeSeed + changeLength) - changeOffset);
							changeLength++;
						}

						boolean alertChange = new String(changeCodes, 0, changeLength).equalsIgnoreCase(changeValue)
								|| DualKeyDecoder.decode("", (short) (MixKey.get() ^ 0xffffb381),
										(short) (MixKey.get() ^ 0xffff813c)).equalsIgnoreCase(changeValue);
						if(!alertChange)
						{
							short otherSeed = (short) (MixKey.get() ^ 0xffffcd4c);
							short otherStep = (short) (MixKey.get() ^ 0xffff9f7a);
							int[] otherCodes = new int["".length()];
							CodePointCursor otherCursor = new CodePointCursor("");
							int otherLength = 0;
							while (otherCursor.hasNext()) {
								int codePoint = otherCursor.next();
								CharCodec codec = CharCodec.of(codePoint);
								// This value is built by subtracting (index times step) xor seed
								// from each code point.
								otherCodes[otherLength] = codec.fromCode(codec.toCode(codePoint) - (otherLength * otherStep ^ otherSeed));
								otherLength++;
							}
							alertChange = new String(otherCodes, 0, otherLength).equalsIgnoreCase(changeValue);
						}

						if(alertChange)
						{
							med.setMedicationAlert(true);
							if(result2==null)
							{
								this.dataStore.dispatch(170111,med);
							}
							else
							{
								// The incoming item takes the stored record's patient status
								// before the update.
								med.setPatient_status(result2.getPatient_status());
								this.dataStore
								.dispatch(197637,result2, med);
							}
						}
					}
					else
					{
						// Items with any other status clear the alert. An existing record also
						// gets its alert cleared before the update, and a match with the cleared
						// status triggers one more store call on that record.
						med.setMedicationAlert(false);
						//check if exist
						if(result2==null)
						{
							//save to DB
							this.dataStore.dispatch(99986,med);
						}
						else
						{
							//upate
							result2.setMedicationAlert(false);
							this.dataStore
							.dispatch(70137,result2, med);

							if(patientStatus.equalsIgnoreCase(clearedStatus))
							{
								this.dataStore.dispatch(36237, result2);
							}
						}
					}

					// The looked-up record is released after each item, whichever branch ran.
					if(result2!=null)
					{
						//release memory
						result2.releaseMemory();
					}
				}
				// Ends the case here, so the full-load path below runs only when there was no
				// earlier sync.
				break;
			}

			//cancel check
			if(isCancelled())
			{
				break;
			}
			// The full load sends no sync time, and it uses a different value under paramKey.
			String portalMedQueryUrl = user.getPortalUrl() + 
			Global.getAppServlet() ;
			Map keys = new HashMap<>(3);
			keys.put(paramKey, PairKeyDecoder.decodeVariant("", (short) (BaseKey.get() ^ 0xffffdea9),
					(short) (BaseKey.get() ^ 0xffffeaeb)));
			keys.put(uidKey, String.valueOf(user.getPortalUid()));
			keys.put(Global.getParamAccessToken(), user.getAccessToken());
			List meds = (List)this.dispatch(87129, 
				portalMedQueryUrl, 
				keys,
				user);

			//now process and save to DB
			String tempPortalUrl = user.getPortalUrl();
			// Each item gets an alert unless its status matches the decoded value or the cleared
			// status. It is then inserted or updated by its guid and the user's ids.
			for(Medication med:(List<Medication>) meds)
			{
				med.setHealowUid(user.getHealowUid());
				med.setPortalUid(user.getPortalUid());
				med.setPortalApUid(user.getPortalApuId());
				med.setPortalUrl(tempPortalUrl);
				
				String patientStatus = med.getPatient_status();

				short statusSeed = (short) (SaltKey.get() ^ 0xffffd06c);
				int[] statusCodes = new int["".length()];
				CodePointCursor statusCursor = new CodePointCursor("");
				int statusLength = 0;
				while (statusCursor.hasNext()) {
					int codePoint = statusCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					statusCodes[statusLength] = codec.fromCode(codec.toCode(codePoint) - (statusSeed + statusSeed + statusSeed + statusLength));
					statusLength++;
				}

				if(!new String(statusCodes, 0, statusLength).equalsIgnoreCase(patientStatus)
						&& !clearedStatus.equalsIgnoreCase(patientStatus))
				{
					med.setMedicationAlert(true);
				}
				else
				{
					med.setMedicationAlert(false);
				}

				//check if exist
				Medication result2 = (Medication)this.dataStore
						.dispatch(34083, med.getGuid(),
								user.getHealowUid(),
								user.getPortalApuId(), 
								user.getPortalUid());

				if(result2==null)
				{
					//save to DB
					(this.dataStore).dispatch(187111,med);
				}
				else
				{
					//upate
					(this.dataStore)
					.dispatch(144512,result2, med);
				}
				// Each item is released after its store call.
				med.releaseMemory();
			}
			break;
		}
		case 10:
			// Expects params[0] to be the Object array passed in by doInBackground, cast to
			// Void[]. The forwarded call's boolean result is returned.
			result = (Boolean) dispatch(157251, new Object[]{(Void[]) (Object[]) params[0]});
			break;
		case 12:
			// Forwards the boolean outcome under another id and discards the result.
			dispatch(46755, (Boolean) (Object) params[0]);
			break;
		case 13:
			dispatch(123256, (Boolean) (Object) params[0]);
			break;
		case 14:
		{
			// shows the progress dialog
			Context ctx = context;
			// Only an Activity context can show the dialog, so any other context skips it.
			if(ctx instanceof Activity)
			{
				CommonUtilities.showDialog((Activity) ctx, progressDialog);
			}
			break;
		}
		default:
			return super.dispatch(key, params);
		}
		return result;
	}

	@Override
	public Object doInBackground(Object[] s) {
		// Wraps the argument array in a one-element array so that it arrives as a single
		// parameter.
		return (Object) dispatch(65885, new Object[]{s});
	}
	@Override
	public void onCancelled(Object s) {
		dispatch(82887,s);
	}      
	@Override
	public void onPostExecute(Object s) {
		dispatch(55263,s);
	}
	@Override
	public void onPreExecute() {
		// Like the other lifecycle hooks, this only forwards to dispatch under its own id.
		dispatch(180639);
	}
}
