package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.animation.AnimationTableModel;
import com.ralnoro.graphics.components.piechart.OtherThreshold;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Pie;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Value;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableModel;

public class PieChartAdapter extends RelationalGraphAdapter {
    /**
     * These are distinct powers of two, so any sum of them identifies which label parts were
     * chosen. For example, RESPONSE + PERCENT = 12 can only mean response and percent. getContent
     * relies on this.
     */
    private static final int RESPONSE = 4, CATEGORY = 2, PERCENT = 8;


    public static PieChart adapt(Graph reportGraph) {
        TableModel tableModel = RelationalGraphAdapter.createTableModelAdapter(reportGraph);
        return adapt(reportGraph, tableModel); 
    }
    
    /**
     * Only the first chart data's name is used for the lookup. The method returns null when that
     * name is null or matches no key in the map.
     */
    public static PieChart adapt(Graph reportGraph, HashMap data) {   
        // Get the name of the data that this graph uses.
        String dataName = ((ChartData)reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();
        // If a data name was found, see if it matches any of the input data info
        if (dataName != null) {
            Iterator iter = data.keySet().iterator();
            while (iter.hasNext()) {
                String key = (String)iter.next();
                // The data name is found among the data hashmap's keys, return
                // appropriate compontent
                if (dataName.equals(key)) {
                    return adapt(reportGraph, (TableModel)data.get(key));
                }
            }
        }
        return null;
    }

    
    /**
     * The order matters because setDataModel runs after setPieChartModel. A sort order or "other"
     * threshold on the category role therefore replaces any slice order or threshold taken from
     * the pie element.
     */
    private static PieChart adapt(Graph reportGraph, TableModel tableModel ) {   

        // Create a pie chart graph
        PieChart pieChart = new PieChart();
        
        // set the component size
        setComponentSize(reportGraph, pieChart);

        // Set up the model
        // The model is a PieChartModel
        // Grab the style information from report model
        adapt(pieChart, reportGraph);
        
        // Get the PieChartModel, and tailor it to fit the report model
        setPieChartModel(pieChart.getGraphModel(), reportGraph);

        // Create a PieChartDataModel
        PieChartTableDataModel dataModel = new PieChartTableDataModel(tableModel);

        // Tailor the PieChartDataModel to the reportModel
        setDataModel(dataModel, pieChart.getGraphModel(), reportGraph);

        // Update the pieChart with the new PieChartDataModel
        pieChart.setDataModel(dataModel);

        // Return the new pieChart
        return pieChart;
    }
    
    
    /**
     * <code>setPieChartModel</code> sets pie chart properties on a pie chart
     * model based on a given graph.
     *
     * @param pieChartModel a <code>PieChartModel</code> value
     * @param reportModel a <code>Graph</code> value
     */
    public static void setPieChartModel(PieChartModel pieChartModel,
            Graph reportModel) {
        // This stays 0 when the attribute is absent or null, and it is passed to every text, axis
        // and legend style below. A value that is not numeric throws NumberFormatException.
        double dpiScale = 0;
        
        if (reportModel.getAttributeExtensions().containsKey("style:dpiScale")){
            if(reportModel.getAttributeExtensions().getProperty("style:dpiScale") != null){
                dpiScale = new Double(reportModel.getAttributeExtensions().getProperty("style:dpiScale")).doubleValue();
            }
        }
        
        // Antialiasing is only ever turned off here. Any value other than "false" leaves the
        // model's setting unchanged.
        if (reportModel.getAttributeExtensions().containsKey("style:antiAlias")){
            if (reportModel.getAttributeExtensions().getProperty("style:antiAlias")
                != null && reportModel.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false"))
            {
                pieChartModel.setAntialiasedText(false);
            }            
        }
        applyCommonGraphProperties(pieChartModel, reportModel);

        // first looks at the view3D value. 
        if (reportModel.isView2D())
            pieChartModel.setDimension(10100);
        else
            pieChartModel.setDimension(10101);

        // Get the pie's properties if they exist, there is only 1 pie.
        // if more than 1 pie is given, use the first one.
        ChartArea chartArea = reportModel.getChartAreaList().getChartArea();
        List charts = chartArea.getChartList().getCharts();
        // Only the first chart is examined, and it is applied only when it is a Pie. An empty list
        // or another chart type leaves the pie defaults.
        if (charts.isEmpty() == false) {
            ViewElement chartModel = (ViewElement)charts.get(0);
            if (chartModel instanceof Pie) {
                setPieChartModel(pieChartModel, (Pie)chartModel, dpiScale);
            }
        }

        // Set the axis styles
        if (chartArea.getAxes() != null) {
            List axes = chartArea.getAxes().getAxes();

            Iterator iter = axes.iterator();
            while (iter.hasNext()) {
                Axis axis = (Axis)iter.next();
                
                // Only axes with the Category role are applied, and each one styles both the row
                // and column axes. When several exist, the later ones are applied over the
                // earlier.
                if(axis.getRole().equalsIgnoreCase("Category")){
                    
                    // The category axis styles apply to both the row and column axes.
                    setGraphMatrixAxisModel(pieChartModel.getRowAxisModel(), axis, dpiScale);
                    
                    setGraphMatrixAxisModel(pieChartModel.getColumnAxisModel(), axis, dpiScale);
  
                }
            }
        }

        // Set the styles of the legends
        if (reportModel.getLegends() != null) {
            List legends = reportModel.getLegends().getLegends();

            Iterator iter = legends.iterator();

            LegendModel legendModel = pieChartModel.getLegendModel();

            // Every legend is applied to the same single legend model, in list order.
            while (iter.hasNext()) {
                Legend legend = (Legend)iter.next();

                setLegendModel(legendModel, legend, dpiScale);
            }
        }
    }

    /**
     * This reads the chart data from the graph itself.
     */
    public static void setDataModel(PieChartTableDataModel tmPieChartDataModel,
            PieChartModel pieChartModel, Graph reportGraph) {
        setDataModel(tmPieChartDataModel, pieChartModel, reportGraph, null);
    }

    /**
     * A null list means the graph's own chart data list is used.
     */
    public static void setDataModel(PieChartTableDataModel tmPieChartDataModel,
                                    PieChartModel pieChartModel, Graph reportGraph,
                                    List chartDataElementList) {

        TableModel tableModel = null;
        Role frequencyRole = null;
        Role highRole = null;
        Role lowRole = null;
        Role targetRole = null;
        // Added to change the MissingPolicy if the data has missing values
        boolean missingEnabled = false;
        // Added to change the style of query when the there is role to sort order
        boolean roleSortEnabled = false;
        boolean firstChartData = true;
        boolean animationEnabled = false;
        ClassificationVariable keyFrameVariable = null;
        ClassificationVariable identificationVariable = null;
        if (chartDataElementList == null) {
            chartDataElementList = reportGraph.getChartDataList().
                getChartDataElementList();
        }

        Iterator chartDataListIter = chartDataElementList.iterator();

        while (chartDataListIter.hasNext()) {
            ChartData chartData = (ChartData)chartDataListIter.next();
            
            // Set sort strategy if sort order is specified for data model, overwriting what's specified in roles
            setSortStrategy(tmPieChartDataModel, chartData);
            
            // Get roles.
            List roles = chartData.getRoleList().getRoles();
            Role[] specialRoles = GraphAdapter.findSpecialRoles(roles);
            // The special roles are replaced on each chart data. After the loop only the last
            // chart data's frequency, high and low roles remain for the fallback response below.
            frequencyRole = specialRoles[0];
            highRole = specialRoles[1];
            lowRole = specialRoles[2];
            targetRole = specialRoles[3];

            Iterator iter = roles.iterator();

            // An existing table model on the data model wins. Otherwise the IQData whose name
            // equals this chart data's name is adapted. If none matches, or metadata fails,
            // tableModel keeps its previous value, which is null on the first pass. The variables
            // are then built from that value.
            if (tmPieChartDataModel.getModel() != null) {
                tableModel = tmPieChartDataModel.getModel();
            } else {
                try {
                    // get the returned data for this IQData
                    List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
                    for (int i = 0; i < iqDataList.size(); i++) {
                        IQData iqData = (IQData)iqDataList.get(i);
                        if (iqData.getName().equals(chartData.getDataName())) {
                            tableModel = new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
                            break;
                        }

                    }
                } catch(MetadataException e) {
                    // Do nothing, and continue on.
                }
            }
            while (iter.hasNext()) {
                Role role = (Role)iter.next();

                // Any role with an ascending or descending sort counts, not only the category
                // role. This flag later suppresses disabling the statistic.
                if (role.getSortOrder() != null) {
                    if (role.getSortOrder().toLowerCase().startsWith("ascending") ||                                role.getSortOrder().toLowerCase().
                         startsWith("descending")) {
                        roleSortEnabled = true;
                    }
                }

                // Only the first category role ever sets the category variable, across all chart
                // data. Its missing, sort and "other" settings are the only ones applied. Later
                // category roles fall through to the other branches and are ignored.
                if (tmPieChartDataModel.getCategoryVariable() == null && role.getRoleType().equalsIgnoreCase("category")) {
                    tmPieChartDataModel.setCategoryVariable(newClassificationVariable(role, tableModel));
                    // Check if missing is enabled, if so set the MissingPolicy
                    // to MissingPolicy.DISPLAY
                    if (role.getMissingEnabled()) {
                        missingEnabled = true;
                    }
                    // Check if sort order is specified, if so set the pieModel Slice order
                    if (role.getSortOrder() != null) {
                        if (role.getSortOrder().equalsIgnoreCase("AscendingStatistic")) {
                            pieChartModel.setSliceOrder(10401);
                        } else if (role.getSortOrder().equalsIgnoreCase("DescendingStatistic")) {
                            pieChartModel.setSliceOrder(10402);
                        }
                    }
                    // Check the OtherValues, to see if it's 'Count',
                    // convert it to the way sas charts set the slices e.g. 5 slices
                    // Otherwise, on the sas chart side it is a percentage value.
                    if (role.getOtherType() != null) {
                        // The count is truncated before formatting, so an other value of 5.7
                        // becomes "5 slices". Any other type passes the raw value as a magnitude.
                        if (role.getOtherType().equalsIgnoreCase("Count")) {
                            int count = (int)role.getOtherValue();
                            pieChartModel.setOtherThreshold(new OtherThreshold(Integer.toString(count) + " slices"));

                        } else {
                            pieChartModel.setOtherThreshold(new OtherThreshold(role.getOtherValue()));
                        }
                    }
                    // Checks the 'Other' element to see whether the 'Other' slice is shown.
                    if (role.getOtherEnabled()) {
                        // A zero threshold is replaced by the default threshold.
                        if (pieChartModel.getOtherThreshold().getMagnitude() == 0.0) {
                            pieChartModel.setOtherThreshold(
                                new PieChartModel().getOtherThreshold()); // use default value
                        }
                    }

                    else if (!role.getOtherEnabled()) { // otherEnabled is set to false in the xml
                        pieChartModel.setOtherThreshold(new OtherThreshold("0 percent"));
                    }


                } else if (role.getRoleType().equalsIgnoreCase("response")) {

                    tmPieChartDataModel.setResponseVariable
                        (newAnalysisVariable(tmPieChartDataModel.getResponseVariable(), role, targetRole, frequencyRole,
                                highRole, lowRole, tableModel));

                } else if (role.getRoleType().equalsIgnoreCase("group")) {
                    tmPieChartDataModel.setColumnVariable(newClassificationVariable(tmPieChartDataModel.getColumnVariable(), role, tableModel));

                } else if (tmPieChartDataModel.getSubgroupVariable() == null && role.getRoleType().equalsIgnoreCase("subgroup")) {
                    tmPieChartDataModel.setSubgroupVariable(newClassificationVariable(role, tableModel));
                    // Check if missing is enabled, if so set the MissingPolicy
                    // to MissingPolicy.DISPLAY
                    if (role.getMissingEnabled()) {
                        missingEnabled = true;
                    }
                    
                } else if (role.getRoleType().equalsIgnoreCase("row") && firstChartData) {
                    tmPieChartDataModel.setRowVariable(newClassificationVariable(tmPieChartDataModel.getRowVariable(), role, tableModel));

                } else if (role.getRoleType().equalsIgnoreCase("column") && firstChartData) {
                    tmPieChartDataModel.setColumnVariable(newClassificationVariable(tmPieChartDataModel.getColumnVariable(), role, tableModel));

                } else if (role.getRoleType().equalsIgnoreCase("tip") && firstChartData) {
                    tmPieChartDataModel.setDataTipVariable(newVariable(tmPieChartDataModel.getDataTipVariable(), role, tableModel));
                    
                } else if (role.getRoleType().equalsIgnoreCase("auxiliary") && firstChartData) {
                    tmPieChartDataModel.setAuxiliaryVariable(newVariable(tmPieChartDataModel.getAuxiliaryVariable(), role, tableModel));
                    
                } else if (role.getRoleType().equalsIgnoreCase("keyFrame")) {
                    animationEnabled = true;
                    keyFrameVariable = newClassificationVariable(role, tableModel);
                    
                } else if (role.getRoleType().equalsIgnoreCase("animationID")) {
                    identificationVariable = newClassificationVariable(role, tableModel);
                }

            }

            // This is cleared after the first chart data, which restricts the branches above for
            // all later elements.
            firstChartData = false;

        }

        // Use the frequency role as the response when no response role was given.
        if (frequencyRole != null && tmPieChartDataModel.getResponseVariable() == null) {
            tmPieChartDataModel.setResponseVariable(newAnalysisVariable(tmPieChartDataModel.getResponseVariable(),
                    frequencyRole, null,
                    null, highRole,
                    lowRole,
                    tableModel));

        }
        
        // check to see whether there are missing values in the original dataModel.
        // if so, turn on the missing values setting of the pie chart.
        if (missingEnabled) {
            pieChartModel.setMissingPolicy(10201);
        }
        
        // Check to see if original query was return distinct values.
        // If it was not, and no role specifies a sort order, the statistic
        // is not computed when both a response and a subgroup are present.
        if (tableModel instanceof BusinessQueryToTableModelAdapter) {
            if (!roleSortEnabled) {
                if (tmPieChartDataModel.getResponseVariable() != null && tmPieChartDataModel.getSubgroupVariable() != null) {
                    if (!((BusinessQueryToTableModelAdapter)tableModel).getBusinessQuery().getQueryProperty(BusinessQueryProperty.RETURN_DISTINCT_VALUES)) {
                        tmPieChartDataModel.setStatisticEnabled(false);
                    }
                }
            }
        }

        // Animation is turned on by any keyFrame role. Without an animationID role, the category
        // variable identifies the items.
        if (animationEnabled) {
            
            if (identificationVariable == null) {
                identificationVariable = tmPieChartDataModel.getCategoryVariable();
            }
            
            // An existing animation model is updated in place, and a null variable leaves its
            // current setting. Any other model is wrapped, and the wrapper replaces the data
            // model's table model.
            if (tableModel instanceof AnimationTableModel) {
                
                if (keyFrameVariable != null) {
                    ((AnimationTableModel)tableModel).setKeyFrameVariable(keyFrameVariable);
                }
                if (identificationVariable != null) {
                    ((AnimationTableModel)tableModel).setIdentificationVariable(identificationVariable);
                }
                
            } else {
                AnimationTableModel animationTableModel = new AnimationTableModel(tableModel, keyFrameVariable, identificationVariable);
                tmPieChartDataModel.setModel(animationTableModel);
            }
        }
    }

    /**
     * <code>setPieChartModel</code> sets pie chart properties on a pie chart
     * model based on the values of a pie element's attributes.
     *
     * @param pieChartModel  a <code>PieChartModel</code> to be updated
     * @param pie  a Pie with the desired properties
     * @param dpiScale the dpi ratio for the text sizes.
     */
    public static void setPieChartModel(PieChartModel pieChartModel, Pie pie, double dpiScale) {
        // A value of zero is treated as "not given" here and for down, hole size and start angle.
        // An explicit zero can never reach the model.
        if (pie.getAcross() != 0) {
            pieChartModel.setAcross(pie.getAcross());
        }
        if (pie.getDirection() != null) {
            if (pie.getDirection().equalsIgnoreCase("Clockwise")) {
                pieChartModel.setReverseDirection(true);
            } else if (pie.getDirection().equalsIgnoreCase(
                    "CounterClockWise")) {
                pieChartModel.setReverseDirection(false);
            }
        }
        if (pie.getDown() != 0) {
            pieChartModel.setDown(pie.getDown());
        }
        if (pie.getShowResponseHeading()) {
            pieChartModel.setResponseLabelVisiblePolicy(10201);
        } else {
            pieChartModel.setResponseLabelVisiblePolicy(10202);
        }

        if (pie.getHoleSize() != 0) {
            // The hole size is truncated toward zero, so 12.9 becomes 12.
            pieChartModel.setDonutHoleSize( (int)pie.getHoleSize());
        }

        // These settings override the direction set above. The sort order and a non-zero start
        // angle below are applied later, so they can override these in turn.
        if (pie.getUseJapaneseStyle()) {
            pieChartModel.setReverseDirection(true);
            pieChartModel.setSliceOrder(10402);
            pieChartModel.setStartAngle(Math.PI / 2.0);
        }

        int outsideContent = 0;
        int insideContent = 0;
        boolean outsideArrow = false;
        boolean insideBest = false;
        
        // Accumulate which label parts are drawn inside and outside the slices.
        
        if (pie.getLabelPosition() != null) {
            if (pie.getLabelPosition().equalsIgnoreCase("Best")) {
                insideContent += RESPONSE;
                insideBest = true;
            } else if (pie.getLabelPosition().equalsIgnoreCase("Outside")) {
                outsideContent += RESPONSE;
            } else if (pie.getLabelPosition().equalsIgnoreCase("Inside")) {
                insideContent += RESPONSE;
            } else if (pie.getLabelPosition().equalsIgnoreCase("Arrow")) {
                outsideContent += RESPONSE;
                outsideArrow = true;
            } else if (pie.getLabelPosition().equalsIgnoreCase("Hide")) {
            }
        }
        if (pie.getSliceLabelPosition() != null) {
            // "Best" is not one of the strings tested below, so the following unchained if adds
            // nothing more for it. CATEGORY is counted only once.
            if (pie.getSliceLabelPosition().equalsIgnoreCase("Best")) {
                insideContent += CATEGORY;
                insideBest = true;
            }
            if (pie.getSliceLabelPosition().equalsIgnoreCase("Outside")) {
                outsideContent += CATEGORY;
            } else if (pie.getSliceLabelPosition().equalsIgnoreCase("Inside")) {
                insideContent += CATEGORY;
            } else if (pie.getSliceLabelPosition().equalsIgnoreCase("Arrow")) {
                outsideContent += CATEGORY;
                outsideArrow = true;
            } else if (pie.getSliceLabelPosition().equalsIgnoreCase("Hide")) {
            }

        }
        if (pie.getPercentLabelPosition() != null) {
            if (pie.getPercentLabelPosition().equalsIgnoreCase("Best")) {
                insideContent += PERCENT;
                insideBest = true;
            }
            if (pie.getPercentLabelPosition().equalsIgnoreCase("Outside")) {
                outsideContent += PERCENT;
            } else if (pie.getPercentLabelPosition().equalsIgnoreCase("Inside")) {
                insideContent += PERCENT;
            } else if (pie.getPercentLabelPosition().equalsIgnoreCase("Arrow")) {
                outsideContent += PERCENT;
                outsideArrow = true;
            } else if (pie.getPercentLabelPosition().equalsIgnoreCase("Hide")) {
            }
        }
        pieChartModel.setInsideSliceLabelContent(getContent(insideContent));
        // The placement is touched only when something is drawn inside. When every inside part is
        // hidden, the model keeps its existing placement.
        if (insideContent != 0) {
            pieChartModel.setInsideSliceLabelPlacement( (insideBest) ?
                11310 :
                10200);
        }
        pieChartModel.setOutsideSliceLabelContent(getContent(outsideContent));
        // Likewise, the outside placement is kept unchanged when no label part is outside. An
        // arrow on any single label part switches the whole outside side.
        if (outsideContent != 0) {
            pieChartModel.setOutsideSliceLabelPlacement( (outsideArrow) ?
                11309 :
                10200);
        }

        // set multiple pie specific properties
        if (pie.getMatchColor()) {
            // TODO: implement when available
        }
        if (pie.getPieHeight() != null) {
            // TODO: implement when available
        }
        if (pie.getUseProportionalPies()) {
            // TODO: implement when available
        }
        // An unrecognized position maps to the last placement value. A null position leaves the
        // placement unchanged.
        if (pie.getSubgroupLabelPosition() != null) {
            if (pie.getSubgroupLabelPosition().equalsIgnoreCase("North")) {
                pieChartModel.getSubgroupLabelModel().setPlacement(1);
            } else if (pie.getSubgroupLabelPosition().equalsIgnoreCase(
                    "South")) {
                pieChartModel.getSubgroupLabelModel().setPlacement(5);
            } else if (pie.getSubgroupLabelPosition().equalsIgnoreCase("East")) {
                pieChartModel.getSubgroupLabelModel().setPlacement(3);
            } else if (pie.getSubgroupLabelPosition().equalsIgnoreCase("West")) {
                pieChartModel.getSubgroupLabelModel().setPlacement(7);
            } else if (pie.getSubgroupLabelPosition().equalsIgnoreCase(
                    "Hide")) {
                pieChartModel.getSubgroupLabelModel().setPlacement(10601);
            } else {
                pieChartModel.getSubgroupLabelModel().setPlacement(10200);
            }
        }
        // A null or unrecognized sort order leaves the slice order from the Japanese style or the
        // defaults.
        if (pie.getSortOrder() != null) {
            if (pie.getSortOrder().equalsIgnoreCase("Ascending")) {
                pieChartModel.setSliceOrder(10401);
            } else if (pie.getSortOrder().equalsIgnoreCase(
                    "Descending")) {
                pieChartModel.setSliceOrder(10402);
            } else if (pie.getSortOrder().equalsIgnoreCase(
                    "None")) {
                pieChartModel.setSliceOrder(10400);
            }
        }
        if (pie.getStartAngle() != 0) {
            pieChartModel.setStartAngle(pie.getStartAngle());
        }
        if (pie.getDonutLabel() != null) {
            pieChartModel.setDonutHoleLabel(pie.getDonutLabel().getString());
            setAdvancedTextStyle(pieChartModel.getDonutHoleLabelTextStyle(),
                pie.getDonutLabel(), dpiScale);
        }

        if (pie.getExplodeValues() != null) {
            List explodeList = pie.getExplodeValues().getValues();
            // The exploded categories keep the order of the value list. An empty list yields an
            // empty array.
            String[] s = new String[explodeList.size()];
            for (int i = 0; i < explodeList.size(); i++) {
                s[i] = ( (Value)explodeList.get(i)).getString();
            }
            pieChartModel.setExplodedCategories(s);
        }

        // Fill
        if (pie.getFill() != null) {
            // The fill goes to the shared fill styles of the data elements, not to a single slice.
            setFillStyle(pieChartModel.getDataElementStyles().getFillStyles(),
                         pie.getFill(), 255);
            // assume all series match
        }

        // Group labels
        if (pie.getGroupLabels() != null) {
            // copy the same font properties to the TextStyles
            // of the response label and the row and column axis labels
            setTextStyle(pieChartModel.getResponseLabelTextStyle(),
                         pie.getGroupLabels(), dpiScale);
            // The group label font is copied to the response label and to both axis labels.
            setTextStyle(pieChartModel.getColumnAxisModel().getLabelTextStyle(),
                         pie.getGroupLabels(), dpiScale);
            setTextStyle(pieChartModel.getRowAxisModel().getLabelTextStyle(),
                         pie.getGroupLabels(), dpiScale);
        }

        // InvisibleValues
        if (pie.getInvisibleValues() != null) {
            List invisibleList = pie.getInvisibleValues().getValues();
            String[] s = new String[invisibleList.size()];
            for (int i = 0; i < invisibleList.size(); i++) {
                s[i] = ( (Value)invisibleList.get(i)).getString();
            }
            pieChartModel.setInvisibleCategories(s);
        }

        // Labels
        if (pie.getLabels() != null) {
            // copy the same properties to all labels for now
            setTextStyle(pieChartModel.getOutsideSliceLabelTextStyle(),
                         pie.getLabels(), dpiScale);
            setTextStyle(pieChartModel.getInsideSliceLabelTextStyle(),
                         pie.getLabels(), dpiScale);
            setTextStyle(pieChartModel.getSubgroupLabelModel().getValueTextStyle(),
                         pie.getLabels(), dpiScale);
            setTextStyle(pieChartModel.getColumnAxisModel().getValueTextStyle(),
                         pie.getLabels(), dpiScale);
            setTextStyle(pieChartModel.getRowAxisModel().getValueTextStyle(),
                         pie.getLabels(), dpiScale);

        }

        // LineStyle
        if (pie.getOutline() != null) {
            setLineStyle(pieChartModel.getFrameLineStyle(),
                         pie.getOutline());
        }

        // The comparison is case-insensitive, so a null or any value other than "On" gives 0.
        if("On".equalsIgnoreCase(pie.getStack()))
            pieChartModel.setStackRole(1);
        else
            pieChartModel.setStackRole(0);

    }

    // set the insidecontent for the different combinations of content.
    private static int getContent(int val) {
        int content = 10601;

        switch (val) {
            case RESPONSE:
                content = 10603;
                break;
            case CATEGORY:
                content = 10602;
                break;
            case PERCENT:
                content = 10608;
                break;
            case RESPONSE + CATEGORY:
                content = 10609;
                break;
            case RESPONSE + PERCENT:
                content = 10612;
                break;
            case CATEGORY + PERCENT:
                content = 10610;
                break;
            case PERCENT + CATEGORY + RESPONSE:
                content = 10611;
                break;
        }

        return content;
    }
}
