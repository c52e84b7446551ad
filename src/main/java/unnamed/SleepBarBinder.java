/*
 * Fills a row view with sleep bars, sized by layout weights relative to a sleep goal. It draws
 * either a three-part bar for sound, light and awake durations or a single total bar, and reveals
 * it with a horizontal grow animation. The duration labels are set invisible before the animation
 * starts, and the nested listeners, attached to those animations, set them visible.
 * updateSleepBars hides the bars when neither full phase data nor a total is given, or when the
 * total is zero.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.reflect.MersenneRandom;

import com.cynelix.healow.ae.R;

/**
 * Has no instance members; it is used only through its nested types and static method.
 */
public abstract class SleepBarBinder {

    /**
     * Attached to the total bar's animation; holds the layout with the total duration label.
     */
    public static class TotalBarShowListener implements Animation.AnimationListener {
        public final RelativeLayout layout;

        public TotalBarShowListener(RelativeLayout layout) {
            this.layout = layout;
        }

        /**
         * The branch comes from the opcode remainder. Branches 1372 and 1368 do nothing; only 1365
         * acts, setting visibility 0, which is View.VISIBLE. Each callback sends its own opcode,
         * so which callback reveals the label depends on that remainder.
         */
        private Object handleAnimation(int opcode, Object... args) {
            switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1372:
                {
                    Animation animation = (Animation) args[0];
                    break;
                }
                case 1368:
                {
                    Animation animation = (Animation) args[0];
                    break;
                }
                case 1365:
                {
                    Animation animation = (Animation) args[0];
                    this.layout.setVisibility(0);
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        /**
         * Lets callers reach the same branches directly with their own opcode.
         */
        public Object dispatch(int opcode, Object... args) {
            return handleAnimation(opcode, args);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            handleAnimation(103365, animation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            handleAnimation(171368, animation);
        }

        @Override
        public void onAnimationStart(Animation animation) {
            handleAnimation(101247, animation);
        }
    }


    /**
     * Same behaviour as TotalBarShowListener, but attached to the three-part bar's animation and
     * holding its sleepDuration layout.
     */
    public static class SleepBarShowListener implements Animation.AnimationListener {
        public final RelativeLayout layout;

        public SleepBarShowListener(RelativeLayout layout) {
            this.layout = layout;
        }

        private Object handleAnimation(int opcode, Object... args) {
            switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1372:
                {
                    Animation animation = (Animation) args[0];
                    break;
                }
                case 1368:
                {
                    Animation animation = (Animation) args[0];
                    break;
                }
                case 1365:
                {
                    Animation animation = (Animation) args[0];
                    this.layout.setVisibility(0);
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        public Object dispatch(int opcode, Object... args) {
            return handleAnimation(opcode, args);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            handleAnimation(101240, animation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            handleAnimation(207493, animation);
        }

        @Override
        public void onAnimationStart(Animation animation) {
            handleAnimation(169247, animation);
        }
    }

    /**
     * Only remainder 1 does work. The arguments are the row view, the sound, light, awake and
     * total durations, and the goal, all boxed Integers so that null can mark a missing value.
     */
    public static Object updateSleepBars(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                View rowView = (View) args[0];
                Integer sleepSoundDuration = (Integer) args[1];
                Integer sleepLightDuration = (Integer) args[2];
                Integer sleepAwakeDuration = (Integer) args[3];
                Integer sleepTotalDuration = (Integer) args[4];
                Integer sleepGoal = (Integer) args[5];

                if (rowView != null) {
                    // Proceeds when all three phase durations are present or a total is; otherwise
                    // all four views are hidden.
                    if ((sleepSoundDuration != null && sleepLightDuration != null && sleepAwakeDuration != null) || (sleepTotalDuration != null)) {
                        // The three-part bar needs every phase present and nonzero. If any phase
                        // is zero or null, control moves to the total branches, and with a null
                        // total nothing is changed.
                        if (sleepSoundDuration != null && sleepLightDuration != null && sleepAwakeDuration != null && sleepSoundDuration != 0 && sleepLightDuration != 0 && sleepAwakeDuration != 0) {

                            // The total bar is set GONE so it takes no room. The bar and labels
                            // start INVISIBLE, keeping their layout space until the animation and
                            // listener show them.
                            rowView.findViewById(R.id.sleepBarTotal).setVisibility(View.GONE);

                            LinearLayout bar = (LinearLayout)rowView.findViewById(R.id.sleepBar);
                            bar.setVisibility(View.INVISIBLE);

                            RelativeLayout durations = (RelativeLayout)bar.findViewById(R.id.sleepDuration);
                            durations.setVisibility(View.INVISIBLE);

                            ((TextView)durations.findViewById(R.id.soundDuration)).setText((String) DisplayHelper.dispatch(68010, sleepSoundDuration));
                            ((TextView)durations.findViewById(R.id.lightDuration)).setText((String) DisplayHelper.dispatch(68010, sleepLightDuration));
                            ((TextView)durations.findViewById(R.id.awakeDuration)).setText((String) DisplayHelper.dispatch(68010, sleepAwakeDuration));

                            // A goal of 0 is replaced by the total, or by 1 when the total is null
                            // or 0, so the widths below never divide by zero.
                            if (sleepGoal == 0) {
                                if (sleepTotalDuration != null) {
                                    sleepGoal = (sleepTotalDuration == 0) ? 1 : sleepTotalDuration;
                                }
                                else {
                                    sleepGoal = 1;
                                }
                            }

                            // Weights use a scale where the goal equals 3.0. With sound 120, light
                            // 240, awake 30 and goal 480, the weights are 0.75, 1.5 and 0.1875,
                            // and goalBar gets 3.0 - 2.4375 = 0.5625. Multiplying by 3.0 first
                            // makes the division floating point.
                            double sleepSoundBarWidth = (sleepSoundDuration * 3.0) / sleepGoal;
                            // A width of 0 plus a weight makes LinearLayout share space by weight
                            // alone.
                            bar.findViewById(R.id.soundBar).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) sleepSoundBarWidth));

                            double sleepLightBarWidth = (sleepLightDuration * 3.0) / sleepGoal;
                            bar.findViewById(R.id.lightBar).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) sleepLightBarWidth));

                            double sleepAwakeBarWidth = (sleepAwakeDuration * 3.0) / sleepGoal;
                            bar.findViewById(R.id.awakeBar).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) sleepAwakeBarWidth));

