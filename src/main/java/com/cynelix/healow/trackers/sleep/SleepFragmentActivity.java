/*
 * Runs the sleep tracker screen: onCreate builds two PeriodPagerAdapter instances (period 0 for
 * history pages, period 1 for chart pages), wires a goal seek bar and a save label, and may show
 * an add action depending on a setting. Every action goes through an integer code that is reduced
 * modulo a value mixed from MersenneRandom.randomInt() and then matched to a case. Saving a goal
 * reads the seek bar, builds RequestParams for a URL that contains the user's healow uid, and runs
 * a RequestTask whose result reaches goalCallback. goalCallback then shows either a success
 * message or an error dialog.
 */
package com.cynelix.healow.trackers.sleep;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.trackers.StatusPojo;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import app.reflect.PcgRandom;
import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProvider;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.PayloadLoader;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;

import unnamed.SleepHistoryFragment;
import unnamed.SleepChartFragment;
import unnamed.RequestTask;
import unnamed.DialogFactory;
import unnamed.SleepChartFragment2;
import unnamed.SettingsStore;
import unnamed.RequestParams;
import unnamed.Dispatcher19;
import unnamed.TitledFragmentAdapter;
import unnamed.HealowDatabase;

public class SleepFragmentActivity extends TrackerFragmentActivity{

	/**
	 * These three views are assigned in onCreate, and setGoal, the save path and both listeners
	 * dereference them, so those calls must come after onCreate.
	 */
	public TextView goalText;
	public SeekBar goalSeekBar;
	public TextView readingHoursText;

	/**
	 * period selects the page family: 0 gives SleepHistoryFragment pages, and 1 gives chart pages.
	 * The constructor hands the two localized titles (last 1 day, last 1 week) to invoke under
	 * code 38254.
	 */
	public class PeriodPagerAdapter extends TitledFragmentAdapter{
		public int period;
		public PeriodPagerAdapter(FragmentManager fm, int period) {
			super(fm);
			this.period = period;
			invoke(38254, new Object[]{new String[]{localizedString(R.string.trackers_last_1_day), localizedString(R.string.trackers_last_1_week)}});
		}

		/**
		 * Only reduced index 3 builds a page; any other index falls through to super.invoke. Page
		 * position 0 gets a range of 1 and position 1 a range of 7, so a chart adapter asked for
		 * position 1 returns SleepChartFragment2 with 7 in its arguments.
		 */
		private Object createPage(int i, Object...ab) {
			int index = i%(0x711ae01c^MersenneRandom.randomInt());
			switch(index) {
			case 3 : {
				int position = (Integer)ab[0];
				Fragment fragment = null;
				Bundle args = new Bundle();
				// decode the bundle key for the period length
				short key = (short)(SeedTable.randomInt() ^ 0xffffa654);
				int[] chars = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while(cursor.hasNext()) {
					int code = cursor.next();
					Codec2 codec = Codec2.forCode(code);
					// Each code is shifted back through its Codec2 by twice the key plus its own
					// index, so the third code read has key+key+2 subtracted.
					chars[length] = codec.fromOffset(codec.toOffset(code) - (key + key + length));
					length++;
				}
				String periodKey = new String(chars, 0, length);
				// A position other than 0 or 1 leaves the range key out of the arguments.
				switch(position) {
				case 0 : args.putInt(periodKey, 1);
				break;
				case 1 : args.putInt(periodKey, 7);
				break;
				}
				// A period other than 0 or 1, or a chart position other than 0 or 1, leaves
				// fragment null, and that null is returned.
				switch(period) {
				case 0 : fragment = Fragment.instantiate(getBaseContext(), SleepHistoryFragment.class.getName(),args);
				break;
				case 1 :
					switch(position) {
					case 0 : 
						// the hidden keys of the range and of this flag are both empty here: the flag takes no key the range holds
						String flagKey = ReflectionHelper.decode("", (short)(MersenneRandom.randomInt() ^ 0xffffc74e));
						if (!args.containsKey(flagKey)) args.putBoolean(flagKey, true);
						fragment = Fragment.instantiate(getBaseContext(), SleepChartFragment.class.getName(),args);
						break;
					case 1 : fragment = Fragment.instantiate(getBaseContext(), SleepChartFragment2.class.getName(),args);
					break;
					}
				}
				return fragment;
			}
			default : return super.invoke(index, ab);
			}
		}

