/*
 * Holds the parameters of a curved notch shape and, in one dispatch case, turns them into a
 * sequence of calls on a ChartValue for a given edge length and progress fraction. The constructor
 * throws IllegalArgumentException for a strictly negative depth and otherwise sets offset to zero.
 * Dispatch reduces its selector modulo a runtime value. The matched cases emit the outline, read
 * one field or overwrite one field, and unmatched codes go to the superclass dispatch.
 */
package unnamed;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

public class ArcGeometry extends ZeroFloatApplier {
    /**
     * When this is zero the outline case emits only one straight segment to the full length.
     * Otherwise half of it is added to width to form the notch circle's radius.
     */
    public float cornerRadius;
    public float width;
    public float height;
    public float depth;
    public float offset;

    public ArcGeometry(float width, float height, float depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        // The check is written as a negated comparison, so a NaN depth passes like a non-negative
        // one and only a strictly negative depth reaches the throw.
        if (!(depth < 0.0f)) {
            offset = 0.0f;
            return;
        }
        // The exception message is built one character at a time, with each code shifted back by
        // this seed plus its position.
        short newSeed = (short) (SeedMixer.newSeed() ^ 0xffffe420);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int c = cursor.nextChar();
            Codec2 codec2 = Codec2.select(c);
            codes[i] = codec2.decode(codec2.offset(c) - (newSeed + i));
            i++;
        }
        throw new IllegalArgumentException(new String(codes, 0, i));
    }

    private Object dispatchImpl(int arg, Object... data) {
        Float valueOf = null;
        int code = arg % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            // data carries the edge length, a progress fraction and the ChartValue that receives
            // the outline calls, in that order.
            case 1: {
                float length = (Float) data[0];
                float progress = (Float) data[1];
                ChartValue chartValue = (ChartValue) data[2];
                float radius = cornerRadius;
                if (radius == 0.0f) {
                    chartValue.invoke(201878, length, 0.0f);
                    break;
                }
                // The notch circle's radius is width plus half of cornerRadius. For example, width
                // 10 and cornerRadius 4 give 12.
                float circleRadius = (width * 2.0f + radius) / 2.0f;
                float margin = progress * height;
                float center = length / 2.0f + offset;
                // lift moves from circleRadius at progress 0 to depth at progress 1. For example,
                // depth 4, circleRadius 12 and progress 0.5 give 8.
                float lift = depth * progress + (1.0f - progress) * circleRadius;
                // When the circle's centre is at least one radius from the edge, the circle does
                // not cross it, so only a straight line is emitted. This also keeps the square
                // root below from receiving a negative argument.
                if (lift / circleRadius >= 1.0f) {
                    chartValue.invoke(201878, length, 0.0f);
                    break;
                }
                float outerRadius = circleRadius + margin;
                float outerLift = lift + margin;
                // This is half the chord where the circle, enlarged by margin, meets the edge.
                // With circleRadius 12, lift 8 and margin 0 it is sqrt(144 - 64), about 8.94.
                float halfSpan = (float) Math.sqrt(outerRadius * outerRadius - outerLift * outerLift);
                float left = center - halfSpan;
                float right = center + halfSpan;
                // cornerAngle is the angle of the chord end seen from the circle centre, and
                // arcAngle is its complement. With halfSpan 8.94 and outerLift 8 these are about
                // 48.2 and 41.8 degrees.
                float cornerAngle = (float) Math.toDegrees(Math.atan(halfSpan / outerLift));
                float arcAngle = 90.0f - cornerAngle;
                float start = left - margin;
                // Calls run left to right along the edge: a line to the left fillet, the left
                // fillet, the main arc, the right fillet, then a line to the full length.
                chartValue.invoke(129628, start, 0.0f);
                float cornerSize = margin * 2.0f;
                chartValue.invoke(40376, start, 0.0f, left + margin, cornerSize, 270.0f, cornerAngle);
                // The main arc's bounds are the notch circle centred at (center, -lift). It starts
                // at 180 - arcAngle degrees and sweeps 2 * arcAngle - 180.
                chartValue.invoke(131751, center - circleRadius, -circleRadius - lift, center + circleRadius, circleRadius - lift, 180.0f - arcAngle, arcAngle * 2.0f - 180.0f);
                chartValue.invoke(191251, right - margin, 0.0f, right + margin, cornerSize, 270.0f - cornerAngle, cornerAngle);
                chartValue.invoke(68003, length, 0.0f);
                break;
            }
            // Cases 2 to 6 return one field boxed as a Float. Cases 7 to 11 overwrite the matching
            // field from data[0] and return null.
            case 2:
                valueOf = depth;
                break;
            case 3:
                valueOf = width;
                break;
            case 4:
                valueOf = height;
                break;
            case 5:
                valueOf = cornerRadius;
                break;
            case 6:
                valueOf = offset;
                break;
            case 7:
                depth = (Float) data[0];
                break;
            case 8:
                width = (Float) data[0];
                break;
            case 9:
                height = (Float) data[0];
                break;
            case 10:
                cornerRadius = (Float) data[0];
                break;
            case 11:
                offset = (Float) data[0];
                break;
            // The superclass receives the reduced code, not the original argument.
            default:
                return super.dispatch(code, data);
        }
        return valueOf;
    }

    @Override
    public Object dispatch(int arg, Object... data) {
        return dispatchImpl(arg, data);
    }
}
