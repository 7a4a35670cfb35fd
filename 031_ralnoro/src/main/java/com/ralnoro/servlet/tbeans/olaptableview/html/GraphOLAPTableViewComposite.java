package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMap;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.gl.JLegend;
import com.ralnoro.graphics.util.gtk.gl.Legend;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.dataselectors.html.OLAPMenuBar;
import com.ralnoro.servlet.tbeans.html.AppliedFilters;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBar;
import com.ralnoro.servlet.tbeans.navigationbar.html.TableColumnNavigationBar;
import com.ralnoro.servlet.tbeans.navigationbar.html.TableRowNavigationBar;
import com.ralnoro.servlet.tbeans.olaptableview.BaseOLAPTableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableLegend;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.text.SASFormat;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Default composite for TBGraphOLAPTableView. You can use a TBGraphOLAPTableView object to write
 * a standalone table view component or you can use a GraphOLAPTableViewComposite for a table view
 * with additional components, such as a title, menus, and filter state.
 * <p/>
 * The URL for any display of this composite requires a SASModelID passed in as a request parameter.
 * For example, http://server:port/?SASModelID=name
 * If the name was MyGraphOLAPViewer, the following parameter would be passed into getCompositeTransformation
 * getCompositeTransformation("MyGraphOLAPViewer", properties);
 * Your properties file would contain entries specific for this composite.
 * These parameters include:
 * <p/>
 * Examples of entries in the properties file including all composite styles:
 * <pre>
 * MyGraphOLAPViewer.IRMOLAPDataMart=5001
 *
 * <p/>
 * #<p/>
 * #=====Hierarchy Style Section=======#<p/>
 * #Colored boxes every other sibling members#
 * MyOLAPViewer.GRAPHOLAPTABLEVIEW_TABLEDATA.BASETABLEVIEW_TABLE_STYLE=
 *    backgroundFillStyle={Color(255,255,255)}
 *
 * #======Navigation Link Section======#<p/>
 *   # Orange Colored links #<p/>
 *   MyOLAPViewer.GRAPHOLAPTABLEVIEW_COLUMN_NAVIGATIONBAR.BASENAVIGATIONBAR_NAVIGATIONBAR_PREVIOUS_STYLE=
 *      foregroundTextStyle={Color(240,128,128)}
 *   MyOLAPViewer.GRAPHOLAPTABLEVIEW_COLUMN_NAVIGATIONBAR.BASENAVIGATIONBAR_NAVIGATIONBAR_NEXT_STYLE=
 *      foregroundTextStyle={Color(238,130,238)}
 *
 * #======Sorting Arrow Section======#<p/>
 * #Gray coloring for sorting arrow#
 * MyOLAPViewer.GRAPHOLAPTABLEVIEW_TABLEDATA.BASETABLEVIEW_COLUMN_SORT_BUTTON_STYLE=
 *     backgroundFillStyle={Color(168,168,168)}
 *
 * #=====Visibility Section=====#
 * You can choose to show or hide any of the default components of a GraphOLAPTableViewComposite.
 * The specific properties for a GraphOLAPTableViewComposite are:
 * MyGraphOLAPViewer.GRAPHOLAPTABLEVIEW_COLUMN_NAVIGATIONBAR.visible=true
 * MyGraphOLAPViewer.GRAPHOLAPTABLEVIEW_ROW_NAVIGATIONBAR.visible=true
 * MyGraphOLAPViewer.GRAPHOLAPTABLEVIEW_TABLEDATA.visible=true
 * MyGraphOLAPViewer.GRAPHOLAPTABLEVIEW_MENUBAR.visible=true
 * MyGraphOLAPViewer.GRAPHOLAPTABLEVIEW_TITLE.visible=true
 * MyGraphOLAPViewer.GRAPHOLAPTABLEVIEW_LEGEND.visible=false
 *
 * </pre>
 */
