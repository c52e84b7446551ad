/*
 * Hosts the patient education screen: onCreate sets the layout and title, shows the back arrow,
 * and swaps an EducationFragment into eduContainer, passing it a copy of the intent extras as
 * arguments and a tag built at runtime.
 */
package com.cynelix.healow.modules.appointments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import runtime.CharCursor;
import app.reflect.Codec2;
import app.reflect.PcgRandom;

import unnamed.EducationFragment;

public class PatientEducationLaunchActivity extends CustomNewTitleWithFragmentActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_patient_education_launch);
    setTitle(resolveString(R.string.general_education));
    showBackArrow();

    // The extras are copied into a new Bundle, so the fragment arguments are a separate object
    // from the intent's own bundle.
    Bundle arguments=new Bundle(getIntent().getExtras());
    Fragment fragment= Fragment.instantiate(this, EducationFragment.class.getName(),arguments);
    FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
    // decode the fragment tag
    short key=(short)(PcgRandom.getIntValue()^0xffffc32a);
    short offset=(short)(PcgRandom.getIntValue()^0xffffc902);
    int[] codes=new int["".length()];
    CharCursor cursor=new CharCursor("");
    int i=0;
    while (cursor.hasNext()) {
      int next=cursor.next();
      Codec2 codec=Codec2.forChar(next);
      // Each tag code point is shifted down by the key plus its index, then up by the offset.
      codes[i]=codec.encode(codec.decode(next)-(key+i)+offset);
      i++;
    }
    // replace removes any fragment already in eduContainer before adding this one.
    transaction.replace(R.id.eduContainer,fragment,new String(codes,0,i)).commit();

  }
}
