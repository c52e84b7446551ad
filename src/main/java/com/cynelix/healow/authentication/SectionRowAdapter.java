/*
 * Binds a section header row whose text is a string resource held by a SectionItem. invoke and
 * count route to getView, which by the code's remainder either reports the SECTION_ROW ordinal or
 * returns a header view, reusing the one passed in.
 */
package com.cynelix.healow.authentication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.ae.R;

import app.reflect.Codec;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;

import unnamed.SectionItem;
import unnamed.SectionMarker;
import unnamed.Dispatcher12;

public class SectionRowAdapter implements Dispatcher12 {
   public final Context context;
   public final SectionItem section;

   public SectionRowAdapter(Context context, SectionMarker marker) {
      this.context = context;
      // Casts in the constructor, so any marker that is not a SectionItem throws
      // ClassCastException here rather than at bind time.
      this.section = (SectionItem)marker;
   }

   private Object getView(int code, Object... os) {
      Object result;
      switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
         case 260:
            result = PracticeSlideMenuListAdapter.RowType.SECTION_ROW.ordinal();
            break;
         case 425:
            View rowView = (View)os[0];
            result = rowView;
            // The header text is set on every call, on a fresh or a recycled row. section.index
            // must be a valid string resource id for getString.
            if (result == null) {
               Context ctx = this.context;
               short base = (short)(MersenneRandom.randomInt() ^ 0xffff8718);
               short shift = (short)(MersenneRandom.randomInt() ^ 0xffffbcd8);
               int[] decoded = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int index = 0;
               // decodes the obfuscated system service name
               while (cursor.hasMore()) {
                  int ch = cursor.nextChar();
                  Codec codec = Codec.select(ch);
                  decoded[index] = codec.decode(codec.offset(ch) - (base + index) - shift);
                  index++;
               }

               rowView = ((LayoutInflater)ctx.getSystemService(LayoutInflater.class))
                  .inflate(R.layout.list_items_search_slidemenu_section, null);
               result = rowView;
               // Clears click and long-click handlers and turns off long-click so the header
               // ignores touch. Only freshly inflated rows get this, and recycled rows keep what
               // they already had.
               rowView.setOnClickListener(null);
               rowView.setOnLongClickListener(null);
               rowView.setLongClickable(false);
            }

            ((TextView)rowView.findViewById(R.id.txtRelatedName)).setText(this.context.getString(this.section.index));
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
      // count passes no arguments and casts to Integer, so its code must select the row-type
      // branch rather than the one reading os[0].
      return (Integer)this.getView(127760);
   }
}
