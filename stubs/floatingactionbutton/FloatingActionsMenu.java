// Stand-in for the floating-action-button library's FloatingActionsMenu: a round button that shows and hides its action buttons.
package floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The child views are the actions: they show while the menu is expanded. */
public class FloatingActionsMenu extends LinearLayout {
    /** Told when the menu expands (b) and collapses (a). */
    public interface c {
        void a();

        void b();

        Object dispatch(int code, Object... args);
    }

    private final TextView mainButton;
    private boolean expanded;
    private c listener;

    public FloatingActionsMenu(Context context) {
        this(context, null);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xff2196f3);
        mainButton = new TextView(context);
        mainButton.setText("+");
        mainButton.setTextColor(0xffffffff);
        mainButton.setTextSize(24);
        mainButton.setGravity(Gravity.CENTER);
        mainButton.setBackground(circle);
        mainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expanded) {
                    n();
                } else {
                    expand();
                }
            }
        });
        addView(mainButton, new LayoutParams(size, size));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        removeView(mainButton);
        addView(mainButton);
        showActions();
    }

    public void setOnFloatingActionsMenuUpdateListener(c updateListener) {
        listener = updateListener;
    }

    /** Whether the actions show. */
    public boolean v() {
        return expanded;
    }

    /** Hides the actions. */
    public void n() {
        if (expanded) {
            expanded = false;
            showActions();
            if (listener != null) {
                listener.a();
            }
        }
    }

    private void expand() {
        expanded = true;
        showActions();
        if (listener != null) {
            listener.b();
        }
    }

    private void showActions() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mainButton) {
                child.setVisibility(expanded ? VISIBLE : GONE);
            }
        }
        mainButton.setRotation(expanded ? 45 : 0);
    }
}
