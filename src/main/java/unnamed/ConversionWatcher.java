/*
 * Keeps one text field in step with another. onTextChanged10 converts the number in text2, rounds
 * it and writes it into text1, or clears text1 when text2 is empty. The three TextWatcher
 * callbacks forward their arguments to dispatch, which unpacks them by case and always returns
 * null; only one case calls onTextChanged10.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import reflect.SwitchKey;

public class ConversionWatcher implements TextWatcher {
	public final EditText text1;
	public final EditText text2;

	public ConversionWatcher(EditText text1, EditText text2) {
		this.text1 = text1;
		this.text2 = text2;
	}

	public Object dispatch(int n, Object... args) {
		switch (n % (0x711ae01c ^ SwitchKey.value())) {
		case 383:
			Editable editable = (Editable) args[0];
			break;
		// Casts the arguments but uses none of them, so its only possible effect is a
		// ClassCastException on a wrong argument type.
		case 466:
			CharSequence sequence = (CharSequence) args[0];
			((Integer) args[1]).intValue();
			((Integer) args[2]).intValue();
			((Integer) args[3]).intValue();
			break;
		case 1570:
			CharSequence changed = (CharSequence) args[0];
			int start = ((Integer) args[1]).intValue();
			int before = ((Integer) args[2]).intValue();
			int count = ((Integer) args[3]).intValue();
			onTextChanged10(changed, start, before, count);
			break;
		default:
			return null;
		}
		return null;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		dispatch(210758, editable);
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int n, int n2,
			int n3) {
		dispatch(4716, charSequence, n, n2, n3);
	}

	private void onTextChanged10(CharSequence text, int start, int before,
			int count) {
		// The changed sequence and its offsets are ignored; only text2's current content drives
		// the result. A non-numeric value makes parseDouble throw NumberFormatException, which is
		// not caught here.
		if (text2.getText().length() != 0) {
			double value = Double.parseDouble(text2.getText().toString());
			// decodes the argument for the converter lookup
			short s = (short) (MersenneRandom.fetch() ^ 0x50a2);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int i = 0;
			while (cursor.hasMore()) {
				int cur = cursor.nextChar();
				Codec2 codec = Codec2.get(cur);
				codes[i] = codec.encode((s ^ i) + codec.decode(cur));
				i++;
			}
			String decoded = (String) TemperatureConverter.dispatch(91379, new String(codes, 0, i), false);
			double converted = ((Double) TemperatureConverter.dispatch(197628, Double.valueOf(value), decoded)).doubleValue();
			// Rounding trace: a value of 12.345 times 100 rounds to 1235, and 1235 divided by 0.05
			// gives 24700.0, which the next line rounds to the long 24700.
			double rounded = Math.round(((Double) NumberParser2.dispatch(36130, Double.valueOf(converted))).doubleValue() * 100.0) / 0.05;
			text1.setText(String.valueOf(Math.round(rounded)));
			return;
		}
		text1.getText().clear();
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
		dispatch(73820, charSequence, n, n2, n3);
	}

}
