// Stand-in for the SlidingMenu library's SlidingFragmentActivity: a FragmentActivity whose window carries a SlidingMenu.
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import unnamed.SlidingMenuHelper;

public class SlidingFragmentActivity extends FragmentActivity {
    private SlidingMenuHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new SlidingMenuHelper(this);
        helper.createMenu(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        helper.onPostCreate(savedInstanceState);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        T view = super.findViewById(id);
        if (view == null && helper != null) {
            view = (T) helper.dispatch(1, id);
        }
        return view;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        helper.onSaveState(outState);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.dispatch(7, view, params);
    }

    public void setBehindContentView(int layoutResID) {
        setBehindContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    public void setBehindContentView(View view) {
        helper.dispatch(8, view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public SlidingMenu getSlidingMenu() {
        return (SlidingMenu) helper.dispatch(2);
    }

    /** The shrunk build's name of getSlidingMenu(). */
    public SlidingMenu c0() {
        return getSlidingMenu();
    }

    public void toggle() {
        helper.dispatch(9);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((Boolean) helper.dispatch(4, keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /** The protector's dispatch; this class handles no code of its own. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
