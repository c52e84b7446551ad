/*
 * Outer wrapper of the calorie list reply: a status string beside the response body holding
 * entries, totals and goal.
 */
package com.cynelix.healow.pojo.trackers.calories;

public class CalorieListWebResponse
{
  public CalorieListResponse  response;
  public String               status;

  public CalorieListResponse getResponse() {
    return this.response;
  }

  public String getStatus() {
    return this.status;
  }

  public void setResponse(CalorieListResponse response) {
    this.response = response;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
