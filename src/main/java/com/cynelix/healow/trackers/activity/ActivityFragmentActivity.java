/*
 * Hosts the activity tracker screen. It pairs a list pager and a chart pager over three ranges (7,
 * 30 and 90 days) and shows, below them, a duration and effort summary plus five effort-level
 * indicators. Each public method hands its arguments to one integer-coded dispatch method. The
 * codes are reduced by a runtime key before the switch, so each behaviour lives in a single case.
 * The page-sensitive cases act only when the inherited currentPage matches the range the caller
 * passes, so updates for other ranges leave the display unchanged. The inner adapter builds the
 * fragment for each pager position.
 */
package com.cynelix.healow.trackers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.activity.ActivityAverages;
import com.cynelix.healow.pojo.trackers.activity.ActivityAveragesPojo;
import com.cynelix.healow.pojo.trackers.activity.DailyAverages;
import com.cynelix.healow.pojo.trackers.activity.EffortLevels;
import com.cynelix.healow.pojo.trackers.activity.MonthlyAverages;
import com.cynelix.healow.pojo.trackers.activity.WeeklyAverages;
import com.cynelix.healow.trackers.TrackerFragmentActivity;

import java.util.List;

import app.reflect.ActionGuard;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.DispatchKey;
import app.reflect.IntegrityScanner;
import app.reflect.PcgRandom;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.TextKeyProvider;

import unnamed.ActivityChartFragment;
import unnamed.ActivityChartFragment2;
import unnamed.ActivityChartFragment3;
import unnamed.ActivityListFragment;
import unnamed.NumberParser2;
import unnamed.SettingsStore;
import unnamed.TitledFragmentAdapter;

