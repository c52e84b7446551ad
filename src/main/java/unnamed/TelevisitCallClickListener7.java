/*
 * A click listener bound to one TelevisitCallActivity. onClick sends the clicked view through
 * handleEvent, and the matching case passes the activity and the view to the static
 * TelevisitCallActivity.accessActivityField under code 119065. Other remainders return null and
 * leave the click unhandled.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

import app.reflect.MersenneRandom;

public final class TelevisitCallClickListener7 implements View.OnClickListener
{
    public final TelevisitCallActivity activity;
    
    public TelevisitCallClickListener7(final TelevisitCallActivity activity) {
        this.activity = activity;
    }
    
    private Object handleEvent(final int n, final Object... array) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            default: {
                return null;
            }
            case 1398: {
                TelevisitCallActivity.accessActivityField(119065, this.activity, (View)array[0]);
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handleEvent(n, array);
    }
    
    @Override
    public final void onClick(final View view) {
        this.handleEvent(141648, view);
    }
}
