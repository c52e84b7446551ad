/*
 * Payload of the step list reply: per-source entries in data, the goal as an int, and rolling
 * sums. It has the same shape as the three-month chart payload, with a different type for data.
 */
package com.cynelix.healow.pojo.trackers.steps;

public class StepListResponse {

	public StepListData data;
	public int goal;
	public StepListSum sum;
	
	public StepListData getData() {
		return data;
	}
	public void setData(StepListData data) {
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
