/*
 * Payload of the three-month step chart reply: per-source monthly points in data, the goal as an
 * int, and rolling sums in the same StepListSum type the step list reply uses.
 */
package com.cynelix.healow.pojo.trackers.steps;

public class Step3MonthChartResponse {
	public Step3MonthChartData data;
	public int goal;
	public StepListSum sum;
	
	public Step3MonthChartData getData() {
		return data;
	}
	public void setData(Step3MonthChartData data) {
		this.data = data;
	}
	public int getGoal() {
		return goal;
	}
	public void setGoal(int goal) {
		this.goal = goal;
	}
	public StepListSum getSum() {
		return sum;
	}
	public void setSum(StepListSum sum) {
		this.sum = sum;
	}
}
