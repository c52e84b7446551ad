/*
 * Runs the steps tracker screen: two pagers (a list and a chart) over 7, 30 and 90 day ranges, a
 * goal field with a save action, a formula dialog and an average label. Every listener and public
 * helper forwards a fixed code to dispatchEvent, which reduces it modulo a runtime value to pick a
 * case, and anything unmatched goes to the parent's dispatch. Saving a goal validates the field,
 * builds a request from the API base URL and the local user id, and runs it in a RequestTask. The
 * result reaches saveCallback, which reports it and refreshes the data. onCreate must run first
 * because it assigns goalInput and both adapters.
 */
package com.cynelix.healow.trackers.steps;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.trackers.StatusPojo;
import com.cynelix.healow.pojo.trackers.steps.StepListSum;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import codec.CharCodec;
import codec.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import codec.PrimaryKeyProvider;
import app.reflect.RandomSource;
import codec.SecondaryKeyProvider;
import codec.SeedProvider;
import codec.SeedSource;
import app.reflect.ShortTable;
import codec.TextDecoder;

import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;
import unnamed.NumberParser2;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.SettingsStore;
import unnamed.StepChartFragment;
import unnamed.StepChartFragment2;
import unnamed.StepChartFragment3;
import unnamed.StepListFragment;
import unnamed.TemperatureConverter;
import unnamed.TitledFragmentAdapter;

public class StepFragmentActivity extends TrackerFragmentActivity  implements View.OnTouchListener,TextView.OnEditorActionListener
{
	/**
	 * Assigned in onCreate and left non-focusable there; the touch case makes it focusable in
	 * touch mode, and another case turns focus off again.
	 */
	public EditText goalInput;

