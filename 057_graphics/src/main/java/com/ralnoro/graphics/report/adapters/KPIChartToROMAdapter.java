/*
 * Performs the reverse mapping, building a report Graph with the given name from a KPIChart's
 * graph and data models. Type, appearance, orientation, text styles, segmented range colors and
 * data values are turned into reporter strings and Text elements on a new KPI. That KPI is
 * appended to the graph's chart area. The KPI is built only when the data model is a
 * KPIChartSimpleDataModel; otherwise the graph returned carries just its name. The render type is
 * taken from the appearance alone.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.kpichart.KPIChart;
import com.ralnoro.graphics.components.kpichart.KPIChartDataModel;
import com.ralnoro.graphics.components.kpichart.KPIChartModel;
import com.ralnoro.graphics.components.kpichart.KPIChartSegmentedRangeColorModel;
import com.ralnoro.graphics.components.kpichart.KPIChartSimpleDataModel;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.KPI;
import com.ralnoro.report.models.graph.Text;
import com.ralnoro.report.models.graph.Value;
import com.ralnoro.report.models.graph.Values;

import java.awt.Color;

/**
 * Adapts the relational graph description back to a report model graph object from the
 * relational objects used by the components.
 */
public class KPIChartToROMAdapter {

    // entry point to generate a JSP model graph element
    protected static Graph toGraphElement(KPIChart kpi,String name){
        KPIChartDataModel kpiDataModel = kpi.getDataModel();
        KPIChartModel kpiModel = kpi.getGraphModel();

        Graph reportGraph = new Graph();
        reportGraph.setName(name);
        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();


        // pull a few common attributes when needed more than once to improve readability
        int orientation = kpiModel.getOrientation();

        // map some of the attributes
        String renderType = KPIChartModel.KPICHART_APPEARANCE.toJSPAttribute(kpiModel.getKPIChartAppearance());
        // Both enum mappings and the text-style conversions run before the data-model check, so
        // they are evaluated even when no KPI is produced.
        String type = KPIChartModel.KPICHART_TYPE.toJSPAttribute(kpiModel.getKPIChartType());

        // map the text styles
        Text valueText = GraphToROMAdapter.toTextElement((TextStyle)kpiModel.getActualValueTextStyle());
        // These casts expect the model's style getters to return TextStyle instances; any other
        // implementation fails with ClassCastException.
        Text rangeText = GraphToROMAdapter.toTextElement((TextStyle)kpiModel.getRangeValueTextStyle());
        Text actualLabelText = GraphToROMAdapter.toTextElement((TextStyle)kpiModel.getActualLabelTextStyle());

        // The containers start empty, and the loops below append to the lists returned by
        // getValues().
        Values rangeValues = new Values();
        Values rangeColors = new Values();
        Values activeColors = new Values();

        // Make sure the data model is of the correct type
        if (kpiDataModel instanceof KPIChartSimpleDataModel) {
            KPI reportKPI = new KPI();
            KPIChartSimpleDataModel dataModel = (KPIChartSimpleDataModel)kpiDataModel;
           // build the values and colors objects from the models context range color model object
            KPIChartSegmentedRangeColorModel contextModel = kpi.getGraphModel().getSegmentedRangeColorModel();
            // Colors, active colors and range boundaries all come from the graph model's segmented
            // range color model, the same object the forward adapter installs.
            Color[] colors = contextModel.getSegmentColors();
            Color[] active = contextModel.getActiveSegmentColors();
            double[] ranges = contextModel.getSegmentedRangeModel().getSegmentedRange();
            reportKPI.setBoundaryInHigherSegment(contextModel.getSegmentedRangeModel().isBoundaryInHigherSegment());

            // Boundaries are written in order as strings through doubleToString, one Value per
            // entry.
            for ( int rangeIndex = 0; rangeIndex < ranges.length; rangeIndex++) {
                // Set range value element
                    double rangeValue = ranges[rangeIndex];

                    Value reportRangeValue = new Value ();
                    reportRangeValue.setString(GraphToROMAdapter.doubleToString(rangeValue));
                    rangeValues.getValues().add(reportRangeValue);
            }

            // Iterates over the segment colors, so activeColors always ends up the same length as
            // rangeColors. With 3 segment colors and an active array of length 1, entries 1 and 2
            // reuse their segment color as the active color.
            for ( int colorIndex = 0; colorIndex < colors.length; colorIndex++) {
                // Set range color element,
                Color color = colors[colorIndex];
                Color activeColor = null;

                if( active != null && active.length > colorIndex){
                    activeColor = active[colorIndex];
                }

                Value reportRangeColor = new Value ();
                reportRangeColor.setString(GraphToROMAdapter.toString(color));
                rangeColors.getValues().add(reportRangeColor);

                    //  Set active color element
                Value reportActiveColor = new Value ();
                // Also covers a null active array and a null entry within it; both fall back to
                // the segment color.
                if (activeColor == null) {
                    reportActiveColor.setString(GraphToROMAdapter.toString(color));
                } else {
                    reportActiveColor.setString(GraphToROMAdapter.toString(activeColor));
                }
                activeColors.getValues().add(reportActiveColor);
            }


            // map the orientation attribute to the reporter string
            if(orientation == 0){
                // Orientation codes other than 0 or 1 leave the reporter orientation unset.
                reportKPI.setOrientation("horizontal");
            }else if(orientation == 1){
                reportKPI.setOrientation("vertical");
            }

            // pull the actualValue and targetValue from the data model
            if(!Double.isNaN(dataModel.getActualValue()) && !Double.isInfinite(dataModel.getActualValue())){
               // NaN or infinite actual and target values are left out, so the KPI attribute stays
               // unset for them.
               reportKPI.setActualValue(GraphToROMAdapter.doubleToString(dataModel.getActualValue()));
            }
             if(!Double.isNaN(dataModel.getTargetValue()) && !Double.isInfinite(dataModel.getTargetValue())){
               reportKPI.setTargetValue(GraphToROMAdapter.doubleToString(dataModel.getTargetValue()));
            }
            reportKPI.setRenderType(renderType);
            reportKPI.setType(type);
            reportKPI.setValueText(valueText);
            reportKPI.setRangeText(rangeText);
            reportKPI.setRangeValues(rangeValues);
            reportKPI.setRangeColors(rangeColors);
            reportKPI.setActiveColors(activeColors);
            // The actual label is set even when null, unlike the format, which is copied only when
            // non-null.
            reportKPI.setActualLabel(dataModel.getActualLabel());
            reportKPI.setActualLabelText(actualLabelText);
            if(dataModel.getFormat()!=null){
               reportKPI.setSasFormat(dataModel.getFormat());
            }

            // Appended to the chart list, so on a fresh Graph it becomes the first chart, which is
            // the one KPIChartAdapter reads.
            chartArea.getChartList().getCharts().add(reportKPI);

        }
        // When the data model is not a KPIChartSimpleDataModel, the chart list is left as the new
        // Graph created it.
        return reportGraph;
    }

}
