package unnamed;

import java.util.List;

/**
 * The top of a tracker chart's y axis, worked out from the values of all its series.
 */
public class ChartRange {

    /* top of the y axis: the largest value with some room above it */
    public double max;

    /* the largest value of the series */
    public double span;

    public ChartRange(List<?> values) {
        this(values, 0d, 0.1d);
    }

    /**
     * @param least   the y axis reaches at least this value
     * @param padding the room above the largest value, as a part of it
     */
    public ChartRange(List<?> values, double least, double padding) {
        for (Object value : values) {
            if (value instanceof Number && ((Number) value).doubleValue() > span) {
                span = ((Number) value).doubleValue();
            }
        }
        max = Math.max(span + span * padding, least);
        if (max <= 0) {
            // an empty chart still shows its five axis labels
            max = 5;
        }
    }
}
