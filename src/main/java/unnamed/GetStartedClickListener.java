/*
 * Click handler for a HealowGetStartedActivity. onClick passes a fixed code and the clicked view
 * to handleClick. On remainder 1398, handleClick forwards the activity and view to the activity's
 * static dispatch. Any other remainder does nothing and returns null.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.HealowGetStartedActivity;

import app.reflect.MersenneRandom;

public final class GetStartedClickListener
    implements android.view.View.OnClickListener
{

    /**
     * Held for the listener's lifetime and passed with each click to the static handler.
     */
    public final HealowGetStartedActivity activity;

    public GetStartedClickListener(HealowGetStartedActivity healowgetstartedactivity)
    {
        activity = healowgetstartedactivity;
    }

    private Object handleClick(int i, Object... aobj)
    {

        if(1398 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
{
            View view = (View)aobj[0];
            HealowGetStartedActivity.dispatchStatic(167898, activity, view);
        } else

            return null;
        return null;
    }

    @Override
    public final void onClick(View view)
    {
        handleClick(99148, view);
    }

    public Object dispatch(int i, Object... aobj)
    {
        return handleClick(i, aobj);
    }

}
