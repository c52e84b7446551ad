package com.cynelix.healow.modules.medication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.PayloadUtil;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.SignatureUtils2;

import unnamed.HealowDatabase;

/**
 * Adds a medication that the patient enters (MedicationsTabFragment's add action, request 3): its name, strength,
 * dosage, frequency and whether it is taken with food, kept in the patient's cabinet for the first portal user handed
 * in. When the cabinet already holds medications of that name, MatchingMedicationActivity shows them first and the
 * new one is added only if the user continues.
 */
public class MedicationsAddNewActivity extends CustomNewTitleActivity implements RadioGroup.OnCheckedChangeListener {
	public HealowApplication healowApplication;
	public int healowUid;
	public ArrayList<LocalPortalUser> portalUsers;
	public Medication medication;
	public MedicationWith medicationWith = MedicationWith.NOT_APPLICABLE;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.medications_add_new_view);
		setTitle(resolveText(R.string.records_medication_new_medication));
		setLeftIcon(R.drawable.find_appt_veification_text_done_icon, this);
		((TextView) findViewById(R.id.tvLblStrength)).setText(resolveText(R.string.general_strength));
		((TextView) findViewById(R.id.tvLblDosage)).setText(resolveText(R.string.general_dosage));
		((TextView) findViewById(R.id.tvLblFrequency)).setText(resolveText(R.string.general_frequency));
		((RadioGroup) findViewById(R.id.takingMedication)).setOnCheckedChangeListener(this);
		healowApplication = (HealowApplication) getApplication();
		Intent intent = getIntent();
		healowUid = intent.getIntExtra(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0x775f)), -1);
		portalUsers = intent.getParcelableArrayListExtra(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffde9b)));
		if (portalUsers == null || portalUsers.isEmpty()) {
			CommonUtilities.showMessage(this, resolveText(R.string.records_medication_unable_to_start_add_screen));
			finish();
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (R.id.imgRadiobtnWithFood == checkedId) {
			medicationWith = MedicationWith.WITH_FOOD;
		} else if (R.id.imgRadiobtnWithoutFood == checkedId) {
			medicationWith = MedicationWith.WITHOUT_FOOD;
		} else if (R.id.imgRadiobtnNA == checkedId) {
			medicationWith = MedicationWith.NOT_APPLICABLE;
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.left_action) {
			saveMedication();
		} else {
			super.onClick(view);
		}
	}

	/** Builds the medication from the form and adds it, after showing the cabinet's medications of the same name. */
	public void saveMedication() {
		String name = ((EditText) findViewById(R.id.txtName)).getText().toString().trim();
		if (name.length() == 0) {
			CommonUtilities.showMessage(this, resolveText(R.string.general_name_info_not_available));
			return;
		}
		LocalPortalUser portalUser = portalUsers.get(0);
		medication = new Medication();
		medication.setName(name);
		medication.setStrength(((EditText) findViewById(R.id.txtStrengthValue)).getText().toString().trim());
		medication.setDose(((EditText) findViewById(R.id.txtDosageValue)).getText().toString().trim());
		medication.setFrequency(((EditText) findViewById(R.id.txtQuantityValue)).getText().toString().trim());
		medication.setMedicationWith(medicationWith);
		medication.setPatient_entered(true);
		medication.setPatient_status(SignatureUtils2.decodeText("", (short) (Seeds.seedInt() ^ 0x5809)));
		medication.setHealowUid(healowUid);
		medication.setPortalUid(portalUser.getPortalUid());
		medication.setPortalApUid(portalUser.getPortalApuId());
		medication.setPortalUrl(portalUser.getPortalUrl());
		List cabinet = (List) HealowDatabase.getInstance().dispatch(116888, healowUid, portalUser.getPortalUid(),
				portalUser.getPortalApuId(), false);
		List matching = new ArrayList();
		if (cabinet != null) {
			for (Object item : cabinet) {
				if (name.equalsIgnoreCase(((Medication) item).getName())) {
					matching.add(item);
				}
			}
		}
		if (matching.isEmpty()) {
			addMedication();
			return;
		}
		healowApplication.setRecords(matching);
		startActivityForResult(new Intent(this, MatchingMedicationActivity.class), 4);
	}

	/** Keeps the new medication in the cabinet and hands back to the medication tabs, which reload it. */
	public void addMedication() {
		HealowDatabase.getInstance().dispatch(170111, medication);
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 4 && resultCode == RESULT_OK && medication != null) {
			addMedication();
		}
	}
}
