package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

import app.reflect.MersenneRandom;

public abstract class StateColorLists {
	public static final boolean useStateLists = true;

	public static final int[] pressedState = new int[] {
		android.R.attr.state_pressed
	};

	public static final int[] hoveredFocusedState = new int[] {
		android.R.attr.state_hovered,
		android.R.attr.state_focused
	};

	public static final int[] focusedState = new int[] {
		android.R.attr.state_focused
	};

	public static final int[] hoveredState = new int[] {
		android.R.attr.state_hovered
	};

	public static final int[] selectedPressedState = new int[] {
		android.R.attr.state_selected,
		android.R.attr.state_pressed
	};

	public static final int[] selectedHoveredFocusedState = new int[] {
		android.R.attr.state_selected,
		android.R.attr.state_hovered,
		android.R.attr.state_focused
	};

	public static final int[] selectedFocusedState = new int[] {
		android.R.attr.state_selected,
		android.R.attr.state_focused
	};

	public static final int[] selectedHoveredState = new int[] {
		android.R.attr.state_selected,
		android.R.attr.state_hovered
	};

	public static final int[] selectedState = new int[] {
		android.R.attr.state_selected
	};

	public static Object dispatchColor(int what, Object... params) {
		Object result;
		switch (what % (0x711ae01c ^ MersenneRandom.seed())) {
			case 2: {
				ColorStateList colorStateList = (ColorStateList) params[0];
				if (useStateLists) {
					int[][] states = new int[2][];
					int[] colors = new int[2];
					states[0] = selectedState;
					colors[0] = (Integer) dispatchColor(34004, colorStateList, selectedPressedState);
					states[1] = StateSet.NOTHING;
					colors[1] = (Integer) dispatchColor(34004, colorStateList, pressedState);
					result = new ColorStateList(states, colors);
					break;
				}
				int[][] states = new int[10][];
				int[] colors = new int[10];
				colors[0] = (Integer) dispatchColor(34004, colorStateList, states[0] = selectedPressedState);
				colors[1] = (Integer) dispatchColor(34004, colorStateList, states[1] = selectedHoveredFocusedState);
				colors[2] = (Integer) dispatchColor(34004, colorStateList, states[2] = selectedFocusedState);
				colors[3] = (Integer) dispatchColor(34004, colorStateList, states[3] = selectedHoveredState);
				states[4] = selectedState;
				colors[4] = 0;
				colors[5] = (Integer) dispatchColor(34004, colorStateList, states[5] = pressedState);
				colors[6] = (Integer) dispatchColor(34004, colorStateList, states[6] = hoveredFocusedState);
				colors[7] = (Integer) dispatchColor(34004, colorStateList, states[7] = focusedState);
				colors[8] = (Integer) dispatchColor(34004, colorStateList, states[8] = hoveredState);
				states[9] = StateSet.NOTHING;
				colors[9] = 0;
				result = new ColorStateList(states, colors);
				break;
			}
			case 3: {
				int color = (Integer) params[0];
				int alpha = Math.min(Color.alpha(color) * 2, 255);
				result = ((Integer) ColorTools.dispatch(187005, color, alpha)).intValue();
				break;
			}
			case 4: {
				ColorStateList colorStateList = (ColorStateList) params[0];
				int[] stateSet = (int[]) params[1];
				int colorForState;
				if (colorStateList != null) {
					colorForState = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
				} else {
					colorForState = 0;
				}
				result = useStateLists ? ((Integer) dispatchColor(182753, Integer.valueOf(colorForState))).intValue() : colorForState;
				break;
			}
			default:
				return null;
		}
		return result;
	}
}
