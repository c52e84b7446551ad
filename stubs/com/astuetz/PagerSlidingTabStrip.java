// Stand-in for the PagerSlidingTabStrip library's view: page-title tabs over an androidx ViewPager, the current one underlined.
package com.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.TabClickListener;

public class PagerSlidingTabStrip extends HorizontalScrollView {
    /** The fields keep the names that the subclass uses. f: the tabs; h: their count; i: the current one. */
    protected LinearLayout f;
    protected int h;
    protected int i;
    /** D: tab background; y: text size in pixels; A, B: typeface and style; n: current tab's colour, z: the others'; r: all caps. */
    protected int D;
    protected int y;
    protected Typeface A;
    protected int B = Typeface.BOLD;
    protected int n = 0xff666666;
    protected int z = 0xff666666;
    protected boolean r = true;

    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegate;
    private float offset;
    private final Paint indicatorPaint = new Paint();
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            i = position;
            offset = positionOffset;
            View tab = f.getChildAt(position);
            if (tab != null) {
                scrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()), 0);
            }
            invalidate();
            if (delegate != null) {
                delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            i = position;
            g();
            if (delegate != null) {
                delegate.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegate != null) {
                delegate.onPageScrollStateChanged(state);
            }
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        f = new LinearLayout(context);
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        indicatorPaint.setColor(0xff666666);
    }

    public void setViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        f.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        h = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        for (int position = 0; position < h; position++) {
            CharSequence title = adapter.getPageTitle(position);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(padding, 0, padding, 0);
            tab.setFocusable(true);
            tab.setOnClickListener(new TabClickListener(this, position));
            f.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        i = viewPager.getCurrentItem();
        g();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegate = listener;
    }

    public void setTypeface(Typeface typeface, int style) {
        A = typeface;
        B = style;
        g();
    }

    /** Styles the tabs: size, typeface, colours and caps. */
    public void g() {
        for (int position = 0; position < h; position++) {
            View view = f.getChildAt(position);
            if (D != 0) {
                view.setBackgroundResource(D);
            }
            if (view instanceof TextView) {
                TextView tab = (TextView) view;
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, y);
                tab.setTypeface(A, B);
                tab.setTextColor(position == i ? n : z);
                tab.setAllCaps(r);
            }
        }
    }

    /** The protector's dispatch; this class handles no code of its own. */
    public Object QG(int code, Object... args) {
        return null;
    }

    /** Calls made through the protector's dispatch: code 47 is a click on the tab at the position. */
    public static Object uE(int code, PagerSlidingTabStrip strip, int position, View tab) {
        switch (code % 2125) {
            case 47:
                strip.pager.setCurrentItem(position);
                return null;
            default:
                return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = f.getChildAt(i);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = f.getChildAt(i + 1);
        if (next != null && offset > 0) {
            left += offset * (next.getLeft() - left);
            right += offset * (next.getRight() - right);
        }
        float height = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - height, right, getHeight(), indicatorPaint);
    }
}
