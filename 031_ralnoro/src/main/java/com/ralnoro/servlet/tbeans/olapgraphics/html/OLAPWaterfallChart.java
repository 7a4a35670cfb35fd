package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BaseWaterfallChart;
import com.ralnoro.servlet.tbeans.graphics.html.HtmlGraphUtil;

/**
 * This extension of BaseWaterfallChart displays an OLAP Waterfall Chart.<BR><BR>
 *
 * This class allows an OLAP Waterfall Chart to be displayed with its action support and selectors (Form UI).<BR>
 * The OLAPGraphStyleKeysInterface is implemented so that Cascading Style Sheets (CSS) can be extensively
 * utilized to change the Waterfall Charts's appearance.<BR><BR>
*/
public class OLAPWaterfallChart extends BaseWaterfallChart implements OLAPGraphStyleKeysInterface, FormViewInterface,
                                                                      ContentsChangedListener
{

   /**
   * The DataModel that drives the graph.
   */
  private com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel dataModel;
  /**
   * Built in the constructor ahead of setDataModel, which depends on it being non-null.
   */
  private OLAPGraphSupport olapGraphSupport = null;


//--- PUBLIC METHODS----

  /**
  * Creates a new <code>OLAPWaterfallChart</code>
  */
  public OLAPWaterfallChart()
  {
      this(null);
  }

   /**
    * Creates a new <code>OLAPWaterfallChart</code>
    * @param dataModel   the data model that drives the OLAP Graph
    */
  public OLAPWaterfallChart(com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel dataModel)
  {
    // initialize
    olapGraphSupport = new OLAPGraphSupport(this);
    setDataModel(dataModel);

    //turn off form
    setBorderWidth(0);
    // The waterfall chart starts with its form off, unlike the tile chart.
    olapGraphSupport.setFormEnabled(false);
  }

  /**
   * Sets the data model that drives the Waterfall Chart.
   *
   * @param waterfallChartDataSet   the data model that drives this OLAP Waterfall Chart
   */
  public void setDataModel(com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel waterfallChartDataSet)
  {
    super.setDataModel(waterfallChartDataSet);
    dataModel = waterfallChartDataSet;
    if (waterfallChartDataSet != null)
       olapGraphSupport.setModel(waterfallChartDataSet.getModel());
    else
       olapGraphSupport.setModel(null);
  }

   /**
    * Returns the data model that drives the Waterfall Chart.
    */
  public com.ralnoro.graphics.components.waterfallchart.WaterfallChartDataModel getDataModel()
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

 /**
   * Paints the graph
   */
  public void paint()
  {
     super.paint();
     // Actions are collected from the image map only after super.paint(), and only when all
     // actions are visible and a provider is set.
     if (isAllActionsVisible() && getActionProvider() != null)
         olapGraphSupport.setActions(getImageMapInfo());

  }

  public void setActionProvider(HttpActionProvider provider)
  {
    // The identity check keeps a repeated call from adding this listener to the same provider
    // again.
    if (provider != getActionProvider())
    {

      HttpActionProvider oldProvider = getActionProvider();
      // Unregister from the previous provider first so it stops refreshing this chart.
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
     // Only action provider events cause the model to be re-applied.
     if (evt != null && evt instanceof ActionProviderEvent) {  // force it to refresh
        setDataModel(dataModel);
     }
   }

   public void write(java.io.PrintWriter out) throws java.io.IOException
   {

    // The image refers to a client map named after this chart; writeClientMap below emits the map
    // entries that go with it.
    setUseMap(getName());
    HtmlGraphUtil.write(this,out);

    // The support output and the client map are written after the image and before resources are
    // released.
    olapGraphSupport.write(out);

    olapGraphSupport.writeClientMap(out, getImageMapInfo());

    // Cleanup comes last because the map above still reads getImageMapInfo().
    cleanUpResources();
  }

}
