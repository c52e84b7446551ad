/*
 * Runs the floor tracker screen: it sets the title and labels, builds two pager adapters (list and
 * chart) over the same three periods, and wires up the goal field and the save and add actions.
 * Nearly all behaviour goes through handleAction. Each callback and helper passes it a fixed code,
 * which it reduces by a modulus computed at run time and then switches on. Saving a goal checks
 * the text, builds a URL from the API base and the user id, and runs a RequestTask with a progress
 * dialog. Results come back through report and handle. The goal field takes no focus until it is
 * touched.
 */
package com.cynelix.healow.trackers.floors;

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
import com.cynelix.healow.pojo.trackers.floors.FloorListSum;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import runtime.CharCursor;
import app.reflect.Codec2;
import runtime.KeyDecoder;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import runtime.StringDecoder;

import unnamed.DialogFactory;
import unnamed.FloorChartFragment;
import unnamed.FloorChartFragment2;
import unnamed.FloorChartFragment3;
import unnamed.FloorListFragment;
import unnamed.NumberParser2;
import unnamed.Dispatcher19;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.SettingsStore;
import unnamed.TitledFragmentAdapter;
import unnamed.HealowDatabase;

/**
 * Hosts pagers for Floor tracker screen with tabs
 * (one for the floor list and other for floor chart) and the floor goal input.
 * @see FloorListFragment
 * @see FloorChartFragment
 */
