/*
 * Click handler for one row of a PopupMenu, holding the menu, the row's position and the row's
 * action id. On the matching routed code, it first notifies the menu's ActionListener, if one is
 * set, with the menu, position and id. It then fetches the row's ActionItem. When that item's
 * routed query returns false, it marks the menu dismissed and dispatches a follow-up menu
 * operation.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

public class PopupItemClickListener implements View.OnClickListener {
  public final PopupMenu menu;

  /**
   * Position in the menu's items list, used to fetch this row's ActionItem.
   */
  public final int index;

  /**
   * Action id read from the item, passed on to the listener.
   */
  public final int value;

  public PopupItemClickListener(PopupMenu menu, int index, int value) {
    this.menu = menu;
    this.index = index;
    this.value = value;
  }

  private Object route(int code, Object... args) {
    switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1398:
        {
          PopupMenu popup = this.menu;
          PopupMenu.ActionListener listener = popup.listener;
          // With no listener set, only the item lookup and the dismissal check run.
          if (listener != null) {
            int i = this.index;
            int q = this.value;
            listener.dispatch(149816, popup, i, q);
          }

          ActionItem action = (ActionItem) this.menu.dispatch(42502, Integer.valueOf(this.index));

          // The cast expects the item's routed result to be a Boolean.
          if (!(Boolean) action.dispatch(31879)) {
            PopupMenu target = this.menu;
            // dismissed is set before the follow-up dispatch, so that call already sees the flag.
            target.dismissed = true;
            target.dispatch(80758);
          }
          return null;
        }
      default:
        return null;
    }
  }

  public Object dispatch(int code, Object... args) {
    return route(code, args);
  }

  @Override
  public void onClick(View v) {
    route(60898, v);
  }
}
