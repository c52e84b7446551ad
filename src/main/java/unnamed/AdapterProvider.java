package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import app.reflect.MersenneRandom;

// The app's name for gson: reads and writes JSON through the served com.google.gson.
public class AdapterProvider {

    public final Gson gson = new Gson();

    public Object dispatch(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6:
                return gson.fromJson((String) args[0], (Class<?>) args[1]);
            case 7:
                return gson.fromJson((String) args[0], (Type) args[1]);
            case 14:
                return gson.toJson(args[0]);
            default:
                return null;
        }
    }
}
