/*
 * Binds each LabCategoryPojo to a row that shows its name and a read-only radio button reflecting
 * isSelect. It attaches a CategoryClickListener so that a tap anywhere on the row changes the
 * selection. It keeps the owning activity so those listeners can reach the shared category list
 * and the select-all box.
 */
package com.cynelix.healow.modules.messages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.messages.LabCategoryPojo;

import java.util.List;

public class LabCategoryAdapter extends ArrayAdapter{
    public final SelectLabCategoryActivity activity;

    /**
     * p2 and p3 are passed to ArrayAdapter as the row layout and the id of the TextView inside it.
     */
    public LabCategoryAdapter( SelectLabCategoryActivity selectLabCategoryActivity, Context context, int p2, int p3, List objects)
    {
        super(context, p2, p3, objects);
        activity = selectLabCategoryActivity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;

        // A recycled row is reused as it is; only a missing row is built by the base class.
        if(row == null)
        {
            row = super.getView(position, convertView, parent);
        }

        LabCategoryPojo item = (LabCategoryPojo)this.getItem(position);

        //SET CATEGORY NAME
        TextView name = (TextView)row.findViewById(R.id.itemName);
        name.setText(item.categoryName);

        //SELECT STATUS BOX
        RadioButton radio = (RadioButton)row.findViewById(R.id.itemChecked);
        // The radio button is made non-clickable so the row's listener receives the tap and owns
        // the toggle.
        radio.setClickable(false);
        if(item.isSelect)
        {
            radio.setChecked(true);
        }
        else
        {
            radio.setChecked(false);
        }

        // A new listener is attached on every bind, so a recycled row always carries the item and
        // position it now shows.
        row.setOnClickListener(new CategoryClickListener(LabCategoryAdapter.this, item, position));
        return row;
    }

}
