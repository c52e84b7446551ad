/*
 * Carries a default message together with a staff id, a drawable number and a category name. Every
 * getter, setter and the public invoke method hands a fixed code and an optional value to the one
 * private switch method, which returns a field or assigns args[0] to one.
 */
package com.cynelix.healow.pojo.settings;

import reflect.Entropy;

public class MessageDefault {
    public String DefaultMessage;
    public String StaffId;
    public int messageDrawable;
    public String msgCategoryName;

    // Field access is routed through an operation code; the case is picked by the remainder.
    private Object accessMessageDefaultFields(int op, Object... args) {
        // The divisor is computed from Entropy.randomInt() each time, so which of the eight cases
        // a code lands on depends on that value. Java's % keeps the sign of op, and an unmatched
        // remainder falls to default.
        switch (op % (0x711ae01c ^ Entropy.randomInt())) {
            case 1:
                return DefaultMessage;
            case 2:
                return messageDrawable;
            case 3:
                return msgCategoryName;
            case 4:
                return StaffId;
            // Cases 5 to 8 assign args[0] and return null, so a write needs at least one argument
            // of the cast type, or it throws.
            case 5:
                DefaultMessage = (String) args[0];
                return null;
            case 6:
                messageDrawable = (Integer) args[0];
                return null;
            case 7:
                msgCategoryName = (String) args[0];
                return null;
            case 8:
                StaffId = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Lets code outside the class reach every case with any code and argument list.
     */
    public Object invokeMessageDefaultAccess(int op, Object... args) {
        return accessMessageDefaultFields(op, args);
    }

    public String getDefaultMessage() {
        return (String) accessMessageDefaultFields(0x13322);
    }

    public int getMessageDrawable() {
        return (Integer) accessMessageDefaultFields(0x22c29);
    }

    public String getMsgCategoryName() {
        return (String) accessMessageDefaultFields(0xf909);
    }

    public String getStaffId() {
        return (String) accessMessageDefaultFields(0x16d40);
    }

    public void setDefaultMessage(String defaultMessage) {
        accessMessageDefaultFields(0x196c2, defaultMessage);
    }

    /**
     * The int is boxed to Integer for the varargs array, which matches the cast in the write case.
     */
    public void setMessageDrawable(int messageDrawable) {
        accessMessageDefaultFields(0x164f5, messageDrawable);
    }

    public void setMsgCategoryName(String msgCategoryName) {
        accessMessageDefaultFields(0x426f, msgCategoryName);
    }

    public void setStaffId(String StaffId) {
        accessMessageDefaultFields(0x2b94c, StaffId);
    }
}
