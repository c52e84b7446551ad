/*
 * Holds a sleep segment's type and start-date string, plus a Calendar that is parsed from that
 * string on first request and then kept in startDateCalendar. SLEEP_TIMELINE_COMPARATOR orders
 * timelines by that Calendar, putting entries without one after entries that have one. The
 * comparator and the timeline accessors each dispatch through a switch keyed by the code modulo a
 * MersenneRandom-derived divisor.
 */
package com.cynelix.healow.pojo.trackers;

import java.util.Calendar;
import java.util.Comparator;

import app.reflect.BinaryUtil;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import unnamed.DateUtils;

public abstract class BaseSleepTimeline {
    public String sleep_type;
    public String start_date;
    public Calendar startDateCalendar;

    /**
     * Built as a raw Comparator, so compare(Object, Object) is the override that sorting uses, and
     * compare(BaseSleepTimeline, BaseSleepTimeline) is an extra overload.
     */
    public static final Comparator<BaseSleepTimeline> SLEEP_TIMELINE_COMPARATOR = new Comparator() {
        // Compares by start date, or forwards the untyped comparison to the typed one.
        private Object comparatorFieldAccess(int field, Object... value) {
            switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1: {
                    int i;
                    BaseSleepTimeline sleep_timeline = (BaseSleepTimeline) value[0];
                    BaseSleepTimeline sleep_timeline2 = (BaseSleepTimeline) value[1];
                    // A timeline that has a Calendar sorts before one that lacks it (-1). Two
                    // missing Calendars compare equal (0). Two present Calendars compare by
                    // Calendar.compareTo, which orders by millisecond time. Each
                    // getStartDateCalendar call may trigger parsing on first use.
                    if (((BaseSleepTimeline) sleep_timeline).getStartDateCalendar() != null) {
                        i = ((BaseSleepTimeline) sleep_timeline2).getStartDateCalendar() == null ? -1 : ((BaseSleepTimeline) sleep_timeline).getStartDateCalendar().compareTo(((BaseSleepTimeline) sleep_timeline2).getStartDateCalendar());
                    } else {
                        i = ((BaseSleepTimeline) sleep_timeline2).getStartDateCalendar() == null ? 0 : 1;
                    }
                    return i;
                }
                case 551: {
                    BaseSleepTimeline sleep_timeline = (BaseSleepTimeline) value[0];
                    BaseSleepTimeline sleep_timeline2 = (BaseSleepTimeline) value[1];
                    // Re-enters the comparator through the typed overload, which calls the switch
                    // again with its own code.
                    return compare(sleep_timeline, sleep_timeline2);
                }
                default:
                    return null;
            }
        }

        public int compare(BaseSleepTimeline sleepTimeline, BaseSleepTimeline t1) {
            return (Integer) comparatorFieldAccess(182751, sleepTimeline, t1);
        }

        @Override
        public int compare(Object sleepTimeline, Object t1) {
            return (Integer) comparatorFieldAccess(81301, sleepTimeline, t1);
        }
        public Object dispatchComparator(int i, Object... objArr) {
            return comparatorFieldAccess(i, objArr);
        }
    };

    // Reads or writes the field selected by the operation code.
    private Object timelineFieldAccess(int field, Object... value) {
        switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4:
                sleep_type = (String) value[0];
                return null;
            case 5:
                start_date = (String) value[0];
                return null;

            case 1:
                return sleep_type;
            case 3:
                return start_date;
            case 2:
                // Parses the start date lazily and caches it.
                if (startDateCalendar == null) {
                    String str = "";
                    // The pattern given to DateUtils.parseCalendar is produced by
                    // BinaryUtil.decodeOffset from str and two PcgRandom-derived shorts. If the
                    // parse returns null, the next read parses again. Once a Calendar is stored,
                    // setting start_date does not clear it, so later reads keep the earlier
                    // Calendar.
                    startDateCalendar = DateUtils.parseCalendar(start_date, BinaryUtil.decodeOffset(str,
                            (short) (PcgRandom.randomInt() ^ 0xffffeeb8), (short) (PcgRandom.randomInt() ^ 0xffff8415)));
                }
                return startDateCalendar;
            default:
                return null;
        }
    }
    /**
     * Exposes the raw switch: the caller's code and arguments go in unchanged.
     */
    public Object dispatchTimeline(int i, Object... objArr) {
        return timelineFieldAccess(i, objArr);
    }

    public String getSleep_type() {
        return (String)timelineFieldAccess(87126);
    }

    public void setSleep_type(String sleep_type) {
        timelineFieldAccess(191254, sleep_type);
    }

    public String getStart_date() {
        return (String)timelineFieldAccess(131753);
    }

    public void setStart_date(String start_date) {
        timelineFieldAccess(159380, start_date);
    }

    /**
     * The comparator reads the date through this method, so sorting is the point where the lazy
     * parse happens.
     */
    public Calendar getStartDateCalendar() {
        return (Calendar)timelineFieldAccess(174252);
    }
}