	/**
	 * The modulus divisor comes from MersenneRandom at call time, so which case a caller reaches
	 * depends on that value as well as on its code. onTouch and onEditorAction unbox the result to
	 * Boolean, so their codes must land on a case that returns one; a case that ends in break
	 * returns null, and unboxing null throws NullPointerException.
	 */
	private Object dispatchEvent(int __fpc,Object... values){int code=__fpc%(0x711ae01c^MersenneRandom.randomInt());switch(code){
											
			case 1574:
				View view=(View) values[0];
				MotionEvent event=(MotionEvent) values[1];
				if(view.getId()==R.id.txtGoal)
				{
					goalInput.setFocusableInTouchMode(true);
				}
				// Returning false leaves the touch unconsumed, so the EditText still handles it
				// normally and can take focus now that focusable-in-touch-mode is on.
				return false;

		case 1:
			goalInput.setFocusable(false);
			break;
			
		case 1398:
			View v=(View) values[0];
			if(v.getId()==R.id.right_action)
			{
				Intent intent;
				// The add screen is launched from the fragment of whichever pager section is
				// visible, so that fragment receives the result under request code 11; if neither
				// section is visible, nothing is launched.
				if(findViewById(R.id.listViewPagerSection).getVisibility()==View.VISIBLE)
				{
					Fragment listFragment=(Fragment) listAdapter.invoke(138127, currentPage);
					// The isAdded check matters because Fragment.startActivityForResult throws
					// IllegalStateException when the fragment is not attached to an activity.
					if(listFragment!=null && listFragment.isAdded())
					{
						intent=new Intent(this,AddStepActivity.class);
						// Any exception here is swallowed so the launch still goes ahead.
						try{ PayloadLoader.pruneStaleEntries(); }catch(Exception er){}
						listFragment.startActivityForResult(intent, 11);
					}
				}
				else if(findViewById(R.id.chartViewPagerSection).getVisibility()==View.VISIBLE)
				{
					Fragment fragment=(Fragment) chartAdapter.invoke(48877, currentPage);
					if( fragment!=null && fragment.isAdded())
					{
						intent=new Intent(this,AddStepActivity.class);
						try{ PayloadLoader.pruneStaleEntries(); }catch(Exception er){}
						fragment.startActivityForResult(intent, 11);
					}
				}
			}
			else if(v.getId()==R.id.tvLblSave)
			{
				saveGoal();
			}
			else if(v.getId()==R.id.formulae)
			{
				// The formula text is assembled in order: the info string, a decoded piece, the
				// converted value of 0.25 rounded to 2 decimals with its unit symbol and a decoded
				// separator, the steps word, a second decoded piece, and finally the formula
				// string.
				Dialog dialog=(Dialog) DialogFactory2.createDialog(23376, this, R.layout.steps_formula_layout);
				TextView formula=(TextView) dialog.findViewById(R.id.tvStepFormulaText);
				// decode the obfuscated text pieces
				short key=(short) (MersenneRandom.randomInt() ^ 0xffffc8e5);
				int[] codes=new int["".length()];
				CharCursor cursor=new CharCursor("");
				int length=0;
				while(cursor.hasNext())
				{
					int ch=cursor.next();
					CharCodec charCodec=CharCodec.forChar(ch);
					// Each code point goes through the codec for its character class and is
					// shifted by key plus its index. For example, key 5 at index 2 adds 7 to the
					// code before it is mapped back.
					codes[length]=charCodec.fromCode(key+length+charCodec.toCode(ch));
					length++;
				}
				String formulaText=resolveString(R.string.trackers_steps_info_detail)+new String(codes, 0, length);
				String unit=PayloadUtil.decodeText("", (short) (PrimaryKeyProvider.getKey() ^ 0xfffff96e));
				formulaText+=NumberParser2.formatFixed(TemperatureConverter.convertToCelsius(0.25, unit), 2)+" "+TemperatureConverter.getUnitSymbol(unit,true)+CryptoUtils.decodeXor("", (short) (SecondaryKeyProvider.getKey() ^ 0x6b68), (short) (SecondaryKeyProvider.getKey() ^ 0x9dc))+" "+resolveString(R.string.general_steps);
				short key2=(short) (MersenneRandom.randomInt() ^ 0xffffa5d9);
				short offset2=(short) (MersenneRandom.randomInt() ^ 0xffffd97a);
				int[] codes2=new int["".length()];
				CharCursor cursor2=new CharCursor("");
				int length2=0;
				while(cursor2.hasNext())
				{
					int ch=cursor2.next();
					CharCodec charCodec=CharCodec.forChar(ch);
					// This loop reverses the direction of the first: it subtracts key2 plus the
					// index, then subtracts offset2 as well.
					codes2[length2]=charCodec.fromCode(charCodec.toCode(ch)-(key2+length2)-offset2);
					length2++;
				}
				formula.setText(formulaText+new String(codes2, 0, length2)+resolveString(R.string.trackers_steps_info_formula));
				CommonUtilities.dispatch(8517, this, dialog);		
			}
			else
			{
				// Any view this branch does not recognise falls through to the parent's click
				// handling.
				super.onClick(v);
			}
			break;

		case 1431:
			TextView tv=(TextView) values[0];
			int actionId=(Integer)values[1];
			KeyEvent ee=(KeyEvent) values[2];
			// go action, or the enter key being released
			if ( (actionId==EditorInfo.IME_ACTION_GO) &&	( (ee==null ) || (ee.getKeyCode() == KeyEvent.KEYCODE_ENTER && ee.getAction() == KeyEvent.ACTION_UP)) ) 
			{
				InputMethodManager imm = (InputMethodManager)getSystemService(InputMethodManager.class);
				// The keyboard is hidden before saving so it does not cover the result dialog or
				// message.
				imm.hideSoftInputFromWindow(tv.getWindowToken(), 0);
				
				saveGoal();
				return true;
			}
			return false;

		case 2:
		{
			// Both checks return before any request is built. An empty field gets the enter-goal
			// alert, and input that NumberParser2 flags gets the cannot-be-zero alert.
			if("".equals(goalInput.getText().toString()))
			{

				CommonUtilities.dispatch(150900, this, R.string.general_enter_goal_alert);
				return null;
			}
			if((Boolean)NumberParser2.dispatch(125399, goalInput.getText().toString()))
			{

				CommonUtilities.dispatch(150900, this, R.string.general_goal_cannot_be_zero);
				return null;
			}
			
			// The user id comes from the local database and sits between the decoded path and the
			// decoded suffix of the URL.
			int healowId=((LocalHealowUser)HealowDatabase.getInstance().dispatch(91385)).getHealowUid();
			// decode the obfuscated text pieces
			short key=(short) (PcgRandom.getIntValue() ^ 0xffffe577);
			short offset=(short) (PcgRandom.getIntValue() ^ 0xfffffb85);
			int[] codes=new int["".length()];
			CharCursor cursor=new CharCursor("");
			int length=0;
			while(cursor.hasNext())
			{
				int ch=cursor.next();
				CharCodec charCodec=CharCodec.forChar(ch);
				// Same scheme as the other loops, but offset is subtracted after key plus index
				// are added.
				codes[length]=charCodec.fromCode(key+length+charCodec.toCode(ch)-offset);
				length++;
			}
			String requestUrl = 
					Global.getApiBaseUrl() + 
					new String(codes, 0, length)+
					healowId+
					TextDecoder.decode("", (short) (SeedProvider.getSeed() ^ 0x6393));
			
			RequestParams requestParms = new RequestParams(2, 11, requestUrl);
			short key2=(short) (PrimaryKeyProvider.getKey() ^ 0xffffa461);
			int[] codes2=new int["".length()];
			CharCursor cursor2=new CharCursor("");
			int length2=0;
			while(cursor2.hasNext())
			{
				int ch=cursor2.next();
				CharCodec charCodec=CharCodec.forChar(ch);
				// Here the key is XORed with the index instead of added. For example, key 6 at
				// index 3 gives 5.
				codes2[length2]=charCodec.fromCode((key2 ^ length2)+charCodec.toCode(ch));
				length2++;
			}
			// The goal goes in as the raw field text under the decoded parameter name; it is not
			// trimmed or parsed here.
			requestParms.dispatch(93504, new String(codes2, 0, length2), goalInput.getText().toString());
			
			Dialog dialog = DialogFactory.createLoadingDialog(this); 			
			// The loading dialog is handed to the task together with saveCallback, which receives
			// the parsed StatusPojo or a failure message.
			new RequestTask(this, saveCallback,dialog, requestParms).execute(StatusPojo.class);
			break;
		}

		case 3:
		{
			// avg can be null, because the summary case passes null when no StepListSum arrived.
			Float avg=(Float) values[0];
			// decode the obfuscated format text
			short base=(short) (MersenneRandom.randomInt() ^ 0xffffd2bc);
			short step=(short) (MersenneRandom.randomInt() ^ 0xffffc2f1);
			int[] codes=new int["".length()];
			CharCursor cursor=new CharCursor("");
			int length=0;
			while(cursor.hasNext())
			{
				int ch=cursor.next();
				CharCodec charCodec=CharCodec.forChar(ch);
				int charValue=charCodec.toCode(ch);
				short[] table=ShortTable.values;
				// In Java, * and + bind tighter than ^, so the mask is table[i] ^ (i*step + base).
				// For example, with index 2, step 3 and base 5, table[2] is XORed with 11.
				codes[length]=charCodec.fromCode(charValue-(table[length % table.length] ^ length*step+base));
				length++;
			}
			String avgValue=(String) NumberParser2.dispatch(97762, avg,2,new String(codes, 0, length));
			TextView tvAverageValue=(TextView) findViewById(R.id.tvLblAvgValue);
			tvAverageValue.setText(avgValue);
			break;
		}

		case 4:
			//Show the average of the period shown on the current page
			int goal=(Integer) values[0];
			StepListSum sum=(StepListSum) values[1];
			 // The average is updated only when the summary's range matches the visible page (0
			 // with 7, 1 with 30, 2 with 90). A late summary for another page is ignored. For
			 // example, page 1 with goal 30 shows getPast_30Days.
			 if(currentPage==0 && goal==7)
			 {
				 if(sum!=null)
				 {
					 showAverage(sum.getPast_7Days());
				 }
				 else
				 {
					 	showAverage(null);	
				 }
			 }
			 else if(currentPage==1 && goal==30)
			 {
			 	if(sum!=null)
			 	{
			 		showAverage(sum.getPast_30Days());
				 }
			 	else
			 	{
			 		showAverage(null);	
			 	}
			 }
			 else if(currentPage==2 && goal==90)
			 {
				 if(sum!=null)
				 {
					 showAverage(sum.getPast_90Days());
				 }
				 else
				 {
					 	showAverage(null);	
				 }
			 }
			break;

		case 5:
			//Show the given steps goal value
			int stepsGoal=(Integer) values[0];
			// The field is cleared before the number is appended, so the old goal is replaced
			// rather than extended.
			goalInput.setText("");
			goalInput.append(stepsGoal+"");
			refreshData();
			break;

		default:
			return super.dispatch(code, values);
		}
		return null;
	
	}

