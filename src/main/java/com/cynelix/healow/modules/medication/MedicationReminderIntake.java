package com.cynelix.healow.modules.medication;

/** How often a medication reminder repeats; stored by its name. */
public enum MedicationReminderIntake {
    NEVER, DAILY, WEEKLY;

    public static MedicationReminderIntake getFromString(String value) {
        for (MedicationReminderIntake intake : values()) {
            if (intake.name().equalsIgnoreCase(value)) {
                return intake;
            }
        }
        return NEVER;
    }
}
