/*
 * Handles a date picked in a DatePickerDialog for one search result. It writes the year, month and
 * day into the adapter's shared selectedDate, then, if the item already has a search response,
 * formats that date and reloads the row's availability table from it through loadAvailability. The
 * SlotClickListener passed in supplies the adapter, the item and the holder whose availabilities
 * layout is refreshed.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import guard.AlphaSeed;
import guard.CharCodec;
import guard.CodePointCursor;
import guard.EpsilonSeed;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SlotClickListener itemClickListener;

    public DateSetListener(SlotClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Picks a case from the remainder of the code; other codes return null without touching the
     * date.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x711ae01c ^ AlphaSeed.value())) {
            case 1415:
                {
                    DatePicker picker = (DatePicker) args[0];
                    int year = (Integer) args[1];
                    int month = (Integer) args[2];
                    int day = (Integer) args[3];
                    itemClickListener.adapter.selectedDate.set(Calendar.YEAR, year);
                    // DatePicker gives a zero-based month, the same base Calendar.MONTH uses, so
                    // it is stored unchanged.
                    itemClickListener.adapter.selectedDate.set(Calendar.MONTH, month);
                    itemClickListener.adapter.selectedDate.set(Calendar.DAY_OF_MONTH, day);
                    // Without a stored response the date is still saved but nothing is reloaded.
                    if (itemClickListener.availability.getSearchResponse() != null) {
                        Calendar selectedDate = itemClickListener.adapter.selectedDate;
                        short keyBase = (short) (EpsilonSeed.value() ^ 0x2a09);
                        short keyStep = (short) (EpsilonSeed.value() ^ 0x690c);
                        int[] formatCodes = new int["".length()];
                        CodePointCursor formatCursor = new CodePointCursor("");
                        int formatLength = 0;
                        while (formatCursor.hasNext()) {
                            int codePoint = formatCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            formatCodes[formatLength] = codec.fromValue((formatLength * keyStep ^ keyBase) + codec.toValue(codePoint));
                            formatLength++;
                        }
                        String startDate = (String) DateUtils.dispatch(165758, selectedDate, new String(formatCodes, 0, formatLength));
                        // false means the reload never jumps on to the next available date.
                        itemClickListener.adapter.loadAvailability(itemClickListener.availability, startDate, itemClickListener.holder.availabilitiesLayout, false);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {
        // Passes the picker and the three date parts to the handler with a code.
        handle(1415, picker, year, month, day);
    }
}
