package com.cynelix.healow.authentication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import app.reflect.MersenneRandom;

import unnamed.Dispatcher12;
import unnamed.SectionMarker;

/**
 * The list of the practice search's slide menu: section rows and data rows (locations, providers,
 * no-data messages), each drawn by its row adapter.
 */
public class PracticeSlideMenuListAdapter extends BaseAdapter {

    public enum RowType {
        SECTION_ROW, DATA_ROW
    }

    public final List<Dispatcher12> rows = new ArrayList<>();

    public PracticeSlideMenuListAdapter(Context context, List items) {
        for (Object item : items) {
            dispatch(1, context, item);
        }
    }

    // 1 adds a row for the item, 2 drops every row.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                Context context = (Context) args[0];
                SectionMarker item = (SectionMarker) args[1];
                rows.add(item.isSection() ? new SectionRowAdapter(context, item) : new SearchSlideMenuAdapter(context, item));
                break;
            }
            case 2:
                rows.clear();
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return RowType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).count();
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == RowType.DATA_ROW.ordinal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) rows.get(position).invoke(425, convertView);
    }
}