public class GraphOLAPTableViewComposite extends BaseCompositeTransformation implements GraphOLAPTableViewCompositeKeysInterface,
      GraphOLAPTableViewCompositeStyleKeysInterface, ContentsChangedListener
{
   static final String RB_KEY = "GraphOLAPTableViewComposite.";

   public static final String DEFAULT_TEMPLATE_FILE_NAME = "GraphOLAPTableView.html";

   public static final String DEFAULT_COLORMAP_ID = "DEFAULT_COLOR_MAP_ID";

   private OLAPDataSetInterface dataModel;

   private OLAPColorMapTableCellRenderer colorMapCellRenderer;

   private double[] spectrumValues;

   private String rampedMeasureName;

   private String defaultMeasureName;

   private HttpActionProvider oldAP;

   private DataItem dataItem;

   private static final HashMap defaultStyleMap = new HashMap();

   /**
    * To set up the default style map. This method populates the default HashMap with style specific information for use as the default style.
    */
   private static synchronized void setupDefaultStyleMap()
   {
      // The size check makes repeated calls harmless, and the synchronized modifier keeps two
      // constructors from filling the map at once.
      if (defaultStyleMap.size() == 0)
      {
         defaultStyleMap.put("GRAPHOLAPTABLEVIEW_CONTAINER_STYLE", new ImmutableStyleInfo("GraphOLAPTableContainer"));
         defaultStyleMap.put("GRAPHOLAPTABLEVIEW_CONTENT_STYLE", new ImmutableStyleInfo("GraphOLAPTableContent"));
         defaultStyleMap.put("GRAPHOLAPTABLEVIEW_TITLE_STYLE", new ImmutableStyleInfo("GraphOLAPTableTitle"));
         defaultStyleMap.put("GRAPHOLAPTABLEVIEW_FOOTER_STYLE", new ImmutableStyleInfo("GraphOLAPTableFooter"));
         defaultStyleMap.put("GRAPHOLAPTABLEVIEW_TOOLBAR_STYLE", new ImmutableStyleInfo("GraphOLAPTableToolBar"));
         defaultStyleMap.put("GRAPHOLAPTABLEVIEW_ROW_NAVIGATIONBAR_STYLE", new ImmutableStyleInfo("GraphOLAPTableRowNavigationBar"));
         defaultStyleMap.put("GRAPHOLAPTABLEVIEW_LEGEND_STYLE", new ImmutableStyleInfo("GraphOLAPTableLegend"));
      }
   }

   /**
    * Constructs a new GraphOLAPTableViewComposite.
    */
   public GraphOLAPTableViewComposite()
   {
      this(null);
   }

   /**
    * Constructs a new GraphOLAPTableViewComposite. Create a GraphOLAPTableView object and associate it with
    * an OLAPDataSetInterface object, then display the layout with getCompositeTransformation.
    * 
    * @param model The OLAPDataSetInterface used to determine the values in the table view.
    */
   public GraphOLAPTableViewComposite(OLAPDataSetInterface model)
   {
      this(model, null, null);
   }

   /**
    * Constructs a new GraphOLAPTableViewComposite.
    * @param model the OLAPDataSetInterface used to determine the values in the table view
    * @param request the request to use on the GraphOLAPTableViewComposite object
    * @param response the response to use on the GraphOLAPTableViewComposite object
    */
   public GraphOLAPTableViewComposite(OLAPDataSetInterface model, HttpServletRequest request, HttpServletResponse response)
   {
      // The id is set first because every default component below derives its own id from it, e.g.
      // "gotvc..._otv".
      setId(Util.getName("gotvc"));
      // The table must exist before the navigation bars and menu bar are built, since their
      // factories look it up as GRAPHOLAPTABLEVIEW_TABLEDATA.
      OLAPTableView olapTable = new OLAPTableView();
      olapTable.setId(getId() + "_otv");
      olapTable.setWidthPercentage(100);
      olapTable.setRowPageSize(20);
      olapTable.setColumnPageSize(10);
      // The model is set after the components are registered below, so setModel passes it to the
      // table, menu bar, drill state and applied filters.
      setResponse(response);
      setRequest(request);
      rampedMeasureName = null;
      oldAP = null;
      colorMapCellRenderer = new OLAPColorMapTableCellRenderer();
      // The shared default map is filled once and then kept; later instances find it non-empty and
      // skip filling it.
      setupDefaultStyleMap();
      ((MapWithDefaults) getStyleMap()).setDefaultMap(defaultStyleMap);
      //Defaults
      setComponent("GRAPHOLAPTABLEVIEW_TABLEDATA", olapTable);
      setComponent("GRAPHOLAPTABLEVIEW_COLUMN_NAVIGATIONBAR", getDefaultColumnNavigationBar());
      setComponent("GRAPHOLAPTABLEVIEW_ROW_NAVIGATIONBAR", getDefaultRowNavigationBar());
      setComponent("GRAPHOLAPTABLEVIEW_MENUBAR", getDefaultMenuBar());

      setComponent("GRAPHOLAPTABLEVIEW_TITLE", getDefaultTitle());
      setComponent("GRAPHOLAPTABLEVIEW_FOOTER", getDefaultFooter());

      setComponent("GRAPHOLAPTABLEVIEW_DRILLSTATE", getDefaultOLAPDrillState());
      setComponent("GRAPHOLAPTABLEVIEW_APPLIEDFILTERS", getDefaultAppliedFilters());
      setComponent("GRAPHOLAPTABLEVIEW_LEGEND", getDefaultLegend());
      setModel(model);
      setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
   }

   /**
    * Returns null when the table component is not a BaseOLAPTableView, so callers must allow a
    * missing bar.
    */
   protected BaseNavigationBar getDefaultColumnNavigationBar()
   {
      TableColumnNavigationBar nb = null;
      TransformationInterface transComp = getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
      if (transComp instanceof BaseOLAPTableView)
      {
         nb = new TableColumnNavigationBar((BaseOLAPTableView) transComp);
         nb.setId(getId() + "_cnb");
      }
      return nb;
   }

   protected BaseNavigationBar getDefaultRowNavigationBar()
   {
      TableRowNavigationBar nb = null;
      TransformationInterface transComp = getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
      if (transComp instanceof BaseOLAPTableView)
      {
         nb = new TableRowNavigationBar((BaseOLAPTableView) transComp);
         nb.setId(getId() + "_rnb");
      }
      return nb;
   }

   /**
    * Returns a Label with default title text. The default visibility is false.
    *
    * @return a Label with default title text
    */
   protected Label getDefaultTitle()
   {
      Label title = new Label("GRAPHOLAPTABLEVIEW TITLE");
      title.setVisible(false);
      title.setId(getId() + "_title");
      return title;
   }

   /**
    * Returns a Label with default footer text. The default visibility if false.
    *
    * @return a Label with default footer text.
    */
   protected Label getDefaultFooter()
   {
      Label footer = new Label("GRAPHOLAPTABLEVIEW FOOTER");
      footer.setVisible(false);
      footer.setId(getId() + "_footer");
      return footer;
   }

   /**
    * Returns a default OLAPMenuBar.
    *
    * @return a default OLAPMenuBar.
    */
   protected ActionProviderMenuBar getDefaultMenuBar()
   {
      OLAPMenuBar menubar = new OLAPMenuBar();
      menubar.setModel(getModel());
      TransformationInterface tc = getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
      // The viewer is linked only when the table supports actions; otherwise the menu bar has the
      // model but no viewer.
      if (tc instanceof BaseActionTransformation)
         menubar.setViewer((BaseActionTransformation) tc);
      menubar.setId(getId() + "_mb");
      return menubar;
   }

   /**
    * Returns a default OLAPDrillState object.
    *
    * @return a default OLAPDrillState object.
    */
   protected OLAPDrillState getDefaultOLAPDrillState()
   {
      OLAPDrillState dState = new OLAPDrillState();
      dState.setSeparator(">");
      dState.setSeparatorImage(null);
      dState.setId(getId() + "_ds");
      return dState;
   }

   /**
    * Returns a default AppliedFilters object.
    *
    * @return a default AppliedFilters
    */
   protected AppliedFilters getDefaultAppliedFilters()
   {
      AppliedFilters af = new AppliedFilters();
      af.setId(getId() + "_af");
      // The value 4 is passed through as is; its meaning is defined by AppliedFilters.
      af.setTitleDisplayed(4);
      af.setNoFilterTextDisplayed(false);
      af.setVisible(false); // Defaults to not visible. User must display.
      return af;
   }

   /**
    * Returns a default TableLegend object.
    *
    * @return a default TableLegend object
    */
   protected TableLegend getDefaultLegend()
   {
      JLegend jlegend = new JLegend();
      TableLegend tl = new TableLegend(jlegend);
      tl.setId(getId() + "_tl");
      return tl;
   }

   /**
    * Configures the TableLegend for use in associated with this composite.
    */
   private void setupTableLegend()
   {
      // This cast throws ClassCastException if the legend slot has been replaced by a component
      // that is not a TableLegend.
      TableLegend tl = (TableLegend) getComponent("GRAPHOLAPTABLEVIEW_LEGEND");
      GraphStyle style = getGraphStyle();

      ContinuousRangeToColorMap colorMap = new ContinuousRangeToColorMap();
      colorMap.setColorSpectrumColors(new Color[] {style.getDataElementStyles().getContinuousFillThreeColorStartColor(),
            style.getDataElementStyles().getContinuousFillThreeColorNeutralColor(),
            style.getDataElementStyles().getContinuousFillThreeColorEndColor()});

      // The values are only recomputed when none are cached, so a range found by contentsChanged
      // is reused until it is cleared.
      if (spectrumValues == null || (spectrumValues != null && spectrumValues.length == 0))
      {
         getSpectrumValues(dataModel, rampedMeasureName);
      }
      // getSpectrumValues sets the field to null when no min/max can be found, and in that case
      // the legend is hidden.
      if (spectrumValues != null)
      {
         colorMap.setColorSpectrumValues(spectrumValues);
         tl.setVisible(true);
      }
      else
         tl.setVisible(false);

      String format = null;
      if (dataItem != null)
         format = dataItem.getFormat();
      // An empty or missing format from the data item falls back to BEST12.
      if (format != null && format.length() > 0)
      {
         colorMap.setFormat(new GTKFormat(SASFormat.getInstance(format)));
      }
      else
         colorMap.setFormat(new GTKFormat(SASFormat.getInstance("BEST12.")));

      Legend legend = new Legend();
      // The legend takes its colors and labels from the color map, so the colors and values must
      // be set on the map before this point.
      legend.colors.connectFrom(colorMap.uniqueValue);
      legend.labels.connectFrom(colorMap.label);
      legend.setContinuous(true);
      legend.setSmoothShading(true);
      // Shape policy 2 gives continuous color shading, as the inline note says.
      legend.getStyle().setShapePolicy(2); // Set for continious color shading.
      legend.setLayoutByRow(true);
      legend.setEndLabelsOnly(true);
      legend.getStyle().setBackgroundOn(true);
      legend.getStyle().setBackgroundColor(style.getBackgroundFillStyle().getSolidFillColor());
      legend.getStyle().getTitleStyle().setFont(style.getLabelTextStyle().getFont());
      legend.getStyle().getLabelStyle().setFont(style.getValueTextStyle().getFont());
      if (dataItem != null)
         legend.title.setValue(dataItem.getLabel());

      tl.setLegend(legend);
      tl.setWidth(300);
      tl.setHeight(60);

      return;
   }

   /**
    * Returns the OLAP data set associated with this composite.
    * @return the OLAP data set associated with this composite.
    */
   public OLAPDataSetInterface getModel()
   {
      return dataModel;
   }

   /**
    * Sets the OLAPDataSetInterface for this composite and each component of the composite. Initially, you must set either the model
    * or the action provider for the composite.
    * @param model an OLAPDataSetInterface to visualize
    */
   public void setModel(OLAPDataSetInterface model)
   {
      // Passing the same model again does nothing, so child components are never reset by a
      // repeated call.
      if (dataModel != model)
      {
         dataModel = model;
         TransformationInterface transComp = getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
         if (transComp != null)
         {
            if (transComp instanceof BaseOLAPTableView)
            {
               BaseOLAPTableView bv = (BaseOLAPTableView) transComp;
               bv.setModel(dataModel);
            }
         }
         transComp = getComponent("GRAPHOLAPTABLEVIEW_MENUBAR");
         if (transComp != null)
         {
            if (transComp instanceof OLAPMenuBar)
            {
               OLAPMenuBar menubar = (OLAPMenuBar) transComp;
               menubar.setModel(dataModel);
            }
         }

         transComp = getComponent("GRAPHOLAPTABLEVIEW_DRILLSTATE");
         if (transComp != null)
         {
            if (transComp instanceof OLAPDrillState)
               ((OLAPDrillState) transComp).setModel(dataModel);
         }
         transComp = getComponent("GRAPHOLAPTABLEVIEW_APPLIEDFILTERS");
         if (transComp != null)
         {
            if (transComp instanceof AppliedFilters)
               ((AppliedFilters) transComp).setModel(dataModel);
         }
      }
   } // end setModel

   /**
    * Sets the action provider for this component. The action provider notifies
    * this class of selection events that occur on the bar itself or
    * on components that have the same action provider. Initially, you 
    * must set either the model or the action provider for the composite.
    * @param ap an HTTP action provider
    */
   public void setActionProvider(HttpActionProvider ap)
   {
      super.setActionProvider(ap);
      // Listener ownership follows the most recent provider: the new one is subscribed before the
      // old one is released, so at most one provider notifies this composite.
      if (ap != null && oldAP != ap)
      {
         ap.addContentsChangedListener(this);
         if (oldAP != null)
            oldAP.removeContentsChangedListener(this);
         oldAP = ap;
      }
      else
      {
         // Setting a null provider when none was set before leaves everything unchanged.
         if (ap == null && oldAP != null)
         {
            oldAP.removeContentsChangedListener(this);
            oldAP = ap;
         }
      }
   } // end setActionProvider

   /**
    * Renders the HTML table view with menus and drill state.
    * @param pw the print writer where the HTML for this component is written
    * @exception IOException
    */
   public void write(PrintWriter pw) throws IOException
   {
      super.write(pw);
      // The table slot must hold an OLAPTableView; any other component fails this cast.
      OLAPTableView table = (OLAPTableView) getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");

      // Force complete initialization if the table has not been paged yet.
      table.removeAllCellRenderers();
      int rs = table.getStartRow();
      int re = table.getEndRow();
      int cs = table.getStartColumn();
      int ce = table.getEndColumn();
      // All four bounds being -1 means the table has never been paged, so it is initialized before
      // setup.
      if (rs == -1 && re == -1 && cs == -1 && ce == -1)
      {
         table.initialize();
      }

      table.setup();

      // Update the legend based on the parameters gathered from the last table view.
      setupTableLegend();

      if (spectrumValues != null)
      {
         // Change colormap to match the legend.
         colorMapCellRenderer.setColorRampValues((double) spectrumValues[0], (double) spectrumValues[1], (double) spectrumValues[2]);
      }
      // Register as cell renderer for the current measure.
      try
      {
         // With no background measure found, the renderer is registered under the fallback id
         // DEFAULT_COLORMAP_ID.
         if (dataItem != null)
         {
            String diName = dataItem.getID();
            table.setCellRenderer(diName, colorMapCellRenderer);
         }
         else
         {
            table.setCellRenderer(DEFAULT_COLORMAP_ID, colorMapCellRenderer);
            colorMapCellRenderer.getColorRampValues();
         }
      }
      catch (Exception e)
      {
         // A renderer registration failure is only printed; the template is still written without
         // the color renderer.
         e.printStackTrace();
      }
      OLAPDrillState drillState = (OLAPDrillState) getComponent("GRAPHOLAPTABLEVIEW_DRILLSTATE");
      if (drillState != null)
         drillState.setUseCachedTuples(true);
      writeTemplate(this, null, pw);

      // Resources are released only after the template has been written.
      cleanUpResources();
   } // end write

   /**
    * This method captures the model changes for a good transform event. When a change occurs,
    * the GraphOLAPTableViewComposite invokes the getMinMax method to retrieve double values for 
    * the min mid and max to reset the colormap.
    * 
    * @param event the ContentsChangedEvent for this composite.
    */
   public void contentsChanged(ContentsChangedEvent event)
   {
      if (event == null)
         return;
      if (event instanceof ActionProviderEvent)
      {
         ActionProviderEvent actionEvent = (ActionProviderEvent) event;
         // Events that carry no info are ignored, and so are events from any source other than the
         // current model.
         if (actionEvent.getEventInfo() == null)
            return;
         if (actionEvent.getSource() == dataModel)
         {
            if (rampedMeasureName != null)
               this.getSpectrumValues(dataModel, rampedMeasureName);
            else
               this.getSpectrumValues(dataModel, null);
         }
      }
   } // end contentsChanged

   /**
    * Returns the data item (as determined from the business query) with structure measure and role BACKGROUND.
    * 
    * @param dm The OLAPDataSetInterface.
    * @return the DataItem with MEASURE structure and BAKGROUND role.
    */
   private DataItem getBackgroundMeasure(OLAPDataSetInterface dm)
   {
      DataItem retval = null;
      try
      {
         // This uses the dataModel field rather than the dm parameter and assumes it implements
         // BusinessQueryProviderInterface; if it does not, the ClassCastException is caught and
         // null is returned.
         BusinessQuery busQ = ((BusinessQueryProviderInterface) dataModel).getBusinessQuery();
         if (busQ != null)
         {
            List dataItems = busQ.getResultItems();
            for (int i = 0; i < dataItems.size(); i++)
            {
               DataItem dataItem = (DataItem) dataItems.get(i);
               String role = busQ.getResultItemRole(dataItem).toString();
               // The first result item with role BACKGROUND and structure MEASURE wins; any later
               // matches are ignored.
               if (role.equals(Role.BACKGROUND.toString()) && dataItem.getStructure().toString().equals(StructureOfDataItem.STRUCTURE_MEASURE.toString()))
               {
                  return dataItem;
               }
            }
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
         return null;
      }
      return retval;
   }

   /**
    * Returns an array of doubles with the min, mid, and max values for setting the colormap. Also sets
    * the defaultMeasureName and dataItem, which are used as default values where appropriate in the GOTVC.
    * @param model the OLAP data set to examine
    * @param measureName the measure to examine, or null for the default measure
    * @return the min, mid, and max values, or null if they could not be determined.
    */
   public double[] getSpectrumValues(OLAPDataSetInterface model, String measureName)
   {
      Map results = null;
      double min = 0;
      double max = 0;
      try
      {
         // An OLAPException is printed and leaves results null, which clears spectrumValues below.
         results = GraphOLAPTableUtil.getMinMax(model, measureName);
      }
      catch (OLAPException e)
      {
         System.out.println("Exception in getMinMax()" + "-" + e.getMessage());
      }
      if (results != null)
      {
         min = ((Double) results.get("MIN")).doubleValue();
         max = ((Double) results.get("MAX")).doubleValue();
         spectrumValues = new double[3];
         spectrumValues[0] = min;
         // The midpoint is the plain average, e.g. min 10 and max 50 give 30.
         spectrumValues[1] = min + (max - min) / 2;
         spectrumValues[2] = max;
         // These also update the fallback measure name and the dataItem used by the legend and
         // renderer registration.
         defaultMeasureName = (String) results.get("UNIQUE_NAME");
         dataItem = (DataItem) results.get("DATA_ITEM");
         return spectrumValues;
      }
      else
      {
         spectrumValues = null;
         return null;
      }
   } // end getSpectrumValues

   /**
    * Returns the name of the measure that is being ramped (rampedMeasureName if not null, or the defaultMeasureName.)
    * 
    * @return the name of the measure being ramped.
    */
   public String getRampedMeasureName()
   {
      // An explicitly set ramped measure takes priority over the one found by the last range
      // lookup.
      if (rampedMeasureName != null)
         return rampedMeasureName;
      else
         return defaultMeasureName;
   }//end getRampedMeasureName

   /**
    * Returns the OLAPColorMapTableCellRenderer.
    * 
    * @return the OLAPColorMapTableCellRenderer.
    */
   public OLAPColorMapTableCellRenderer getOLAPColorMapTableCellRenderer()
   {
      return colorMapCellRenderer;
   }//end getOLAPColorMapTableCellRenderer

   /**
    * Sets the OLAPColorMapTableCellRenderer.
    * 
    * @param cmtcr the OLAPColorMapTableCellRenderer.
    */
   public void setOLAPColorMapTableCellRenderer(OLAPColorMapTableCellRenderer cmtcr)
   {
      colorMapCellRenderer = cmtcr;
   }//end setOLAPColorMapTableCellRenderer

   protected GraphStyle getGraphStyle()
   {
      return ComponentPropertyManager.getInstance(getRequest()).getGraphStyle();
   }

}
