/*
 * Connects the row axis model to a surrounding chart or plot model tag: bar, bar-line, line, pie,
 * scatter plot, line plot or radar chart. The tests are on base tag classes, so any subclass of
 * these counts as a parent. For example, ScatterPlotModelTag extends BaseScatterPlotModelTag, so
 * this tag nested in it uses the scatter plot branch. At start, the parent model's row axis object
 * is wrapped before the base class's doStartTag runs. At end, the wrapped object is given back to
 * the parent model's setRowAxisModel.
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
 * This tag has no attributes.
 */
public class RowAxisModelTag extends BaseGraphMatrixAxisModelTag {
    /**
     * Stores the wrapped object in doStartTag().
     */
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if ( parent != null ) {
                // These tests are separate if statements, not an if-else chain. Every branch whose
                // base class the parent extends runs, and the last one that runs decides the
                // wrapped object.
                if ( parent instanceof BaseBarChartModelTag ) {
                    BarChartModel wrapped = (BarChartModel)((BaseBarChartModelTag)parent).getWrappedObject();
                    // A branch is skipped when the parent tag does not yet wrap a model.
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getRowAxisModel() );
                    }
                }
                // This test is checked even when the bar chart test above matched.
                if ( parent instanceof BaseBarLineChartModelTag ) {
                    BarLineChartModel wrapped = (BarLineChartModel)((BaseBarLineChartModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getRowAxisModel() );
                    }
                }
                if ( parent instanceof BaseLineChartModelTag ) {
                    LineChartModel wrapped = (LineChartModel)((BaseLineChartModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getRowAxisModel() );
                    }
                }
                if ( parent instanceof BasePieChartModelTag ) {
                    PieChartModel wrapped = (PieChartModel)((BasePieChartModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getRowAxisModel() );
                    }
                }
                // Also matches ScatterPlotModelTag, because that tag extends
                // BaseScatterPlotModelTag.
                if ( parent instanceof BaseScatterPlotModelTag ) {
                    ScatterPlotModel wrapped = (ScatterPlotModel)((BaseScatterPlotModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getRowAxisModel() );
                    }
                }
                if ( parent instanceof BaseLinePlotModelTag ) {
                    LinePlotModel wrapped = (LinePlotModel)((BaseLinePlotModelTag)parent).getWrappedObject();
                    if ( wrapped != null ) {
                        setWrappedObject( wrapped.getRowAxisModel() );
                    }
                }
                // The radar chart branch is the last test, so if it matches, its row axis object
                // is the one kept.
                if ( parent instanceof BaseRadarChartModelTag ) {
                    RadarChartModel wrapped = (RadarChartModel)((BaseRadarChartModelTag)parent).getWrappedObject();
                    if (wrapped != null) {
                        setWrappedObject(wrapped.getRowAxisModel());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a ClassCastException when a parent wraps a model other than
            // the one cast to, is rethrown as a JspException with only the exception's text.
            throw new JspException(e.toString());
        }
        // The row axis object is wrapped before the base class's start logic runs.
        return super.doStartTag();
    }

    /**
     * Updates the parent object in doEndTag().
     */
    public int doEndTag() throws JspException {
        try {
            Tag parent = getParent();
            if ( parent != null ) {
                // As in doStartTag, each matching branch runs. If a parent matched several
                // branches, every matching model would receive the same wrapped object.
                if ( parent instanceof BaseBarChartModelTag ) {
                    BarChartModel obj = (BarChartModel)((BaseBarChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        // Casting null is allowed, so a null wrapped object reaches the setter as
                        // null.
                        obj.setRowAxisModel((GraphMatrixAxisModel)getWrappedObject());
                    }
                }
                // The parent's model is read again at end time, not taken from the start step.
                if ( parent instanceof BaseBarLineChartModelTag ) {
                    BarLineChartModel obj = (BarLineChartModel)((BaseBarLineChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setRowAxisModel((GraphMatrixAxisModel)getWrappedObject());
                    }
                }
                if ( parent instanceof BaseLineChartModelTag ) {
                    LineChartModel obj = (LineChartModel)((BaseLineChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setRowAxisModel((GraphMatrixAxisModel)getWrappedObject());
                    }
                }
                if ( parent instanceof BasePieChartModelTag ) {
                    PieChartModel obj = (PieChartModel)((BasePieChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setRowAxisModel((GraphMatrixAxisModel)getWrappedObject());
                    }
                }
                if ( parent instanceof BaseScatterPlotModelTag ) {
                    ScatterPlotModel obj = (ScatterPlotModel)((BaseScatterPlotModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setRowAxisModel((GraphMatrixAxisModel)getWrappedObject());
                    }
                }
                if ( parent instanceof BaseLinePlotModelTag ) {
                    LinePlotModel obj = (LinePlotModel)((BaseLinePlotModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setRowAxisModel((GraphMatrixAxisModel)getWrappedObject());
                    }
                }
                // Same write-back for radar chart parents. With no matching branch, nothing is
                // written.
                if ( parent instanceof BaseRadarChartModelTag ) {
                    RadarChartModel obj = (RadarChartModel)((BaseRadarChartModelTag)parent).getWrappedObject();
                    if ( obj != null ) {
                        obj.setRowAxisModel((GraphMatrixAxisModel)getWrappedObject());
                    }
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
        // EVAL_PAGE lets the container carry on with the rest of the page.
        return EVAL_PAGE;
    }
}
