/*
 * Click listener holding a list object, a title view, a position and a target view. onClick sends
 * the clicked view through a keyed dispatcher whose only active case passes all four values plus
 * the view to static method lpO of class a, under its own key.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

public final class SlideExpandClickListener implements View.OnClickListener {
  public final com.tjerkw.slideexpandablelistview.a slideExpandableListView;
  public final View titleView;
  /**
   * Copied once at construction, so later changes to the list do not update it.
   */
  public final int position;
  public final View target;

  public SlideExpandClickListener(com.tjerkw.slideexpandablelistview.a slideExpandableListView,
      View titleView,
      int position,
      View target) {

      this.slideExpandableListView = slideExpandableListView;
      this.titleView = titleView;
      this.position = position;
      this.target = target;
  }

    private Object dispatch(int key, Object... args) {
        // Key is reduced modulo 0x711ae01c XOR a MersenneRandom value. Remainders other than 1398
        // return null and have no effect.
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398: {
                View view = (View) args[0];
                com.tjerkw.slideexpandablelistview.a.lpO(44639, slideExpandableListView, titleView, position, target, view);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

  @Override
  public final void onClick(View view) {
      dispatch(18398, view);
  }
}
