/*
 * Writes a message template and its arguments into a caller-supplied StringBuilder, tracking how
 * far into the template text has been copied. Instance operations are numbered and routed through
 * one dispatcher. They copy template text up to a parameter and let the parameter write itself,
 * copy the remaining tail, and format single values for ordinary and date/time conversions. The
 * static formatValue appends common conversions directly where it can, and otherwise falls back to
 * String.format with a fixed locale. It can also drive a nested appender over a dispatcher's
 * template and arguments. The position field is the state the copy steps share, so they must run
 * in template order.
 */
package unnamed;

import com.google.common.flogger.backend.FormatChar;
import com.google.common.flogger.parameter.DateTimeFormat;

import java.util.Calendar;
import java.util.Date;
import java.util.Formattable;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;

/**
 * Takes its template handling from ArgumentTracker through super(template). start, stop and
 * dispatch all route into handleArgumentTracking, so a new instance operation is added as a case
 * there.
 */
public class FormatAppender extends ArgumentTracker implements LifecycleInterface {
  /**
   * Arguments handed to each parameter in the copy-and-format step.
   */
  public final Object[] args;
  /**
   * Buffer supplied by the caller; the branches here only append to it, so text written before
   * construction is kept.
   */
  public final StringBuilder out;
  /**
   * Index in the template text where the next literal copy starts. It begins at 0 and moves
   * forward after each parameter, so the tail copy starts after the last one.
   */
  public int position = 0;

  /**
   * Each argument is passed through Preconditions3.check with a message built by a per-character
   * loop, and the value returned by the check is what gets stored.
   */
  public FormatAppender(ResourceKey template, Object[] args, StringBuilder out) {
    super(template);
    short argsKey = (short) (Seeds.seedInt() ^ 0xfffff5a3);
    short argsStep = (short) (Seeds.seedInt() ^ 0xffffbf33);
    int[] argsChars = new int["".length()];
    CharCursor argsCursor = new CharCursor("");
    int argsLength = 0;
    // Builds the message one code point at a time: each is decoded with its Codec2, shifted by the
    // key, the step and its index, and re-encoded; the later loops follow the same shape with
    // different keys.
    while (argsCursor.hasNext()) {
      int codePoint = argsCursor.next();
      Codec2 codec = Codec2.forCodePoint(codePoint);
      argsChars[argsLength] = codec.encode(argsKey + argsLength + codec.decode(codePoint) - argsStep);
      argsLength++;
    }
    this.args = (Object[]) Preconditions3.check(108378,
      args, new String(argsChars, 0, argsLength));
    short outKey = (short) (Seeds.seedInt() ^ 0xffffcf18);
    int[] outChars = new int["".length()];
    CharCursor outCursor = new CharCursor("");
    int outLength = 0;
    while (outCursor.hasNext()) {
      int codePoint = outCursor.next();
      Codec2 codec = Codec2.forCodePoint(codePoint);
      outChars[outLength] = codec.encode(codec.decode(codePoint) - (outKey + outKey + outKey + outLength));
      outLength++;
    }
    this.out = (StringBuilder) Preconditions3.check(108378,
      out, new String(outChars, 0, outLength));
  }

