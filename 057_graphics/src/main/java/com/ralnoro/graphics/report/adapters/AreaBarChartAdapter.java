/*
 * Builds an area bar chart component from a report graph description. Each public adapt entry
 * point obtains a table model, either created from the graph or picked from a map by the first
 * chart data element's data name, and hands it to the private adapt. The private adapt sizes the
 * chart and applies common settings. It then fills the chart model from the graph's chart area,
 * walls, axes and legends. Last, it wraps the table model in a chart data model whose variables
 * come from the chart data roles, using helpers inherited from RelationalGraphAdapter.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.areabarchart.AreaBarChart;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.AreaBar;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableModel;

public class AreaBarChartAdapter extends RelationalGraphAdapter
{

   /**
    * Creates the table model from the graph itself through the inherited createTableModelAdapter
    * and delegates to the private builder.
    */
   public static AreaBarChart adapt(Graph reportGraph)
   {
      TableModel tableModel = createTableModelAdapter(reportGraph);

      return adapt(reportGraph, tableModel);
   }

   /**
    * Picks the table model whose map key equals the data name of the graph's first chart data
    * element, and returns null when that name is null or no key matches. The graph must have at
    * least one chart data element, and each key is cast to String while scanning, so a non-String
    * key met before the match raises ClassCastException.
    */
   public static AreaBarChart adapt(Graph reportGraph, HashMap data)
   {
      AreaBarChart adaptedChart;
      String graphDataName = ((ChartData)reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();

      if (graphDataName != null){
         Iterator iter = data.keySet().iterator();
         String key;

         while (iter.hasNext()){
            key = (String)iter.next();
            if (graphDataName.equals(key)){
               adaptedChart = adapt(reportGraph, (TableModel)data.get(key));
               return adaptedChart;
            }
         }
      }

      return null;
   }


 /**
  * The component is sized and given common settings first, then its chart model is filled from the
  * graph, and the data model has all its variables set before it is attached to the chart.
  */
 private static AreaBarChart adapt(Graph reportGraph, TableModel tableModel)
   {
      AreaBarChart areaBarChart = new AreaBarChart();
      setComponentSize(reportGraph, areaBarChart);
      adapt(areaBarChart, reportGraph);

      AreaBarChartModel areaBarChartModel = areaBarChart.getGraphModel();
      setAreaBarChartModel(areaBarChartModel, reportGraph);

      AreaBarChartTableDataModel dataModel = new AreaBarChartTableDataModel(tableModel);
      setDataModel(dataModel, reportGraph);
      areaBarChart.setDataModel(dataModel);
      return areaBarChart;
   }   

   /**
    * Copies presentation settings from the graph onto the chart model: text antialiasing, 2D or 3D
    * dimension, orientation, plot frame line, walls, axes and legends, with dpiScale passed to the
    * axis and legend helpers.
    */
   public static void setAreaBarChartModel(AreaBarChartModel areaBarChartModel, Graph reportGraph)
   {
      Axis axis = null;
      double dpiScale = 0.0;
           
      int[] alphaValues;
      alphaValues =findAlphaValues(reportGraph);
      // Only the second entry of the returned alpha values is used, as the transparency applied to
      // the walls.
      int wallAlphaValue = alphaValues[1];                                        

      // dpiScale stays 0.0 unless the style:dpiScale extension is present, and a value that is not
      // a number makes the Double constructor throw NumberFormatException.
      if (reportGraph.getAttributeExtensions().containsKey("style:dpiScale") && (reportGraph.getAttributeExtensions().getProperty("style:dpiScale") != null))
          dpiScale = new Double(reportGraph.getAttributeExtensions().getProperty("style:dpiScale")).doubleValue();

      // Only the text false, in any letter case, turns antialiased text off; any other value
      // leaves the model's default.
      if (reportGraph.getAttributeExtensions().containsKey("style:antiAlias") && (reportGraph.getAttributeExtensions().getProperty("style:antiAlias") != null))
        if (reportGraph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false"))
          areaBarChartModel.setAntialiasedText(false);

      applyCommonGraphProperties(areaBarChartModel, reportGraph);

      // A 2D view selects dimension 10100 and any other view 10101.
      if (reportGraph.isView2D())
         areaBarChartModel.setDimension(10100);
      else
         areaBarChartModel.setDimension(10101);
      ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
      List list2 = chartArea.getChartList().getCharts();

      // Orientation is only applied when the first chart in the chart area is an AreaBar and the
      // area names an orientation; Horizontal in any case gives 0 and every other value gives 1,
      // so Vertical gives 1.
      if (!list2.isEmpty()){
         ViewElement abV = (ViewElement)list2.get(0);
         if ((Object)abV instanceof AreaBar){
            setAreaBarChartModel(areaBarChartModel,(AreaBar)(Object)abV, dpiScale); 

            if (chartArea.getOrientation() != null){
               if (chartArea.getOrientation().equalsIgnoreCase("Horizontal"))
                  areaBarChartModel.setOrientation(0);
               else
                  areaBarChartModel.setOrientation(1); 
            }
         }
      }

       // Plot area
      if (chartArea.getChartBorderLine() != null)
         setLineStyle(areaBarChartModel.getFrameLineStyle(), chartArea.getChartBorderLine());

      Walls walls = chartArea.getWalls();
      if (walls != null)
         setAxisWallModel(areaBarChartModel.getAxisWallModel(), walls, wallAlphaValue);

      if (chartArea.getAxes() != null){
         List list = chartArea.getAxes().getAxes();
         Iterator iter = list.iterator();
         while (iter.hasNext()){              
            axis = (Axis)iter.next();
			
            // Axes with no role or the Response role configure the height axis, Category axes
            // configure the width axis, and axes with any other role are skipped; if two axes map
            // to the same model, the later one is applied last.
            if (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response")) //default
               setAxisModel(areaBarChartModel.getHeightAxisModel(), axis, dpiScale);
            else if (axis.getRole().equalsIgnoreCase("Category"))
               setAxisModel(areaBarChartModel.getWidthAxisModel(), axis, dpiScale);
         }
      }
		
      // Every legend is applied to the one legend model, so with several legends the last one's
      // settings land on top of the earlier ones.
      if (reportGraph.getLegends() != null){		
         List list = reportGraph.getLegends().getLegends();
         Iterator iter = list.iterator();
         Legend legend = null;
         LegendModel legendModel = areaBarChartModel.getLegendModel();
         while (iter.hasNext()){
            legend = (Legend)iter.next();		
            setLegendModel(legendModel, legend, dpiScale);
         }
      }    
   }

   public static void setAreaBarChartModel(AreaBarChartModel areaBarChartModel, AreaBar areaBar, double dpiScale)
   {
      return;
   }	

  /**
   * Fills the chart data model's variables from the roles of each chart data element in turn; the
   * width, height, group, row, column, tip and auxiliary variables are built on top of whatever
   * earlier roles or elements already produced.
   */
  public static void setDataModel(AreaBarChartTableDataModel tmAreaBarChartDataModel, Graph reportGraph)
   {
      Role[] specialRoles = null;
      Role weightRole = null;
      Role freqRole = null;
      Role highLimRole = null;
      Role lowLimRole = null;
      boolean varSortByStat = false;
      boolean categorizedMissing = false;
      boolean roleSortOrderExists = false;

      TableModel tableModel = null;

      ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
      chartArea.getChartList().getCharts();
      List list = reportGraph.getChartDataList().getChartDataElementList();      
      Iterator iter = list.iterator();
      ChartData chartData;
      boolean firstLoop = true; //row, column, tip and auxiliary roles are only applied to the first chart data element
 
      while (iter.hasNext()){
         chartData = (ChartData)iter.next();

         //set sort strategy
         setSortStrategy(tmAreaBarChartDataModel, chartData);

         chartData.getName();
         List list2 = chartData.getRoleList().getRoles();

         // Special roles come back in fixed slots: frequency, high limit, low limit, then weight.
         specialRoles = findSpecialRoles(list2);
         freqRole = specialRoles[0];
         highLimRole = specialRoles[1];
         lowLimRole = specialRoles[2];
         weightRole = specialRoles[3];

         Iterator iter2 = list2.iterator();

         //a role of type Frequency overrides the special frequency role
         while (iter2.hasNext()){
            Role r = (Role)iter2.next();
            // If several roles have type Frequency, the last one in the list wins.
            if ("Frequency".equalsIgnoreCase(r.getRoleType()))
               freqRole = r;
         }

        // A fresh iterator is needed because the frequency scan above consumed the first one.
        iter2 = list2.iterator();
        // The data model's own table model is used when present; otherwise the report's IQData
        // entry named like this element's data is wrapped through its first business query. A
        // MetadataException is ignored, and since tableModel lives outside the loop, the element
        // then keeps the model found for an earlier element, or null on the first.
        if (tmAreaBarChartDataModel.getModel() != null)
		 tableModel = tmAreaBarChartDataModel.getModel();
        else {
           try{
             List iQdata = reportGraph.getSASReport().getData().getIQDataList();
             for(int i=0; i < iQdata.size(); i++) {
                 IQData iqData = (IQData)iQdata.get(i);
             if (iqData.getName().equals(chartData.getDataName())){
				    tableModel = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
				    break;
                 }
			   }
		  	 }catch(MetadataException e){}
         }
         
      
		 while (iter2.hasNext()){
            Role role = (Role)iter2.next();
            if (role.getSortOrder() != null && (role.getSortOrder().toLowerCase().startsWith("ascending") || role.getSortOrder().toLowerCase().startsWith("descending")))
               roleSortOrderExists = true;
            if(role.getRoleType().equalsIgnoreCase("category")) {
              if (role.getMissingEnabled())
                categorizedMissing = true;
               // A statistic-based sort always replaces the category variable, while other
               // category roles only fill it when empty; for example, category roles sorted
               // Ascending then DescendingStatistic leave the second role as the category
               // variable.
               if (role.getSortOrder() != null && (role.getSortOrder().equalsIgnoreCase("AscendingStatistic") || role.getSortOrder().equalsIgnoreCase("DescendingStatistic"))){
                  varSortByStat = true;
                  tmAreaBarChartDataModel.setCategoryVariable(newClassificationVariable(role, tableModel));
               }
               else if (tmAreaBarChartDataModel.getCategoryVariable() == null)
                  tmAreaBarChartDataModel.setCategoryVariable(newClassificationVariable(role, tableModel));
            }
            // Width and height roles are merged into any existing variable of that kind, together
            // with this element's weight, frequency and limit roles.
            if(role.getRoleType().equalsIgnoreCase("width")) {
               tmAreaBarChartDataModel.setWidthVariable(newAnalysisVariable(tmAreaBarChartDataModel.getWidthVariable(), role, weightRole, freqRole, highLimRole, lowLimRole, tableModel));
            }
           else if(role.getRoleType().equalsIgnoreCase("height")) {
               tmAreaBarChartDataModel.setHeightVariable(newAnalysisVariable(tmAreaBarChartDataModel.getHeightVariable(), role, weightRole, freqRole, highLimRole, lowLimRole, tableModel));  
			  }
             else if(role.getRoleType().equalsIgnoreCase("group")) {
			   // A group role goes to the row variable for horizontal charts and to the column
			   // variable otherwise, building on the existing variable of that kind.
			   if (chartArea.getOrientation() != null && chartArea.getOrientation().equalsIgnoreCase("Horizontal"))
			      tmAreaBarChartDataModel.setRowVariable(newClassificationVariable(tmAreaBarChartDataModel.getRowVariable(), role, tableModel));
			   else
                  tmAreaBarChartDataModel.setColumnVariable(newClassificationVariable(tmAreaBarChartDataModel.getColumnVariable(), role, tableModel));  
			  }
			  else if(role.getRoleType().equalsIgnoreCase("subgroup")){
			    // Only the first subgroup role across all elements sets the subgroup variable;
			    // later ones are ignored, including their missing-value flag.
			    if (tmAreaBarChartDataModel.getSubgroupVariable() == null){
			       tmAreaBarChartDataModel.setSubgroupVariable(newClassificationVariable(role, tableModel));  
			       if (role.getMissingEnabled())
			          categorizedMissing = true;
			     }
			  }
              else if (role.getRoleType().equalsIgnoreCase("row") && firstLoop){
                  tmAreaBarChartDataModel.setRowVariable(newClassificationVariable(tmAreaBarChartDataModel.getRowVariable(), role, tableModel));
              }
              else if(role.getRoleType().equalsIgnoreCase("column") && firstLoop){
			     tmAreaBarChartDataModel.setColumnVariable(newClassificationVariable(tmAreaBarChartDataModel.getColumnVariable(), role, tableModel));  
			  }
              else if(role.getRoleType().equalsIgnoreCase("tip") && firstLoop){
                  tmAreaBarChartDataModel.setDataTipVariable(newVariable(tmAreaBarChartDataModel.getDataTipVariable(), role, tableModel));
              }
              else if (role.getRoleType().equalsIgnoreCase("auxiliary") && firstLoop){
			     tmAreaBarChartDataModel.setAuxiliaryVariable(newVariable(tmAreaBarChartDataModel.getAuxiliaryVariable(), role, tableModel));
			  }


			}

         firstLoop = false;
      }
	} 
}
