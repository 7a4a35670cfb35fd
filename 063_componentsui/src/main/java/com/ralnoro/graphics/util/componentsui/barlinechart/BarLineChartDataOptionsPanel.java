package com.ralnoro.graphics.util.componentsui.barlinechart;

import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;
import com.ralnoro.visuals.Resources;

/**
 * Data tab for a BarLineChart; supplies its role names, icons and strings and keeps the table data
 * model for cancel.
 */
public class BarLineChartDataOptionsPanel extends DataOptionsPanel {

    /**
     * Base resource bundle key
     */
    public static final String RB_KEY = "BarLineChartDataOptionsPanel.";

    BarLineChartTableDataModel savedDataModel;

    /**
     * Constructor
     *
     * @param tabName The label to be displayed on the tab with this panel
     */
    public BarLineChartDataOptionsPanel(String tabName) {
        super(tabName);
    }

    /**
     * save the graph so it can be restored on cancel
     */
    public void saveChart() {
        // The saved model is cleared first so a chart without a table data model never restores a
        // stale copy from an earlier save.
        super.saveChart();
        savedDataModel = null;
        // Assumes chart is a BarLineChart; any other chart throws ClassCastException here and in
        // restoreChart.
        BarLineChartDataModel dataModel = ((BarLineChart) chart).getDataModel();
        if (dataModel instanceof BarLineChartTableDataModel) {
            savedDataModel = new BarLineChartTableDataModel();
            savedDataModel.apply((BarLineChartTableDataModel) dataModel);
        }
    }

    /**
     * restore the chart
     */
    public void restoreChart() {
        super.restoreChart();
        BarLineChartDataModel dataModel = ((BarLineChart) chart).getDataModel();
        // Restores only when both the live and saved models are table models, copying the saved
        // state into the live object in place.
        if (dataModel instanceof BarLineChartTableDataModel && savedDataModel != null) {
            ((BarLineChartTableDataModel) dataModel).apply(savedDataModel);
        }
    }

    /**
     * update the table from the bar line chart's table data model
     */
    public void updateTable() {
        if (chart != null && chart instanceof BarLineChart) {
            BarLineChartDataModel model = ((BarLineChart) chart).getDataModel();
            // instanceof already rejects null, so the null test adds nothing.
            if (model instanceof BarLineChartTableDataModel && model != null) {
                table = ((BarLineChartTableDataModel) model).getModel();
            }
        }
        // Runs even when no table was picked up, leaving table as it was.
        super.updateTable();
    }

    /**
     * initialize the controls for the response section
     */
    public void initResponseSection(boolean updateVariableList) {
        // The role class is looked up once and cached in the static field; later calls reuse it.
        responseRole = new GraphDataRole(
                RB.getStringResource(RB_KEY, "ResponseRole.txt"),
                "BarResponseVariable",
                analysisVariableListClass == null ? (analysisVariableListClass = classForName("com.ralnoro.graphics.components.AnalysisVariableList")) : analysisVariableListClass,
                false);

        updateVariableControl(updateVariableList, responseCombo, responseRole);
    }

    /**
     * initialize the controls for the category section
     */
    public void initCategorySection(boolean updateVariableList) {
        // The final true marks the category role differently from the others, which all pass
        // false.
        categoryRole = new GraphDataRole(
                RB.getStringResource(RB_KEY, "CategoryRole.txt"),
                "CategoryVariable",
                classificationVariableClass == null ? (classificationVariableClass = classForName("com.ralnoro.graphics.components.ClassificationVariable")) : classificationVariableClass,
                true);

        updateVariableControl(updateVariableList, categoriesCombo, categoryRole);
    }

    /**
     * initialize the data role and controls for the subgroup section
     */
    public void initSubgroupValue(boolean updateVariableList) {
        subgroupRole = new GraphDataRole(
                RB.getStringResource(RB_KEY, "SubgroupRole.txt"),
                "SubgroupVariable",
                classificationVariableClass == null ? (classificationVariableClass = classForName("com.ralnoro.graphics.components.ClassificationVariable")) : classificationVariableClass,
                false);
        // Subgroup drives the color-by combo and its checkbox.
        updateVariableControl(updateVariableList, colorByCombo, subgroupRole, colorByCbx);
    }

    /**
     * initialize the data role and controls for the column section
     */
    public void initColumnValue(boolean updateVariableList) {
        columnRole = new GraphDataRole(
                RB.getStringResource(RB_KEY, "ColumnRole.txt"),
                "ColumnVariable",
                classificationVariableListClass == null ? (classificationVariableListClass = classForName("com.ralnoro.graphics.components.ClassificationVariableList")) : classificationVariableListClass,
                false);
        // The column role feeds the group-by controls.
        updateVariableControl(updateVariableList, groupByCombo, columnRole, groupByCbx);
    }

    /**
     * initialize the data role and controls for the row section
     */
    public void initRowValue(boolean updateVariableList) {
        rowRole = new GraphDataRole(
                RB.getStringResource(RB_KEY, "RowRole.txt"),
                "RowVariable",
                classificationVariableListClass == null ? (classificationVariableListClass = classForName("com.ralnoro.graphics.components.ClassificationVariableList")) : classificationVariableListClass,
                false);
        updateVariableControl(updateVariableList, rowCombo, rowRole, rowCbx);
    }

    /**
     * initialize the images for the response, category, group by, and color by
     * sections
     */
    protected void initIcons() {
        // Icons that fail to load are ignored; any icon not yet assigned when the failure happens
        // keeps its previous value.
        try {
            responseIcon = Resources.getImage("VBResponse.gif");
            categoryIcon = Resources.getImage("VBCategory.gif");
            groupByIcon = Resources.getImage("VBGroupBy.gif");
            colorByIcon = Resources.getImage("VBColorBy.gif");
        } catch (Exception e) {
        }
    }

    /**
     * initialize the string used to display in the response, category, group by
     * , and color by sections
     */
    protected void initStrings() {
        responseAxisString = RB.getStringResource(RB_KEY, "ResponseAxis.txt");
        responseString = RB.getStringResource(RB_KEY, "Response.txt");
        categoryAxisString = RB.getStringResource(RB_KEY, "CategoriesAxis.txt");
        matrixString = RB.getStringResource(RB_KEY, "Matrix.txt");
        groupByString = RB.getStringResource(RB_KEY, "GroupBy.txt");
        categoriesString = RB.getStringResource(RB_KEY, "Categories.txt");
        rowString = RB.getStringResource(RB_KEY, "Row.txt");
        colorGroupingString = RB.getStringResource(RB_KEY, "ColorGrouping.txt");
    }

    // cached classes
    static Class analysisVariableListClass;
    static Class classificationVariableClass;
    static Class classificationVariableListClass;

    // static method to get class by name
    static Class classForName(String cls) {
        try {
            return Class.forName(cls);
        } catch (ClassNotFoundException ex) {
            // A missing class becomes an Error with the original exception as its cause, so
            // callers need not catch a checked exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
