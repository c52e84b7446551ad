/*
 * Draws a shape built from four corners and four edges supplied by a ShapeModel, or a plain
 * rectangle when no model is set. Path building sizes each corner's geometry and places it with a
 * matrix at its canvas corner, sets an edge matrix from each corner's end point, then appends
 * corner and edge segments in index order into one closed contour, optionally zoomed about the
 * centre. Drawing sets tint filter, combined alpha, stroke, style and shadow on one Paint and
 * restores its alpha afterwards. Scratch fields such as tempPoint, points, points2 and edge are
 * reused by every call, so calls must not interleave.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import app.reflect.MersenneRandom;

public class ShapePathDrawable extends Drawable {
    public final Paint paint = new Paint();
    /**
     * Per-index transforms from corner-local space to canvas space, rebuilt on each path build;
     * edgeMatrices does the same for the edge that follows each corner.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];
    public final Matrix[] edgeMatrices = new Matrix[4];
    /**
     * Geometry produced for each corner; its start and end points are in corner-local coordinates
     * and are mapped through cornerMatrices.
     */
    public final ChartValue[] edges = new ChartValue[4];
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final PointF tempPoint = new PointF();
    /**
     * Scratch edge geometry, reset to the origin and refilled for every edge before it is
     * appended.
     */
    public final ChartValue edge = new ChartValue();
    public final Region region = new Region();
    public final Region otherRegion = new Region();
    /**
     * Two-element buffers for Matrix.mapPoints; points2 lets an edge's end and the next corner's
     * start be mapped without overwriting each other.
     */
    public final float[] points = new float[2];
    public final float[] points2 = new float[2];
    public ShapeModel shapeAppearance = null;
    public boolean shadowEnabled = false; // 是否开启阴影
    public boolean tintEnabled = false; // 是否将着色颜色用作阴影颜色
    public float scale = 1.0F;
    /**
     * Opaque black in ARGB, replaced by the tint color when tintEnabled is set and the tint is
     * recomputed.
     */
    public int shadowColor = -16777216;
    /**
     * Vertical shadow offset and blur radius in pixels; a zero or negative offset turns the shadow
     * off even when it is enabled.
     */
    public int shadowOffset = 5;
    public int shadowRadius = 10;
    /**
     * Drawable alpha from 0 to 255, multiplied into the paint alpha only for the duration of a
     * draw.
     */
    public int alpha = 255;
    /**
     * Scale applied about the centre after the path is built; exactly 1 skips the transform.
     */
    public float zoom = 1.0F;
    /**
     * Stroke width for the paint; 0 gives the platform's hairline stroke.
     */
    public float strokeWidth = 0.0F;
    public Paint.Style paintStyle;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    /**
     * Filter derived from tintList and tintMode for the current state, or null when either is
     * missing.
     */
    public PorterDuffColorFilter tintFilter;


    public ShapePathDrawable(ShapeModel shapeAppearance) {
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.tintList = null;
        this.shapeAppearance = shapeAppearance;

        // Every slot is filled here, so later code can index 0 to 3 without null checks.
        for (int i = 0; i < 4; ++i) {
            this.cornerMatrices[i] = new Matrix();
            this.edgeMatrices[i] = new Matrix();
            this.edges[i] = new ChartValue();
        }

    }

    // 按操作码分发
    private Object dispatchOp(int op, Object ... vararg){
      // The case is chosen by op modulo a constant XORed with MersenneRandom.randomInt();
      // remainders without a case return null at the end.
      switch(op % (0x711ae01c ^ MersenneRandom.randomInt())){
         case 1: {
            int corner = (Integer)vararg[0];
            int width = (Integer)vararg[1];
            int height = (Integer)vararg[2];
            // Adding 4 before the modulo keeps the index non-negative, so corner 0 maps to
            // previous corner 3.
            int previousCorner = (corner - 1 + 4) % 4;
            this.dispatch(180630, previousCorner, width, height, this.tempPoint);
            float previousX = this.tempPoint.x;
            float previousY = this.tempPoint.y;
            this.dispatch(10630, (corner + 1) % 4, width, height, this.tempPoint);
            float nextX = this.tempPoint.x;
            float nextY = this.tempPoint.y;
            this.dispatch(102005, corner, width, height, this.tempPoint);
            float cornerX = this.tempPoint.x;
            float cornerY = this.tempPoint.y;
            // The result is the angle from the next-corner direction round to the previous-corner
            // direction, wrapped into 0 to 2π: with corner (0,0), previous (0,h) and next (w,0)
            // the angles are π/2 and 0, giving π/2.
            float previousAngle = (float)Math.atan2((double)(previousY - cornerY), (double)(previousX - cornerX));
            float nextAngle = (float)Math.atan2((double)(nextY - cornerY), (double)(nextX - cornerX));
            return previousAngle - nextAngle < 0.0F ? (float)(previousAngle - nextAngle + (Math.PI * 2D)) : previousAngle - nextAngle;
         }
         case 2: {
            int corner = (Integer)vararg[0];
            int width = (Integer)vararg[1];
            int height = (Integer)vararg[2];
            int nextCorner = (corner + 1) % 4;
            this.dispatch(121130, corner, width, height, this.tempPoint);
            float startX = this.tempPoint.x;
            float startY = this.tempPoint.y;
            this.dispatch(116880, nextCorner, width, height, this.tempPoint);
            float endX = this.tempPoint.x;
            float endY = this.tempPoint.y;
            // Direction of the line from this corner's point to the next corner's point: (0,0) to
            // (w,0) gives 0, (w,0) to (w,h) gives π/2.
            return (float)Math.atan2((double)(endY - startY), (double)(endX - startX));
         }
         case 3: {
            int index = (Integer)vararg[0];
            Path target = (Path)vararg[1];
            // The edge start is mapped into canvas space in the shared points buffer.
            float[] point = this.points;
            point[0] = this.edges[index].startX;
            point[1] = this.edges[index].startY;
            this.cornerMatrices[index].mapPoints(point);
            // Index 0 opens the contour with moveTo and later indices continue it with lineTo, so
            // all four corners join into one contour.
            if(index == 0) {
               target.moveTo(this.points[0], this.points[1]);
            } else {
               target.lineTo(this.points[0], this.points[1]);
            }

            // The corner's own segments are then appended by the ChartValue, transformed by the
            // same corner matrix.
            this.edges[index].dispatch(180627, this.cornerMatrices[index], target);
            return null;
         }
         case 4: {
            int index = (Integer)vararg[0];
            Path target = (Path)vararg[1];
            int nextIndex = (index + 1) % 4;
            // The end of this corner's geometry and the start of the next corner's are both mapped
            // to canvas space; the gap between them is the straight edge length, so (10,0) to
            // (90,0) gives 80.
            float[] endPoint = this.points;
            endPoint[0] = this.edges[index].endX;
            endPoint[1] = this.edges[index].endY;
            this.cornerMatrices[index].mapPoints(endPoint);
            float[] startPoint = this.points2;
            startPoint[0] = this.edges[nextIndex].startX;
            startPoint[1] = this.edges[nextIndex].startY;
            this.cornerMatrices[nextIndex].mapPoints(startPoint);
            float endX = this.points[0];
            float endY = this.points[1];
            float startX = this.points2[0];
            float startY = this.points2[1];
            float edgeLength = (float)Math.hypot((double)(endX - startX), (double)(endY - startY));
            // The scratch edge is reset to the origin, filled by this index's ZeroFloatApplier for
            // that length and the current scale, and appended through this index's edge matrix.
            this.edge.dispatch(170004, 0.0F, 0.0F);
            ((ZeroFloatApplier)this.dispatch(59507, index)).dispatch(93501, Float.valueOf(edgeLength), this.scale, this.edge);
            this.edge.dispatch(93502, this.edgeMatrices[index], target);
            return null;
         }
         case 5: {
            int corner = (Integer)vararg[0];
            int width = (Integer)vararg[1];
            int height = (Integer)vararg[2];
            PointF point = (PointF)vararg[3];
            // Corners run clockwise on screen: 0 at (0,0), 1 at (w,0), 2 at (w,h), 3 at (0,h); any
            // other index falls back to (0,0).
            if(corner == 1) {
               point.set((float)width, 0.0F);
            } else if(corner == 2) {
               point.set((float)width, (float)height);
            } else if(corner == 3) {
               point.set(0.0F, (float)height);
            } else {
               point.set(0.0F, 0.0F);
            }
            return null;
         }
         case 6: {
            FloatPairHandler cornerHandler;
            // Indices 1 to 3 pick their own corner accessor on the ShapeModel and every other
            // value picks the fourth; shapeAppearance must be non-null here.
            switch((Integer)vararg[0]) {
            case 1:
               cornerHandler = (FloatPairHandler)this.shapeAppearance.dispatch(38258);
               break;
            case 2:
               cornerHandler = (FloatPairHandler)this.shapeAppearance.dispatch(46753);
               break;
            case 3:
               cornerHandler = (FloatPairHandler)this.shapeAppearance.dispatch(146627);
               break;
            default:
               cornerHandler = (FloatPairHandler)this.shapeAppearance.dispatch(95632);
            }

            return cornerHandler;
         }
         case 7: {
            ZeroFloatApplier edgeApplier;
            // Same index mapping as the corner lookup, but for the edge accessors.
            switch((Integer)vararg[0]) {
            case 1:
               edgeApplier = (ZeroFloatApplier)this.shapeAppearance.dispatch(140255);
               break;
            case 2:
               edgeApplier = (ZeroFloatApplier)this.shapeAppearance.dispatch(80751);
               break;
            case 3:
               edgeApplier = (ZeroFloatApplier)this.shapeAppearance.dispatch(189129);
               break;
            default:
               edgeApplier = (ZeroFloatApplier)this.shapeAppearance.dispatch(38256);
            }

            return edgeApplier;
         }
         case 8: {
            return Float.valueOf(this.scale);
         }
         case 9: {
            int width = (Integer)vararg[0];
            int height = (Integer)vararg[1];
            Path target = (Path)vararg[2];
            // The path is built first and the zoom is then applied to the whole finished path.
            this.dispatch(148760, width, height, target);
            if(this.zoom == 1.0F) {
               return null;
            }

            this.matrix.reset();
            Matrix scaleMatrix = this.matrix;
            float factor = this.zoom;
            // The pivot uses integer halves, so a width of 101 scales about x = 50.
            scaleMatrix.setScale(factor, factor, (float)(width / 2), (float)(height / 2));
            target.transform(this.matrix);
            return null;
         }
         case 10: {
            int width = (((Integer)vararg[0])).intValue();
            int height = (((Integer)vararg[1])).intValue();
            Path target = (Path)vararg[2];
            // rewind empties the path but keeps its storage; without a ShapeModel the path stays
            // empty.
            target.rewind();
            if(this.shapeAppearance == null) {
               return null;
            }

            // Every index gets its matrices before any segment is appended, because appending the
            // edge at index i reads the corner matrix of index i + 1.
            for(int index = 0; index < 4; ++index) {
               this.dispatch(187012, index, width, height);
               this.dispatch(23388, index, width, height);
            }

            for(int index = 0; index < 4; ++index) {
               this.dispatch(61628, index, target);
               this.dispatch(27629, index, target);
            }

            // Closing joins the last point back to the contour's starting moveTo point.
            target.close();
            return null;
         }
         case 11: {
            return this.tintList;
         }
         case 12: {
            int corner = (Integer)vararg[0];
            int width = (Integer)vararg[1];
            int height = (Integer)vararg[2];
            int previousCorner = (corner - 1 + 4) % 4;
            // The handler fills edges[corner] for this corner's angle and the current scale before
            // the matrix is set.
            this.dispatch(78630, corner, width, height, this.tempPoint);
            float cornerAngle = (Float)this.dispatch(180626, corner, width, height);
            FloatPairHandler cornerHandler = (FloatPairHandler)this.dispatch(142381, corner);
            float currentScale = this.scale;
            ChartValue cornerEdge = this.edges[corner];
            cornerHandler.op(180626, cornerAngle, currentScale, cornerEdge);
            float edgeAngle = (Float)this.dispatch(74377, previousCorner, width, height);
            // The matrix turns corner-local axes to the preceding edge's direction plus a quarter
            // turn, so an edge running along +x, such as (0,0) to (w,0), gives 90°; preRotate
            // makes the rotation apply before the translation when points are mapped.
            float rotation = 1.5707964F + edgeAngle;
            this.cornerMatrices[corner].reset();
            Matrix cornerMatrix = this.cornerMatrices[corner];
            PointF cornerPoint = this.tempPoint;
            cornerMatrix.setTranslate(cornerPoint.x, cornerPoint.y);
            this.cornerMatrices[corner].preRotate((float)Math.toDegrees((double)rotation));
            return null;
         }
         case 13: {
            int index = (Integer)vararg[0];
            int width = (Integer)vararg[1];
            int height = (Integer)vararg[2];
            // The edge matrix starts at the mapped end of this corner's geometry and is rotated to
            // the edge direction toward the next corner.
            float[] endPoint = this.points;
            endPoint[0] = this.edges[index].endX;
            endPoint[1] = this.edges[index].endY;
            this.cornerMatrices[index].mapPoints(endPoint);
            float edgeAngle = (Float)this.dispatch(150877, index, width, height);
            this.edgeMatrices[index].reset();
            Matrix edgeMatrix = this.edgeMatrices[index];
            float[] mapped = this.points;
            edgeMatrix.setTranslate(mapped[0], mapped[1]);
            this.edgeMatrices[index].preRotate((float)Math.toDegrees((double)edgeAngle));
            return null;
         }
         case 14: {
            // The new scale is passed to every corner and edge generator on the next path build;
            // invalidateSelf requests a redraw.
            this.scale = ((Float)vararg[0]).floatValue();
            this.invalidateSelf();
            return null;
         }
         case 15: {
            this.paintStyle = (Paint.Style)vararg[0];
            this.invalidateSelf();
            return null;
         }
         case 16: {
            this.shadowEnabled = ((Boolean)vararg[0]).booleanValue();
            this.invalidateSelf();
            return null;
         }
         case 17: {
            // The tint color is looked up for the current drawable state, defaulting to 0 when the
            // state has no entry; a missing list or mode clears the filter.
            if(this.tintList != null && this.tintMode != null) {
               int tintColor = this.tintList.getColorForState(this.getState(), 0);
               this.tintFilter = new PorterDuffColorFilter(tintColor, this.tintMode);
               if(this.tintEnabled) {
                  this.shadowColor = tintColor;
               }
            } else {
               this.tintFilter = null;
            }

            return null;
         }
         case 20: {
            Canvas canvas = (Canvas)vararg[0];
            // The tint filter is set on the paint at every draw.
            this.paint.setColorFilter(this.tintFilter);
            // The paint's own alpha is saved and restored at the end, so repeated draws don't
            // compound the multiplication.
            int savedAlpha = this.paint.getAlpha();
            Paint drawPaint = this.paint;
            int drawableAlpha = this.alpha;
            // 画笔透明度与 drawable 透明度相乘
            drawPaint.setAlpha(((Integer)multiplyAlpha(70144, Integer.valueOf(savedAlpha), Integer.valueOf(drawableAlpha))).intValue());
            this.paint.setStrokeWidth(this.strokeWidth);
            this.paint.setStyle(this.paintStyle);
            // The shadow is cast straight down by shadowOffset with blur shadowRadius, and only
            // when the offset is positive and the shadow is enabled.
            if(this.shadowOffset > 0 && this.shadowEnabled) {
               this.paint.setShadowLayer((float)this.shadowRadius, 0.0F, (float)this.shadowOffset, this.shadowColor);
            } else {
               this.paint.clearShadowLayer();
            }

            if(this.shapeAppearance != null) {
               // The shape is sized to the canvas dimensions rather than the drawable bounds.
               int width = canvas.getWidth();
               int height = canvas.getHeight();
               Path shapePath = this.path;
               this.dispatch(153009, width, height, shapePath);
               canvas.drawPath(this.path, this.paint);
            } else {
               int width = canvas.getWidth();
               int height = canvas.getHeight();
               Paint rectPaint = this.paint;
               canvas.drawRect(0.0F, 0.0F, (float)width, (float)height, rectPaint);
            }

            this.paint.setAlpha(savedAlpha);
            return null;
         }
         case 21: {
            // −3 is the value of PixelFormat.TRANSLUCENT.
            return Integer.valueOf(-3);
         }
         case 22: {
            // The transparent region is the bounds minus the area covered by the shape path,
            // clipped to the bounds; the returned Region is the shared field, so it changes on the
            // next call.
            Rect bounds = this.getBounds();
            this.region.set(bounds);
            int width = bounds.width();
            int height = bounds.height();
            Path shapePath = this.path;
            this.dispatch(136009, width, height, shapePath);
            this.otherRegion.setPath(this.path, this.region);
            this.region.op(this.otherRegion, Region.Op.DIFFERENCE);
            return this.region;
         }
         case 23: {
            // Alpha is only stored here and is combined with the paint alpha inside draw.
            this.alpha = ((Integer)vararg[0]).intValue();
            this.invalidateSelf();
            return null;
         }
         case 24: {
            ColorFilter filter = (ColorFilter)vararg[0];
            this.paint.setColorFilter(filter);
            this.invalidateSelf();
            return null;
         }
         case 25: {
            // A single color becomes a one-color ColorStateList and goes through setTintList.
            this.setTintList(ColorStateList.valueOf(((Integer)vararg[0]).intValue()));
            return null;
         }
         case 26: {
            // After the new list is stored, a no-argument dispatch runs before the redraw is
            // requested; the tint mode case follows the same sequence.
            this.tintList = (ColorStateList)vararg[0];
            this.dispatch(29767);
            this.invalidateSelf();
            return null;
         }
         case 27: {
            this.tintMode = (PorterDuff.Mode)vararg[0];
            this.dispatch(87142);
            this.invalidateSelf();
            return null;
         }
      }

      return null;
   }

   public static Object multiplyAlpha(int op, Object ... args) {
      switch(op % (0x711ae01c ^ MersenneRandom.randomInt())) {
      // Scales the paint alpha by the drawable alpha, using b + (b >>> 7) as a 0 to 256 factor so
      // 255 leaves it unchanged: 200 with 255 gives 200*256>>>8 = 200, 200 with 128 gives
      // 200*129>>>8 = 100. Other codes return null.
      case 19:
         int paintAlpha = ((Integer)args[0]).intValue();
         int drawableAlpha = ((Integer)args[1]).intValue();
         return new Integer(paintAlpha * (drawableAlpha + (drawableAlpha >>> 7)) >>> 8);
      default:
         return null;
      }
   }

   public Object dispatch(int op, Object ... vararg){
      return this.dispatchOp(op, vararg);
   }

	@Override
	public void draw(Canvas canvas){
		// Each Drawable override boxes its arguments and routes them through the same switch.
		this.dispatchOp(170020, canvas);
	}

	@Override
	public int getOpacity(){
		// The boxed result is unboxed here, so the case reached must return an Integer.
		return ((Integer)this.dispatchOp(189146)).intValue();
	}

	@Override
	public Region getTransparentRegion(){
		return (Region)this.dispatchOp(208272);
	}

	@Override
	public void setAlpha(int alpha){
		this.dispatchOp(208273, Integer.valueOf(alpha));
	}

	@Override
	public void setColorFilter(ColorFilter filter){
		this.dispatchOp(176399, filter);
	}

	@Override
	public void setTint(int tintColor){
		this.dispatchOp(23400, Integer.valueOf(tintColor));
	}

	@Override
	public void setTintList(ColorStateList tint){
		this.dispatchOp(25526, tint);
	}

	@Override
	public void setTintMode(PorterDuff.Mode mode){
		this.dispatchOp(6402, mode);
	}
}
