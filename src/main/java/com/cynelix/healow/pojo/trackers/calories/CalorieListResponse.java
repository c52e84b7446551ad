/*
 * Carries the calorie list payload: per-source entries in data, rolling totals in sum, and an int
 * goal, which reads as 0 when absent from the input.
 */
package com.cynelix.healow.pojo.trackers.calories;

public class CalorieListResponse
{
  public CalorieListData  data;
  public int              goal;
  public CalorieListSum   sum;

  public CalorieListData getData() {
    return this.data;
  }

  public int getGoal() {
    return this.goal;
  }

  public CalorieListSum getSum() {
    return this.sum;
  }

  public void setData(CalorieListData data) {
    this.data = data;
  }

  public void setGoal(int goal) {
    this.goal = goal;
  }

  public void setSum(CalorieListSum sum) {
    this.sum = sum;
  }
}
