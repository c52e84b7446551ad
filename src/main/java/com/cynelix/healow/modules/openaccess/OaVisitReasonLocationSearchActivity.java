/*
 * Shows the facilities where an open-access visit reason can be booked, loading them a page at a
 * time and returning the one the user taps. onCreate reads the visit reason from the starting
 * intent, binds the list to an ArrayAdapter backed by the facilities list, and requests the first
 * page. loadFacilities forwards intent extras, the visit reason and the current page number to
 * AppointmentSearchLauncher. handle appends each returned page and advances the page counter,
 * while report shows an error dialog; both clear the loading flag that onScroll checks before
 * asking for the next page at the end of the list.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.ApptFacilityByVisitReason;
import com.cynelix.healow.pojo.openaccess.OaApptFacilityByVisitReasonResponse;
import com.cynelix.healow.pojo.openaccess.VisitReason;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import guard.CharCodec;
import guard.CharCursor;
import guard.DispatchKey;
import guard.KeyOffset;
import guard.KeySeed;
import guard.KeyTable;
import guard.OffsetDecoder;
import app.reflect.SeedMixer;
import guard.SeedSource;
import guard.ShiftDecoder;
import guard.ShiftSeed;
import guard.StringDecoder;
import guard.TextDecoder;

import unnamed.AppointmentSearchLauncher;
import unnamed.Dispatcher19;
import unnamed.DialogFactory;
import unnamed.TemperatureConverter;

public class OaVisitReasonLocationSearchActivity extends CustomNewTitleActivity implements AdapterView.OnItemClickListener, Dispatcher19, AbsListView.OnScrollListener
{
	
   public VisitReasonLocationAdapter adapter;
   /**
    * Backing list of the adapter; ArrayAdapter reads this same list, so handle appends to it and
    * then calls notifyDataSetChanged.
    */
   public List<ApptFacilityByVisitReason> facilities =new ArrayList<ApptFacilityByVisitReason>(0);
   
   public List<ApptFacilityByVisitReason> loadedFacilities=new ArrayList<ApptFacilityByVisitReason>();
   
   /**
    * True from the moment a page is requested until handle or report runs; onScroll will not start
    * another request while it is set.
    */
   public boolean loading;
   /**
    * Taken from the last response's isMore flag; it is false until the first page arrives, so
    * scrolling cannot page before then.
    */
   public boolean hasMore=false;
   /**
    * Page number sent with the next request. It starts at 1 and is increased in handle only when
    * the response reports more pages, e.g. a first page with more pending makes the next request
    * ask for page 2.
    */
   public  int page=1;
   /**
    * Stays null when the starting intent lacks the extra, and is passed to the search as is.
    */
   public VisitReason visitReason;
   
   
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.oa_visitreason_facility_location_search);
      setTitle(R.string.open_access_locations);
      hideRightAction();
      hideLeftAction();
      
      adapter=new VisitReasonLocationAdapter(facilities);
      Intent intent = getIntent();
      // seed and step come from KeySeed and are combined with KeyTable to turn each character of
      // the literal into the extra name under which the visit reason was sent.
      short seed = (short) (KeySeed.value() ^ 0xffffa90f);
      short step = (short) (KeySeed.value() ^ 0xffffee24);
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext())
      {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         short[] table = KeyTable.values;
         decoded[index] = codec.fromCode((table[index % table.length] ^ seed + seed + index * step) + code);
         index++;
      }
      String visitReasonKey = new String(decoded, 0, index);
      // Checking first leaves visitReason null rather than reading an absent extra.
      if(intent.hasExtra(visitReasonKey))
      {
    	  visitReason = (VisitReason) getIntent().getParcelableExtra(visitReasonKey);
      }

      ListView locationlist = (ListView) findViewById(R.id.listViewLocationSearch);
      locationlist.setAdapter(adapter);
      locationlist.setOnItemClickListener(this);
      // noResultFound appears on its own while the adapter has no rows; handle also hides it once
      // a page with a list arrives.
      locationlist.setEmptyView(findViewById(R.id.noResultFound));
      locationlist.setOnScrollListener(this);
      // Requests page 1 right away; later pages are requested from onScroll.
      loadFacilities();
   }
   
   
   

   public final void loadFacilities()
   {
      // A missing int extra becomes the text "-1" through the default value.
      String intExtraText = String.valueOf(getIntent().getIntExtra(OffsetDecoder.decode("", (short) (SeedSource.value() ^ 0xffff83dd), (short) (SeedSource.value() ^ 0xffffde49)), -1));
      Intent intent = getIntent();
      // Uses the same per-character scheme as onCreate, but with SeedMixer-based seed and step and
      // subtraction, to build the key for the second int extra.
      short seed = (short) (SeedMixer.value() ^ 0x3e5e);
      short step = (short) (SeedMixer.value() ^ 0x54);
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext())
      {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         decoded[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ seed));
         index++;
      }
      int intExtra = intent.getIntExtra(new String(decoded, 0, index), -1);
      String stringExtra = getIntent().getStringExtra(ShiftDecoder.decode("", (short) (KeyOffset.value() ^ 0x7485), (short) (KeyOffset.value() ^ 0x42f3)));
      Intent secondIntent = getIntent();
      // For this key, each character code is shifted down by three times the shift plus its index.
      short shift = (short) (ShiftSeed.value() ^ 0xffff8f54);
      int[] secondDecoded = new int["".length()];
      CharCursor secondCursor = new CharCursor("");
      int secondIndex = 0;
      while (secondCursor.hasNext())
      {
         int ch = secondCursor.next();
         CharCodec codec = CharCodec.of(ch);
         secondDecoded[secondIndex] = codec.fromCode(codec.toCode(ch) - (shift + shift + shift + secondIndex));
         secondIndex++;
      }
      String secondStringExtra = secondIntent.getStringExtra(new String(secondDecoded, 0, secondIndex));
      // The activity is passed both as the context and as the Dispatcher19 receiver, together with
      // the current page number.
      AppointmentSearchLauncher.dispatchSearch(34002, this, intExtraText, intExtra, stringExtra, secondStringExtra, visitReason, page, this);
      // Set after the request so onScroll skips further requests until handle or report clears it.
      loading=true;
   }



   @Override
   public Object dispatch(int task, Object... params)
   {
      // incoming codes are reduced before being matched
      int code = task % (0x711ae01c ^ DispatchKey.value());
      switch (code)
      {
         case 1:
            loadFacilities();
            break;

         case 213:
            report((String) params[0]);
            break;

         case 491:
            handle(params[0]);
            break;

         case 1398:
            super.onClick((View) params[0]);
            break;

         case 1463:
            onItemClick((AdapterView<?>) params[0], (View) params[1], (Integer) params[2], (Long) params[3]);
            break;

         case 1530:
            onScroll((AbsListView) params[0], (Integer) params[1], (Integer) params[2], (Integer) params[3]);
            break;

         case 1532:
            onScrollStateChanged((AbsListView) params[0], (Integer) params[1]);
            break;

         default:
            return super.dispatch(code, params);
      }
      return null;
   }

   @Override
   public void handle(Object result)
   {
            TextView noResultFound = (TextView) findViewById(R.id.noResultFound);
         	// Cleared first so paging can resume even when the response is null or empty.
         	loading = false;
         	OaApptFacilityByVisitReasonResponse response = (OaApptFacilityByVisitReasonResponse) result;
         	// A null response or a missing body adds nothing, but the adapter is still refreshed
         	// below.
         	if(response != null && response.getResponse() != null)
          	{
         		List<ApptFacilityByVisitReason> tempList  = response.getResponse().getApptFacilities();
        
         		if(tempList!=null)
                 {
                    if (adapter != null)
                    {
                    	noResultFound.setVisibility(View.GONE);
                       // Appending rather than replacing keeps earlier pages visible; the adapter
                       // sees the new rows because facilities is its backing list.
                       facilities.addAll(tempList);
                       loadedFacilities.addAll(tempList);
                       hasMore= response.getResponse().isMore();
                       // page advances only when more exist. When isMore is false the counter
                       // stays on the last page fetched, and onScroll stops paging because hasMore
                       // is false.
                       if(hasMore)
                       {
                    	  page++;
                       }
                    }                	 
                 } 
          	}

                
                if(adapter!=null){
                
              // Runs even when nothing was added, so the list redraws and its empty view is
              // checked again.
              adapter.notifyDataSetChanged();
              }
   }

   @Override
   public void report(String message)
   {
            // Clearing the flag lets a later scroll to the bottom retry the request, provided
            // hasMore is true.
            loading = false;
            // A null message falls back to the generic failed-to-get-location text.
            CommonUtilities.dispatch(8517, this, (Dialog) DialogFactory.createDialog(172131,
                  message == null ? resolveText(R.string.open_access_failedtogetlocationtext) : message, this));
   }

   public class VisitReasonLocationAdapter extends ArrayAdapter
   {
      public final LayoutInflater inflater;

      
      @SuppressWarnings("unchecked")
      public VisitReasonLocationAdapter(List objects)
      {
         super(OaVisitReasonLocationSearchActivity.this, 0, objects);
         short seed = (short) (KeySeed.value() ^ 0xffff8974);
         int[] decoded = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;
         while (cursor.hasNext())
         {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.values;
            decoded[index] = codec.fromCode(code - (table[index % table.length] ^ seed + index));
            index++;
         }
         inflater = (LayoutInflater) OaVisitReasonLocationSearchActivity.this.getSystemService(LayoutInflater.class);
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent)
      {
         ViewHolder viewHolder = null;
         View view;
         // A new row is inflated only when nothing is recycled; its three TextViews are looked up
         // once and kept in the tag.
         if (convertView == null)
         {
            view = inflater.inflate(R.layout.oa_list_item_visit_reason_location_search, null);
            viewHolder = new ViewHolder((TextView) view.findViewById(R.id.tvfacilityname), (TextView) view.findViewById(R.id.tvcity), (TextView) view.findViewById(R.id.tvdistance));
            view.setTag(viewHolder);
         }
         else
         {
            // view already defined, retrieve view holder
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
         }
         ApptFacilityByVisitReason facility = (ApptFacilityByVisitReason)getItem(position);
         // For a null item the recycled row is returned unchanged, so it can still show a previous
         // facility's text.
         if (facility != null)
         {
        	 // The unit text returned by this TemperatureConverter call is appended after the
        	 // distance, with a space between.
        	 String distanceUnit = (String)TemperatureConverter.dispatch(91379,StringDecoder.decode("", (short)(KeyOffset.value() ^ 0x6c47)), true);
	         viewHolder.nameView.setText(facility.getName());
	         viewHolder.distanceView.setText(facility.getDistance()+" "+distanceUnit);
	         viewHolder.cityView.setText(facility.getFacilityFullAddress());
	         // Visibility is set explicitly because a recycled row may carry any earlier
	         // visibility.
	         viewHolder.cityView.setVisibility(View.VISIBLE);
		     viewHolder.distanceView.setVisibility(View.VISIBLE);
         }
         
         return view;
      }
   }

   /**
    * Caches the name, city and distance TextViews of one row so getView avoids findViewById when a
    * view is recycled.
    */
   public static class ViewHolder
   {
	   
      public final TextView nameView;
      public final TextView cityView;
      public final TextView distanceView;
     
      
      public ViewHolder(TextView nameView, TextView cityView, TextView distanceView)
      {
         this.nameView = nameView;
         this.cityView = cityView;
         this.distanceView = distanceView;
      }
   }

   @Override
   public void onClick(View v)
   {
      
      super.onClick(v);
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id)
   {
     
	   // Reads the item through the clicked list's adapter, so position indexes the same list that
	   // is displayed.
	   ApptFacilityByVisitReason  apptFacilityByVisitReason =(ApptFacilityByVisitReason) parent.getAdapter().getItem(position);
      Intent intent=new Intent();
      // Sends the chosen facility back to the caller under a decoded extra name, alongside
      // RESULT_OK.
      intent.putExtra(TextDecoder.decode("",(short)( KeySeed.value() ^ 0xffff92b0),(short)( KeySeed.value() ^ 0xfffff0f9)), apptFacilityByVisitReason );
      setResult(RESULT_OK, intent);
      ((HealowApplication)getApplication()).releaseServices();
      finish();
      
   }



	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount)
	{
		
		// True when the last visible row is the last row, e.g. first 10 plus 5 visible equals 15
		// total. The total above zero check stops an empty list from counting as scrolled to the
		// end.
		boolean loadMore =firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0;
		if(loadMore)
		{
			// hasMore stops paging past the last page, and loading stops duplicate requests while
			// one is pending.
			if(hasMore && !loading)
			{
				
				 loadFacilities();
			}
		}
		
		
	}



	/**
	 * No action; paging depends only on onScroll.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		
	}
}
