package com.cynelix.healow.utilities;

import java.util.HashMap;

import unnamed.wa0;

public class HashMapTypeToken extends wa0<HashMap<String, Object>> {
}
