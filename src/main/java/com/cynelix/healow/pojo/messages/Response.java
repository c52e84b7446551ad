/*
 * Groups the Counts and Messages lists of a portal messages reply; the getters return whatever
 * lists were set, which is null if none was assigned.
 */
package com.cynelix.healow.pojo.messages;

import java.util.List;

public class Response {
    public List<Counts> counts;
    public List<Messages> messages;

    public List<Counts> getCounts() {
        return this.counts;
    }

    public List<Messages> getMessages() {
        return this.messages;
    }

    public void setCounts(List<Counts> list) {
        this.counts = list;
    }

    public void setMessages(List<Messages> list) {
        this.messages = list;
    }
}