  /**
   * The branch is the remainder of opcode divided by a value derived from
   * MersenneRandom.randomInt(). Remainders without a case go to ArgumentTracker with that
   * remainder, not the raw opcode.
   */
  private Object handleArgumentTracking(int opcode, Object... args) {
    int index = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (index) {
      // Copies template text from position up to end, hands the parameter this appender and the
      // arguments, then sets position to the second argument so the next copy resumes there. The
      // order matters: the literal text must be in out before the parameter appends its value.
      case 2: {
        int end = (Integer) args[0];
        int width = (Integer) args[1];
        ServiceHolder arg = (ServiceHolder) args[2];
        ((Dispatcher7) dispatch(99882)).invoke(208252, out, (String) dispatch(153006), position, end);
        arg.dispatch(85002, this, this.args);
        position = width;
        break;
      }
      // Returns whatever the opcode-80758 dispatch produces, cast to StringBuilder.
      case 4:
         return (StringBuilder) dispatch(80758);
      // Tail copy: appends template text from position to the length of the string from
      // dispatch(201881), then returns out. It runs after the last parameter so that no text past
      // position is dropped.
      case 8:
         ((Dispatcher7) dispatch(102007)).invoke(78627, out, (String) dispatch(127506), position, ((String) dispatch(201881)).length());
         return out;
      // When the format type accepts the value, the parameter's options are passed along;
      // otherwise only the conversion's default format string is used.
      case 455: {
        Object argument = (Object) args[0];
        FormatChar format = (FormatChar) args[1];
        ParamSource paramSource = (ParamSource) args[2];
        if (format.getType().canFormat(argument)) {
          formatValue(25511, out, argument, format, paramSource);
        } else {
          formatValue(99888, out, argument, format.getDefaultFormatString());
        }
        break;
      }
      // Appends a fixed piece of text produced by the per-character loop.
      case 482: {
        short key = (short) (SeedMixer.mixedSeed() ^ 0x5286);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          Codec2 codec = Codec2.forCodePoint(codePoint);
          chars[length] = codec.encode(codec.decode(codePoint) - (key + length));
          length++;
        }
        out.append(new String(chars, 0, length));
        break;
      }
      // Appends text from SignatureUtils.decodeString, using two keys taken from MersenneRandom.
      case 293:
        out.append(SignatureUtils.decodeString("",
          (short) (MersenneRandom.randomInt() ^ 0xffffc966), (short) (MersenneRandom.randomInt() ^ 0xffff82c6)));
        break;
      case 608: {
        Object argument = (Object) args[0];
        DateTimeFormat format = (DateTimeFormat) args[1];
        ParamSource paramSource = (ParamSource) args[2];
        // Date, Calendar and Long are types that String.format accepts for t/T conversions, so
        // only these go through the built format string.
        if (argument instanceof Date || argument instanceof Calendar || argument instanceof Long) {
          short key = (short) (PcgRandom.randomInt() ^ 0xffffd187);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            chars[length] = codec.encode(key + key + key + length + codec.decode(codePoint));
            length++;
          }
          String prefix = new String(chars, 0, length);
          // The parameter source appends its options to the prefix. Then 'T' is chosen when
          // dispatch(210383) is true and 't' otherwise, followed by the conversion char. With 'T'
          // and char 'Y' the string ends in "TY", and Formatter upper-cases the output for 'T'.
          String defaultFormatString = ((StringBuilder) paramSource.dispatch(148751, new StringBuilder(prefix)))
            .append((boolean) paramSource.dispatch(210383) ? 'T' : 't').append(format.getChar()).toString();
          out.append(String.format(FormatUtil.rootLocale, defaultFormatString, argument));
        } else {
          // Other types go to formatValue with a format string made of prefix text plus the
          // conversion char, without the parameter's options.
          StringBuilder formatString = new StringBuilder();
          short key = (short) (KeyProvider.key() ^ 0x39df);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            chars[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
            length++;
          }
          formatValue(99888, out, argument, formatString.append(new String(chars, 0, length))
            .append(format.getChar()).toString());
        }
        break;
      }
      default:
        return super.dispatch(index, args);
    }
    return null;
  }

  /**
   * Has three branches chosen by the opcode remainder. They format one value, render a
   * dispatcher's template through a nested appender, or append a description naming the format
   * string and the argument's class. Only the nested-appender branch returns out; the others
   * return null.
   */
  public static Object formatValue(int opcode, Object... args) {
    outer:
    switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 11: {
        StringBuilder out = (StringBuilder) args[0];
        Object argument = (Object) args[1];
        FormatChar format = (FormatChar) args[2];
        ParamSource paramSource = (ParamSource) args[3];
        // Each fast path leaves the whole switch with break outer once it has appended, so
        // String.format is skipped. A plain break falls through to the fallback below.
        switch (format) {
          case STRING: {
            // Formattable values format themselves through FormatUtil; other values take the
            // direct path only when dispatch(138132) is true.
            if (argument instanceof Formattable) {
              FormatUtil.formatValue(146630, (Formattable) argument, out, paramSource);
              break outer;
            }
            else if ((boolean) paramSource.dispatch(138132)) {
              out.append((String) FormatUtil.formatValue(6381, argument));
              break outer;
            }
            break;
          }
          case DECIMAL:
          case BOOLEAN: {
            // StringBuilder.append(Object) writes String.valueOf(argument).
            if ((boolean) paramSource.dispatch(78632)) {
              out.append(argument);
              break outer;
            }
            break;
          }
          case CHAR: {
            if ((boolean) paramSource.dispatch(59507)) {
              if (argument instanceof Character) {
                out.append(argument);
              }
              else {
                // Numbers are treated as code points. With no bits above 16 set, the value fits
                // one char; otherwise Character.toChars builds a surrogate pair, e.g. 0x1F600 >>>
                // 16 is 1, giving two chars. Character.toChars throws IllegalArgumentException for
                // values that are not valid code points, negatives included.
                int code = ((Number) argument).intValue();
                if ((code >>> 16) == 0) {
                  out.append((char) code);
                } else {
                  out.append(Character.toChars(code));
                }
              }
              break outer;
            }
            break;
          }
          case HEX: {
            // The hex fast path is taken only when dispatch(89253, 128, false, false) returns an
            // object equal to paramSource.
            if (((ParamSource) paramSource.dispatch(89253, 128, false, false))
              .equals(paramSource)) {
              FormatUtil.formatValue(14878, out, (Number) argument, paramSource);
              break outer;
            }
            break;
          }
          default:
            break;
        }
        // Fallback: the default format string stays unless dispatch(34007) is false. In that case
        // a string is built from prefix text, the options the parameter source appends, and the
        // conversion char.
        String formatString = format.getDefaultFormatString();
        if (!(boolean) paramSource.dispatch(34007)) {
          char conversion = format.getChar();
          if ((boolean) paramSource.dispatch(206133)) {
            // -33 is ~0x20, so clearing that bit turns ASCII lower case into upper case, e.g. 'x'
            // 0x78 becomes 'X' 0x58.
            conversion &= -33;  // Upper-case the conversion character.
          }
          short key = (short) (Seeds.seedInt() ^ 0xffffe616);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            chars[length] = codec.encode((key ^ length) + codec.decode(codePoint));
            length++;
          }
          String prefix = new String(chars, 0, length);
          formatString = ((StringBuilder) paramSource.dispatch(48876, new StringBuilder(prefix)))
            .append(conversion).toString();
        }
        // Uses FormatUtil.rootLocale rather than the JVM default locale.
        out.append(String.format(FormatUtil.rootLocale, formatString, argument));
        break;
      }
      // If invoke(200982) yields a key, a nested FormatAppender writes that template with the
      // dispatcher's arguments into the same out. out is then replaced by what the appender's
      // 55253 operation returns.
      case 12: {
        Dispatcher8 dispatcher = (Dispatcher8) args[0];
        StringBuilder out = (StringBuilder) args[1];
        if ((ResourceKey) dispatcher.invoke(200982) != null) {
          FormatAppender fa =
            new FormatAppender(
              (ResourceKey) dispatcher.invoke(3357),
              (Object[]) dispatcher.invoke(43723),
              out);
          out = (StringBuilder) fa.dispatch(55253);
          // When the dispatcher holds more arguments than the appender reports from 133880, extra
          // text is appended after the message.
          if (((Object[]) dispatcher.invoke(198848)).length > (int) fa.dispatch(133880)) {
            short key = (short) (MersenneRandom.randomInt() ^ 0xffff9b97);
            short step = (short) (MersenneRandom.randomInt() ^ 0xffffee7d);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              Codec2 codec = Codec2.forCodePoint(codePoint);
              int decodedValue = codec.decode(codePoint);
              short[] table = ShortTable.values;
              chars[length] = codec.encode(decodedValue - (table[length % table.length] ^ length * step + key));
              length++;
            }
            out.append(new String(chars, 0, length));
          }
        }
        else {
          // With no template key, the dispatcher's value from 94228 is converted through
          // FormatUtil and appended.
          out.append((String) FormatUtil.formatValue(6381, dispatcher.invoke(94228)));
        }
        return out;
      }
      // Appends prefix text, the format string, more text, the argument's class name, more text,
      // the value as text, and a decoded suffix. argument must be non-null, since getClass is
      // called on it.
      case 13: {
        StringBuilder out = (StringBuilder) args[0];
        Object argument = (Object) args[1];
        String formatString = (String) args[2];
        short firstKey = (short) (Seeds.seedInt() ^ 0xffff920b);
        int[] firstChars = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
          int codePoint = firstCursor.next();
          Codec2 codec = Codec2.forCodePoint(codePoint);
          firstChars[firstLength] = codec.encode(codec.decode(codePoint) - (firstKey + firstKey + firstLength));
          firstLength++;
        }
        StringBuilder withFormat = out.append(new String(firstChars, 0, firstLength)).append(formatString);
        short secondKey = (short) (SeedMixer.mixedSeed() ^ 0x5163);
        int[] secondChars = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
          int codePoint = secondCursor.next();
          Codec2 codec = Codec2.forCodePoint(codePoint);
          int decodedValue = codec.decode(codePoint);
          short[] table = ShortTable.values;
          secondChars[secondLength] = codec.encode(decodedValue - (table[secondLength % table.length] ^ secondKey + secondLength));
          secondLength++;
        }
        // getCanonicalName returns null for anonymous and local classes, which StringBuilder
        // appends as the text null.
        StringBuilder withType = withFormat.append(new String(secondChars, 0, secondLength))
          .append(argument.getClass().getCanonicalName());
        short thirdKey = (short) (Seeds.seedInt() ^ 0xfffff86d);
        int[] thirdChars = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
          int codePoint = thirdCursor.next();
          Codec2 codec = Codec2.forCodePoint(codePoint);
          thirdChars[thirdLength] = codec.encode(thirdKey + thirdKey + thirdLength + codec.decode(codePoint));
          thirdLength++;
        }
        withType.append(new String(thirdChars, 0, thirdLength)).append((String) FormatUtil.formatValue(6381, argument))
          .append(BinaryUtil.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffecef),
            (short) (MersenneRandom.randomInt() ^ 0xffff98a0)));
        break;
      }
      // Unmatched remainders write nothing and return null.
      default:
        return null;
    }
    return null;
  }

  /**
   * The lifecycle hooks send fixed opcodes with an empty argument array.
   */
  @Override public void start() {
    handleArgumentTracking(13043);
  }

  @Override public void stop() {
    handleArgumentTracking(136482);
  }

  /**
   * Public entry point; forwards the opcode and arguments unchanged.
   */
  @Override public Object dispatch(int opcode, Object... args) {
    return handleArgumentTracking(opcode, args);
  }
}
