/*
 * Handles the outcome of the delete request that EditActivityActivity posts. report and handle
 * feed a number and their argument into one private switch. The failure branch shows a message and
 * closes the screen. The success branch compares the response status with a string built from key
 * material, shows a success or failure message, and closes the screen with result -1. Which branch
 * a number reaches depends on a divisor taken from MersenneRandom.randomInt().
 */
package com.cynelix.healow.trackers.activity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.PcgRandom;
import app.reflect.Codec2;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;

import unnamed.Dispatcher19;

public class DeleteCallback implements Dispatcher19 {

    /**
     * The editing screen that started the request; each handled branch shows its message on it and
     * then finishes it.
     */
    public final EditActivityActivity activity;

    public DeleteCallback(EditActivityActivity activityActivity1) {
        activity = activityActivity1;
    }

    private Object dispatchDelete(int caseId, Object... args) {
        // The switch key is the remainder of caseId divided by a value XORed from
        // MersenneRandom.randomInt(). The numbers the entry points pass are therefore not the case
        // labels themselves.
        int i = caseId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (i) {
            case 213: {
                // A null message falls back to the screen's generic delete-failure text, so a
                // message is always shown.
                String message = (String) args[0];
                if (message == null)
                    message = activity.getStringRes(R.string.trackers_activity_delete_failure_alert);
                CommonUtilities.showMessage(activity, message);
                // This branch finishes without calling setResult, unlike the response branch, so
                // the caller does not receive -1 from here.
                activity.finish();
                break;
            }
            case 491: {
                HttpPostResponse httppostresponse = (HttpPostResponse) args[0];
                // Two short keys, each taken from PcgRandom and masked with its own constant.
                // Together with the ShortTable entries and the position, they turn each code point
                // of the cursor text into the status text to compare against.
                short key = (short) (PcgRandom.getIntValue() ^ 0xffff976f);
                short key2 = (short) (PcgRandom.getIntValue() ^ 0xffffbfb7);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    Codec2 codec = Codec2.select(codePoint);
                    int offset = codec.offset(codePoint);
                    short[] table = ShortTable.table;
                    // Each output code point is the table entry at count modulo the table length,
                    // XORed with 2·key + count·key2, plus the codec offset, run back through the
                    // same codec.
                    codePoints[count] = codec.decode((table[count % table.length] ^ (key + key + count * key2)) + offset);
                    count++;
                }

                String status = new String(codePoints, 0, count);
                // The comparison ignores case. equalsIgnoreCase returns false for a null status,
                // so a response without a status gets the failure message.
                if (status.equalsIgnoreCase(httppostresponse.getStatus()))
                    CommonUtilities.dispatch(150900, activity, R.string.trackers_activity_deleted_successfully);
                else
                    CommonUtilities.dispatch(150900, activity, R.string.trackers_activity_delete_failure_alert);
                // -1 is RESULT_OK. The caller gets it whether or not the status matched, and only
                // after the message has been dispatched.
                activity.setResult(-1);
                activity.finish();
                break;
            }
            default:
                return null;
        }

        return null;

    }

    @Override
    public void report(String s) {
        // report carries an error message (possibly null) into the failure branch, after the same
        // modulo step.
        dispatchDelete(121338, new Object[]{
                s
        });
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return dispatchDelete(caseId, args);
    }

    @Override
    public void handle(Object obj) {
        // handle passes the raw response object, which the response branch casts to
        // HttpPostResponse.
        dispatchDelete(491, new Object[]{
                obj
        });
    }


}
