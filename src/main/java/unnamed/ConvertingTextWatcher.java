/*
 * Mirrors a number typed in one EditText into another after scaling it. Each TextWatcher callback
 * passes its own id to dispatch, and only the id that reduces to case 1570 does any work, reading
 * source and writing target.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import decoder.LabelDecoder;
import app.reflect.MersenneRandom;
import decoder.OffsetProvider;

public class ConvertingTextWatcher implements TextWatcher {
    public final EditText source;
    public final EditText target;

    public ConvertingTextWatcher(EditText source, EditText target) {
        this.source = source;
        this.target = target;
    }

    public Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1570:
                // Empty source text clears the target instead of trying to parse it.
                if (source.getText().length() != 0) {
                    // parseDouble throws NumberFormatException for partial input such as "-" or
                    // ".", and that exception goes up to the text-change callback.
                    double value = Double.parseDouble(source.getText().toString());
                    // The value is scaled and then rounded to two decimals. For example, 1234
                    // becomes 0.617, then 61.7 after multiplying by 100, 62 after rounding, and
                    // 0.62 after dividing by 100.
                    value *= 0.0005;
                    value = (double) Math.round(value * 100.0) / 100;

                    value = (Double) TemperatureConverter.dispatch(125377, value,
                            LabelDecoder.decode("", (short) (OffsetProvider.value() ^ 0xffffb9fe)));
                    target.setText(String.valueOf(((Double) NumberParser2.dispatch(36130, value)).doubleValue()));
                } else {
                    target.getText().clear();
                }
                break;
        }
        return null;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every callback forwards its arguments, although case 1570 reads only the source field.
        dispatch(57758, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dispatch(200216, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatch(131195, s, start, before, count);
    }
}
