/*
 * Wraps a PopupWindow for a given Context. The constructor creates the window, installs a touch
 * interceptor and looks up the WindowManager. handleState then acts on the window by opcode: it
 * dismisses it, stores a content view, or configures it. Configuring sets the background,
 * wrap-content size, and touch and focus flags, then attaches the content view. Configuring
 * without a content view throws IllegalStateException, so the content view must be set first,
 * either through its case or through the public field.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.reflect.Codec2;
import decoder.CharCursor;
import app.reflect.EnvironmentChecks;
import decoder.KeySeed;
import app.reflect.MersenneRandom;

public abstract class PopupHelper {
    /**
     * The single window this helper manages; it is created once in the constructor and reused by
     * every case.
     */
    public PopupWindow popupWindow;
    public View contentView;
    public Context context;
    /**
     * Optional background; when it is null, the configure step installs a new BitmapDrawable
     * instead.
     */
    public Drawable background = null;
    public WindowManager windowManager;

    public PopupHelper(Context aContext) {
        context = aContext;
        popupWindow = new PopupWindow(context);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            private Object handleTouch(int opcode, Object... params) {
                switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                    case 1574: {
                        View v = (View) params[0];
                        MotionEvent event = (MotionEvent) params[1];
                        boolean consumed;
                        // A touch outside the popup closes it.
                        if (event.getAction() == 4) {
                            popupWindow.dismiss();
                            consumed = true;
                        } else {
                            consumed = false;
                        }
                        return consumed;
                    }
                    default:
                        return null;
                }
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Unboxing relies on the touch case being taken. That case returns a Boolean
                // telling the framework whether the touch was consumed.
                return (Boolean) handleTouch(184324, v, event);
            }

            public Object dispatch(int opcode, Object... params) {
                return handleTouch(opcode, params);
            }
        });
        // The class-based getSystemService lookup requires API level 23 or later.
        windowManager = (WindowManager) context.getSystemService(WindowManager.class);
    }

    public Object dispatch(int opcode, Object... params) {
        return handleState(opcode, params);
    }

    private Object handleState(int opcode, Object... params) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 8:
                popupWindow.dismiss();
                return null;
            case 9:
                return null;
            case 10:
                if (contentView != null) {
                    // Re-enters handleState with another opcode before configuring; which case
                    // that reaches depends on the runtime divisor.
                    dispatch(25509);
                    Drawable drawable = background;
                    if (drawable == null) {
                        popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    } else {
                        popupWindow.setBackgroundDrawable(drawable);
                    }
                    // -2 is WRAP_CONTENT, so the popup takes the size of its content in both
                    // directions.
                    popupWindow.setWidth(-2);
                    popupWindow.setHeight(-2);
                    popupWindow.setTouchable(true);
                    popupWindow.setFocusable(true);
                    // Focusable plus outside-touchable lets the interceptor receive touches
                    // outside the popup and dismiss it.
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setContentView(contentView);
                    return null;
                }
                // Without a content view the popup cannot be shown; decode the error message.
                short key1 = (short) (MersenneRandom.randomInt() ^ 0xffffb62c);
                short key2 = (short) (MersenneRandom.randomInt() ^ 0xffffdb77);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    int offset = codec.offset(ch);
                    codes[count] = codec.decode(key1 + count + offset - key2);
                    count += 1;
                }
                String message = new String(codes, 0, count);
                throw new IllegalStateException(message);
            case 11: {
                View content = (View) params[0];
                // Storing the view is what lets the configure step pass its null check and attach
                // the view again.
                contentView = content;
                popupWindow.setContentView(content);
                return null;
            }
            default:
                return null;
        }
    }
}
