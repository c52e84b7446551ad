/*
 * Answers yes/no questions through the Context's PackageManager, and caches each answer in a
 * static Boolean field. runCheck chooses a check from the remainder of its code. Three cases call
 * a check method; the fourth combines two nested runCheck results with two ConstantFlags values.
 * Each check builds a class name, a parameter type, a method name and a string argument at run
 * time. It then finds the method by reflection, invokes it on the PackageManager and reads the
 * result as a Boolean. Any throwable, including the unwrapped cause of a failed reflective call,
 * leaves runCheck without being wrapped in a checked exception.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.BinaryUtil;
import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import reflect.KeySource;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import reflect.NameDecoder;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import reflect.SaltProvider;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.SignatureUtils2;
import unnamed.TextDecoder;

public abstract class PackageChecks {
  
  /**
   * Each cache is null until its check first runs. From then on it holds the result, false
   * included, and the check is not repeated.
   */
  public static Boolean cachedTwo;
  public static Boolean cachedOne;
  public static Boolean cachedThree;
  
  public static Object runCheck(int flags, Object... rest) {
    try {
      switch(flags % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1:
          return checkTwo((Context) rest[0]);
        case 2:
          return checkOne((Context) rest[0]);
        case 3:
          // True only when the first nested check is true and either the first flag is false, or
          // the second nested check is true and the second flag is false. Because && and ||
          // short-circuit, the second nested check runs only when the first check and the first
          // flag are both true.
          return (Boolean) runCheck(55252, (Context) rest[0]) && ((!((Boolean) ConstantFlags.dispatchFlag(78633))) || ((((Boolean) runCheck(74376, (Context) rest[0]))) && !((Boolean) ConstantFlags.dispatchFlag(12759))));
        case 4:
          return checkThree((Context) rest[0]);
        default:
          // Unmatched codes give null rather than a Boolean.
          return null;
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally. Writing it as a throw satisfies the compiler, and the
      // original throwable reaches the caller as it is.
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  /**
   * Runs a first reflective query and, only when it answers false, a second one with its own
   * class, parameter type, method name and argument. The check is true when either query answers
   * true.
   */
  private static boolean checkThree(Context context) throws Throwable {
    if (PackageChecks.cachedThree == null) {
      final PackageManager pm = context.getPackageManager();
      final short pathKey = (short) (SeedTable.nextPosition() ^ 0xffffdccb);
      final int[] pathCodes = new int["".length()];
      final CharCursor pathCursor = new CharCursor("");
      int pathLength = 0;
      while (pathCursor.hasNext()) {
        final int ch = pathCursor.next();
        final CharCodec codec = CharCodec.of(ch);
        // Each character code is lowered by three times the key plus its index. Every name in this
        // class is built with the same cursor-and-codec pattern, using different key arithmetic.
        pathCodes[pathLength] = codec.toChar(codec.toCode(ch) - (pathKey + pathKey + pathKey + pathLength));
        pathLength++;
      }
      final String path = new String(pathCodes, 0, pathLength);
      final short classKey = (short) (KeyProvider.getKey() ^ 0x6bcb);
      final int[] classCodes = new int["".length()];
      final CharCursor classCursor = new CharCursor("");
      int classLength = 0;
      while (classCursor.hasNext()) {
        final int ch = classCursor.next();
        final CharCodec codec = CharCodec.of(ch);
        classCodes[classLength] = codec.toChar((classKey ^ classLength) + codec.toCode(ch));
        classLength++;
      }
      // Class.forName throws if the built name matches no class, and that exception escapes
      // through runCheck.
      final Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
      final Class<?>[] paramTypes = new Class<?>[] { Class.forName(ReflectionHelper2.decodeString("", (short) (Seeds.seedInt() ^ 0x30d0), (short) (Seeds.seedInt() ^ 0x406c))) };
      final Object[] args = new Object[] { path };
      final Method method = cls.getMethod(ReflectionHelper2.decodeName("", (short) (KeySource.getKey() ^ 0xffffdd3b)), paramTypes);
      final Object result;
      try {
        method.setAccessible(true);
        // Called on the PackageManager with the single built string as its argument. The result is
        // then cast to Boolean.
        result = method.invoke(pm, args);
      } catch (InvocationTargetException e) {
        // Unwrapping the cause makes a failure inside the called method surface as its own
        // exception rather than as a reflection wrapper.
        throw e.getCause();
      }
      boolean found;
      // The fallback query runs only when the first one returned false.
      if (!(Boolean) result) {
        final PackageManager pm2 = context.getPackageManager();
        final String path2 = ReflectionHelper.decryptString("", (short) (KeyProvider.getKey() ^ 0x69ee));
        final Class<?> cls2 = Class.forName(LibraryGuard.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xfffff8e3)));
        final Class<?>[] paramTypes2 = new Class<?>[1];
        final short typeKey = (short) (Seeds.seedInt() ^ 0x1287);
        final short typeStep = (short) (Seeds.seedInt() ^ 0x4236);
        final int[] typeCodes = new int["".length()];
        final CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
          final int ch = typeCursor.next();
          final CharCodec codec = CharCodec.of(ch);
          // Each character code is raised by the index times the step, XORed with the key.
          typeCodes[typeLength] = codec.toChar((typeLength * typeStep ^ typeKey) + codec.toCode(ch));
          typeLength++;
        }
        paramTypes2[0] = Class.forName(new String(typeCodes, 0, typeLength));
        final Object[] args2 = new Object[] { path2 };
        final short nameKey = (short) (KeyProvider.getKey() ^ 0x70df);
        final short nameOffset = (short) (KeyProvider.getKey() ^ 0x5004);
        final int[] nameCodes = new int["".length()];
        final CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
          final int ch = nameCursor.next();
          final CharCodec codec = CharCodec.of(ch);
          // Each character code is raised by both keys plus its index.
          nameCodes[nameLength] = codec.toChar(nameKey + nameLength + codec.toCode(ch) + nameOffset);
          nameLength++;
        }
        final Method method2 = cls2.getMethod(new String(nameCodes, 0, nameLength), paramTypes2);
        final Object result2;
        try {
          method2.setAccessible(true);
          result2 = method2.invoke(pm2, args2);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        found = (Boolean) result2;
      } else {
        found = true;
      }
      // Cached even when false, so neither query runs again.
      PackageChecks.cachedThree = found;
    }
    return PackageChecks.cachedThree;
  }
  
  /**
   * Gated by a ConstantFlags value. When the flag is false, the answer is false without touching
   * the PackageManager, and that false is cached as well.
   */
  private static boolean checkTwo(Context context) throws Throwable {
    if (PackageChecks.cachedTwo == null) {
      boolean enabled;
      if ((Boolean) ConstantFlags.dispatchFlag(40382)) {
        final PackageManager pm = context.getPackageManager();
        final String path = SignatureUtils2.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffc399));
        final short classKey = (short) (KeyProvider.getKey() ^ 0x2869);
        final int[] classCodes = new int["".length()];
        final CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
          final int ch = classCursor.next();
          final CharCodec codec = CharCodec.of(ch);
          // Each character code is raised by the key plus its index.
          classCodes[classLength] = codec.toChar(classKey + classLength + codec.toCode(ch));
          classLength++;
        }
        final Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
        final Class<?>[] paramTypes = new Class<?>[] { Class.forName(TextDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffff8f1f))) };
        final Object[] args = new Object[] { path };
        final Method method = cls.getMethod(NameDecoder.decode("", (short) (SaltProvider.getSalt() ^ 0xffffdf53), (short) (SaltProvider.getSalt() ^ 0xffffc783)), paramTypes);
        final Object result;
        try {
          method.setAccessible(true);
          result = method.invoke(pm, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        enabled = (Boolean) result;
      } else {
        enabled = false;
      }
      PackageChecks.cachedTwo = enabled;
    }
    return PackageChecks.cachedTwo;
  }
  
  /**
   * Same shape as checkTwo, but with its own flag code and its own decoders for the argument,
   * class, parameter type and method name.
   */
  private static boolean checkOne(Context context) throws Throwable {
    if (PackageChecks.cachedOne == null) {
      boolean enabled;
      if ((Boolean) ConstantFlags.dispatchFlag(170006)) {
        final PackageManager pm = context.getPackageManager();
        final String path = DeviceProbe.decodeText("", (short) (Seeds.seedInt() ^ 0x6910), (short) (Seeds.seedInt() ^ 0x38e3));
        final Class<?> cls = Class.forName(BinaryUtil.decodeOffset("", (short) (KeyProvider.getKey() ^ 0x23fa), (short) (KeyProvider.getKey() ^ 0x79fa)));
        final Class<?>[] paramTypes = new Class<?>[] { Class.forName(EnvironmentChecks.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffcf81), (short) (PcgRandom.getIntValue() ^ 0xffff98ab))) };
        final Object[] args = new Object[] { path };
        final short nameKey = (short) (SeedTable.nextPosition() ^ 0xffff9654);
        final short nameOffset = (short) (SeedTable.nextPosition() ^ 0xffffdc52);
        final int[] nameCodes = new int["".length()];
        final CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
          final int ch = nameCursor.next();
          final CharCodec codec = CharCodec.of(ch);
          // Each character code is raised by the key plus its index, minus the second key.
          nameCodes[nameLength] = codec.toChar(nameKey + nameLength + codec.toCode(ch) - nameOffset);
          nameLength++;
        }
        final Method method = cls.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
        final Object result;
        try {
          method.setAccessible(true);
          result = method.invoke(pm, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        enabled = (Boolean) result;
      } else {
        enabled = false;
      }
      PackageChecks.cachedOne = enabled;
    }
    return PackageChecks.cachedOne;
  }
}
