/*
 * Builds one static short array once, during class initialization, and publishes that single array
 * under eleven static fields. ReflectiveCodec reads it as table with index pos % table.length, and
 * any write through one field is seen through all of them.
 */
package app.reflect;

public class ShortTable {
    /**
     * Read by ReflectiveCodec at pos % table.length, so it must not be empty when a decode loop
     * runs.
     */
    public static short[] table;
    // the same table under the names its readers use
    public static short[] values, keys, VALUES, entries, shortValues, KEY, key, data, TABLE, KEYS;

    static {
        int i = ~-1867409057 & 0x70cf13c5 | ~1892619205 & 0x90b1995f;
        // The length is SeedMixer.tableSeed() XOR i; it must be at least 46 or the stores below
        // throw during class initialization, and any slot past index 45 stays zero.
        short values[] = new short[SeedMixer.tableSeed() ^ i];
        short x = values[45];
        values[0] = (short) 0;
        values[1] = (short) 25237;
        values[2] = (short) 25127;
        values[3] = (short) 25031;
        values[4] = (short) 24443;
        values[5] = (short) 24359;
        values[6] = (short) 24203;
        values[7] = (short) 23671;
        values[8] = (short) 23593;
        values[9] = (short) 22993;
        values[10] = (short) 22871;
        values[11] = (short) 22769;
        values[12] = (short) 22691;
        values[13] = (short) 22573;
        values[14] = (short) 21683;
        values[15] = (short) 21589;
        values[16] = (short) 21517;
        values[17] = (short) 21407;
        values[18] = (short) 21319;
        values[19] = (short) 20183;
        values[20] = (short) 20113;
        values[21] = (short) 19267;
        values[22] = (short) 19181;
        values[23] = (short) 18541;
        values[24] = (short) 18451;
        values[25] = (short) 18367;
        values[26] = (short) 18269;
        values[27] = (short) 17419;
        values[28] = (short) 17341;
        values[29] = (short) 17231;
        values[30] = (short) 17123;
        values[31] = (short) 17029;
        values[32] = (short) 16937;
        values[33] = (short) 16843;
        values[34] = (short) 15803;
        values[35] = (short) 15733;
        values[36] = (short) 15643;
        values[37] = (short) 15551;
        values[38] = (short) 14249;
        values[39] = (short) 14143;
        values[40] = (short) 14011;
        values[41] = (short) 13907;
        values[42] = (short) 13829;
        values[43] = (short) 13723;
        values[44] = (short) 13669;
        values[45] = (short) 13553;
        table = values;
        // Every alias receives the same array reference as table, not a copy.
        ShortTable.values = keys = VALUES = entries = shortValues = KEY = key = data = TABLE = KEYS = table;
    }
}
