/*
 * Holds the settings for a dial expand animation and starts it on the view given to
 * HeightAnimator. invoke sets offsetY, listener, view2 and targetHeight through separate codes, so
 * all of them must be set before an animation case runs. Those cases look up the dial on the
 * current dashboard page and build a DialExpandAnimation from the stored values. Codes are reduced
 * modulo a key from MersenneRandom.randomInt(), and unmatched remainders go to the superclass
 * invoke.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.HomeDashboardFragment;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.widget.DialLayout;

import app.reflect.MersenneRandom;

public class DialSwipeAnimator extends HeightAnimator{
	public View view2;
	public float offsetY;
	public Animation.AnimationListener listener;
	public int targetHeight;
	/**
	 * -1 means no dial height has been captured yet; the lookup case records the dial's measured
	 * height once and keeps it after that.
	 */
	public float measuredHeight = -1;
	
	public DialSwipeAnimator(int index, View view) {
		super(index, view);
	}

	// selects the action by its call code
	@Override
	public Object invoke(int i, Object... os) {
		int key = 0x711ae01c ^ MersenneRandom.randomInt();
	   int n = i % key;
	   switch(n) {
	   default:
	      return super.invoke(n, os);
	   case 1:
		   // finds the dial of the dashboard page currently shown
		   if(view2 !=null )
		   {
			   // Only a ViewPager whose adapter is the dashboard pager adapter can yield a dial;
			   // the adapter's dispatch supplies the fragment for the current page, and a null at
			   // any step returns null.
			   if (view2 instanceof ViewPager) {
				    ViewPager viewPager  = (ViewPager) view2;
				    PatientActivity.DashboardPagerAdapter pagerAdapter = (PatientActivity.DashboardPagerAdapter) viewPager.getAdapter();
				   if (pagerAdapter!=null) {				    
				    HomeDashboardFragment existingFragment = (HomeDashboardFragment) pagerAdapter.dispatch(78631,viewPager.getCurrentItem());
				      if (existingFragment!=null) {
						View rootView = existingFragment.getView();
						if (rootView!=null) {
	
							// This local shadows the view2 field, so the field keeps pointing at
							// the pager.
							DialLayout view2 = (DialLayout) rootView.findViewById(R.id.healow_user_circle);
							if ((view2!=null) && measuredHeight == -1) {
								measuredHeight = view2.getMeasuredHeight();
							}
							return view2;
							}
						}
				    }
			   }
		   }
		   return null;
	   case 2:
	      this.offsetY = ((Float)os[0]).floatValue();
	      return null;
	   case 3:
	      this.listener = (Animation.AnimationListener)os[0];
	      return null;
	   case 4:
	      this.view2 = (View)os[0];
	      return null;
	   case 5:
	      this.targetHeight = ((Integer)os[0]).intValue();
	      return null;
	   case 6:
	      int duration = ((Integer)os[0]).intValue();
	      // The dial lookup runs before the constructor arguments are read, so measuredHeight is
	      // already recorded on first use.
	      DialLayout dialLayout = (DialLayout)this.invoke(129626);
	      // The extra height is targetHeight minus offsetY truncated to int, e.g. 300 and 40.7f
	      // give 300 - 40 = 260.
	      Animation animation = new DialExpandAnimation(this.targetHeight, this.view2, this.offsetY, this.view, this.view.getMeasuredHeight(), this.targetHeight - (int)this.offsetY, dialLayout, this.measuredHeight);
	      animation.setDuration((long)duration);
	      animation.setInterpolator(new DecelerateInterpolator());
	      animation.setAnimationListener(this.listener);
	      this.view.startAnimation(animation);
	      return null;
	   case 7:
	      int animationDuration = ((Integer)os[0]).intValue();
	      int extraHeight = ((Integer)os[1]).intValue();
	      DialLayout layout = (DialLayout)this.invoke(123251);
	      // Same as the previous case, except that the caller supplies the extra height instead of
	      // it being derived from targetHeight and offsetY.
	      Animation expandAnimation = new DialExpandAnimation(this.targetHeight, this.view2, this.offsetY, this.view, this.view.getMeasuredHeight(), extraHeight, layout, this.measuredHeight);
	      expandAnimation.setDuration((long)animationDuration);
	      expandAnimation.setInterpolator(new DecelerateInterpolator());
	      expandAnimation.setAnimationListener(this.listener);
	      this.view.startAnimation(expandAnimation);
	      return null;
	   }
	}

}
