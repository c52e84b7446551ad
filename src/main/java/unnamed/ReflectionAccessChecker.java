/*
 * Answers reflective-access questions for Gson filtering. A nested bridge is chosen once in a
 * static initializer. When VersionUtil reports support, it looks up a one-argument method on
 * AccessibleObject by a decoded name and invokes it reflectively. Otherwise, or if the lookup
 * fails, a fallback answers true for every query. checkAccess either asks that bridge about an
 * object and instance, or walks a list of ReflectionAccessFilter instances and returns the first
 * decisive result, defaulting to ALLOW.
 */
package unnamed;

import com.google.gson.ReflectionAccessFilter;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import reflect.MessageKeyProvider;

public abstract class ReflectionAccessChecker {

  public abstract static class AccessibleObjectBridge {

    public static final AccessibleObjectBridge bridge;
    static {
      AccessibleObjectBridge tmpBridge = null;
      // The method lookup is attempted only when this flag is true; otherwise tmpBridge stays null
      // and the fallback is installed.
      if ((Boolean) VersionUtil.resolveValue(34004)) {
        short shiftingValue = (short) (KeyProvider.getKey() ^ 0x638c);
        short _shiftingValue = (short) (KeyProvider.getKey() ^ 0x3c);
        int[] chars = new int[""
            .length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // Each character is decoded with the codec selected for it, shifted by its position i, and
        // stored in chars; at the end, i is the decoded length used to build the string.
        while (cursor.hasMore()) {
          int ch = cursor.nextChar();
          Codec2 codec = Codec2.select(ch);
          int encryptedChar = codec.decode(shiftingValue + i + codec.offset(ch) - _shiftingValue);
          chars[i] = encryptedChar;
          i++;
        }
        String methodName = new String(
            chars, 0, i);
        try {
          // Looks up a declared method that takes one Object. NoSuchMethodException leaves
          // tmpBridge null, so the fallback is chosen.
          Method tmpMethod = AccessibleObject.class.getDeclaredMethod(methodName, Object.class);
          tmpBridge = new AccessibleObjectBridge() {

            private Object invokeAccessible(int selector, Object... args) {
              switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1: /*1*/ {
                  AccessibleObject object = (AccessibleObject) args[0];
                  Object arg = (Object) args[1];
                  boolean result;
                  try {
                    // Any failure from the reflective call is rethrown as a RuntimeException
                    // carrying a decoded message and the original exception as its cause.
                    result = (Boolean) tmpMethod.invoke(object, arg);
                  } catch (Exception e) {
                    short shiftingValue = (short) (MessageKeyProvider.getKey() ^ 0xffff89c4);
                    int[] chars = new int[""
                        .length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasMore()) {
                      int ch = cursor.nextChar();
                      Codec2 codec = Codec2.select(ch);
                      int encryptedChar = codec.decode(shiftingValue + shiftingValue + shiftingValue + i + codec.offset(ch));
                      chars[i] = encryptedChar;
                      i++;
                    }
                    String message = new String(chars, 0, i);
                    throw new RuntimeException(message, e);
                  }
                  return result;
                }
              }
              return null;
            }
    
            @Override
            public Object dispatch(int selector, Object... args) {
              return invokeAccessible(selector, args);
            }
          };
        } catch (NoSuchMethodException e) {
          // method not available; the fallback below is used
        }
      }

      // Assigned exactly once during class initialization, so every checkAccess call shares the
      // bridge chosen here.
      bridge = tmpBridge != null
              ? tmpBridge
              : new AccessibleObjectBridge() {

                private Object alwaysAllow(int selector, Object... args) {
                  switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
                    case 1: /*1*/ {
                      AccessibleObject object = (AccessibleObject) args[0];
                      Object no = (Object) args[1];
                      // Reports access as allowed without inspecting the object or instance.
                      return true;
                    }
                  }
                  return null;
                }
      
                @Override
                public Object dispatch(int selector, Object... args) {
                  return alwaysAllow(selector, args);
                }
            };
    }
    public abstract Object dispatch(int selector, Object... args);

  }

    public static Object checkAccess(int selector, Object... args) {
      switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1: /*1*/ {
          AccessibleObject object = (AccessibleObject) args[0];
          Object instance = (Object) args[1];
          // Unboxes the bridge's answer. The bridge receives its own fixed selector, not the
          // caller's.
          Object result = ((Boolean) AccessibleObjectBridge.bridge.dispatch(187001, object, instance)).booleanValue();
          return result;
        }
        case 2: /*2*/ {
          List annotations = (List) args[0];
          Class className = (Class) args[1];
          Iterator iterator = annotations.iterator();
          while (iterator.hasNext()) {
            ReflectionAccessFilter.FilterResult filterResult = ((ReflectionAccessFilter) iterator.next()).check(className);
            // INDECISIVE filters are skipped so that a later filter can decide; the first result
            // other than INDECISIVE is returned immediately.
            if (filterResult != ReflectionAccessFilter.FilterResult.INDECISIVE) {
              return filterResult;
            }
          }
          // An empty list, or one where every filter is indecisive, allows access.
          Object result = ReflectionAccessFilter.FilterResult.ALLOW;
          return result;
        }
      }
      return null;
    }
}
