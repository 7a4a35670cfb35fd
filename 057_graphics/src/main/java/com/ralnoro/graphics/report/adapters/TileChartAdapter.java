/*
 * Builds a TileChart component from a report Graph element and copies tile settings from that
 * element onto a TileChartModel. A table model is made from the graph itself or picked by data
 * name from a supplied map. The private adapt then sizes the component, applies settings shared
 * with non-relational graphs, and fills a TileChartTableDataModel from the roles of each chart
 * data element. Tile-specific model settings and the root path come last, and both are read only
 * from the first chart of the chart area when that chart is a Tile. The public setters can also be
 * called on their own to refresh an existing model from a graph element.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.ColorPosition;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.BorderStyle;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ColorRamp;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Tile;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableModel;

public class TileChartAdapter extends RelationalGraphAdapter
{
   public static TileChart adapt(Graph reportGraph)
   {
      // The table model is derived from the graph element alone; the work is then shared with the
      // map-based overload through the private adapt.
      TableModel tableModel = createTableModelAdapter(reportGraph);
      return adapt(reportGraph, tableModel);
   }
   
   /**
    * Only the first chart data element's data name is used to choose the table; an empty chart
    * data list makes get(0) throw IndexOutOfBoundsException.
    */
   public static TileChart adapt(Graph reportGraph, HashMap data)
   {
      // get the data name for the first chartdata element
      String dataName = ((ChartData)reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();
      if(dataName != null)
      {
         // search for a table model that matches the data name
         Iterator iter = data.keySet().iterator();
         // A linear scan with equals over the map keys; the first key equal to the data name wins
         // and its value must be a TableModel.
         while(iter.hasNext())
         {
            String key = (String)iter.next();
            if(dataName.equals(key))
               return adapt(reportGraph, (TableModel)data.get(key));
         }
      }
      // Reached when the data name is null or no key matches, so callers of this overload must
      // handle a null chart.
      return null;
   }
   
   /**
    * Steps run in a fixed order: component size, common graph settings, data model, tile-specific
    * model settings, then root path.
    */
   private static TileChart adapt(Graph reportGraph, TableModel tableModel)
   {
      TileChart tileChart = new TileChart();
      setComponentSize(reportGraph, tileChart);
      
      // Use the super class for some common elements that are also shared
      // by non relational graphs.
      adapt(tileChart, reportGraph);
      
      // The table model is wrapped so role columns can be bound to tile, size, color and other
      // variables by setDataModel.
      TileChartTableDataModel dataModel = new TileChartTableDataModel(tableModel);
      // Passing no explicit list makes setDataModel read the graph's own chart data list.
      setDataModel(dataModel, tileChart.getGraphModel(), reportGraph);
      tileChart.setDataModel(dataModel);
      
      setTileChartModel(tileChart, tileChart.getGraphModel(), reportGraph);
      setRootPath(reportGraph, tileChart);
      
      return tileChart;
   }
   
   
   /**
    * Applies the graph element's properties to the specified tile chart model.
    * 
    * @param tileChartModel
    *           the model to extract to.
    * @param reportGraph
    *           the graph element to get info from.
    */
   public static void setTileChartModel(TileChartModel tileChartModel, Graph reportGraph)
   {
      // Delegates with no chart component, so a bare model can be updated from a graph element.
      setTileChartModel(null, tileChartModel, reportGraph);
   }

   /**
    * Reads rendering attributes first, then common properties, then the first Tile's settings,
    * border line and legends, all written into the one tileChartModel.
    */
   private static void setTileChartModel(TileChart tileChart, TileChartModel tileChartModel, Graph reportGraph)
   {
      // set the scaling
      double dpiScale = 0.0;
      // dpiScale stays 0.0 unless style:dpiScale is present and non-null; a non-numeric value
      // makes the Double constructor throw NumberFormatException.
      if(reportGraph.getAttributeExtensions().containsKey("style:dpiScale") && reportGraph.getAttributeExtensions().getProperty("style:dpiScale") != null)
      {
        dpiScale  = new Double(reportGraph.getAttributeExtensions().getProperty("style:dpiScale")).doubleValue();
      }

      // Only a case-insensitive "false" turns antialiased text off; any other value, or no
      // attribute, leaves the model's current setting.
      if((reportGraph.getAttributeExtensions().containsKey("style:antiAlias")) && (reportGraph.getAttributeExtensions().getProperty("style:antiAlias") != null) && reportGraph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false"))
      {
        tileChartModel.setAntialiasedText(false);
      }
      
      applyCommonGraphProperties(tileChartModel, reportGraph);

      ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
      List charts = chartArea.getChartList().getCharts();
      // Only the first chart is examined, and it is used only when it is a Tile; other chart types
      // or an empty list leave tile settings untouched.
      if(!charts.isEmpty())
      {
         ViewElement element = (ViewElement) charts.get(0);
         if (element instanceof Tile)
         {
            Tile tile = (Tile) element;
            setTileChartModel(tileChartModel, tile, dpiScale);
         }
      }

      // A missing border line keeps the model's existing frame line style.
      if( chartArea.getChartBorderLine() != null)
      {
         setLineStyle(tileChartModel.getFrameLineStyle(), chartArea.getChartBorderLine());
      }
      if(reportGraph.getLegends() != null)
      {  
         List legends = reportGraph.getLegends().getLegends();
         Iterator iter = legends.iterator();
         LegendModel legendModel = tileChartModel.getLegendModel();
         // Every legend element is applied in list order to the same single legend model, with the
         // dpiScale read above.
         while(iter.hasNext())
         {
            Legend legend = (Legend)iter.next();
            setLegendModel(legendModel, legend, dpiScale);
         }
         
      }
   }
   
   
   
   /**
    * Fills the specified {@link TileChartTableDataModel} with the variables described by the
    * roles of the graph element's chart data.
    * 
    * @param tmTileChartDataModel
    *           the data model to fill.
    * @param tileChartModel
    *           the tile chart model.
    * @param reportGraph
    *           the graph element to get info from.
    */
   public static void setDataModel(TileChartTableDataModel tmTileChartDataModel, TileChartModel tileChartModel, Graph reportGraph)
   {
      setDataModel(tmTileChartDataModel, tileChartModel, reportGraph, null);
   }
   
   /**
    * Fills the specified {@link TileChartTableDataModel} with the variables described by the
    * roles of the chart data elements.
    * 
    * @param tmTileChartDataModel
    *           the data model to fill.
    * @param tileChartModel
    *           the tile chart model.
    * @param reportGraph
    *           the graph element to get info from.
    * @param chartDataElementList if a chartDataElementList is provided,
   *            then these elements take precedence over those stored in the chart data 
   *            list of the graphrom element.
    */
   public static void setDataModel(TileChartTableDataModel tmTileChartDataModel, TileChartModel tileChartModel,
           Graph reportGraph, List chartDataElementList)
   {
      TableModel tableModel = null;
      Role frequencyRole = null;
      Role highRole = null;
      Role lowRole = null;
      Role targetRole = null;
      
      // A null list falls back to the graph's chart data list; a non-null list is used instead of
      // it, not merged with it.
      if (chartDataElementList == null)
      {
         chartDataElementList = reportGraph.getChartDataList().getChartDataElementList();
      }
      Iterator chartDataListIter = chartDataElementList.iterator();
      
      while(chartDataListIter.hasNext())
      {
      
         ChartData chartData = (ChartData)chartDataListIter.next();
         // The sort strategy is applied once per chart data element, in list order.
         setSortStrategy(tmTileChartDataModel, chartData);
   
         // Find the special roles, freq, target, high, low
         List roles = chartData.getRoleList().getRoles();
         
         // The special roles are recomputed for each chart data element from index 0 to 3 as
         // frequency, high, low and target, so analysis variables only see the current element's
         // special roles.
         Role[] specialRoles = GraphAdapter.findSpecialRoles(roles);
         frequencyRole = specialRoles[0];
         highRole = specialRoles[1];
         lowRole = specialRoles[2];
         targetRole = specialRoles[3];
      
         // get the role column info.
         Iterator iter = roles.iterator();

         // A table model already held by the data model is reused; otherwise the report's IQData
         // entries are searched for the first one whose name equals this chart data's data name.
         if(tmTileChartDataModel.getModel() != null)
            tableModel = tmTileChartDataModel.getModel();
         else
         {  
            // If no IQData matches or a MetadataException is thrown, tableModel keeps its prior
            // value: null on the first chart data element, or the table found for an earlier
            // element on later ones.
            try
            {  
               List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
               for(int i=0; i< iqDataList.size(); i++)
               {
                  IQData iqData = (IQData)iqDataList.get(i);
                  if (iqData.getName().equals(chartData.getDataName()))
                  {
                     tableModel = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
                     break;
                  }
               }
            }
            catch (MetadataException e)
            {
               // the table model stays unresolved
            }
         }
         // Roles are dispatched by case-insensitive role type; unmatched types are ignored, and a
         // null role type throws NullPointerException. Each builder receives the variable
         // currently set, so several roles of one type feed the same variable.
         while(iter.hasNext())
         {
            Role role = (Role)iter.next();
            if(role.getRoleType().equalsIgnoreCase("category"))
            {
               // Category roles build a classification variable, without the special roles used by
               // the analysis variables below.
               tmTileChartDataModel.setTileVariable(newClassificationVariable(tmTileChartDataModel.getTileVariable(), role, tableModel));
            }
            else if(role.getRoleType().equalsIgnoreCase("size"))
            {
               tmTileChartDataModel.setSizeVariable(newAnalysisVariable(tmTileChartDataModel.getSizeVariable(), role, targetRole, frequencyRole, highRole, lowRole, tableModel));
            }
            else if(role.getRoleType().equalsIgnoreCase("x"))
            {
               // The X role result is stored as the X variable.
               tmTileChartDataModel.setXVariable(newAnalysisVariable(tmTileChartDataModel.getXVariable(), role, targetRole, frequencyRole, highRole, lowRole, tableModel));
            }
            else if(role.getRoleType().equalsIgnoreCase("y"))
            {
               // The Y role result is likewise stored as the Y variable.
               tmTileChartDataModel.setYVariable(newAnalysisVariable(tmTileChartDataModel.getYVariable(), role, targetRole, frequencyRole, highRole, lowRole, tableModel));
            }
            else if(role.getRoleType().equalsIgnoreCase("color"))
            {
               // Size, x, y and color roles all build analysis variables that also take the
               // target, frequency, high and low roles.
               tmTileChartDataModel.setColorVariable(newAnalysisVariable(tmTileChartDataModel.getColorVariable(), role, targetRole, frequencyRole, highRole, lowRole, tableModel));
            }
            else if(role.getRoleType().equalsIgnoreCase("tip"))
            {
               // Tip and auxiliary roles build plain variables that take only the role and the
               // table model.
               tmTileChartDataModel.setDataTipVariable(newVariable(tmTileChartDataModel.getDataTipVariable(), role, tableModel));
            }
            else if(role.getRoleType().equalsIgnoreCase("auxiliary"))
            {
               tmTileChartDataModel.setAuxiliaryVariable(newVariable(tmTileChartDataModel.getAuxiliaryVariable(), role, tableModel));
            }
         }
            
      }
   }
     
   public static void setTileChartModel(TileChartModel tileChartModel, Tile tile, double dpiScale)
   {
      // Label and detail levels of zero or less leave the model's current values in place.
      if(tile.getLabelLevel() > 0)
         tileChartModel.setDataLabelLevel(tile.getLabelLevel());
      
      if(tile.getDetailLevel() > 0)
         tileChartModel.setDetailLevel(tile.getDetailLevel());
      
      // The layout string is converted with the model's JSP attribute mapping; a null layout keeps
      // the current layout type.
      if(tile.getLayout() != null)
         tileChartModel.setLayoutType(TileChartModel.LAYOUT.valueOfJSPAttribute(tile.getLayout()));
      
      // The legend baseline and symmetric flag are set unconditionally, unlike the other tile
      // properties.
      tileChartModel.getLegendModel().setBaseline(tile.getBaseLine());
      
      if(tile.getMissingColor() != null)
      {
         // Alpha is fixed at 255; a name that yields no color leaves the missing-value fill
         // unchanged.
         Color missingColor = TileChartAdapter.getColorForName(tile.getMissingColor(), 255);
         if(missingColor != null) 
            tileChartModel.getDataElementStyles().getMissingFillStyle().setSolidFillColor(missingColor);
      }
      
      if(tile.getBorderStyles() != null)
      {
         List styleList = tile.getBorderStyles().getBorderStyleList();
         Iterator iter = styleList.iterator();
         while(iter.hasNext())
         {
            BorderStyle borderStyle = (BorderStyle)iter.next();
            if(borderStyle.getLine() != null) 
            {
               LineStyle lineStyle = new LineStyle();
               GraphAdapter.setLineStyle(lineStyle, borderStyle.getLine());
               // Level indexes in the element are zero-based while model outline levels start at
               // one, so levelIndex 0 sets outline level 1; border styles without a line are
               // skipped.
               tileChartModel.putOutlineLineStyle(lineStyle, borderStyle.getLevelIndex() + 1);
            }
         }
      }
      
      tileChartModel.getLegendModel().setSymmetricEnabled(tile.isSymmetric());
      
      if(tile.getColorRamps() != null)
      {
         List colorRampList = tile.getColorRamps().getColorRampList();
         if(colorRampList != null && colorRampList.size() > 0)
         {   
            // continuous spectrum palette
            tileChartModel.setColorPaletteType(11806);

            // The array holds one slot per list entry; entries that are not ColorRamp leave null
            // slots. For ramps red at 0.0 and blue at 1.0 the array is two ColorPositions in that
            // order.
            ColorPosition[] colorSpectrum = new ColorPosition[colorRampList.size()];
            for(int i=0; i<colorRampList.size(); i++)
            {  
               if(colorRampList.get(i) instanceof ColorRamp)
               {
                  ColorRamp colorRamp = (ColorRamp)colorRampList.get(i);
                  colorSpectrum[i] = new ColorPosition(ReportUtils.getColorForName(colorRamp.getColor()), colorRamp.getNormalizedValue());
               }
            }
            tileChartModel.getDataElementStyles().setContinuousColorSpectrum(colorSpectrum);
         }
      }
      
      // Minimum and maximum legend values are parsed as Double, so non-numeric text throws
      // NumberFormatException; a null value keeps the model's current bound.
      if(tile.getMinLegendValue() != null)
        tileChartModel.setMinimumColorValue(new Double(tile.getMinLegendValue()));
      
      if(tile.getMaxLegendValue() != null)
         tileChartModel.setMaximumColorValue(new Double(tile.getMaxLegendValue()));
   }
   
   

   /**
    *  If the first tile element specifies a root path, it is set on the tile chart here.
    */
   protected static void setRootPath(Graph reportGraph, TileChart tileChart)
   {
      // Every link from the graph to its chart area is null-checked before use, so a missing chain
      // is ignored rather than thrown on.
      if(reportGraph != null && reportGraph.getChartAreaList() != null && reportGraph.getChartAreaList().getChartArea() != null)
      {   
         ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
         List charts = chartArea.getChartList().getCharts();
         if(!charts.isEmpty())
         {
            ViewElement element = (ViewElement) charts.get(0);
            if(element instanceof Tile)
            {
               Tile tile = (Tile) element;
               if(tileChart != null)
               { 
                  String[] rootPath = tile.getRootPathAsStringArray();
                  // A null or empty root path leaves the chart's root path unchanged.
                  if(rootPath != null && rootPath.length > 0) 
                     tileChart.setRootPath(rootPath);
               }
            }
         }
      }
   }
   

}
