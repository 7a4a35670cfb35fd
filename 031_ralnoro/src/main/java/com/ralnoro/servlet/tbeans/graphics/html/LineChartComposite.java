package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This is a composite for the LineChart that includes a menu bar.
 * <ul>
 * <li>The "GRAPH_MENUBAR" component holds the menu bar.</li>
 * <li>The "GRAPH_CHART" component holds the chart.</li>
 * </ul>
 */
public class LineChartComposite
        extends GraphComposite
{
    /**
     * This is the resource bundle key; it is the same value used by LinePlotComposite.
     */
    static final String RB_KEY = "GraphComposite";

    private LineChartTableDataModel dataModel;
    private LineChart lineChart;


    /**
     * Creates an instance of the LineChartComposite component
     */
    public LineChartComposite()
    {
        this(null);
    }

    /**
     * Creates an instance of the LineChartComposite component.  The
     * LineChartTableDataModel reference is specified.
     */
    public LineChartComposite(LineChartTableDataModel dataModel)
    {
        this(dataModel, null, null);
    }

    /**
     * Creates an instance of the LineChartComposite component.  The
     * LineChartTableDataModel reference, the servlet Request, 
     * and Response references are specified.
     */
    public LineChartComposite(
            LineChartTableDataModel dataModel,
            HttpServletRequest request,
            HttpServletResponse response)
    {
        super(request, response);

        // create the component
        lineChart = new LineChart();

        // The field starts as null, so a null model here changes nothing.
        setDataModel(dataModel);

        setComponent("GRAPH_CHART", lineChart);

        // The menu bar exists only if the superclass created one, and it is pointed at the chart
        // so its actions target it.
        TransformationInterface comp = getComponent("GRAPH_MENUBAR");
        if (comp != null && comp instanceof ActionProviderMenuBar)
        {
            ((ActionProviderMenuBar) comp).setViewer(lineChart);
        }

    }

    /**
     * Sets the LineChartTableDataModel
     */
    public void setDataModel(LineChartTableDataModel dataModel)
    {
        // The identity check means setting the same model again does nothing. Changing to null
        // clears the model of the chart and of the composite.
        if (this.dataModel != dataModel)
        {
            // propogate data model
            this.dataModel = dataModel;
            lineChart.setDataModel(this.dataModel);
            // set model
            setModel(dataModel != null ? dataModel.getModel() : null);
        }
    }

    /**
     * Get the LineChartTableDataModel
     */
    public LineChartTableDataModel getDataModel()
    {
        return dataModel;
    }

}
