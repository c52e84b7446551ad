package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;

public final class StatusTaskCallback extends RemoteCallStub {
    public final LogReporter callback;

    public StatusTaskCallback(FusedLocationClient client, LogReporter reporter) {
        this.callback = reporter;
    }

    @Override
    public final void onResult(StatusResult statusResult) {
        handle(49079, statusResult);
    }

    private Object handle(int opcode, Object... args) {
        int reduced = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reduced) {
            case 204: {
                StatusResult statusResult = (StatusResult) args[0];
                Status status = statusResult.getStatus();
                if (status == null) {
                    LogReporter logStatus = this.callback;
                    short firstShort = (short) (KeyProvider.keyInt() ^ (-10338));
                    short secondShort = (short) (KeyProvider.keyInt() ^ (-31001));
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int val = cursor.nextChar();
                        CharCodec decoder = CharCodec.select(val);
                        int encodedChar = decoder.offset(val);
                        chars[index] = decoder.decode(encodedChar - (index * secondShort ^ firstShort));
                        index++;
                    }

                    String remoteMessage = new String(chars, 0, index);
                    Status fallbackStatus = new Status(8, remoteMessage);
                    ApiException fallbackException = new ApiException(fallbackStatus);
                    ((Boolean) logStatus.invoke(150879, fallbackException)).booleanValue();
                } else {
                    int statusCode = status.getStatusCode();
                    LogReporter logStatus = this.callback;
                    if (statusCode == 0) {
                        logStatus.invoke(102003, Boolean.TRUE);
                    } else {
                        ApiException returnedError = (ApiException) StatusExceptionFactory.dispatch(25501, status);
                        ((Boolean) logStatus.invoke(119004, returnedError)).booleanValue();
                    }
                }
                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
