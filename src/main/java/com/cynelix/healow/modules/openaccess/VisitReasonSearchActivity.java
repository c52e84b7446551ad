/*
 * Lets the user filter and pick a visit reason from a list. onCreate wires a search box to
 * SearchWatcher and a list view to ReasonAdapter. It then fills allReasons from the launching
 * intent or, when that extra is absent, requests the reasons through fetchVisitReasons with ids
 * and codes read from the intent. SearchWatcher rebuilds filteredReasons from allReasons on each
 * edit, and ReasonAdapter draws only filteredReasons, so that list must change before
 * notifyDataSetChanged is called. A tapped reason is put in the result intent and the activity
 * finishes with RESULT_OK.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.VisitReason;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.BinaryUtil;
import app.reflect.Codec2;
import reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.KeyProviderWQ;
import app.reflect.KeyProviderXk;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.ShortTable;

import unnamed.AppointmentSearchLauncher;
import unnamed.DialogFactory;

/**
 * UI to search and pick a visit reason. The picked reason is returned to the caller as the
 * activity result.
 */
public class VisitReasonSearchActivity extends CustomNewTitleActivity implements AdapterView.OnItemClickListener{
	
	// view holder pattern
	public static class ViewHolder{
		/**
		 * Caches the row's text view in the row's tag so getView doesn't search for it again when
		 * the row is reused.
		 */
		public final TextView nameView;
		public ViewHolder(TextView nameView) {
			this.nameView = nameView;
		}
	}

	public class SearchWatcher implements TextWatcher{

		// routes encoded call codes to the watcher callbacks
		public Object invoke(int i, Object... os) {
			switch (i % (0x711ae01c ^ MersenneRandom.key())) {
				case 383:
					afterTextChanged((Editable) os[0]);
					break;
				case 466:
					beforeTextChanged((CharSequence) os[0], (Integer) os[1], (Integer) os[2], (Integer) os[3]);
					break;
				case 1570:
					onTextChanged((CharSequence) os[0], (Integer) os[1], (Integer) os[2], (Integer) os[3]);
					break;
				default:
					return null;
			}
			return null;
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// The query is lowercased and trimmed, but each reason is only lowercased, so a match
			// is a case-insensitive substring test. Example: typing " Flu " becomes "flu" and
			// keeps "Flu shot".
			final String queryStr = s.toString().toLowerCase().trim();
			if(queryStr.length() > 0){
				filteredReasons.clear();
				for(final VisitReason reason: allReasons){
					final String reasonStr = reason.getReason().toLowerCase();
					if(reasonStr.contains(queryStr)){
						filteredReasons.add(reason);
					}
				}
				adapter.notifyDataSetChanged();
			}else{
				filteredReasons.clear();
				filteredReasons.addAll(allReasons);
				adapter.notifyDataSetChanged();
			}
		}
	}

	public class ReasonAdapter extends BaseAdapter {

		// routes encoded call codes to the adapter methods
		public Object invoke(int i, Object... os) {
			switch (i % (0x711ae01c ^ MersenneRandom.key())) {
				case 1:
					// Code 1 reads filteredReasons directly, giving the same item as getItem.
					return filteredReasons.get((Integer) os[0]);
				case 839:
					return getCount();
				case 916:
					return getItem((Integer) os[0]);
				case 919:
					return getItemId((Integer) os[0]);
				case 1043:
					return getView((Integer) os[0], (View) os[1], (ViewGroup) os[2]);
				default:
					return null;
			}
		}

		@Override
		public int getCount() {
			return filteredReasons.size();
		}

		@Override
		public Object getItem(int position) {
			return filteredReasons.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Positions index filteredReasons, so an id holds only until the next filter change.
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder holder;
			if (view == null) {
				// A new row is inflated only when no recycled view is given; a recycled view
				// already holds its ViewHolder in its tag.
				view = getLayoutInflater().inflate(R.layout.provider_item, null);
				holder = new ViewHolder((TextView) view.findViewById(R.id.itemName));
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			holder.nameView.setText(((VisitReason) getItem(position)).getReason());
			return view;
		}
	}


    /**
     * The list the adapter shows; SearchWatcher rebuilds it from allReasons.
     */
    public List<VisitReason> filteredReasons = new ArrayList<VisitReason>();

    public ReasonAdapter adapter;
    /**
     * The full, unfiltered set; onCreate replaces this list with the one from the intent when that
     * extra is present.
     */
    public List<VisitReason> allReasons = new ArrayList<VisitReason>();

	public EditText searchBox;
	
