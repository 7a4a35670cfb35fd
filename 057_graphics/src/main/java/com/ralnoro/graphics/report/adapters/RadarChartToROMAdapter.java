package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Legends;
import com.ralnoro.report.models.graph.Radar;

import java.util.List;

/**
 *
 * Utility methods that translate radar chart related parts of ODS Graphics components to corresponding properties of the ROM.
 *
 */
public class RadarChartToROMAdapter {
    /**
     * Creates a graph node in the ROM for a radar chart is fully populated from the radar chart model.
     *
     * @param radarChartModel   The radar chart model to adapt.
     * @param graphname         The name of the graph.
     * @param chartDataList     The chart data for all the radar charts in the graph.
     * @return A graph node with a fully-populated chart area for the radar chart.
     *
     */
    protected static Graph toGraphElement(RadarChartModel radarChartModel, String graphname, ChartDataList chartDataList) {
        final Graph reportGraph = new Graph();
        reportGraph.setName(graphname);

        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
        // The frame line is written as the chart border; false is passed since radar charts here
        // carry no row or column flag.
        chartArea.setChartBorderLine(GraphToROMAdapter.toLineElement((LineStyle)radarChartModel.getFrameLineStyle(), false));

        // This Axes object is created but never attached to the chart area, so no axes are written
        // for radar charts.
        final Axes axes = new Axes();

        // set chart legend options
        final Legends legends = new Legends();
        Legend legend = GraphToROMAdapter.toLegendElement(radarChartModel.getColorLegendModel());
        legends.getLegends().add(legend);
        reportGraph.setLegends(legends);

        reportGraph.setChartDataList(chartDataList);

        final List chartdataElements = chartDataList.getChartDataElementList();

        // One Radar per chart data element, named by position, e.g. index 1 gives "RadarChart1".
        for (int i = 0; i < chartdataElements.size(); i++) {
            ChartData cdata = (ChartData)chartdataElements.get(i);
            String dataname = cdata.getName();
            chartArea.getChartList().getCharts().add(toRadarElement(radarChartModel, dataname, i));
        }
        return reportGraph;
    }

    private static Radar toRadarElement(RadarChartModel model, String dataname, int radarNum) {
        Radar radar = new Radar();
        radar.setName("RadarChart" + radarNum);
        radar.setChartData(dataname);

        // Codes 10905, 10904 and 10906 are written as circular graph types, the reverse of what
        // the reading adapter does; every other code is written as a star type.
        if (model.getRadarType() == 10905) {
            radar.setSectorType("Chord");
            radar.setCircularGraphType("Sector");
        } else if (model.getRadarType() == 10904) {
             radar.setSectorType("Arc");
             radar.setCircularGraphType("Sector");
        } else if (model.getRadarType() == 10906) {
            radar.setCircularGraphType("Calendar");
        } else {
           radar.setStarType(RadarChartModel.RADAR_TYPE.toJSPAttribute(model.getRadarType()));
        }
        radar.setStartAngle(model.getStartAngle());

        return radar;
    }
}
