/*
 * Click listener that toggles an ExpandablePanelView: when the panel's d flag is true it calls l()
 * to collapse, otherwise k() to expand. onClick and QG both pass an opcode to sTO, whose switch
 * runs the toggle, while unmatched opcodes do nothing and return null.
 */
package com.beltavex.expandablepanel;

import android.view.View;

import app.reflect.MersenneRandom;

/**
 * Default onClickListener for changing panel state.
 */
public class ExpandablePanelView$a implements View.OnClickListener {

  public final ExpandablePanelView this$0;

  public ExpandablePanelView$a(ExpandablePanelView panel) {
    this$0 = panel;
  }

  @Override public void onClick(View v) {
    sTO(69398, v);
  }

  // Runs the operation selected by the opcode.
  private Object sTO(int opcode, Object... params) {
    switch (opcode % (0x711ae01c ^ MersenneRandom.dispatchKey())) {
      case 1398:
        {
          View v = (View) params[0];
          ExpandablePanelView panel = this$0;
          if (panel.d) {
            panel.l();
          } else {
            panel.k();
          }
          return null;
        }
      default:
        return null;
    }
  }

  public Object QG(int opcode, Object... params) {
    return sTO(opcode, params);
  }

}
