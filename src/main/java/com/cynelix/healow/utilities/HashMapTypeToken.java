/*
 * Captures the generic type HashMap<String, Object> as a Gson type token, so JSON objects can be
 * read into string-keyed maps.
 */
package com.cynelix.healow.utilities;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
