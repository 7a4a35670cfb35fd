/*
 * Builds a report-model Graph for a pie chart from a PieChartModel, turning its numeric settings
 * into string and flag attributes on report-model elements. toGraphElement sets the graph name,
 * one category axis, one legend and the given chart data list. It then walks that list and asks
 * toPieElement for one Pie per chart data element. Every Pie takes all its style settings from the
 * same model. Pies differ only in their index-based name, the chart data name they point to, and
 * the row-or-column flag handed to their outline.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Legends;
import com.ralnoro.report.models.graph.Pie;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Text;
import com.ralnoro.report.models.graph.Value;
import com.ralnoro.report.models.graph.Values;

import java.util.List;

/**
 * Utility methods that translate pie chart parts of ODS Graphics components to corresponding properties of the ROM.   
 *
 */
class PieChartToROMAdapter {
    /**
     * Creates a graph node in the ROM for a pie chart that is fully populated from the pieChartModel.
     * 
     * @param pieChartModel   The pie chart model to adapt.
     * @param graphname       The name of the graph.
     * @param chartDataList   The chart data for all pie charts in the graph. 
     * @return A graph node with a fully-populated chart area for the pie chart. 
     * 
     */
    public static Graph toGraphElement( PieChartModel pieChartModel, String graphname, ChartDataList chartDataList ) {
        final Graph reportGraph = new Graph();
        reportGraph.setName(graphname);

        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();

        // For styling: create axes when we serialize the model that'll control various axis-level properties
        // for the pie model, really only category labels
        final Axes axes = new Axes();
        // The only axis set on the chart area here carries the role Category and is built from the
        // model's column axis model.
        axes.getAxes().add(GraphToROMAdapter.toAxisElement(pieChartModel.getColumnAxisModel(), "Category"));
        chartArea.setAxes(axes);

        // set chart legend options
        Legends legends = new Legends();
        Legend legend = GraphToROMAdapter.toLegendElement(pieChartModel.getLegendModel());
        legends.getLegends().add(legend);
        reportGraph.setLegends(legends);

        reportGraph.setChartDataList(chartDataList);

        // This is the same list just stored on the graph, so the i-th Pie always refers to the
        // i-th chart data element by that element's name.
        final List chartdataElements = chartDataList.getChartDataElementList();

        for (int i=0; i<chartdataElements.size(); i++) {
            // check whether the chart data has a row or column role
            boolean hasRowOrColumn = false;
            ChartData cdata = (ChartData)chartdataElements.get(i);
            String dataname = cdata.getName();
            // A missing role list or null role entries leave the flag false. The scan stops at the
            // first role whose type is Column or Row in any letter case.
            if (cdata.getRoleList() != null) {
                List roles = cdata.getRoleList().getRoles();
                for (int j=0; j<roles.size(); j++) {
                    Role role = (Role)roles.get(j);                        
                    if (role != null) {
                        if (role.getRoleType().equalsIgnoreCase("Column") ||
                            role.getRoleType().equalsIgnoreCase("Row")) {
                            hasRowOrColumn = true;
                            break;
                        }
                    }
                }
            }
            // Pies are appended in list order, so three chart data elements give pies named
            // PieChart0, PieChart1 and PieChart2.
            chartArea.getChartList().getCharts().add(toPieElement(pieChartModel, dataname, hasRowOrColumn, i, chartdataElements.size()>0));
        }
        return reportGraph;
    }

