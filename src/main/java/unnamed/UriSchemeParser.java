package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

import app.reflect.MersenneRandom;

public abstract class UriSchemeParser {
    public static Object getUriScheme(int selector, Object... args) {
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1 :
                String value = (String) (args[0]);
                String scheme = null;
                if (value != null) {
                    try {
                        scheme = new URI(value).getScheme();
                    } catch (URISyntaxException ignored) {
                    }
                }
                return scheme;
            default:
                    return null;

        }
    }

}
