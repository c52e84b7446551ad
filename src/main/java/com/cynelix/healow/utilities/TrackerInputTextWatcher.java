package com.cynelix.healow.utilities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Keeps a tracker's number input within the digits its reading takes: a change that leaves the
 * text outside the pattern of the tracker type is undone.
 */
public class TrackerInputTextWatcher implements TextWatcher {

    public enum TrackerType {
        STEPS(6, 0), FLOORS(4, 0), DISTANCE(3, 2), CALORIES(5, 0), ACTIVITY(4, 0),
        BLOOD_PRESURE(3, 0), HEART_RATE(3, 0), BLOOD_SUGAR(3, 0), WEIGHT(3, 2), HEIGHT(3, 2),
        TEMPERATURE_CELCIUS(2, 1), TEMPERATURE_FERENHEIT(3, 1);

        public final Pattern pattern;

        TrackerType(int integerDigits, int fractionDigits) {
            String fraction = fractionDigits > 0 ? "(\\.\\d{0," + fractionDigits + "})?" : "";
            this.pattern = Pattern.compile("\\d{0," + integerDigits + "}" + fraction);
        }
    }

    private final TrackerType type;
    private final EditText editText;
    private String previousText = "";

    public TrackerInputTextWatcher(TrackerType type, EditText editText) {
        this.type = type;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!type.pattern.matcher(s).matches()) {
            editText.removeTextChangedListener(this);
            editText.setText(previousText);
            editText.setSelection(previousText.length());
            editText.addTextChangedListener(this);
        }
    }
}
