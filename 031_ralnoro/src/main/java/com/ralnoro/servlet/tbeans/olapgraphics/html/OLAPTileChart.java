package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BaseTileChart;
import com.ralnoro.servlet.tbeans.graphics.html.HtmlGraphUtil;

//--- OLAP ---

/**
 * This extension of BaseTileChart displays an OLAP Tile Chart.<BR><BR>
 *
 * This class allows an OLAPGraph to be displayed with its action support and selectors (Form UI).<BR>
 * The OLAPGraphStyleKeysInterface is implemented so that Cascading Style Sheets (CSS) can be extensively
 * utilized to change the OLAPGraphs appearance.<BR><BR>
*/

public class OLAPTileChart extends BaseTileChart
                           implements OLAPGraphStyleKeysInterface, FormViewInterface, ContentsChangedListener
{


//--- OLAP ---

 /**
   * The DataModel that drives the graph.
   */
  private com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel dataModel;
  /**
   * Created in each constructor before setDataModel runs, because setDataModel forwards the
   * model's OLAP model to this helper.
   */
  private OLAPGraphSupport olapGraphSupport = null;


//--- PUBLIC METHODS----

  /**
  * Creates a new <code>OLAPTileChart</code>
  */
  public OLAPTileChart()
  {
      this(null);
  }

   /**
    * Creates a new <code>OLAPTileChart</code>
    * @param dataModel   the data model that drives the OLAP Graph
    */
  public OLAPTileChart(com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel dataModel)
  {
    // initialize
    olapGraphSupport = new OLAPGraphSupport(this);
    // Must follow creation of olapGraphSupport; a null data model is accepted and clears the
    // helper's model.
    setDataModel(dataModel);

    //turn on form
    setBorderWidth(0);
    // The tile chart starts with its selector form turned on; the waterfall chart starts with it
    // off.
    olapGraphSupport.setFormEnabled(true);
  }

  /**
   * Sets the data model that drives the OLAP Tile Chart.
   *
   * @param tileChartDataSet   the data model that drives this OLAP Tile Chart
   */
  public void setDataModel(com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel tileChartDataSet)
  {
    // The base class, this field and the support helper each get the same model, so the three stay
    // in step.
    super.setDataModel(tileChartDataSet);
    dataModel = tileChartDataSet;
    if (tileChartDataSet != null)
       olapGraphSupport.setModel(tileChartDataSet.getModel());
    else
       olapGraphSupport.setModel(null);
  }

   /**
    * Returns the data model that drives the OLAP Tile Chart.
    */
  public com.ralnoro.graphics.components.tilechart.TileChartDataModel getDataModel()
  {
    return dataModel;
  }

  public Form getDefaultFormObject()
  {
    return olapGraphSupport.getDefaultFormObject();
  }

  public Form getFormObject()
  {
    return olapGraphSupport.getFormObject();
  }

  public void setFormObject(Form form)
  {
    olapGraphSupport.setFormObject(form);
  }

  public java.util.HashMap getAdditionalParameters()
  {
    return olapGraphSupport.getAdditionalParameters();
  }

  public void setAdditionalParameters(java.util.HashMap params)
  {
    olapGraphSupport.setAdditionalParameters(params);
  }

  public void setAdditionalParameter(String key, String value)
  {
    olapGraphSupport.setAdditionalParameter(key, value);
  }

  public boolean isFormEnabled()
  {
    return olapGraphSupport.isFormEnabled();
  }

  public void setFormEnabled(boolean isFormEnabled)
  {
    olapGraphSupport.setFormEnabled(isFormEnabled);
  }

  public void setActionProvider(HttpActionProvider provider)
  {
    // Re-setting the same provider does nothing, which keeps this chart from being registered as a
    // listener twice.
    if (provider != getActionProvider())
    {

      HttpActionProvider oldProvider = getActionProvider();
      // Detach from the old provider before replacing it so its change events no longer refresh
      // this chart.
      if (oldProvider != null)
        oldProvider.removeContentsChangedListener(this);

      super.setActionProvider(provider);

      if (provider != null) {
        provider.addContentsChangedListener(this);
      }
    }
  }

   /**
   * This method is called by an ActionProvider to tell this OLAPGraphRendererInterface that the model has been consumed
   * (the side effects of the action have happened) and its DataModel and MapInfoTables should be updated
   * @param evt   the event that's firing off this method
   */
   public void contentsChanged(ContentsChangedEvent evt)
   {
     // Only action provider events trigger a refresh; other content changes are ignored.
     if (evt != null && evt instanceof ActionProviderEvent) {  // force it to refresh
        // Passing the current model back in re-pushes its OLAP model to the support helper after
        // an action has changed it.
        setDataModel(dataModel);
     }
   }

   public void write(java.io.PrintWriter out) throws java.io.IOException
   {
    // Wrapped components
      HtmlGraphUtil.write(this,out);

      // Resources are released only after the HTML has been written.
      cleanUpResources();
  }


//--- END OLAP ---
}
