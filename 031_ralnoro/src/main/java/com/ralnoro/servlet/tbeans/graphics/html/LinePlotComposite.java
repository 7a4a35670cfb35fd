package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This is a composite for the LinePlot that includes a menu bar.
 * <ul>
 * <li>The "GRAPH_MENUBAR" component holds the menu bar.</li>
 * <li>The "GRAPH_CHART" component holds the plot.</li>
 * </ul>
 */
public class LinePlotComposite
        extends GraphComposite
{
    /**
     * This is the resource bundle key, shared with LineChartComposite.
     */
    static final String RB_KEY = "GraphComposite";

    private LinePlotTableDataModel dataModel;
    private LinePlot linePlot;


    /**
     * Creates an instance of the LinePlotComposite component
     */
    public LinePlotComposite()
    {
        this(null);
    }

    /**
     * Creates an instance of the LinePlotComposite component.  The
     * LinePlotTableDataModel reference is specified.
     */
    public LinePlotComposite(LinePlotTableDataModel dataModel)
    {
        this(dataModel, null, null);
    }

    /**
     * Creates an instance of the LinePlotComposite component.  The
     * LinePlotTableDataModel reference, the servlet Request, 
     * and Response references are specified.
     */
    public LinePlotComposite(
		LinePlotTableDataModel dataModel,
        HttpServletRequest request,
        HttpServletResponse response)
    {
        super(request, response);

        // create the component
        linePlot = new LinePlot();

        // The field starts as null, so a null model here changes nothing.
        setDataModel(dataModel);

        setComponent("GRAPH_CHART", linePlot);

        // The menu bar is present only if the superclass created one, and it is linked to the plot
        // as its viewer.
        TransformationInterface comp = getComponent("GRAPH_MENUBAR");
        if (comp != null && comp instanceof ActionProviderMenuBar)
        {
            ((ActionProviderMenuBar) comp).setViewer(linePlot);
        }

    }

    /**
     * Sets the LinePlotTableDataModel
     */
    public void setDataModel(LinePlotTableDataModel dataModel)
    {
        // The identity check makes setting the same model again a no-op. Changing to null clears
        // the model of the plot and of the composite.
        if (this.dataModel != dataModel)
        {
            // propogate data model
            this.dataModel = dataModel;
            linePlot.setDataModel(this.dataModel);
            // set model
            setModel(dataModel != null ? dataModel.getModel() : null);
        }
    }

    /**
     * Get the LinePlotTableDataModel
     */
    public LinePlotTableDataModel getDataModel()
    {
        return dataModel;
    }

}
