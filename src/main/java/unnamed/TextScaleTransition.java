/*
 * A transition that animates a TextView's scale between two recorded states. Case 1 stores the
 * view's current x scale in the point's scales map under a key decoded in place. Cases 47 and 50
 * forward the point to other ids through the public dispatch. Case 54 reads a key from both
 * points, uses 1.0 when an entry is missing, and returns a ValueAnimator between the two values
 * that applies them through TextScaleUpdateListener, or null when they are equal. The hooks g, j
 * and n reach these cases only through fixed ids reduced by a runtime key.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;

import guard.CaptureSeed;
import guard.CharCodec;
import guard.CodePointReader;
import guard.DispatchSeed;
import guard.KeyTable;
import guard.ScaleKeySeed;

public class TextScaleTransition extends Transition {

    private Object animateTextScale(int dispatchId, Object... args) {
        switch (dispatchId % (0x711ae01c ^ DispatchSeed.value())) {
            case 1: {
                ChartPoint chartPoint = (ChartPoint) args[0];
                TextView textView = null;
                // Only a TextView gets an entry. Any other view leaves the scales map unchanged.
                if ((chartPoint.view instanceof TextView)) {
                    textView = (TextView) chartPoint.view;
                }
                if (textView != null) {
                    short key_base = (short) (CaptureSeed.value() ^ 0xffff940f);
                    int[] key_chars = new int["".length()];
                    CodePointReader key_reader = new CodePointReader("");
                    int key_length = 0;
                    while (key_reader.hasNext()) {
                        int codePoint = key_reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short[] table = KeyTable.values;
                        // + binds tighter than ^, so the table entry is XORed with key + key +
                        // position before the decoded code is added.
                        key_chars[key_length] = codec.fromCode((table[key_length % table.length] ^ key_base + key_base + key_length) + code);
                        key_length++;
                    }
                    // getScaleX is boxed to a Float, and case 54 casts it back to Float when
                    // reading.
                    chartPoint.scales.put(new String(key_chars, 0, key_length), textView.getScaleX());
                }
                break;
            }
            case 47: {
                ChartPoint point = (ChartPoint) args[0];
                // Goes through the public dispatch, which comes back into this method with a
                // different id.
                dispatch(195501, point);
                break;
            }
            case 50: {
                ChartPoint chartPoint = (ChartPoint) args[0];
                dispatch(150876, chartPoint);
                break;
            }
            case 54: {
                ViewGroup group = (ViewGroup) args[0];
                ChartPoint chartPoint = (ChartPoint) args[1];
                ChartPoint chartPoint2 = (ChartPoint) args[2];

                // If either state is missing there is nothing to animate, so no animator is
                // returned.
                if ((chartPoint == null) || (chartPoint2 == null)) {
                    return null;
                }

                if ((chartPoint.view instanceof TextView) && (chartPoint2.view instanceof TextView)) {
                    // Both states must hold TextViews. The end state's view is the one that is
                    // animated.
                    TextView textView = (TextView) chartPoint2.view;
                    short key_base = (short) (ScaleKeySeed.value() ^ 0xffff840b);
                    short key_step = (short) (ScaleKeySeed.value() ^ 0xffffdc59);
                    int[] key_chars = new int["".length()];
                    CodePointReader key_reader = new CodePointReader("");
                    int key_length = 0;
                    while (key_reader.hasNext()) {
                        int codePoint = key_reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short[] table = KeyTable.values;
                        // The same table-XOR scheme as above, but here the position is multiplied
                        // by a step before the sum is XORed.
                        key_chars[key_length] = codec.fromCode((table[key_length % table.length] ^ key_base + key_base + key_length * key_step) + code);
                        key_length++;
                    }
                    String key = new String(key_chars, 0, key_length);
                    // A missing entry counts as the unscaled size. For example, with no start
                    // entry and an end entry of 1.5, the animation runs from 1.0 to 1.5.
                    float scaleFrom = 1.0f;
                    if (chartPoint.scales.get(key) != null) {
                        scaleFrom = (Float) chartPoint.scales.get(key);
                    }
                    float scaleTo = 1.0f;
                    if (chartPoint2.scales.get(key) != null) {
                        scaleTo = (Float) chartPoint2.scales.get(key);
                    }
                    // Exact float comparison. When the values are equal, control leaves the switch
                    // and null is returned.
                    if (scaleFrom != scaleTo) {
                        ValueAnimator va = ValueAnimator.ofFloat(new float[] {scaleFrom, scaleTo});
                        va.addUpdateListener(new TextScaleUpdateListener(this, textView));
                        return va;
                    }
                }
            }
        }

        return null;
    }

    public Object dispatch(int dispatchId, Object... args) {
        return animateTextScale(dispatchId, args);
    }

    @Override
    public void g(ChartPoint chartPoint) {
        animateTextScale(161547, chartPoint);
    }

    @Override
    public void j(ChartPoint chartPoint) {
        animateTextScale(125425, chartPoint);
    }

    @Override
    public Animator n(ViewGroup group, ChartPoint from, ChartPoint to) {
        return (Animator) animateTextScale(29804, group, from, to);
    }
}
