/*
 * A chart component bound to at most one data source. setDataSource detaches on null and attaches
 * otherwise, both while holding DATA_LOCK.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.Vec3d;

public abstract class SingleDataComponent extends ChartComponent implements SingleDataSourceClientInterface {
	DataSourceInterface dataSource;
	protected final Object DATA_LOCK = new Object();


	public DataSourceInterface setDataSource(DataSourceInterface data) {
		synchronized(DATA_LOCK) {
			if (data == null) detachData();
			else attachData(data);
			return dataSource;
		}
	}
	public DataSourceInterface getDataSource() { return dataSource; }

	/**
	 * Detaches any current source before storing the new one, and always reports success.
	 */
	protected boolean attachData(DataSourceInterface data) {
		if (dataSource != null) detachData();
		dataSource = data;
		return true;
	}

	protected void detachData() { dataSource = null; }

	/**
	 * Returns NaN in all three coordinates, leaving the maximum extent undefined.
	 */
	public Vec3d getMaximumExtent() { return new Vec3d(Double.NaN, Double.NaN, Double.NaN); }

	public String toString() { return "SingleDataComponent :" + super.toString(); }
}