                            bar.findViewById(R.id.goalBar).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) (3.0 - (sleepSoundBarWidth + sleepLightBarWidth + sleepAwakeBarWidth))));

                            bar.setVisibility(View.VISIBLE);

                            // Grows the bar horizontally from zero width to full over 700 ms,
                            // pivoting on its left edge and vertical middle; the height stays at
                            // scale 1.
                            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleAnimation.setDuration(700);
                            scaleAnimation.setAnimationListener(new SleepBarShowListener(durations));
                            bar.startAnimation(scaleAnimation);
                        }
                        else if (sleepTotalDuration != null && sleepTotalDuration == 0) {
                            rowView.findViewById(R.id.sleepBar).setVisibility(View.INVISIBLE);
                            rowView.findViewById(R.id.sleepDuration).setVisibility(View.INVISIBLE);
                            rowView.findViewById(R.id.sleepBarTotal).setVisibility(View.INVISIBLE);
                            rowView.findViewById(R.id.sleepDurationTotal).setVisibility(View.INVISIBLE);
                        }
                        else if (sleepTotalDuration != null) {
                            rowView.findViewById(R.id.sleepBar).setVisibility(View.GONE);

                            LinearLayout bar = (LinearLayout)rowView.findViewById(R.id.sleepBarTotal);
                            bar.setVisibility(View.INVISIBLE);

                            RelativeLayout durations = (RelativeLayout)bar.findViewById(R.id.sleepDurationTotal);
                            durations.setVisibility(View.INVISIBLE);

                            ((TextView)durations.findViewById(R.id.totalDuration)).setText((String) DisplayHelper.dispatch(68010, sleepTotalDuration));

                            // Same zero-goal guard; the total is non-null here, so a zero total
                            // maps to 1.
                            if (sleepGoal == 0) {
                                sleepGoal = (sleepTotalDuration == 0) ? 1 : sleepTotalDuration;
                            }

                            // On this bar the goal equals 2.0: a total of 360 against a goal of
                            // 480 gives 1.5, leaving 0.5 for totalGoalBar.
                            double sleepTotalBarWidth = (sleepTotalDuration * 2.0) / sleepGoal;
                            bar.findViewById(R.id.totalBar).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) sleepTotalBarWidth));

                            bar.findViewById(R.id.totalGoalBar).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) (2.0 - sleepTotalBarWidth)));

                            bar.setVisibility(View.VISIBLE);

                            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleAnimation.setDuration(700);
                            scaleAnimation.setAnimationListener(new TotalBarShowListener(durations));
                            bar.startAnimation(scaleAnimation);
                        }
                    } else {
                        // Neither full phase data nor a total: both bars and both labels are
                        // hidden.
                        rowView.findViewById(R.id.sleepBar).setVisibility(View.INVISIBLE);
                        rowView.findViewById(R.id.sleepDuration).setVisibility(View.INVISIBLE);
                        rowView.findViewById(R.id.sleepBarTotal).setVisibility(View.INVISIBLE);
                        rowView.findViewById(R.id.sleepDurationTotal).setVisibility(View.INVISIBLE);
                    }
                }
                // Always returns null; any other remainder also ends with null.
                return null;
            }
        }
        return null;
    }
}
