package unnamed;

import java.util.HashMap;

public class StringMapTypeToken extends TypeHolder<HashMap<String, String>> {
}
