/*
 * Resolves a class and two of its static methods by reflection, lazily, and applies them to views.
 * One method takes a view, a parent group and a matrix and returns a view, which is wrapped in a
 * new ViewReflector. The other takes a single view. Static flags guard each lookup, and a method
 * that is not found is logged and left null so later calls skip invoking it. Instances only hold a
 * view and set its visibility.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import reflect.MaskProvider;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;

/**
 * Wraps a view and calls static methods of a class that is looked up by reflection.
 */
public class ViewReflector implements ViewHandle
{
  /**
   * Set by initClassLoad and read by both method lookups; stays null when Class.forName fails.
   */
  public static Class targetClass;
  /**
   * Guards initClassLoad; once true, the forName call is not repeated.
   */
  public static boolean classLoadAttempted = false;

  public final View view;
  public ViewReflector(View v)
  {
     view = v;
  }

  @Override
  public void setVisibility(int i)
  {
    // Goes through the same switch that invoke uses, with the int boxed into params[0].
    dispatchView(74812, i);
  }

  private Object dispatchView(int i, final Object... params)
  {
    // Every branch ends at return null, so dispatchView and invoke always return null.
    switch(i % (0x711ae01c ^ MersenneRandom.randomInt()))
    {
      case 304:
        ViewGroup group = (ViewGroup) params[0];
        View child = (View) params[1];
        break;

      case 437:
        int paramIdx = 0;
        // params[0] must be a boxed Integer; the cast unboxes it and fails on null.
        int visibility = (int)params[paramIdx++];
        view.setVisibility(visibility);
        break;
      default:
        break;
    }
    return null;
  }

  @Override
  public Object invoke(int i, final Object... params)
  {
    return dispatchView(i, params);
  }

  public static Object dispatchStatic(int code, final Object... params)
  {
    // Static counterpart of dispatchView; the case depends on code modulo a value mixed from a
    // constant and MersenneRandom.randomInt().
    switch(code % (0x711ae01c ^ MersenneRandom.randomInt()))
    {
      case 2:
      {
        View target = (View)params[0];
        ViewGroup group = (ViewGroup)params[1];
        Matrix matrix = (Matrix)params[2];
        dispatchStatic(204003);
        // factoryMethod is read only after the nested dispatchStatic call returns, so any state
        // that call sets is seen here.
        if(factoryMethod != null)
        {
          try
          {
            // The receiver is null because the method is static; the arguments must fit the View,
            // ViewGroup and Matrix signature used in the lookup.
            Object created = factoryMethod.invoke(null, target, group, matrix);
            // The result is cast to View and wrapped; a null result gives a wrapper around a null
            // view.
            return new ViewReflector((View)created);
          }
          catch (IllegalAccessException e)
          {
            // ignored, no wrapper is returned
          }
          catch (InvocationTargetException e)
          {
            // Rethrows the cause thrown inside the target method, unwrapped and unchecked, so
            // callers do not see the reflective wrapper.
            throw new RuntimeException(e.getCause());
          }
        }
        // Reached when the method is null or access failed; the switch then returns null, so
        // callers must handle a missing wrapper.
        break;
      }
      case 3:
        initFactoryMethod();
        break;
      case 4:
        initClassLoad();
        break;
      case 5:
        initViewActionMethod();
        break;
      case 6:
      {
        View target = (View) params[0];
        dispatchStatic(138130);
        if (viewActionMethod != null)
        {
          try
          {
             // Invoked only for its effect on target; any return value is discarded.
             viewActionMethod.invoke(null, target);
          }
          catch (IllegalAccessException e)
          {
             // ignored
          }
          catch (InvocationTargetException e)
          {
             throw new RuntimeException(e.getCause());
          }
        }
        break;
      }
      default:
        break;
    }
    return null;
  }