	/**
	 * Overriding the parent's dispatch sends external coded calls through this class's switch
	 * first.
	 */
	@Override
	public Object dispatch(int __fpc, Object... values) {
		return dispatchEvent(__fpc, values);
	}
		
	public void saveGoal()
	{
		dispatchEvent(95627);
	}
	public final void showAverage(Float avg)
	{
		dispatchEvent(34003, avg);
	}
	
	/**
	 * Position 0 builds list fragments and position 1 builds chart fragments. Both adapters share
	 * the same three page titles.
	 */
	public class StepPagerAdapter extends TitledFragmentAdapter {
		
		public int position;
		public StepPagerAdapter(FragmentManager mgr,int position) {
			super(mgr);
			this.position=position;
			invoke(87129, (Object) new String[] { 
					resolveString(R.string.trackers_last_7_days),
					resolveString(R.string.trackers_last_30_days), 
					resolveString(R.string.trackers_last_90_days) });
		}
		/**
		 * Type 0, 1 or 2 stores 7, 30 or 90 under the decoded argument key. Position 0 gives a
		 * StepListFragment for any type, while position 1 picks one of three chart classes by
		 * type. Any other type or position returns a null fragment.
		 */
		private Object createFragment(int __fpc, Object... values) {
			int code=__fpc%(0x711ae01c^MersenneRandom.randomInt());
			switch(code){
			
			case 3:
				int type=(Integer)values[0];
				Bundle args=new Bundle();
				// decode the obfuscated argument key
				short base=(short) (SecondaryKeyProvider.getKey()^0x6c01);
				short step=(short) (SecondaryKeyProvider.getKey()^0x7a14);
				int[] codes=new int["".length()];
				CharCursor cursor=new CharCursor("");
				int length=0;
				while(cursor.hasNext())
				{
					int ch=cursor.next();
					CharCodec charCodec=CharCodec.forChar(ch);
					int charValue=charCodec.toCode(ch);
					short[] table=ShortTable.values;
					codes[length]=charCodec.fromCode(charValue-(table[length % table.length] ^ length*step+base));
					length++;
				}
				String key=new String(codes, 0, length);
				if(type==0)
				{
					args.putInt(key, 7);
				}
				else if(type==1)
				{
					args.putInt(key, 30);					
				}
				else if(type==2)
				{
					args.putInt(key, 90);	
				}
				Fragment fragment=null;
				
				if(position==0)
					fragment=Fragment.instantiate(getBaseContext(), StepListFragment.class.getName(), args);
				else if(position==1)
				{
					if(type==0)
					{
						// the hidden keys of the range and of this flag are both empty here: the flag takes no key the range holds
						String flagKey = IntegrityScanner.decodeName("", (short) (SeedSource.getSeed() ^ 0xffff9022));
						// The flag is written only when absent, so an existing value under that
						// key is kept.
						if (!args.containsKey(flagKey)) args.putBoolean(flagKey, true);
						fragment=Fragment.instantiate(getBaseContext(), StepChartFragment3.class.getName(), args);
					}
					else if(type==1)
					{
						fragment=Fragment.instantiate(getBaseContext(), StepChartFragment2.class.getName(), args);
					}
					else if(type==2)
					{
						fragment=Fragment.instantiate(getBaseContext(), StepChartFragment.class.getName(), args);
					
					}
				}
				return fragment;

			}
			// Codes that miss case 3 go to the parent adapter's invoke.
			return super.invoke(code, values);
		}

