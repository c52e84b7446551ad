/*
 * Holds one menu entry's id and visibility flag. The getters, setters and the public invoke method
 * all pass a fixed code, plus any value, to the one private switch method, which reads or writes
 * the field.
 */
package com.cynelix.healow.pojo.settings;

import reflect.Entropy;

public class MenuSettings {
    public String menuid;
    public int visible;

    // Field access is routed through an operation code; the case is picked by the remainder.
    private Object accessMenuSettingsFields(int op, Object... args) {
        // The divisor is worked out from Entropy.randomInt() on every call, so which case a code
        // reaches follows from that value. A divisor of zero would throw ArithmeticException, and
        // any remainder other than 1 to 4 returns null.
        switch (op % (0x711ae01c ^ Entropy.randomInt())) {
            case 1:
                return menuid;
            case 2:
                return visible;
            case 3:
                menuid = ((String) args[0]);
                return null;
            case 4:
                // The write cases read args[0], so a call needs at least one argument of the cast
                // type or it throws.
                visible = (Integer) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object invokeMenuSettingsAccess(int op, Object... args) {
        return accessMenuSettingsFields(op, args);
    }

    public String getMenuid() {
        return (String) accessMenuSettingsFields(0x19f0b);
    }

    public int getVisible() {
        return (Integer) accessMenuSettingsFields(0x29812);
    }

    public void setMenuid(String menuid) {
        accessMenuSettingsFields(0x202a9, menuid);
    }

    public void setVisible(int visible) {
        accessMenuSettingsFields(0x23478, visible);
    }
}
