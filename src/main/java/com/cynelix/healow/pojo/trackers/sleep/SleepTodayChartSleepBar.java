/*
 * Names the type of today's sleep bar and adds nothing to AbstractSleepBar.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import com.cynelix.healow.pojo.trackers.AbstractSleepBar;

public class SleepTodayChartSleepBar extends AbstractSleepBar {
}
