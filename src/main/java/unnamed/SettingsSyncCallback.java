/*
 * Handles the reply to the sync request that PortalMenuVisibility's sync case sends with a loading
 * dialog. report, handle and dispatch feed codes into route, which selects a case with the same
 * remainder scheme as PortalMenuVisibility.dispatch. When the reply has the expected status and a
 * non-null payload, one case rebuilds PortalMenuVisibility's visibility map from the settings and
 * then stores them for the user's portal APU id through HealowDatabase. Every other outcome only
 * writes a log line under PortalMenuVisibility.logTag, and no caller callback is involved.
 */
package unnamed;

import android.content.Context;

import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.pojo.settings.SettingsResponse;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

public class SettingsSyncCallback implements Dispatcher19 {

    /**
     * Its portal APU id decides where the received settings are stored.
     */
    public final LocalPortalUser user;

    public final Context context;

    public SettingsSyncCallback(LocalPortalUser user, Context context) {
        this.user = user;
        this.context = context;
    }

    /**
     * Uses the same remainder-based case selection as PortalSyncCallback.route; an unmatched code
     * returns null with no effect.
     */
    private Object route(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 213: {
                String message = (String) args[0];
                String tag = PortalMenuVisibility.logTag;
                short mask = (short) (MersenneRandom.randomInt() ^ 0xffff9207);
                short step = (short) (MersenneRandom.randomInt() ^ 0xffffa73b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    int index = codec.toIndex(ch);
                    short[] table = ShortTable.values;
                    codes[length] = codec.fromIndex((table[length % table.length] ^ mask + mask + length * step) + index);
                    length++;
                }
                // Logs only the built text under the shared tag through CrashHandler.logMessage;
                // the visibility map is not touched on this path.
                CrashHandler.logMessage(tag, new String(codes, 0, length));
                break;
            }
            case 491: {
                SettingsResponse response = (SettingsResponse) args[0];
                // The ternary reads the payload only when a response exists, so the combined check
                // below can test s for null without dereferencing a null response.
                final PortalSettings s = response != null ? response.getResponse() : null;

                // There are three ways out: a null response, a status that differs from the
                // decoded text ignoring case, or a null payload. Each logs and returns null,
                // leaving the current visibility map in place.
                if (response == null || !DeviceProbe.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffc1fa), (short) (SeedMixer.newSeed() ^ 0xffffe4e7)).equalsIgnoreCase(response.getStatus()) || s == null) {
                    CrashHandler.logMessage(PortalMenuVisibility.logTag, EnvironmentChecks.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffded3), (short) (SeedTable.nextPosition() ^ 0xfffff714)));
                    return null;
                }
                // Rebuilds the visibility map with the argument shape of the map-building case
                // before the database write. The in-memory flags therefore change whatever the
                // store returns.
                PortalMenuVisibility.dispatch(21256, s);
                // The cast unboxes, so the database dispatch must return a non-null Boolean.
                boolean saved = (Boolean) HealowDatabase.getInstance().dispatch(197679, user.getPortalApuId(), s, context);
                String tag = PortalMenuVisibility.logTag;
                short mask = (short) (RandomSource.getSeedInt() ^ 0xffffdfd2);
                short offset = (short) (RandomSource.getSeedInt() ^ 0xffffa263);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    codes[length] = codec.fromIndex(codec.toIndex(ch) - (mask + length) + offset);
                    length++;
                }
                CrashHandler.logMessage(tag, new String(codes, 0, length));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void report(String message) {
        // Forwards a fixed code with the message as args[0]; its remainder must match a case for
        // anything to happen.
        route(131963, message);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Hands the caller's array straight to route, so args[0] is the caller's first argument.
        return route(code, args);
    }

    @Override
    public void handle(Object result) {
        // Forwards a fixed code with the result, expected to be a SettingsResponse or null, as
        // args[0].
        route(110991, result);
    }
}
