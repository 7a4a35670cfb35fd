/*
 * Connects an axis wall model to the chart or plot model tag that encloses it: bar chart, bar-line
 * chart, line chart, radar chart, line plot or scatter plot. At start it borrows that model's
 * current axis wall model as its wrapped object, then calls the inherited start handling. At end
 * it writes its wrapped object back through the same model's setter. Parents are matched by these
 * concrete tag classes, so another chart model tag matches only if it extends one of the six.
 * Parents of other types, or with a null model, are left untouched.
 */
package com.ralnoro.taglib.graphics.components;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class AxisWallModelTag extends BaseAxisWallModelTag {

	public int doStartTag() throws JspException {
		try {
			// Only the first matching branch runs. Each branch casts the parent's wrapped object
			// to the chart model type that tag class wraps, and a mismatch throws
			// ClassCastException, which is reported below as a JspException.
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof BarChartModelTag) {
					com.ralnoro.graphics.components.barchart.BarChartModel barChartModel = 
						(com.ralnoro.graphics.components.barchart.BarChartModel) 
						((BarChartModelTag) parent).getWrappedObject();
					if (barChartModel != null) {
						setWrappedObject(barChartModel.getAxisWallModel());
					}
				}else if (parent instanceof BarLineChartModelTag) {
					com.ralnoro.graphics.components.barlinechart.BarLineChartModel barLineChartModel =
						(com.ralnoro.graphics.components.barlinechart.BarLineChartModel)
						((BarLineChartModelTag) parent).getWrappedObject();
					if (barLineChartModel != null) {
						setWrappedObject(barLineChartModel.getAxisWallModel());
					}
				}else if (parent instanceof LineChartModelTag) {
					com.ralnoro.graphics.components.linechart.LineChartModel lineChartModel =
						(com.ralnoro.graphics.components.linechart.LineChartModel)
						((LineChartModelTag) parent).getWrappedObject();
					if (lineChartModel != null) {
						setWrappedObject(lineChartModel.getAxisWallModel());
					}
				}else if (parent instanceof RadarChartModelTag) {
					com.ralnoro.graphics.components.radarchart.RadarChartModel radarChartModel =
						(com.ralnoro.graphics.components.radarchart.RadarChartModel)
						((RadarChartModelTag) parent).getWrappedObject();
					if (radarChartModel != null) {
						setWrappedObject(radarChartModel.getAxisWallModel());
					}
				}else if (parent instanceof LinePlotModelTag) {
					com.ralnoro.graphics.components.lineplot.LinePlotModel linePlotModel = 
						(com.ralnoro.graphics.components.lineplot.LinePlotModel)
						((LinePlotModelTag) parent).getWrappedObject();
					if (linePlotModel != null) {
						setWrappedObject(linePlotModel.getAxisWallModel());
					}
				}else if (parent instanceof ScatterPlotModelTag) {
					com.ralnoro.graphics.components.scatterplot.ScatterPlotModel scatterPlotModel = 
						(com.ralnoro.graphics.components.scatterplot.ScatterPlotModel)
						((ScatterPlotModelTag) parent).getWrappedObject();
					if (scatterPlotModel != null) {
						setWrappedObject(scatterPlotModel.getAxisWallModel());
					}
				} 
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		// This runs after the adoption above, so the inherited start handling sees the parent's
		// axis wall whenever a parent matched.
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			// The write-back covers the same six parent kinds as doStartTag. A wall read from a
			// model at start is stored into that same model at end, including any other object the
			// tag ended up wrapping.
			Tag parent = getParent();
			if (parent != null) {
				if (parent instanceof BarChartModelTag) {
					com.ralnoro.graphics.components.barchart.BarChartModel barChartModel = 
						(com.ralnoro.graphics.components.barchart.BarChartModel) 
						((BarChartModelTag) parent).getWrappedObject();
					if (barChartModel != null) {
						// The cast to AxisWallModel throws ClassCastException if the wrapped
						// object is of another type. A null wrapped object passes the cast and is
						// handed to the setter as null.
						barChartModel.setAxisWallModel((com.ralnoro.graphics.components.AxisWallModel) getWrappedObject());
					}
				}else if (parent instanceof BarLineChartModelTag) {
					com.ralnoro.graphics.components.barlinechart.BarLineChartModel barLineChartModel = 
						(com.ralnoro.graphics.components.barlinechart.BarLineChartModel)
						((BarLineChartModelTag) parent).getWrappedObject();
					if (barLineChartModel != null) {
						barLineChartModel.setAxisWallModel((com.ralnoro.graphics.components.AxisWallModel) getWrappedObject());
					}
				}else if (parent instanceof LineChartModelTag) {
					com.ralnoro.graphics.components.linechart.LineChartModel lineChartModel = 
						(com.ralnoro.graphics.components.linechart.LineChartModel)
						((LineChartModelTag) parent).getWrappedObject();
					if (lineChartModel != null) {
						lineChartModel.setAxisWallModel((com.ralnoro.graphics.components.AxisWallModel) getWrappedObject());
					}
				}
				if (parent instanceof RadarChartModelTag) {
					com.ralnoro.graphics.components.radarchart.RadarChartModel radarChartModel =
						(com.ralnoro.graphics.components.radarchart.RadarChartModel)
						((RadarChartModelTag) parent).getWrappedObject();
					if (radarChartModel != null) {
						radarChartModel.setAxisWallModel((com.ralnoro.graphics.components.AxisWallModel) getWrappedObject());
					}
				}else if (parent instanceof LinePlotModelTag) {
					com.ralnoro.graphics.components.lineplot.LinePlotModel linePlotModel =
						(com.ralnoro.graphics.components.lineplot.LinePlotModel) 
						((LinePlotModelTag) parent).getWrappedObject();
					if (linePlotModel != null) {
						linePlotModel.setAxisWallModel((com.ralnoro.graphics.components.AxisWallModel) getWrappedObject());
					}
				}else if (parent instanceof ScatterPlotModelTag) {
					com.ralnoro.graphics.components.scatterplot.ScatterPlotModel scatterPlotModel =
						(com.ralnoro.graphics.components.scatterplot.ScatterPlotModel)
						((ScatterPlotModelTag) parent).getWrappedObject();
					if (scatterPlotModel != null) {
						scatterPlotModel.setAxisWallModel((com.ralnoro.graphics.components.AxisWallModel) getWrappedObject());
					}
				}
			}
			// EVAL_PAGE lets the rest of the page continue after this tag, whichever parent
			// matched or if none did.
			return Tag.EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}

}
