/*
 * Holds the settings for one request: type, code, URL, a callback and two string maps. The default
 * constructor seeds params with the map from CommonUtilities.staticDispatch(48901) and starts
 * extraParams empty. The three-argument constructor runs it first, so those defaults are always
 * present before its fields are set. Reads and writes also go through handle, reached alike from
 * dispatch, invoke and call, which picks a branch from the selector modulo a value derived from
 * MersenneRandom.
 */
package unnamed;

import com.cynelix.healow.utilities.CommonUtilities;

import java.util.HashMap;
import java.util.Map;

import app.reflect.MersenneRandom;

public class RequestParams {

    public int requestCode;

    public String url;

    public Map < String, String > params;

    public Map < String, String > extraParams;

    public XmlHelper callback;

    public int requestType;

    public RequestParams() {
        params = new HashMap < String, String > ();
        // putAll copies the entries, so later changes to params leave the source map untouched.
        params.putAll((Map) CommonUtilities.staticDispatch(48901));
        extraParams = new HashMap < String, String > ();
    }

    public RequestParams(int requestType, int requestCode, String url) {
        this();
        this.requestType = requestType;
        this.requestCode = requestCode;
        this.url = url;
    }

    private Object handle(int process, Object... _dparams) {
        Object _result = null;
        // The labeled do-while(false) lets every case leave with break Block_1; an unmatched
        // selector reaches the plain break and returns null.
        Block_1: do {
            switch (process % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 4: {
                    String key = (String) _dparams[0];
                    String value = (String) _dparams[1];
                    // put replaces any earlier value stored under the same key.
                    extraParams.put(key, value);
                    break Block_1;
                }
                case 1: {
                    String key = (String) _dparams[0];
                    String value = (String) _dparams[1];
                    params.put(key, value);
                    break Block_1;
                }
                case 2: {
                    String key = (String) _dparams[0];
                    int value = (Integer) _dparams[1];
                    // Stored through String.valueOf, so 42 is kept as the text 42.
                    extraParams.put(key, String.valueOf(value));
                    break Block_1;
                }
                case 3: {
                    String key = (String) _dparams[0];
                    long value = (Long) _dparams[1];
                    extraParams.put(key, String.valueOf(value));
                    break Block_1;
                }
                case 5:
                    _result = params;
                    break Block_1;
                case 11: {
                    Map < String, String > params = (Map < String, String > ) _dparams[0];
                    // When params is null the caller's map itself is adopted and the defaults are
                    // added into it, so the caller sees them; otherwise entries are copied in and
                    // override matching keys.
                    if (this.params == null) {
                        this.params = params;
                        this.params.putAll((Map) CommonUtilities.staticDispatch(48901));
                    } else {
                        this.params.putAll(params);
                    }
                    break Block_1;
                }
                case 12: {
                    Map < String, String > extraParams = (Map < String, String > ) _dparams[0];
                    if (this.extraParams == null) {
                        // Same as above but adds no defaults; an adopted map stays shared with the
                        // caller.
                        this.extraParams = extraParams;
                    } else {
                        this.extraParams.putAll(extraParams);
                    }
                    break Block_1;
                }
                case 6:
                    _result = requestType;
                    break Block_1;
                case 7:
                    _result = requestCode;
                    break Block_1;
                case 8:
                    _result = extraParams;
                    break Block_1;
                case 9:
                    _result = url;
                    break Block_1;
                case 10:
                    _result = callback;
                    break Block_1;
                case 13:
                    callback = (XmlHelper) _dparams[0];
                    break Block_1;
            }
            break;
        } while (false);
        return _result;
    }

    public Object dispatch(int action, Object... _dparams) {
        Object _result = null;
        _result = handle(action, _dparams);
        return _result;
    }

    public Object invoke(int action, Object... _dparams) {
        return handle(action, _dparams);
    }

    public Object call(int action, Object... _dparams) {
        return handle(action, _dparams);
    }

    public void addParam(String key, String value) {
        extraParams.put(key, value);
    }

    // The request's form or query parameters.
    public Map < String, String > getParams() {
        // Returns the live extraParams map, so a caller's edits change this object's parameters.
        return extraParams;
    }
}
