package unnamed;

import java.util.Arrays;

import app.reflect.MersenneRandom;

public final class TruncatedBytes extends AbstractByteKey
{

	public final byte[] data;

	/** Passes the first 25 bytes of the array, zero-padded if it is shorter, to the superclass. */
	public TruncatedBytes(byte[] data)
	{
		super(Arrays.copyOfRange(data, 0, 25));
		this.data = data;
	}

	private Object dispatchBytes(int opcode, Object... args)
	{
		int op = opcode % (0x711ae01c ^ MersenneRandom.nextInt());
		switch (op)
		{
			case 3:
				return data;
			default:
				return super.dispatch(op, args);
		}
	}

	@Override
	public Object dispatch(int opcode, Object... args)
	{
		return dispatchBytes(opcode, args);
	}
}
