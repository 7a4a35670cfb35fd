/*
 * Declares drilling one level up or down, or straight to the top or bottom.
 */
package com.ralnoro.graphics.chart.util.ctk;

public interface DrillingInterface{

	public void drillUp();
	public void drillDown();

	public void drillToTop();
	public void drillToBottom();

}
