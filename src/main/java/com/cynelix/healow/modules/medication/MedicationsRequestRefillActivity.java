/*
 * Builds a refill-request screen that lists a patient's medications grouped under practice
 * headings, lets the user tick medications to refill, and passes the selections to a confirmation
 * activity. Medications are loaded per portal user taken from the launching intent, and each
 * becomes a row in RefillAdapter, whose items mix section headers and Medication rows. The field
 * medicationsByPractice is shared by the adapter, the click listener and submitRefillRequest: it
 * maps each practice name to the medications currently selected for it. Most lifecycle and click
 * work is routed through handleOperation, whose codes are reduced by a runtime key before the
 * switch picks a branch.
 */
package com.cynelix.healow.modules.medication;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.pojo.medications.MedicationListSectionItem;
import com.cynelix.healow.pojo.medications.RefillReqRoutingOptions;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import decoder.KeyProvider;
import decoder.KeySchedule;
import decoder.CharCursor;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.PayloadLoader;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;
import app.reflect.BinaryUtil;

import unnamed.CrashHandler;
import unnamed.SectionMarker;
import unnamed.HealowDatabase;

public class MedicationsRequestRefillActivity extends
		CustomNewTitleActivity {
	public HealowApplication application;
	public RefillAdapter adapter;
	public HealowDatabase dataManager;
	public LayoutInflater layoutInflater;
	public ListView listView;
	/**
	 * Keys are practice names, the same strings stored in each Medication's prescribedBy; values
	 * hold only the selected medications, so an empty list means nothing is selected for that
	 * practice.
	 */
	public HashMap<String, List<Medication>> medicationsByPractice;
	public static String logTag = "";
	public boolean isRefillPending = false;

	static {
		logTag = CryptoUtils.decode("", (short) (MersenneRandom.seed() ^ 0xffffb1b4),
				(short) (MersenneRandom.seed() ^ 0xffffd741));
	}
	
	
	/**
	 * Creates the selection map here, before any load or click can read it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.medications_refill_request_view);
		// decode the system service name
		short keyA = (short) (SeedMixer.seed() ^ 0xfffffa07);
		short keyB = (short) (SeedMixer.seed() ^ 0xffffcf2a);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			Codec2 codec = Codec2.of(ch);
			codes[index] = codec.fromCode(codec.toCode(ch) - (keyA + index) - keyB);
			index++;
		}
		// Kept in a field because RefillAdapter is built later, in the loading branch of
		// handleOperation, and inflates its rows with it.
		layoutInflater = (LayoutInflater) getSystemService(LayoutInflater.class);
		hideRightAction();
		setTitle(resolveText(R.string.records_medication_request_refill));
		listView = (ListView) findViewById(R.id.lvRefillRequest);
		listView.setOnItemClickListener(new RefillItemClickListener());
		TextView emptyView = (TextView) findViewById(R.id.emptyRequestRefill);
		emptyView.setText(resolveText(R.string.records_medication_you_do_not_have_any_medication_for_refilling));
		// When the adapter has no items, the list shows this text view instead.
		listView.setEmptyView(emptyView);
		application = (HealowApplication) getApplication();
		dataManager = HealowDatabase.getInstance();
		medicationsByPractice = new HashMap<String, List<Medication>>();
	}

	/**
	 * super.onResume is not called here; among the dispatcher's branches only the reload branch
	 * calls it.
	 */
	@Override
	public void onResume() {
		handleOperation(180632);
	}

	/**
	 *  Click event for complete module
	 */
	@Override
	public void onClick(View v) {
		// The right action text acts as the submit button; any other view falls through to the
		// parent activity's handling.
		switch (v.getId()) {
		case R.id.right_action_text:
			submitRefillRequest();
			break;
		default:
			super.onClick(v);
			break;
		}
	}
	
	/**
	 * Adapter to show medication list for a patient
	 *
	 */
	public class RefillAdapter extends BaseAdapter {

		public List items;
		public LayoutInflater layoutInflater;

		/**
		 * Records must hold only SectionMarker instances, because every lookup casts to it; rows
		 * that are not sections are cast to Medication when drawn.
		 */
		public RefillAdapter(List records, LayoutInflater layoutInflater) {
			this.items = records;
			this.layoutInflater = layoutInflater;

		}

		// operation codes are reduced by the runtime key before dispatch
		public Object handleOperation(int operation, Object... arguments) {
			switch (operation % (0x711ae01c ^ MersenneRandom.seed())) {
			case 1:
				return (SectionMarker) items.get((Integer) arguments[0]);
			case 839:
				return getCount();
			case 916:
				return getItem((Integer) arguments[0]);
			case 919:
				return getItemId((Integer) arguments[0]);
			case 920:
				return getItemViewType((Integer) arguments[0]);
			case 1043:
				return getView((Integer) arguments[0], (View) arguments[1],
						(ViewGroup) arguments[2]);
			case 1044:
				return getViewTypeCount();
			default:
				return null;
			}
		}

		@Override
		public int getCount() {
			return items.size();
		}

		/**
		 * Routed through handleOperation, so the item returned depends on the runtime-reduced code
		 * reaching the branch that reads items.
		 */
		@Override
		public Object getItem(int position) {
			return (SectionMarker) handleOperation(38251, position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Must stay 2, matching the two values getItemViewType returns, so the list never hands a
		 * section view to a medication row or the reverse.
		 */
		@Override
		public int getViewTypeCount() {
			return 2;
		}

		/**
		 * Section headers get type 0 and medication rows type 1; getView compares against
		 * TYPE_SECTION, which is 0.
		 */
		@Override
		public int getItemViewType(int position) {
			return !((SectionMarker) items.get(position)).isSection() ? 1 : 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final int TYPE_SECTION = 0;

			View v = convertView;
			SectionMarker item = (SectionMarker) items.get(position);
			int type = getItemViewType(position);
			// decode the patient status that marks a medication as taken
			short key = (short) (SeedTable.seed() ^ 0xffff8b3f);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				Codec2 codec = Codec2.of(ch);
				codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
				index++;
			}
			// The row's "taking" label is shown only when the medication's patient status equals
			// this string, ignoring case.
			String taking = new String(codes, 0, index);
			// A recycled convertView always belongs to the same view type, so the else branch can
			// cast its tag to the holder that matches the row type.
			if (null == v) {
				if (type == TYPE_SECTION) {
					SectionViewHolder sectionViewHolder = new SectionViewHolder();
					v = layoutInflater.inflate(
							R.layout.list_items_medications_request_refill_section, parent, false);
					sectionViewHolder.titleView = (TextView) v
							.findViewById(R.id.txtSectionTitle);
					v.setTag(sectionViewHolder);
					MedicationListSectionItem section = (MedicationListSectionItem) item;
					sectionViewHolder.titleView.setText(section.title);
					// Headers are made non-clickable and lose their listeners, so taps on them do
					// nothing; the item click listener also ignores any row that is not a
					// Medication.
					v.setClickable(false);
					v.setLongClickable(false);
					v.setOnClickListener(null);
					v.setOnLongClickListener(null);
				} else {
					ItemViewHolder itemViewHolder = new ItemViewHolder();
					Medication medication = (Medication) item;
					 
					v = layoutInflater.inflate(
							R.layout.list_items_medications_request_refill, parent, false);
					
					
					itemViewHolder.nameView = (TextView) v
							.findViewById(R.id.txtMedsNameRR);
					itemViewHolder.frequencyView = (TextView) v
							.findViewById(R.id.txtMedsFreqRR);
					itemViewHolder.checkBox = (CheckBox) v.findViewById(R.id.checkBoxRefill);
					itemViewHolder.takingView = (TextView) v.findViewById(R.id.txtTaking);
					
					itemViewHolder.takingView.setText(resolveText(R.string.general_taking));
					if (medication.getPatient_status().equalsIgnoreCase(taking)) {
						itemViewHolder.takingView.setVisibility(View.VISIBLE);
					} else {
						itemViewHolder.takingView.setVisibility(View.GONE);
					}
					
					v.setTag(itemViewHolder);
					// Relies on the loading branch having put a list for every practice name it
					// set as prescribedBy; the box is ticked only if that practice's selected list
					// holds this medication.
					List lisst = medicationsByPractice.get(medication.getPrescribedBy());
					itemViewHolder.checkBox.setChecked(lisst.contains(medication));
					// The tag carries the practice name so RefillItemClickListener can find the
					// right selection list from the row's view alone.
					itemViewHolder.checkBox.setTag(medication.getPrescribedBy());
					itemViewHolder.nameView.setText(medication.getName()
							+ " " + medication.getStrength());
					itemViewHolder.frequencyView.setText(medication.getDose()
							+ " " + medication.getFrequency());
				}
			} else {
				if (type == TYPE_SECTION) {
					SectionViewHolder sectionViewHolder = (SectionViewHolder) v
							.getTag();
					MedicationListSectionItem section = (MedicationListSectionItem) item;
					sectionViewHolder.titleView.setText(section.title);
				} else {
					
					ItemViewHolder itemViewHolder = (ItemViewHolder) v
							.getTag();
					Medication medication = (Medication) item;
					List lisst = medicationsByPractice.get(medication.getPrescribedBy());
					itemViewHolder.checkBox.setChecked(lisst.contains(medication));
					itemViewHolder.checkBox.setTag(medication.getPrescribedBy());
					itemViewHolder.nameView.setText(medication.getName()
							+ " " + medication.getStrength());
					itemViewHolder.frequencyView.setText(medication.getDose()
							+ " " + medication.getFrequency());
					if (medication.getPatient_status().equalsIgnoreCase(taking)) {
						itemViewHolder.takingView.setVisibility(View.VISIBLE);
						
					} else {
						itemViewHolder.takingView.setVisibility(View.GONE);
						
					}
				}
			}

			return v;
		}

	}

	
	/**
	 * common view holder for item
	 */
	public static class ItemViewHolder {
		public TextView nameView;
		public TextView frequencyView;
		public CheckBox checkBox;
		public TextView takingView;
	}

	/**
	 * common view holder for section
	 */
	public static class SectionViewHolder {
		public TextView titleView;
	}
	
	/**
	 * Flattens the selections into one list for the confirmation screen: for each practice with at
	 * least one pick, a header item, the picked medications, then a routing-options item. For
	 * example, A with two picks and B with none gives [header A, med1, med2, routing A], and B is
	 * left out. Practice order follows HashMap iteration, which is unspecified.
	 */
	public void submitRefillRequest() {
		List<Medication> selectedMedications;
		List tempLList = new ArrayList();
		Iterator<String> iterator = medicationsByPractice.keySet().iterator();
		boolean isMedicationSelected = false;
		while (iterator.hasNext()) {
			String nextKey = iterator.next();
			selectedMedications = medicationsByPractice.get(nextKey);
			if (selectedMedications.isEmpty()) {
				continue;
			} else {
				isMedicationSelected = true;
			}
			tempLList.add(new MedicationListSectionItem(nextKey, 0));
			for(Medication med: selectedMedications){
				// Each medication is tagged with its practice key and view type 1, so the next
				// screen can group and draw it without this map.
				med.setPracticeKey(nextKey);
				med.setViewType(1);
			}
			tempLList.addAll(selectedMedications);
			// The portal application id comes from the first selected medication; the list is
			// known to be non-empty because empty lists were skipped above.
			RefillReqRoutingOptions routingopts = new RefillReqRoutingOptions(nextKey, selectedMedications.get(0).getPortalApUid());
			tempLList.add(routingopts);
		}
		if (isMedicationSelected) {
			// Both the flat list and the selection map are stored on the application object for
			// the confirmation activity to read.
			application.setRecords(tempLList);
			application.setSettings(medicationsByPractice);
			Intent intent = new Intent(getApplicationContext(),
					MedicationsRequestRefillConfirmActivity.class);
			// Any exception here is ignored, so the confirmation screen still starts.
			try {
				PayloadLoader.pruneStaleEntries();
			} catch (Exception e) {
			}
			// Request code 11 is the one the result branch of handleOperation checks before
			// finishing this screen.
			startActivityForResult(intent, 11);
		} else {
			// Reached when every practice's list is empty, including when no practices were loaded
			// at all.
			CommonUtilities.dispatch(95652, this, resolveText(R.string.records_medication_please_select_atleast_one));
		}
	}
	
	
	/**
	 * update the state of item 
	 *
	 */
	public class RefillItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View item, int position,
				long id) {
			// Tapping anywhere on a medication row toggles its checkbox and adds the medication
			// to, or removes it from, the practice's selection list, keeping the two in step.
			Object itemAtPosition = parent.getItemAtPosition(position);
			if (itemAtPosition instanceof Medication) {
				Medication medication = (Medication) itemAtPosition;
				CheckBox checkBox = (CheckBox) item
						.findViewById(R.id.checkBoxRefill);
				// The practice name comes from the tag set in getView, not from the medication
				// itself.
				String prescribedBy = (String) checkBox.getTag();
				List list = medicationsByPractice.get(prescribedBy);
				if (checkBox.isChecked()) {
					checkBox.setChecked(false);
					list.remove(medication);
				} else {
					checkBox.setChecked(true);
					list.add(medication);
				}
			}
		}

		// operation codes are reduced by the runtime key before dispatch
		public Object handleOperation(int i, Object... aobj) {
			switch (i % (0x711ae01c ^ MersenneRandom.seed())) {
			case 1463:
				onItemClick((AdapterView<?>) aobj[0], (View) aobj[1],
						(Integer) aobj[2], (Long) aobj[3]);
				return null;
			default:
				return null;
			}
		}

	}

	@Override
	public void onActivityResult(int req, int res, Intent data) {
		handleOperation(133880, req, res, data);
	}
	
	// operation codes are reduced by the runtime key before dispatch
	public Object handleOperation(int operation, Object... arguments) {
		// Each code is first taken modulo a key built from MersenneRandom.seed(); only the
		// remainder selects a branch, and unmatched remainders go to the parent's dispatch.
		int reducedOperation = operation % (0x711ae01c ^ MersenneRandom.seed());
		switch (reducedOperation) {

		case 1:
			submitRefillRequest();
			return null;

		case 1398:
			View v = (View) arguments[0];
			if (v.getId() == R.id.right_action_text) {
				submitRefillRequest();
			} else {
				super.onClick(v);
			}
			return null;
		// Reloads the data, and when an adapter exists, empties every practice's selection list
		// before reattaching it, so no rows start ticked after a return to this screen.
		case 7:
			reloadMedications();
			if (adapter != null) {
				String reportTag = BinaryUtil.decode("",
						(short) (RandomSource.seed() ^ 0xfffff31a),
						(short) (RandomSource.seed() ^ 0xffff872e));
				short keyA = (short) (KeySchedule.seed() ^ 0x40fd);
				short keyB = (short) (KeySchedule.seed() ^ 0x7169);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.of(ch);
					codes[index] = codec.fromCode(codec.toCode(ch) - (index * keyB ^ keyA));
					index++;
				}
				CrashHandler.report(187010, reportTag, new String(codes, 0, index));
				Iterator<String> iterator = medicationsByPractice.keySet()
						.iterator();
				while (iterator.hasNext()) {
					medicationsByPractice.get(iterator.next()).clear();
				}
				// The adapter is null only if loading failed before creating one; in that case the
				// list keeps whatever adapter it had.
				listView.setAdapter(adapter);
			}
			// The Next action is added only when the list has rows, so submitRefillRequest cannot
			// be reached from an empty list by that button.
			if (listView.getCount() != 0) {
				setRightText(R.string.general_next,this);
			} else {
				applyHeaderColors();
			}
			super.onResume();
			return null;

		case 2:
			try {
				Intent intent = getIntent();
				short keyA = (short) (SeedTable.seed() ^ 0xfffff1a5);
				short keyB = (short) (SeedTable.seed() ^ 0xffffe015);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.of(ch);
					codes[index] = codec.fromCode(keyA + index + codec.toCode(ch) - keyB);
					index++;
				}
				String portalIntentKey = new String(codes, 0, index);
				// Each portal user taken from the intent becomes one practice section; a null list
				// or null entries are skipped.
				List<LocalPortalUser> intentPortals = intent
						.getParcelableArrayListExtra(portalIntentKey);
				List medications = new ArrayList<Medication>();
				if (intentPortals != null) {
					for (LocalPortalUser user : intentPortals) {
						if (user != null) {
							List<Medication> medicationPortals = (List<Medication>) dataManager
									.dispatch(102017,user.getHealowUid(),user.getPortalUid(),user.getPortalApuId());
							// Both the portal and self-reported lists get the user's practice name
							// and access token, so every row maps back to its practice in the
							// selection map.
							for (Medication model : medicationPortals) {
								model.setPrescribedBy(user.getPracticeName());
								model.setAccessToken(user.getAccessToken());
							}
							List<Medication> selfMedications = (List<Medication>) dataManager.dispatch(201970,
									user.getHealowUid(),user.getPortalApuId(),user.getPortalUid());
							for (Medication model : selfMedications) {
								model.setPrescribedBy(user.getPracticeName());
								model.setAccessToken(user.getAccessToken());
							}

							// The header is added only when at least one of the two lists has
							// entries, so practices without medications show no empty section.
							if (!(medicationPortals.isEmpty() && selfMedications
									.isEmpty())) {
								medications
										.add(new MedicationListSectionItem(user
												.getPracticeName()));
								medications.addAll(medicationPortals);
								medications.addAll(selfMedications);
							}
							// Runs for every non-null user, even one with no medications, so later
							// lookups by practice name find a list. Users sharing a practice name
							// replace the earlier list with a new empty one.
							medicationsByPractice.put(
									user.getPracticeName(),
									new ArrayList());

						}
					}
				}
				adapter = new RefillAdapter(medications, layoutInflater);
			} catch (RuntimeException ex2) {
				String logTag = MedicationsRequestRefillActivity.logTag;
				String errorMessage = ReflectionHelper2.decodeKey(
						"", (short) (KeyProvider.seed() ^ 0xffffd790));
				CommonUtilities.dispatch(8566,ex2, true, logTag, errorMessage);
			}
			return null;

		case 5:
			int reqCode = ((Integer) arguments[0]).intValue();
			int resCode = ((Integer) arguments[1]).intValue();
			Intent dataIntent = (Intent) arguments[2];
			// Only a successful return from the confirmation screen, request 11, closes this
			// screen, and it passes RESULT_OK back to its own caller.
			if (resCode == RESULT_OK
					&& reqCode == 11) {
				setResult(RESULT_OK);
				finish();
			}
			return null;
		}
		return super.dispatch(reducedOperation, arguments);
	}
	
	/**
	 * The code is sent through handleOperation, so which branch runs depends on the
	 * runtime-reduced value.
	 */
	public void reloadMedications() {
		handleOperation(170002);
	}
}
