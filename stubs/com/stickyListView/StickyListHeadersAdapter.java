// Stand-in for the sticky-list-headers library's adapter type: a list adapter that also gives section headers.
package com.stickyListView;

import android.widget.ListAdapter;

/**
 * The headers are asked for through the protector's dispatch: code 726 (position) gives the header id as a Long,
 * code 673 (position, convertView, parent) gives the header view, or null for none.
 */
public interface StickyListHeadersAdapter extends ListAdapter {
    Object dispatch(int code, Object... args);
}
