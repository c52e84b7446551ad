/*
 * Wraps the appointment and visit-summary lists from one response. Each getter returns a new
 * ArrayList copy, so callers can change the result without touching the stored list, and a null
 * stored list yields an empty one.
 */
package com.cynelix.healow.pojo.appointments;

import java.util.ArrayList;
import java.util.List;

public class AppointmentsResponse {

    public final List<Appointment> appointments;
    public final List<Appointment> visitSummaries;

    public AppointmentsResponse(List<Appointment> appointments, List<Appointment> visitSummaries) {
        this.appointments = appointments;
        this.visitSummaries = visitSummaries;
    }

    public List<Appointment> getAppointments() {
        List<Appointment> list = new ArrayList<>();
        if(appointments != null)
            for(int i=0;i<appointments.size();i++)
                list.add(appointments.get(i));
        return list;
    }

    public List<Appointment> getVisitSummaries() {
        List<Appointment> list = new ArrayList<>();
        if(visitSummaries != null)
            for(int i=0;i<visitSummaries.size();i++)
                list.add(visitSummaries.get(i));
        return list;
    }
}
