package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.linechart.LineChartDataModel;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BaseLineChart;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

/**
 * The HTML component for the BaseLineChart.
 */
public class LineChart
        extends BaseLineChart
        implements GraphStyleKeysInterface, FormViewInterface
{

    /**
     * This keeps the table model type, while getDataModel is declared to return the wider
     * LineChartDataModel.
     */
    private LineChartTableDataModel dataModel;

    /*
     * Used for form, column info and client map support.
     */
    private GraphSupport graphSupport = new GraphSupport(this);


    /**
     * Constructs an instance of the LineChart object.
     */
    public LineChart()
    {
        this(null);
    }

    /**
     * Constructs an instance of the LineChart object with the given table model parameter.
     */
    public LineChart(LineChartTableDataModel dataModel)
    {
        super();

        // This runs after super(), so the field initializer has already created graphSupport
        // before setDataModel uses it.
        setDataModel(dataModel);

        // Forms are off by default; setFormEnabled turns them on.
        graphSupport.setFormEnabled(false);

    }

    /**
     * Set the model for the LineChart.
     * @param dataModel the model
     */
    public void setDataModel(LineChartTableDataModel dataModel)
    {
        super.setDataModel(dataModel);
        this.dataModel = dataModel;
        if (dataModel != null)
        {
            // graphSupport follows the underlying model, which is cleared when the data model is
            // null.
            graphSupport.setModel(dataModel.getModel());
        }
        else
        {
            graphSupport.setModel(null);
        }
    }

    /**
     * Get the model for the LineChart.
     * @return the model
     */
    public LineChartDataModel getDataModel()
    {
        return dataModel;
    }


    /**
     * Implementation of FormViewInterface.
     */
    public Form getDefaultFormObject()
    {
        return graphSupport.getDefaultFormObject();
    }

    /**
     * Implementation of FormViewInterface.
     */
    public Form getFormObject()
    {
        return graphSupport.getFormObject();
    }

    /**
     * Implementation of FormViewInterface.
     */
    public void setFormObject(Form formObject)
    {
        graphSupport.setFormObject(formObject);
    }

    /**
     * Implementation of FormViewInterface.
     */
    public HashMap getAdditionalParameters()
    {
        return graphSupport.getAdditionalParameters();
    }

    /**
     * Implementation of FormViewInterface.
     */
    public void setAdditionalParameters(HashMap parameters)
    {
        graphSupport.setAdditionalParameters(parameters);

    }

    /**
     * Implementation of FormViewInterface.
     */
    public void setAdditionalParameter(String key, String value)
    {
        graphSupport.setAdditionalParameter(key, value);

    }

    /**
     * Implementation of FormViewInterface.
     */
    public boolean isFormEnabled()
    {
        return graphSupport.isFormEnabled();
    }

    /**
     * Implementation of FormViewInterface.
     */
    public void setFormEnabled(boolean formEnabled)
    {
        graphSupport.setFormEnabled(formEnabled);
    }


    /**
     * write the component to HTML.
     * @param out the writer
     * @exception IOException if writing fails
     */
    public void write(PrintWriter out) throws IOException
    {
        // The graph name is used as the map name, so HtmlGraphUtil writes the map wrapper and
        // usemap only when the name is non-null.
        setUseMap(getName());

		HtmlGraphUtil.write(this,out);

        // Column info is refreshed after the image is written and before graphSupport writes its
        // form output.
        setColumnInfo();

        graphSupport.write(out);

		graphSupport.writeClientMap(out, this.getImageMapInfo());

        // Resources are released only after both the image and the client map have been written.
        cleanUpResources();
    }

    /*
      * setColumnInfo
      * Internal method for recording the column info of each assigned variable role.
      */
    private void setColumnInfo()
    {
        // Column info is recorded only when actions are shown and both a provider and a model
        // exist; otherwise the previous column info is kept.
        if (!isAllActionsVisible() || getActionProvider() == null || getDataModel() == null)
            return;

        graphSupport.getColumnInfo().clear();

        // Each assigned role is recorded in this fixed order, and roles that are not set are
        // skipped.
        if (dataModel.getCategoryVariable() != null)
        {
            graphSupport.setColumnInfo(dataModel.getCategoryVariable());
        }
        if (dataModel.getSubgroupVariable() != null)
        {
            graphSupport.setColumnInfo(dataModel.getSubgroupVariable());
        }
        if (dataModel.getResponseVariable() != null)
        {
            graphSupport.setColumnInfo(dataModel.getResponseVariable());
        }
        if (dataModel.getColumnVariable() != null)
        {
            graphSupport.setColumnInfo(dataModel.getColumnVariable());
        }
        if (dataModel.getResponse2Variable() != null)
        {
            graphSupport.setColumnInfo(dataModel.getResponse2Variable());
        }
        if (dataModel.getRowVariable() != null)
        {
            graphSupport.setColumnInfo(dataModel.getRowVariable());
        }
    }
}
