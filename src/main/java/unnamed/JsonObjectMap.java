/*
 * Holds the named members of a JSON object in insertion order and compares objects by those
 * members. invoke routes each code, reduced modulo a value mixed from MersenneRandom.randomInt(),
 * to branches that add a member, expose the entries, compare or hash; other codes go to
 * JsonTreeElement.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import app.reflect.MersenneRandom;

public final class JsonObjectMap extends JsonTreeElement {
    /**
     * Gson's LinkedTreeMap keeps insertion order, and putting a name that already exists replaces
     * its value.
     */
    public final LinkedTreeMap members = new LinkedTreeMap<>(false);

    private Object invokeMember(int num, Object... args) {
        Object result;
        int op = num % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 1:
                String memberName = (String) args[0];
                LinkedTreeMap linkedTreeMap = this.members;
                String str = memberName;
                JsonTreeElement value = (JsonTreeElement) args[1];
                // A missing value is stored as the null element
                linkedTreeMap.put(str, value == null ? JsonNullValue.INSTANCE : value);
                result = null;
                break;
            case 2:
                // The entry set is the map's live view, so changes made through it alter this
                // object.
                result = this.members.entrySet();
                break;
            case 708:
                Object that = args[0];
                // Identity is checked first, then the member maps are compared. null and any
                // object that is not a JsonObjectMap compare unequal.
                if (that != this) {
                    if (that instanceof JsonObjectMap) {
                        Boolean equals = ((JsonObjectMap) that).members.equals(this.members);
                        result = equals;
                        break;
                    } else {
                        Boolean equals2 = false;
                        result = equals2;
                        break;
                    }
                } else {
                    Boolean equals3 = true;
                    result = equals3;
                    break;
                }
            case 1084:
                // The hash comes only from members, so objects that are equal also hash alike.
                Object hashCode = this.members.hashCode();
                result = hashCode;
                break;
            default:
                result = super.invoke(op, args);
                break;
        }
        return result;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return invokeMember(i, args);
    }

    @Override
    public boolean equals(Object obj) {
        // The result is cast and unboxed, so the dispatched branch must return a Boolean.
        return ((Boolean) invokeMember(155833, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) invokeMember(211459)).intValue();
    }
}