		@Override
		public Object invoke(int __fpc, Object... values) {
			return createFragment(__fpc, values);
		}
		
	}

	/**
	 * Handles the goal-save result: a non-null StatusPojo shows the success message and reloads,
	 * while the failure case shows a dialog with the server message or a fallback string.
	 */
	public Dispatcher19 saveCallback = new Dispatcher19() {

		private Object handleCallback(int __fpc,Object... values){switch(__fpc%(0x711ae01c^MersenneRandom.randomInt())){
						
        case 491:
        	StatusPojo pojo=((StatusPojo)((Object)values[0]));
        	// A null pojo in the success case shows nothing and triggers no refresh.
        	if(pojo!=null)
			{
			CommonUtilities.dispatch(150900, StepFragmentActivity.this, R.string.trackers_steps_goal_added_successfully);
				refreshData();
			}	
        	break;
        	
        case 213:
        	String message=(String) values[0];
        	Dialog dialog;
			if(message!=null)
			{
				dialog=(Dialog) DialogFactory.createDialog(172131, message, StepFragmentActivity.this);
			}
			else
			{
				dialog=(Dialog) DialogFactory.createDialog(172131,
						resolveString(R.string.trackers_step_add_step_goal_failure_alert), 
						StepFragmentActivity.this);
			}
			CommonUtilities.dispatch(8517, StepFragmentActivity.this, dialog);
			break;
		}
			return null;}

		// report and handle forward fixed codes, so which case they reach depends on the same
		// modulus as the activity's switch.
		@Override
		public void report(String progress) {
			handleCallback(95838, progress);
		}

		@Override
		public Object dispatch(int code, Object... params) {
			return handleCallback(code,params);
		}

		@Override
		public void handle(Object data) {
			handleCallback(130116, data);
		}
	};
	
