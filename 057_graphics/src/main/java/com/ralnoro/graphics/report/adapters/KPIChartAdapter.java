/*
 * Turns a report Graph that describes a KPI chart into a Swing KPIChart component. The component
 * is sized, passed through the inherited adapt, and then given two models. Its own graph model is
 * filled in place with type, orientation, appearance or skin, text styles and segmented range
 * colors. A new simple data model gets the actual value, target value, label and format. Both
 * model paths read only the first chart in the graph's chart area, and skip it when the list is
 * empty or that entry is not a KPI.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.SegmentedRangeModel;
import com.ralnoro.graphics.components.kpichart.KPIChart;
import com.ralnoro.graphics.components.kpichart.KPIChartModel;
import com.ralnoro.graphics.components.kpichart.KPIChartSegmentedRangeColorModel;
import com.ralnoro.graphics.components.kpichart.KPIChartSimpleDataModel;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.KPI;
import com.ralnoro.report.models.graph.Text;
import com.ralnoro.report.models.graph.Value;
import com.ralnoro.report.models.graph.Values;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComponent;

/**
 * Adapts relational graph descriptions from a report to the component
 * layer. 
 */
public class KPIChartAdapter extends RelationalGraphAdapter{
    /**
     * The graph model is the component's own object and is changed in place, so it needs no
     * setter. The data model is new and is attached only after setDataModel has filled it.
     */
    public static JComponent adapt(Graph reportGraph, HashMap data) {
        KPIChart kpi = new KPIChart();
        setComponentSize(reportGraph,kpi);
        adapt(kpi,reportGraph);
        KPIChartSimpleDataModel dataModel = new KPIChartSimpleDataModel();
        setKPIChartModel(kpi.getGraphModel(),reportGraph);
        setDataModel(dataModel,reportGraph);
        kpi.setDataModel(dataModel);
        return kpi;
    }
/******************************************************************************************************************
 * Graph Model APIs
 *****************************************************************************************************************/
    public static void setKPIChartModel(KPIChartModel kpiModel,Graph reportGraph) {
        // Stays 0.0 when the style:dpiScale extension is absent or null, and is passed unchanged
        // to every setTextStyle call below. For example "1.5" becomes 1.5, while a non-numeric
        // string makes the Double constructor throw NumberFormatException out of this method.
        double dpiScale = 0.0;
        if(reportGraph.getAttributeExtensions().containsKey("style:dpiScale") && reportGraph.getAttributeExtensions().getProperty("style:dpiScale")!=null){
           dpiScale =  new Double(reportGraph.getAttributeExtensions().getProperty("style:dpiScale")).doubleValue();
        }

        // Antialiased text can only be switched off here, and only by the value "false" in any
        // letter case. A missing attribute or any other value leaves the model's current setting.
        if(reportGraph.getAttributeExtensions().containsKey("style:antiAlias") && 
              reportGraph.getAttributeExtensions().getProperty("style:antiAlias")!=null && 
              reportGraph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false"))
            {
           kpiModel.setAntialiasedText(false);
        }
        // Common graph properties go on after the antialias choice and before the KPI-specific
        // attributes from the first chart.
        applyCommonGraphProperties(kpiModel, reportGraph);
        //Apply the dpiScale to all the attributes to be scaled......
        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
        // Only index 0 is read; any later charts in the list are ignored.
        List charts = chartArea.getChartList().getCharts();
        if (!charts.isEmpty()) {
            ViewElement element = (ViewElement)charts.get(0);
            if (element instanceof KPI) {
                KPI kpi = (KPI)element;
                setKPIChartModel(kpiModel,kpi,dpiScale);
            }
        }
    }

    /**
     * Each KPI attribute is applied only when the report supplies it, so absent attributes leave
     * the model's existing values in place.
     */
    protected static void setKPIChartModel(KPIChartModel kpiModel, KPI kpi, double dpiScale){
        // get some reporter attributes
        String kpiType = kpi.getType();
        String orientation = kpi.getOrientation();
        String renderType = kpi.getRenderType();
        Text valueText = kpi.getValueText();
        Text rangeText = kpi.getRangeText();
        Text actualLabelText = kpi.getActualLabelText();

        // set KPIChart attributes appropriately
        if(kpiType!=null){
            kpiModel.setKPIChartType(KPIChartModel.KPICHART_TYPE.valueOfJSPAttribute(kpiType));
        }

        // 1 is vertical, 0 is horizontal
        if("vertical".equalsIgnoreCase(orientation)){
            // The literal is the receiver, so a null orientation just fails both tests. Any value
            // other than these two words leaves the model's orientation unchanged.
            kpiModel.setOrientation(1);
        }else if("horizontal".equalsIgnoreCase(orientation)){
            kpiModel.setOrientation(0);
        }

        if(renderType!=null){
            try{
                // One renderType string serves two settings. It is tried first as an appearance;
                // if that mapping throws IllegalArgumentException, it is tried as a skin; if that
                // also throws, it is dropped. A value known only to the skin mapping therefore
                // sets the skin and leaves the appearance as it was.
                kpiModel.setKPIChartAppearance(KPIChartModel.KPICHART_APPEARANCE.valueOfJSPAttribute(renderType));
            }catch(IllegalArgumentException e1){
                try{
                    kpiModel.setSkin(GraphConstants.SKIN.valueOfJSPAttribute(renderType));
                }catch(IllegalArgumentException e2){
                    // do nothing
                }
            }
        }

        if(valueText!=null){
            // Each style object is fetched from the model and modified directly, using the same
            // dpiScale for all three.
            setTextStyle(kpiModel.getActualValueTextStyle(),valueText,dpiScale);
        }

        if(rangeText!=null){
            setTextStyle(kpiModel.getRangeValueTextStyle(),rangeText,dpiScale);
        }
        if(actualLabelText!=null){
            setTextStyle(kpiModel.getActualLabelTextStyle(),actualLabelText,dpiScale);
        }

        // build the segmented range color model from the reporter objects
        Values reportRangeValues = kpi.getRangeValues();
        Values reportRangeColors = kpi.getRangeColors();
        Values reportActiveColors = kpi.getActiveColors();
        boolean boundaryInHigherSegment = kpi.getBoundaryInHigherSegment();

        // Each array stays null when its report list is missing or empty. Only rangeValues decides
        // whether a color model is built: colors without ranges are dropped, and ranges without
        // colors pass null color arrays on.
        double[] rangeValues = null;
        Color[] rangeColors = null;
        Color[] activeColors = null;
        if (reportRangeValues != null && reportRangeValues.getValues() != null && reportRangeValues.getValues().size()>0){
            List values = reportRangeValues.getValues();
            rangeValues = new double[reportRangeValues.getValues().size()];

            for(int i=0;i<values.size();i++){
                // Order and count follow the report list, so "0","50","100" gives {0.0, 50.0,
                // 100.0}. A non-numeric entry throws NumberFormatException from
                // Double.parseDouble.
                rangeValues[i]= Double.parseDouble(((Value)values.get(i)).getString());
            }
        }

        if (reportRangeColors != null && reportRangeColors.getValues() != null && reportRangeColors.getValues().size()>0){
           List values = reportRangeColors.getValues();
           rangeColors = new Color[reportRangeColors.getValues().size()];

           for(int i=0;i<values.size();i++){
               // The local lookup turns CXINV-prefixed names into null entries instead of skipping
               // them, so color indexes stay aligned with the range segments.
               rangeColors[i]= getColorForName(((Value)values.get(i)).getString());
           }
        }

        if (reportActiveColors != null && reportActiveColors.getValues() != null && reportActiveColors.getValues().size()>0){
           List values = reportActiveColors.getValues();
           activeColors = new Color[reportActiveColors.getValues().size()];

           for(int i=0;i<values.size();i++){
               activeColors[i]= getColorForName(((Value)values.get(i)).getString());
           }
        }

        if(rangeValues!=null){
            SegmentedRangeModel rangeModel = new SegmentedRangeModel();
            rangeModel.setSegmentedRange(rangeValues);
            // The boundary flag is copied straight from the KPI onto the range model before the
            // color model wraps it.
            rangeModel.setBoundaryInHigherSegment(boundaryInHigherSegment);
            // The lengths of the range and color arrays are not compared here.
            KPIChartSegmentedRangeColorModel colorRangeModel = new KPIChartSegmentedRangeColorModel(rangeModel,rangeColors,activeColors);
            kpiModel.setSegmentedRangeColorModel(colorRangeModel);
        }
    }

    /**
     * A null name throws NullPointerException at startsWith; any other name not caught by the
     * prefix test is resolved by ReportUtils.getColorForName.
     */
    private static Color getColorForName(String name) {
        // names starting with CXINV map to no color
        if (name.startsWith("CXINV")) {
            return null;
            }
        return ReportUtils.getColorForName(name);
    }

/******************************************************************************************************************
 * Data Model APIs
 *****************************************************************************************************************/
    public static void setDataModel(KPIChartSimpleDataModel dataModel,Graph reportGraph) {
        // Uses the same selection as setKPIChartModel: first chart only, and nothing happens if
        // the list is empty or that chart is not a KPI.
        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
        List charts = chartArea.getChartList().getCharts();
        if (!charts.isEmpty()) {
            ViewElement element = (ViewElement)charts.get(0);
            if (element instanceof KPI) {
                KPI kpi = (KPI)element;
                setDataModel(dataModel,kpi);
            }
        }
    }

    /**
     * Each string is copied only when non-null, so the model keeps its defaults for missing
     * fields. The numbers go through Double.parseDouble, so "42.5" becomes 42.5 and non-numeric
     * text throws NumberFormatException. Label and format are passed through as they are.
     */
    public static void setDataModel(KPIChartSimpleDataModel dataModel,KPI kpi) {
        // Get values from the report KPI
        String actualValue = kpi.getActualValue();
        String targetValue = kpi.getTargetValue();
        String actualLabel = kpi.getActualLabel();
        String format = kpi.getSasFormat();

        // set the values on the model
        if (actualValue!=null){
            dataModel.setActualValue(Double.parseDouble(actualValue));
        }
        if(targetValue!=null){
            dataModel.setTargetValue(Double.parseDouble(targetValue));
        }
        if(actualLabel!=null){
            dataModel.setActualLabel(actualLabel);
        }
        if(format!=null){
            dataModel.setFormat(format);
        }
    }
}