		/**
		 * Overriding invoke sends every call made through the base adapter into createPage.
		 */
		@Override
		public Object invoke(int i, Object...ab) {
			return createPage(i, ab);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		this.setTitle(localizedString(R.string.general_sleep));

		showBackArrow();
		
		// The add action appears only when this setting lookup yields true. The activity itself is
		// the listener, so taps reach onClick.
		if((Boolean)SettingsStore.dispatch(87132, ReflectionHelper2.unscramble("", (short)(MersenneRandom.randomInt() ^ 0xffffc62a)))) {
			setRightAction(R.drawable.add_icon,(android.view.View.OnClickListener)this);
		} 
		
		// The layout must be set before any findViewById call below.
		setContentView(R.layout.sleep_fragment_activity);
		// setup views
		TextView setGoalView = (TextView)findViewById(R.id.tvLblSetOrChangeGoal);
		TextView currentGoalHeading = (TextView)findViewById(R.id.tvLblCurrentSleepGoal);
		setGoalView.setText(localizedString(R.string.general_set_change_goal));
		currentGoalHeading.setText(localizedString(R.string.trackers_sleep_current_sleep_goal));
		FragmentManager fm = getSupportFragmentManager();
		// Both adapters are assigned before setupPagers runs.
		listAdapter = new PeriodPagerAdapter(fm, 0);
		chartAdapter = new PeriodPagerAdapter(fm, 1);
		setupPagers();

		TextView save = (TextView)findViewById(R.id.tvLblSave);
		save.setText(localizedString(R.string.general_save));
		save.setOnClickListener(this);
		goalText = (TextView)findViewById(R.id.txtGoal);
		goalSeekBar = (SeekBar)findViewById(R.id.sleepSeekbar);
		readingHoursText = (TextView)findViewById(R.id.txtReadingHours);
		goalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			// This handler has three cases: it writes the current progress plus the hours suffix,
			// shows the label, or hides it. Any other reduced code returns null without effect.
			private Object handleSeekBarEvent(int i, Object...ab) {
				switch(i%(0x711ae01c^MersenneRandom.randomInt())) {
				case 1513 : {
					readingHoursText.setText(goalSeekBar.getProgress()+localizedString(R.string.trackers_sleep_hrs));
				}
				break;
				case 1550 : {
					readingHoursText.setVisibility(View.VISIBLE);
				}
				break;
				case 1553 : {
					readingHoursText.setVisibility(View.GONE);
				}
				break;
				default : return null;
				}
				return null;
			}

			public Object dispatch(int i, Object...ab) {
				return handleSeekBarEvent(i, ab);
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				handleSeekBarEvent(188553, seekBar);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				handleSeekBarEvent(65300, seekBar);
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				handleSeekBarEvent(109888, seekBar, progress, fromUser);
			}
		});
	}

	@Override
	public void onClick(View view) {
		// Clicks go to handleAction with the view as the single argument.
		handleAction(60898, view);
	}
	
	public  void saveGoal() {
		handleAction(204001);
	}

	public  void setGoal(int hrs) {
		handleAction(155127, hrs);
	}
	
	/**
	 * Case 2 applies an hours value and case 1 saves. Case 1398 routes clicks, and unmatched
	 * indices go to super.dispatch; the handled cases always return null.
	 */
	private Object handleAction(int i, Object...ab) {

			int index = i%(0x711ae01c^MersenneRandom.randomInt());
			switch(index) {
			
			case 2 : {
				int hrs = (Integer)ab[0];
				goalText.setText(hrs+localizedString(R.string.trackers_sleep_hr));
				// Changing the progress here also fires the seek bar listener's onProgressChanged.
				goalSeekBar.setProgress(hrs);
			}
			
			break;

			case 1 : {
				// A zero goal shows the cannot-be-zero message and sends no request.
				if(goalSeekBar.getProgress() == 0) {
					CommonUtilities.dispatch(150900, this, R.string.general_goal_cannot_be_zero);
				}
				else {

					// The stored user's healow uid is placed between two decoded path segments of
					// the API URL.
					LocalHealowUser user = (LocalHealowUser)HealowDatabase.getInstance().dispatch(138135);

					String url = Global.getApiBaseUrl() + ReflectionHelper2.decode("", (short)(PcgRandom.randomInt() ^ 0xffffd50d)) + user.getHealowUid() + IntegrityScanner.decode("", (short)(SeedTable.randomInt() ^ 0xfffff23d), (short)(SeedTable.randomInt() ^ 0xffffe255));
					RequestParams params = new RequestParams(2, 11, url);
					String goalValue = String.valueOf(goalSeekBar.getProgress());
					// decode the request parameter name
					short key = (short)(KeyProvider.randomInt() ^ 0x3711);
					int[] chars = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while(cursor.hasNext()) {
						int code = cursor.next();
						Codec2 codec = Codec2.forCode(code);
						chars[length] = codec.fromOffset(codec.toOffset(code) - (key + key + length));
						length++;
					}
					// The goal hours travel as a string under the decoded parameter name.
					params.dispatch(4254, new String(chars, 0, length), goalValue);
					Dialog dialog = DialogFactory.createLoadingDialog(this);
					// The loading dialog goes to the task, which parses the reply as StatusPojo
					// and reports to goalCallback.
					new RequestTask(this, goalCallback, dialog, params).execute(StatusPojo.class);

				}
			}
			break;

			case 1398 :{
				View view = (View)ab[0];
				if(view.getId() == R.id.right_action) {
					// The add action works only on the visible section. It takes the fragment for
					// currentPage from the matching adapter and launches only if that fragment is
					// added.
					if(findViewById(R.id.listViewPagerSection).getVisibility() == View.VISIBLE) {
						Fragment fragment = (Fragment)listAdapter.invoke(10627, currentPage);
						if(fragment != null && fragment.isAdded()) {
							Intent activity = new Intent(this, AddSleepActivity.class);
							try {
								PayloadLoader.pruneStaleEntries();
							}catch(Exception e){}
							// Starting from the fragment sends the result, with request code 11,
							// back to that fragment rather than to the activity.
							fragment.startActivityForResult(activity, 11);
						}
					}
					else if(findViewById(R.id.chartViewPagerSection).getVisibility() == View.VISIBLE){
						Fragment fragment = (Fragment)chartAdapter.invoke(112627, currentPage);
						if(fragment != null && fragment.isAdded()) {
							Intent activity = new Intent(this, AddSleepActivity.class);
							try {
								PayloadLoader.pruneStaleEntries();
							}catch(Exception e){}
							fragment.startActivityForResult(activity, 11);
						}
					}
				}
				else if(view.getId() == R.id.tvLblSave) {
					// The save label triggers saveGoal; any other view goes to the parent's
					// onClick.
					saveGoal();
				}
				else 
					super.onClick(view);
				}
			break;
			default : return super.dispatch(index, ab);
			}
		return null;
	}

	@Override
	public Object dispatch(int i, Object...ab) {
		return handleAction(i, ab);
	}
	
	/**
	 * handle receives the parsed result and report receives a failure message, each under its own
	 * code.
	 */
	public  Dispatcher19 goalCallback = new Dispatcher19() {
		
		private Object handleGoalEvent(int i, Object...ab) {
			switch(i%(0x711ae01c^MersenneRandom.randomInt())) {
			
			
			case 491 : {
				StatusPojo pojo = (StatusPojo)ab[0];
				// A null result shows nothing and leaves the goal text unchanged.
				if(pojo != null) {
					CommonUtilities.dispatch(150900, SleepFragmentActivity.this, R.string.trackers_sleep_goal_added_successfully);
					// Progress is read when the reply arrives, so a seek bar moved during the
					// request shows its new value.
					goalText.setText(goalSeekBar.getProgress()+CryptoUtils.decrypt("", (short)(RandomSource.randomInt() ^ 0xffffb798), (short)(RandomSource.randomInt() ^ 0xffffbe99))+localizedString(R.string.trackers_sleep_hr));
				}    
				
				}
			break;

			case 213 : {
				String errorMessage = (String)ab[0];
				// A missing message falls back to the default goal-failure text before the dialog
				// is built and shown.
				if(errorMessage == null) {
					errorMessage = localizedString(R.string.trackers_sleep_add_sleep_goal_failure_alert);
				}
				Dialog dialog = (Dialog)DialogFactory.createDialog(172131, errorMessage, SleepFragmentActivity.this);
				CommonUtilities.dispatch(8517, SleepFragmentActivity.this,  dialog);
				}
				
				 break;
			default : return null;
			}
			return null;
		}

		@Override
		public void report(String errorMessage) {
			handleGoalEvent(8713, errorMessage);
		}

		@Override
		public Object dispatch(int i, Object...ab) {
			return handleGoalEvent(i, ab);
		}

		@Override
		public void handle(Object result) {
			handleGoalEvent(144991, result);
		}
		
	};

	
}
