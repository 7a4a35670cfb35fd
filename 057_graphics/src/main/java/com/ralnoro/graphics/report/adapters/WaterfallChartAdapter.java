package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChart;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.report.models.graph.Waterfall;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.table.TableModel;

/**
 * This class provides utility methods to translate a Waterfall element from the
 * report schema object model to a WaterfallChartModel object
 */

public class WaterfallChartAdapter extends RelationalGraphAdapter
{

   /**
    * Creates a WaterfallChart object using the data from the given
    * <code>Graph</code>
    * 
    * @param reportGraph
    *           a <code>com.ralnoro.report.models.graph.Graph</code> object
    * @return a <code>WaterfallChart</code> object created with the data from the <code>Graph</code> object
    */

   public static WaterfallChart adapt (Graph reportGraph)
   {

      TableModel tableModel = createTableModelAdapter(reportGraph);
      WaterfallChart waterfallChart = adapt(reportGraph, tableModel);

      return waterfallChart;

   }
   
   public static WaterfallChart adapt (Graph reportGraph, HashMap data)
   {
      // Throws if the graph has no ChartData elements, since get(0) is called without a size
      // check.
      String dataName = ((ChartData) reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();
      if (dataName != null)
      {
         Iterator iter = data.keySet().iterator();
         while (iter.hasNext())
         {
            String key = (String) iter.next();
            if (dataName.equals(key))
            {
               return adapt(reportGraph, (TableModel) data.get(key)); 
            }
         }
      }
      return null;
   }

   private static WaterfallChart adapt (Graph reportGraph,
      TableModel tableModel)
   {
      WaterfallChart waterfallChart = new WaterfallChart();

      // The base graph properties are applied first, so the waterfall-specific settings that
      // follow can override anything they share.
      adapt(waterfallChart, reportGraph);

      // Set properties for waterfall chart model
      setWaterfallChartModel(waterfallChart.getGraphModel(), reportGraph);

      // Set properties for data model for the waterfall chart model
     WaterfallChartTableDataModel dataModel = new WaterfallChartTableDataModel(tableModel);
      // The data model is filled before it is attached to the chart, so the chart only ever
      // receives a populated model.
      setDataModel(dataModel, waterfallChart.getGraphModel(), reportGraph);
      waterfallChart.setDataModel(dataModel);   
      return waterfallChart;

   }

   /**
    * Sets the appropriate properties of a <code>WaterfallChartModel</code> object
    * using the data contained in the given <code>Graph</code> object.
    * 
    * @param waterfallChartModel
    *           the <code>WaterfallChartModel</code> object to be populated
    * @param graph
    * 			the <code>Graph</code> object that contains the data used to populate
    *           the given model object
    */

   public static void setWaterfallChartModel (WaterfallChartModel waterfallChartModel, Graph graph)
   {
      // Index 1 of the alpha array is the wall alpha. It is passed to the axis wall model further
      // down.
      int[] alphaValues = GraphAdapter.findAlphaValues(graph);
      int wallAlphaValue = alphaValues[1];
      /*
       * Get the dpiScale attribute information from extended attributes. If it
       * is not null, dpiScale the point value of the model
       */
      double dpiScale = 0.0;
      // dpiScale stays 0.0 when the extension is absent. A value that is present but not numeric
      // throws NumberFormatException from the Double constructor.
      if (graph.getAttributeExtensions().containsKey("style:dpiScale")
         && graph.getAttributeExtensions().getProperty("style:dpiScale") != null)
         dpiScale = new Double(graph.getAttributeExtensions().getProperty(
            "style:dpiScale")).doubleValue();

      // Getting antiAlias attribute from extended attributes
      if (graph.getAttributeExtensions().containsKey("style:antiAlias")
         && graph.getAttributeExtensions().getProperty("style:antiAlias") != null
         && graph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false"))

         waterfallChartModel.setAntialiasedText(false);

      waterfallChartModel.setColorPaletteType(11802);

      applyCommonGraphProperties(waterfallChartModel, graph);

      if (graph.isView2D())
         waterfallChartModel.setDimension(10100);
      else
         waterfallChartModel.setDimension(10101);

      ChartArea chartArea = graph.getChartAreaList().getChartArea();
      List charts = chartArea.getChartList().getCharts();
      // if we need to know the chart type
      if (!charts.isEmpty())
      {
         ViewElement element = (ViewElement) charts.get(0);
         // Only the first chart in the list is examined, and waterfall settings apply only when it
         // is a Waterfall.
         if ((Object) element instanceof Waterfall)
         {
            setWaterfallChartModel(waterfallChartModel, ((Waterfall) (Object) element), dpiScale);
         }
      }

      /* Set the border properties */
      if(chartArea.getChartBorderLine() != null)
      	setLineStyle(waterfallChartModel.getFrameLineStyle(), chartArea.getChartBorderLine());

      /* Set the axis wall properties */
      Walls walls = chartArea.getWalls();
      if (walls != null)
         setAxisWallModel(waterfallChartModel.getAxisWallModel(), walls, wallAlphaValue);

      /* Set the axes properties */
      if (chartArea.getAxes() != null)
      {
         List axes = chartArea.getAxes().getAxes();
         Iterator iter = axes.iterator();
         while (iter.hasNext())
         {
            Axis axis = (Axis) iter.next();
            // An axis with no role is treated as the response axis.
            if (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response"))
            {
               setAxisModel(waterfallChartModel.getResponseAxisModel(), axis,
                        dpiScale);

               if (axis.getBaseLineValue() != null)
               {
                  ReferenceLineModel baselineModel = waterfallChartModel.getResponseAxisBaselineModel();
                  if (baselineModel == null)
                  {
                     baselineModel = new ReferenceLineModel();
                     waterfallChartModel.setResponseAxisBaselineModel(baselineModel);
                  }
                  // A baseline model is created on demand. A non-numeric baseline string throws
                  // NumberFormatException.
                  baselineModel.setPosition(Double.parseDouble(axis.getBaseLineValue()));
               }
            }
            else
            {
           	// Category axes also drive the row and column matrix axes, so all three share the same
           	// axis settings.
           	if (axis.getRole().equalsIgnoreCase("Category"))
          	{ 
	          	setAxisModel(waterfallChartModel.getCategoryAxisModel(), axis, dpiScale);
	                setGraphMatrixAxisModel(waterfallChartModel.getRowAxisModel(), axis, dpiScale);
	                setGraphMatrixAxisModel(waterfallChartModel.getColumnAxisModel(), axis, dpiScale);
          	}
               	// Any non-response axis that is hidden, or whose line is hidden, also hides the
               	// response baseline, which is created here if no response axis has made it yet.
               	if (!axis.isVisible() || (axis.getLine() != null && !axis.getLine().getLineVisible())){
               		ReferenceLineModel baselineModel = waterfallChartModel.getResponseAxisBaselineModel();
               		if (baselineModel == null)
               		{
               			baselineModel = new ReferenceLineModel();
               			waterfallChartModel.setResponseAxisBaselineModel(baselineModel);
               		}
               		baselineModel.setVisible(false);
               	}
            }
         }
      }

      if (graph.getLegends() != null)
      {
         List legends = graph.getLegends().getLegends();
         Iterator iter = legends.iterator();
         LegendModel legendModel = waterfallChartModel.getLegendModel();
         // Every legend is applied to the same legend model, so when there are several legends the
         // last one wins on conflicting properties.
         while (iter.hasNext())
         {
            Legend legend = (Legend) iter.next();
            setLegendModel(legendModel, legend, dpiScale);
         }
      }
   }

   /**
    * Sets the appropriate properties of the <code>WaterfallChartTableDataModel</code>
    * data model object using the data contained in the given
    * <code>Graph</code> object.
    * 
    * @param tmWaterfallChartDataModel
    *           the <code>WaterfallChartTableDataModel</code> object to be populated
    * @param reportGraph
    *           the <code>Graph</code> object that contains the data used to
    *           populate the given model object
    */

   public static void setDataModel (
      WaterfallChartTableDataModel tmWaterfallChartDataModel, WaterfallChartModel waterfallChartModel,
      Graph reportGraph)
   {
      setDataModel(tmWaterfallChartDataModel, waterfallChartModel, reportGraph, null);
   }

   /**
    * Sets the appropriate properties of the
    * <code>WaterfallChartTableDataModel</code> data model object using the data
    * contained in the given <code>Graph</code> object. If
    * <code>chartDataElementList</code> is not null, then only the given
    * <code>ChartData</code> elements are used.
    * 
    * @param tmWaterfallChartDataModel
    *           the <code>WaterfallChartTableDataModel</code> object to be populated
    * @param reportGraph
    *           the <code>Graph</code> object that contains the data used to
    *           populate the given model object
    * @param chartDataElementList
    *           optional list of ChartDatas to override Graph ChartDatas
    */

   public static void setDataModel (
      WaterfallChartTableDataModel tmWaterfallChartDataModel, WaterfallChartModel waterfallChartModel,
      Graph reportGraph, List chartDataElementList)
   {

      TableModel tableModel = null;
      Role realFreqRole = null;
      Role realHighRole = null;
      Role realLowRole = null;
      Role realTargetRole = null;
      boolean sortStatistic = false;
      boolean missingEnabled = false;
      boolean roleSortEnabled = false;
      AnalysisVariable responseVar = null;
      AnalysisVariable sortResponseVar = null;
      ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();

      /* Check for an Axis object with Role=Response (by default) */
      Vector responseAxisPosition = new Vector();
      // Positions of the response axes are collected here. The list is not read again later in
      // this method.
      if (chartArea.getAxes() != null)
      {
         List axes = chartArea.getAxes().getAxes();
         Iterator iter = axes.iterator();
         while (iter.hasNext())
         {
            Axis axis = (Axis) iter.next();
            if (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response"))
            {
               if (responseAxisPosition == null)
                  responseAxisPosition = new Vector();
               responseAxisPosition.add(axis.getPosition());
            }
         }
      }

      /* Check for StyleBy and flag DataModel.StyleByResponse appropriately */
      List charts = chartArea.getChartList().getCharts();
      String styleBy = null;
      // if we need to know the chart type
      if (!charts.isEmpty())
      {
         ViewElement element = (ViewElement) charts.get(0);
         if ((Object) element instanceof Waterfall)
         {
            styleBy = ((Waterfall) (Object) element).getStyleBy();
         }
      }

      // Determine which ChartData to use...
      if (chartDataElementList == null)
         chartDataElementList = reportGraph.getChartDataList().getChartDataElementList();

      // For each ChartData, read in the data and register the Roles...
      boolean firstChartData = true;
      // Each ChartData is processed in order. Row, column and tip roles are taken only from the
      // first one, while category, response and group roles accumulate across all of them.
      Iterator chartDataListIter = chartDataElementList.iterator();
      while (chartDataListIter.hasNext())
      {

         ChartData chartData = (ChartData) chartDataListIter.next();

         setSortStrategy(tmWaterfallChartDataModel, chartData);

         List roles = chartData.getRoleList().getRoles();
         // create the TableModelAdapter and process the Roles list
         // if the data model already has a table model then use it
         if (tmWaterfallChartDataModel.getModel() != null)
            tableModel = tmWaterfallChartDataModel.getModel();
         else
         {
            try
            {
               List listChartData = reportGraph.getSASReport().getData().getIQDataList();
               for (int i = 0; i < listChartData.size(); i++)
               {
                  IQData iqData = (IQData) listChartData.get(i);
                  if (iqData.getName().equals(chartData.getDataName()))
                  {
                     tableModel = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
                     break;
                  }
               }
            }
            catch (MetadataException mde)
            {
              
            }
         }

         // The special roles are resolved before the loop because response variables need the
         // target, frequency, high and low roles. Indexes: 0 frequency, 1 high, 2 low, 3 target.
         Role[] specialRoles = findSpecialRoles(roles);
         realFreqRole = specialRoles[0];
         realHighRole = specialRoles[1];
         realLowRole = specialRoles[2];
         realTargetRole = specialRoles[3];

         Iterator iter = roles.iterator();
         while (iter.hasNext())
         {
            Role role = (Role) iter.next();
            if (role.getSortOrder() != null && (role.getSortOrder().toLowerCase().startsWith("ascending") || role.getSortOrder().toLowerCase().startsWith("descending")))
               roleSortEnabled = true;
            if (role.getRoleType().equalsIgnoreCase("category"))
            {
               if (role.getMissingEnabled())
                  missingEnabled = true;

               // A statistic sort always replaces the category variable. Any other sort sets it
               // only when none exists yet, so the first such category role wins.
               if (role.getSortOrder() != null
                  && (role.getSortOrder().equalsIgnoreCase("AscendingStatistic") || role.getSortOrder().equalsIgnoreCase(
                     "DescendingStatistic")))
               {
                  sortStatistic = true;
                  tmWaterfallChartDataModel.setCategoryVariable(newClassificationVariable(role, tableModel));
               }
               else
               {
                  if (tmWaterfallChartDataModel.getCategoryVariable() == null)
                     tmWaterfallChartDataModel.setCategoryVariable(newClassificationVariable(role, tableModel));
               }
            }
            else if (role.getRoleType().equalsIgnoreCase("response"))
            {
               // The new response is built on top of the existing one, so several response roles
               // accumulate. responseVar tracks the last one added, for example the third of
               // three.
               tmWaterfallChartDataModel.setResponseVariable(newAnalysisVariable(
               	   tmWaterfallChartDataModel.getResponseVariable(), 
                  role, realTargetRole, realFreqRole, realHighRole, realLowRole, tableModel));
               // save the last AV of the list
               if (tmWaterfallChartDataModel.getResponseVariable() instanceof AnalysisVariableList){
                  AnalysisVariable[] av = ((AnalysisVariableList)tmWaterfallChartDataModel.getResponseVariable()).asArray();
                  if(av.length > 0) responseVar = av[av.length - 1]; }
               else
                  responseVar = tmWaterfallChartDataModel.getResponseVariable();
            }
            else if (role.getRoleType().equalsIgnoreCase("group"))
            {

               // Group roles become row variables on horizontal charts and column variables
               // otherwise, each built on the existing variable of that kind.
               if (chartArea.getOrientation() != null && chartArea.getOrientation().equalsIgnoreCase("Horizontal"))
                  tmWaterfallChartDataModel.setRowVariable(newClassificationVariable(tmWaterfallChartDataModel.getRowVariable(), role, tableModel));
               else
                  tmWaterfallChartDataModel.setColumnVariable(newClassificationVariable(tmWaterfallChartDataModel.getColumnVariable(), role, tableModel));
            }
            else if (role.getRoleType().equalsIgnoreCase("row") && firstChartData)
            {
               tmWaterfallChartDataModel.setRowVariable(newClassificationVariable(tmWaterfallChartDataModel.getRowVariable(), role, tableModel));
            }
            else if (role.getRoleType().equalsIgnoreCase("column") && firstChartData)
            {
               tmWaterfallChartDataModel.setColumnVariable(newClassificationVariable(tmWaterfallChartDataModel.getColumnVariable(), role, tableModel));
            }
            else if (role.getRoleType().equalsIgnoreCase("tip") && firstChartData)
            {
               tmWaterfallChartDataModel.setDataTipVariable(newVariable(tmWaterfallChartDataModel.getDataTipVariable(), role, tableModel));
            }
            else if (role.getRoleType().equalsIgnoreCase("frequency"))
            {
               // A frequency role found in this loop overrides the one returned by
               // findSpecialRoles, and is used later as the fallback response.
               realFreqRole = role;
            }
         }

         // If a ChartData contains a Category SortOrder
         // then put a Response Sort onto the last iteration
         if (sortStatistic)
         {
            sortResponseVar = responseVar;
            sortStatistic = false;
         }
         firstChartData = false;
      }

      // Styling by response uses the last response variable and hides the legend.
      if ("RESPONSE".equalsIgnoreCase(styleBy) && responseVar != null)
      {

         tmWaterfallChartDataModel.setStyleByVariable(responseVar);
         waterfallChartModel.getLegendModel().setVisible(false);
      }

      if (missingEnabled)
         waterfallChartModel.setMissingPolicy(10201);

      // If Response role has not been defined, use the Frequency role
      if (realFreqRole != null)
      {
         if (tmWaterfallChartDataModel.getResponseVariable() == null)
         {
            tmWaterfallChartDataModel.setResponseVariable(newAnalysisVariable(
               tmWaterfallChartDataModel.getResponseVariable(), 
                realFreqRole, null, null, realHighRole, realLowRole, tableModel));
         }
      }

      if (sortResponseVar != null)
      {
         tmWaterfallChartDataModel.setCategorySortVariable(sortResponseVar);
      }

   }

   /**
    * Sets the appropriate properties of a <code>WaterfallChartModel</code> object
    * using the data contained in the given <code>Waterfall</code> object.
    * 
    * @param waterfallChartModel
    *           the <code>WaterfallChartModel</code> object to be populated
    * @param waterfall
    *           the <code>Waterfall</code> object that contains the data used to
    *           populate the given model object
    * @param dpiScale
    *           the dpiScale factor
    */

   public static void setWaterfallChartModel (
      WaterfallChartModel waterfallChartModel, Waterfall waterfall, double dpiScale)
   {
      /* Set the fill shape */
      if (waterfall.getBarShape() != null)
      {
         // Unrecognized bar shapes leave the model's current shape unchanged.
         if (waterfall.getBarShape().equalsIgnoreCase("Block"))
            waterfallChartModel.setBarShape(10300);
         else if (waterfall.getBarShape().equalsIgnoreCase("Cylinder"))
            waterfallChartModel.setBarShape(10301);
      }

      if (waterfall.getBarSpace() != null)
      {
         waterfallChartModel.setBarWidthSpace(new GraphLength(waterfall.getBarSpace()));
      }

      if (waterfall.getBarWidth() != null)
      {
         waterfallChartModel.setBarWidth(new GraphLength(waterfall.getBarWidth()));
      }
      
      // Zero-height bars are only ever switched off here and never explicitly switched on.
      if(!waterfall.getIncludeZeroHeightBars())
          waterfallChartModel.setZeroHeightBarsVisible(false);


      String labelPosition = null;
      if (waterfall.getLabelPosition() != null)
         labelPosition = waterfall.getLabelPosition();
      /* Set the data label; only outside positions (or none given) set a label content */
      if (waterfall.getLabelStatistic() != null)
      {
         String labelStatistic = (String) waterfall.getLabelStatistic();

         // A label statistic is applied only for outside positions (Top, Right, Outside) or when
         // no position is given. Inside positions set no label content.
         if (labelPosition == null
            || (labelPosition.equalsIgnoreCase("Top")
               || labelPosition.equalsIgnoreCase("Right") || labelPosition.equalsIgnoreCase("Outside")))
         {

            // None and Default both map to the same content code. An unrecognized statistic sets
            // nothing.
            if (labelStatistic.equalsIgnoreCase("None") || labelStatistic.equalsIgnoreCase("Default"))
            {
               waterfallChartModel.setOutsideBarLabelContent(10603);
            }
            else if (labelStatistic.equalsIgnoreCase("Sum"))
            {
               waterfallChartModel.setOutsideBarLabelContent(10614);
            }
            else if (labelStatistic.equalsIgnoreCase("Mean"))
            {
               waterfallChartModel.setOutsideBarLabelContent(10615);
            }

            else if (labelStatistic.equalsIgnoreCase("Percentage"))
            {
               waterfallChartModel.setOutsideBarLabelContent(10608);
            }
         }
      }
      else 
      {
         // When there is no statistic, visible label text still switches on the same content used
         // for None/Default.
         if (waterfall.getLabels() != null && waterfall.getLabels().getTextVisible())
               waterfallChartModel.setOutsideBarLabelContent(10603);
      }
      
      /* Set the trendline type */
      if (waterfall.getTrendlineType() != null)
      {
         if (waterfall.getTrendlineType().equalsIgnoreCase("None"))
            waterfallChartModel.setTrendlineType(11900);
         else if (waterfall.getTrendlineType().equalsIgnoreCase("Base"))
            waterfallChartModel.setTrendlineType(11902);
         else if (waterfall.getTrendlineType().equalsIgnoreCase("Value"))
            waterfallChartModel.setTrendlineType(11901);
      }      

     /* set show Final Bar */
     if (!waterfall.isShowFinalBar())
        waterfallChartModel.setFinalBarEnabled(false);

     /* set InitialBar Value */
     if (!Double.isNaN(waterfall.getInitialBarValue()))
        waterfallChartModel.setInitialBarHeight(waterfall.getInitialBarValue()); 

      /* Set the fill properties */
      if (waterfall.getFill() != null)
      {
         // An alpha of 255 is passed for each fill set by this adapter.
         setFillStyle(waterfallChartModel.getBackgroundFillStyle(), waterfall.getFill(), 255);
      }

      /* Set the advanced data label properties */
      if (waterfall.getLabels() != null)
         setAdvancedTextStyle(waterfallChartModel.getOutsideBarLabelTextStyle(), waterfall.getLabels(), dpiScale);

      /* Set the outline properties */
      if (waterfall.getOutline() != null)
      {
         setLineStyle(waterfallChartModel.getDataElementStyles().getOutlineLineStyle(), waterfall.getOutline());
      }

      /* Set the InitialBarFill properties */
      if (waterfall.getInitialBarFill() != null)
         setFillStyle(waterfallChartModel.getDataElementStyles().getInitialFillStyle(), waterfall.getInitialBarFill(), 255);

      /* Set the FinalBarFill properties */
      if (waterfall.getFinalBarFill() != null)
         setFillStyle(waterfallChartModel.getDataElementStyles().getFinalFillStyle(), waterfall.getFinalBarFill(), 255);

      // Set Initial Bar Label
      if (waterfall.getInitialBarLabel() != null)
        waterfallChartModel.setInitialBarID(waterfall.getInitialBarLabel().getString());

      // Set Final Bar Label
      if (waterfall.getFinalBarLabel() != null)
        waterfallChartModel.setFinalBarID(waterfall.getFinalBarLabel().getString());

   }

}