  private static void initClassLoad()
  {
      if(!classLoadAttempted)
      {
          try
          {
              // One-argument Class.forName loads and initializes the class through this class's
              // loader; on failure targetClass stays null.
              targetClass = Class.forName(ReflectionHelper.decode("", (short) (Seeds.seed() ^ 0x3d91)));
          }
          catch (ClassNotFoundException e)
          {
              short key = (short) (Seeds.seed() ^ 0xbe);
              int[] codes = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int n = 0;
              while (cursor.hasNext())
              {
                  int ch = cursor.next();
                  Codec2 codec = Codec2.forChar(ch);
                  int decoded = codec.decode(ch);
                  short[] table = ShortTable.values;
                  // The ShortTable entry cycles by n modulo the table length and is XORed with key
                  // + n, since + binds tighter than ^.
                  codes[n] = codec.encode(decoded - (table[n % table.length] ^ key + n));
                  n++;
              }
              String tag = new String(codes, 0, n);
              short msgKey = (short) (MersenneRandom.randomInt() ^ 0xffffb2a9);
              int[] msgCodes = new int["".length()];
              CharCursor msgCursor = new CharCursor("");
              int m = 0;
              while (msgCursor.hasNext())
              {
                  int ch = msgCursor.next();
                  Codec2 codec = Codec2.forChar(ch);
                  // Here the shift is msgKey twice plus the position m, added rather than
                  // subtracted.
                  msgCodes[m] = codec.encode(msgKey + msgKey + m + codec.decode(ch));
                  m++;
              }
              // Logged at info level with the exception attached; execution then continues to set
              // the flag.
              Log.i(tag, new String(msgCodes, 0, m), e);
          }
          // Marked as attempted even when the class is missing
          classLoadAttempted = true;
      }
  }

  /**
   * Guards initFactoryMethod; once true, getDeclaredMethod is not called again.
   */
  public static boolean factoryLookupDone = false;
  /**
   * Static method taking View, ViewGroup and Matrix; stays null until found, and for good if the
   * lookup failed.
   */
  public static Method factoryMethod = null;

  private static void initFactoryMethod()
  {
      if(!factoryLookupDone)
      {
         try
         {
             // targetClass is read after this nested call; if it is still null, getDeclaredMethod
             // throws NullPointerException, which the catch below does not handle and which leaves
             // factoryLookupDone false.
             dispatchStatic(82879);
             Class type = targetClass;
             final String methName = IntegrityScanner.decode("", (short) (KeyProvider.key() ^ 0x7915));
             // getDeclaredMethod finds a method declared on the class itself at any access level
             // but not an inherited one; setAccessible allows invoking a non-public one.
             factoryMethod = type.getDeclaredMethod(methName, View.class, ViewGroup.class, Matrix.class);
             factoryMethod.setAccessible(true);
         }
         catch (NoSuchMethodException e)
         {
             short key = (short) (MaskProvider.key() ^ 0xfffffb11);
             int[] codes = new int["".length()];
             CharCursor cursor = new CharCursor("");
             int n = 0;
             while (cursor.hasNext())
             {
                 int ch = cursor.next();
                 Codec2 codec = Codec2.forChar(ch);
                 // The shift here is key XOR n, added to each decoded code point.
                 codes[n] = codec.encode((key ^ n) + codec.decode(ch));
                 n++;
             }
             Log.i(new String(codes, 0, n),
                     ReflectionHelper.decodeWithKeys("",
                     (short) (MaskProvider.key() ^ 0xffff8615), (short) (MaskProvider.key() ^ 0xffff9dc5)), e);
         }
         // This line is outside the try, so it runs both after success and after a caught
         // NoSuchMethodException.
         factoryLookupDone = true;
      }
  }

  public static boolean viewActionLookupDone = false;
  /**
   * Single-View static method used by dispatchStatic's one-argument branch; null until found.
   */
  public static Method viewActionMethod = null;

  private static void initViewActionMethod()
  {
      if(!viewActionLookupDone)
      {
          try
          {
              dispatchStatic(82879);
              Class type = targetClass;
              final String methName = BinaryUtil.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffcf78),
                      (short) (MersenneRandom.randomInt() ^ 0xffffcfe6));
              // Only a method whose sole parameter type is View matches; overloads with other
              // parameters are not found.
              viewActionMethod = type.getDeclaredMethod(methName, View.class);
              viewActionMethod.setAccessible(true);
          }
          catch (NoSuchMethodException e)
          {
              short key = (short) (Seeds.seed() ^ 0x4e7d);
              short key2 = (short) (Seeds.seed() ^ 0x613);
              int[] codes = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int n = 0;
              while (cursor.hasNext())
              {
                  int ch = cursor.next();
                  Codec2 codec = Codec2.forChar(ch);
                  // The shift is key + key2 + n, added to each decoded code point.
                  codes[n] = codec.encode(key + n + codec.decode(ch) + key2);
                  n++;
              }
              Log.i(new String(codes, 0, n),
                      ReflectionHelper2.decode("",
                      (short) (SeedTable.seed() ^ 0xffff95de)), e);
          }
          // Set after success and after a caught NoSuchMethodException alike, so a missing method
          // is logged only once.
          viewActionLookupDone = true;
      }
  }

}
