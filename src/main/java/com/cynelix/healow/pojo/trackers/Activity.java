/*
 * Wraps a list of Activity_effort entries. Besides reading and writing that list, it finds the
 * first entry whose effort level parses to a requested integer. All three public accessors and
 * dispatchActivity go through activityFieldAccess, and the lookup calls
 * Activity_effort.getEffort_level on each item.
 */
package com.cynelix.healow.pojo.trackers;

import java.util.List;

import app.reflect.MersenneRandom;

public class Activity {
    public List<Activity_effort> activity_effort;

    // Reads or writes the field selected by the operation code.
    private Object activityFieldAccess(int field, Object... value) {
        switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3:
                activity_effort = (List<Activity_effort>) value[0];
                return null;
            case 2:
                return activity_effort;
            case 1:
                Activity_effort activityEffort;
                // The requested level is unboxed from value[0], so a null or missing argument
                // throws before the list is examined.
                int req_effort = (Integer) value[0];
                // A null list, or no matching item, gives null. Null items are skipped, but a null
                // or non-numeric effort_level throws NumberFormatException. For example, levels
                // "1", "2", "2" with req_effort 2 return the second item, because the first match
                // in list order wins.
                if (activity_effort != null) {
                    for (Activity_effort activity_effort_item : activity_effort) {
                        if (activity_effort_item != null && Integer.parseInt(activity_effort_item.getEffort_level()) == req_effort) {
                            activityEffort = activity_effort_item;
                            return activityEffort;
                        }
                    }
                }
                activityEffort = null;
                return activityEffort;
            default:
                return null;
        }
    }

    public List<Activity_effort> getActivity_effort() {
       return (List<Activity_effort>) activityFieldAccess(44627);
    }

    public void setActivity_effort(List<Activity_effort> activity_effort) {
        activityFieldAccess(4253, activity_effort);
    }

    /**
     * Autoboxes req_effort so it can be passed as value[0] of the varargs call.
     */
    public Activity_effort getActivityEffort(int req_effort) {
        return (Activity_effort)activityFieldAccess(55251,req_effort);
    }
    public Object dispatchActivity(int i, Object... objArr) {
        return activityFieldAccess(i, objArr);
    }
}
