package com.cynelix.healow.modules.medication;

import com.cynelix.healow.ae.R;

/** Whether a medication is taken with food; stored by its name, shown by its icon. */
public enum MedicationWith {
    WITH_FOOD(R.drawable.medication_with_food), WITHOUT_FOOD(R.drawable.medication_without_food), NOT_APPLICABLE(0);

    private final int imageId;

    MedicationWith(int imageId) {
        this.imageId = imageId;
    }

    public int getImageId() {
        return imageId;
    }

    public static MedicationWith getFromString(String value) {
        for (MedicationWith with : values()) {
            if (with.name().equalsIgnoreCase(value)) {
                return with;
            }
        }
        return NOT_APPLICABLE;
    }
}
