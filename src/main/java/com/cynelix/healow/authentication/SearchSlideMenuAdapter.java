/*
 * Binds one search slide-menu row for a single SectionMarker, showing part of a shared row layout
 * chosen by the marker's runtime type. invoke and count both route to the private getView, which
 * picks its branch from the code's remainder against a divisor mixed from
 * MersenneRandom.randomInt(). One branch reports the DATA_ROW ordinal of
 * PracticeSlideMenuListAdapter.RowType. The other returns a bound row view, reusing the view
 * passed in when there is one.
 */
package com.cynelix.healow.authentication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healow.ae.R;

import app.reflect.Codec;
import app.reflect.KeyProvider;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;

import unnamed.LabelSection;
import unnamed.SectionMarker;
import unnamed.Dispatcher12;
import unnamed.SectionItem2;
import unnamed.SectionItem3;

public class SearchSlideMenuAdapter implements Dispatcher12 {
   public final Context context;
   /**
    * The marker bound into every row this adapter produces; its type decides which region of the
    * row is visible.
    */
   public final SectionMarker item;

   public SearchSlideMenuAdapter(Context context, SectionMarker item) {
      this.context = context;
      this.item = item;
   }

   /**
    * Codes no branch claims return null rather than being passed anywhere else.
    */
   private Object getView(int code, Object... os) {
      Object result;
      switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
         case 260:
            result = PracticeSlideMenuListAdapter.RowType.DATA_ROW.ordinal();
            break;
         case 425:
            // os[0] is a recycled row or null. A non-null row must carry a SearchRowViewHolder tag
            // from an earlier inflate here, or the cast in the else branch fails.
            View rowView = (View)os[0];
            result = rowView;
            SearchSlideMenuAdapter.SearchRowViewHolder holder;
            if (result == null) {
               Context ctx = this.context;
               short key = (short)(KeyProvider.getValue() ^ 0x674d);
               int[] decoded = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int index = 0;
               // decodes the obfuscated system service name
               while (cursor.hasMore()) {
                  int ch = cursor.nextChar();
                  Codec codec = Codec.select(ch);
                  decoded[index] = codec.decode((key ^ index) + codec.offset(ch));
                  index++;
               }

               // The holder caches the five child views in the row's tag, so recycled rows skip
               // findViewById.
               rowView = (ViewGroup)((LayoutInflater)ctx.getSystemService(LayoutInflater.class)).inflate(
                  R.layout.list_items_search_slidemenu, null
               );
               result = rowView;
               holder = new SearchSlideMenuAdapter.SearchRowViewHolder(
                  (TextView)rowView.findViewById(R.id.noDataMessage),
                  (TextView)rowView.findViewById(R.id.providerName),
                  (LinearLayout)rowView.findViewById(R.id.facilitySection),
                  (TextView)rowView.findViewById(R.id.facilityName),
                  (TextView)rowView.findViewById(R.id.facilityLocation)
               );
               rowView.setTag(holder);
            } else {
               holder = (SearchSlideMenuAdapter.SearchRowViewHolder)rowView.getTag();
            }

            SectionMarker current = this.item;
            // Each marker type shows one region with VISIBLE (0) and hides the other two with GONE
            // (8), so all three regions are reset on a recycled row. A marker of any other type
            // leaves the recycled row's texts and visibility as they were.
            if (current instanceof LabelSection) {
               holder.providerName.setText((String)((LabelSection)current).invoke(87126));
               holder.noDataMessage.setVisibility(8);
               holder.providerName.setVisibility(0);
               holder.facilitySection.setVisibility(8);
            } else if (current instanceof SectionItem2) {
               holder.facilityName.setText(((SectionItem2)current).title);
               holder.facilityLocation.setText(((SectionItem2)this.item).subtitle);
               holder.noDataMessage.setVisibility(8);
               holder.providerName.setVisibility(8);
               holder.facilitySection.setVisibility(0);
            } else if (current instanceof SectionItem3) {
               holder.noDataMessage.setText(((SectionItem3)current).title);
               holder.noDataMessage.setVisibility(0);
               holder.providerName.setVisibility(8);
               holder.facilitySection.setVisibility(8);
            }
            break;
         default:
            return null;
      }

      return result;
   }

   @Override
   public Object invoke(int code, Object... os) {
      return this.getView(code, os);
   }

   @Override
   public int count() {
      // count passes no arguments and casts the result to Integer, so its code must select the
      // row-type branch; the view branch would read os[0] from an empty array.
      return (Integer)this.getView(195760);
   }

   public static class SearchRowViewHolder {
      public final TextView noDataMessage;
      public final TextView providerName;
      public final LinearLayout facilitySection;
      public final TextView facilityName;
      public final TextView facilityLocation;

      public SearchRowViewHolder(TextView noDataMessage, TextView providerName, LinearLayout facilitySection, TextView facilityName, TextView facilityLocation) {
         this.noDataMessage = noDataMessage;
         this.providerName = providerName;
         this.facilitySection = facilitySection;
         this.facilityName = facilityName;
         this.facilityLocation = facilityLocation;
      }
   }
}
