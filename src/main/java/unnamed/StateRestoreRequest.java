package unnamed;

import android.os.Bundle;
import android.util.Log;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MaskSource;
import app.reflect.MersenneRandom;
import app.reflect.OffsetSource;
import app.reflect.SeedMixer;
import app.reflect.SeedSource;
import app.reflect.StringDecoder;
import unnamed.TextDecoder;

public final class StateRestoreRequest extends ActivityResult {
    public StateRestoreRequest(int n2, int n3, Bundle bundle) {
        super(n2, 1, bundle);
    }

    private Object dispatchLocal(int n2, Object... objectArray) {
        int op = n2 % (0x711AE01C ^ MersenneRandom.randomInt());
        switch (op) {
            case 3: {
                return false;
            }
        }
        return super.dispatch(op, objectArray);
    }

    @Override
    public Object dispatch(int n2, Object... objectArray) {
        return this.dispatchLocal(n2, objectArray);
    }

    @Override
    public final void onResult(Bundle bundle) {
        Bundle bundle2;
        short s2 = (short) (SeedMixer.newSeed() ^ 0xFFFFC1FF);
        short s3 = (short) (SeedMixer.newSeed() ^ 0xFFFFA39F);
        int[] nArray = new int["".length()];
        int n2 = 0;
        CharCursor charCursor = new CharCursor("");
        while (charCursor.hasMore()) {
            int c2 = charCursor.nextChar();
            Codec2 codec2 = Codec2.select(c2);
            nArray[n2] = codec2.decode(codec2.offset(c2) - (s2 + n2) - s3);
            ++n2;
        }
        String string = new String(nArray, 0, n2);
        Bundle bundle3 = bundle.getBundle(string);
        if (bundle3 == null) {
            bundle3 = Bundle.EMPTY;
        }
        String string2 = StringDecoder.decode("", (short) (SeedSource.value() ^ 0xFFFFFE45),
                (short) (SeedSource.value() ^ 0xFFFFC8C2));
        boolean bl2 = Log.isLoggable(string2, 3);
        if (bl2) {
            String string3 = String.valueOf(this);
            String string5 = String.valueOf(bundle3);
            StringBuilder stringBuilder = new StringBuilder(string3.length() + 16 + string5.length());
            short s6 = (short) (MaskSource.value() ^ 0x126A);
            short s7 = (short) (MaskSource.value() ^ 0x469);
            int[] nArray3 = new int["".length()];
            int n4 = 0;
            CharCursor charCursor3 = new CharCursor("");
            while (charCursor3.hasMore()) {
                int c4 = charCursor3.nextChar();
                Codec2 codec4 = Codec2.select(c4);
                nArray3[n4] = codec4.decode(codec4.offset(c4) - (n4 * s7 ^ s6));
                ++n4;
            }
            String string4 = new String(nArray3, 0, n4);
            Log.d(string2, stringBuilder.append(string4).append(string3)
                    .append(TextDecoder.decode("", (short) (OffsetSource.value() ^ 0xFFFFEB3E), (short) (OffsetSource.value() ^ 0xFFFFC2D0)))
                    .append(string5).toString());
        }
        bundle2 = bundle3;
        this.helper.dispatch(125378, bundle2);
    }
}
