/*
 * Shows a tour of app screenshots in a ViewPager, with a row of dot indicators under it. onCreate
 * inflates one indicator per page into indicatorContainer and attaches a TourPagerAdapter that
 * reads tourImages. The activity's lifecycle and page-change callbacks, and the adapter's
 * PagerAdapter overrides, all pass action numbers to handlers that switch on the remainder modulo
 * a divisor built from MersenneRandom.randomInt(). One case selects the indicator for a page.
 * Another stores the page in currentPage and reselects it. Unmatched remainders go to the
 * superclass.
 */
package com.cynelix.healow.takeatour;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import app.reflect.BinaryUtils;
import app.reflect.CryptoUtils;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;

import unnamed.PagerAdapterBase;

/**
 *
 * TakeATour shows the tour pages of the app in a ViewPager
 */
public class TakeATour extends CustomNewTitleWithFragmentActivity implements
		ViewPager.OnPageChangeListener {
	/**
	 * This array has eleven entries. The adapter's page count is tourImages.length, but onCreate
	 * inflates a fixed 11 indicators, so adding or removing an image also needs that loop bound
	 * changed.
	 */
	public int[] tourImages = new int[] { R.drawable.tour8_health_records,
			R.drawable.tour6_messages, R.drawable.tour7_multiple_user,
			R.drawable.tour5_medication_uptodate,
			R.drawable.tour4_medication_cabinet,
			R.drawable.tour9_personalize_med,
			R.drawable.tour12_schedule_medication,
			R.drawable.tour11_request_refil_select_med,
			R.drawable.tour3_provider_details,
			R.drawable.tour2_appointment_request, R.drawable.tour_televisit };

	/**
	 * Holds the last selected page and starts at 0. It is re-applied through showTourPage when the
	 * activity resumes.
	 */
	public int currentPage;

	public LinearLayout indicatorContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);

			setContentView(R.layout.tt_main_view);

			setTitle(resolveString(R.string.settings_take_a_tour));

			setupTitleBar();

			indicatorContainer = (LinearLayout) findViewById(R.id.ttIndicatorContainerLayout);

			ViewPager viewPager = (ViewPager) findViewById(R.id.ttPageViewer);
			viewPager.addOnPageChangeListener(this);
			LayoutInflater inflater = (LayoutInflater) getSystemService(LayoutInflater.class);

			for (int i = 0; i < 11; i++) {
				// attachToRoot is true, so each indicator is appended in order. Child index i
				// therefore matches page i, which the selection loop depends on.
				inflater.inflate(R.layout.patient_dashboard_page_indicator,	indicatorContainer, true);
			}

			TourPagerAdapter adapter = new TourPagerAdapter(this);
			viewPager.setAdapter(adapter);
	}

	@Override
	public void onResume() {
		// super.onResume() is not called here but from inside the handler case that then calls
		// showTourPage(currentPage).
		handleTourAction(178504);
	}

	@Override
	public Object dispatch(int action, Object... args) {
		return handleTourAction(action, args);
	}

	private Object handleTourAction(int action, Object... args) {
		int pos = action % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (pos) {
			case 1: {
				/*
				 * Marks the indicator of the given page as selected.
				 */
				int page = (Integer) args[0];

				int childCount = indicatorContainer.getChildCount();

				// Only the child whose index equals page is marked selected. A page outside
				// 0..childCount-1 leaves every indicator unselected.
				for (int lpIndex = 0; lpIndex < childCount; lpIndex++) {
					indicatorContainer.getChildAt(lpIndex).setSelected(
							lpIndex == page ? true : false);
				}
				break;
			}
			case 4:
				super.onResume();
				showTourPage(currentPage);
				break;
			case 295:
				break;
			case 437:
				// The page selection callback arrives here with the position as args[0]. It is
				// saved so onResume can restore the same indicator.
				currentPage = (Integer) args[0];

				showTourPage(currentPage);
				break;
			case 1666:
				break;
			default:
				return super.dispatch(pos, args);
		}
		return null;
	}

	/**
	 * Passes page as args[0] to the case that updates the indicators.
	 */
	public final void showTourPage(int page) {
		handleTourAction(170001, page);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Scroll and scroll-state events go to the same handler. It has empty cases that ignore
		// some remainders.
		handleTourAction(197920, position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		handleTourAction(68437, position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		handleTourAction(165291, state);
	}

	/**
	 * This is an inner class, so it reads the enclosing activity's tourImages for both the page
	 * count and each page's image.
	 */
	public class TourPagerAdapter extends PagerAdapterBase {
		public Context context;

		public LayoutInflater inflater;

		public TourPagerAdapter(Context context) {
			this.context = context;
			inflater = (LayoutInflater) this.context.getSystemService(LayoutInflater.class);
		}

		private Object handleAdapterAction(int action, Object... args) {
			Object result = null;
			int pos = action % (0x711ae01c ^ MersenneRandom.randomInt());
			switch (pos) {
				case 7: {
					ViewGroup container = (ViewGroup) args[0];
					// destroyItem passes (container, position, object), and the object is cast to
					// LinearLayout before it is removed. The object returned by instantiateItem
					// must therefore be a LinearLayout.
					container.removeView((LinearLayout) args[2]);
					break;
				}
				case 13: {
					ViewGroup container = (ViewGroup) args[0];
					int position = (Integer) args[1];

					// The view is inflated without attaching, then added to the container
					// manually. The view itself is returned as the page key, which the identity
					// check in isViewFromObject relies on.
					View view = inflater.inflate(R.layout.pager_item, container, false);
					result = view;

					ImageView imageView = (ImageView) view
							.findViewById(R.id.imageView);

					imageView.setImageResource(tourImages[position]);

					container.addView(view);
					break;
				}
				case 14:
					// This is a reference comparison, so a page matches only the exact view
					// instance created for it.
					result = (View) args[0] == args[1];
					break;
				case 839:
					result = tourImages.length;
					break;
				default:
					// Unmatched remainders go to PagerAdapterBase.invoke rather than dispatch.
					return super.invoke(pos, args);
			}
			return result;
		}

		public Object dispatch(int action, Object... args) {
			return handleAdapterAction(action, args);
		}

		@Override
		public int getCount() {
			// The Integer result is unboxed, so a null from the handler would throw
			// NullPointerException.
			return (Integer) handleAdapterAction(53964);
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			return (Boolean) handleAdapterAction(102014, view, obj);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return handleAdapterAction(10638, container, position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position,
				Object object) {
			handleAdapterAction(82882, container, position, object);
		}
	}
}
