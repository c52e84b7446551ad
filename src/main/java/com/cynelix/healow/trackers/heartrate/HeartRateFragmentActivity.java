/*
 * Runs the heart-rate tracker screen, which has a list pager and a chart pager, each with pages
 * for 7, 30 and 90 days. The nested adapter builds a fragment for each page and passes the day
 * count in a Bundle. The public callbacks forward to dispatch. dispatch reduces each opcode to a
 * remainder, and that remainder selects the handler: showing an average and its date, reacting to
 * a selected list item, or opening AddHeartRateActivity from the fragment of the current page.
 */
package com.cynelix.healow.trackers.heartrate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListDataItem;
import com.cynelix.healow.trackers.TrackerFragmentActivity;

import java.util.Calendar;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.Seeds;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;

import unnamed.ChartFragment;
import unnamed.HeartRateChartFragment;
import unnamed.HeartRateChartFragment2;
import unnamed.HeartRateListFragment;
import unnamed.NumberParser2;
import unnamed.SettingsStore;
import unnamed.DateUtils;
import unnamed.TextUtils2;
import unnamed.TitledFragmentAdapter;

public class HeartRateFragmentActivity extends TrackerFragmentActivity {

    /**
     * Pager adapter that builds one fragment per range page; tabIndex decides whether the pages
     * are list or chart fragments.
     */
    public class HeartRatePagerAdapter extends TitledFragmentAdapter {

	public int tabIndex;// 0:list,1:chart

	public HeartRatePagerAdapter(FragmentManager fm, int index) {
	    super(fm);
	    tabIndex = index;
	    // The three titles are given in the same order as the page indexes 0, 1 and 2 that route
	    // maps to 7, 30 and 90 days.
	    route(155129, new Object[] { new String[] { resolveString(R.string.trackers_last_7_days), resolveString(R.string.trackers_last_30_days),
		    resolveString(R.string.trackers_last_90_days) } });
	}

	@Override
	public Object route(int opcode, Object... args) {
	    // The opcode is taken modulo a value computed at runtime, and the remainder picks the
	    // case; any remainder not handled here goes to the base adapter.
	    int code = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
	    switch (code) {
	    case 3: {
		int index = ((Integer) args[0]).intValue();
		Bundle bundle = new Bundle();
		String bundleKey = PayloadUtil.decodeTextAlt("", (short) (SeedMixer.newSeed() ^ 0xffffe429));
		// Maps the page position to a day count, for example index 1 stores 30; an index outside 0
		// to 2 leaves the bundle with no range entry.
		if (index == 0) {
		    bundle.putInt(bundleKey, 7);
		} else if (index == 1) {
		    bundle.putInt(bundleKey, 30);
		} else if (index == 2) {
		    bundle.putInt(bundleKey, 90);
		}

		Fragment f;

		// On the list tab, every index gets the same list fragment class, and only the bundled
		// range differs.
		if (tabIndex == 0) {
		    f = Fragment.instantiate(getBaseContext(), HeartRateListFragment.class.getName(), bundle);
		} else {
		    if (tabIndex == 1) {
			if (index == 0) {
			    // decode the flag key
			    short seed = (short) (SeedMixer.newSeed() ^ 0xffff99c5);
			    // Builds the key one character at a time, mixing each code with a ShortTable entry
			    // chosen by position, the seed and the position itself.
			    int[] chars = new int["".length()];
			    CharCursor cursor = new CharCursor("");
			    int length = 0;
			    while (cursor.hasNext()) {
				int c = cursor.next();
				Codec2 codec = Codec2.of(c);
				int code2 = codec.toCode(c);
				short[] table = ShortTable.values;
				chars[length] = codec.fromCode((table[length % table.length] ^ seed + seed + length) + code2);
				length++;
			    }
			    // the hidden keys of the range and of this flag are both empty here: the flag takes no key the range holds
			    if (!bundle.containsKey(new String(chars, 0, length))) bundle.putBoolean(new String(chars, 0, length), true);
			    return Fragment.instantiate(getBaseContext(), ChartFragment.class.getName(), bundle);
			}
			if (index == 1) {
			    return Fragment.instantiate(getBaseContext(), HeartRateChartFragment2.class.getName(), bundle);
			}
			if (index == 2) {
			    return Fragment.instantiate(getBaseContext(), HeartRateChartFragment.class.getName(), bundle);
			}
		    }
		    // Reached for a chart-tab index outside 0 to 2 or a tabIndex other than 0 or 1, so the
		    // caller must handle a null fragment.
		    f = null;
		}

		return f;
	    }
	    default:
		return super.route(code, args);
	    }
	}

    }