public class FloorFragmentActivity extends TrackerFragmentActivity
implements View.OnTouchListener, TextView.OnEditorActionListener, Dispatcher19{
	
	
	/**
	 * Starts non-focusable. The touch case makes it focusable in touch mode, and another case
	 * turns focusability off again.
	 */
	public EditText goalInput;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitle(this.resolveString(R.string.general_floors));
		showBackArrow();
		
		// The add action appears only when the settings lookup returns true. The cast unboxes the
		// result, so a null result would throw a NullPointerException.
		boolean showAddAction = (Boolean) SettingsStore.invoke(87132,
				KeyDecoder.decode("", (short) (RandomSource.nextValue() ^ 0xffffb378)));
		
		if(showAddAction)
			setRightAction(R.drawable.add_icon, this);
		setContentView(R.layout.floor_fragment_activity);
		
		TextView label=(TextView)findViewById(R.id.tvLblFloors);
		
		TextView tvLblFloorsClimbed=(TextView)findViewById(R.id.tvLblFloorsClimbed);
		
		TextView tvLblSetOrChangeGoal=(TextView)findViewById(R.id.tvLblSetOrChange);
		tvLblSetOrChangeGoal.setText(this.resolveString(R.string.general_set_change_goal));
		
		label.setText(this.resolveString(R.string.general_floors));
		tvLblFloorsClimbed.setText(this.resolveString(R.string.trackers_floors_climbed));
		
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		// Both adapters share one fragment manager. tabIndex 0 builds list fragments and 1 builds
		// chart fragments, and each adapter gets the same three period titles.
		this.listAdapter = new FloorPagerAdapter(fragmentManager, 0);
		this.chartAdapter = new FloorPagerAdapter(fragmentManager, 1);
		
		setupPagers();
		TextView tvLblSave=(TextView)findViewById(R.id.tvLblSave);
		tvLblSave.setText(this.resolveString(R.string.general_save));
		// The activity is the click listener, so a tap on Save reaches onClick and then the click
		// case of handleAction.
		tvLblSave.setOnClickListener(this);
		goalInput = (EditText)findViewById(R.id.txtGoal);
		goalInput.setOnEditorActionListener(this);
		goalInput.setOnTouchListener(this);
		// Until a touch sets it focusable in touch mode, the field takes no focus and raises no
		// keyboard.
		goalInput.setFocusable(false);	
	}
	
	/**
	 * Builds one fragment per page for a single tab, with page positions 0, 1 and 2 standing for
	 * 7, 30 and 90 days.
	 */
	public class FloorPagerAdapter extends TitledFragmentAdapter{
		
		/**
		 * If 0 = list fragments
		 * If 1 = chart fragments
		 */
		public int	 tabIndex = 0;
		
		/**
		 * Constructor for adapter which will set fragments
		 * according to tab. Distinction of list and chart will be
		 * there in both list and chart ViewPager
		 * @param fm	Fragment manager from {@link com.cynelix.healow.trackers.TrackerFragmentActivity TrackerFragmentActivity}
		 */
		public FloorPagerAdapter(FragmentManager fm, int tabIndex) {
			super(fm);
			this.tabIndex = tabIndex;
			// The titles are handed to invoke, which goes through createFragment. Codes that
			// createFragment does not match fall through to TitledFragmentAdapter.
			invoke(85004, new Object[]{new String []{FloorFragmentActivity.this.resolveString(R.string.trackers_last_7_days), 
					FloorFragmentActivity.this.resolveString(R.string.trackers_last_30_days), FloorFragmentActivity.this.resolveString(R.string.trackers_last_90_days)}});
					
		}
		

		private Object createFragment(int code,Object...arguments){
			// The divisor is computed at run time. If it were zero, the % operator would throw an
			// ArithmeticException.
			int p = code % (0x711ae01c ^ MersenneRandom.randomInt());
			switch(p){
			case 3:
				
				// Position 1, for example, puts 30 days in the bundle and yields FloorListFragment
				// on the list tab or FloorChartFragment2 on the chart tab. A position outside 0..2
				// adds no day count, and on the chart tab it yields null.
				int position = (Integer)arguments[0];				
				Bundle bundle = new Bundle();
				// Decodes the bundle key for the number of days
				short daysKey = (short) (PcgRandom.nextValue() ^ 0xffff9015);
				int[] daysCodes = new int["".length()];
				CharCursor daysCursor = new CharCursor("");
				int daysLength = 0;
				while (daysCursor.hasNext()) {
					int c = daysCursor.next();
					Codec2 codec = Codec2.of(c);
					// Builds the bundle key one code point at a time. Each character is shifted by
					// three times the key plus its index.
					daysCodes[daysLength] = codec.encode(daysKey + daysKey + daysKey + daysLength + codec.decode(c));
					daysLength++;
				}
				String daysName = new String(daysCodes, 0, daysLength);
				if(position==0){
					bundle.putInt(daysName, 7);
				}else if(position==1){
					bundle.putInt(daysName, 30);
				}else if(position==2){
					bundle.putInt(daysName, 90);
				}
				
				// Stays null when tabIndex is neither 0 nor 1, or when a chart position is out of
				// range.
				Fragment floorFragment = null;
				
				if(this.tabIndex==0){
					floorFragment =Fragment.instantiate(FloorFragmentActivity.this.getBaseContext(), FloorListFragment.class.getName(), bundle);
				}else if(this.tabIndex==1){
					if(position==0){
					short flagKey = (short) (SeedTable.nextValue() ^ 0xffffafa2);
					int[] flagCodes = new int["".length()];
					CharCursor flagCursor = new CharCursor("");
					int flagLength = 0;
					while (flagCursor.hasNext()) {
						int c = flagCursor.next();
						Codec2 codec = Codec2.of(c);
						flagCodes[flagLength] = codec.encode(flagKey + flagLength + codec.decode(c));
						flagLength++;
					}
					// the hidden keys of the range and of this flag are both empty here: the flag takes no key the range holds
					if (!bundle.containsKey(new String(flagCodes, 0, flagLength))) bundle.putBoolean(new String(flagCodes, 0, flagLength), true);
					floorFragment =Fragment.instantiate(FloorFragmentActivity.this.getBaseContext(), FloorChartFragment3.class.getName(), bundle);
					}else if(position==1){
						floorFragment =Fragment.instantiate(FloorFragmentActivity.this.getBaseContext(), FloorChartFragment2.class.getName(), bundle);
					}else if(position==2){
						floorFragment =Fragment.instantiate(FloorFragmentActivity.this.getBaseContext(), FloorChartFragment.class.getName(), bundle);
					}
				}
				return floorFragment;
			}
			// Delegates with the reduced code p, not the original code.
			return super.invoke(p, arguments);
		}
		
		@Override
		public Object invoke(int code,Object...arguments){
			return createFragment(code,arguments);
		}
	}
	
	private Object handleAction(int actionCode, Object... params) {
		Boolean result = null;
		// The same reduction as in the adapter. The default branch passes the reduced code, not
		// actionCode, to the superclass.
		int code = actionCode % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (code) {
			case 1:
				// Turns focus off again, undoing what the touch case enabled.
				goalInput.setFocusable(false);
				break;
			case 2:
			{
				// Stops at the first failed check. Empty text shows the enter-goal alert. Then, if
				// NumberParser2 reports true, the cannot-be-zero alert is shown and no request is
				// sent.
				if ("".equals(goalInput.getText().toString())) {
					CommonUtilities.dispatch(150900, this, R.string.general_enter_goal_alert);
					break;
				}
				if ((Boolean) NumberParser2.invoke(125399, goalInput.getText().toString())) {
					CommonUtilities.dispatch(150900, this, R.string.general_goal_cannot_be_zero);
					break;
				}
				// The URL is the API base, then a hidden path, then the current user's id from the
				// local database, then a hidden suffix.
				int healowUid = ((LocalHealowUser) HealowDatabase.getInstance().call(176385)).getHealowUid();
				StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
				short pathKey1 = (short) (MersenneRandom.randomInt() ^ 0xfffff7c7);
				short pathKey2 = (short) (MersenneRandom.randomInt() ^ 0xffffbfa9);
				int[] pathCodes = new int["".length()];
				CharCursor pathCursor = new CharCursor("");
				int pathLength = 0;
				while (pathCursor.hasNext()) {
					int c = pathCursor.next();
					Codec2 codec = Codec2.of(c);
					pathCodes[pathLength] = codec.encode(pathKey1 + pathLength + codec.decode(c) + pathKey2);
					pathLength++;
				}
				String url = urlBuilder.append(new String(pathCodes, 0, pathLength)).append(healowUid)
						.append(StringDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffa2ee))).toString();
				RequestParams requestParams = new RequestParams(2, 11, url);
				String goal = goalInput.getText().toString();
				short goalKey = (short) (SeedMixer.nextValue() ^ 0xffff89de);
				int[] goalCodes = new int["".length()];
				CharCursor goalCursor = new CharCursor("");
				int goalLength = 0;
				while (goalCursor.hasNext()) {
					int c = goalCursor.next();
					Codec2 codec = Codec2.of(c);
					goalCodes[goalLength] = codec.encode(codec.decode(c) - (goalKey ^ goalLength));
					goalLength++;
				}
				// The goal text is sent exactly as typed, under a parameter name built from a
				// hidden string.
				requestParams.call(87129, new String(goalCodes, 0, goalLength), goal);
				Dialog progressDialog = DialogFactory.createProgressDialog(this);
				// The activity is passed both as context and as callback, and the response is
				// parsed as a StatusPojo. The outcome returns through the failure and success
				// cases below.
				new RequestTask(this, this, progressDialog, requestParams).execute(new Class[]{StatusPojo.class});
				break;
			}
			case 3:
			{
				// Formats the average to two places with a hidden format string and writes it into
				// the average label.
				Float average = (Float) params[0];
				short formatKey = (short) (SeedMixer.nextValue() ^ 0xffff8db5);
				int[] formatCodes = new int["".length()];
				CharCursor formatCursor = new CharCursor("");
				int formatLength = 0;
				while (formatCursor.hasNext()) {
					int c = formatCursor.next();
					Codec2 codec = Codec2.of(c);
					formatCodes[formatLength] = codec.encode(formatKey + formatKey + formatKey + formatLength + codec.decode(c));
					formatLength++;
				}
				String format = new String(formatCodes, 0, formatLength);
				String averageText = (String) NumberParser2.invoke(97762, average, 2, format);
				((TextView) findViewById(R.id.tvLblAvgValue)).setText(averageText);
				break;
			}
			case 4:
			{
				int period = (Integer) params[0];
				FloorListSum floorList = (FloorListSum) params[1];

				// Updates the label only when the period matches the page on screen: page 0 with
				// 7, page 1 with 30, page 2 with 90. A 30-day result that arrives while page 0 is
				// showing is ignored. A null list clears the average by passing null.
				if(this.currentPage==0 && period== 7){
					
					if(floorList!=null)
					{
						showAverage(floorList.getPast_7Days());
					}
					else
					{
						showAverage(null);
					}
				}else if(this.currentPage==1 && period==30){
					
					if(floorList!=null)
					{
						showAverage(floorList.getPast_30Days());
					}
					else
					{
						showAverage(null);
					}
				}else if(this.currentPage==2 && period ==90){
					if(floorList!=null)
					{
						showAverage(floorList.getPast_90Days());
					}
					else
					{
						showAverage(null);
					}
				}


				break;
			}
			case 5:
			{
				int aGoal = (Integer) params[0];
				// Clears the field, appends the goal's digits, and then runs the reset path so the
				// field drops focus.
				goalInput.setText("");
				goalInput.append(String.valueOf(aGoal));
				this.resetGoalInput();
				break;
			}
			case 213:
			{
				Dialog dialog=null;
				String backEndErrorMsg = (String) params[0];
				// A null back-end message falls back to the generic floor failure text before the
				// dialog is built and shown.
				if(backEndErrorMsg==null) {

					backEndErrorMsg = this.resolveString(R.string.trackers_floor_add_failure_alert);

				}
				dialog=(Dialog) DialogFactory.createDialog(172131, backEndErrorMsg,this);
				CommonUtilities.dispatch(8517,this,dialog);
				break;
			}
			case 491:
			{
				Object statusObj = params[0];
				// A null status does nothing: no message appears and the field keeps its state.
				if(statusObj!=null){
					CommonUtilities.dispatch(150900, this, R.string.trackers_floors_climbed_goal_added_successfully);
					this.resetGoalInput();
				}
				break;
			}
			/**
			 * Click on save button saves the goal, click on the add action
			 * opens the add screen from the visible fragment
			 */
			case 1398:
			{
				View clickedView = (View) params[0];
				int actionId  = clickedView.getId();

				// Views other than Save and the add action go to the superclass handler. Save goes
				// straight to saveGoal.
				if(actionId!=R.id.right_action){
					if(actionId!=R.id.tvLblSave){
						super.onClick(clickedView);
						break;
					}
					saveGoal();
					break;
				}
				// The list section is checked before the chart section. The current page's
				// fragment launches AddFloorActivity with request code 11, so the result returns
				// to that fragment. If the fragment is null or not added, nothing opens.
				if(View.VISIBLE==findViewById(R.id.listViewPagerSection).getVisibility()){
					Fragment fragment = (Fragment) listAdapter.invoke(144502, this.currentPage);
					if(fragment != null && fragment.isAdded())
					{
						Intent intent = new Intent(FloorFragmentActivity.this, AddFloorActivity.class);								
						// Any exception from the prune call is swallowed, so the add screen still
						// opens.
						try {	
							PayloadLoader.pruneStaleEntries();
						}catch(Exception e) {
							
						}								
						fragment.startActivityForResult(intent, 11);
					}
					break;
				}
				if(View.VISIBLE==findViewById(R.id.chartViewPagerSection).getVisibility()){
					Fragment fragment = (Fragment) chartAdapter.invoke(80752, this.currentPage);
					if(fragment != null && fragment.isAdded())
					{
						Intent intent = new Intent(FloorFragmentActivity.this, AddFloorActivity.class);								
						try {	
							PayloadLoader.pruneStaleEntries();
						}catch(Exception e) {
							
						}								
						fragment.startActivityForResult(intent, 11);
					}
				}
				break;
			}
			case 1431:
			{
				View view = (TextView) params[0];
				int inAction = (Integer) params[1];
				KeyEvent event2 = (KeyEvent) params[2];
				boolean handled = false;
				// Acts only on the Go action when there is no key event, or on an Enter key-up.
				// Then it hides the keyboard, saves and reports the event as handled. Every other
				// event returns false so that default handling continues.
				if (inAction == EditorInfo.IME_ACTION_GO
						&& (event2 == null
						|| (event2.getKeyCode() == KeyEvent.KEYCODE_ENTER && event2
						.getAction() == KeyEvent.ACTION_UP))) {
					short serviceKey1 = (short) (SeedMixer.nextValue() ^ 0xffff92fb);
					short serviceKey2 = (short) (SeedMixer.nextValue() ^ 0xfffff527);
					int[] serviceCodes = new int["".length()];
					CharCursor serviceCursor = new CharCursor("");
					int serviceLength = 0;
					while (serviceCursor.hasNext()) {
						int c = serviceCursor.next();
						Codec2 codec = Codec2.of(c);
						serviceCodes[serviceLength] = codec.encode((serviceLength * serviceKey2 ^ serviceKey1) + codec.decode(c));
						serviceLength++;
					}
					InputMethodManager imm = (InputMethodManager)getSystemService(InputMethodManager.class);
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
					saveGoal();
					handled = true;
				}
				result = handled;
				break;
			}
			case 1574:
			{
				View v= (View)params[0];
				int viewId =v.getId();
				if(viewId==R.id.txtGoal)
				{
					// Returning false lets the touch continue to the field's default handling now
					// that it can take focus.
					goalInput.setFocusableInTouchMode(true);
				}
				result = false;
				break;
			}
			default:
				return super.dispatch(code, params);
		}
		// Cases that never set result return null. onTouch and onEditorAction unbox this value, so
		// they need a case that sets it.
		return result;
	}

	@Override
	public Object dispatch(int actionCode, Object... params) {
		return handleAction(actionCode, params);
	}
	
	public void resetGoalInput()
	{
		handleAction(29751);
	}

	public final void showAverage(Float average)
	{
		handleAction(31878, average);
	}

	@Override
	public void report(String message)
	{
		handleAction(144713, message);
	}

	@Override
	public void handle(Object obj)
	{
		handleAction(85491, obj);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Unboxes handleAction's result, so a null result here would throw a NullPointerException.
		return (Boolean) handleAction(12199, v, event);
	}

	@Override
	public void onClick(View v) {
		handleAction(116148, v);
	}	

	public void updateAverage(int period, FloorListSum floorList)
	{
		// The period is in days and floorList may be null. Both values are passed unchanged to
		// handleAction.
		handleAction(114754, period, floorList);
	}

	public void setGoal(int goal){
		handleAction(144505, goal);		
	}

	public void saveGoal() {	
		// Validation, URL building and the request all happen in handleAction. This method only
		// supplies the code.
		handleAction(112627);
	}

	@Override
	public boolean onEditorAction(TextView goalInput, int inAction, KeyEvent event) {
		// The unboxed result tells the framework whether the editor action was consumed.
		return (Boolean) handleAction(39681, goalInput, inAction, event);
	}
}
