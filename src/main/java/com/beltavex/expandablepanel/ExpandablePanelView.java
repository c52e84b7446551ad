/*
 * A RelativeLayout that expands and collapses a content view with animation, driven by vertical
 * drags and, optionally, by clicks on the content. Every public method passes an opcode, plus any
 * arguments, to FTO, whose switch runs the chosen step and returns its result or null. Styled
 * attributes read during construction fill in the durations, threshold and flags. The content view
 * f must be resolved before the touch, click and animator steps use it. Expand and collapse steps
 * hand the animation to the ViewDelegateHolder p, then update d and notify the PanelStateListener
 * g, which may be null.
 */
package com.beltavex.expandablepanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

import unnamed.PanelStateListener;
import unnamed.AnimatedView;
import unnamed.HeightAnimator;
import unnamed.StyleableAttrs;
import unnamed.ViewBounceAnimator;
import unnamed.ViewDelegateHolder;

/**
 * Main widget component for animated expanded collapse
 */
public class ExpandablePanelView extends RelativeLayout {

  public int     j; // collapse duration
  public int     i; // expand duration
  public int     l; // bounce repeat count
  public int     c; // full height
  public float   h; // share of the full height past which a released drag expands
  public View    f; // content view
  public boolean k; // bounce when m() is called
  public int     e; // collapsed offset
  public int     b; // last touch y
  public PanelStateListener g; // panel event listener
  public boolean d; // expanded

  public ViewDelegateHolder p; // animation controller
  public int  n; // header view resource id, -1 if none
  public boolean m; // use the second child as content view
  public boolean o; // toggle on click

  public ExpandablePanelView(Context context) {
    super(context);
    j(null);
  }

