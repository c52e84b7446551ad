/*
 * Builds a format tag for a date/time parameter and hands its date format onward when asked. The
 * constructor decodes a short prefix through Codec2, lets the context extend it in a
 * StringBuilder, then appends 'T' or 't' according to a flag the context reports, followed by the
 * format's own character. create is a static factory that unpacks its arguments from an array, and
 * dispatch routes reduced call codes to a local case or to the superclass.
 */
package unnamed;

import com.google.common.flogger.parameter.DateTimeFormat;

import codec.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;

/**
 * A {@link ServiceHolder} whose value is formatted as a date/time value according to a
 * {@link DateTimeFormat}.
 */
public final class DateTimeKey extends ServiceHolder
{
	/**
	 * Fixed at construction: the prefix as extended by the context, then a case letter, then
	 * dateFormat.getChar().
	 */
	public final String tag;
	public final DateTimeFormat dateFormat;

	public DateTimeKey(ParamSource context, int position, DateTimeFormat dateFormat)
	{
		super(context, position);
		this.dateFormat = dateFormat;
		// decode the protected prefix
		short prefixKey = (short) (MersenneRandom.randomInt() ^ 0xffffdf53);
		// Each source character yields exactly one output code, so prefixLength never exceeds this
		// array's length.
		int[] prefixChars = new int["4".length()];
		CharCursor prefixCursor = new CharCursor("4");
		int prefixLength = 0;
		while (prefixCursor.hasNext())
		{
			int code = prefixCursor.next();
			Codec2 codec = Codec2.forChar(code);
			// Each character is shifted by the key plus its index, so equal source characters at
			// different positions come out different.
			prefixChars[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(code));
			prefixLength++;
		}
		String prefix = new String(prefixChars, 0, prefixLength);
		// The context gets the builder holding the prefix, and the cast requires it to return a
		// StringBuilder.
		StringBuilder sb = (StringBuilder) context.dispatch(136001, new StringBuilder(prefix));
		sb.append(((boolean)context.dispatch(89258)) ? 'T': 't');
		sb.append(dateFormat.getChar());
		this.tag = sb.toString();
	}

	public static Object create(int $tag, Object... p_args)
	{
		// The tag is reduced modulo a value mixed from MersenneRandom.randomInt(), and any
		// unmatched result yields null instead of an object.
		switch ($tag % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 7:
			// The expected argument order is format, context, position; any other types throw
			// ClassCastException.
			DateTimeFormat format = (DateTimeFormat) p_args[0];
			ParamSource context = (ParamSource) p_args[1];
			int position = (int) p_args[2];
			return new DateTimeKey(context, (int) position, (DateTimeFormat) format);
		default:
			return null;
		}
	}

	@Override
	public Object dispatch(int p_code, Object... p_args)
	{
		return handleCall(p_code, p_args);
	}

	private Object handleCall(int p_code, Object... p_args)
	{
		// reduce the call code to a case label
		int code = p_code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (code) {
		case 1:
			((LifecycleInterface) p_args[0]).dispatch(72858, p_args[1], dateFormat, (ParamSource) dispatch(10628));
			return null;
		default:
			// The superclass receives the reduced code, not the original p_code.
			return super.dispatch(code, p_args);
		}
	}
}
