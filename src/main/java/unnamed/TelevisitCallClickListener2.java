/*
 * A click listener bound to one TelevisitCallActivity. Each click passes that activity and the
 * clicked view to the activity's static accessActivityField with a fixed code, through a coded
 * switch that ignores unmatched codes.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

public final class TelevisitCallClickListener2 implements View.OnClickListener {

    /**
     * The activity is fixed at construction, so a listener always acts on the activity it was
     * created for.
     */
    public final TelevisitCallActivity activity;

    public TelevisitCallClickListener2(
            TelevisitCallActivity activity) {
        this.activity = activity;
    }


    public Object invoke(int code, Object... params) {
        switch(code % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())){

            case 1398:
                View view= (View) params[0];
                TelevisitCallActivity.accessActivityField(138191,activity,view);
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        invoke(201148, view);
    }


}
