/*
 * Captures the timing of an Android animation (start delay, duration, interpolator, repeat count
 * and repeat mode). It can copy that timing from a ValueAnimator or apply it to an Animator. A
 * static dispatcher reads a ValueAnimator into a new settings object, mapping null and the three
 * standard accelerate/decelerate interpolators to shared Interpolators instances. An instance
 * dispatcher serves field getters, applying the settings, equality, hashing and a text form, and
 * equals, hashCode and toString each go through it. The apply, equality, hash and text cases read
 * the settings through invoke with operation codes rather than through the fields.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.KeyProvider;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

public class AnimatorSettings {
    public long startDelay;
    public long duration;
    /**
     * Null means no interpolator was set; getter case 4 then returns the shared
     * accelerate-decelerate instance.
     */
    public TimeInterpolator interpolator = null;

    /**
     * The defaults describe a non-repeating animation: count 0 and ValueAnimator.RESTART.
     */
    public int repeatCount = 0;
    public int repeatMode = ValueAnimator.RESTART;

    /**
     * Leaves interpolator null, so the getter reports the shared accelerate-decelerate default.
     */
    public AnimatorSettings(long startDelay, long duration) {
        this.startDelay = startDelay;
        this.duration = duration;
    }

    public AnimatorSettings(long startDelay, long duration, TimeInterpolator interpolator) {
        this.startDelay = startDelay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    // The operation code is reduced modulo a runtime value to pick the case.
    public static Object dispatchAnimatorHelper(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 10: {
                TimeInterpolator interpolator = ((ValueAnimator) args[0]).getInterpolator();
                // Null and AccelerateDecelerateInterpolator map to the shared
                // accelerate-decelerate instance, and Accelerate and Decelerate map to their
                // shared instances. instanceof also matches subclasses, so a subclass of any of
                // the three is replaced too. Any other interpolator is returned unchanged.
                return interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null
                        ? Interpolators.accelerateDecelerateInterpolator
                        : interpolator instanceof AccelerateInterpolator
                        ? Interpolators.accelerateInterpolator
                        : interpolator instanceof DecelerateInterpolator
                        ? Interpolators.decelerateInterpolator : interpolator;
            }
            case 9: {
                ValueAnimator animator = (ValueAnimator) args[0];
                // The interpolator comes from calling this dispatcher again with code 2135 on the
                // same animator, so it is normalized only if that code reaches the case above.
                AnimatorSettings settings = new AnimatorSettings(animator.getStartDelay(), animator.getDuration(), (TimeInterpolator) dispatchAnimatorHelper(2135, animator));
                // The repeat settings are copied after construction because no constructor takes
                // them.
                settings.repeatCount = animator.getRepeatCount();
                settings.repeatMode = animator.getRepeatMode();
                return settings;
            }
        }
        return null;
    }

    // The operation code is reduced modulo a runtime value to pick the case.
    private Object dispatchValue(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6:
                return repeatMode;
            case 5:
                return repeatCount;
            case 4:
                // Never returns null: an unset interpolator reads as the shared
                // accelerate-decelerate instance.
                return interpolator != null ? interpolator : Interpolators.accelerateDecelerateInterpolator;
            case 3:
                return duration;
            case 2:
                return startDelay;
            case 1: {
                // args[0] may be any Animator. Start delay, duration and interpolator apply to all
                // of them, while repeat count and mode exist only on ValueAnimator, hence the
                // instanceof check.
                Animator animator = (Animator) args[0];
                // The values come through invoke, so the setters receive whatever the getter cases
                // return, including the interpolator default.
                animator.setStartDelay((Long) invoke(167877));
                animator.setDuration((Long) invoke(82878));
                animator.setInterpolator((TimeInterpolator) invoke(8504));
                if (animator instanceof ValueAnimator) {
                    ValueAnimator valueAnimator = (ValueAnimator) animator;
                    valueAnimator.setRepeatCount((Integer) invoke(46755));
                    valueAnimator.setRepeatMode((Integer) invoke(17006));
                }
                break;
            }
            case 708: {
                Object object = args[0];
                // The identity check and the exact-class check come first, so an instance of a
                // subclass never equals an AnimatorSettings.
                if (this == object) return true;
                if (object == null || getClass() != object.getClass()) return false;
                AnimatorSettings that = (AnimatorSettings) object;
                // Each line reads this object's value and the other object's value with different
                // operation codes; both codes must reach the same getter case for the pair to
                // compare like with like.
                if (((Long) invoke(204002)).longValue() != ((Long) that.invoke(34002)).longValue()) return false;
                if (((Long) invoke(167878)).longValue() != ((Long) that.invoke(127503)).longValue()) return false;
                if (((Integer) invoke(70130)).intValue() != ((Integer) that.invoke(195505)).intValue()) return false;
                if (((Integer) invoke(123256)).intValue() != ((Integer) that.invoke(148756)).intValue()) return false;
                // Interpolators are compared by class only, so two instances of one class with
                // different parameters count as equal, in line with hashCode using the class hash.
                return ((TimeInterpolator) invoke(14879)).getClass().equals(((TimeInterpolator) that.invoke(140254)).getClass());
            }
            case 1084:
                // Uses the usual fold with a multiplier of 31. Each long becomes an int as a ^ (b
                // >>> 32), since >>> binds before ^, where a and b come from two invokes. When
                // both are v = 0x100000005, that gives 0x100000004, which the int cast truncates
                // to 4.
                return ((((int) ((Long) invoke(123252) ^ (Long) invoke(53127) >>> 32) * 31
                        + (int) ((Long) invoke(21253) ^ (Long) invoke(129628) >>> 32)) * 31
                        + ((TimeInterpolator) invoke(44629)).getClass().hashCode()) * 31 + ((Integer) invoke(199755)).intValue())
                        * 31 + ((Integer) invoke(63756)).intValue();
            case 2011: {
                // The text starts with a newline, the class name and the identity hash in hex,
                // followed by labelled values read through invoke.
                StringBuilder sb = new StringBuilder()
                        .append('\n').append(getClass().getName()).append('{')
                        .append(Integer.toHexString(System.identityHashCode(this)))
                        .append(IntegrityScanner.decodeString("", (short) (KeyProvider.getKey() ^ 0x1c91), (short) (KeyProvider.getKey() ^ 0x191))).append((Long) invoke(40377))
                        .append(IntegrityScanner.decodeName("", (short) (SeedMixer.newSeed() ^ 0xffffdc7e))).append((Long) invoke(102003))
                        .append(ReflectionHelper.decryptString("", (short) (RandomSource.getSeedInt() ^ 0xffffc073))).append(((TimeInterpolator) invoke(65879)).getClass())
                        .append(LibraryGuard.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffff996a))).append((Integer) invoke(161505));
                short key = (short) (RandomSource.getSeedInt() ^ 0xffffa5e6);
                short step = (short) (RandomSource.getSeedInt() ^ 0xffffebc9);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                // Decodes the embedded text one code point at a time.
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.forChar(codePoint);
                    // Each point is the input's index value plus (index * step) XOR key; for step
                    // 2 and key 5, index 3 adds 6 ^ 5 = 3.
                    codePoints[index] = codec.toChar((index * step ^ key) + codec.toIndex(codePoint));
                    index++;
                }
                return sb.append(new String(codePoints, 0, index)).append((Integer) invoke(4256))
                        .append(SignatureUtils.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffcaf9), (short) (SeedTable.nextPosition() ^ 0xffffbdf2))).toString();
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object object) {
        // Unboxing the result means a null return from an unmatched code throws
        // NullPointerException rather than yielding false.
        return (Boolean) dispatchValue(64458, object);
    }

    @Override
    public int hashCode() {
        // The same unboxing rule applies: the dispatcher must return an Integer for this code.
        return (Integer) dispatchValue(96709);
    }

    @Override
    public String toString() {
        return (String) dispatchValue(114636);
    }

    public Object invoke(int i, Object... args) {
        // Public entry that passes the code and arguments straight to the instance dispatcher.
        return dispatchValue(i, args);
    }
}
