/*
 * Holds a chat entry's type, message and time as strings, and routes every getter, setter and
 * dispatchChat call through one switch in chatFieldAccess. That method reduces the given code
 * modulo 0x711ae01c XOR MersenneRandom.randomInt(), and the remainder picks a write case or a read
 * case.
 */
package com.cynelix.healow.pojo.televisitchat;

import app.reflect.MersenneRandom;

public class TelevisitChatHistory {
    public String chatType;
    public String chatMessage;
    public String chatTime;

    // Reads or writes the field selected by the operation code.
    private Object chatFieldAccess(int field, Object... value) {
        // Remainders 4, 5 and 6 store value[0] and return null, remainders 1, 2 and 3 return a
        // field, and any other remainder returns null. The divisor is computed again on every
        // call, and a divisor of zero would throw ArithmeticException. A write case reached with
        // no argument throws ArrayIndexOutOfBoundsException on value[0].
        switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6:
                chatType = (String) value[0];
                return null;
            case 4:
                chatMessage = (String) value[0];
                return null;
            case 5:
                chatTime = (String) value[0];
                return null;
            case 3:
                return chatType;
            case 1:
                return chatMessage;
            case 2:
                return chatTime;
            default:
                return null;
        }
    }

    public String getChatType() {
        return (String) chatFieldAccess(208253);
    }

    public void setChatType(String chatType) {
        chatFieldAccess(36131, chatType);
    }

    public String getChatMessage() {
        return (String) chatFieldAccess(148751);
    }

    public void setChatMessage(String chatMessage) {
        chatFieldAccess(72254, chatMessage);
    }

    public String getChatTime() {
        return (String) chatFieldAccess(93502);
    }

    public void setChatTime(String chatTime) {
        chatFieldAccess(182755, chatTime);
    }
    /**
     * Hands the caller's code and arguments straight to the switch, so the caller's code alone
     * decides which case runs.
     */
    public Object dispatchChat(int i, Object... objArr) {
        return chatFieldAccess(i, objArr);
    }
}