    /**
     * Copies the shared model's settings onto one Pie. The chart data name, the outline flag and
     * the index used in the name are the only inputs that vary per pie.
     */
    private static Pie toPieElement(PieChartModel pieChartModel, String dataname, boolean hasRowOrColumn, int pieNum, boolean automaticResponseHeadingVisibility) {
        Pie pie = new Pie();
        pie.setName("PieChart" + pieNum);
        pie.setChartData(dataname);

        // Stacking is only ever switched on here; any other stack role leaves the Pie's own
        // default.
        if (pieChartModel.getStackRole() == 1) {
            pie.setStack("On");
        }
        // The across and down counts are narrowed from int to short, so a value outside the short
        // range wraps; for example, 40000 becomes -25536.
        pie.setAcross(new Integer(pieChartModel.getAcross()).shortValue());
        pie.setDown(new Integer(pieChartModel.getDown()).shortValue());
        // Both directions are written out explicitly, so the Pie's direction is never left unset.
        if(pieChartModel.isReverseDirection()){
            pie.setDirection("Clockwise");
        }else{
            pie.setDirection("CounterClockwise");
        }
        // Policy 10201 forces the response heading on and 10202 forces it off. Every other policy
        // value takes the caller's automatic flag.
        if (pieChartModel.getResponseLabelVisiblePolicy() == 10201 ) {
            pie.setShowResponseHeading(true);
        }else if(pieChartModel.getResponseLabelVisiblePolicy() == 10202){
            pie.setShowResponseHeading(false);
        }else{
            //Automatic
            pie.setShowResponseHeading(automaticResponseHeadingVisibility);
        }
      
        pie.setHoleSize(pieChartModel.getDonutHoleSize());
        // The placements start as Outside and Inside. Only placement code 11309 changes the
        // outside one (to Arrow), and only 11310 changes the inside one (to Best).
        String outsidePlacement = "Outside";
        String insidePlacement = "Inside";
        int outSideContent = pieChartModel.getOutsideSliceLabelContent();
        int insideContent = pieChartModel.getInsideSliceLabelContent();
        if(pieChartModel.getOutsideSliceLabelPlacement() == 11309){
            outsidePlacement = "Arrow";
        }
        if(pieChartModel.getInsideSliceLabelPlacement() == 11310){
            insidePlacement = "Best";
        }
        // Each content code chooses which of the slice, response and percent label positions
        // receive the outside placement. An unlisted code sets none of them.
        switch(outSideContent){
            //outside category label
            case 10602:
                pie.setSliceLabelPosition(outsidePlacement);
                break;
            //outside response label
            case 10603:
                pie.setLabelPosition(outsidePlacement);
                break;
            //outside percent label
            case 10608:
                pie.setPercentLabelPosition(outsidePlacement);

                break;
            //outside category label and response label
            case 10609:
                pie.setLabelPosition(outsidePlacement);
                pie.setSliceLabelPosition(outsidePlacement);
                
                break;
            //outside category label and percent label
            case 10610:
                pie.setSliceLabelPosition(outsidePlacement);
                pie.setPercentLabelPosition(outsidePlacement);
                break;
            //outside response label and percent label
            case 10612:
                pie.setLabelPosition(outsidePlacement);
                pie.setPercentLabelPosition(outsidePlacement);
                break;
            //all three on outside        
            case 10611:
                pie.setLabelPosition(outsidePlacement);
                pie.setSliceLabelPosition(outsidePlacement);
                pie.setPercentLabelPosition(outsidePlacement);
                break;
            default:
                break;                
        }
        // This switch runs after the outside one, so where both name the same label the inside
        // placement wins. For example, outside 10609 with inside 10603 leaves the slice label
        // Outside but sets the label position to Inside.
        switch(insideContent){
            //inside category label
            case 10602:
                pie.setSliceLabelPosition(insidePlacement);
                break;
            //inside response label
            case 10603:
                pie.setLabelPosition(insidePlacement);
                break;
            //inside percent label
            case 10608:
                pie.setPercentLabelPosition(insidePlacement);
                break;
            //inside category label and response label
            case 10609:
                pie.setLabelPosition(insidePlacement);
                pie.setSliceLabelPosition(insidePlacement);
                break;
            //inside category label and percent label
            case 10610:
                pie.setSliceLabelPosition(insidePlacement);
                pie.setPercentLabelPosition(insidePlacement);
                break;
            //inside response label and percent label
            case 10612:
                pie.setLabelPosition(insidePlacement);
                pie.setPercentLabelPosition(insidePlacement);
                break;
            //all three on inside        
            case 10611:
                pie.setLabelPosition(insidePlacement);
                pie.setSliceLabelPosition(insidePlacement);
                pie.setPercentLabelPosition(insidePlacement);
                break;
            default:
                break;
        }

        // Only placements 1, 3, 5, 7 and 10601 set a subgroup label position; any other value
        // leaves it unset.
        switch (pieChartModel.getSubgroupLabelModel().getPlacement()) {
            case 3:
                pie.setSubgroupLabelPosition("East");
                break;
            case 7:
                pie.setSubgroupLabelPosition("West");
                break;
            case 5:
                pie.setSubgroupLabelPosition("South");
                break;
            case 1:
                pie.setSubgroupLabelPosition("North");
                break;
            case 10601:
                pie.setSubgroupLabelPosition("Hide");
                break;
            default:
                break;
        }

        // The slice order is converted to its attribute string through the shared SORT constant
        // table.
        pie.setSortOrder(GraphConstants.SORT.toJSPAttribute(pieChartModel.getSliceOrder()));
        pie.setStartAngle(pieChartModel.getStartAngle());
 
        Text donutHoleText = GraphToROMAdapter.toTextElement(pieChartModel.getDonutHoleLabelTextStyle());
        donutHoleText.setString(pieChartModel.getDonutHoleLabel());

        // Exploded and invisible categories are copied into Values in array order. A null array
        // sets nothing, while an empty array still sets an empty Values.
        if(pieChartModel.getExplodedCategories() != null) {
            String[] explodedValues = pieChartModel.getExplodedCategories();
            Values eValues = new Values();
            for (int x=0; x<explodedValues.length; x++) {
                Value value = new Value();
                value.setString(explodedValues[x]);                    
                eValues.getValues().add(value);
            }
            pie.setExplodeValues(eValues);
        }
        // The response label text style becomes the group labels, and further down the inside
        // slice label text style becomes the labels.
        pie.setGroupLabels(GraphToROMAdapter.toTextElement(pieChartModel.getResponseLabelTextStyle()));
        
        if(pieChartModel.getInvisibleCategories() != null) {
            String[] invisibleValues = pieChartModel.getInvisibleCategories();
            Values iValues = new Values();
            for (int x=0; x<invisibleValues.length; x++) {
                Value value = new Value();
                value.setString(invisibleValues[x]);                    
                iValues.getValues().add(value);
            }
            pie.setInvisibleValues(iValues);
        }        
        pie.setLabels(GraphToROMAdapter.toTextElement(pieChartModel.getInsideSliceLabelTextStyle()));
        
        // The frame line style becomes the pie outline, with the caller's row-or-column flag
        // passed on to toLineElement.
        pie.setOutline(GraphToROMAdapter.toLineElement((LineStyle)pieChartModel.getFrameLineStyle(), hasRowOrColumn));

        return pie;        
    }

}
