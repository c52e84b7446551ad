/*
 * Computes a CRC-32 over a ZIP file's central directory. The file branch opens a RandomAccessFile,
 * scans backwards to find the end-of-central-directory record, reads the directory's size and
 * offset into a ZipLocator, and checksums exactly that many bytes starting at that offset. It
 * closes the file even when a step throws. Branches are chosen by the key's remainder against a
 * divisor computed at runtime and call each other through dispatchZip. Files that are too short,
 * or that lack the record, raise ZipException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

import app.reflect.Codec2;
import app.reflect.KeySource;
import app.reflect.SignatureUtils2;
import app.reflect.KeySeed;
import app.reflect.ShortTable;
import app.reflect.CharCursor;

public abstract class ZipFileUtils {

    public static Object dispatchZip(int mode, Object... args) throws IOException {
        switch (mode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1:
                byte[] mBuffer;
                RandomAccessFile raf = (RandomAccessFile) args[0];
                ZipLocator locator  = (ZipLocator)  args[1];
                CRC32 crc = new CRC32();
                long bytesToRead = locator.centralDirSize;
                raf.seek(locator.centralDirOffset);
                // Reads at most 16384 bytes at a time and never past the directory's size. For
                // example, a 40000-byte directory is read as 16384, 16384 and 7232 bytes.
                int count = (int) Math.min(16384L, bytesToRead);
                mBuffer = new byte[16384];
                int bytesRead = raf.read(mBuffer, 0, count);
                // A read returning -1 ends the loop early, leaving the CRC of the bytes read so
                // far. A zero-size directory does one read of length 0, which returns 0, and then
                // leaves through the bytesToRead check.
                while (bytesRead != -1) {
                    crc.update(mBuffer, 0, bytesRead);
                    bytesToRead -= bytesRead;
                    if (bytesToRead == 0L) {
                        break;
                    }
                    int expected = (int) Math.min(16384L, bytesToRead);
                    bytesRead = raf.read(mBuffer, 0, expected);
                }
                return crc.getValue();
            case 2:
                RandomAccessFile raf2 = (RandomAccessFile) args[0];
                // 22 bytes is the size of the end-of-central-directory record without a comment,
                // so a shorter file cannot hold one.
                long index = raf2.length() - 22;
                long scanOffset = 0;
                // Such a file fails at once, with a decoded message followed by the file's length.
                if (index < 0) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (KeySource.nextKey() ^ 0xffffa953);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasMore()) {
                        int charAt = cursor.nextChar();
                        Codec2 codec = Codec2.select(charAt);
                        codes[i] = codec.decode(key + i + codec.offset(charAt));
                        i++;
                    }
                    String message = builder.append(new String(codes, 0, i)).append(raf2.length()).toString();
                    throw new ZipException(message);
                }
                // The record's trailing comment holds at most 65535 bytes, so the scan stops 65536
                // bytes before the last possible record start, or at the file's start if that is
                // closer. For example, length 100000 gives index 99978 and stop 34442.
                long stopOffset = index - 65536;
                if (stopOffset >= 0) {
                    scanOffset = stopOffset;
                }
                // ZIP stores the record signature little-endian while readInt reads big-endian, so
                // the constant is byte-reversed before comparing.
                int endSigAsInt = Integer.reverseBytes(101010256);
                do {
                    raf2.seek(index);
                    if (raf2.readInt() == endSigAsInt) {
                        // These skips pass the four 2-byte fields between the signature and the
                        // directory size: the two disk numbers and the two entry counts.
                        raf2.skipBytes(2);
                        raf2.skipBytes(2);
                        raf2.skipBytes(2);
                        raf2.skipBytes(2);
                        ZipLocator locator2 = new ZipLocator();
                        // The fields are unsigned 32-bit little-endian values. Reversing the bytes
                        // and masking with 0xFFFFFFFF keeps sizes above 2^31 positive, so
                        // 0x80000000 becomes 2147483648.
                        locator2.centralDirSize = ((long) Integer.reverseBytes(raf2.readInt())) & 4294967295L;
                        locator2.centralDirOffset = ((long) Integer.reverseBytes(raf2.readInt())) & 4294967295L;
                        return locator2;
                    }
                    index--;
                } while (index >= scanOffset);
                throw new ZipException(
                        SignatureUtils2.decodeString(
                                "",
                                (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffe88e)
                        )
                );
            case 3:
                File file = (File) args[0];
                short seedKey = (short) (KeySeed.seed() ^ 0x456b);
                int[] modeCodes = new int["".length()];
                CharCursor modeCursor = new CharCursor("");
                int j = 0;
                while (modeCursor.hasMore()) {
                    int charAt = modeCursor.nextChar();
                    Codec2 codec = Codec2.select(charAt);
                    int offset = codec.offset(charAt);
                    short[] table = ShortTable.table;
                    modeCodes[j] = codec.decode((table[j % table.length] ^ seedKey + seedKey + j) + offset);
                    j++;
                }
                String accessMode = new String(modeCodes, 0, j);
                // accessMode is decoded at runtime and used as the file's open mode.
                RandomAccessFile raf3 = new RandomAccessFile(file, accessMode);
                long checksum;
                try {
                    // The locator is found first and then drives the checksum; finally closes the
                    // file whichever step throws.
                    checksum = (Long) dispatchZip(150876, raf3, (ZipLocator) dispatchZip(8502, raf3));
                } finally {
                    raf3.close();
                }
                return checksum;
            default:
                return null;
        }
    }

    /**
     * Filled by the locating branch and read by the checksum branch; both fields hold unsigned
     * 32-bit values widened to long.
     */
    public static class ZipLocator {
        public long centralDirOffset;
        public long centralDirSize;
    }
}
