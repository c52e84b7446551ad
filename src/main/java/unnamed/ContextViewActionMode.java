/*
 * Implements an action mode on top of an ActionBarContextView: every public override forwards to
 * the private dispatch with a numeric id, and dispatch does the work for the cases it knows and
 * hands any other id to the superclass. Title, subtitle and custom view live on the context view,
 * so reads return whatever the view holds now. Menu callbacks arrive here because the constructor
 * registers this object with its own MenuBuilder. They are then passed to the
 * ToolbarDelegate.Callback given at construction, as are finish and invalidate.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class ContextViewActionMode extends ToolbarDelegate implements MenuBuilder.Callback {

    /**
     * Holds the title, subtitle and custom view; the getters read them back from here rather than
     * from fields on this class.
     */
    public ActionBarContextView contextView;
    public ToolbarDelegate.Callback callback;
    /**
     * Weak, so the mode does not keep a custom view alive after the bar drops it; null when no
     * view is set.
     */
    public WeakReference customViewRef;
    /**
     * Becomes true on the first finish and is never reset, so a mode finishes once.
     */
    public boolean finished;
    public MenuBuilder menu;
    public Context context;
    /**
     * Holds the isFloating flag passed to the constructor.
     */
    public boolean titleOptional;

    public ContextViewActionMode(final Context context,
                                 final ActionBarContextView contextView,
                                 final ToolbarDelegate.Callback callback,
                                 final boolean isFloating) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        // The menu is built on the context view's context, not on the context argument.
        menu = new MenuBuilder(contextView.getContext()).W(1);
        // Registering this object routes item selection and menu mode changes back to
        // onMenuItemSelected and onMenuModeChange.
        menu.setCallback(this);

        this.titleOptional = isFloating;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        dispatch(161517, enabled);
    }

    @Override
    public Menu getMenu() {
        return (Menu) dispatch(133878);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return (MenuInflater) dispatch(55254);
    }

    @Override
    public CharSequence getTitle() {
        return (CharSequence) dispatch(10632);
    }

    @Override
    public void setTitle(final CharSequence title) {
        dispatch(193391, title);
    }

    @Override
    public void setTitleResId(final int i) {
        dispatch(6390, i);
    }

    @Override
    public CharSequence getSubtitle() {
        return (CharSequence) dispatch(178505);
    }

    @Override
    public void setSubtitle(final CharSequence title) {
        dispatch(170013, title);
    }

    @Override
    public void setSubtitle(final int resId) {
        dispatch(44637, resId);
    }

    @Override
    public void finish() {
        dispatch(119001);
    }

    @Override
    public void invalidate() {
        dispatch(159384);
    }

    @Override
    public boolean isShowing() {
        return (Boolean) dispatch(112635);
    }

    @Override
    public boolean onMenuItemSelected(final MenuBuilder menuBuilder, final MenuItem menuItem) {
        return (Boolean) dispatch(74715, menuBuilder, menuItem);
    }

    @Override
    public void onMenuModeChange(final MenuBuilder menuBuilder) {
        dispatch(72694, menuBuilder);
    }

    @Override
    public View getCustomView() {
        return (View) dispatch(89252);
    }

    @Override
    public void setCustomView(final View customView) {
        dispatch(104136, customView);
    }

    @Override
    public Object invoke(final int what, final Object... args) {
        return dispatch(what, args);
    }

    /**
     * The id is reduced by a modulo before the switch, and that reduced id is what the default
     * branch forwards to super.invoke. Setter cases leave result null.
     */
    private Object dispatch(final int what, final Object... args) {
        Object result = null;
        final int id = what % (0x711AE01C ^ app.reflect.MersenneRandom.randomInt());
        switch (id) {
            case 1: { // finish
                // A repeated finish returns here without sending a second accessibility event or
                // calling the callback again.
                if (finished) {
                    break;
                }

                finished = true;
                contextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                callback.invoke(2731, this);
                break;
            }
            case 2: { // custom view
                final Reference ref = customViewRef;
                // Returns null both when no view was set and when the weakly held view has been
                // collected.
                result = ref != null ? (View) ref.get() : null;
                break;
            }
            case 3:
                result = menu;
                break;
            case 4:
                // A new inflater is made on every call, bound to the context view's context.
                result = new ActionMenuInflater(contextView.getContext());
                break;
            case 5:
                result = contextView.getSubtitle();
                break;
            case 7:
                result = contextView.getTitle();
                break;
            case 9: { // invalidate
                ((Boolean) callback.invoke(76997, this, menu)).booleanValue();
                break;
            }
            case 10:
                result = contextView.j();
                break;
            case 11: {
                final View customView = (View) args[0];
                contextView.setCustomView(customView);
                // A null view clears the reference, so the custom view case then returns null.
                customViewRef = customView != null ? new WeakReference<>(customView) : null;
                break;
            }
            case 12: {
                final int resId = (Integer) args[0];
                // The resource text goes through the public setSubtitle, so it takes the same path
                // as a CharSequence subtitle.
                setSubtitle(context.getString(resId));
                break;
            }
            case 13: {
                final CharSequence subtitle = (CharSequence) args[0];
                contextView.setSubtitle(subtitle);
                break;
            }
            case 15: {
                final int resId = (Integer) args[0];
                // Like the subtitle case, the resolved string goes through the public setTitle.
                setTitle(context.getString(resId));
                break;
            }
            case 16: {
                final CharSequence title = (CharSequence) args[0];
                contextView.setTitle(title);
                break;
            }
            case 17: {
                final boolean enabled = (Boolean) args[0];
                // The superclass is updated first, then the bar gets the same flag as its
                // title-optional setting.
                super.setEnabled(enabled);
                contextView.setTitleOptional(enabled);
                break;
            }
            case 340: { // menu item selected
                final MenuBuilder menuBuilder = (MenuBuilder) args[0];
                final MenuItem item = (MenuItem) args[1];
                // The callback's answer becomes the return value of onMenuItemSelected, telling
                // the menu whether the item was handled.
                result = ((Boolean) callback.invoke(164088, this, item)).booleanValue();
                break;
            }
            case 444: { // menu mode changed
                final MenuBuilder menuBuilder = (MenuBuilder) args[0];
                // The mode is invalidated before the context view is updated.
                invalidate();
                contextView.l();
                break;
            }
            default:
                return super.invoke(id, args);
        }
        return result;
    }
}
