/*
 * Creates threads through the platform default factory and names each one from a stored prefix, a
 * decoded separator, a running number and a decoded suffix. The constructor fixes the prefix once,
 * and newThread goes through a keyed dispatch whose handled case builds and names the thread, so
 * all threads from one factory share its counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.DispatchKey;
import app.reflect.SeedTable;
import app.reflect.Seeds;

public class NamedThreadFactory implements ThreadFactory
{
	/**
	 * getAndIncrement hands out 0, 1, 2 in call order, and numbers stay distinct when threads are
	 * created concurrently.
	 */
	public final AtomicInteger threadNumber=new AtomicInteger(0); // initval=0

	public final ThreadFactory defaultFactory=Executors.defaultThreadFactory();
	public final String namePrefix;
	public final int priority;

	/** NamedThreadFactory
	*
	* @param String namePrefix
	*/
	public NamedThreadFactory(final String namePrefix)
	{
		// Delegates with priority 0.
		this(namePrefix, 0);
	}

	/** NamedThreadFactory
	*
	* @param String namePrefix
	* @param int priority: not used, the field is always 0
	*/
	public NamedThreadFactory(final String namePrefix, final int priority)
	{
		final short a=(short)(SeedTable.seedInt()^0xfffff6d4);
		final short b=(short)(SeedTable.seedInt()^0xffffd117);
		final String str="";
		final int[] enc=new int[str.length()];
		final CharCursor cc=new CharCursor(str);
		int i=0;
		// Each character picks its codec, and its offset is shifted by a plus b plus its index
		// before decoding; i ends as the count written, which bounds the String built.
		for(; cc.hasMore(); i++)
		{
			final int src=cc.nextChar();
			final Codec2 code=Codec2.select(src);
			enc[i]=code.decode(a+i+code.offset(src)+b);
		}
		// The stored prefix is whatever the check call returns for the given prefix and the
		// decoded string.
		this.namePrefix=(String)(Object)Preconditions4.check(119012,namePrefix,new String(enc,0,i));

		this.priority=0;
	}

	private final Object dispatchNewThread(final int dispatchCode, Object...args)
	{
		// The key is the remainder against a seed-derived divisor; only 1309 is handled and any
		// other key yields null.
		int key=dispatchCode%(0x711ae01c^DispatchKey.seedInt());
		switch(key)
		{
			case +1309:
			{
				final Runnable runnable=(Runnable)args[0];

				// The default factory receives a wrapper built around the runnable, not the
				// runnable itself.
				final Thread rc=defaultFactory.newThread(new PriorityRunnable(runnable,0));
				final String prefix=this.namePrefix;
				final int number=threadNumber.getAndIncrement();
				// Capacity is only a hint; a null prefix becomes "null" both here and in append.
				final StringBuilder builder=new StringBuilder(String.valueOf(prefix).length()+13).append(prefix);

				// decode the separator placed before the thread number
				final short a=(short)(DispatchKey.seedInt()^0xffff91e2);
				final String str="";
				final int[] enc=new int[str.length()];
				final CharCursor cc=new CharCursor(str);
				int i=0;
				for(; cc.hasMore(); i++)
				{
					final int src=cc.nextChar();
					final Codec2 code=Codec2.select(src);
					// The index i shifts each offset, so equal source characters decode
					// differently by position.
					enc[i]=code.decode(code.offset(src)-(a+i));
				}
				final StringBuilder withNumber=builder.append(new String(enc,0,i)).append(number);

				// decode the suffix placed after the thread number
				final short b=(short)(Seeds.seedInt()^0x38df);
				final String suffix="";
				final int[] enc1=new int[suffix.length()];
				final CharCursor cc1=new CharCursor(suffix);
				int j=0;
				for(; cc1.hasMore(); j++)
				{
					final int src=cc1.nextChar();
					final Codec2 code=Codec2.select(src);
					enc1[j]=code.decode(code.offset(src)-(b^j));
				}
				// The name is applied before the thread is returned, so callers only ever see the
				// final name.
				rc.setName(withNumber.append(new String(enc1,0,j)).toString());
				return rc;
			}
		}
		return null;
	}
	public Object dispatch(final int key, final Object... args)
	{
		return dispatchNewThread(key, args);
	}

	/** NamedThreadFactory
	*
	* @param Runnable runnable
	*
	* @return Thread: created by the default factory and named with the prefix and a running number
	*/
	@Override
	public Thread newThread(Runnable runnable)
	{
		// A dispatch code that does not reduce to the handled case gives null here.
		return (Thread)dispatchNewThread(69309,runnable);
	}
}
