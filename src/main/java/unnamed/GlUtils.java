/*
 * Collects OpenGL ES 2.0 helpers behind one static execute method that picks an operation from a
 * numeric code reduced modulo a runtime-derived divisor. The operations compile a shader and link
 * a program from vertex and fragment source, allocate an empty RGBA texture, wrap a float array in
 * a direct FloatBuffer, and throw when glGetError reports an error. The program case calls execute
 * again for each shader stage, and the texture case calls it again with a label string. Failures
 * in compiling or linking are logged at severe level, and the failed result is 0, the GL "no
 * object" handle.
 */
package unnamed;

import android.opengl.GLES20;

import com.google.common.flogger.FluentLogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Map;
import java.util.Set;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import reflect.SecondaryKeyProvider;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

public abstract class GlUtils {
    /**
     * Receives the severe-level messages for shader compile and program link failures.
     */
    public static final FluentLogger logger = FluentLogger.forEnclosingClass();

    public static Object execute(int n, Object ... objectArray) {
        // Codes that match no case return null, so callers that unbox the result need a code that
        // matches a case.
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6: {
                int n2 = (Integer)objectArray[0];
                String string = (String)objectArray[1];
                // Creates a shader of the requested type, uploads the source and compiles it;
                // 35713 is GL_COMPILE_STATUS, read into the one-element array.
                int n4 = GLES20.glCreateShader(n2);
                GLES20.glShaderSource((int)n4, (String)string);
                GLES20.glCompileShader((int)n4);
                int[] nArray = new int[1];
                GLES20.glGetShaderiv((int)n4, (int)35713, (int[])nArray, (int)0);
                // A status of 0 means compilation failed: the shader type and info log are logged,
                // the shader is deleted and 0 is returned.
                if (nArray[0] == 0) {
                    logger.atSevere().log(DeviceProbe.decodeText("", (short)(SeedMixer.newSeed() ^ 45694), (short)(SeedMixer.newSeed() ^ 57953)), n2, GLES20.glGetShaderInfoLog((int)n4));
                    GLES20.glDeleteShader((int)n4);
                    n4 = 0;
                }
                return n4;
            }
            case 3: {
                String vertexSource = (String)objectArray[0];
                String fragmentSource = (String)objectArray[1];
                Map map = (Map)objectArray[2];
                // 35633 is GL_VERTEX_SHADER; the arguments have the compile case's shape (type,
                // source), and a result of 0 leaves program at 0.
                int n3 = (Integer)execute(197631, 35633, vertexSource);
                int program = 0;
                if (n3 != 0) {
                    // 35632 is GL_FRAGMENT_SHADER; the fragment shader is compiled only after the
                    // vertex shader compiled successfully.
                    int n4 = (Integer)execute(197631, 35632, fragmentSource);
                    if (n4 != 0) {
                        int n5 = GLES20.glCreateProgram();
                        if (n5 == 0) {
                            FluentLogger.Api logSink = logger.atSevere();
                            short key = (short)(PcgRandom.getIntValue() ^ 0xffffbaf9);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec2 codec = Codec2.forChar(ch);
                                codes[count] = codec.fromCode(key + key + key + count + codec.toCode(ch));
                                count++;
                            }
                            logSink.log(new String(codes, 0, count));
                        }
                        GLES20.glAttachShader((int)n5, (int)n3);
                        GLES20.glAttachShader((int)n5, (int)n4);
                        // Attribute locations take effect only if bound before glLinkProgram; map
                        // keys are attribute names and values are locations, and a null map skips
                        // binding.
                        if (map != null) {
                            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                                GLES20.glBindAttribLocation((int)n5, (int)((Integer)entry.getValue()), (String)((String)entry.getKey()));
                            }
                        }
                        GLES20.glLinkProgram((int)n5);
                        int[] nArray = new int[1];
                        // 35714 is GL_LINK_STATUS; any value other than 1 counts as failure, and
                        // then the program is logged and deleted and 0 is returned.
                        GLES20.glGetProgramiv((int)n5, (int)35714, (int[])nArray, (int)0);
                        if (nArray[0] != 1) {
                            logger.atSevere().log(PayloadUtil.unmask("", (short)(SeedTable.position() ^ 0xffffe859)), GLES20.glGetProgramInfoLog((int)n5));
                            GLES20.glDeleteProgram((int)n5);
                        } else {
                            program = n5;
                        }
                    }
                }
                return program;
            }
            case 4: {
                int width = (Integer)objectArray[0];
                int height = (Integer)objectArray[1];
                int[] nArray = {0};
                GLES20.glGenTextures((int)1, (int[])nArray, (int)0);
                // 33984 is GL_TEXTURE0 and 3553 is GL_TEXTURE_2D, so the new texture is bound on
                // unit 0.
                GLES20.glActiveTexture((int)33984);
                GLES20.glBindTexture((int)3553, (int)nArray[0]);
                // RGBA, unsigned-byte storage with null data: a 256 by 128 texture reserves 256 *
                // 128 * 4 = 131072 bytes whose contents stay undefined until drawn into.
                GLES20.glTexImage2D((int)3553, (int)0, (int)6408, (int)width, (int)height, (int)0, (int)6408, (int)5121, null);
                // The single string argument has the shape of the GL error check case, which takes
                // a label.
                execute(136002, PayloadUtil.unscramble("", (short)(SecondaryKeyProvider.nextKey() ^ 0x38e6)));
                // Minification and magnification filters are set to GL_LINEAR (9729), and both
                // wrap directions to GL_CLAMP_TO_EDGE (33071).
                GLES20.glTexParameteri((int)3553, (int)10241, (int)9729);
                GLES20.glTexParameteri((int)3553, (int)10240, (int)9729);
                GLES20.glTexParameteri((int)3553, (int)10242, (int)33071);
                GLES20.glTexParameteri((int)3553, (int)10243, (int)33071);
                short key = (short)(SeedMixer.newSeed() ^ 0xfffffbac);
                short step = (short)(SeedMixer.newSeed() ^ 0xffffce15);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    int value = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    codes[count] = codec.fromCode((table[count % table.length] ^ key + key + count * step) + value);
                    count++;
                }
                execute(136002, new String(codes, 0, count));
                // The texture name is returned while the texture is still bound to unit 0.
                return nArray[0];
            }
            case 5: {
                float[] fArray = (float[])objectArray[0];
                // Four bytes per float in native byte order, as GL expects; eight floats take a
                // 32-byte direct buffer.
                ByteBuffer byteBuffer = ByteBuffer.allocateDirect(fArray.length * 4);
                byteBuffer.order(ByteOrder.nativeOrder());
                FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
                floatBuffer.put(fArray);
                ((Buffer)floatBuffer).position(0);
                return floatBuffer;
            }
            case 2: {
                String string = (String)objectArray[0];
                int glError = GLES20.glGetError();
                // 0 is GL_NO_ERROR, which yields null; any other code throws with the label, a
                // message and the code in hex, so 1282 is shown as 502.
                if (glError == 0) return null;
                StringBuilder builder = new StringBuilder().append(string);
                short key = (short)(SeedMixer.newSeed() ^ 0xfffff1e6);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (key ^ count));
                    count++;
                }
                throw new RuntimeException(builder.append(new String(codes, 0, count)).append(Integer.toHexString(glError)).toString());
            }
        }
        return null;
    }
}
