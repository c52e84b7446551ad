/*
 * Shows a list of medication records and lets the user keep or hide each one, or continue adding a
 * new medication. The result stays RESULT_CANCELED unless the continue button is pressed. Every
 * onResume reloads the records from HealowApplication into a new MedicationAdapter, which wraps
 * the same List held in medications when it is non-null. A row button goes to StatusClickListener,
 * which sets a patient status. Patient-entered records are then updated in HealowDatabase; others
 * go through MedicationSyncTask, which gets the listener itself as callback. releaseAdapterData
 * releases each Medication and empties the list before the activity leaves.
 */
package com.cynelix.healow.modules.medication;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import app.reflect.StringCodec;

import unnamed.DialogFactory;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;
import unnamed.MedicationSyncTask;

/**
 * Lists the {@link Medication} records matching the one being entered; each can be kept or hidden,
 * or the user continues adding a new medication.
 */
public class MatchingMedicationActivity extends CustomNewTitleActivity {
	
	/**
	 * Filled from application.getRecords; removals in the listener act on it directly, and the
	 * adapter is then refreshed.
	 */
	public List medications;
	public ListView matchingList;
	public MedicationAdapter adapter;
	public HealowDatabase store;
	public HealowApplication application;

	/**
	 * Routes numeric call codes to this activity's handlers; other codes go to the superclass.
	 */
	@Override
	public Object dispatch(int code, Object... args) {
		// The code is reduced modulo a MersenneRandom-derived value; handled cases return null,
		// and others go to the superclass with the reduced key.
		int key = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (key) {
			case 1:
				releaseAdapterData();
				break;
			case 2:
				loadMedications();
				break;
			case 4:
				onBackPressed();
				break;
			case 6:
				onResume();
				break;
			case 1398:
				onClick((View) args[0]);
				break;
			default:
				return super.dispatch(key, args);
		}
		return null;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.medications_found_matching_view);

		TextView tvPleaseSelect =(TextView) findViewById(R.id.tvLblWeFoundaFewMatching);
		TextView tvPleaseSelect_info =(TextView) findViewById(R.id.tvLblIfAnyOfTheMedications);
		tvPleaseSelect.setText(getLocalizedString(R.string.records_medication_we_found_a_few_matching));
		tvPleaseSelect_info.setText(getLocalizedString(R.string.records_medication_if_any_of_the_medications_from_this_list));
		
		setTitle(getLocalizedString(R.string.records_medication_new_medication));
		hideRightAction();	
		// Default result, so leaving by back or any path other than the continue button reports
		// cancel.
		setResult(RESULT_CANCELED);
		this.matchingList = (ListView) findViewById(R.id.listMatchingMed);
		Button btnContinueAddMedications = (Button) findViewById(R.id.btnContinueAddMeds);
		btnContinueAddMedications.setText(getLocalizedString(R.string.records_medication_continue_adding_new));
		// The activity is the listener; onClick handles this button's id and passes any other view
		// to the superclass.
		btnContinueAddMedications.setOnClickListener(this);
		 
