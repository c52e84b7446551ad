/*
 * Static dispatcher for TextView helpers, selected by code. It offers getters for relative
 * compound drawables, max lines and the first and last baseline offsets, and a mapping from text
 * direction heuristics to TextView direction constants. It also offers setters for drawable tint,
 * baselines, line height, text appearance and precomputed text parameters. Most branches take the
 * TextView as args[0] and act on it directly; the parameter branch converts the stored heuristic
 * through a recursive textViewOp call.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.view.ActionMode;
import android.widget.TextView;

import app.reflect.MersenneRandom;

public abstract class TextViewHelper {
    public static Object textViewOp(int code, Object... args) {
        TextView view;
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                view = (TextView) args[0];
                return view.getCompoundDrawablesRelative();
            case 2:
                view = (TextView) args[0];
                // The font-metric top is negative, so the result is the distance from the view's
                // top edge to the first baseline: padding 8 and top -20 give 28.
                return view.getPaddingTop() - view.getPaint().getFontMetricsInt().top;
            case 3:
                view = (TextView) args[0];
                // The bottom metric is positive below the baseline, so padding 8 and bottom 5 give
                // 13 from the last baseline to the view's lower edge.
                return view.getPaddingBottom() + view.getPaint().getFontMetricsInt().bottom;
            case 4:
                view = (TextView) args[0];
                return view.getMaxLines();
            case 5:
                // Maps a text direction heuristic to the matching TextView text direction constant.
                TextDirectionHeuristic heuristic = (TextDirectionHeuristic) args[0];
                int direction;
                // First-strong heuristics and any unmatched value give 1. ANYRTL_LTR, LTR, RTL and
                // LOCALE give 2 to 5, in line with TextView's TEXT_DIRECTION constants.
                if (heuristic != TextDirectionHeuristics.FIRSTSTRONG_RTL && heuristic != TextDirectionHeuristics.FIRSTSTRONG_LTR) {
                    if (heuristic == TextDirectionHeuristics.ANYRTL_LTR) {
                        direction = 2;
                    } else if (heuristic == TextDirectionHeuristics.LTR) {
                        direction = 3;
                    } else if (heuristic == TextDirectionHeuristics.RTL) {
                        direction = 4;
                    } else if (heuristic == TextDirectionHeuristics.LOCALE) {
                        direction = 5;
                    } else if (heuristic == TextDirectionHeuristics.FIRSTSTRONG_LTR) {
                        direction = 6;
                    } else if (heuristic == TextDirectionHeuristics.FIRSTSTRONG_RTL) {
                        direction = 7;
                    } else {
                        direction = 1;
                    }
                } else {
                    direction = 1;
                }

                return direction;
            case 6:
                view = (TextView) args[0];
                return new SpannableText.TextParams(view.getTextMetricsParams());
            case 7:
                view = (TextView) args[0];
                ColorStateList tintList = (ColorStateList) args[1];
                // Preconditions2 is invoked with the view before the tint list is applied.
                Preconditions2.dispatchStatic(157252, view);
                view.setCompoundDrawableTintList(tintList);
                return null;
            case 8:
                view = (TextView) args[0];
                PorterDuff.Mode tintMode = (PorterDuff.Mode) args[1];
                Preconditions2.dispatchStatic(157252, view);
                view.setCompoundDrawableTintMode(tintMode);
                return null;
            case 9:
                view = (TextView) args[0];
                view.setCompoundDrawablesRelative((Drawable) args[1], (Drawable) args[2], (Drawable) args[3], (Drawable) args[4]);
                return null;
            case 10:
                view = (TextView) args[0];
                // The value first goes through Preconditions2. Its returned Integer is discarded,
                // so only that call's side effects matter before the platform setter applies the
                // height.
                int firstBaseline = (Integer) args[1];
                ((Integer) Preconditions2.dispatchStatic(14876, firstBaseline)).intValue();
                view.setFirstBaselineToTopHeight(firstBaseline);
                return null;
            case 11:
                view = (TextView) args[0];
                int lastBaseline = (Integer) args[1];
                ((Integer) Preconditions2.dispatchStatic(14876, lastBaseline)).intValue();
                Paint.FontMetricsInt metrics = view.getPaint().getFontMetricsInt();
                // With font padding included, the bottom extent is used instead of the descent,
                // matching how the text is drawn.
                int descent = view.getIncludeFontPadding() ? metrics.bottom : metrics.descent;
                int absDescent = Math.abs(descent);
                // Bottom padding is set so the last baseline sits lastBaseline above the lower
                // edge: 20 with descent 6 gives padding 14. A value no larger than the descent
                // leaves the padding unchanged.
                if (lastBaseline > absDescent) {
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), lastBaseline - descent);
                }

                return null;
            case 12:
                view = (TextView) args[0];
                int lineHeight = (Integer) args[1];
                ((Integer) Preconditions2.dispatchStatic(14876, lineHeight)).intValue();
                // Passing null returns the font's recommended line spacing. The difference becomes
                // extra spacing with multiplier 1, so a target of 24 over 19 adds 5.
                int fontHeight = view.getPaint().getFontMetricsInt((Paint.FontMetricsInt) null);
                if (lineHeight != fontHeight) {
                    view.setLineSpacing((float) (lineHeight - fontHeight), 1.0F);
                }

                return null;
            case 13:
                view = (TextView) args[0];
                SpannableText text = (SpannableText) args[1];
                throw null;
            case 14:
                view = (TextView) args[0];
                view.setTextAppearance((Integer) args[1]);
                return null;
            case 15:
                view = (TextView) args[0];
                SpannableText.TextParams params = (SpannableText.TextParams) args[1];

                // Each property is read from the params by code and applied in order: direction,
                // paint, break strategy, then hyphenation frequency.
                view.setTextDirection((Integer) textViewOp(116880, (TextDirectionHeuristic) params.invoke(138129)));
                view.getPaint().set((TextPaint) params.invoke(136005));
                view.setBreakStrategy((Integer) params.invoke(25502));
                view.setHyphenationFrequency((Integer) params.invoke(4253));
                return null;
            case 16:
                view = (TextView) args[0];
                ActionMode.Callback callback = (ActionMode.Callback) args[1];
                // The callback is returned unchanged.
                return callback;
            default:
                return null;
        }
    }
}