  public ExpandablePanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    j(attrs);
  }

  public ExpandablePanelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    j(attrs);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    FTO(40403, widthMeasureSpec, heightMeasureSpec);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    return (Boolean) FTO(189154, event);
  }

  public void setBounceEnabled(boolean enableBounce) {
    FTO(187019, enableBounce);
  }

  public ViewDelegateHolder getAnimationController() {
    return (ViewDelegateHolder) FTO(104135);
  }

  /**
   * Get the animation strategy of the panel
   */
  public AnimatedView getAnimationStrategy() {
    return (AnimatedView) FTO(133886);
  }

  // Resolves the content view.
  public void a() {
    FTO(150878);
  }

  // Sets the panel event listener.
  public void b(PanelStateListener listener) {
    FTO(6379, listener);
  }

  // Notifies the listener that the panel expanded.
  public final void c() {
    FTO(208255);
  }

  // Notifies the listener that expanding started.
  public final void d() {
    FTO(97756);
  }

  // Notifies the listener of the current state.
  public void e() {
    FTO(72257);
  }

  // Notifies the listener that a state change started.
  public void f() {
    FTO(114758);
  }

  // Forwards a drag move to the listener.
  public void g(MotionEvent event) {
    FTO(4259, event);
  }

  // Notifies the listener that the panel collapsed.
  public final void h() {
    FTO(76512);
  }

  // Notifies the listener that collapsing started.
  public final void i() {
    FTO(114763);
  }

  // Reads the styled attributes.
  public final void j(AttributeSet attrs) {
    FTO(42514, attrs);
  }

  // Expands with animation.
  public void k() {
    FTO(108390);
  }

  // Collapses with animation.
  public void l() {
    FTO(95641);
  }

  // Bounces the panel if enabled.
  public void m() {
    FTO(127517);
  }

  // Installs the click toggle if enabled.
  public void n() {
    FTO(89268);
  }

  public Object QG(int opcode, Object... params) {
    return FTO(opcode, params);
  }

  // Runs the operation selected by the opcode; the methods above route through here.
  private Object FTO(int opcode, Object... params) {
    Object result = null;
    switch (opcode % (0x711ae01c ^ MersenneRandom.dispatchKey())) {
      case 3:
        {
          // With an id set, f comes from findViewById, and a miss throws IllegalArgumentException
          // whose message ends with the id; with no id, f is the first child, or the second when m
          // is true, and getChildAt gives null if that child does not exist.
          int n = this.n;
          if (n != -1) {
            if ((this.f = findViewById(n)) != null) {
              break;
            }
            StringBuilder builder = new StringBuilder();
            short key = (short) (PcgRandom.stringKey() ^ 0xffff9ffb);
            int[] codePoints = new int[""
                .length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              Codec2 codec = Codec2.forCodePoint(codePoint);
              codePoints[count] = codec.encode(key + key + count + codec.decode(codePoint));
              count++;
            }
            String message = builder.append(new String(codePoints, 0, count)).append(this.n).toString();
            throw new IllegalArgumentException(message);
          }
          if (!m) {
            this.f = getChildAt(0);
            break;
          }
          this.f = getChildAt(1);
          break;
        }
      case 4:
        // Replaces any earlier listener; null is allowed because each notify step checks for it
        // before calling.
        this.g = (PanelStateListener) params[0];
        break;
      case 5:
        {
          // Each notify step copies g into a local and skips the call when no listener is set.
          PanelStateListener g = this.g;
          if (g != null) {
            g.onPanelExpanded();
          }
          break;
        }
      case 6:
        {
          PanelStateListener g = this.g;
          if (g != null) {
            g.onPanelSliding();
          }
          break;
        }
      case 7:
        // Reports the current state from d: collapsed when false, expanded when true.
        if (!d) {
          h();
          break;
        }
        c();
        break;
      case 8:
        // Announces the direction about to happen, so it relies on d still holding the old state:
        // false leads to d() (expanding starts), true to i() (collapsing starts).
        if (!d) {
          d();
          break;
        }
        i();
        break;
      case 9:
        {
          MotionEvent event = (MotionEvent) params[0];
          PanelStateListener g = this.g;
          if (g != null) {
            g.dispatch(185478, event);
          }
          break;
        }
      case 10:
        result = this.p;
        break;
      case 11:
        {
          // Builds a new animator from the full height c and content view f on every call,
          // ViewBounceAnimator when m is false and HeightAnimator when m is true; nothing is
          // cached.
          if (!m) {
            int c = this.c;
            View f = this.f;
            result = new ViewBounceAnimator(c, f);
            break;
          }
          int c = this.c;
          View f = this.f;
          result = new HeightAnimator(c, f);
          break;
        }
      case 12:
        {
          PanelStateListener g = this.g;
          if (g != null) {
            g.onPanelCollapsed();
          }
          break;
        }
      case 13:
        {
          PanelStateListener g = this.g;
          if (g != null) {
            g.onPanelCollapsing();
          }
          break;
        }
      case 14:
        {
          AttributeSet attrs = (AttributeSet) params[0];
          // With null attrs nothing is read, and every field keeps its Java default of zero, false
          // or null.
          if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableAttrs.ExpandablePanelView);
            // Defaults when an attribute is absent: h 0.75, both durations 200, no bounce, 2
            // repeats, first child as content, id -1 and no click toggle.
            h = array.getFloat(6, 0.75F);
            this.i = array.getInt(4, 200);
            this.j = array.getInt(5, 200);
            k = array.getBoolean(2, false);
            l = array.getInteger(3, 2);
            m = array.getBoolean(7, false);
            this.n = array.getResourceId(0, -1);
            this.o = array.getBoolean(1, false);
            // The TypedArray must be recycled once read, and nothing reads from it afterwards.
            array.recycle();
          }
          break;
        }
      case 15:
        {
          // f() runs before d changes; the expand animation goes to p with duration i, and only
          // after d is set does e() report the new, expanded state.
          f();
          this.p.dispatch(76501, this.i);
          d = true;
          e();
          break;
        }
      case 16:
        {
          // Same order as expanding, with duration j and the collapsed offset e passed to p, and d
          // cleared before e() reports.
          f();
          ViewDelegateHolder p = this.p;
          int j = this.j;
          int e = this.e;
          p.dispatch(142377, j, e);
          d = false;
          e();
          break;
        }
      case 17:
        // Bounce runs only when k is set, using l as the repeat count; otherwise nothing happens.
        if (k) {
          this.p.dispatch(89254, l);
        }
        break;
      case 18:
        // Needs f already resolved, since the listener is set on it; a later call installs a new
        // listener that replaces the earlier one.
        if (this.o) {
          this.f.setOnClickListener(new ExpandablePanelView$a(this));
        }
        break;
      case 19:
        {
          boolean enableBounce = (Boolean) params[0];
          this.p.dispatch(161506, enableBounce);
          break;
        }
      case 28:
        // Measurement is left entirely to RelativeLayout.
        super.onMeasure((Integer) params[0], (Integer) params[1]);
        break;
      case 29:
        {
          MotionEvent event = (MotionEvent) params[0];
          int action = event.getAction();
          // Only DOWN, UP and MOVE act; any other action, such as CANCEL, leaves the panel and
          // fields untouched.
          if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
              if (action == MotionEvent.ACTION_MOVE) {
                // Moves are incremental: with b at 100 and a new y of 130, diffY is 30 and b
                // becomes 130, so the next move is measured from 130.
                int newY = (int) event.getY();
                int diffY = newY - b;
                this.p.dispatch(29757, this.f, this.e, diffY);
                b = newY;
                g(event);
              }
            } else if (this.f.getMeasuredHeight() > this.c * h && !d) {
              // A release past the threshold c * h while collapsed expands: with c 400 and h 0.75
              // the threshold is 300, so a measured height of 320 expands.
              this.p.dispatch(159376, this.i);
              d = true;
              e();
            } else {
              // Every other release collapses, including one made while d is already true, using
              // duration j and offset e; a height of 280 in the example above lands here.
              ViewDelegateHolder p = this.p;
              int j = this.j;
              int e = this.e;
              p.dispatch(167877, j, e);
              d = false;
              e();
            }
          } else {
            // DOWN stores the start y in b so the first MOVE is measured from the touch point.
            b = (int) event.getY();
            f();
          }
          // True for every action, so the panel consumes the whole gesture.
          result = true;
          break;
        }
      default:
        // Unmatched opcodes return null without changing any field.
        return null;
    }
    return result;
  }

}
