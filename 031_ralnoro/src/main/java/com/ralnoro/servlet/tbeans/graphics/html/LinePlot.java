package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.lineplot.LinePlotDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BaseLinePlot;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

/**
 * The HTML component for the LinePlot.
 */
public class LinePlot
        extends BaseLinePlot
      implements GraphStyleKeysInterface, FormViewInterface
{

    /**
     * The table model is kept so setColumnInfo can read the variable roles; getDataModel returns
     * it as the wider LinePlotDataModel.
     */
    private LinePlotTableDataModel dataModel;

    /*
     * Used for form, column info and client map support.
     */
    private GraphSupport graphSupport = new GraphSupport(this);

    /**
     * Constructs an instance of the LinePlot object.
     */
    public LinePlot()
    {
        this(null);
    }

    /**
     * Constructs an instance of the LinePlot object.
     */
    public LinePlot(LinePlotTableDataModel dataModel)
    {
        super();

        // graphSupport is already initialized here, since field initializers run right after
        // super().
        setDataModel(dataModel);

        // Forms are off by default; setFormEnabled turns them on.
        graphSupport.setFormEnabled(false);

    }

    /**
     * Set the model for the LinePlot.
     * @param dataModel the model
     */
    public void setDataModel(LinePlotTableDataModel dataModel)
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
     * Get the model for the LinePlot.
     * @return the model
     */
    public LinePlotDataModel getDataModel()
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
        // The plot's name becomes the image map name; a null name means no map wrapper is written.
        setUseMap(getName());

        HtmlGraphUtil.write(this,out);

        // Column info is refreshed after the image is written and before graphSupport writes its
        // form output.
        setColumnInfo();

        graphSupport.write(out);

        graphSupport.writeClientMap(out, this.getImageMapInfo());

        // Resources are released only after the image and the client map have both been written.
        cleanUpResources();
     }


    /*
     * setColumnInfo
     *   Internal method for recording the column info of each assigned variable role.
     */
    private void setColumnInfo()
    {
        // Column info is recorded only when actions are shown and both a provider and a model
        // exist; otherwise the previous column info is kept.
        if (!isAllActionsVisible() || getActionProvider() == null || getDataModel() == null)
            return;


        graphSupport.getColumnInfo().clear();

        // The roles are recorded in this fixed order: X, group, Y, column, Y2, row.
        if (dataModel.getXVariable() != null)
        {
            graphSupport.setColumnInfo(dataModel.getXVariable());
        }
        if (dataModel.getGroupVariable() != null)
        {
            graphSupport.setColumnInfo(dataModel.getGroupVariable());
        }
        if (dataModel.getYVariable() != null)
        {
            graphSupport.setColumnInfo(dataModel.getYVariable());
        }
        if (dataModel.getColumnVariable() != null)
        {
            graphSupport.setColumnInfo(dataModel.getColumnVariable());
        }
        if (dataModel.getY2Variable() != null)
        {
            graphSupport.setColumnInfo(dataModel.getY2Variable());
        }
        if (dataModel.getRowVariable() != null)
        {
            graphSupport.setColumnInfo(dataModel.getRowVariable());
        }
    }
}