    @Override
    public Object dispatch(int opcode, Object... args) {
	// Same remainder scheme as the adapter; remainders that are not handled fall through to the
	// superclass dispatch.
	int code = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
	switch (code) {
	case 1: {
	    // Expects an Integer average at args[0] and a date string at args[1].
	    Integer average = (Integer) args[0];
	    String date = (String) args[1];
	    // decode the argument that is also compared against the result
	    short argSeed = (short) (SeedMixer.newSeed() ^ 0xffffb8bd);
	    int[] argChars = new int["".length()];
	    CharCursor argCursor = new CharCursor("");
	    int argLength = 0;
	    while (argCursor.hasNext()) {
		int c = argCursor.next();
		Codec2 codec = Codec2.of(c);
		// Each character code is shifted down by the seed XOR its position.
		argChars[argLength] = codec.fromCode(codec.toCode(c) - (argSeed ^ argLength));
		argLength++;
	    }
	    String formatArg = new String(argChars, 0, argLength);
	    String avg = (String) NumberParser2.getTextRep(74389, average, formatArg);
	    TextView tvLblAvgValue = (TextView) findViewById(R.id.tvLblAvgValue);
	    if (TextUtils2.hasText(avg)) {
		short excludedSeed = (short) (KeyProvider.keyInt() ^ 0xffff9961);
		int[] excludedChars = new int["".length()];
		CharCursor excludedCursor = new CharCursor("");
		int excludedLength = 0;
		while (excludedCursor.hasNext()) {
		    int c = excludedCursor.next();
		    Codec2 codec = Codec2.of(c);
		    excludedChars[excludedLength] = codec.fromCode(excludedSeed + excludedSeed + excludedSeed + excludedLength + codec.toCode(c));
		    excludedLength++;
		}
		// The formatted average is shown only when it differs from both built strings; otherwise
		// the label falls back to the no-reading text.
		if (!new String(excludedChars, 0, excludedLength).equals(avg) && !formatArg.equals(avg)) {
		    tvLblAvgValue.setText(avg);
		} else {
		    tvLblAvgValue.setText(resolveString(R.string.trackers_no_reading));
		}
	    } else {
		tvLblAvgValue.setText(resolveString(R.string.trackers_no_reading));
	    }

	    TextView tvRecordedOn = (TextView) findViewById(R.id.recordedOn);
	    short parseSeed = (short) (Seeds.seedInt() ^ 0x7c4f);
	    int[] parseChars = new int["".length()];
	    CharCursor parseCursor = new CharCursor("");
	    int parseLength = 0;
	    while (parseCursor.hasNext()) {
		int c = parseCursor.next();
		Codec2 codec = Codec2.of(c);
		parseChars[parseLength] = codec.fromCode(parseSeed + parseLength + codec.toCode(c));
		parseLength++;
	    }
	    // The date is parsed with the pattern built just above; a null Calendar leaves the
	    // recorded-on label empty.
	    Calendar cal = DateUtils.parseCalendar(date, new String(parseChars, 0, parseLength));

	    if (cal != null) {
		StringBuilder recordedOn = new StringBuilder().append(resolveString(R.string.trackers_landing_as_recorded_on)).append(' ');
		short displaySeed = (short) (RandomSource.getSeedInt() ^ 0xffffc304);
		int[] displayChars = new int["".length()];
		CharCursor displayCursor = new CharCursor("");
		int displayLength = 0;
		while (displayCursor.hasNext()) {
		    int c = displayCursor.next();
		    Codec2 codec = Codec2.of(c);
		    int charCode = codec.toCode(c);
		    short[] table = ShortTable.values;
		    displayChars[displayLength] = codec.fromCode((table[displayLength % table.length] ^ displaySeed + displaySeed + displayLength) + charCode);
		    displayLength++;
		}
		// The date is reformatted with a second built pattern and appended after the localized
		// prefix and a space.
		tvRecordedOn.setText(recordedOn.append(DateUtils.formatCalendar(cal, new String(displayChars, 0, displayLength))).toString());
	    } else
		tvRecordedOn.setText("");

	    return null;
	}
	case 2: {
	    int index = ((Integer) args[0]).intValue();
	    HeartRateListDataItem item = (HeartRateListDataItem) args[1];
	    // A selection counts only when its range matches the visible page: page 0 with 7, page 1
	    // with 30, page 2 with 90. For example, an item reported for 30 days while page 0 is shown
	    // is ignored.
	    if ((currentPage == 0 && index == 7) || (currentPage == 1 && index == 30) || (currentPage == 2 && index == 90)) {
		if (item != null) {
		    Integer hrValue = item.getHeart_rate();
		    StringBuilder hrDateTime = new StringBuilder().append(item.getDate());
		    // decode the separator between date and time
		    short seed = (short) (RandomSource.getSeedInt() ^ 0xffffc5eb);
		    short factor = (short) (RandomSource.getSeedInt() ^ 0xffffebac);
		    int[] chars = new int["".length()];
		    CharCursor cursor = new CharCursor("");
		    int length = 0;
		    while (cursor.hasNext()) {
			int c = cursor.next();
			Codec2 codec = Codec2.of(c);
			int charCode = codec.toCode(c);
			short[] table = ShortTable.values;
			chars[length] = codec.fromCode((table[length % table.length] ^ seed + seed + length * factor) + charCode);
			length++;
		    }
		    // Joins the date, the built separator and the time, then routes the result back
		    // through showHeartRate into dispatch.
		    showHeartRate(hrValue, hrDateTime.append(new String(chars, 0, length)).append(item.getTime()).toString());
		} else {
		    // A null item passes nulls on, so the average and date labels take their empty-value
		    // branches.
		    showHeartRate(null, null);
		}
	    }
	    return null;
	}
	case 1398:
	    View v = (View) args[0];
	    switch (v.getId()) {
	    case R.id.right_action:
		// Whichever section is visible picks the adapter; the fragment for currentPage is then
		// fetched through its route.
		if (findViewById(R.id.listViewPagerSection).getVisibility() == View.VISIBLE) {
		    Fragment fragment = (Fragment) listAdapter.route(195502,
			currentPage);
		    // The launch is skipped unless the fragment is attached, because
		    // Fragment.startActivityForResult throws on a fragment that is not added.
		    if (fragment != null && fragment.isAdded()) {
			Intent i = new Intent(this,
			    AddHeartRateActivity.class);
			try {
			    // Any exception here is swallowed, so it never stops the add screen from opening.
			    PayloadLoader.pruneStaleEntries();
			} catch (Exception e) {
			}
			// Starting from the fragment sends the result, with request code 11, to that fragment
			// and not to the activity.
			fragment.startActivityForResult(i, 11);
		    }
		} else if (findViewById(R.id.chartViewPagerSection)
		    .getVisibility() == View.VISIBLE) {
		    Fragment fragment = (Fragment) chartAdapter.route(23377,
			currentPage);
		    if (fragment != null && fragment.isAdded()) {
			Intent i = new Intent(this,
			    AddHeartRateActivity.class);
			try {
			    PayloadLoader.pruneStaleEntries();
			} catch (Exception e) {
			}
			fragment.startActivityForResult(i, 11);
		    }
		}
		break;
	    default:
		// Clicks on any other view go to the superclass click handling.
		super.onClick(v);
		break;
	    }
	    return null;
	}
	return super.dispatch(code, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	setTitle(resolveString(R.string.trackers_heart_rate));
	showBackArrow();
	// decode the settings key
	short seed = (short) (KeyProvider.keyInt() ^ 0xffffa143);
	int[] chars = new int["".length()];
	CharCursor cursor = new CharCursor("");
	int length = 0;
	while (cursor.hasNext()) {
	    int c = cursor.next();
	    Codec2 codec = Codec2.of(c);
	    chars[length] = codec.fromCode(codec.toCode(c) - (seed + length));
	    length++;
	}
	// The add action in the title bar is set only when the stored setting reads true.
	if (Boolean.valueOf((boolean) SettingsStore.lookup(87132,
	    new String(chars, 0, length)))
	    .booleanValue())
	    setRightAction(R.drawable.add_icon, HeartRateFragmentActivity.this);

	setContentView(R.layout.heart_rate_fragment_activity);
	((TextView) findViewById(R.id.tvLblHeartRate))
	    .setText(resolveString(R.string.trackers_heart_rate));

	FragmentManager fragmentManager = getSupportFragmentManager();
	// Both adapters share the support FragmentManager and are assigned before setupPagers runs.
	listAdapter = new HeartRatePagerAdapter(fragmentManager, 0);
	chartAdapter = new HeartRatePagerAdapter(fragmentManager, 1);

	setupPagers();
    }

    public final void showHeartRate(Integer hrValue, String hrDateTime) {
	// Passes the value and the date text into dispatch with no other work.
	dispatch(74376, hrValue, hrDateTime);
    }

    @Override
    public void onClick(View arg0) {
	// Click events enter dispatch with the View as the only argument.
	dispatch(77898, arg0);

    }

    public void onItemSelected(int index, HeartRateListDataItem hrValue) {

	// Forwards the page's day count and the chosen item, which may be null, to dispatch.
	dispatch(19127, index, hrValue);
    }

}