		this.application = (HealowApplication)getApplication();
		store = HealowDatabase.getInstance();

	}

	public void onBackPressed() {
		// Row data is released before the superclass handles back.
		releaseAdapterData();
		super.onBackPressed();
	}
	@Override
	public void onResume() {
		super.onResume();
		// Rebuilds the adapter on every resume, so the list reflects the records as they are at
		// that moment.
		loadMedications();
	}

	public void onClick(View v) {
		if (v.getId() == R.id.btnContinueAddMeds) {
			setResult(RESULT_OK);
			// Result is set to OK before release and finish so the caller sees it.
			releaseAdapterData();
			finish();
		} else {
			super.onClick(v);
		}
	}

	public final void loadMedications() {
		this.medications = application.getRecords();
		this.adapter = new MedicationAdapter(this.medications);
		this.matchingList.setAdapter(adapter);
	}

	/**
	 * With an adapter, each item's memory is released, then the shared list is cleared and the
	 * view refreshed. Without one, the medications list is only cleared, and no items are
	 * released.
	 */
	public final void releaseAdapterData() {
		MedicationAdapter adapter = this.adapter;
		if (adapter != null) {
			int size = adapter.getCount();
			for (int index = 0; index < size; index++) {
				Medication med = adapter.getItem(index);
				med.releaseMemory();
			}
			adapter.medicationList.clear();
			adapter.notifyDataSetChanged();
		} else {
			List medications = this.medications;
			if (medications != null) {
				medications.clear();
			}
		}
	}

	public class MedicationAdapter extends BaseAdapter {
		public List medicationList;

		public MedicationAdapter(List medicationList) {
			// A null list becomes an empty one, so getCount returns 0 instead of throwing.
			this.medicationList = (medicationList == null) ? new ArrayList(0): medicationList;
		}

		public int getCount() {
			return this.medicationList.size();
		}

		public Medication getItem(int position) {
			return (Medication) this.medicationList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * One StatusClickListener is made per inflated row and shared by both buttons. Tags are
		 * reset on every bind, so a recycled row acts on its current Medication.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			MedicationViewHolder holder;
			Medication medObject = getItem(position);
			if (convertView == null) {
				view = getLayoutInflater().inflate(R.layout.list_items_medications_found_matching, parent, false);
				holder = new MedicationViewHolder();
				holder.nameView = (TextView) view.findViewById(R.id.txtMedsName);
				holder.strengthView = (TextView) view.findViewById(R.id.txtMedsStrength);
				holder.dosageView = (TextView) view.findViewById(R.id.txtMedsDosage);
				holder.frequencyView = (TextView) view.findViewById(R.id.txtMedsFreq);
				holder.customLabelView = (TextView) view.findViewById(R.id.txtCustom);
				holder.startedButton = (TextView) view.findViewById(R.id.btnStartedTaking);
				holder.notTakingButton = (TextView) view.findViewById(R.id.btnWillNotTaking);
				// Setting localized texts
				holder.customLabelView.setText(getLocalizedString(R.string.general_custom));
				holder.startedButton.setText(getLocalizedString(R.string.records_medication_keep_in_my_med));
				holder.notTakingButton.setText(getLocalizedString(R.string.general_hide));
				StatusClickListener listener = new StatusClickListener();
				holder.startedButton.setOnClickListener(listener);
				holder.notTakingButton.setOnClickListener(listener);
				view.setTag(holder);
			} else {
				holder = (MedicationViewHolder) view.getTag();
			}
			
			// Each field is hidden only when it equals the empty string; other values are shown.
			if (!"".equals(medObject.getName())) {
				holder.nameView.setVisibility(View.VISIBLE);
				holder.nameView.setText(medObject.getName());
			} else {
				holder.nameView.setVisibility(View.GONE);
			}
			if (!"".equals(medObject.getStrength())) {
				holder.strengthView.setVisibility(View.VISIBLE);
				holder.strengthView.setText(medObject.getStrength());
			} else {
				holder.strengthView.setVisibility(View.GONE);
			}
			if (!"".equals(medObject.getDose())) {
				holder.dosageView.setVisibility(View.VISIBLE);
				holder.dosageView.setText(medObject.getDose());
			} else {
				holder.dosageView.setVisibility(View.GONE);
			}
			if (!"".equals(medObject.getFrequency())) {
				holder.frequencyView.setVisibility(View.VISIBLE);
				holder.frequencyView.setText(medObject.getFrequency());
			} else {
				holder.frequencyView.setVisibility(View.GONE);
			}

			if (medObject.isPatient_entered()) {
				holder.customLabelView.setVisibility(View.VISIBLE);
			} else {
				holder.customLabelView.setVisibility(View.GONE);
			}
			// Decodes the status text that decides which button shows. Precedence makes the shift
			// (KEY1 + count*KEY2) ^ k2, where k2 is the table entry at count modulo table length.
			short KEY1 = (short)(KeyProvider.currentKey()^22636);
			short KEY2 = (short)(KeyProvider.currentKey()^22587);
			String r =  "";
			CharCursor cur = new CharCursor(r);
			int count = 0;
			int ch;
			int[] data = new int[r.length()];
			while (cur.hasMore()) {
				ch = cur.nextChar();
				Codec2 codec = Codec2.select(ch);
				int mask = codec.offset(ch);
				int indx = count % ShortTable.table.length;
				short k2 = ShortTable.table[indx];
				int index = KEY1+(count*KEY2)^k2;
				int ch2 = codec.decode(mask - index);
				data[count++] = ch2;
			}
			
			String text = new String(data, 0, count);
			// A record whose status matches the decoded text shows only the hide button; any other
			// status shows only the keep button.
			if (medObject.getPatient_status().equalsIgnoreCase(text)) {
				holder.startedButton.setVisibility(View.GONE);
				holder.notTakingButton.setVisibility(View.VISIBLE);
			} else {
				holder.startedButton.setVisibility(View.VISIBLE);
				holder.notTakingButton.setVisibility(View.GONE);
			}
			holder.startedButton.setTag(medObject);
			holder.notTakingButton.setTag(medObject);

			return view;
		}

	}

	public static class MedicationViewHolder {
		public TextView nameView;
		public TextView strengthView;
		public TextView dosageView;
		public TextView frequencyView;
		public TextView customLabelView;
		public TextView startedButton;
		public TextView notTakingButton;
	}

	/**
	 * Holds the last clicked Medication in a field, because handle and report run later, after the
	 * sync task, and need it.
	 */
	public class StatusClickListener implements View.OnClickListener,Dispatcher19 {
		public Medication medication;
		@Override
		public void onClick(View v) {
			medication = (Medication) v.getTag();
			if (v.getId() == R.id.btnStartedTaking) {
				String status = medication.getPatient_status();
				// If the record already has the started status, handle removes the row at once
				// with no update; otherwise the status is set and the code continues to the update
				// below.
				String startedStatus = ReflectionHelper.decryptText("", (short)(KeyProvider.currentKey()^4730));
				if (status.equalsIgnoreCase(startedStatus)) {
					handle(true);
					medication.releaseMemory();
					return;
				} else {
					medication.setPatient_status(startedStatus);
				}
			} else if (v.getId() == R.id.btnWillNotTaking) {
				String status = medication.getPatient_status();
				// Each character's offset is reduced by KEY XOR its position. The post-increment
				// means the pre-increment position is used and the result is stored at count-1.
				short KEY = (short)(SeedMixer.newSeed()^43245);
				String r =  "";
				CharCursor cur = new CharCursor(r);
				int count = 0;
				int ch;
				int[] data = new int[r.length()];
				while (cur.hasMore()) {
					ch = cur.nextChar();
					Codec2 codec = Codec2.select(ch);
					int mask = codec.offset(ch);
					int ch2 = codec.decode(mask - (KEY ^ count++));
					data[count-1] = ch2;
				}

				String text = new String(data, 0, count);
				// A match is handled like the started case: removed without an update. A mismatch
				// sets the decoded status.
				if (status.equalsIgnoreCase(text)) {
					handle(true);
					medication.releaseMemory();
					return;
				} else {
					medication.setPatient_status(text);
				}
			}
			if (medication.isPatient_entered()) {
				// The store returns a Boolean. On true, a second store call runs and the row is
				// removed; on false an alert is shown and the row stays. Memory is released either
				// way.
				boolean applayUpdation = (Boolean) store.dispatch(121146,medication);
				if (applayUpdation) {
					store.dispatch(131862,medication);
					medications.remove(medication);
					adapter.notifyDataSetChanged();
				}else{
					CommonUtilities.dispatch(150900, MatchingMedicationActivity.this,
							R.string.records_medication_patient_status_update_failure_alert);
				}
				medication.releaseMemory();
			} else {
				// The access token is looked up from application.getActivityRefs by the record's
				// portal uid before the sync task runs. A fresh loading dialog is passed, and this
				// listener is the callback.
				medication.setAccessToken((String) application.getActivityRefs().get( medication.getPortalApUid()));
				MedicationSyncTask syncTask = new MedicationSyncTask(MatchingMedicationActivity.this, medication,this,DialogFactory.createLoadingDialog(MatchingMedicationActivity.this));
				syncTask.execute();
			}

		}

		@Override
		public void handle(Object isSuccess) {
			String title = StringCodec.decodeString("", (short)(SeedTable.nextPosition()^0xffffdf36), (short)(SeedTable.nextPosition()^0xffffa9c0));
			if(title.equalsIgnoreCase(medication.getPatient_status())){
				store.dispatch(112737, medication);
			}
			medications.remove(medication);
			adapter.notifyDataSetChanged();
			
		}

		@Override
		public void report(String errorMessage) {
			// Releases memory and shows a failure alert; the row stays in the list.
			medication.releaseMemory();
			CommonUtilities.dispatch(150900, MatchingMedicationActivity.this,
					R.string.records_medication_failed_to_update_medication_status);
		}

		/**
		 * Routes numeric call codes to report, handle and onClick.
		 */
		@Override
		public Object dispatch(int code, Object... args) {
			// Cases not listed are ignored, and null is always returned.
			switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
				case 213:
					report((String) args[0]);
					break;
				case 491:
					handle(args[0]);
					break;
				case 1398:
					onClick((View) args[0]);
					break;
				default:
					break;
			}
			return null;
		}
	}
}
