package com.cynelix.healow.modules.appointments;

import static org.junit.Assert.assertEquals;


import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.HealowDatabase;

// The calendar reminder of an appointment, kept as the appointment screens keep it (the codes they call).
@RunWith(RobolectricTestRunner.class)
public class AppointmentReminderTest {
    private HealowDatabase db;

    @Before
    public void openDatabase() {
        HealowDatabase.instance = null;
        db = HealowDatabase.getInstance();
    }

    @After
    public void closeDatabase() {
        db.close();
        HealowDatabase.instance = null;
    }

    @Test
    public void addsChangesAndRemovesTheReminderOfAnAppointment() {
        // none yet: no calendar row, and the choice shown is the last one, "don't remind me"
        assertEquals(-1L, ((Long) db.dispatch(100017, "enc-1", "fac-2", 9)).longValue());
        assertEquals(5, ((Integer) db.dispatch(48882, "enc-1", "fac-2", 9)).intValue());

        Date start = new Date(1_800_000_000_000L);
        db.dispatch(119129, "enc-1", "fac-2", 9, 77L, 2, "Appointment", "with Dr. A", start, start);
        assertEquals(77L, ((Long) db.dispatch(100017, "enc-1", "fac-2", 9)).longValue());
        assertEquals(2, ((Integer) db.dispatch(180632, "enc-1", "fac-2", 9)).intValue());
        assertEquals(-1L, ((Long) db.dispatch(100017, "enc-1", "fac-2", 10)).longValue());

        db.dispatch(150925, 77L, 4);
        assertEquals(4, ((Integer) db.dispatch(48882, "enc-1", "fac-2", 9)).intValue());

        db.dispatch(102108, 77L);
        assertEquals(-1L, ((Long) db.dispatch(100017, "enc-1", "fac-2", 9)).longValue());
    }
}
