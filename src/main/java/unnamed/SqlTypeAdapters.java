package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.DispatchKey;
import app.reflect.SeedTable;

public abstract class SqlTypeAdapters
{
    public static final boolean supported;
    public static DateAdapter.DateType dateAdapter;
    public static DateAdapter.DateType timestampAdapter;
    public static AdapterFactory timeAdapter;
    public static AdapterFactory zoneAdapter;
    public static AdapterFactory dateTimeAdapter;

    static {
        boolean true_;
        final short n = (short)(SeedTable.nextPosition() ^ 0xFFFFA40B);
        final short n2 = (short)(SeedTable.nextPosition() ^ 0xFFFF951F);
        // decode the name of the class whose presence is checked below
        final int[] ints = new int["6,@*u:71q\u0007#5%".length()];
        final CharCursor charCursor = new CharCursor("6,@*u:71q\u0007#5%");
        int n3 = 0;
        while (charCursor.nextPosition()) {
            final int position = charCursor.position();
            final Codec2 select = Codec2.select(position);
            ints[n3] = select.decode(n + n3 + select.offset(position) + n2);
            ++n3;
        }
        try {
            Class.forName(new String(ints, 0, n3));
            true_ = true;
        }
        catch (ClassNotFoundException ex) {
            true_ = false;
        }
        supported = true_;
        if (SqlTypeAdapters.supported) {
            SqlTypeAdapters.dateAdapter = new DateAdapter.DateType(Date.class) {
                private Object dispatchDate(final int i, final Object... array) {
                    switch (i % (0x711ae01c ^ DispatchKey.value())) {
                        default: {
                            return null;
                        }
                        case 1: {
                            return new Date(((java.util.Date)array[0]).getTime());
                        }
                        case 2: {
                            return (Date)this.dispatch(193376, (java.util.Date)array[0]);
                        }
                    }
                }
                
                @Override
                public Object dispatch(final int n, final Object... array) {
                    return this.dispatchDate(n, array);
                }
            };
            SqlTypeAdapters.timestampAdapter = new DateAdapter.DateType(Timestamp.class) {
                private Object dispatchTimestamp(final int i, final Object... array) {
                    switch (i % (0x711ae01c ^ DispatchKey.value())) {
                        default: {
                            return null;
                        }
                        case 1: {
                            return new Timestamp(((java.util.Date)array[0]).getTime());
                        }
                        case 2: {
                            return (Timestamp)this.dispatch(70126, (java.util.Date)array[0]);
                        }
                    }
                }
                
                @Override
                public Object dispatch(final int n, final Object... array) {
                    return this.dispatchTimestamp(n, array);
                }
            };
            SqlTypeAdapters.timeAdapter = SqlDateAdapter.factory;
            SqlTypeAdapters.zoneAdapter = TimeTypeAdapter.timeAdapterFactory;
            SqlTypeAdapters.dateTimeAdapter = TimestampAdapter.factory;
        }
        else {
            SqlTypeAdapters.dateAdapter = null;
            SqlTypeAdapters.timestampAdapter = null;
            SqlTypeAdapters.timeAdapter = null;
            SqlTypeAdapters.zoneAdapter = null;
            SqlTypeAdapters.dateTimeAdapter = null;
        }
    }
}
