package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import app.reflect.MersenneRandom;

/**
 * Shared base for popups that list menu items. It stores the epicenter rectangle and gives fixed
 * default answers for several menu callbacks. It handles item clicks by finding the menu adapter
 * and passing the clicked MenuItem on. Static helpers in dispatchUtil detect icons, unwrap
 * adapters and measure content width. Subclasses supply anchoring, offsets, gravity, overlap and
 * dismissal through the abstract setters.
 */
public abstract class ListPopupBase implements ListPopup, androidx.appcompat.view.menu.i, AdapterView.OnItemClickListener {
  /**
   * Written by branch 5 and read by branch 3. It stays null until something stores a rectangle.
   */
  public Rect epicenterBounds;

  private Object dispatchPopup(int selector, Object... callArgs) {
    int opcode = selector % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (opcode) {
      // Fixed answers follow: branch 2 returns true, 474 returns 0, and 1105 and 1208 return false
      // whatever menu and item they receive.
      case 2:
        return true;

      case 3:
        return this.epicenterBounds;

      case 5:
        this.epicenterBounds = (Rect) callArgs[0];
        break;

      case 474:
        return 0;

      case 731:
        Context context = (Context) callArgs[0];
        androidx.appcompat.view.menu.e menu = (androidx.appcompat.view.menu.e) callArgs[1];
        break;

      case 1105:
        androidx.appcompat.view.menu.e menu1 = (androidx.appcompat.view.menu.e) callArgs[0];
        androidx.appcompat.view.menu.g item = (androidx.appcompat.view.menu.g) callArgs[1];
        return false;

      case 1208:
        androidx.appcompat.view.menu.e menu2 = (androidx.appcompat.view.menu.e) callArgs[0];
        androidx.appcompat.view.menu.g item2 = (androidx.appcompat.view.menu.g) callArgs[1];
        return false;

      case 1463:
        AdapterView<?> parent = (AdapterView<?>) callArgs[0];
        View view = (View) callArgs[1];
        int position = (Integer) callArgs[2];
        long id = (Long) callArgs[3];
        // The list may wrap its adapter in a HeaderViewListAdapter, so dispatchUtil unwraps it to
        // reach the menu adapter. getItem is still asked of the original adapter, whose positions
        // count any header rows.
        ListAdapter wrapped = (ListAdapter) parent.getAdapter();
        androidx.appcompat.view.menu.d adapter = (androidx.appcompat.view.menu.d) dispatchUtil(174271, wrapped);
        // The last argument is 0 when isDropDownAbove() is true and 4 otherwise.
        adapter.b.O((MenuItem) wrapped.getItem(position), this, this.isDropDownAbove() ? 0 : 4);
        return null;
    }

    return null;
  }

  public static Object dispatchUtil(int selector, Object... callArgs) {
    int opcode = selector % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (opcode) {
      // Returns true at the first item that is both visible and has a non-null icon. An empty
      // menu, or one whose only icons are on hidden items, gives false.
      case 20: {
        androidx.appcompat.view.menu.e menu = (androidx.appcompat.view.menu.e) callArgs[0];
        int size = menu.size();
        boolean hasIcons = false;
        for (int i = 0; i < size; i++) {
          MenuItem item = menu.getItem(i);
          if (item.isVisible() && item.getIcon() != null) {
            hasIcons = true;
            break;
          }
        }
        return hasIcons;
      }

      // Any adapter that is not a HeaderViewListAdapter is cast directly. An adapter of another
      // type therefore throws ClassCastException at the cast.
      case 21: {
        ListAdapter adapter = (ListAdapter) callArgs[0];
        // Unwrap a HeaderViewListAdapter to reach the menu adapter
        if (adapter instanceof HeaderViewListAdapter) {
          adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return (Object) ((androidx.appcompat.view.menu.d) adapter);
      }

      // Measures every item with unspecified width and height specs, so each view reports its
      // natural size.
      case 22: {
        ListAdapter adapter = (ListAdapter) callArgs[0];
        ViewGroup parent = (ViewGroup) callArgs[1];
        Context context = (Context) callArgs[2];
        int maxWidth = (Integer) callArgs[3];

        // Measure all items, tracking the widest one (clamped to maxWidth)
        int measuredWidth = 0;
        View itemView = null;
        int count = adapter.getCount();
        // prevType starts at 0. The first item of type 0 therefore keeps the initial null view, so
        // nothing is reused across item types.
        int prevType = 0;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int i = 0;
        while (i < count) {
          int type = adapter.getItemViewType(i);
          if (type != prevType) {
            itemView = null; // Don't reuse a view of another item type
            prevType = type;
          }

          // A FrameLayout is created only when the caller passes no parent. It is then reused for
          // all later items, so getView always gets a parent for its layout params.
          if (parent == null) {
            parent = new FrameLayout(context);
          }

          // Passing back the previous view lets the adapter recycle it; the type check above
          // guarantees it has the same view type.
          itemView = adapter.getView(i, itemView, parent);
          itemView.measure(widthSpec, heightSpec);

          int itemWidth = itemView.getMeasuredWidth();
          // For example, with maxWidth 300 and item widths 120 then 310, the method returns 300
          // after the second item without measuring the rest. Widths 120 and 200 return 200, and
          // an empty adapter returns 0.
          if (itemWidth >= maxWidth) {
            // Item at least as wide as max: return max width immediately
            return maxWidth;
          }

          if (itemWidth > measuredWidth) {
            measuredWidth = itemWidth;
          }
          i++;
        }
        return (Object) measuredWidth;
      }

      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int selector, Object... callArgs) {
    return dispatchPopup(selector, callArgs);
  }

  @Override
  public int c() {
    return ((Integer) this.dispatchPopup(0x25782)).intValue();
  }

  @Override
  public void f(Context context, androidx.appcompat.view.menu.e menu) {
    this.dispatchPopup(113356, context, menu);
  }

  @Override
  public boolean i(androidx.appcompat.view.menu.e menu, androidx.appcompat.view.menu.g item) {
    return ((Boolean) this.dispatchPopup(192355, menu, item)).booleanValue();
  }

  @Override
  public boolean j(androidx.appcompat.view.menu.e menu, androidx.appcompat.view.menu.g item) {
    return ((Boolean) this.dispatchPopup(205208, menu, item)).booleanValue();
  }

  public abstract void addMenu(androidx.appcompat.view.menu.e menu);

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.dispatchPopup(0x92d4, parent, view, position, id);
  }

  public boolean isDropDownAbove() {
    return ((Boolean) this.dispatchPopup(61627)).booleanValue();
  }

  public abstract void setAnchorView(View anchorView);

  public abstract void setForceShowIcon(boolean forceShow);

  public abstract void setHorizontalOffset(int x);

  public abstract void setVerticalOffset(int y);

  public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

  public abstract void setOverlapAnchor(boolean overlap);

  public abstract void setDropDownGravity(int gravity);
}
