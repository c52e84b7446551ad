// Stands in for the shielding runtime: a block cipher (BlockCipher, ReflectiveCodec) and a character codec.
package app.reflect;

public interface Codec {
    // The character codec: each code maps to itself; it is no block cipher.
    Codec IDENTITY = new Codec() {
        public int encryptBlock(byte[] in, int inOffset, byte[] out, int outOffset) {
            throw new UnsupportedOperationException();
        }

        public int decryptBlock(byte[] in, int inOffset, byte[] out, int outOffset) {
            throw new UnsupportedOperationException();
        }

        public void reset() {
        }

        public int blockSize() {
            return 0;
        }
    };

    int encryptBlock(byte[] in, int inOffset, byte[] out, int outOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int decryptBlock(byte[] in, int inOffset, byte[] out, int outOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int blockSize();

    static Codec forCodePoint(int c) {
        return IDENTITY;
    }

    static Codec select(int c) {
        return IDENTITY;
    }

    default int decode(int c) {
        return c;
    }

    default int fromCode(int c) {
        return c;
    }

    default int offset(int c) {
        return c;
    }

    default int toCode(int c) {
        return c;
    }
}
