package com.cynelix.healow.modules.marketplace;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import reflect.DispatchSeed;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
	public final MarketPlace marketPlace;

	public TabSelectionListener(MarketPlace marketPlace) {
		this.marketPlace = marketPlace;
	}

	/**
	 * Marks the tracker of the unselected tab as not selected and redraws its tab view.
	 *
	 * @param tab unselected tab
	 */
	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		((MarketPlace.TrackerItem) ((List) MarketPlace.dispatchStatic(65902, marketPlace)).get(tab.getPosition()))
				.get(65882, false);
		MarketPlace place = marketPlace;
		int position = tab.getPosition();
		View view = tab.getCustomView();
		tab.setCustomView((View) MarketPlace.dispatchStatic(189153, place, position, view));
	}

	/**
	 * Selects the tracker of the selected tab.
	 *
	 * @param tab selected tab
	 */
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		MarketPlace.dispatchStatic(199776, marketPlace, tab.getPosition(), tab);
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
		// Do nothing when a tab is reselected.
	}

	public Object dispatch(int key, Object... args) {
		switch (key % (0x711ae01c ^ DispatchSeed.value())) {
			case 316:
				onTabUnselected((TabLayout.Tab) args[0]);
				break;
			case 451:
				onTabSelected((TabLayout.Tab) args[0]);
				break;
			case 489:
				onTabReselected((TabLayout.Tab) args[0]);
				break;
			default:
				return null;
		}
		return null;
	}
}
