/*
 * Keeps a stroke colour and width for a MaterialCardView and applies them to the card. The values
 * come either from styled attributes or from single setters, and each path calls back into
 * dispatch to reapply them. Other branches report the values, build a GradientDrawable with the
 * card's corner radius and an optional stroke, set it as the card's foreground, and widen the
 * content padding by the stroke width.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.material.card.MaterialCardView;

import app.reflect.MersenneRandom;

public class CardViewStrokeHelper {
    public final MaterialCardView cardView;
    /**
     * A colour of -1 means no stroke is drawn on the foreground drawable.
     */
    public int strokeColor;
    public int strokeWidth;

    public CardViewStrokeHelper(MaterialCardView materialCardView) {
        this.cardView = materialCardView;
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (1897586716 ^ MersenneRandom.randomInt())) {
            case 1:
                // Adds the stroke width to all four paddings so the content sits inside the
                // stroke; for example, paddings of 8 with width 2 become 10. Each call adds the
                // width again on top of the current padding.
                this.cardView.setContentPadding(this.cardView.getContentPaddingLeft() + this.strokeWidth, this.cardView.getContentPaddingTop() + this.strokeWidth, this.cardView.getContentPaddingRight() + this.strokeWidth, this.cardView.getContentPaddingBottom() + this.strokeWidth);
                return null;
            case 2:
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(this.cardView.getRadius());
                int i2 = this.strokeColor;
                // Only a colour other than -1 gets a stroke; otherwise the drawable is just a
                // rounded shape with the card's radius.
                if (i2 != -1) {
                    gradientDrawable.setStroke(this.strokeWidth, i2);
                }
                return gradientDrawable;
            case 3:
                return Integer.valueOf(this.strokeColor);
            case 4:
                return Integer.valueOf(this.strokeWidth);
            case 5:
                TypedArray typedArray = (TypedArray) args[0];
                // Missing attributes fall back to colour -1, which means no stroke, and width 0.
                this.strokeColor = typedArray.getColor(Styleable.MaterialCardView_strokeColor, -1);
                this.strokeWidth = typedArray.getDimensionPixelSize(Styleable.MaterialCardView_strokeWidth, 0);
                // Once both values are loaded, two further dispatch calls reapply them to the
                // card.
                dispatch(104133);
                dispatch(108376);
                return null;
            case 6:
                this.strokeColor = ((Integer) args[0]).intValue();
                dispatch(140258);
                return null;
            case 7:
                this.strokeWidth = ((Integer) args[0]).intValue();
                dispatch(165758);
                dispatch(93501);
                return null;
            case 8:
                this.cardView.setForeground((Drawable) dispatch(133877));
                return null;
            default:
                return null;
        }
    }
}
