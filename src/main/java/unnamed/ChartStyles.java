/*
 * Builds and styles AChartEngine renderers, datasets and series for the app's charts, and keeps
 * twelve per-source "empty" flags that decide which series get a renderer and whether a chart has
 * anything to show. Each operation is reached through an integer id: dispatch hands it to
 * dispatchTickValuesB, which reduces it with Randoms.randomInt() and either handles it or passes
 * the reduced id to dispatchTickValuesA and then dispatchChartHelpers, each reducing it again; an
 * id matched nowhere ends as null. The static block fills the shared colour constants once at
 * class load, and seriesColor replaces a colour equal to ColorConstants.HIDDEN with a hue chosen
 * from the renderer's current series count. The flags are instance state: one case sets them from
 * arguments, two cases recompute them from a dataset's series titles, and several cases read them
 * back, so they must be filled before they are read. Tick-position tables return Double arrays
 * chosen by a type and a zoom level.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import java.text.NumberFormat;
import java.util.Locale;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import codec.CharCodec;
import codec.CharCursor;
import unnamed.KeyProvider;
import codec.Randoms;
import codec.SaltSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import codec.StringDecoder;

public abstract class ChartStyles {

    /**
     * Grid colour of the base renderer; parsed in the static block from the same spec string as
     * axesColor.
     */
    public static final int gridColor;
    /**
     * Used for the main axes and for both the X and Y axis colours of the base renderer.
     */
    public static final int axesColor;
    /**
     * Colour of the base renderer's axis labels and of the annotations on each series renderer
     * built in cases 14 to 17.
     */
    public static final int labelsColor;
    public static final int textColor;
    public static final int highlightColor;
    public static final int seriesColorA;
    public static final int seriesColorB;

    /**
     * Each of the twelve flags holds whether one source's series counted as empty: case 11 sets
     * them all from arguments, cases 12 and 13 recompute them from series titles, and case 22
     * reports true only when every one is true.
     */
    public boolean userEmpty;
    public boolean bedditEmpty;
    public boolean fitbitEmpty;
    public boolean glookoEmpty;
    public boolean googleFitEmpty;
    public boolean ihealthEmpty;
    public boolean jawboneEmpty;
    public boolean omronEmpty;
    public boolean protoGeoEmpty;
    public boolean qardioEmpty;
    public boolean telcareEmpty;
    /**
     * Unlike the other eleven flags, otherEmpty is matched against a title prefix built at run
     * time, not a resource string.
     */
    public boolean otherEmpty;

    static {
        // Both shorts are an XOR of a Seeds.nextPosition() call with a fixed mask; Java evaluates
        // the arguments left to right, so the first call feeds the first short and the second call
        // the second.
        String gridSpec = StringDecoder.decodePair("", (short) (Seeds.nextPosition() ^ 0xffffe9c0), (short) (Seeds.nextPosition() ^ 0xffff946f));
        // The color literals are hidden (emptied): an empty one stands as ColorConstants.HIDDEN, as in ColorConstants.
        gridColor = ColorConstants.parse(gridSpec);
        // The axes reuse the grid's spec string instead of having one of their own.
        axesColor = ColorConstants.parse(gridSpec);
        // Label and text colours are taken directly from ColorConstants fields and need no
        // parsing.
        labelsColor = ColorConstants.labelColor;
        textColor = ColorConstants.textDark;
        // Only this colour goes through decodeSingle, with one key taken from SeedTable.seed().
        highlightColor = ColorConstants.parse(StringDecoder.decodeSingle("", (short) (SeedTable.seed() ^ 0x6a5d)));

        // Decodes the first series colour
        short key = (short) (KeyProvider.key() ^ 0xfffff59b);
        // The buffer is sized by the literal's char count; index counts the code points actually
        // written, and only that many are turned into the String at the end.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            // CharCodec.forChar chooses a codec per character, so toCode and fromCode work in that
            // character's own code space.
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = ShortTable.values;
            // Because + binds tighter than ^, the amount subtracted is table[index % table.length]
            // ^ (key + index); with table entry 5, key 2 and index 1 it is 5 ^ 3 = 6. The modulo
            // wraps the table so the literal may be longer than the table.
            codes[index] = codec.fromCode(code - (table[index % table.length] ^ key + index));
            index++;
        }
        // String(int[], int, int) reads the buffer as code points and uses only the first index
        // entries.
        seriesColorA = ColorConstants.parse(new String(codes, 0, index));

        // Decodes the second series colour
        short offset = (short) (SaltSource.salt() ^ 0xffffe2e9);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character's code is raised by twice the offset plus its index; with offset 3 at
            // index 4 it grows by 3 + 3 + 4 = 10.
            codes2[index2] = codec.fromCode(offset + offset + index2 + codec.toCode(ch));
            index2++;
        }
        // As with the first colour, only the index2 filled entries become the colour spec.
        seriesColorB = ColorConstants.parse(new String(codes2, 0, index2));
    }

    /**
     * Static dispatcher: the id is reduced modulo 0x711ae01c XOR Randoms.randomInt(), only a
     * result of 45 does any work, and every other result returns null. Case 45 needs __args[0] to
     * be a Context and returns a new base renderer.
     */
    public static Object dispatchStaticHelpers(int __id, Object... __args) {
        switch (__id % (0x711ae01c ^ Randoms.randomInt())) {
            case 45: {
                Context context = (Context) __args[0];
                // A new renderer is made on each call, so a caller can change it without touching
                // other charts' renderers.
                XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
                // The background is applied and white, and the margin colour set below is white
                // too, so the plot and its surround match.
                renderer.setApplyBackgroundColor(true);
                renderer.setBackgroundColor(Color.WHITE);
                renderer.setGridColor(gridColor);
                // Only the X-axis grid is switched on; the general grid switch and the Y grid are
                // both off.
                renderer.setShowGrid(false);
                renderer.setShowGridX(true);
                renderer.setShowGridY(false);
                // Margin sizes go through CommonUtilities.invokeStatic with id 99891 and the
                // context, and the Integer it returns is used as is; the second entry gets 35, the
                // third 5, and the outer two stay 0.
                renderer.setMargins(new int[]{0, (Integer) CommonUtilities.invokeStatic(99891, context, 35.0F),
                        (Integer) CommonUtilities.invokeStatic(99891, context, 5.0F), 0});
                renderer.setMarginsColor(Color.WHITE);
                renderer.setAxesColor(axesColor);
                renderer.setLabelsColor(labelsColor);
                renderer.setXAxisColor(axesColor);
                renderer.setXLabelsAlign(Paint.Align.CENTER);
                renderer.setXLabelsColor(labelsColor);
                // Both label paddings use 2 through the same call, unwrapped with intValue().
                renderer.setXLabelsPadding(((Integer) CommonUtilities.invokeStatic(99891, context, 2.0F)).intValue());
                renderer.setYAxisColor(axesColor);
                renderer.setYLabelsAlign(Paint.Align.RIGHT);
                // The Y label colour is set for scale 0 only; any further Y scale keeps whatever
                // colour it already had.
                renderer.setYLabelsColor(0, labelsColor);
                renderer.setYLabelsPadding(((Integer) CommonUtilities.invokeStatic(99891, context, 2.0F)).intValue());
                renderer.setShowTickMarks(true);
                renderer.setShowLegend(false);
                // Values display is on at chart level, but each series renderer built in cases 14
                // to 17 turns its own chart values off.
                renderer.setDisplayValues(true);
                // Panning and zooming are off on both axes, and the zoom buttons are hidden.
                renderer.setPanEnabled(false, false);
                renderer.setZoomEnabled(false, false);
                renderer.setZoomButtonsVisible(false);
                renderer.setZoomRate(1.1f);
                // Label text size is 11 through the same conversion call used for the margins.
                renderer.setLabelsTextSize(((Integer) CommonUtilities.invokeStatic(99891, context, 11.0F)).intValue());
                return renderer;
            }
            default:
                return null;
        }
    }

    // A hidden series colour takes a hue of its own from the series' place in the chart, so that two series of one
    // chart (systolic and diastolic, the sleep stages, the meal types) stay apart.
    static int seriesColor(int color, DefaultRenderer renderer) {
        // The hue is (210 + 100 * series count) mod 360 at full saturation and 0.8 value; callers
        // ask before adding the new renderer, so the count is the new series' index: 0 gives 210,
        // 1 gives 310, 2 gives 50, 3 gives 150 and 4 gives 250. Any colour other than HIDDEN is
        // returned unchanged.
        return color != ColorConstants.HIDDEN ? color
                : Color.HSVToColor(new float[]{(210 + 100 * renderer.getSeriesRendererCount()) % 360, 1, 0.8f});
    }

    /* Chart Styles */
    public static XYMultipleSeriesRenderer createBaseRenderer(Context context) {
        // Passes a fixed id to dispatchStaticHelpers and casts the result; a null result casts
        // without error, so a caller gets null whenever the reduced id reaches no case.
        return (XYMultipleSeriesRenderer) dispatchStaticHelpers(210420, context);
    }

    /**
     * Handles ids that reduce to 28 or 29 and sends any other reduced id on to
     * dispatchChartHelpers; being private and instance-level, it is reached only from
     * dispatchTickValuesB in this class.
     */
    private Object dispatchTickValuesA(int __id, Object... __args) {
        int id = __id % (0x711ae01c ^ Randoms.randomInt());
        switch (id) {
            case 28: {
                // Case 28 picks an X-position table by type and zoom; within each array values
                // step by 1, and the array starting at 1.0 (odd types) or 1.08 (even types) has a
                // seventh entry half a unit after the sixth, while the others have six.
                int type = (Integer) __args[0];
                int zoom = (Integer) __args[1];
                // A type without an entry for the zoom level falls through to the next type
                switch (type) {
                    case 1:
                        if (zoom == 1) {
                            return new Double[]{1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 6.5};
                        }
                    case 2:
                        if (zoom == 1) {
                            return new Double[]{0.92, 1.92, 2.92, 3.92, 4.92, 5.92};
                        } else if (zoom == 2) {
                            return new Double[]{1.08, 2.08, 3.08, 4.08, 5.08, 6.08, 6.58};
                        }
                    case 3:
                        if (zoom == 1) {
                            return new Double[]{0.85, 1.85, 2.85, 3.85, 4.85, 5.85};
                        } else if (zoom == 2) {
                            return new Double[]{1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 6.5};
                        } else if (zoom == 3) {
                            return new Double[]{1.15, 2.15, 3.15, 4.15, 5.15, 6.15};
                        }
                    case 4:
                        if (zoom == 1) {
                            return new Double[]{0.76, 1.76, 2.76, 3.76, 4.76, 5.76};
                        } else if (zoom == 2) {
                            return new Double[]{0.92, 1.92, 2.92, 3.92, 4.92, 5.92};
                        } else if (zoom == 3) {
                            return new Double[]{1.08, 2.08, 3.08, 4.08, 5.08, 6.08, 6.58};
                        } else if (zoom == 4) {
                            return new Double[]{1.24, 2.24, 3.24, 4.24, 5.24, 6.24};
                        }
                    case 5:
                        // Within one type the first value rises with zoom; type 5 gives 0.7, 0.85,
                        // 1.0, 1.15 and 1.3 for zooms 1 to 5.
                        if (zoom == 1) {
                            return new Double[]{0.7, 1.7, 2.7, 3.7, 4.7, 5.7};
                        } else if (zoom == 2) {
                            return new Double[]{0.85, 1.85, 2.85, 3.85, 4.85, 5.85};
                        } else if (zoom == 3) {
                            return new Double[]{1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 6.5};
                        } else if (zoom == 4) {
                            return new Double[]{1.15, 2.15, 3.15, 4.15, 5.15, 6.15};
                        } else if (zoom == 5) {
                            return new Double[]{1.3, 2.3, 3.3, 4.3, 5.3, 6.3};
                        }
                    case 6:
                        if (zoom == 1) {
                            return new Double[]{0.6, 1.6, 2.6, 3.6, 4.6, 5.6};
                        } else if (zoom == 2) {
                            return new Double[]{0.76, 1.76, 2.76, 3.76, 4.76, 5.76};
                        } else if (zoom == 3) {
                            return new Double[]{0.92, 1.92, 2.92, 3.92, 4.92, 5.92};
                        } else if (zoom == 4) {
                            return new Double[]{1.08, 2.08, 3.08, 4.08, 5.08, 6.08, 6.58};
                        } else if (zoom == 5) {
                            return new Double[]{1.24, 2.24, 3.24, 4.24, 5.24, 6.24};
                        } else if (zoom == 6) {
                            return new Double[]{1.4, 2.4, 3.4, 4.4, 5.4, 6.4};
                        }
                    case 7:
                        if (zoom == 1) {
                            return new Double[]{0.55, 1.55, 2.55, 3.55, 4.55, 5.55};
                        } else if (zoom == 2) {
                            return new Double[]{0.7, 1.7, 2.7, 3.7, 4.7, 5.7};
                        } else if (zoom == 3) {
                            return new Double[]{0.85, 1.85, 2.85, 3.85, 4.85, 5.85};
                        } else if (zoom == 4) {
                            return new Double[]{1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 6.5};
                        } else if (zoom == 5) {
                            return new Double[]{1.15, 2.15, 3.15, 4.15, 5.15, 6.15};
                        } else if (zoom == 6) {
                            return new Double[]{1.3, 2.3, 3.3, 4.3, 5.3, 6.3};
                        } else if (zoom == 7) {
                            return new Double[]{1.45, 2.45, 3.45, 4.45, 5.45, 6.45};
                        }
                    case 8:
                        if (zoom == 1) {
                            return new Double[]{0.44, 1.44, 2.44, 3.44, 4.44, 5.44};
                        } else if (zoom == 2) {
                            return new Double[]{0.6, 1.6, 2.6, 3.6, 4.6, 5.6};
                        } else if (zoom == 3) {
                            return new Double[]{0.76, 1.76, 2.76, 3.76, 4.76, 5.76};
                        } else if (zoom == 4) {
                            return new Double[]{0.92, 1.92, 2.92, 3.92, 4.92, 5.92};
                        } else if (zoom == 5) {
                            return new Double[]{1.08, 2.08, 3.08, 4.08, 5.08, 6.08, 6.58};
                        } else if (zoom == 6) {
                            return new Double[]{1.24, 2.24, 3.24, 4.24, 5.24, 6.24};
                        } else if (zoom == 7) {
                            return new Double[]{1.4, 2.4, 3.4, 4.4, 5.4, 6.4};
                        } else if (zoom == 8) {
                            return new Double[]{1.56, 2.56, 3.56, 4.56, 5.56, 6.56};
                        }
                        // Type 8 is the last case, so its break is where each unmatched type and
                        // zoom pair ends before returning null.
                        break;
                    default:
                        break;
                }
                return null;
            }
            case 29: {
                // Counts the sources that are not empty
                boolean empty1 = (Boolean) __args[0];
                boolean empty2 = (Boolean) __args[1];
                boolean empty3 = (Boolean) __args[2];
                boolean empty4 = (Boolean) __args[3];
                boolean empty5 = (Boolean) __args[4];
                boolean empty6 = (Boolean) __args[5];
                boolean empty7 = (Boolean) __args[6];
                boolean empty8 = (Boolean) __args[7];
                boolean empty9 = (Boolean) __args[8];
                boolean empty10 = (Boolean) __args[9];
                boolean empty11 = (Boolean) __args[10];
                boolean empty12 = (Boolean) __args[11];

                // The result ranges from 0 to 12; with only the first and last arguments false it
                // is 2. It counts the arguments, not the flag fields.
                int count = 0;

                if (empty1 == false) {
                    count++;
                }
                if (empty2 == false) {
                    count++;
                }
                if (empty3 == false) {
                    count++;
                }
                if (empty4 == false) {
                    count++;
                }
                if (empty5 == false) {
                    count++;
                }
                if (empty6 == false) {
                    count++;
                }
                if (empty7 == false) {
                    count++;
                }
                if (empty8 == false) {
                    count++;
                }
                if (empty9 == false) {
                    count++;
                }
                if (empty10 == false) {
                    count++;
                }
                if (empty11 == false) {
                    count++;
                }
                if (empty12 == false) {
                    count++;
                }

                return count;
            }
        }
        // Ids not matched here go on already reduced, and dispatchChartHelpers reduces them again
        // with its own Randoms.randomInt() call.
        return dispatchChartHelpers(id, __args);
    }

    /**
     * Last dispatcher in the chain: handles the chart-building and flag cases, and returns null
     * for any id it does not match as well as for the cases that only change their arguments or
     * fields.
     */
    private Object dispatchChartHelpers(int __id, Object... __args) {
        XYMultipleSeriesDataset dataset;
        XYMultipleSeriesRenderer renderer;
        switch (__id % (0x711ae01c ^ Randoms.randomInt())) {
            case 2:
                // Single-flag getters return the field boxed as Boolean; the remaining getters are
                // cases 31 to 38 in dispatchTickValuesB.
                return qardioEmpty;
            case 3: {
                // Case 3 reports whether a speed array holds no real value: a null or empty array
                // gives true, an array of only Double.MAX_VALUE gives true, and the first other
                // value returns false at once. Double.MAX_VALUE marks a missing point, as in cases
                // 18 to 21.
                Double[] speeds = (Double[]) __args[0];
                boolean empty = true;
                if (speeds != null) {
                    for (Double speed : speeds) {
                        if (speed.doubleValue() != Double.MAX_VALUE) {
                            return false;
                        }
                    }
                }
                return empty;
            }
            case 4:
                return telcareEmpty;
            case 5:
                return userEmpty;
            case 6:
                return otherEmpty;
            case 7: {
                // Case 7 removes each series with no points together with the renderer at the same
                // index, so the dataset and the renderer must list their series in matching order.
                DefaultRenderer renderer1 = (XYMultipleSeriesRenderer) __args[0];
                XYMultipleSeriesDataset dataset1 = (XYMultipleSeriesDataset) __args[1];

                boolean remove = true;
                // After each removal the scan restarts from index 0, since removing shifts later
                // series down and the count taken for the pass is then stale; with item counts 3,
                // 0, 0, 2 the first pass removes index 1, the second removes the new index 1, and
                // a third finds nothing and ends the loop.
                while (remove) {
                    remove = false;
                    int count = dataset1.getSeriesCount();
                    for (int i = 0; i < count; i++) {
                        if (dataset1.getSeriesAt(i).getItemCount() == 0) {
                            // The renderer is removed first, found by the index the dataset still
                            // uses for the empty series.
                            renderer1.removeSeriesRenderer(renderer1.getSeriesRendererAt(i));
                            dataset1.removeSeries(i);
                            remove = true;
                            break;
                        }
                    }
                }
                break;
            }
            case 8: {
                // Case 8 sets both axis ranges and both requested label counts in one call; the
                // values go to the renderer unchanged.
                XYMultipleSeriesRenderer chartRenderer = (XYMultipleSeriesRenderer) __args[0];
                double xMin = (Double) __args[1];
                double xMax = (Double) __args[2];
                int xLabels = (Integer) __args[3];
                double yMin = (Double) __args[4];
                double yMax = (Double) __args[5];
                int yLabels = (Integer) __args[6];
                chartRenderer.setXAxisMin(xMin);
                chartRenderer.setXAxisMax(xMax);
                chartRenderer.setXLabels(xLabels);
                chartRenderer.setYAxisMin(yMin);
                chartRenderer.setYAxisMax(yMax);
                chartRenderer.setYLabels(yLabels);
                break;
            }
            case 9: {
                Context context = (Context) __args[0];
                DefaultRenderer renderer2 = (XYMultipleSeriesRenderer) __args[1];
                // Case 9 sets all four margins from floats, each sent through the same 99891
                // conversion call as the base renderer and placed in the array in argument order.
                float left = (Float) __args[2];
                float top = (Float) __args[3];
                float right = (Float) __args[4];
                float bottom = (Float) __args[5];
                renderer2.setMargins(new int[]{
                        (Integer) CommonUtilities.invokeStatic(99891, context, left), (Integer) CommonUtilities.invokeStatic(99891, context, top),
                        (Integer) CommonUtilities.invokeStatic(99891, context, right), (Integer) CommonUtilities.invokeStatic(99891, context, bottom)});
                break;
            }
            case 10: {
                Context context1 = (Context) __args[0];
                DefaultRenderer renderer3 = (XYMultipleSeriesRenderer) __args[1];
                float left1 = (Float) __args[2];
                // Unlike case 9, the fourth argument is a ChartRange, and its span sets the value
                // that goes into the array's second slot.
                ChartRange range = (ChartRange) __args[3];
                float right1 = (Float) __args[4];
                float bottom1 = (Float) __args[5];
                // The value grows with range.span, tested from the largest threshold down with
                // strict comparisons: span 600000 gives 52, 150000 gives 46, 25000 gives 38, 5000
                // gives 32, and 1000 or less, including exactly 1000, gives 25.
                float top1 = range.span > 500000 ? 52 : range.span > 100000 ? 46 : range.span > 10000 ? 38 : range.span > 1000 ? 32 : 25;
                renderer3.setMargins(new int[]{
                        (Integer) CommonUtilities.invokeStatic(99891, context1, left1), (Integer) CommonUtilities.invokeStatic(99891, context1, top1),
                        (Integer) CommonUtilities.invokeStatic(99891, context1, right1), (Integer) CommonUtilities.invokeStatic(99891, context1, bottom1)});
                break;
            }
            case 11: {
                // Case 11 copies twelve Boolean arguments into the flags in field order; the final
                // locals share the fields' names, which is why each assignment needs this.
                final boolean userEmpty = (Boolean) __args[0];
                final boolean bedditEmpty = (Boolean) __args[1];
                final boolean fitbitEmpty = (Boolean) __args[2];
                final boolean glookoEmpty = (Boolean) __args[3];
                final boolean googleFitEmpty = (Boolean) __args[4];
                final boolean ihealthEmpty = (Boolean) __args[5];
                final boolean jawboneEmpty = (Boolean) __args[6];
                final boolean omronEmpty = (Boolean) __args[7];
                final boolean protoGeoEmpty = (Boolean) __args[8];
                final boolean qardioEmpty = (Boolean) __args[9];
                final boolean telcareEmpty = (Boolean) __args[10];
                final boolean otherEmpty = (Boolean) __args[11];

                this.userEmpty = userEmpty;
                this.bedditEmpty = bedditEmpty;
                this.fitbitEmpty = fitbitEmpty;
                this.glookoEmpty = glookoEmpty;
                this.googleFitEmpty = googleFitEmpty;
                this.ihealthEmpty = ihealthEmpty;
                this.jawboneEmpty = jawboneEmpty;
                this.omronEmpty = omronEmpty;
                this.protoGeoEmpty = protoGeoEmpty;
                this.qardioEmpty = qardioEmpty;
                this.telcareEmpty = telcareEmpty;
                this.otherEmpty = otherEmpty;
                break;
            }
            case 12: {
                // Case 12 recomputes each flag from the series whose titles start with that
                // source's prefix: the flag starts true, each matching series sets it to whether
                // that series has no points, and the first non-empty match stops the scan. A flag
                // therefore ends false if any matching series has points and true if none match or
                // all matches are empty.
                dataset = (XYMultipleSeriesDataset) __args[0];
                int num3 = dataset.getSeriesCount();

                // Fields are written directly, so the getter cases and case 22 see these values
                // afterwards.
                userEmpty = true;
                for (int j = 0; j < num3; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    // The prefix comes from the application object returned by
                    // dispatchStatic(148799) and is fetched again on every iteration; getTitle()
                    // must not be null, since startsWith is called on it.
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_user))) {
                        boolean empty = false;
                        if (set.getItemCount() == 0) {
                            empty = true;
                        }
                        userEmpty = empty;
                        if (userEmpty == false) {
                            break;
                        }
                    }
                }

                bedditEmpty = true;
                for (int j = 0; j < num3; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_sleep_beddit))) {
                        boolean empty = false;
                        if (set.getItemCount() == 0) {
                            empty = true;
                        }
                        bedditEmpty = empty;
                        if (bedditEmpty == false) {
                            break;
                        }
                    }
                }

                fitbitEmpty = true;
                for (int j = 0; j < num3; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_fitbit))) {
                        boolean empty = false;
                        if (set.getItemCount() == 0) {
                            empty = true;
                        }
                        fitbitEmpty = empty;
                        if (fitbitEmpty == false) {
                            break;
                        }
                    }
                }
                glookoEmpty = true;
                for (int j = 0; j < num3; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_sugar_glooko))) {
                        boolean empty = false;
                        if (set.getItemCount() == 0) {
                            empty = true;
                        }
                        glookoEmpty = empty;
                        if (glookoEmpty == false) {
                            break;
                        }
                    }
                }

                googleFitEmpty = true;
                for (int j = 0; j < num3; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_google_fit))) {
                        boolean empty = false;
                        if (set.getItemCount() == 0) {
                            empty = true;
                        }
                        googleFitEmpty = empty;
                        if (googleFitEmpty == false) {
                            break;
                        }
                    }
                }

                ihealthEmpty = true;
                for (int j = 0; j < num3; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ihealth))) {
                        boolean empty = false;
                        if (set.getItemCount() == 0) {
                            empty = true;
                        }
                        ihealthEmpty = empty;
                        if (ihealthEmpty == false) {
                            break;
                        }
                    }
                }
                jawboneEmpty = true;
                for (int j = 0; j < num3; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_jawbone))) {
                        boolean empty = false;
                        if (set.getItemCount() == 0) {
                            empty = true;
                        }
                        jawboneEmpty = empty;
                        if (jawboneEmpty == false) {
                            break;
                        }
                    }
                }
                omronEmpty = true;
                for (int j = 0; j < num3; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_omron))) {
                        boolean empty = false;
                        if (set.getItemCount() == 0) {
                            empty = true;
                        }
                        omronEmpty = empty;
                        if (omronEmpty == false) {
                            break;
                        }
                    }
                }
                protoGeoEmpty = true;
                for (int j = 0; j < num3; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_proto_geo))) {
                        boolean empty = false;
                        if (set.getItemCount() == 0) {
                            empty = true;
                        }
                        protoGeoEmpty = empty;
                        if (protoGeoEmpty == false) {
                            break;
                        }
                    }
                }
                qardioEmpty = true;
                for (int j = 0; j < num3; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_bmi_qardio))) {
                        boolean empty = false;
                        if (set.getItemCount() == 0) {
                            empty = true;
                        }
                        qardioEmpty = empty;
                        if (qardioEmpty == false) {
                            break;
                        }
                    }
                }
                telcareEmpty = true;
                for (int j = 0; j < num3; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_sugar_telcare))) {
                        boolean empty = false;
                        if (set.getItemCount() == 0) {
                            empty = true;
                        }
                        telcareEmpty = empty;
                        if (telcareEmpty == false) {
                            break;
                        }
                    }
                }

                otherEmpty = true;
                for (int j = 0; j < num3; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    String title = set.getTitle();
                    // The other-source prefix is rebuilt for each series: base and step come from
                    // two SaltSource.salt() calls, and each character's code is raised by (index *
                    // step) ^ base, with * binding tighter than ^; with step 2 and base 1 at index
                    // 3 it grows by 6 ^ 1 = 7.
                    short base = (short) (SaltSource.salt() ^ 0xffffdce0);
                    short step = (short) (SaltSource.salt() ^ 0xfffff9d7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode((index * step ^ base) + codec.toCode(ch));
                        index++;
                    }
                    // Matching then follows the same rule as the eleven flags above in this case.
                    if (title.startsWith(new String(codes, 0, index))) {
                        boolean empty = false;
                        if (set.getItemCount() == 0) {
                            empty = true;
                        }
                        otherEmpty = empty;
                        if (otherEmpty == false) {
                            break;
                        }
                    }
                }
                break;
            }

            case 13: {
                // Case 13 uses a different rule from case 12: for each flag only the first series
                // whose title has the prefix counts, and the flag becomes whether that one series
                // is empty; later matches are ignored. Matches with 0 and then 5 points give true
                // here but false in case 12.
                dataset = (XYMultipleSeriesDataset) __args[0];
                int num2 = dataset.getSeriesCount();

                userEmpty = true;
                for (int j = 0; j < num2; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_user))) {
                        userEmpty = set.getItemCount() == 0;
                        break;
                    }
                }

                bedditEmpty = true;
                for (int j = 0; j < num2; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_sleep_beddit))) {
                        bedditEmpty = set.getItemCount() == 0;
                        break;
                    }
                }

                fitbitEmpty = true;
                for (int j = 0; j < num2; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_fitbit))) {
                        fitbitEmpty = set.getItemCount() == 0;
                        break;
                    }
                }
                glookoEmpty = true;
                for (int j = 0; j < num2; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_sugar_glooko))) {
                        glookoEmpty = set.getItemCount() == 0;
                        break;
                    }
                }

                googleFitEmpty = true;
                for (int j = 0; j < num2; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_google_fit))) {
                        googleFitEmpty = set.getItemCount() == 0;
                        break;
                    }
                }

                ihealthEmpty = true;
                for (int j = 0; j < num2; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ihealth))) {
                        ihealthEmpty = set.getItemCount() == 0;
                        break;
                    }
                }

                jawboneEmpty = true;
                for (int j = 0; j < num2; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_jawbone))) {
                        jawboneEmpty = set.getItemCount() == 0;
                        break;
                    }
                }

                omronEmpty = true;
                for (int j = 0; j < num2; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_omron))) {
                        omronEmpty = set.getItemCount() == 0;
                        break;
                    }
                }
                protoGeoEmpty = true;
                for (int j = 0; j < num2; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_proto_geo))) {
                        protoGeoEmpty = set.getItemCount() == 0;
                        break;
                    }
                }

                qardioEmpty = true;
                for (int j = 0; j < num2; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_bmi_qardio))) {
                        qardioEmpty = set.getItemCount() == 0;
                        break;
                    }
                }

                telcareEmpty = true;
                for (int j = 0; j < num2; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    if (set.getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_sugar_telcare))) {
                        telcareEmpty = set.getItemCount() == 0;
                        break;
                    }
                }

                otherEmpty = true;
                for (int j = 0; j < num2; j++) {
                    XYSeries set = dataset.getSeriesAt(j);
                    // Here the other-source prefix comes from SignatureUtils.decodeString with two
                    // keys from successive Seeds.nextPosition() calls, fetched again for each
                    // series, instead of case 12's inline loop.
                    String other = SignatureUtils.decodeString("", (short) (Seeds.nextPosition() ^ 0xffffa6ba), (short) (Seeds.nextPosition() ^ 0xffffb5ef));
                    if (set.getTitle().startsWith(other)) {
                        otherEmpty = set.getItemCount() == 0;
                        break;
                    }
                }
                break;
            }

            case 14: {
                Context context2 = (Context) __args[0];
                DefaultRenderer renderer4 = (XYMultipleSeriesRenderer) __args[1];
                // Case 14 adds one series renderer only when the series is not empty, so the
                // renderer count grows only for series that have data.
                boolean empty = (Boolean) __args[2];
                int color = (Integer) __args[3];
                if (empty == false) {
                    XYSeriesRenderer r = new XYSeriesRenderer();
                    // seriesColor reads the renderer count before addSeriesRenderer runs, so a
                    // hidden colour gets the hue for this renderer's own index.
                    r.setColor(seriesColor(color, renderer4));
                    r.setChartValuesTextSize(((Integer) CommonUtilities.invokeStatic(99891, context2, 11.0F)).intValue());
                    r.setDisplayChartValues(false);
                    r.setAnnotationsColor(labelsColor);
                    // Both text sizes are 11 through the same 99891 conversion call as the base
                    // renderer.
                    r.setAnnotationsTextSize(((Integer) CommonUtilities.invokeStatic(99891, context2, 11.0F)).intValue());
                    r.setAnnotationsTextAlign(Paint.Align.CENTER);
                    renderer4.addSeriesRenderer(r);
                }
                break;
            }
            case 15: {
                Context ctx = (Context) __args[0];
                DefaultRenderer renderer5 = (XYMultipleSeriesRenderer) __args[1];
                // Case 15 adds one renderer per colour in array order; an empty array adds none.
                int[] pointColors = (int[]) __args[2];
                for (int pointColor : pointColors) {
                    XYSeriesRenderer r = new XYSeriesRenderer();
                    r.setColor(seriesColor(pointColor, renderer5));
                    r.setChartValuesTextSize(((Integer) CommonUtilities.invokeStatic(99891, ctx, 11.0F)).intValue());
                    r.setDisplayChartValues(false);
                    r.setAnnotationsColor(labelsColor);
                    // Here the annotation size goes through CommonUtilities.dpToPx while the chart
                    // value size above uses the 99891 call.
                    r.setAnnotationsTextSize(CommonUtilities.dpToPx(ctx, 11));
                    r.setAnnotationsTextAlign(Paint.Align.CENTER);
                    renderer5.addSeriesRenderer(r);
                }
                break;
            }
            case 16: {
                Context ctx1 = (Context) __args[0];
                DefaultRenderer renderer6 = (XYMultipleSeriesRenderer) __args[1];
                int[] pointColors1 = (int[]) __args[2];
                // Case 16 builds line-and-point renderers; pointStyles1 needs at least as many
                // entries as pointColors1, since both are read at index i.
                PointStyle[] pointStyles1 = (PointStyle[]) __args[3];
                for (int i = 0; i < pointColors1.length; i++) {
                    XYSeriesRenderer r = new XYSeriesRenderer();
                    r.setColor(seriesColor(pointColors1[i], renderer6));
                    r.setPointStyle(pointStyles1[i]);
                    // Points are stroked at 3.5 dp and lines drawn at 2 dp, both through dpToPx,
                    // and points are filled.
                    r.setPointStrokeWidth(CommonUtilities.dpToPx(ctx1, 3.5f));
                    r.setLineWidth(CommonUtilities.dpToPx(ctx1, 2));
                    r.setFillPoints(true);
                    r.setChartValuesTextSize(CommonUtilities.dpToPx(ctx1, 11));
                    r.setDisplayChartValues(false);
                    r.setAnnotationsColor(labelsColor);
                    r.setAnnotationsTextSize(CommonUtilities.dpToPx(ctx1, 11));
                    r.setAnnotationsTextAlign(Paint.Align.CENTER);
                    renderer6.addSeriesRenderer(r);
                }
                break;
            }
            case 17: {
                Context ctx2 = (Context) __args[0];
                DefaultRenderer renderer7 = (XYMultipleSeriesRenderer) __args[1];
                int[] pointColors2 = (int[]) __args[2];
                // Case 17 builds area renderers: lines and point strokes of 0.1, hollow points,
                // and a fill below each line.
                PointStyle[] pointStyles2 = (PointStyle[]) __args[3];
                for (int i = 0; i < pointColors2.length; i++) {
                    XYSeriesRenderer r = new XYSeriesRenderer();
                    r.setColor(seriesColor(pointColors2[i], renderer7));
                    r.setPointStyle(pointStyles2[i]);
                    r.setPointStrokeWidth(0.1f);
                    r.setLineWidth(0.1f);
                    r.setFillPoints(false);
                    r.setChartValuesTextSize(CommonUtilities.dpToPx(ctx2, 11));
                    r.setDisplayChartValues(false);
                    r.setAnnotationsColor(labelsColor);
                    r.setAnnotationsTextSize(CommonUtilities.dpToPx(ctx2, 11));
                    r.setAnnotationsTextAlign(Paint.Align.CENTER);

                    XYSeriesRenderer.FillOutsideLine fill = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BELOW);
                    // The fill takes the colour after seriesColor resolved it, so a hidden
                    // colour's generated hue also colours the area.
                    fill.setColor(r.getColor());
                    r.addFillOutsideLine(fill);

                    renderer7.addSeriesRenderer(r);
                }
                break;
            }
            case 18: {
                dataset = (XYMultipleSeriesDataset) __args[0];
                String title1 = (String) __args[1];
                // Case 18 builds one series named title1 from paired arrays, x from values1[i] and
                // y from seriesValues1[i], skipping entries that NumberParser2 reports as equal to
                // Double.MAX_VALUE or as zero or null; values1 must be at least as long as
                // seriesValues1.
                Double[] values1 = (Double[]) __args[2];
                Double[] seriesValues1 = (Double[]) __args[3];
                XYSeries series1 = new XYSeries(title1);
                for (int i = 0; i < seriesValues1.length; i++) {
                    Double value = seriesValues1[i];
                    if (!NumberParser2.isEqualTo(value, Double.MAX_VALUE) && !NumberParser2.isZeroOrNull(value)) {
                        series1.add(values1[i], seriesValues1[i]);
                    }
                }
                // The series is added even when every point was skipped; case 7 can later remove
                // it along with its renderer.
                dataset.addSeries(series1);
                break;
            }
            case 19: {
                dataset = (XYMultipleSeriesDataset) __args[0];
                String title2 = (String) __args[1];
                Double[] values2 = (Double[]) __args[2];
                Double[] seriesValues2 = (Double[]) __args[3];
                // Case 19 does the same as case 18 and also adds a text annotation for each kept
                // point; when text2 is null it adds nothing at all.
                Double[] text2 = (Double[]) __args[4];
                if (text2 != null) {
                    XYSeries series2 = new XYSeries(title2);
                    for (int i = 0; i < seriesValues2.length; i++) {
                        Double value = seriesValues2[i];
                        if (!NumberParser2.isEqualTo(value, Double.MAX_VALUE) && !NumberParser2.isZeroOrNull(value)) {
                            series2.add(values2[i], seriesValues2[i]);
                            // The label is the y value formatted through dispatch with id 63776,
                            // placed at x = text2[i] and y = the value; text2 must cover every
                            // index of seriesValues2.
                            series2.addAnnotation((String) dispatch(63776, seriesValues2[i].doubleValue()), text2[i], seriesValues2[i]);
                        }
                    }
                    dataset.addSeries(series2);
                }
                break;
            }
            case 20: {
                dataset = (XYMultipleSeriesDataset) __args[0];
                String title3 = (String) __args[1];
                Double[] values3 = (Double[]) __args[2];
                // Case 20 keeps zeros and skips only Double.MAX_VALUE, so a zero reading is
                // plotted at y = 0.
                Double[] seriesValues3 = (Double[]) __args[3];
                XYSeries series3 = new XYSeries(title3);
                for (int i = 0; i < seriesValues3.length; i++) {
                    if (!NumberParser2.isEqualTo(seriesValues3[i], Double.MAX_VALUE)) {
                        series3.add(values3[i], seriesValues3[i]);
                    }
                }
                dataset.addSeries(series3);
                break;
            }
            case 21: {
                // Case 21 rewrites data in place and returns null; callers read the changed array
                // afterwards.
                Double[] data = (Double[]) __args[0];

                // After the first real point, gaps become zero; trailing zeros are marked as missing again
                boolean dataExists = false;
                // First pass: leading Double.MAX_VALUE entries stay missing, and once a real value
                // has appeared each later MAX_VALUE becomes 0.0. A null element throws
                // NullPointerException when unboxed into point.
                for (int i = 0; i < data.length; i++) {
                    double point = data[i];
                    if (!dataExists) {
                        if (!NumberParser2.isEqual(point, Double.MAX_VALUE)) {
                            dataExists = true;
                        }
                    } else if (NumberParser2.isEqual(point, Double.MAX_VALUE)) {
                        data[i] = 0.0;
                    }
                }
                if (dataExists) {
                    // Second pass runs only when some real value exists and walks back from the
                    // end, turning zeros into Double.MAX_VALUE until the first non-zero. MAX, 3,
                    // MAX, 5, MAX, MAX becomes MAX, 3, 0, 5, 0, 0 and then MAX, 3, 0, 5, MAX, MAX;
                    // real trailing zeros are marked missing too, so 2, 0 ends as 2, MAX and 0, 0
                    // ends as MAX, MAX.
                    for (int i = data.length; i > 0; i--) {
                        if (NumberParser2.isZero(data[i - 1])) {
                            data[i - 1] = Double.MAX_VALUE;
                        } else {
                            break;
                        }
                    }
                }
                break;
            }
            case 22:
                // Case 22 is true only when all twelve flags are true, that is when no source has
                // data.
                return (userEmpty && bedditEmpty && fitbitEmpty && glookoEmpty && googleFitEmpty && ihealthEmpty && jawboneEmpty && omronEmpty && protoGeoEmpty && qardioEmpty && telcareEmpty && otherEmpty) ? true : false;

            case 23: {
                Context context = (Context) __args[0];
                // Case 23 starts from the base renderer and adds an 8 dp bar width and 0.2 bar
                // spacing; it calls setters on the result, so it needs createBaseRenderer to
                // return a renderer.
                renderer = createBaseRenderer(context);
                renderer.setBarWidth(CommonUtilities.dpToPx(context, 8));
                renderer.setBarSpacing(.2f);
                return renderer;
            }
            case 24:
                // Case 24 returns a new empty dataset on each call.
                return new XYMultipleSeriesDataset();
            case 25: {
                Context context = (Context) __args[0];
                renderer = createBaseRenderer(context);
                // Case 25 is the base renderer with 4 dp points.
                renderer.setPointSize(CommonUtilities.dpToPx(context, 4));
                return renderer;
            }
            case 26: {
                double average = (Double) __args[0];
                // Case 26 formats with the default locale, no forced decimals, at most two
                // fraction digits and grouping on; in an English locale 1234.567 gives 1,234.57
                // and 5.0 gives 5.
                NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
                formatter.setMinimumFractionDigits(0);
                formatter.setMaximumFractionDigits(2);
                formatter.setGroupingUsed(true);
                return formatter.format(average);
            }
            case 27: {
                int type = (Integer) __args[0];
                int zoom = (Integer) __args[1];
                // Case 27 uses the same type and zoom fall-through as case 28. Most arrays have
                // five values; the one starting at 1.0 (odd types) or 1.08 (even types) has five
                // when objects is 4 and four otherwise.
                int objects = (Integer) __args[2];
                // A type without an entry for the zoom level falls through to the next type
                switch (type) {
                    case 1:
                        if (zoom == 1) {
                            // Type 1, zoom 1 and objects 4 give 1.0 to 5.0; with objects 3 the
                            // same lookup gives 1.0 to 4.0.
                            return objects == 4 ? new Double[]{1.0, 2.0, 3.0, 4.0, 5.0} : new Double[]{1.0, 2.0, 3.0, 4.0};
                        }
                    case 2:
                        if (zoom == 1) {
                            return new Double[]{0.92, 1.92, 2.92, 3.92, 4.92};
                        } else if (zoom == 2) {
                            return objects == 4 ? new Double[]{1.08, 2.08, 3.08, 4.08, 5.08} : new Double[]{1.08, 2.08, 3.08, 4.08};
                        }
                    case 3:
                        if (zoom == 1) {
                            return new Double[]{0.85, 1.85, 2.85, 3.85, 4.85};
                        } else if (zoom == 2) {
                            return objects == 4 ? new Double[]{1.0, 2.0, 3.0, 4.0, 5.0} : new Double[]{1.0, 2.0, 3.0, 4.0};
                        } else if (zoom == 3) {
                            return new Double[]{1.15, 2.15, 3.15, 4.15, 5.15};
                        }
                    case 4:
                        if (zoom == 1) {
                            return new Double[]{0.76, 1.76, 2.76, 3.76, 4.76};
                        } else if (zoom == 2) {
                            return new Double[]{0.92, 1.92, 2.92, 3.92, 4.92};
                        } else if (zoom == 3) {
                            return objects == 4 ? new Double[]{1.08, 2.08, 3.08, 4.08, 5.08} : new Double[]{1.08, 2.08, 3.08, 4.08};
                        } else if (zoom == 4) {
                            return new Double[]{1.24, 2.24, 3.24, 4.24, 5.24};
                        }
                    case 5:
                        if (zoom == 1) {
                            return new Double[]{0.7, 1.7, 2.7, 3.7, 4.7};
                        } else if (zoom == 2) {
                            return new Double[]{0.85, 1.85, 2.85, 3.85, 4.85};
                        } else if (zoom == 3) {
                            return objects == 4 ? new Double[]{1.0, 2.0, 3.0, 4.0, 5.0} : new Double[]{1.0, 2.0, 3.0, 4.0};
                        } else if (zoom == 4) {
                            return new Double[]{1.15, 2.15, 3.15, 4.15, 5.15};
                        } else if (zoom == 5) {
                            return new Double[]{1.3, 2.3, 3.3, 4.3, 5.3};
                        }
                    case 6:
                        if (zoom == 1) {
                            return new Double[]{0.6, 1.6, 2.6, 3.6, 4.6};
                        } else if (zoom == 2) {
                            return new Double[]{0.76, 1.76, 2.76, 3.76, 4.76};
                        } else if (zoom == 3) {
                            return new Double[]{0.92, 1.92, 2.92, 3.92, 4.92};
                        } else if (zoom == 4) {
                            return objects == 4 ? new Double[]{1.08, 2.08, 3.08, 4.08, 5.08} : new Double[]{1.08, 2.08, 3.08, 4.08};
                        } else if (zoom == 5) {
                            return new Double[]{1.24, 2.24, 3.24, 4.24, 5.24};
                        } else if (zoom == 6) {
                            return new Double[]{1.4, 2.4, 3.4, 4.4, 5.4};
                        }
                    case 7:
                        if (zoom == 1) {
                            return new Double[]{0.55, 1.55, 2.55, 3.55, 4.55};
                        } else if (zoom == 2) {
                            return new Double[]{0.7, 1.7, 2.7, 3.7, 4.7};
                        } else if (zoom == 3) {
                            return new Double[]{0.85, 1.85, 2.85, 3.85, 4.85, 5.85};
                        } else if (zoom == 4) {
                            return objects == 4 ? new Double[]{1.0, 2.0, 3.0, 4.0, 5.0} : new Double[]{1.0, 2.0, 3.0, 4.0};
                        } else if (zoom == 5) {
                            return new Double[]{1.15, 2.15, 3.15, 4.15, 5.15, 6.15};
                        } else if (zoom == 6) {
                            return new Double[]{1.3, 2.3, 3.3, 4.3, 5.3};
                        } else if (zoom == 7) {
                            return new Double[]{1.45, 2.45, 3.45, 4.45, 5.45};
                        }
                    case 8:
                        if (zoom == 1) {
                            return new Double[]{0.44, 1.44, 2.44, 3.44, 4.44};
                        } else if (zoom == 2) {
                            return new Double[]{0.6, 1.6, 2.6, 3.6, 4.6};
                        } else if (zoom == 3) {
                            return new Double[]{0.76, 1.76, 2.76, 3.76, 4.76};
                        } else if (zoom == 4) {
                            return new Double[]{0.92, 1.92, 2.92, 3.92, 4.92};
                        } else if (zoom == 5) {
                            return objects == 4 ? new Double[]{1.08, 2.08, 3.08, 4.08, 5.08} : new Double[]{1.08, 2.08, 3.08, 4.08};
                        } else if (zoom == 6) {
                            return new Double[]{1.24, 2.24, 3.24, 4.24, 5.24};
                        } else if (zoom == 7) {
                            return new Double[]{1.4, 2.4, 3.4, 4.4, 5.4};
                        } else if (zoom == 8) {
                            return new Double[]{1.56, 2.56, 3.56, 4.56, 5.56};
                        }
                        // The break after type 8 is where each unmatched type and zoom pair ends
                        // before returning null.
                        break;
                    default:
                        break;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * First dispatcher reached from dispatch: handles case 30 and the flag getters 31 to 38, and
     * passes any other reduced id to dispatchTickValuesA.
     */
    private Object dispatchTickValuesB(int __id, Object... __args) {
        // The divisor is built from a fixed mask and a new Randoms.randomInt() call on each
        // dispatch.
        int id = __id % (0x711ae01c ^ Randoms.randomInt());
        switch (id) {
            case 30: {
                int type = (Integer) __args[0];
                // Case 30 holds the longest tick arrays: seven values each, or eight for the array
                // starting at 1.0 (odd types) or 1.08 (even types), with the same fall-through as
                // cases 27 and 28; type 2 at zoom 2 gives 1.08 up to 7.08 and then 7.58.
                int zoom = (Integer) __args[1];
                // A type without an entry for the zoom level falls through to the next type
                switch (type) {
                    case 1:
                        if (zoom == 1) {
                            return new Double[]{1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 7.5};
                        }
                    case 2:
                        if (zoom == 1) {
                            return new Double[]{0.92, 1.92, 2.92, 3.92, 4.92, 5.92, 6.92};
                        } else if (zoom == 2) {
                            return new Double[]{1.08, 2.08, 3.08, 4.08, 5.08, 6.08, 7.08, 7.58};
                        }
                    case 3:
                        if (zoom == 1) {
                            return new Double[]{0.85, 1.85, 2.85, 3.85, 4.85, 5.85, 6.85};
                        } else if (zoom == 2) {
                            return new Double[]{1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 7.5};
                        } else if (zoom == 3) {
                            return new Double[]{1.15, 2.15, 3.15, 4.15, 5.15, 6.15, 7.15};
                        }
                    case 4:
                        if (zoom == 1) {
                            return new Double[]{0.76, 1.76, 2.76, 3.76, 4.76, 5.76, 6.76};
                        } else if (zoom == 2) {
                            return new Double[]{0.92, 1.92, 2.92, 3.92, 4.92, 5.92, 6.92};
                        } else if (zoom == 3) {
                            return new Double[]{1.08, 2.08, 3.08, 4.08, 5.08, 6.08, 7.08, 7.58};
                        } else if (zoom == 4) {
                            return new Double[]{1.24, 2.24, 3.24, 4.24, 5.24, 6.24, 7.24};
                        }
                    case 5:
                        if (zoom == 1) {
                            return new Double[]{0.7, 1.7, 2.7, 3.7, 4.7, 5.7, 6.7};
                        } else if (zoom == 2) {
                            return new Double[]{0.85, 1.85, 2.85, 3.85, 4.85, 5.85, 6.85};
                        } else if (zoom == 3) {
                            return new Double[]{1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 7.5};
                        } else if (zoom == 4) {
                            return new Double[]{1.15, 2.15, 3.15, 4.15, 5.15, 6.15, 7.15};
                        } else if (zoom == 5) {
                            return new Double[]{1.3, 2.3, 3.3, 4.3, 5.3, 6.3, 7.3};
                        }
                    case 6:
                        if (zoom == 1) {
                            return new Double[]{0.6, 1.6, 2.6, 3.6, 4.6, 5.6, 6.6};
                        } else if (zoom == 2) {
                            return new Double[]{0.76, 1.76, 2.76, 3.76, 4.76, 5.76, 6.76};
                        } else if (zoom == 3) {
                            return new Double[]{0.92, 1.92, 2.92, 3.92, 4.92, 5.92, 6.92};
                        } else if (zoom == 4) {
                            return new Double[]{1.08, 2.08, 3.08, 4.08, 5.08, 6.08, 7.08, 7.58};
                        } else if (zoom == 5) {
                            return new Double[]{1.24, 2.24, 3.24, 4.24, 5.24, 6.24, 7.24};
                        } else if (zoom == 6) {
                            return new Double[]{1.4, 2.4, 3.4, 4.4, 5.4, 6.4, 7.4};
                        }
                    case 7:
                        if (zoom == 1) {
                            return new Double[]{0.55, 1.55, 2.55, 3.55, 4.55, 5.55, 6.55};
                        } else if (zoom == 2) {
                            return new Double[]{0.7, 1.7, 2.7, 3.7, 4.7, 5.7, 6.7};
                        } else if (zoom == 3) {
                            return new Double[]{0.85, 1.85, 2.85, 3.85, 4.85, 5.85, 6.85};
                        } else if (zoom == 4) {
                            return new Double[]{1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 7.5};
                        } else if (zoom == 5) {
                            return new Double[]{1.15, 2.15, 3.15, 4.15, 5.15, 6.15, 7.15};
                        } else if (zoom == 6) {
                            return new Double[]{1.3, 2.3, 3.3, 4.3, 5.3, 6.3, 7.3};
                        } else if (zoom == 7) {
                            return new Double[]{1.45, 2.45, 3.45, 4.45, 5.45, 6.45, 7.45};
                        }
                    case 8:
                        if (zoom == 1) {
                            return new Double[]{0.44, 1.44, 2.44, 3.44, 4.44, 5.44, 6.44};
                        } else if (zoom == 2) {
                            return new Double[]{0.6, 1.6, 2.6, 3.6, 4.6, 5.6, 6.6};
                        } else if (zoom == 3) {
                            return new Double[]{0.76, 1.76, 2.76, 3.76, 4.76, 5.76, 6.76};
                        } else if (zoom == 4) {
                            return new Double[]{0.92, 1.92, 2.92, 3.92, 4.92, 5.92, 6.92};
                        } else if (zoom == 5) {
                            return new Double[]{1.08, 2.08, 3.08, 4.08, 5.08, 6.08, 7.08, 7.58};
                        } else if (zoom == 6) {
                            return new Double[]{1.24, 2.24, 3.24, 4.24, 5.24, 6.24, 7.24};
                        } else if (zoom == 7) {
                            return new Double[]{1.4, 2.4, 3.4, 4.4, 5.4, 6.4, 7.4};
                        } else if (zoom == 8) {
                            return new Double[]{1.56, 2.56, 3.56, 4.56, 5.56, 6.56, 7.56};
                        }
                        // As in the other tables, this break is where each unmatched type and zoom
                        // pair ends before returning null.
                        break;
                    default:
                        break;
                }
                return null;
            }
            case 31:
                // Getters 31 to 38 each return one flag; together with cases 2, 4, 5 and 6 they
                // cover all twelve flags.
                return bedditEmpty;
            case 32:
                return fitbitEmpty;
            case 33:
                return glookoEmpty;
            case 34:
                return googleFitEmpty;
            case 35:
                return ihealthEmpty;
            case 36:
                return jawboneEmpty;
            case 37:
                return omronEmpty;
            case 38:
                return protoGeoEmpty;
        }
        // Passes the reduced id, not the caller's original id, on to dispatchTickValuesA.
        return dispatchTickValuesA(id, __args);
    }

    /**
     * Public entry point for the instance cases; it forwards the id unchanged, so every instance
     * id starts its path in dispatchTickValuesB, and cases that only change their arguments or
     * fields return null.
     */
    public Object dispatch(int __id, Object... __args) {
        return dispatchTickValuesB(__id, __args);
    }
}
