package com.ralnoro.graphics.chart.util.ctk.vtk;

/**
 * StringTickStrategyInterface provides an interface for tick
 * strategies that supply their ticks as string values.
 */
public interface StringTickStrategyInterface extends TickStrategyInterface
{

	/**
	 * Setting the values is expected to tell state listeners so that mappers rebuild their ticks.
	 */
	public void	setValues(String [] values);
	public String [] getValues();

}
