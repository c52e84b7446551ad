package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.achartengine.chart.AbstractChart;
import org.achartengine.chart.RoundChart;
import org.achartengine.chart.XYChart;

import app.reflect.MersenneRandom;

public class PanTool
extends ChartAxisHelper {
    public List listeners = new ArrayList();
    public boolean limitedX = false;
    public boolean limitedY = false;

    public PanTool(AbstractChart abstractChart) {
        super(abstractChart);
    }

    private Object handlePan(int n, Object... objectArray) {
        int op = n % (0x711AE01C ^ MersenneRandom.randomInt());
        switch (op) {
            case 1: {
                float f2 = ((Float)objectArray[0]).floatValue();
                float f3 = ((Float)objectArray[1]).floatValue();
                float f4 = ((Float)objectArray[2]).floatValue();
                float f5 = ((Float)objectArray[3]).floatValue();
                if (this.chart instanceof XYChart) {
                    double[] dArray;
                    int n2 = this.renderer.getScalesCount();
                    double[] dArray2 = this.renderer.getPanLimits();
                    boolean bl2 = dArray2 != null && dArray2.length == 4;
                    XYChart xYChart = (XYChart)this.chart;
                    boolean bl3 = true;
                    boolean bl4 = true;
                    boolean bl5 = true;
                    boolean bl6 = true;
                    for (int i2 = 0; i2 < n2; ++i2) {
                        dArray = (double[])this.dispatch(197630, new Object[]{i2});
                        double[] dArray3 = xYChart.getCalcRange(i2);
                        if (this.limitedX && this.limitedY && (dArray[0] == dArray[1] && dArray3[0] == dArray3[1] || dArray[2] == dArray[3] && dArray3[2] == dArray3[3])) {
                            return null;
                        }
                        this.dispatch(193379, new Object[]{dArray, i2});
                        double[] dArray4 = xYChart.toRealPoint(f2, f3, i2);
                        double[] dArray5 = xYChart.toRealPoint(f4, f5, i2);
                        double d2 = dArray4[0] - dArray5[0];
                        double d3 = dArray4[1] - dArray5[1];
                        double d4 = (Double)this.dispatch(104127, new Object[]{dArray});
                        if (xYChart.isVertical(this.renderer)) {
                            double d5 = d2;
                            d2 = (- d3) * d4;
                            d3 = d5 / d4;
                        }
                        if (this.renderer.isPanXEnabled()) {
                            if (dArray2 != null) {
                                if (bl3) {
                                    bl3 = dArray2[0] <= dArray[0] + d2;
                                }
                                if (bl4) {
                                    bl4 = dArray2[1] >= dArray[1] + d2;
                                }
                            }
                            if (bl2 && (!bl3 || !bl4)) {
                                this.limitedX = true;
                            } else {
                                double d6 = dArray[0] + d2;
                                double d7 = dArray[1] + d2;
                                this.dispatch(95631, new Object[]{d6, d7, i2});
                                this.limitedX = false;
                            }
                        }
                        if (this.renderer.isPanYEnabled()) {
                            if (dArray2 != null) {
                                if (bl5) {
                                    bl5 = dArray2[2] <= dArray[2] + d3;
                                }
                                if (bl6) {
                                    bl6 = dArray2[3] >= dArray[3] + d3;
                                }
                            }
                            if (bl2 && (!bl5 || !bl6)) {
                                this.limitedY = true;
                            } else {
                                double d8 = dArray[2] + d3;
                                double d9 = dArray[3] + d3;
                                this.dispatch(63757, new Object[]{d8, d9, i2});
                                this.limitedY = false;
                            }
                        }
                    }
                } else {
                    RoundChart roundChart = (RoundChart)this.chart;
                    roundChart.setCenterX(roundChart.getCenterX() + (int)(f4 - f2));
                    roundChart.setCenterY(roundChart.getCenterY() + (int)(f5 - f3));
                }
                this.dispatch(119003, new Object[0]);
                return null;
            }
            case 2: {
                // Ratio of the x span to the y span of a range.
                double[] dArray = (double[])objectArray[0];
                return Double.valueOf(Math.abs(dArray[1] - dArray[0]) / Math.abs(dArray[3] - dArray[2]));
            }
            case 3: {
                synchronized (this) {
                    Iterator iterator = this.listeners.iterator();
                    if (iterator.hasNext()) {
                        ListenerInvoker.dispatchStatic(110501, new Object[]{iterator.next()});
                        throw null;
                    }
                }
                return null;
            }
        }
        return super.dispatch(op, objectArray);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.handlePan(n, objectArray);
    }
}
