/*
 * Draws a SurfaceTexture's current frame as a full-screen quad with OpenGL ES 2.0. The setup case
 * builds a program through GlUtils, passing a map of two built names to indices 1 and 2. Those
 * indices match the vertex attributes enabled when drawing. Setup then looks up two uniform
 * locations. The draw case latches the newest frame, uploads its transform matrix, and draws a
 * four-vertex triangle strip. Positions come from one of four prebuilt buffers chosen by rotation,
 * and texture coordinates come from a normal or flipped buffer. Setup and drawing need a current
 * GL context on the calling thread, and the delete case releases the program.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.HashMap;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

public class TextureRenderer
{
    /**
     * Texture coordinates in triangle-strip corner order, turned into a FloatBuffer by GlUtils.
     */
    public static final FloatBuffer TEXTURE_BUFFER = (FloatBuffer) GlUtils.execute(106255, new float[] { 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f });
    /**
     * The same corners with t replaced by 1 − t, used when flipped is true.
     */
    public static final FloatBuffer FLIPPED_TEXTURE_BUFFER = (FloatBuffer) GlUtils.execute(106255, new float[] { 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f });
    /**
     * Stays 0 until setup runs, and GL silently ignores glDeleteProgram(0).
     */
    public int programHandle;
    /**
     * Both locations are -1 if the program lacks that uniform, and GL ignores uniform calls on -1.
     */
    public int uniformTextureLocation;
    public int uniformMvpLocation;
    public static final Vertex BOTTOM_LEFT;
    public static final Vertex BOTTOM_RIGHT;
    public static final Vertex TOP_LEFT;
    public static final Vertex TOP_RIGHT;
    public static final Vertex[] VERTICES;
    public static final FloatBuffer TEXTURE_NORMAL;
    public static final FloatBuffer TEXTURE_ROTATED_90;
    public static final FloatBuffer TEXTURE_ROTATED_180;
    public static final FloatBuffer TEXTURE_ROTATED_270;
    /**
     * Sixteen floats that getTransformMatrix fills on every draw, read by GL as a column-major
     * 4×4.
     */
    public float[] transformMatrix;
    public boolean flipped;
    /**
     * Values 0–3 choose quarter turns, and any other value falls back to the unrotated buffer.
     */
    public int rotation;
    
    static
    {
    	// Clip-space corners covering the whole viewport.
    	BOTTOM_LEFT = new Vertex(-1.0f, -1.0f);
        BOTTOM_RIGHT = new Vertex(1.0f, -1.0f);
        TOP_LEFT = new Vertex(-1.0f, 1.0f);
        TOP_RIGHT = new Vertex(1.0f, 1.0f);
        VERTICES = new Vertex[] { BOTTOM_LEFT, BOTTOM_RIGHT, TOP_LEFT, TOP_RIGHT };
        

        // Each index order lists corners in strip order. For example, 2,0,3,1 gives TOP_LEFT,
        // BOTTOM_LEFT, TOP_RIGHT, BOTTOM_RIGHT, which pairs texture (0,0) with the top-left
        // corner, a quarter turn of the normal mapping. If the code does not reduce to 8, the
        // field is left null.
        TEXTURE_NORMAL = (FloatBuffer) createTextureBuffer(36133, VERTICES, 0, 1, 2, 3);
        TEXTURE_ROTATED_90 = (FloatBuffer) createTextureBuffer(36133, VERTICES, 2, 0, 3, 1);
        TEXTURE_ROTATED_180 = (FloatBuffer) createTextureBuffer(36133, VERTICES, 3, 2, 1, 0);
        TEXTURE_ROTATED_270 = (FloatBuffer) createTextureBuffer(36133, VERTICES, 1, 3, 0, 2);
    }

    public TextureRenderer() {
        this.programHandle = 0;
        // All zeros until the first draw.
        this.transformMatrix = new float[16];
        this.rotation = 0;
    }
    


    /**
     * Copies x then y of four vertices, in argument order, into eight floats and wraps them
     * through GlUtils. Indices must be 0–3 or an ArrayIndexOutOfBoundsException is thrown.
     * Unmatched codes return null.
     */
    public static Object createTextureBuffer(int x, Object... args)
    {
    	Object result = null;
    	int caseVal = x % (0x711ae01c ^ MersenneRandom.randomInt());
    	switch(caseVal)
    	{
    	case 8:
    		
    		Vertex[] vertices = (Vertex[]) args[0];
    		int index1 = ((Integer) args[1]).intValue();
    		int index2 = ((Integer) args[2]).intValue();
    		int index3 = ((Integer) args[3]).intValue();
    		int index4 = ((Integer) args[4]).intValue();

            float[] buf = new float[8];
            int i = 0;
            buf[i++] = vertices[index1].posX;
            buf[i++] = vertices[index1].posY;
            buf[i++] = vertices[index2].posX;
            buf[i++] = vertices[index2].posY;
            buf[i++] = vertices[index3].posX;
            buf[i++] = vertices[index3].posY;
            buf[i++] = vertices[index4].posX;
            buf[i++] = vertices[index4].posY;
            FloatBuffer bb = (FloatBuffer) GlUtils.execute(106255, buf);
            result = bb;
            break;
    	}
    	
        return result;
    }

    
    /**
     * Codes must reduce to 1–5 to have an effect; any other code returns null and does nothing.
     */
    public Object dispatch(int x, Object... args)
    {
    	return renderInternal(x, args);
    }
    private Object renderInternal(int x, Object... args)
    {
    	Object result = null;
    	// The case is x modulo a MersenneRandom-derived value, and the draw case's
    	// dispatch(197626) relies on reaching the rotation case.
    	switch(x % (0x711ae01c ^ MersenneRandom.randomInt()))
    	{
    	case 5:
    	{
    		// Maps built names to the attribute indices used with glEnableVertexAttribArray when
    		// drawing.
    		final HashMap<String, Integer> offset = new HashMap<String, Integer>();
    		short positionKey = (short) (SeedMixer.key() ^ 0xffffec07);
    		short positionStep = (short) (SeedMixer.key() ^ 0xffffaec6);
    		int[] positionCodes = new int["".length()];
    		CharCursor positionCursor = new CharCursor("");
    		int positionLength = 0;
    		while (positionCursor.hasNext()) {
    			int codePoint = positionCursor.nextCodePoint();
    			Codec2 codec = Codec2.forCodePoint(codePoint);
    			// * binds tighter than ^, so each code point is reduced by (index·step) XOR key.
    			positionCodes[positionLength] = codec.fromValue(codec.toValue(codePoint) - (positionLength * positionStep ^ positionKey));
    			positionLength++;
    		}
            offset.put(new String(positionCodes, 0, positionLength), 1);
    		short texCoordKey = (short) (Seeds.seedInt() ^ 0x4ba4);
    		short texCoordOffset = (short) (Seeds.seedInt() ^ 0x3841);
    		int[] texCoordCodes = new int["".length()];
    		CharCursor texCoordCursor = new CharCursor("");
    		int texCoordLength = 0;
    		while (texCoordCursor.hasNext()) {
    			int codePoint = texCoordCursor.nextCodePoint();
    			Codec2 codec = Codec2.forCodePoint(codePoint);
    			// The shift key + index − offset is added to each code point.
    			texCoordCodes[texCoordLength] = codec.fromValue(texCoordKey + texCoordLength + codec.toValue(codePoint) - texCoordOffset);
    			texCoordLength++;
    		}
            offset.put(new String(texCoordCodes, 0, texCoordLength), 2);
            
            // GlUtils receives two strings from ReflectionHelper2 together with the map, and the
            // Integer cast expects the program handle back.
            this.programHandle = ((Integer) GlUtils.execute(125378, ReflectionHelper2.decodeKey("", (short) (PcgRandom.key() ^ 0xffffa6c5)), ReflectionHelper2.decodeName("", (short) (RandomSource.key() ^ 0xffffdbd2)), offset)).intValue();
            
    		short textureKey = (short) (KeySource.key() ^ 0x16aa);
    		short textureStep = (short) (KeySource.key() ^ 0x3090);
    		int[] textureCodes = new int["".length()];
    		CharCursor textureCursor = new CharCursor("");
    		int textureLength = 0;
    		while (textureCursor.hasNext()) {
    			int codePoint = textureCursor.nextCodePoint();
    			Codec2 codec = Codec2.forCodePoint(codePoint);
    			int value = codec.toValue(codePoint);
    			short[] table = ShortTable.values;
    			// Subtracts table entry XOR (index·step + key) from each code point value.
    			textureCodes[textureLength] = codec.fromValue(value - (table[textureLength % table.length] ^ textureLength * textureStep + textureKey));
    			textureLength++;
    		}
            this.uniformTextureLocation = GLES20.glGetUniformLocation(this.programHandle, new String(textureCodes, 0, textureLength));
    		short matrixKey = (short) (KeyProvider.key() ^ 0xffff9ee5);
    		int[] matrixCodes = new int["".length()];
    		CharCursor matrixCursor = new CharCursor("");
    		int matrixLength = 0;
    		while (matrixCursor.hasNext()) {
    			int codePoint = matrixCursor.nextCodePoint();
    			Codec2 codec = Codec2.forCodePoint(codePoint);
    			// Subtracts 2·key + index from each code point value.
    			matrixCodes[matrixLength] = codec.fromValue(codec.toValue(codePoint) - (matrixKey + matrixKey + matrixLength));
    			matrixLength++;
    		}
            this.uniformMvpLocation = GLES20.glGetUniformLocation(this.programHandle, new String(matrixCodes, 0, matrixLength));
            
            	
            // GlUtils gets a string after setup, and the same call follows each main GL step in
            // the draw case.
            GlUtils.execute(136002, ReflectionHelper.decryptString("", (short) (KeyProvider.key() ^ 0xffff9d6a)));
    		
            result = null;
            break;
    	}
    	
    	case 2:
            // programHandle keeps its old value afterwards, so setup must run again before the
            // next draw.
            GLES20.glDeleteProgram(this.programHandle);
            result = null;
            break;

          
    	case 4:
           // Unboxes an Integer; any other argument type throws ClassCastException.
           this.rotation = (int) args[0];
            result = null;
            break; 
    	case 1:
           // Rotation 0 and out-of-range values share the default branch.
           switch (this.rotation) {
            case 0:
            default: {
                result = TextureRenderer.TEXTURE_NORMAL;
                break;
            }
            case 1: {
                result = TextureRenderer.TEXTURE_ROTATED_90;
                break;
            }
            case 2: {
                result = TextureRenderer.TEXTURE_ROTATED_180;
                break;
            }
            case 3: {
                result = TextureRenderer.TEXTURE_ROTATED_270;
                break;
            } 
           }
      break; 
    	case 3:
    		
            final SurfaceTexture surface = (SurfaceTexture) args[0];
            
            // Clears the colour buffer (16384 is GL_COLOR_BUFFER_BIT) and selects texture unit 0
            // (33984 is GL_TEXTURE0), the unit the sampler uniform is set to below.
            GLES20.glClear(16384);
            GLES20.glActiveTexture(33984);

            short clearKey = (short) (PcgRandom.key() ^ 0xffffe49d);
            int[] clearCodes = new int["".length()];
            CharCursor clearCursor = new CharCursor("");
            int clearLength = 0;
            while (clearCursor.hasNext()) {
                int codePoint = clearCursor.nextCodePoint();
                Codec2 codec = Codec2.forCodePoint(codePoint);
                clearCodes[clearLength] = codec.fromValue(codec.toValue(codePoint) - (clearKey + clearLength));
                clearLength++;
            }
            GlUtils.execute(136002, new String(clearCodes, 0, clearLength));
           
            
            // updateTexImage latches the newest frame and must run where the surface's GL context
            // is current; the matrix read next belongs to that frame.
            surface.updateTexImage();
            surface.getTransformMatrix(this.transformMatrix);
            // 36197 is GL_TEXTURE_EXTERNAL_OES. The calls set linear min and mag filtering (10241,
            // 10240, 9729) and clamp-to-edge on S and T (10242, 10243, 33071), the only wrap mode
            // external textures allow.
            GLES20.glTexParameteri(36197, 10241, 9729);
            GLES20.glTexParameteri(36197, 10240, 9729);
            GLES20.glTexParameteri(36197, 10242, 33071);
            GLES20.glTexParameteri(36197, 10243, 33071);

            GlUtils.execute(136002, BinaryUtils.decodeString("", (short) (PcgRandom.key() ^ 0xffffd20d)));
            
            // The program must be in use before its uniforms are set.
            GLES20.glUseProgram(this.programHandle);

            GlUtils.execute(136002, SignatureUtils2.decodeString("", (short) (RandomSource.key() ^ 0xffffcc5b)));
            
            GLES20.glUniform1i(this.uniformTextureLocation, 0);

            GlUtils.execute(136002, PayloadUtil.decodeTextAlt("", (short) (KeySource.key() ^ 0x3cae)));
            
            // Uploads the SurfaceTexture transform as one matrix, not transposed.
            GLES20.glUniformMatrix4fv(this.uniformMvpLocation, 1, false, this.transformMatrix, 0);
            

            GlUtils.execute(136002, PayloadUtil.decodeText("", (short) (PcgRandom.key() ^ 0xffffa4cb)));
            
            
            GLES20.glEnableVertexAttribArray(1);
            // Attribute 1 takes two floats per vertex (5126 is GL_FLOAT) from the rotation-chosen
            // position buffer.
            GLES20.glVertexAttribPointer(1, 2, 5126, false, 0, (FloatBuffer) dispatch(197626));
            
            GLES20.glEnableVertexAttribArray(2);
            // Attribute 2 takes texture coordinates in the same strip order.
            GLES20.glVertexAttribPointer(2, 2, 5126, false, 0, this.flipped ? TextureRenderer.FLIPPED_TEXTURE_BUFFER : TextureRenderer.TEXTURE_BUFFER);

            short drawKey = (short) (Seeds.seedInt() ^ 0x9d1);
            short drawStep = (short) (Seeds.seedInt() ^ 0x5ac7);
            int[] drawCodes = new int["".length()];
            CharCursor drawCursor = new CharCursor("");
            int drawLength = 0;
            while (drawCursor.hasNext()) {
                int codePoint = drawCursor.nextCodePoint();
                Codec2 codec = Codec2.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = ShortTable.values;
                // The shift is the table entry XOR (2·key + index·step), added to each code point
                // value.
                drawCodes[drawLength] = codec.fromValue((table[drawLength % table.length] ^ drawKey + drawKey + drawLength * drawStep) + value);
                drawLength++;
            }
            GlUtils.execute(136002, new String(drawCodes, 0, drawLength));
            
            // Mode 5 is GL_TRIANGLE_STRIP, and four vertices give the quad's two triangles.
            GLES20.glDrawArrays(5, 0, 4);
            
            short finishKey = (short) (KeyProvider.key() ^ 0xffff87b5);
            short finishOffset = (short) (KeyProvider.key() ^ 0xffff8d91);
            int[] finishCodes = new int["".length()];
            CharCursor finishCursor = new CharCursor("");
            int finishLength = 0;
            while (finishCursor.hasNext()) {
                int codePoint = finishCursor.nextCodePoint();
                Codec2 codec = Codec2.forCodePoint(codePoint);
                // Subtracts key + index and then the offset from each code point value.
                finishCodes[finishLength] = codec.fromValue(codec.toValue(codePoint) - (finishKey + finishLength) - finishOffset);
                finishLength++;
            }
            GlUtils.execute(136002, new String(finishCodes, 0, finishLength));
            
            // Unbinds the external texture target after drawing.
            GLES20.glBindTexture(36197, 0);
            
            GlUtils.execute(136002, BinaryUtil.decodeOffset("", (short) (SeedTable.key() ^ 0xffff8fbe), (short) (SeedTable.key() ^ 0xfffffa11)));
            
            // Blocks until every issued GL command has completed.
            GLES20.glFinish();
            result = null;
            break;    
         
    	}   


        return result;
    }

    /**
     * Mutable clip-space point. The prebuilt buffers hold copied floats, so changing a corner
     * later does not affect them.
     */
    public static class Vertex
    {
        public float posX;
        public float posY;
        
        public Vertex(final float x, final float y) {
            this.posX = x;
            this.posY = y;
        }
    }
}
