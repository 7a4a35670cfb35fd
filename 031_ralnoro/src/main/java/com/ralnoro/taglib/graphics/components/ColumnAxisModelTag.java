/*
 * Connects a graph-matrix-axis tag to the column axis of the chart or plot model tag that encloses
 * it: bar, bar-line, line, pie, scatter, line plot or radar. The type checks use the Base tag
 * classes, so any subclass of those tags also matches as a parent. doStartTag copies the parent
 * model's column axis in as the wrapped object before the base start logic runs. doEndTag writes
 * the wrapped object back through the model's setColumnAxisModel. Both methods check the same
 * seven types in the same order.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This class is a JSP library for component GraphMatrixAxisModel.
 * 
 */
public class ColumnAxisModelTag extends BaseGraphMatrixAxisModelTag {
	public int doStartTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				// Each type test is a separate if rather than an else-if. If a parent extended
				// more than one of these base classes, the last match would decide the wrapped
				// object. For a parent of just one of these types, only one branch runs.
				if (parent instanceof BaseBarChartModelTag) {
					BarChartModel wrapper = (BarChartModel) ((BaseBarChartModelTag) parent)
							.getWrappedObject();
					// A parent tag whose model is still null leaves the wrapped object untouched,
					// and the base start logic proceeds with whatever it had.
					if (wrapper != null)
						setWrappedObject(wrapper.getColumnAxisModel());
				}
				if (parent instanceof BaseBarLineChartModelTag) {
					BarLineChartModel wrapper = (BarLineChartModel) ((BaseBarLineChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getColumnAxisModel());
				}
				if (parent instanceof BaseLineChartModelTag) {
					LineChartModel wrapper = (LineChartModel) ((BaseLineChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getColumnAxisModel());
				}
				if (parent instanceof BasePieChartModelTag) {
					PieChartModel wrapper = (PieChartModel) ((BasePieChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getColumnAxisModel());
				}
				if (parent instanceof BaseScatterPlotModelTag) {
					ScatterPlotModel wrapper = (ScatterPlotModel) ((BaseScatterPlotModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getColumnAxisModel());
				}
				if (parent instanceof BaseLinePlotModelTag) {
					LinePlotModel wrapper = (LinePlotModel) ((BaseLinePlotModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getColumnAxisModel());
				}
				if (parent instanceof BaseRadarChartModelTag) {
					RadarChartModel wrapper = (RadarChartModel) ((BaseRadarChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						setWrappedObject(wrapper.getColumnAxisModel());
				}

			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		// The base start logic runs only after the lookup, so the wrapped object it sees is
		// already the model's column axis when one was found.
		return super.doStartTag();
	}

	/**
	 * Mirrors doStartTag: the same seven checks decide which model receives the axis. If the
	 * wrapped object is of another type, the cast to GraphMatrixAxisModel throws and is rethrown
	 * as a JspException.
	 */
	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof BaseBarChartModelTag) {
					BarChartModel wrapper = (BarChartModel) ((BaseBarChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setColumnAxisModel((GraphMatrixAxisModel) getWrappedObject());
				}
				if (parent instanceof BaseBarLineChartModelTag) {
					BarLineChartModel wrapper = (BarLineChartModel) ((BaseBarLineChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setColumnAxisModel((GraphMatrixAxisModel) getWrappedObject());
				}
				if (parent instanceof BaseLineChartModelTag) {
					LineChartModel wrapper = (LineChartModel) ((BaseLineChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setColumnAxisModel((GraphMatrixAxisModel) getWrappedObject());
				}
				if (parent instanceof BasePieChartModelTag) {
					PieChartModel wrapper = (PieChartModel) ((BasePieChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setColumnAxisModel((GraphMatrixAxisModel) getWrappedObject());
				}
				if (parent instanceof BaseScatterPlotModelTag) {
					ScatterPlotModel wrapper = (ScatterPlotModel) ((BaseScatterPlotModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setColumnAxisModel((GraphMatrixAxisModel) getWrappedObject());
				}
				if (parent instanceof BaseLinePlotModelTag) {
					LinePlotModel wrapper = (LinePlotModel) ((BaseLinePlotModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setColumnAxisModel((GraphMatrixAxisModel) getWrappedObject());
				}
				if (parent instanceof BaseRadarChartModelTag) {
					RadarChartModel wrapper = (RadarChartModel) ((BaseRadarChartModelTag) parent)
							.getWrappedObject();
					if (wrapper != null)
						wrapper.setColumnAxisModel((GraphMatrixAxisModel) getWrappedObject());
				}

			}
		} catch (Exception e) {
			// The JspException keeps only the text of the original exception, not its stack trace.
			throw new JspException(e.toString());
		}
		// Returns EVAL_PAGE without calling the base end logic, so the rest of the page is always
		// processed.
		return EVAL_PAGE;
	}
}
