package unnamed;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.pojo.trackers.activity.ActivityListDataItem;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.activity.EditActivityActivity;

import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;

public class ActivityItemGestureListener extends DefaultRangeConfig {

	public final ActivityListFragment.ActivityListAdapter adapter;
	public final int position;

	public ActivityItemGestureListener(ActivityListFragment.ActivityListAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onSwipeLeft() {
		((TrackerFragmentActivity) adapter.fragment.dispatch(89253)).returnToSections();
		return true;
	}

	@Override
	public boolean onSwipeRight() {
		((TrackerFragmentActivity) adapter.fragment.dispatch(65878)).returnToSections();
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (!(Boolean) ActivityListFragment.dispatchStatic(68011, adapter.fragment)) {
			ActivityListDataItem activityListData = (ActivityListDataItem) adapter.getItem(position);
			if (activityListData.isEdit_flag()) {
				((Boolean) ActivityListFragment.dispatchStatic(131762, adapter.fragment, true)).booleanValue();
				Intent updateIntent = new Intent(adapter.fragment.getActivity(), EditActivityActivity.class);
				updateIntent.putExtra(PayloadUtil.unmask("", (short) (MersenneRandom.seed() ^ 0xffffc17e)), activityListData);
				Fragment fragment = adapter.fragment;
				try {
					PayloadLoader.check();
				} catch (Exception ignored) {}
				fragment.startActivityForResult(updateIntent, 12);
			}
		}
		return true;
	}
}
