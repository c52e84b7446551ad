/*
 * Names the type of today's timeline point and adds nothing to BaseSleepTimeline.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import com.cynelix.healow.pojo.trackers.BaseSleepTimeline;

public class SleepTodayChartTimeline extends BaseSleepTimeline {
}
