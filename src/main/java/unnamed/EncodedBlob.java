package unnamed;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.DispatchKey;
import app.reflect.Seeds;

/** EncodedBlob
*
* byte array holder; dispatch case 2 decodes an embedded string character by character
* and converts the result to a byte array
*/
public final class EncodedBlob extends CachedBytes
{
	public EncodedBlob(final byte[] data)
	{
		super(data);
	}

	@Override
	public Object dispatch(final int dispatchCode, Object...params)
	{
		final int key=dispatchCode%(0x711ae01c^DispatchKey.seedInt());
		switch(key)
		{
			case 2:
			{
				final short a=(short)(Seeds.seedInt()^0xb);
				final short b=(short)(Seeds.seedInt()^0x4d67);
				final String str="";
				final int[] enc=new int[str.length()];
				final CharCursor cc=new CharCursor(str);
				int i=0;
				for(; cc.hasMore(); i++)
				{
					final int src=cc.nextChar();
					final Codec2 code=Codec2.select(src);
					enc[i]=code.decode(code.offset(src)-(a^(i*b)));
				}
				final String decoded=new String(enc, 0, i);
				final byte[] rc=(byte[])StaticDispatch.invoke(116887,decoded);
				return rc;
			}
		}
		return super.dispatch(key,params);
	}
}