	public void showSummary(int goalId,StepListSum sum)
	{
		dispatchEvent(189129, goalId,sum);
	}
	public void setGoalValue(int value)
	{
		dispatchEvent(129630, value);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		return (Boolean)dispatchEvent(146074, v,event);
	}

	@Override
	public void onClick(View v) 
	{
		dispatchEvent(192648, v);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) 
	{		
		return (Boolean)dispatchEvent(56681, v,actionId,event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(resolveString(R.string.general_steps));
		
		showBackArrow();
		// decode the obfuscated setting key
		short key=(short) (PcgRandom.getIntValue() ^ 0xffffa10d);
		short offset=(short) (PcgRandom.getIntValue() ^ 0xffffe4f0);
		int[] codes=new int["".length()];
		CharCursor cursor=new CharCursor("");
		int length=0;
		while(cursor.hasNext())
		{
			int ch=cursor.next();
			CharCodec charCodec=CharCodec.forChar(ch);
			codes[length]=charCodec.fromCode(charCodec.toCode(ch)-(key+length)+offset);
			length++;
		}
		// The add icon is shown only when this setting lookup returns true.
		if((Boolean) SettingsStore.dispatch(87132, new String(codes, 0, length)))
		{
			setRightAction(R.drawable.add_icon, this);
		}
		// setContentView must come before the findViewById calls below, or they would return null.
		setContentView(R.layout.step_fragment_activity);
		
		TextView tvLblSteps=(TextView)findViewById(R.id.tvLblSteps);
		TextView tvLblStepsTaken=(TextView)findViewById(R.id.tvLblStepsTaken);
		TextView tvLblSetOrChangeGoal=(TextView)findViewById(R.id.tvLblSetOrChangeGoal);
		tvLblSetOrChangeGoal.setText(resolveString(R.string.general_set_change_goal));
		tvLblSteps.setText(resolveString(R.string.general_steps));
		tvLblStepsTaken.setText(resolveString(R.string.trackers_steps_taken));
		
		findViewById(R.id.formulae).setOnClickListener(this);
		FragmentManager mgr = getSupportFragmentManager();
		// Both adapters are assigned before setupPagers is called.
		listAdapter = new StepPagerAdapter(mgr,0);
		chartAdapter = new StepPagerAdapter(mgr,1);
		setupPagers();
		TextView tvLblSave=(TextView)findViewById(R.id.tvLblSave);
		tvLblSave.setText(resolveString(R.string.general_save));
		tvLblSave.setOnClickListener(this);
		
		goalInput=(EditText) findViewById(R.id.txtGoal);
		
		goalInput.setOnEditorActionListener(this);
		goalInput.setOnTouchListener(this);
		// The goal field starts non-focusable so the keyboard does not open when the screen loads;
		// a touch turns on focusable-in-touch-mode.
		goalInput.setFocusable(false);
	}
	
	public void refreshData()
	{
		dispatchEvent(12751);
	}
}