public class ActivityFragmentActivity extends TrackerFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(resolveString(R.string.trackers_activity_activity_tracker));
		showBackArrow();
		// The add icon is installed only when this setting lookup yields true, and the activity
		// itself is registered as the icon's click listener.
		Boolean showAddAction = (Boolean) SettingsStore.dispatch(87132, IntegrityScanner.decodeName(",/A7E9EK", (short) (PcgRandom.getIntValue() ^ 0xffffd76c)));
		if (showAddAction)
			setRightAction(R.drawable.add_icon, this);
		setContentView(R.layout.activity_fragment_activity);

		TextView txtLblDuration = (TextView) findViewById(R.id.tvLblDuration);
		TextView txtLblEffortLevel = (TextView) findViewById(R.id.tvLblEffortLevel);
		TextView txtLblMinimal = (TextView) findViewById(R.id.tvLblMinimal);
		TextView txtLblLight = (TextView) findViewById(R.id.tvLblLight);
		TextView txtLblModerate = (TextView) findViewById(R.id.tvLblModerate);
		TextView txtLblHardwork = (TextView) findViewById(R.id.tvLblHardwork);
		TextView txtLblStrenuous = (TextView) findViewById(R.id.tvLblStrenuous);

		txtLblDuration.setText(resolveString(R.string.trackers_duration_min));
		txtLblEffortLevel.setText(resolveString(R.string.trackers_activity_effort_level));
		txtLblMinimal.setText(resolveString(R.string.trackers_activity_minimal));
		txtLblLight.setText(resolveString(R.string.general_light));
		txtLblModerate.setText(resolveString(R.string.trackers_activity_moderate));
		txtLblHardwork.setText(resolveString(R.string.trackers_activity_hardwork));
		txtLblStrenuous.setText(resolveString(R.string.trackers_activity_strenuous));

		FragmentManager fm = getSupportFragmentManager();
		// Both adapters share one fragment manager: index 0 makes list fragments and index 1 makes
		// chart fragments for the same three ranges.
		listAdapter = new TabPagerAdapter(fm, 0);
		chartAdapter = new TabPagerAdapter(fm, 1);

		setupPagers();
	}

	@Override
	public Object dispatch(int methodCode, Object... args) {
		// Method codes are reduced by a runtime key before being matched
		methodCode %= (0x711ae01c ^ DispatchKey.get());
		switch (methodCode) {
		case 1:
			// Hides all five effort indicators so that a later pass can reveal only the levels
			// present in the new data.
			findViewById(R.id.minimal).setVisibility(View.INVISIBLE);
			findViewById(R.id.light).setVisibility(View.INVISIBLE);
			findViewById(R.id.moderate).setVisibility(View.INVISIBLE);
			findViewById(R.id.hardwork).setVisibility(View.INVISIBLE);
			findViewById(R.id.strenuous).setVisibility(View.INVISIBLE);
			break;

		case 2: {
			ActivityAveragesPojo summary = (ActivityAveragesPojo) args[0];
			TextView txtDurationValue = (TextView) findViewById(R.id.txtDurationValue);
			// A null summary gives null values here, so the formatter gets null instead of this
			// line throwing.
			Integer duration = summary != null ? Integer.valueOf(summary.getDuration()) : null;
			short keyBase = (short) (TextKeyProvider.get() ^ 0xffffb837);
			// The text derived by this loop is built once and passed as the last argument to both
			// NumberParser2 calls below.
			int[] codePoints = new int["f".length()];
			CharCursor cursor = new CharCursor("f");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.of(codePoint);
				int decoded = codec.decode(codePoint);
				short[] table = ShortTable.values;
				codePoints[index] = codec.encode(decoded - (table[index % table.length] ^ keyBase + index));
				index++;
			}
			String decodedArg = new String(codePoints, 0, index);
			txtDurationValue.setText((String) NumberParser2.dispatch(74389, duration, decodedArg));
			((TextView) findViewById(R.id.txtEffortLevelValue))
					.setText((String) NumberParser2.dispatch(29759, summary != null ? Double.valueOf(summary.getdEffort_level()) : null,
							Integer.valueOf(2), Integer.valueOf(2), decodedArg));
			break;
		}

		case 3:
			int position_average = (Integer) args[0];
			ActivityAverages average = (ActivityAverages) args[1];
			// Page and range must agree (0 with 7, 1 with 30, 2 with 90). For example, on page 1 a
			// call with 7 falls through every branch and the summary stays as it was.
			if (currentPage == 0 && position_average == 7) {
				if (average != null)
					showSummary(average.getDays_7());
				else
					showSummary(null);
			} else if (currentPage == 1 && position_average == 30) {
				if (average != null)
					showSummary(average.getDays_30());
				else
					showSummary(null);
			} else if (currentPage == 2 && position_average == 90) {
				if (average != null)
					showSummary(average.getDays_90());
				else
					showSummary(null);
			}
			break;

		case 4:
			int position = (Integer) args[0];
			// The element type of this raw list depends on the range: DailyAverages for 7,
			// WeeklyAverages for 30, MonthlyAverages for 90. A list of the wrong type fails with a
			// ClassCastException in the casts below.
			List ldailyAverages = (List) args[1];
			if (currentPage == 0 && position == 7) {
				// All indicators are hidden first, so that only levels present in this list end up
				// visible. For example, daily levels 2 and 5 leave light and strenuous shown and
				// the other three hidden.
				hideEffortIndicators();
				if (ldailyAverages != null)
					for (DailyAverages daily : (List<DailyAverages>) ldailyAverages) {
						int effort_level = daily.getEffort_level();
						// Only levels 1 to 5 map to an indicator; any other value is ignored.
						switch (effort_level) {
						case 1:
							findViewById(R.id.minimal).setVisibility(View.VISIBLE);
							break;

						case 2:
							findViewById(R.id.light).setVisibility(View.VISIBLE);
							break;

						case 3:
							findViewById(R.id.moderate).setVisibility(View.VISIBLE);
							break;

						case 4:
							findViewById(R.id.hardwork).setVisibility(View.VISIBLE);
							break;

						case 5:
							findViewById(R.id.strenuous).setVisibility(View.VISIBLE);
							break;
						}
					}
			} else if (currentPage == 1 && position == 30) {
				hideEffortIndicators();
				if (ldailyAverages != null)
					for (WeeklyAverages daily : (List<WeeklyAverages>) ldailyAverages) {
						// Weekly and monthly entries each carry a list of levels, and a null list
						// is skipped rather than failing.
						List<EffortLevels> dailyefforts = daily.getEffort_levels();
						if (dailyefforts != null)
							for (EffortLevels effort : dailyefforts) {
								int efforts = effort.getEffort_level();
								switch (efforts) {
								case 1:
									findViewById(R.id.minimal).setVisibility(View.VISIBLE);
									break;

								case 2:
									findViewById(R.id.light).setVisibility(View.VISIBLE);
									break;

								case 3:
									findViewById(R.id.moderate).setVisibility(View.VISIBLE);
									break;

								case 4:
									findViewById(R.id.hardwork).setVisibility(View.VISIBLE);
									break;

								case 5:
									findViewById(R.id.strenuous).setVisibility(View.VISIBLE);
									break;
								}
							}
					}
			} else if (currentPage == 2 && position == 90) {
				hideEffortIndicators();
				if (ldailyAverages != null)
					for (MonthlyAverages daily : (List<MonthlyAverages>) ldailyAverages) {
						List<EffortLevels> dailyefforts = daily.getEffort_levels();
						if (dailyefforts != null)
							for (EffortLevels effort : dailyefforts) {
								int efforts = effort.getEffort_level();
								switch (efforts) {
								case 1:
									findViewById(R.id.minimal).setVisibility(View.VISIBLE);
									break;

								case 2:
									findViewById(R.id.light).setVisibility(View.VISIBLE);
									break;

								case 3:
									findViewById(R.id.moderate).setVisibility(View.VISIBLE);
									break;

								case 4:
									findViewById(R.id.hardwork).setVisibility(View.VISIBLE);
									break;

								case 5:
									findViewById(R.id.strenuous).setVisibility(View.VISIBLE);
									break;
								}
							}
					}
			}
			break;

		case 1398: {
			View v = (View) args[0];
			// Only the right action button is handled here; any other view falls through to the
			// inherited click handling.
			if (v.getId() == R.id.right_action) {
				// The visible section decides which adapter supplies the fragment for the current
				// page, and the list section is checked first.
				if (findViewById(R.id.listViewPagerSection).getVisibility() == View.VISIBLE) {
					Fragment fragment = (Fragment) listAdapter.dispatch(8502, currentPage);
					// The fragment must be attached to start an activity for a result, so a
					// detached or missing fragment means the tap does nothing.
					if (fragment != null && fragment.isAdded()) {
						Intent intent = new Intent(this, AddActivityActivity.class);
						try {
							ActionGuard.check();
						} catch (Exception e) {
							// failures here do not stop the add screen from opening
						}
						// The launch goes through the fragment with request code 11, so the result
						// comes back to that fragment rather than to this activity.
						fragment.startActivityForResult(intent, 11);
					}
				} else if (findViewById(R.id.chartViewPagerSection).getVisibility() == View.VISIBLE) {
					Fragment fragment = (Fragment) chartAdapter.dispatch(76502, currentPage);
					if (fragment != null && fragment.isAdded()) {
						Intent intent = new Intent(this, AddActivityActivity.class);
						try {
							ActionGuard.check();
						} catch (Exception e) {
							// failures here do not stop the add screen from opening
						}
						fragment.startActivityForResult(intent, 11);
					}
				}
				break;
			}
			super.onClick(v);
			break;
		}

		default:
			// Codes this class does not handle go to the inherited dispatch.
			return super.dispatch(methodCode, args);
		}
		return null;
	}

	/**
	 * Passes position and list unchanged as args[0] and args[1], matching the casts in the
	 * effort-indicator branch.
	 */
	public void updateEffortLevels(int position, List ldailyAverages) {
		dispatch(55254, position, ldailyAverages);
	}

	/**
	 * Passes the range and averages as args[0] and args[1] for the page-checked summary update.
	 */
	public void updateAverages(int position_average, ActivityAverages average) {
		dispatch(14878, position_average, average);
	}

	@Override
	public void onClick(View v) {
		dispatch(148023, v);
	}

	public final void hideEffortIndicators() {
		dispatch(127501);
	}

	public final void showSummary(ActivityAveragesPojo summary) {
		dispatch(57377, summary);
	}

	public class TabPagerAdapter extends TitledFragmentAdapter {
		/**
		 * 0 selects list fragments and 1 selects chart fragments; any other value makes the
		 * fragment branch return null.
		 */
		public int tabIndex;

		public TabPagerAdapter(FragmentManager fm, int tabIndex) {
			super(fm);
			this.tabIndex = tabIndex;
			String titles[] = { ActivityFragmentActivity.this.resolveString(R.string.trackers_last_7_days),
					ActivityFragmentActivity.this.resolveString(R.string.trackers_last_30_days),
					ActivityFragmentActivity.this.resolveString(R.string.trackers_last_90_days) };
			// The three range titles are handed to the parent adapter through its own dispatch, in
			// the same order as positions 0, 1 and 2.
			dispatch(23379, new Object[] { titles });
		}

		@Override
		public Object dispatch(int methodCode, Object... args) {
			methodCode %= (0x711ae01c ^ DispatchKey.get());
			Fragment fragment = null;
			switch (methodCode) {
			case 3:
				int position = (Integer) args[0];
				Bundle b = new Bundle();
				String daysKey = DeviceProbe.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffffc00b), (short) (PcgRandom.getIntValue() ^ 0xffffbf65));
				// Positions 0, 1 and 2 store 7, 30 and 90 under the day-count key; any other
				// position leaves the bundle without a day count.
				switch (position) {
				case 0:
					b.putInt(daysKey, 7);
					break;

				case 1:
					b.putInt(daysKey, 30);
					break;

				case 2:
					b.putInt(daysKey, 90);
					break;
				}
				// List mode always builds the list fragment, even for a position outside 0 to 2,
				// with whatever the bundle then holds.
				if (tabIndex == 0)
					fragment = Fragment.instantiate(ActivityFragmentActivity.this.getBaseContext(), ActivityListFragment.class.getName(), b);
				else if (tabIndex == 1) {
					// Each chart range uses its own fragment class: 7 days uses
					// ActivityChartFragment3, 30 uses ActivityChartFragment2 and 90 uses
					// ActivityChartFragment.
					switch (position) {
					case 0: {
						short offset = (short) (Seeds.seedInt() ^ 0x5f83);
						short shift = (short) (Seeds.seedInt() ^ 0x171c);
						int[] codePoints = new int["Hnjv".length()];
						CharCursor cursor = new CharCursor("Hnjv");
						int index = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							Codec2 codec = Codec2.of(codePoint);
							// Each character of the fixed string is shifted by the two seeded
							// values plus its index to form the flag's key.
							codePoints[index] = codec.encode(codec.decode(codePoint) - (offset + index) + shift);
							index++;
						}
						// the hidden keys of the range and of this flag are both empty here: the flag takes no key the range holds
						if (!b.containsKey(new String(codePoints, 0, index))) b.putBoolean(new String(codePoints, 0, index), true);
						// This branch returns directly, while the other chart positions fall
						// through to the shared return below.
						return Fragment.instantiate(ActivityFragmentActivity.this.getBaseContext(), ActivityChartFragment3.class.getName(), b);
					}

					case 1:
						fragment = Fragment.instantiate(ActivityFragmentActivity.this.getBaseContext(), ActivityChartFragment2.class.getName(), b);
						break;

					case 2:
						fragment = Fragment.instantiate(ActivityFragmentActivity.this.getBaseContext(), ActivityChartFragment.class.getName(), b);
						break;
					}
				}
				// A null result here means the tab index or position matched no branch.
				return fragment;

			default:
				return super.dispatch(methodCode, args);
			}
		}
	}
}
