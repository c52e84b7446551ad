/*
 * Carries the three-month chart payload: per-source monthly series in data, rolling totals in sum,
 * and the goal as a whole number.
 */
package com.cynelix.healow.pojo.trackers.calories;

public class Calorie3MonthChartResponse
{
  public Calorie3MonthChartData  data;
  public CalorieListSum  sum;
  /**
   * Primitive int, so a goal absent from the input reads as 0 rather than null.
   */
  public int             goal;

  public Calorie3MonthChartData getData() {
    return this.data;
  }

  public int getGoal() {
    return this.goal;
  }

  public CalorieListSum getSum() {
    return this.sum;
  }

  public void setData(Calorie3MonthChartData data) {
    this.data = data;
  }

  public void setGoal(int goal) {
    this.goal = goal;
  }

  public void setSum(CalorieListSum sum) {
    this.sum = sum;
  }
}
