/*
 * Handles a tap on one lab-category row by flipping that category's isSelect flag in the
 * activity's shared list, then re-deriving the select-all header state from the selected count and
 * asking the activity's adapter to redraw. Each instance captures the adapter, the row's item and
 * its position when the row is bound, and reaches the shared list and header box through
 * adapter.activity.
 */
package com.cynelix.healow.modules.messages;

import android.view.View;

import com.cynelix.healow.pojo.messages.LabCategoryPojo;

import app.reflect.DispatchKey;

public class CategoryClickListener implements View.OnClickListener
{
    public final LabCategoryAdapter adapter;
    public final LabCategoryPojo item;
    public final int position;

    public CategoryClickListener(LabCategoryAdapter selectLabCategoryActivity,
                          LabCategoryPojo labCategory, int pos)
    {
        adapter = selectLabCategoryActivity;
        item = labCategory;
        position = pos;
    }

    /**
     * Reduces op modulo a key read from DispatchKey; only the reduced value 1398 runs the toggle,
     * and any other value does nothing and returns null.
     */
    private Object dispatch(int op, Object... p)
    {
        switch (op % (0x711ae01c ^ DispatchKey.get())) {
            case 1398:
            {
                View v = (View)p[0];
                // item comes from the adapter's getItem(position), and the adapter is backed by
                // labCategories itself, so reading item and writing labCategories.get(position)
                // touch the same entry.
                if(item.isSelect)
                {
                    adapter.activity.labCategories.get(position).isSelect=false;
                }
                else
                {
                    adapter.activity.labCategories.get(position).isSelect =true;
                }
                int checkedCount = adapter.activity.countSelected();
                int totalCount = adapter.activity.labCategories.size();
                // Example: with 3 of 3 selected the header box is checked, and with 2 of 3 it is
                // cleared.
                if(checkedCount == totalCount)
                {
                    adapter.activity.selectAllBox.setChecked(true);
                }
                else
                {
                    adapter.activity.selectAllBox.setChecked(false);
                }
                // Redraws every row so the tapped row's non-clickable radio button picks up the
                // new flag.
                adapter.activity.adapter.notifyDataSetChanged();
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... p)
    {
        return dispatch(op, p);
    }

    @Override
    public void onClick(View p0)
    {
        dispatch(141648, p0);
    }
}
