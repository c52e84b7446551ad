/*
 * Presenter that connects an androidx menu builder to a BottomNavigationMenuView. Every interface
 * method forwards to dispatch with a fixed id, and dispatch runs the case selected by the id's
 * remainder modulo a key-derived value. The presenter shares state across calls: the menu view,
 * the menu, a selected item id and a flag that suspends updates. Cases 1, 2 and 3 set the view,
 * the id and the flag. The view must be set before a case that uses it runs. SavedState carries
 * only the selected item id across a save and restore.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;

import app.reflect.MersenneRandom;

public class BottomNavigationPresenter implements androidx.appcompat.view.menu.i
{
	/**
	 * Set through case 1; the restore, update, init and save cases all dereference it.
	 */
	public BottomNavigationMenuView menuView;
	public androidx.appcompat.view.menu.e menu;
	
	/**
	 * Returned by case 474 and set by case 2. The saved state instead reads the id from menuView.
	 */
	public int selectedItemId;	
	/**
	 * While true, the update case does nothing, so menu changes are not pushed to the view.
	 */
	public boolean updateSuspended = false;
	
	// Runs the presenter operation selected by the reduced id.
	private Object dispatch(int methodID, Object... params)
	{
		Object result = null;
		// Unmatched remainders return null. Wrappers that unbox the result, such as c(), d(), i(),
		// j() and m(), rely on their ids landing on a case that returns a value.
		switch (methodID % (0x711ae01c ^ MersenneRandom.key()))
		{
		case 1063:
		{
			Parcelable state = (Parcelable) params[0];
			// Any other Parcelable type is ignored, and the current selection stays as it is.
			if (state instanceof SavedState)
				menuView.h(((SavedState) state).selectedItemId);
			break;
		}
		
		case 1299:
		{
			boolean cleared = (Boolean) params[0];
			if (!updateSuspended)
			{
				// cleared selects menuView.d() and false selects menuView.i(); neither runs while
				// updateSuspended is set.
				if (cleared)
					menuView.d();
				else
					menuView.i();
			}
			break;
		}
		
		case 731:
		{
			Context context = (Context) params[0];
			// Only the menu is kept and bound to the view; the context is read but not stored.
			menu = (androidx.appcompat.view.menu.e) params[1];
			menuView.b(menu);
			break;
		}
		
		case 614:
			return false;
			
		case 474:
			return selectedItemId;
			
		case 672:
		{
			// Captures the view's current selection at save time, which may differ from the
			// selectedItemId field.
			SavedState state = new SavedState();
			result = state;
			
			state.selectedItemId = menuView.getSelectedItemId();			
			break;
		}
		
		case 1208:
		case 1105:
		{
			androidx.appcompat.view.menu.e menu = (androidx.appcompat.view.menu.e) params[0];
			androidx.appcompat.view.menu.g item = (androidx.appcompat.view.menu.g) params[1];
			// Both item callbacks return false for every item.
			return false;
		}
		
		case 305:
		{
			androidx.appcompat.view.menu.e menu = (androidx.appcompat.view.menu.e) params[0];
			boolean allMenusAreClosing = (Boolean) params[1];
			break;
		}
		
		case 1269:
		{
			androidx.appcompat.view.menu.l subMenu = (androidx.appcompat.view.menu.l) params[0];
			return false;
		}
		
		case 2:
			selectedItemId = (Integer) params[0];
			break;
			
		case 3:
			updateSuspended = (Boolean) params[0];
			break;
			
		case 1:
			menuView = (BottomNavigationMenuView) params[0];
			break;
			
		default:
			return null;
		}
		// result is non-null only after the saved-state case; every other case that breaks returns
		// null.
		return result;
	}
	
	public Object invoke(int methodID, Object... params)
	{
		return dispatch(methodID, params);
	}

	/**
	 * Parcelable holder for one int: the selected menu item id.
	 */
	public static class SavedState implements Parcelable
	{
		public static final Creator<SavedState> CREATOR =
				new Creator<SavedState>()
				{
					private Object dispatch(int methodID, Object... params)
					{
						Object result;
						switch (methodID % (0x711ae01c ^ MersenneRandom.key()))
						{
						case 1:
						{
							Parcel in = (Parcel) params[0];
							result = new SavedState(in);
							break;
						}
						case 2:
							// The array length comes from the boxed Integer; its elements are left
							// null for the framework to fill.
							result = new SavedState[((Integer) params[0]).intValue()];
							break;
						case 576:
							// Ids 576 and 1307 call invoke again with other ids, so their parcel
							// and array requests go through a second reduction before reaching a
							// constructing case.
							result = (SavedState) invoke(99876, (Parcel) params[0]);
							break;
						case 1307:
							result = (SavedState[]) invoke(148752, ((Integer) params[0]).intValue());
							break;
						default:
							return null;
						}
						return result;
					}
					
					public Object invoke(int methodID, Object... params)
					{
						return dispatch(methodID, params);
					}
					
					@Override
					public SavedState createFromParcel(Parcel in)
					{
						return (SavedState) dispatch(185451, in);
					}
					@Override
					public SavedState[] newArray(int size)
					{
						return (SavedState[]) dispatch(41682, size);
					}
				};
		public int selectedItemId;
		public SavedState(Parcel in)
		{
			// Reads the single int written by writeToParcel, so the two must stay in step.
			selectedItemId = in.readInt();
		}
		public SavedState()
		{
		}
		@Override
        public int describeContents()
        {
            return (Integer) dispatch(55892);
        }
        @Override
        public void writeToParcel(Parcel out, int flags)
        {
        	dispatch(129613, out, flags);
        }
		private Object dispatch(int methodID, Object... params)
		{
			Integer result = null;
			switch (methodID % (0x711ae01c ^ MersenneRandom.key()))
			{
			case 2113:
			{
                Parcel out = (Parcel) params[0];                
                int flags = (Integer) params[1];
                // Writes exactly one int, the value the Parcel constructor reads back.
                out.writeInt(selectedItemId);
				break;
			}
			
			case 642:
				// Zero marks the content as having no special objects such as file descriptors.
				result = 0;
				break;
				
			default:
				return null;
			}
			return result;
		}
		
		public Object invoke(int methodID, Object... params)
		{
			return dispatch(methodID, params);
		}
	}
	@Override
	public void a(androidx.appcompat.view.menu.e menu, boolean allMenusAreClosing) {
        dispatch(161805, menu, allMenusAreClosing);
	}
	@Override
	public int c() {
		return (Integer) dispatch(174724);
	}
	@Override
	public boolean d() {
		return (Boolean) dispatch(34614);
	}
	@Override
	public Parcelable e() {
		return (Parcelable) dispatch(81422);
	}
	@Override
	public void f(Context context, androidx.appcompat.view.menu.e menu) {
	    dispatch(60231, context, menu);
	}
	@Override
	public void h(Parcelable state) {
		dispatch(11688, state);
	}
	@Override
	public boolean i(androidx.appcompat.view.menu.e menu, androidx.appcompat.view.menu.g item) {
		return (Boolean) dispatch(139230, menu, item);
	}
	@Override
	public boolean j(androidx.appcompat.view.menu.e menu, androidx.appcompat.view.menu.g item) {
		return (Boolean) dispatch(71333, menu, item);
	}
	@Override
	public boolean m(androidx.appcompat.view.menu.l subMenu) {
		return (Boolean) dispatch(62894, subMenu);
	}
	@Override
	public void n(boolean cleared) {
		dispatch(209549, cleared);
	}
}
