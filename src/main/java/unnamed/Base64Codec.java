/*
 * Decodes Base64 text given as bytes, using lookup tables built once in the static initializer.
 * The decode case walks the input in four-character groups and turns each group into up to three
 * bytes. A filtering case keeps only the bytes that a validity case accepts: a byte is valid if it
 * is '=' or its table entry is not 0xFF. The instance entry point forwards to the static
 * dispatcher.
 */
package unnamed;

import guard.CharCursor;
import guard.CharShifter;
import guard.DispatchKey;
import guard.StringSeed;

public class Base64Codec {
	public static byte[] encodeTable;
    /**
     * Maps an ASCII code to its 6-bit value: 'A'..'Z' to 0..25, 'a'..'z' to 26..51, '0'..'9' to
     * 52..61, '+' to 62 and '/' to 63; every other slot holds -1.
     */
    public static byte[] decodeTable;
    public static final byte sourceBytes[];
    private Object decodeDispatch(int idx, Object...args) {
    	Object result = null;
    	switch(idx % (0x711ae01c ^ DispatchKey.current())) {
	    	case 1:
	    		byte[] srcBytes = (byte[]) args[0];
	    		result = (byte[]) Base64Codec.base64Dispatch(44629, srcBytes);
	    		break;
	    	default: break;
    	}
    	return result;
    }    
    public static Object base64Dispatch(int idx, Object...args) {
    	Object result = null;
    	switch(idx % (0x711ae01c ^ DispatchKey.current())) {
	    	case 4:
	    		// The input first goes through another dispatch call, and that call's result is
	    		// what gets decoded.
	    		byte[] srcBytes = (byte[]) Base64Codec.base64Dispatch(189130, args[0]);
	    		
	    		if ( srcBytes.length == 0 )
	    			result = new byte[0];
	    		else {
	    			// Counts whole four-character groups; a trailing partial group is dropped by
	    			// the integer division.
	    			int sepCnt = (int) (srcBytes.length / 4); 
	    			int len = srcBytes.length;
	    			// Strips trailing '=' padding to count the data characters.
	    			do {
	    				if ( srcBytes[len-1] == '=' )
	    					--len;
	    				else
	    					break;
	    			}while(len != 0);
	    			// Input made only of padding decodes to nothing
	    			if ( len == 0 ) {
	    				result = new byte[0];
	    				break;
	    			}
	    			// Each full group yields three bytes, so the output size is the data
	    			// characters minus one per group: "TWFu" gives 4-1=3, "TWE=" gives 3-1=2 and
	    			// "TQ==" gives 2-1=1.
	    			byte[] decodeBytes = new byte[len - sepCnt];
	    	        for ( int i = 0, index = 0; i < sepCnt; i++, index += 3 ) {
	    	            byte b0 = Base64Codec.decodeTable[srcBytes[i * 4]];
	    	            byte b1 = Base64Codec.decodeTable[srcBytes[i * 4 + 1]];
	    	            byte b2 = srcBytes[i * 4 + 2];
	    	            byte b3 = srcBytes[i * 4 + 3];

	    	            // With '=' in third place the group carries one byte, with '=' in fourth
	    	            // place two bytes, and otherwise three.
	    	            if ( b2 != '=' && b3 != '=' ) {
	    	            	b2 = Base64Codec.decodeTable[b2];
	    	            	b3 = Base64Codec.decodeTable[b3];
	    	            	// For "TWFu", T=19 and W=22 give (19<<2)|(22>>4)=77, then
	    	            	// (6<<4)|(5>>2)=97, then (5<<6)|46 cut to a byte gives 110.
	    	            	decodeBytes[index] = (byte)((b0 << 2) | (b1 >> 4));
	    	            	decodeBytes[index+1] = (byte)(((b1 & 0xf) << 4) | ((b2 >> 2) & 0xf));
	    	            	decodeBytes[index+2] = (byte)((b2 << 6) | b3);
	    	            }
	    	            else if ( b2 == '=' )
	    	            	decodeBytes[index] = (byte)((b0 << 2) | (b1 >> 4));
	    	            else if ( b3 == '=' ) {
	    	            	b2 = Base64Codec.decodeTable[b2];
	    	            	decodeBytes[index] = (byte)((b0 << 2) | (b1 >> 4));
	    	            	decodeBytes[index + 1] = (byte) (((b1 & 0xf) << 4) | ((b2 >> 2) & 0xf));
	    	            }
	    	        }
	    	        result = decodeBytes;
	    		}
	    		

	    		break;   		
	    	case 5:
	    		byte[] n_plainBytes = (byte[]) args[0];
	    		byte[] inBytes = new byte[n_plainBytes.length];
	    		int count = 0;
	    		// Keeps the accepted bytes in their original order and drops the rest, then trims
	    		// the result to the kept count.
	    		for ( int i = 0; i < n_plainBytes.length; i++ ) {
	    			if ( (Boolean) Base64Codec.base64Dispatch(163631, n_plainBytes[i]) ) {
	    				inBytes[count++] = n_plainBytes[i];
	    			}
	    		}
	    		byte[] plainBytes = new byte[count];
		        System.arraycopy(inBytes, 0, plainBytes, 0 ,count);
	    		result = plainBytes;
	    		break;   		
	    	case 6:
	    		byte src = (Byte) args[0];
	        	// Negative bytes are rejected before indexing, because they would fall outside the
	        	// table.
	        	result = (src =='=' || src >= 0 && Base64Codec.decodeTable[src] != (byte)0xFF);
	    		break;
	    	default: break;
    	}
    	
    	return result;
    }
        
	public Object invoke(int idx, Object...args) {
		return decodeDispatch(idx, args);
	}

	static {
		short key = (short) (StringSeed.current() ^ 0xffffb1aa);
		int[] codePoints = new int["`^".length()];
		CharCursor cursor = new CharCursor("`^");
		int decodedCount = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharShifter shifter = CharShifter.forChar(c);
			codePoints[decodedCount] = shifter.fromOffset(shifter.toOffset(c) - (key + key + decodedCount));
			decodedCount++;
		}
		sourceBytes = new String(codePoints, 0, decodedCount).getBytes();
		// Every slot starts at -1, which has the same bit pattern as the 0xFF that the validity
		// check treats as invalid.
		decodeTable = new byte[0xff];
        encodeTable = new byte[64];
        int i, j;
          
        for ( i = 0; i < 255; i++ )
            decodeTable[i] = -1;
          
        for ( i = 'Z'; i >= 'A'; i-- )
            decodeTable[i] = (byte) (i - 'A');
          
        for ( i = 'z'; i >= 'a'; i-- )
            decodeTable[i] = (byte) (i - 'a' + 26);
          
        for ( i = '9'; i >= '0'; i-- )
            decodeTable[i] = (byte) (i - '0' + 52);
          
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
          

        for ( i = 0; i <= 25; i++ )
            encodeTable[i] = (byte) ('A' + i);
          
        for ( i = 26, j = 0; i <= 51; i++, j++ )
            encodeTable[i] = (byte) ('a' + j);
          
        for ( i = 52, j = 0; i <= 61; i++, j++ )
            encodeTable[i] = (byte) ('0' + j);
          
        encodeTable[62] = '+';
        encodeTable[63] = '/';	
	}
	
	
}
