// Stand-in for the slide-expandable-list library's adapter (named "a" in the app's shrunk build): items that open on a tap.
package com.tjerkw.slideexpandablelistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import unnamed.MessageItemListener;
import unnamed.SlideExpandClickListener;
import unnamed.WrappedListAdapter;

/**
 * A tap on an item's toggle view (id "expandable_toggle_button", else the whole item) opens its expandable view
 * (id "expandable", if the item has one), closes the item open before, and tells the listener of the item opened.
 */
public class a extends WrappedListAdapter {
    private final MessageItemListener listener;
    private int openPosition = -1;
    private View openTarget;

    a(ListAdapter wrapped, MessageItemListener listener) {
        super(wrapped);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = wrappedAdapter.getView(position, convertView, parent);
        View button = findById(item, "expandable_toggle_button");
        View target = findById(item, "expandable");
        if (button == null) {
            button = item;
        }
        if (target != null) {
            target.setVisibility(position == openPosition ? View.VISIBLE : View.GONE);
            if (position == openPosition) {
                openTarget = target;
            }
        }
        button.setOnClickListener(new SlideExpandClickListener(this, item, position, target));
        return item;
    }

    private static View findById(View item, String name) {
        int id = item.getResources().getIdentifier(name, "id", item.getContext().getPackageName());
        return id == 0 ? null : item.findViewById(id);
    }

    /** Closes the open item; returns whether one was open. */
    boolean collapse() {
        if (openPosition < 0) {
            return false;
        }
        if (openTarget != null) {
            openTarget.setVisibility(View.GONE);
        }
        openPosition = -1;
        openTarget = null;
        return true;
    }

    /** Calls made through the protector's dispatch: code 14 is a tap on the toggle of the item at the position. */
    public static Object lpO(int code, a adapter, View itemView, int position, View target, View clicked) {
        switch (code % 2125) {
            case 14:
                if (adapter.openPosition == position) {
                    adapter.collapse();
                    return null;
                }
                adapter.collapse();
                adapter.openPosition = position;
                adapter.openTarget = target;
                if (target != null) {
                    target.setVisibility(View.VISIBLE);
                }
                if (adapter.listener != null) {
                    adapter.listener.onMessageClick(itemView, adapter.getItem(position));
                }
                return null;
            default:
                return null;
        }
    }
}
