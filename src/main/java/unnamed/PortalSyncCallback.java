/*
 * Receives the reply to the settings request sent by PortalMenuVisibility's loading case and
 * passes the outcome to an optional caller callback. report, handle and dispatch each feed a code
 * and arguments into route, which picks a case with the same remainder scheme as
 * PortalMenuVisibility.dispatch. On a reply with the expected status, one case stores the settings
 * for the user's portal APU id through HealowDatabase, updates a preference flag and hands the
 * portal user to the caller's handle. On a bad reply, or in the message case, it writes false to a
 * preference and calls the caller's report with null. Every outcome is logged through CrashHandler
 * under PortalMenuVisibility.logTag.
 */
package unnamed;

import android.content.Context;

import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.pojo.settings.SettingsResponse;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;
import reflect.SecondaryKeyProvider;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;

public class PortalSyncCallback implements Dispatcher19 {

    public final LocalPortalUser portalUser;
    public final Context ctx;
    /**
     * May be null; every use below checks for null first.
     */
    public final Dispatcher19 callback;

    public PortalSyncCallback(LocalPortalUser user, Context ctx, Dispatcher19 c) {
        this.portalUser = user;
        this.ctx = ctx;
        this.callback = c;
    }

    /**
     * Selects a case by the remainder of code divided by the same MersenneRandom-derived value
     * used in PortalMenuVisibility.dispatch; codes matching no case return null with no effect.
     */
    private Object route(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 213: {
                String message = (String) args[0];
                ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(106258, IntegrityScanner.decodeName("", (short) (KeyProvider.currentKey() ^ 0xffffb4a6)), false);

                // Before logging, the line above stores false under a preference key through
                // PreferenceStore's shared instance. The caller then receives report(null), so no
                // message text reaches it.
                CrashHandler.report(187010, PortalMenuVisibility.logTag, ReflectionHelper.decryptString("", (short) (SeedTable.nextPosition() ^ 0xffffab81)));
                if (callback != null) {
                    callback.report(null);
                }
                break;
            }
            case 491: {
                SettingsResponse response = (SettingsResponse) args[0];
                // Starts false, so the preference written at the end of this branch is false
                // unless both conditions below hold.
                boolean loadedSettings = false;
                String prefKey = LibraryGuard.decodeString("", (short) (SecondaryKeyProvider.currentKey() ^ 0x1a43));

                // Success requires a non-null response whose status equals the decoded text
                // ignoring case; any other reply, including a null status, takes the else branch.
                if (response != null && BinaryUtil.decodeMasked("", (short) (Seeds.seedInt() ^ 0x63cc), (short) (Seeds.seedInt() ^ 0x6f6f)).equalsIgnoreCase(response.getStatus())) {
                    PortalSettings portalSettings = response.getResponse();
                    // Stores the settings under this user's portal APU id; the result is unboxed,
                    // so the database dispatch must return a non-null Boolean.
                    boolean stored = (Boolean) HealowDatabase.getInstance().dispatch(157304, portalUser.getPortalApuId(), portalSettings, ctx);
                    // The preference's previous value (default false) is read before it is
                    // overwritten. Previous true and stored true give true; previous false stays
                    // false even after a good store. This branch can therefore keep the flag or
                    // turn it false, but never turn it on.
                    if ((Boolean) ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(23376, prefKey, false) && stored) {
                        loadedSettings = true;
                    }
                    ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(127508, prefKey, loadedSettings);

                    short mask = (short) (SeedMixer.newSeed() ^ 0xffffbc62);
                    short offset = (short) (SeedMixer.newSeed() ^ 0xffffde70);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forCodePoint(ch);
                        codes[length] = codec.fromIndex(mask + length + codec.toIndex(ch) + offset);
                        length++;
                    }
                    // Logging and the preference update both happen before the caller is told of
                    // success.
                    CrashHandler.report(187010, PortalMenuVisibility.logTag, new String(codes, 0, length));
                    if (callback != null) {
                        // The caller receives the portal user, not the settings, so it must read
                        // the stored settings itself if it needs them.
                        callback.handle(portalUser);
                    }
                } else {
                    ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(14883, prefKey, false);
                    // The line above writes false under prefKey using a different PreferenceStore
                    // code from the success branch.
                    short mask = (short) (MersenneRandom.randomInt() ^ 0xffff8dd2);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forCodePoint(ch);
                        codes[length] = codec.fromIndex(codec.toIndex(ch) - (mask + length));
                        length++;
                    }
                    CrashHandler.report(187010, PortalMenuVisibility.logTag, new String(codes, 0, length));
                    if (callback != null) {
                        // On any bad reply, the caller receives report(null), the same signal as
                        // in the message case.
                        callback.report(null);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void report(String message) {
        // Forwards a fixed code with the message as args[0]; the code's remainder must match a
        // case, or the call does nothing.
        route(138338, message);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Passes the caller's array straight through as route's varargs, so args[0] is the
        // caller's first argument.
        return route(code, args);
    }

    @Override
    public void handle(Object result) {
        // Forwards a fixed code with the result, expected to be a SettingsResponse or null, as
        // args[0].
        route(104616, result);
    }
}
