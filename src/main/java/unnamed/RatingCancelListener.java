/*
 * Responds to cancellation of the rating dialog by passing five rebuilt strings, in order, through
 * AppRatingHelper.runRatingAction with the same key and the activity captured at construction.
 * onCancel enters a private handler with a fixed key, and the public dispatch method reaches that
 * handler with a key the caller chooses. The handler picks its branch by remainder, as
 * runRatingAction does, and returns null on every path.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

public class RatingCancelListener implements DialogInterface.OnCancelListener {
    /**
     * The activity passed with every runRatingAction call. It is set once in the constructor.
     */
    public final Activity hostActivity;

    public RatingCancelListener(Activity activity) {
        this.hostActivity = activity;
    }

    private Object handleCancel(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1389:
                {
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    // The five calls run in a fixed order, each with a string from a different
                    // source, and all of their results are ignored.
                    AppRatingHelper.runRatingAction(80752, hostActivity, ReflectionHelper2.decodeKey("", (short) (MersenneRandom.randomInt() ^ 0xffffa494)));
                    AppRatingHelper.runRatingAction(80752, hostActivity, ReflectionHelper2.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffb348)));
                    short firstKey = (short) (RandomSource.getSeedInt() ^ 0xffffee95);
                    short firstStep = (short) (RandomSource.getSeedInt() ^ 0xffffb521);
                    int[] firstCodes = new int["".length()];
                    CharCursor firstCursor = new CharCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int ch = firstCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.codeOf(ch);
                        short[] table = ShortTable.values;
                        // + binds tighter than ^, so the subtrahend is the table entry XOR
                        // (firstLength * firstStep + firstKey).
                        firstCodes[firstLength] = codec.charOf(code - (table[firstLength % table.length] ^ firstLength * firstStep + firstKey));
                        firstLength++;
                    }
                    AppRatingHelper.runRatingAction(80752, hostActivity, new String(firstCodes, 0, firstLength));
                    short secondKey = (short) (SeedTable.nextPosition() ^ 0xffffaa86);
                    int[] secondCodes = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The shift subtracted from each code is twice secondKey plus the
                        // position.
                        secondCodes[secondLength] = codec.charOf(codec.codeOf(ch) - (secondKey + secondKey + secondLength));
                        secondLength++;
                    }
                    AppRatingHelper.runRatingAction(80752, hostActivity, new String(secondCodes, 0, secondLength));
                    AppRatingHelper.runRatingAction(80752, hostActivity, ReflectionHelper.decryptString("", (short) (SeedTable.nextPosition() ^ 0xffffea5b)));
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Lets other code enter the same handler with its own key, which is resolved by the same
     * remainder rule.
     */
    public Object dispatch(int key, Object... args) {
        return handleCancel(key, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The cancelled dialog is passed as args[0], and the handler's null result is ignored.
        handleCancel(94889, dialog);
    }
}
