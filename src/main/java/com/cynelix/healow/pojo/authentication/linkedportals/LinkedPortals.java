/*
 * Holds the list of linked portal accounts. Reads and writes go through one private switch, where
 * case 1 returns the list and case 2 stores aobj[0].
 */
package com.cynelix.healow.pojo.authentication.linkedportals;

import java.util.List;

import app.reflect.MersenneRandom;

public class LinkedPortals {

    public List<PortalAccount> portals;

    private Object accessLinkedPortalsField(int i, Object... aobj) {
        Object obj = null;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 0: // '\0'
        default:
            break;

        case 1: // '\001'
            obj = portals;
            break;

        case 2: // '\002'
            // The raw List cast does not check element types, so a list of other objects only
            // fails later when an element is used as PortalAccount.
            portals = (List) aobj[0];
            break;
        }
        return obj;
    }

    public Object dispatchLinkedPortalsField(int i, Object...aobj) {
        return accessLinkedPortalsField(i, aobj);
    }

    public List<PortalAccount> getPortals() {
        return (List) accessLinkedPortalsField(108376);
    }

    public void setPortals(List<PortalAccount> list) {
        accessLinkedPortalsField(199752, new Object[] { list });
    }
}
