/*
 * Turns a numeric message index into text. Each index either decodes an embedded string inline or
 * hands it to a decoding helper from app.reflect with one or two 16-bit keys. The inline routines
 * share one pattern: walk the source code point by code point, let Codec2 pick a codec for each,
 * shift the codec's offset value by a key that changes with position, and rebuild a String.
 * Indices without their own case fall back to a decoded prefix followed by the index number.
 */
package unnamed;

import app.reflect.BinaryUtil;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.ValueProvider;

public abstract class StringDecoder {
   // Returns the decoded message text for the index passed as the first argument.
   public static java.lang.Object decode(int cid, java.lang.Object... args) {
      // Only a remainder of 1 reaches the decoder. Any other remainder returns null, so callers
      // must pass an id that lands on that case.
      switch (cid % (0x711ae01c ^ MersenneRandom.randomInt())) {
         case 1: {
            // The first argument must be an Integer, or the cast throws ClassCastException.
            // Indices 1, 9, 11 and 12, and any value below -1 or above 18, have no case of their
            // own and fall to the default branch.
            int msgIdx = (java.lang.Integer) args[0];
            String result;
            switch (msgIdx) {
               case -1: {
                  // The source value is cut to a signed 16-bit short after the XOR, so only its
                  // low 16 bits matter.
                  short key = (short) (RandomSource.getSeedInt() ^ 0xfffffa93);
                  // The buffer gets one slot per char of the source. bpos counts the code points
                  // actually written, and only that many slots go into the String.
                  int[] buf = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int bpos = 0;
                  while (cursor.hasMore()) {
                     int cp = cursor.nextChar();
                     Codec2 codec = Codec2.select(cp);
                     // This case subtracts key XOR position. With a key of 5, positions 0, 1 and 2
                     // subtract 5, 4 and 7, so the shift changes from one character to the next.
                     buf[bpos] = codec.decode(codec.offset(cp) - (key ^ bpos));
                     bpos++;
                  }
                  result = new String(buf, 0, bpos);
                  break;
               }
               case 0: {
                  short key = (short) (SeedTable.nextPosition() ^ 0xffffc6a8);
                  int[] buf = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int bpos = 0;
                  while (cursor.hasMore()) {
                     int cp = cursor.nextChar();
                     Codec2 codec = Codec2.select(cp);
                     // Here the subtracted amount grows by one per position: key, then key+1, then
                     // key+2.
                     buf[bpos] = codec.decode(codec.offset(cp) - (key + bpos));
                     bpos++;
                  }
                  result = new String(buf, 0, bpos);
                  break;
               }
               case 2: {
                  short key = (short) (ValueProvider.nextValue() ^ 0xffffb4d9);
                  short key2 = (short) (ValueProvider.nextValue() ^ 0xffffb8ff);
                  int[] buf = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int bpos = 0;
                  while (cursor.hasMore()) {
                     int cp = cursor.nextChar();
                     Codec2 codec = Codec2.select(cp);
                     // This case adds rather than subtracts, and uses the sum of both keys plus
                     // the position.
                     buf[bpos] = codec.decode(key + bpos + codec.offset(cp) + key2);
                     bpos++;
                  }
                  result = new String(buf, 0, bpos);
                  break;
               }
               case 3:
                  // The helper receives two keys drawn from two separate RandomSource.getSeedInt()
                  // calls.
                  result = BinaryUtil.decodeString(
                     "",
                     (short) (RandomSource.getSeedInt() ^ 0xffff89ed),
                     (short) (RandomSource.getSeedInt() ^ 0xffffa678)
                  );
                  break;
               case 4:
                  // The helper receives a single key from KeyProvider.
                  result = LibraryGuard.decodeString("", (short) (KeyProvider.nextKey() ^ 0x71e2));
                  break;
               case 5: {
                  short key = (short) (ValueProvider.nextValue() ^ 0xffffd57b);
                  int[] buf = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int bpos = 0;
                  while (cursor.hasMore()) {
                     int cp = cursor.nextChar();
                     Codec2 codec = Codec2.select(cp);
                     int base = codec.offset(cp);
                     short[] table = ShortTable.table;
                     // Addition binds tighter than XOR, so this computes table[bpos % length] ^
                     // (key + bpos). The modulo wraps the table, so with 4 entries position 5
                     // reads table[1].
                     buf[bpos] = codec.decode(base - (table[bpos % table.length] ^ key + bpos));
                     bpos++;
                  }
                  result = new String(buf, 0, bpos);
                  break;
               }
               case 6: {
                  short key = (short) (KeyProvider.nextKey() ^ 0x53c9);
                  int[] buf = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int bpos = 0;
                  while (cursor.hasMore()) {
                     int cp = cursor.nextChar();
                     Codec2 codec = Codec2.select(cp);
                     // The key counts twice here: at position 2 the codec offset is reduced by
                     // 2*key + 2.
                     buf[bpos] = codec.decode(codec.offset(cp) - (key + key + bpos));
                     bpos++;
                  }
                  result = new String(buf, 0, bpos);
                  break;
               }
               case 7:
                  result = IntegrityScanner.decodeString(
                     "", (short) (ValueProvider.nextValue() ^ 0xffffd2ad),
                     (short) (ValueProvider.nextValue() ^ 0xffffc43c)
                  );
                  break;
               case 8:
                  result = ReflectionHelper2.decodeName(
                     "", (short) (SeedMixer.newSeed() ^ 0xffffdcb4));
                  break;
               case 10:
                  result = ReflectionHelper2.decodeKey(
                     "", (short) (ValueProvider.nextValue() ^ 0xfffff580));
                  break;
               case 13: {
                  short key = (short) (SeedMixer.newSeed() ^ 0xffff803f);
                  short key2 = (short) (SeedMixer.newSeed() ^ 0xffffb0b3);
                  int[] buf = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int bpos = 0;
                  while (cursor.hasMore()) {
                     int cp = cursor.nextChar();
                     Codec2 codec = Codec2.select(cp);
                     // This case adds the first key and the position, then subtracts the second
                     // key.
                     buf[bpos] = codec.decode(key + bpos + codec.offset(cp) - key2);
                     bpos++;
                  }
                  result = new String(buf, 0, bpos);
                  break;
               }
               case 14:
                  result = EnvironmentChecks.decodeString(
                     "", (short) (Seeds.seedInt() ^ 0x4256), (short) (Seeds.seedInt() ^ 0x115b)
                  );
                  break;
               case 15:
                  result = BinaryUtil.decodeOffset(
                     "", (short) (PcgRandom.getIntValue() ^ 0xffffa7ee),
                     (short) (PcgRandom.getIntValue() ^ 0xffffffd5)
                  );
                  break;
               case 16: {
                  short key = (short) (Seeds.seedInt() ^ 0x76f0);
                  short key2 = (short) (Seeds.seedInt() ^ 0x5168);
                  int[] buf = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int bpos = 0;
                  while (cursor.hasMore()) {
                     int cp = cursor.nextChar();
                     Codec2 codec = Codec2.select(cp);
                     // Both keys are subtracted: the first with the position added, the second on
                     // its own.
                     buf[bpos] = codec.decode(codec.offset(cp) - (key + bpos) - key2);
                     bpos++;
                  }
                  result = new String(buf, 0, bpos);
                  break;
               }
               case 17:
                  result = CryptoUtils.decodeXor(
                     "", (short) (RandomSource.getSeedInt() ^ 0xffffa528),
                     (short) (RandomSource.getSeedInt() ^ 0xffffe40a)
                  );
                  break;
               case 18: {
                  short key = (short) (SeedMixer.newSeed() ^ 0xffff9c70);
                  int[] buf = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int bpos = 0;
                  while (cursor.hasMore()) {
                     int cp = cursor.nextChar();
                     Codec2 codec = Codec2.select(cp);
                     int base = codec.offset(cp);
                     short[] table = ShortTable.table;
                     // This computes table[i] ^ (2*key + bpos), and the result is added to the
                     // codec offset instead of being subtracted from it.
                     buf[bpos] = codec.decode((table[bpos % table.length] ^ key + key + bpos) + base);
                     bpos++;
                  }
                  result = new String(buf, 0, bpos);
                  break;
               }
               default: {
                  // Unknown indices get a decoded prefix followed by the index itself.
                  java.lang.StringBuilder sb;
                  // The builder starts with 32 chars of capacity. The decoded prefix and the index
                  // are appended in that order.
                  sb = new java.lang.StringBuilder(32);
                  short key = (short) (SeedTable.nextPosition() ^ 0xffffd27c);
                  int[] buf = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int bpos = 0;
                  while (cursor.hasMore()) {
                     int cp = cursor.nextChar();
                     Codec2 codec = Codec2.select(cp);
                     // The prefix decoder adds key plus position to each offset.
                     buf[bpos] = codec.decode(key + bpos + codec.offset(cp));
                     bpos++;
                  }
                  // The index itself is appended as a decimal number, so index 9 produces the
                  // prefix followed by "9".
                  result = sb.append(new String(buf, 0, bpos)).append(msgIdx).toString();
                  break;
               }
            }
            // Every case that names a message index sets result before it breaks, so the returned
            // value is never left unassigned.
            return result;
         }
         default:
            return null;
      }
   }
}
