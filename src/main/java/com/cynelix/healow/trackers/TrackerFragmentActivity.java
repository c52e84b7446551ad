package com.cynelix.healow.trackers;

import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.DefaultPagerSlidingTabStrip;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;

import unnamed.AnimationHelper;
import unnamed.CalendarWindow;
import unnamed.DateRange;
import unnamed.DateRangeSelector;
import unnamed.DayOffsetRange;
import unnamed.GestureTouchListener;
import unnamed.TitledFragmentAdapter;
import unnamed.TrackerEntriesFragment;
import unnamed.TrackerLandingFragment;
import unnamed.WeekCalendar;

/**
 * TrackerFragmentActivity provides support methods for the tracker section,
 * functioning as the base class for the activity classes in the tracker
 * section
 * 
 */
public abstract class TrackerFragmentActivity extends
		CustomNewTitleWithFragmentActivity implements
		Animation.AnimationListener, ViewPager.OnPageChangeListener {

	/**
	 * Keep track of which sub-tab should be selected when the user press the
	 * chart/list button
	 */
	public int currentPage;

	/* chart page locator */
	public ViewPager chartPager;
	/**
	 * Its dispatch is used to fetch the fragment for a page index when refreshing.
	 */
	public TitledFragmentAdapter chartAdapter;

	/* listPager page locator */
	public ViewPager listPager;
	public TitledFragmentAdapter listAdapter;

	public DefaultPagerSlidingTabStrip tabStrip;

	/**
	 * These four objects are created once per activity. The getters return the same instances each
	 * time, and all of them are DateRange values.
	 */
	public DayOffsetRange pagerState=new DayOffsetRange(1);
	public WeekCalendar chartState = new WeekCalendar();
	public CalendarWindow listState = new CalendarWindow();
	public DateRangeSelector trackerHelper= new DateRangeSelector();
	
	
	
	/**
	 * Get trackerHelper
	 *
	 */
	public DateRangeSelector getTrackerHelper() {
		return (DateRangeSelector) handleTrackerAction(76523);
	}

	/**
	 * get pagerState
	 *
	 */
	public DayOffsetRange getPagerState() {
		return (DayOffsetRange) handleTrackerAction(155149);
	}

	/**
	 * get listState
	 *
	 */
	public CalendarWindow getListState() {
		return (CalendarWindow) handleTrackerAction(27650);
	}

	/**
	 * get chartState
	 *
	 */
	public WeekCalendar getChartState() {
		return (WeekCalendar) handleTrackerAction(193401);
	}

	/**
	 * Set up the tab strip, both pagers and the touch handling of their sections
	 */
	public void setupPagers() {
		handleTrackerAction(102027);
	}

	/**
	 * Refresh the fragment of the current page in the visible section
	 */
	public void refreshCurrentPage(boolean pageSelected) {
		handleTrackerAction(176403, pageSelected);
	}

	/**
	 * Switch to the chart pager
	 */
	public void showChartPager() {
		handleTrackerAction(206154);
	}

	/**
	 * Switch to the list pager
	 */
	public void showListPager() {
		handleTrackerAction(34030);
	}

	/**
	 * Return to un-zoomed sections view
	 */
	public void returnToSections() {
		handleTrackerAction(36156);
	}

	@Override
	public Object dispatch(int action, Object... args) {
		return handleTrackerAction(action, args);
	}

	private Object handleTrackerAction(int action, Object... args) {
		// state stays null for every non-getter case, so those cases return null.
		DateRange state = null;
		int pos = action % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (pos) {
			case 23:
				state = trackerHelper;
				break;
			case 24:
				state = pagerState;
				break;
			case 25:
				state = listState;
				break;
			case 26:
				state = chartState;
				break;
			case 27: {
				tabStrip = (DefaultPagerSlidingTabStrip) findViewById(R.id.slidingTabStrip);
				// The typeface name is produced at runtime.
				tabStrip.setTypeface(this, IntegrityScanner.decode("", (short) (MersenneRandom.randomInt() ^ 0xe564)));
				tabStrip.setOnPageChangeListener(this);

				listPager = (ViewPager) findViewById(R.id.listViewPager);
				listPager.setAdapter(listAdapter);
				chartPager = (ViewPager) findViewById(R.id.chartViewPager);
				chartPager.setAdapter(chartAdapter);
				// The strip starts bound to the chart pager, so the chart section is the initial
				// one.
				tabStrip.setViewPager(chartPager);

				SectionBackHandler backHandler = new SectionBackHandler(this);
				// One GestureTouchListener is shared by both sections. Its SectionBackHandler
				// sends both left and right swipes to returnToSections.
				GestureTouchListener touchListener = new GestureTouchListener(this, backHandler);
				findViewById(R.id.chartViewPagerSection).setOnTouchListener(touchListener);
				findViewById(R.id.listViewPagerSection).setOnTouchListener(touchListener);

				currentPage = 0;
				break;
			}
			case 28: {
				boolean pageSelected = (Boolean) args[0];

				// The list section is checked first. If it is visible, only the list fragment is
				// refreshed and the chart check is skipped. A fragment of an unexpected type is
				// left alone.
				if (findViewById(R.id.listViewPagerSection).getVisibility() == View.VISIBLE) {
					Fragment pageFrag = (Fragment) listAdapter.dispatch(187002, currentPage);
					if (pageFrag instanceof TrackerEntriesFragment) {
						((TrackerEntriesFragment) pageFrag).dispatch(150881, this,
								currentPage, pageSelected);
					}
					break;
				}

				if (findViewById(R.id.chartViewPagerSection).getVisibility() == View.VISIBLE) {
					Fragment pageFrag = (Fragment) chartAdapter.dispatch(106252, currentPage);
					if (pageFrag instanceof TrackerLandingFragment) {
						((TrackerLandingFragment) pageFrag).dispatch(161507, this,
								currentPage, pageSelected);
					}
				}
				break;
			}
			case 29: {
				/** Get sections ui control objects **/
				View root = findViewById(R.id.root);
				View goalText = findViewById(R.id.txtGoal);
				if (goalText != null) {
					goalText.setFocusable(false);
				}

				/* reset the pager animation listener to the current view context */
				tabStrip.setOnPageChangeListener(null);
				View chartSection = root.findViewById(R.id.chartViewPagerSection);
				View listSection = root.findViewById(R.id.listViewPagerSection);
				tabStrip.setViewPager(chartPager);
				chartPager.setCurrentItem(currentPage);

				// The boolean is false whenever the strip is bound to chartPager and true when it
				// is bound to listPager. 800L is the duration passed in, and this activity
				// receives the animation callbacks.
				AnimationHelper.dispatch(125376, root, listSection, chartSection, false, 800L, this);

				/* set back the pager animation listener */
				tabStrip.setOnPageChangeListener(	this);
				break;
			}
			case 30: {
				/** Get sections ui control objects **/
				View root = findViewById(R.id.root);
				View goalText = findViewById(R.id.txtGoal);
				if (goalText != null) {
					goalText.setFocusable(false);
				}

				/* reset the pager animation listener to the current view context */
				tabStrip.setOnPageChangeListener(null);
				View chartSection = root.findViewById(R.id.chartViewPagerSection);
				View listSection = root.findViewById(R.id.listViewPagerSection);
				tabStrip.setViewPager(listPager);
				listPager.setCurrentItem(currentPage);

				AnimationHelper.dispatch(125376, root, listSection, chartSection, true, 800L, this);

				/* set back the pager animation listener */
				tabStrip.setOnPageChangeListener(	this);
				break;
			}
			case 31: {
				/** Get sections ui control objects **/
				View root = findViewById(R.id.root);
				View goalText = findViewById(R.id.txtGoal);
				if (goalText != null) {
					goalText.setFocusable(false);
				}

				/* reset the pager animation listener to the current view context */
				tabStrip.setOnPageChangeListener(null);
				View chartSection = root.findViewById(R.id.chartViewPagerSection);
				View listSection = root.findViewById(R.id.listViewPagerSection);

				// Switches to whichever section is not visible. If neither section is visible,
				// nothing animates, but the listener is still restored.
				if (chartSection.getVisibility() == View.VISIBLE) {

					tabStrip.setViewPager(listPager);
					listPager.setCurrentItem(currentPage);

					AnimationHelper.dispatch(125376, root, listSection, chartSection, true, 800L, this);

				} else if (listSection.getVisibility() == View.VISIBLE) {

					tabStrip.setViewPager(chartPager);
					chartPager.setCurrentItem(currentPage);

					AnimationHelper.dispatch(125376, root, listSection, chartSection, false, 800L, this);

				}

				/* set back the pager animation listener */
				tabStrip.setOnPageChangeListener(	this);
				break;
			}
			case 295:
				break;
			case 437:
				// A selected page becomes the shared currentPage and is refreshed with
				// pageSelected true. Another case refreshes the same page with false.
				currentPage = (Integer) args[0];

				refreshCurrentPage(true);
				break;
			case 1365:
				refreshCurrentPage(false);
				break;
			case 1368:
				break;
			case 1372:
				break;
			case 1666:
				break;
			default:
				return super.dispatch(pos, args);
		}
		return state;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		// Animation callbacks also go through the handler, where some remainders fall into empty
		// cases.
		handleTrackerAction(31115, arg0);
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
		handleTrackerAction(186243, arg0);
	}

	@Override
	public void onAnimationStart(Animation arg0) {
		handleTrackerAction(179872, arg0);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		handleTrackerAction(110795, position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		handleTrackerAction(136437, position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		handleTrackerAction(8041, state);
	}

}
