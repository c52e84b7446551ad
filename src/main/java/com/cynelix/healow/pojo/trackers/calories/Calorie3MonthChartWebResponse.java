/*
 * Outer wrapper of the three-month chart reply, pairing a status string with the response body,
 * which stays null if the input lacks it.
 */
package com.cynelix.healow.pojo.trackers.calories;

public class Calorie3MonthChartWebResponse
{
  public Calorie3MonthChartResponse  response;
  public String  status;

  public Calorie3MonthChartResponse getResponse() {
    return this.response;
  }

  public String getStatus() {
    return this.status;
  }

  public void setResponse(Calorie3MonthChartResponse response) {
    this.response = response;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