	// routes encoded call codes to the activity handlers
	@Override
	public Object dispatch(int i, Object... os) {
		final int code = i % (0x711ae01c ^ MersenneRandom.key());
		switch (code) {
			case 1:
				fetchVisitReasons();
				break;
			case 1398:
				super.onClick((View) os[0]);
				break;
			case 1463:
				onItemClick((AdapterView<?>) os[0], (View) os[1], (Integer) os[2], (Long) os[3]);
				break;
			default:
				// Unknown codes go to the superclass with the already reduced value, not the
				// original i.
				return super.dispatch(code, os);
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    
		super.onCreate(savedInstanceState);
        setContentView(R.layout.visit_reason_search_view);
        setTitle(R.string.open_access_visit_reason_list);
        hideRightAction();
        hideLeftAction();
        searchBox = (EditText)findViewById(R.id.providerNameSearchBox);
        searchBox.addTextChangedListener(new SearchWatcher());
        final ListView visitReasonList = (ListView) findViewById(R.id.providerListView);
        adapter = new ReasonAdapter();
        visitReasonList.setAdapter(adapter);
        visitReasonList.setOnItemClickListener(this);
        final View emptyView = findViewById(R.id.noData_for_visitreason);
        visitReasonList.setEmptyView(emptyView);
        final Intent intent = getIntent();
        final String visitReasons = PayloadUtil.decrypt("", (short) (PcgRandom.key() ^ 0xffffd658));
        // Reasons passed in by the caller are shown without a request; otherwise fetchVisitReasons
        // loads them.
        if(intent.hasExtra(visitReasons)){
            allReasons = getIntent().getParcelableArrayListExtra(visitReasons);
            filteredReasons.addAll(allReasons);
            adapter.notifyDataSetChanged();
        } else {
            fetchVisitReasons();
        }
	}
	
	
	public void fetchVisitReasons(){
        final VisitReasonSearchCallback callback = new VisitReasonSearchCallback(this);
        final Dialog dialog = DialogFactory.createLoadingDialog(VisitReasonSearchActivity.this);
        // Missing int extras read as -1 and missing string extras as null, and these values are
        // passed to the search unchanged.
        final int facilityId = getIntent().getIntExtra(CryptoUtils.decode("", (short) (MersenneRandom.key() ^ 0xffffbe59), (short) (MersenneRandom.key() ^ 0xffffd075)), -1);
        // decode the key of the second id extra
        final short extraKey = (short) (PcgRandom.key() ^ 0xffffea0d);
        final short extraShift = (short) (PcgRandom.key() ^ 0xffff9558);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int current = cursor.next();
            final Codec2 codec = Codec2.of(current);
            // Each char is moved back inside its Codec2 by extraKey plus its position and by
            // extraShift, so the shift grows by one for each later char.
            chars[length] = codec.charAt(codec.indexOf(current) - (extraKey + length) - extraShift);
            length++;
        }
        final int practiceId = getIntent().getIntExtra(new String(chars, 0, length), -1);
        final String type = getIntent().getStringExtra(BinaryUtil.decode("", (short) (KeyProviderWQ.key() ^ 0xffff85ff), (short) (KeyProviderWQ.key() ^ 0xfffff4c1)));
        final String compCode = getIntent().getStringExtra(EnvironmentChecks.decode("", (short) (KeyProviderXk.key() ^ 0x3d57), (short) (KeyProviderXk.key() ^ 0x9c)));
        AppointmentSearchLauncher.dispatchSearch(80753, this, dialog, facilityId, practiceId, type, compCode, callback);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
		// The item comes from the adapter by position, so pos refers to the filtered list the user
		// sees, not allReasons.
		final VisitReason selectedReason = (VisitReason) adapterView.getAdapter().getItem(pos);
		final Intent intent = new Intent();
		// decode the result extra key
		final short resultKey = (short) (KeyProviderWQ.key() ^ 0xffffd581);
		final int[] chars = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			final int current = cursor.next();
			final Codec2 codec = Codec2.of(current);
			final int index = codec.indexOf(current);
			final short[] table = ShortTable.values;
			// Since + binds tighter than ^, the offset is the table value ^ (2 * resultKey +
			// length), with the table reused cyclically through length % table.length.
			chars[length] = codec.charAt((table[length % table.length] ^ resultKey + resultKey + length) + index);
			length++;
		}
	    intent.putExtra(new String(chars, 0, length), selectedReason);
	    // The result is set before finish so it reaches the caller, and services are released
	    // before the activity goes.
	    setResult(Activity.RESULT_OK, intent);
	    ((HealowApplication)getApplication()).releaseServices();
	    finish();
	}
}
