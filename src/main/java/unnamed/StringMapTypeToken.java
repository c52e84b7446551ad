/*
 * Subclassing TypeToken lets Gson keep the full HashMap<String, String> type at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
