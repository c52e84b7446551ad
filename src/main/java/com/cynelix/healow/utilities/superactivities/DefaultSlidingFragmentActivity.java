/*
 * Base activity for screens built on SlidingFragmentActivity that adds a custom title bar: a
 * clickable title that acts as back while it shows the navigation arrow, and an optional title
 * image. Public methods pass a fixed call code, with arguments boxed through varargs, to
 * dispatchSliding. That method reduces the code modulo a runtime value, and reduced codes without
 * a case go to the superclass dispatch. onCreate installs the title_bar layout, so the title and
 * image cases depend on it having run.
 */
package com.cynelix.healow.utilities.superactivities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

import app.reflect.MersenneRandom;

import unnamed.Task2;

public abstract class DefaultSlidingFragmentActivity
        extends SlidingFragmentActivity
        implements Task2, View.OnClickListener {
    public boolean slidingEnabled = true;

    // Runs the action selected by the call code reduced by the runtime modulus.
    private Object dispatchSliding(int code, Object... object) {
        String s = null;
        int modulus = 0x711ae01c ^ MersenneRandom.randomInt();
        switch (code % modulus) {
            default:
                // The default is listed first but still applies only when no case matches, and it
                // forwards the reduced code rather than the original.
                return super.dispatch(code % modulus, object);
            case 1: {
                ((TextView) findViewById(R.id.title)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.navigation_arrow, 0, 0, 0);
                return null;
            }
            case 2: {
                ((ImageView) findViewById(R.id.titleImg)).setImageDrawable(null);
                return null;
            }
            case 3: {
                int imageDrawable = (Integer) object[0];
                ((ImageView) findViewById(R.id.titleImg)).setImageResource(imageDrawable);
                return null;
            }
            case 26: {
                // Back navigation and state clearing share one try, so a runtime exception from
                // either returns null, and state is not cleared if the superclass call throws.
                try {
                    super.onBackPressed();
                    android.app.Application application = getApplication();
                    ((HealowApplication) application).clearState();
                    return null;
                } catch (RuntimeException runtimeException) {
                    return null;
                }
            }
            case 28: {
                super.onResume();
                return null;
            }
            case 29: {
                int resId = (Integer) object[0];
                ((TextView) findViewById(R.id.title)).setText(resId);
                return null;
            }
            case 30: {
                Object text = object[0];
                ((TextView) findViewById(R.id.title)).setText((CharSequence) text);
                return null;
            }
            case 32: {
                int id = (Integer) object[0];
                // Gets the application through HealowApplication.dispatchStatic with a fixed code,
                // then resolves the string id there.
                s = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(id);
                return s;
            }
            case 222: {
                return null;
            }
            case 1398: {
                Object clicked = object[0];
                int clickedId = ((View) clicked).getId();
                int titleId = R.id.title;
                if (clickedId != titleId) {
                    return null;
                }
                Object title = findViewById(R.id.title);
                Drawable[] drawables = ((TextView) title).getCompoundDrawables();
                // A title click goes back only while a left compound drawable is set on the title.
                if (drawables.length < 1 || drawables[0] == null) {
                    return null;
                }
                onBackPressed();
                return null;
            }
        }
    }

    @Override
    public void execute3() {
        // With no arguments, the varargs array is empty.
        this.dispatchSliding(123472);
    }

    @Override
    public Object dispatch(int code, Object... object) {
        return this.dispatchSliding(code, object);
    }

    public String b0(int id) {
        // The int is autoboxed into the varargs array, so object[0] arrives as an Integer.
        return (String) dispatchSliding(44657, id);
    }

    public String getLocalizedString(int id) {return b0(id);}

    public void showBackArrow() {
        dispatchSliding(8501, new Object[0]);
    }

    public void clearTitleImage() {
        dispatchSliding(68002, new Object[0]);
    }

    public void setTitleImage(int imgDraw) {
        dispatchSliding(199753, imgDraw);
    }

    @Override
    public void onBackPressed() {
        dispatchSliding(189151, new Object[0]);
    }

    @Override
    public void onClick(View view) {
        dispatchSliding(207523, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.title_bar);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

        findViewById(R.id.title).setOnClickListener(this);
        // Pairs the header with its divider through the CommonUtilities dispatcher, using a fixed
        // code.
        CommonUtilities.dispatch(36134, findViewById(R.id.header), findViewById(R.id.header_divider));
        ((HealowApplication) getApplication()).onLaunchWithIntent(getClass().getName(), savedInstanceState != null, getIntent());
    }

    @Override
    public void onResume() {
        dispatchSliding(89278, new Object[0]);
    }

    @Override
    public void setTitle(int id) {
        dispatchSliding(72279, id);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The CharSequence is passed as the single varargs element.
        dispatchSliding(57405, title);
    }
}
