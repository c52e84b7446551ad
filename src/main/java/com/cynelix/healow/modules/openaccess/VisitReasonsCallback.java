/*
 * Handles the visit-reason reply started by runSearch. A reply with the expected status and a
 * non-null visit-reason list is stored on the activity and the search layout is shown; every other
 * outcome, including request errors reported through report, shows the no-data layout and hides
 * the search layout.
 */
package com.cynelix.healow.modules.openaccess;

import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.OpenAccessVisitReasonResponse;

import guard.CharCodec;
import guard.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;

import unnamed.Dispatcher19;

public class VisitReasonsCallback implements Dispatcher19 {
    private final OaAppointmentSearchByOccupation activity;

    public VisitReasonsCallback(OaAppointmentSearchByOccupation activity) {
        this.activity = activity;
    }

    @Override
        public void handle(final Object response) {

        final OpenAccessVisitReasonResponse visitReasonResponse = (OpenAccessVisitReasonResponse) response;
        if (visitReasonResponse != null) {
            // Decode the expected status
            short statusSeed = (short) (SeedMixer.newSeed() ^ 0xffffabf1);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] table = ShortTable.values;
                codes[index] = codec.fromCode((table[index % table.length] ^ statusSeed + statusSeed + index) + code);
                index++;
            }
            final String statusKey = new String(codes, 0, index);
            if(statusKey.equalsIgnoreCase(visitReasonResponse.getStatus())
                    && visitReasonResponse.getResponse() != null && visitReasonResponse.getResponse().getVisitReasons()!=null){
                // Passes the activity and the new list to access, and makes the search layout
                // visible.
                OaAppointmentSearchByOccupation.access(14886, activity, visitReasonResponse.getResponse().getVisitReasons());
                activity.findViewById(R.id.llSearchVisitReason).setVisibility(View.VISIBLE);
                return;
            }
        }
        // Covers a null reply, a mismatched status and a missing list.
        activity.findViewById(R.id.llnoDatavisitreason).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.llSearchVisitReason).setVisibility(View.GONE);

    }

    @Override
    public void report(final String code) {
        // Request errors get the same layout change as a failed reply.
        activity.findViewById(R.id.llnoDatavisitreason).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.llSearchVisitReason).setVisibility(View.GONE);

    }

    /**
     * Routes dispatch codes to the error and success handlers.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        // Case 213 goes to report and 491 goes to handle; other reduced codes do nothing and
        // return null.
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 213:
                report((String) args[0]);
                break;
            case 491:
                handle(args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
