/*
 * Turns a report-model Graph that holds a radar chart into a RadarChart component with its chart
 * model and table-backed data model filled in. The public adapt methods first find a TableModel,
 * either through the inherited table model adapter or by matching the first chart data's data name
 * against the keys of a supplied map. The private adapt then sizes the component, applies shared
 * graph settings, copies the radar-specific style and wires in the data model. setRadarChartModel
 * reads style extensions, the first Radar chart, the frame line, the axes and the legends.
 * setDataModel binds each graph role to a variable on the data model.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Radar;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableModel;

public class RadarChartAdapter extends RelationalGraphAdapter {
    
    public static RadarChart adapt( Graph reportGraph) {
        final TableModel tableModel = createTableModelAdapter(reportGraph);
        return adapt(reportGraph, tableModel);
        
    }

    /**
     * Uses only the first chart data element, so the list must not be empty. Returns null when
     * that element has no data name or when no map key equals it.
     */
    public static RadarChart adapt( Graph reportGraph, HashMap data) {
        String dataid = ((ChartData)reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();
        if(dataid != null){
            for (Iterator iter = data.keySet().iterator(); iter.hasNext();) {
                String keyid = (String) iter.next();
                if(dataid.equals(keyid)){
                    return adapt(reportGraph,(TableModel)data.get(keyid));
                }
            }
        }
        return null;
      
    }   
    /**
     * The component is sized and given common settings before its model is filled. The data model
     * is fully populated before it is set on the chart.
     */
    private static RadarChart adapt( Graph reportGraph, TableModel tableModel) {              
        final RadarChart radarChart = new RadarChart();
        setComponentSize(reportGraph, radarChart);
        adapt(radarChart, reportGraph); 
        setRadarChartModel(radarChart.getGraphModel(), reportGraph);
        RadarChartTableDataModel dataModel = new RadarChartTableDataModel(tableModel);      
        setDataModel(dataModel, radarChart.getGraphModel(), reportGraph);
        radarChart.setDataModel(dataModel);        
        return radarChart;        
    }

   
    /**
     * Adapts a {@code RadarChartModel} from a {@code Graph}.
     * @param radarChartModel the model to populate
     * @param graph properties
     */
    public static void setRadarChartModel(RadarChartModel radarChartModel, Graph graph) {
        // The scale stays 0.0 unless the style:dpiScale extension holds a parsable number. The
        // value is passed to every axis and legend mapping below.
        double dpiScale = 0.0;
        if ((graph.getAttributeExtensions().containsKey("style:dpiScale")) && (graph.getAttributeExtensions().getProperty("style:dpiScale") != null)) {
            dpiScale = new Double((String) graph.getAttributeExtensions().getProperty("style:dpiScale")).doubleValue();
        }
        
        // Anti-aliased text is only ever turned off here, and only for the value false in any
        // letter case; any other value leaves the model as it was.
        if ((graph.getAttributeExtensions().containsKey("style:antiAlias")) && (graph.getAttributeExtensions().getProperty("style:antiAlias") != null) && (graph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false"))) {
           radarChartModel.setAntialiasedText(false);
        }
        
        // This runs before the radar-specific, frame, axis and legend steps, so those steps win
        // wherever they set the same property.
        applyCommonGraphProperties(radarChartModel,graph);

        // apply Radar specific properties
        ChartArea chartArea = graph.getChartAreaList().getChartArea();     
        List charts = chartArea.getChartList().getCharts();                              
        // Only the first chart is consulted, and only if it is a Radar. A graph with no charts, or
        // whose first chart is another type, keeps the model's defaults.
        if(!charts.isEmpty()){
           ViewElement viewElement = (ViewElement)charts.get(0);
           if(viewElement instanceof Radar){
              Radar radar = (Radar)viewElement;
              setRadarChartModel(radarChartModel, radar);
           }                
        }         
        
        // apply frame line
        if (chartArea.getChartBorderLine() != null) {
           setLineStyle(radarChartModel.getFrameLineStyle(),chartArea.getChartBorderLine());
        }
        
        if(null!=chartArea.getAxes()){
            List axes = chartArea.getAxes().getAxes();
            
            for (Iterator iter = axes.iterator(); iter.hasNext();) {
                AxisModel axisModel = null;                
                Axis axis = (Axis) iter.next();          
                    // Axes with no role or the role Response all map to the single axis model, so
                    // with several such axes each is applied in turn and the last one wins. Axes
                    // with any other role are skipped.
                    if(null==axis.getRole() || axis.getRole().equalsIgnoreCase("Response")){
                        axisModel = radarChartModel.getAxisModel();
                    }
                    if(axisModel!=null){
                    setAxisModel(axisModel, axis, dpiScale);
                } 
            }
        }
      
   
        if(graph.getLegends() != null){
            List legends = graph.getLegends().getLegends();
            LegendModel legendModel = null;
            // Every legend is applied in turn to the same color legend model.
            for (Iterator iter = legends.iterator(); iter.hasNext();) {
                Legend legend = (Legend) iter.next();
                legendModel = radarChartModel.getColorLegendModel();
                setLegendModel(legendModel, legend, dpiScale);
            }
        }
    }

    public static void setDataModel(RadarChartTableDataModel tmRadarChartDataModel,
                                RadarChartModel radarChartModel, 
                                Graph reportGraph) {
        setDataModel(tmRadarChartDataModel,radarChartModel, reportGraph, null);
    }
    
    
    /**
     * A null list falls back to the graph's own chart data list. The first element supplies both
     * the sort strategy and the data name used to find the table model. If the data model has no
     * table model yet, the first IQData whose name matches is used. A MetadataException is printed
     * and leaves the table model null.
     */
    public static void setDataModel (RadarChartTableDataModel tmRadarChartDataModel,
                                     RadarChartModel radarChartModel, 
                                     Graph reportGraph, List chartDataElementList) {

       TableModel tableModel = null;         
         Role frequencyRole = null;
         Role highRole = null;
         Role lowRole = null;
         Role targetRole = null;
       
        if (chartDataElementList == null) {
           chartDataElementList = reportGraph.getChartDataList().getChartDataElementList();
        }
        
        ChartData chartData = (ChartData) chartDataElementList.get(0);
        setSortStrategy(tmRadarChartDataModel, chartData);
        
        if(tmRadarChartDataModel.getModel() != null){
            tableModel =  tmRadarChartDataModel.getModel();
        } else {
            try {           
               List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
               for (int i = 0; i < iqDataList.size(); i ++) {
                  IQData iqData = (IQData)iqDataList.get(i);
                  if (iqData.getName().equals(chartData.getDataName())) {
                     tableModel = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
                     break;
                  }
               }
            } catch (MetadataException e) {
               e.printStackTrace();
            }
        }

       List roles = reportGraph.getRoles();
       // The returned array holds the frequency, high, low and target roles at indexes 0 to 3.
       Role[] retRetRoles = findSpecialRoles(roles);
       frequencyRole = retRetRoles[0];
       highRole = retRetRoles[1];
       lowRole = retRetRoles[2];
       targetRole = retRetRoles[3];    

        // Role types are compared case-insensitively. Group and subgroup both set the subgroup
        // variable, so the later of the two in the list wins. Response, row, column, tip and
        // auxiliary pass the current variable in, so repeated roles of one type build on it.
        for (Iterator iter = roles.iterator(); iter.hasNext();) {
            Role role = (Role) iter.next();
            if (role.getRoleType().equalsIgnoreCase("category")) {
            	tmRadarChartDataModel.setCategoryVariable(newClassificationVariable(role, tableModel));
           } else if (role.getRoleType().equalsIgnoreCase("response")) {
           	tmRadarChartDataModel.setResponseVariable(
           	      newAnalysisVariable(
           	            tmRadarChartDataModel.getResponseVariable(), 
           	            role, 
           	            targetRole, 
           	            frequencyRole, 
           	            highRole, 
           	            lowRole, 
           	            tableModel));
           } else if (role.getRoleType().equalsIgnoreCase("group")) {
            	tmRadarChartDataModel.setSubgroupVariable(newClassificationVariable(role, tableModel));
           } else if (role.getRoleType().equalsIgnoreCase("subgroup")) {
            	tmRadarChartDataModel.setSubgroupVariable(newClassificationVariable(role, tableModel));
           } else if (role.getRoleType().equalsIgnoreCase("row") || 
           		role.getRoleType().equalsIgnoreCase("downchart")) {
            	tmRadarChartDataModel.setRowVariable(newClassificationVariable(tmRadarChartDataModel.getRowVariable(), role, tableModel));
           } else if (role.getRoleType().equalsIgnoreCase("column") || 
           		role.getRoleType().equalsIgnoreCase("acrosschart")) {
            	tmRadarChartDataModel.setColumnVariable(newClassificationVariable(tmRadarChartDataModel.getColumnVariable(), role, tableModel));
           } else if (role.getRoleType().equalsIgnoreCase("tip")) {
        	   tmRadarChartDataModel.setDataTipVariable(newVariable(tmRadarChartDataModel.getDataTipVariable(), role, tableModel));
            } else if (role.getRoleType().equalsIgnoreCase("auxiliary")) {
            	tmRadarChartDataModel.setAuxiliaryVariable(newVariable(tmRadarChartDataModel.getAuxiliaryVariable(), role, tableModel));
           }
        }
        
        // Special case: If f role exists but there is no response variable, use the f variable as the response variable.
        if (frequencyRole != null && tmRadarChartDataModel.getResponseVariable() == null) {
           tmRadarChartDataModel.setResponseVariable(
                       newAnalysisVariable(
                              tmRadarChartDataModel.getResponseVariable(),
                                   frequencyRole,
                                   null,
                                   null,
                                   highRole,
                                   lowRole,
                                   tableModel));
        }
        
    }

    /**
     * Star types set the radar type first. The circular graph type is checked afterwards, so
     * Calendar, or a non-Radar type with a sector type, replaces any star setting. An unrecognised
     * star type leaves the type unchanged.
     */
    public static void setRadarChartModel(RadarChartModel model, Radar radar) {
       // Set the radar style.
       if (radar.getStarType() != null) {
          if (radar.getStarType().equalsIgnoreCase("Radial")) {
             model.setRadarType(10900);
          } else if (radar.getStarType().equalsIgnoreCase("Corona")) {
             model.setRadarType(10907);
          } else if (radar.getStarType().equalsIgnoreCase("Spoke")) {
             model.setRadarType(10901);
          } else if (radar.getStarType().equalsIgnoreCase("Polygon")) {
             model.setRadarType(10902);
          } else if (radar.getStarType().equalsIgnoreCase("Wedge")) {
             model.setRadarType(10903);
          }
       }
       
       if (radar.getCircularGraphType() != null) {
          if (radar.getCircularGraphType().equalsIgnoreCase("Windrose")) {
             model.applyWindroseSettings();
          }
          if (radar.getCircularGraphType().equalsIgnoreCase("Sector")) {
             model.applyFlorenceSettings();
          }
          String sectorType = radar.getSectorType();
          // For example, circular type Sector with sector type Arc first applies the Florence
          // settings and then sets type 10904; any sector type other than Chord gives 10904.
          if (radar.getCircularGraphType().equalsIgnoreCase("Calendar")) {
             model.setRadarType(10906);
          } else if (!"Radar".equalsIgnoreCase(radar.getCircularGraphType()) && sectorType != null) {
             if (sectorType.equalsIgnoreCase("Chord")) {
                model.setRadarType(10905);
             } else {
                model.setRadarType(10904);
             }
          }
       }
       
       // A start angle of 0 is treated as not set, so the model keeps its current angle.
       if (radar.getStartAngle() != 0) {
          model.setStartAngle(radar.getStartAngle());
       }
    }
    
}
