package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.util.vtk.NumericPipe;
import com.ralnoro.graphics.util.vtk.NumericVector;

/**
 * Mapper that outputs doubles and exposes its computed tick values as a separate pipe.
 */
public abstract class DoubleStrategyMapper extends StrategyMapper implements com.ralnoro.graphics.util.vtk.NumericPipe
{
	public DoubleStrategyMapper() {
		super();
		// The field initializer runs before this line, so valueVector already exists here.
		valueVector.setOwner(this);
	}
	protected NumericVector valueVector = new NumericVector(); // container of calculated values

	/**
	 * The pipe to get the unique values.
	 */
	public final NumericPipe uniqueValue = valueVector;

	/**
	 * The pipe to get the value.
	 */
	public final NumericPipe value = this;

	public abstract double getOutputMin();
	public abstract double getOutputMax();

}
