package com.ralnoro.graphics.chart.bean;

import java.awt.event.ActionEvent;

/** 
 * This class sends information about chart selection and highlighting.
 * The chart being selected or highlighted is
 * returned by <code> getChartInfo() </code>.
 */
public class ChartActionEvent extends ActionEvent
{
	/**
	 * @param source      The source of the event
	 * @param id          The  generic id for the event
	 * @param command     The identifier for the action
	 * @param chartInfo   Information about the chart
	 */
	public ChartActionEvent(Object source, int id, String command, ChartInfo chartInfo)
	{
		super(source, id, command);
		this.chartInfo = chartInfo;
	}

	/** Return the ChartInfo object */
	public ChartInfo getChartInfo()
	{
		return chartInfo;
	}

	/**
	 * Transient, so a deserialized event returns null from getChartInfo.
	 */
	private transient ChartInfo chartInfo;
}
