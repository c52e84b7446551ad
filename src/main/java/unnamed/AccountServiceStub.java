/*
 * Fetches an account from an AccountService binder interface for one selector case, with the
 * caller's binder identity cleared during the call, and logs a warning if the remote call fails.
 * The selector id is reduced modulo a value derived from SwitchKey.value(). Ids whose remainder
 * matches no case return null, as do a null service and a failed call.
 */
package unnamed;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import decoder.CharCodec;
import decoder.CodePointReader;
import decoder.SaltKey;
import decoder.SeedKey;
import decoder.ShiftDecoder;
import decoder.SwitchKey;

public abstract class AccountServiceStub extends AccountService.Stub {
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x711ae01c ^ SwitchKey.value())) {
            case 2:
                {
                    AccountService accountService = (AccountService) args[0];
                    if (accountService != null) {
                        // Clearing the calling identity makes the remote call run under this
                        // process's identity. The token must be handed back in the finally block
                        // so the identity is restored even when getAccount throws.
                        final long token = Binder.clearCallingIdentity();
                        try {
                            return accountService.getAccount();
                        } catch (RemoteException e) {
                            // On RemoteException both the tag and the message are built at runtime
                            // from key-derived values, with each message code point shifted by
                            // twice the key plus its index. The warning is logged, and execution
                            // then falls through to return null.
                            String tag = ShiftDecoder.decode("", (short) (SaltKey.value() ^ 0xffffeec8));
                            short key = (short) (SeedKey.value() ^ 0xfffff958);
                            int[] messageChars = new int[""
                                    .length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                messageChars[index] = codec.encode(key + key + index + codec.decode(codePoint));
                                index++;
                            }
                            String message = new String(messageChars, 0, index);
                            Log.w(tag, message);
                        } finally {
                            Binder.restoreCallingIdentity(token);
                        }
                        return null;
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
