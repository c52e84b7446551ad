/*
 * Calls a ViewGroup method that takes one boolean, found by reflection under a name built at run
 * time. Case 1 looks the method up once and records the attempt in initialized. Case 2 triggers
 * that lookup through a nested call, then invokes the stored method on the given ViewGroup. Lookup
 * and call failures are logged at info level rather than thrown, so when the method cannot be
 * found, case 2 does nothing.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import reflect.CharCodec;
import reflect.CharCursor;
import unnamed.KeyProvider;
import reflect.KeySource;
import app.reflect.MersenneRandom;
import reflect.MessageDecoder;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedTable;
import app.reflect.Seeds;

public abstract class LayoutSuppressHelper {
  /**
   * Null until a lookup succeeds. It stays null for good if the lookup failed.
   */
  public static Method suppressMethod;
  /**
   * Set even when the lookup fails, so a missing method is searched for and logged only once.
   */
  public static boolean initialized;
  
  public static Object handleSuppress(int flag, Object... args) {
    switch(flag % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1:
        if (!initialized) {
          short nameKey = (short)(KeySource.getKey() ^ 0xffff9cdc);
          short nameStep = (short)(KeySource.getKey() ^ 0xffff8f42);
          int[] nameCodes = new int["".length()];
          CharCursor nameCursor = new CharCursor("");
          int nameLength = 0;
          while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character code is lowered by the index times the step, XORed with the key. The
            // log tag and message below are built the same way, with other arithmetic.
            nameCodes[nameLength] = codec.toChar(codec.toCode(ch) - (nameLength * nameStep ^ nameKey));
            nameLength++;
          }
          String methodName = new String(nameCodes, 0, nameLength);
          try {
            suppressMethod = ViewGroup.class.getDeclaredMethod(methodName, Boolean.TYPE);
            suppressMethod.setAccessible(true);
          } catch (NoSuchMethodException e) {
            short tagKey = (short)(SeedTable.nextPosition() ^ 0xffffd88c);
            short tagOffset = (short)(SeedTable.nextPosition() ^ 0xfffffc8a);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
              int ch = tagCursor.next();
              CharCodec codec = CharCodec.of(ch);
              tagCodes[tagLength] = codec.toChar(tagKey + tagLength + codec.toCode(ch) - tagOffset);
              tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            short msgKey = (short)(KeySource.getKey() ^ 0xffffb38e);
            int[] msgCodes = new int["".length()];
            CharCursor msgCursor = new CharCursor("");
            int msgLength = 0;
            while (msgCursor.hasNext()) {
              int ch = msgCursor.next();
              CharCodec codec = CharCodec.of(ch);
              msgCodes[msgLength] = codec.toChar(codec.toCode(ch) - (msgKey + msgKey + msgKey + msgLength));
              msgLength++;
            }
            String msg = new String(msgCodes, 0, msgLength);
            Log.i(tag, msg, e);
          }
          initialized = true;
        }
        break;
      
      case 2:
        {
          ViewGroup vg = (ViewGroup) args[0];
          boolean flagSuppress = (Boolean) args[1];
          String tag = MessageDecoder.decode("", (short)(KeyProvider.getKey() ^ 0x3dac));
          // Re-enters this dispatcher with a fixed code before suppressMethod is read. The lookup
          // that fills that field happens in case 1.
          handleSuppress(40376);
          // With no method found, the request is dropped silently.
          if (LayoutSuppressHelper.suppressMethod != null) {
            try {
              // The boolean is passed through unchanged. Failures inside the call are logged and
              // not rethrown.
              LayoutSuppressHelper.suppressMethod.invoke(vg, flagSuppress);
            } catch (IllegalAccessException e) {
              String accessMsg = ReflectionHelper2.decodeName("", (short)(Seeds.seedInt() ^ 0x19ef));
              Log.i(tag, accessMsg, e);
            } catch (InvocationTargetException e) {
              String invokeMsg = ReflectionHelper2.decodeString("", (short)(KeyProvider.getKey() ^ 0x21ea), (short)(KeyProvider.getKey() ^ 0x7f4f));
              Log.i(tag, invokeMsg, e);
            }
          }
          break;
        }
    }
    return null;
  }
}
