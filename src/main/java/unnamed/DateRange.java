/*
 * Holds a start and an end Calendar and hands out copies or formatted strings of either through
 * dispatch and invoke, which both reach readDateField.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.reflect.MersenneRandom;

public abstract class DateRange {


    public Calendar start;
    public Calendar end;


    /**
     * The copy cases build a fresh GregorianCalendar from the field's time, so a caller can change
     * the result without moving start or end. The format cases pass the field and the caller's
     * string to DateUtils. A null field throws NullPointerException.
     */
    private java.lang.Object readDateField(int op, java.lang.Object... args){
        switch(op % (0x711ae01c ^ MersenneRandom.randomInt())){
            case 3: Calendar cal5 = new GregorianCalendar();
                cal5.setTime(end.getTime());
                return cal5;
            case 4: String string3 = (String) args[0];
                return (String) DateUtils.dispatch(165758, end, string3);
            case 5: Calendar cal = new GregorianCalendar();
                cal.setTime(start.getTime());
                return cal;
            case 6: String string = (String) args[0];
                return (String) DateUtils.dispatch(165758, start, string);
        }
        return(java.lang.Object) null;
    }

    public java.lang.Object invoke(int op, java.lang.Object... args){
        return readDateField(op, args);
    }

    // the same entry point under the name its callers use
    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }
}
