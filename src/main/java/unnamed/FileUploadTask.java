/*
 * Uploads one file to a URL on a background thread and reports the outcome to a callback. The
 * background step adds an authorization header from the stored user's access token when a user id
 * is given. It then uploads through WebServiceCaller with the caller's headers and two decoded
 * option strings, keeps the response in result, and passes the file to StorageHelper in a finally
 * block. The post-execute step hands the success flag to the callback, clears references and
 * passes the activity and saved response to WebServiceCaller.handleResponse. It reads result, so
 * it must run after the background step.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.WebServiceCaller;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.KeyHolder;
import reflect.KeySource;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import reflect.SymbolDecoder;
import reflect.TextDecoder;

public class FileUploadTask extends TaskBase {

    /**
     * Filled by the static initializer below and used as the tag when an upload exception is
     * logged.
     */
    public static String logTag = "";

    // decodes the log tag
    static {
        short base = (short) (Seeds.seedInt() ^ 0xffffbb2b);
        short shift = (short) (Seeds.seedInt() ^ 0xffffea71);
        int[] chars = new int["".length()];
        CharCursor it = new CharCursor("");
        int index = 0;
        while (it.hasMore()) {
            int c = it.nextChar();
            Codec2 codec = Codec2.select(c);
            // The output depends on position as well as on the input character: the Codec2 chosen
            // for the code point decodes its offset shifted by base plus the index minus shift, so
            // a repeated input character gives different output at different positions.
            chars[index] = codec.decode(base + index + codec.offset(c) - shift);
            index++;
        }
        logTag = new String(chars, 0, index);
    }

    public String url;
    public Dispatcher19 callback;
    /**
     * Written by the background step and read by the post-execute step; stays null if the upload
     * threw before a response came back.
     */
    public ErrorInfo result;
    public File file;
    public Activity activity;
    public Integer userId;
    public Map headers;

    public FileUploadTask(Activity activity, Integer userId, Dispatcher19 callback, File file, String url,
                          Map headers) {
        this.activity = activity;
        this.userId = userId;
        this.callback = callback;
        this.headers = headers;
        this.url = url;
        this.file = file;
    }

    private Object runTask(int taskCode, Object... params) {
        switch (taskCode %= (0x711ae01c ^ Seeds.seedInt())) {
            case 1: {
                Void[] voids = (Void[]) params[0];
                // Stays false unless the response has status 200 and its message contains the
                // decoded marker; an exception also leaves it false.
                boolean uploaded = false;
                try {
                    Map authHeaders = new HashMap<>();
                    // Without a user id, or when the database lookup finds no user, the upload is
                    // sent with no authorization header.
                    if (userId != null) {
                        LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(193448, userId.intValue(), false);
                        if (user != null) {
                            authHeaders.put(TextDecoder.decode("", (short) (KeySource.keyValue() ^ 0x4b00)),
                                    user.getAccessTokenWithType());
                        }
                    }
                    WebServiceCaller caller = new WebServiceCaller();
                    String path = file.getAbsolutePath();

                    // first extra upload argument
                    String firstOption;
                    {
                        short key = (short) (Seeds.seedInt() ^ 0xffffe4b9);
                        int[] chars = new int["".length()];
                        CharCursor it = new CharCursor("");
                        int index = 0;
                        while (it.hasMore()) {
                            int c = it.nextChar();
                            Codec2 codec = Codec2.select(c);
                            chars[index] = codec.decode((key ^ index) + codec.offset(c));
                            index++;
                        }
                        firstOption = new String(chars, 0, index);
                    }

                    // second extra upload argument
                    String secondOption;
                    {
                        short offsetKey = (short) (Seeds.seedInt() ^ 0xffff8a17);
                        short factor = (short) (Seeds.seedInt() ^ 0xffff81f2);
                        int[] chars = new int["".length()];
                        CharCursor it = new CharCursor("");
                        int index = 0;
                        while (it.hasMore()) {
                            int c = it.nextChar();
                            Codec2 codec = Codec2.select(c);
                            int charOffset = codec.offset(c);
                            short[] table = ShortTable.entries;
                            // The ShortTable entry is XORed with index times factor plus
                            // offsetKey, and the result is subtracted from the code-point offset.
                            // The modulo wraps the table, so with 4 entries index 5 uses entry 1.
                            chars[index] = codec.decode(charOffset - (table[index % table.length] ^ index * factor + offsetKey));
                            index++;
                        }
                        secondOption = new String(chars, 0, index);
                    }

                    ErrorInfo response = caller.uploadFile(url, authHeaders, headers, path, firstOption, secondOption);
                    result = response;
                    if (response != null && response.code == 200
                            && response.message.contains(SymbolDecoder.decode("", (short) (KeyHolder.keyValue() ^ 0xfffffc47)))) {
                        uploaded = true;
                    }
                } catch (RuntimeException e) {
                    // Only RuntimeException is caught; it is logged under logTag and the task
                    // reports false.
                    CommonUtilities.logException(e, false, logTag, e.getMessage());
                } finally {
                    // Runs whether the upload succeeded or failed, so the file is passed to
                    // StorageHelper after every attempt.
                    StorageHelper.dispatch(74383, file);
                }
                return uploaded;
            }
            case 2: {
                Boolean success = (Boolean) params[0];
                Dispatcher19 callback = this.callback;
                if (callback != null) {
                    callback.handle(success);
                }
                // References are dropped after the callback so the finished task no longer holds
                // the file, headers or callback.
                url = null;
                file = null;
                this.callback = null;
                headers = null;
                // The saved response and the activity are passed to handleResponse before the
                // activity reference is cleared.
                if ((Boolean) WebServiceCaller.handleResponse(187029, activity, result)) {
                    activity = null;
                    return null;
                }
                activity = null;
                return null;
            }
            case 6:
                // Forwards the unwrapped array through dispatch under another task code and casts
                // the result to Boolean.
                return (Boolean) dispatch(44626, new Object[]{(Void[]) (Object[]) params[0]});
            case 7:
                dispatch(170002, (Boolean) params[0]);
                return null;
            default:
                // Task codes that match no case here are handled by TaskBase.
                return super.dispatch(taskCode, params);
        }
    }

    @Override
    public Object dispatch(int taskCode, Object... params) {
        return runTask(taskCode, params);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Wraps the params array as a single argument, which the background case unpacks as a Void
        // array.
        return runTask(189131, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object result) {
        runTask(44632, result);
    }
}
