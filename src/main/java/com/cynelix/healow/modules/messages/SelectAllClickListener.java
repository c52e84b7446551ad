/*
 * Handles a tap on the select-all header by flipping the header radio button, then copying its new
 * checked state onto every category's isSelect and redrawing the list. It shares the activity's
 * labCategories, selectAllBox and adapter fields, so the header must already have been set up when
 * a tap arrives.
 */
package com.cynelix.healow.modules.messages;

import android.view.View;
import android.widget.ArrayAdapter;

import com.cynelix.healow.pojo.messages.LabCategoryPojo;

import app.reflect.DispatchKey;

public class SelectAllClickListener implements View.OnClickListener{
    public final SelectLabCategoryActivity activity;

    public SelectAllClickListener(SelectLabCategoryActivity selectLabCategoryActivity)
    {
        activity = selectLabCategoryActivity;
    }

    private Object dispatch(int op, Object... p)
    {
        // Only the reduced value 1398 runs the body; other values return null.
        switch (op % (0x711ae01c ^ DispatchKey.get())) {
            case 1398:
            {
                View v = (View)p[0];
                if(activity.selectAllBox.isChecked())
                {
                    activity.selectAllBox.setChecked(false);
                }
                else
                {
                    activity.selectAllBox.setChecked(true);
                }

                // Reading isChecked after the flip makes the header the single source of truth:
                // going from unchecked to checked selects every category, and going from checked
                // to unchecked clears them all.
                for(int pos = 0; pos < activity.labCategories.size(); pos++)
                {
                    LabCategoryPojo category = activity.labCategories.get(pos);
                    category.isSelect = activity.selectAllBox.isChecked();
                }

                ArrayAdapter adapter = activity.adapter;
                // The adapter field is null until setupList has run, so the redraw is skipped in
                // that case.
                if(adapter != null)
                {
                    adapter.notifyDataSetChanged();
                }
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
        dispatch(169273, p0);
    }

}
