/*
 * Specializes the generic data options panel for line plots by building graph data roles for the
 * response (Y), category (X), subgroup, column and row variables, plus a separate sort role that
 * follows the category variable. saveChart keeps a copy of the plot's table data model, and
 * restoreChart applies it back, but only when the plot's model is a LinePlotTableDataModel. The
 * inherited updateRoles flag gates every write to the chart. initCategorySort clears it while
 * syncing the sort combo, so updateCategory and updateSortOrder change nothing during that sync.
 */
package com.ralnoro.graphics.util.componentsui.lineplot;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.PlotVariableList;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;
import com.ralnoro.visuals.Resources;

/**
 * Displays and allows modification of the data options of a line plot
 *
 */
public
class LinePlotDataOptionsPanel extends DataOptionsPanel {

    /**
     * Prefix passed with each key name, such as "YRole.txt", to RB.getStringResource for every
     * label this panel loads.
     */
    public static final String RB_KEY = "LinePlotDataOptionsPanel.";

    /**
     * Created only in initCategorySection, so initCategorySort, updateCategory and updateSortOrder
     * need that method to have run first.
     */
    protected GraphDataRole sortRole;

    /**
     * Snapshot taken by saveChart; it stays null when the plot's model is not table-based, and
     * restoreChart then leaves the model alone.
     */
    LinePlotTableDataModel savedDataModel;

    public
    LinePlotDataOptionsPanel(String tabName) {
        super(tabName);
        // The statistic option inherited from the base panel is switched off for line plots.
        statisticEnabled = false;
    }

    @Override
    public
    void saveChart() {
        super.saveChart();
        // Cleared first, so a snapshot from an earlier save is never restored if the model is no
        // longer table-based.
        savedDataModel = null;
        LinePlotDataModel dataModel = ((LinePlot)chart).getDataModel();

        if (dataModel instanceof LinePlotTableDataModel) {
            // A separate model object receives the state through apply, so the snapshot is not the
            // plot's own model instance.
            savedDataModel = new LinePlotTableDataModel();
            savedDataModel.apply((LinePlotTableDataModel)dataModel);
        }
    }

    @Override
    public
    void restoreChart() {
        super.restoreChart();
        LinePlotDataModel dataModel = ((LinePlot)chart).getDataModel();

        // Restores only when both a snapshot exists and the current model can accept it through
        // apply.
        if (dataModel instanceof LinePlotTableDataModel && savedDataModel != null) {
            ((LinePlotTableDataModel)dataModel).apply(savedDataModel);
        }
    }

    @Override
    public
    void updateTable() {
        if (chart != null && chart instanceof LinePlot) {
            LinePlotDataModel model = ((LinePlot)chart).getDataModel();
            if (model instanceof LinePlotTableDataModel && model != null) {
                // Points the inherited table at the plot's current data before the base class
                // refreshes; otherwise the existing table is kept.
                table = ((LinePlotTableDataModel)model).getModel();
            }
        }

        super.updateTable();
    }


    /**
     * initializes the sort category variable
     * based on the sort order of the plots
     *
     */
    @Override
    public
    void initCategorySort() {
        // updateRoles is saved and restored around the combo changes, so the sync never writes
        // back into the chart.
        boolean tempUpdate = updateRoles;
        updateRoles = false;
        // The first entry is the fallback when no item's sort ID matches the plot's sort.
        sortByCombo.setSelectedIndex(0);
        // Reads the sort ID currently applied to the sort role's variable in the chart.
        int sort = sortRole.getSort(chart, sortRole.getVariable(chart));

        // Selects the first SortPair whose ID equals the chart's sort. For example, if the chart's
        // sort matches the item at index 2, index 2 is selected and the loop stops.
        for (int i = 0; i < sortByCombo.getItemCount(); i++) {
            if (((SortPair)sortByCombo.getItemAt(i)).getSortID() == sort) {
                sortByCombo.setSelectedIndex(i);
                break;
            }
        }
        updateRoles = tempUpdate;
    }


    /**
     * updates categories variable in the plot based on the
     * chosen variable
     *
     */
    @Override
    public
    void updateCategory() {
        super.updateCategory();
        if (updateRoles) {
            // Keeps the sort variable the same as the newly chosen category variable, then
            // reapplies the combo's sort to it.
            sortRole.setVariable(chart, categoryRole.getVariable(chart));
            updateSortOrder();
        }
    }


    /**
     * updates sort order of category variable in plot
     * based on chosen sort method
     *
     */
    @Override
    public
    void updateSortOrder() {
        if (updateRoles) {
            // With no category variable there is nothing to sort, so the chart is left unchanged.
            if (categoryRole.getVariable(chart) != null) {
                // The sort target is a new ClassificationVariable built from the category
                // variable's column name, paired with the selected SortPair's ID.
                sortRole.setSort(chart, new ClassificationVariable(categoryRole.getVariable(chart).getColumnName()), ((SortPair)sortByCombo.getSelectedItem()).getSortID());
            }
        }
    }


    /**
     * Initialize the response (y) variable controls
     *
     * @param updateVariableList If True will also update the variable dropdowns
     */
    @Override
    public
    void initResponseSection(boolean updateVariableList) {
        // The response and category roles both accept a PlotVariableList, unlike the
        // classification-based roles below.
        responseRole = new GraphDataRole(RB.getStringResource(RB_KEY, "YRole.txt"),
                                         "YVariable",
                                         PlotVariableList.class,
                                         true);
        updateVariableControl(updateVariableList, responseCombo, responseRole);
    }


    /**
     * Initialize the category (x) variable controls
     *
     * @param updateVariableList If True will also update the variable dropdowns
     */
    @Override
    public
    void initCategorySection(boolean updateVariableList) {
        categoryRole = new GraphDataRole(RB.getStringResource(RB_KEY, "XRole.txt"),
                                         "XVariable",
                                         PlotVariableList.class,
                                         true);

        // Uses a literal "Sort" label instead of a resource string and is not bound to any combo
        // here; the sort combo drives it through updateSortOrder.
        sortRole = new GraphDataRole("Sort", "SortVariable", Variable.class, false);

        updateVariableControl(updateVariableList, categoriesCombo, categoryRole);
    }


    /**
     * Initialize the subgroup value
     *
     * @param updateVariableList If True will also update the variable dropdowns
     */
    @Override
    public
    void initSubgroupValue(boolean updateVariableList) {
        subgroupRole = new GraphDataRole(RB.getStringResource(RB_KEY, "GroupRole.txt"),
                                         "GroupVariable",
                                         ClassificationVariable.class,
                                         false);
        // The subgroup role is bound to the colour-by combo and checkbox.
        updateVariableControl(updateVariableList, colorByCombo, subgroupRole, colorByCbx);
    }

    /**
     * Initialize the column value
     *
     * @param updateVariableList If True will also update the variable dropdowns
     */
    @Override
    public
    void initColumnValue(boolean updateVariableList) {
        columnRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ColumnRole.txt"),
                                       "ColumnVariable",
                                       ClassificationVariableList.class,
                                       false);
        // The column role is bound to the group-by combo and checkbox.
        updateVariableControl(updateVariableList, groupByCombo, columnRole, groupByCbx);
    }

    /**
     * Initialize the row value
     *
     * @param updateVariableList If True will also update the variable dropdowns
     */
    @Override
    public
    void initRowValue(boolean updateVariableList) {
        rowRole = new GraphDataRole(RB.getStringResource(RB_KEY, "RowRole.txt"),
                                    "RowVariable",
                                    ClassificationVariableList.class,
                                    false);
        updateVariableControl(updateVariableList, rowCombo, rowRole, rowCbx);
    }

    /**
     * initializes the icons used by the panel
     *
     */
    @Override
    protected
    void initIcons() {
        // An exception stops the remaining loads and is ignored, so the icons after the failing
        // one keep their previous values.
        try {
            responseIcon = Resources.getImage("PlotResponse.gif");
            categoryIcon = Resources.getImage("PlotCategory.gif");
            groupByIcon = Resources.getImage("PlotGroupBy.gif");
            colorByIcon = Resources.getImage("PlotColorBy.gif");
        }
        catch (Exception ex) {}
    }

    /**
     * initializes the strings used in the panel
     *
     */
    @Override
    protected
    void initStrings() {
        responseAxisString = RB.getStringResource(RB_KEY, "ResponseAxis.txt");
        responseString = RB.getStringResource(RB_KEY, "Response.txt");
        categoryAxisString = RB.getStringResource(RB_KEY, "CategoriesAxis.txt");
        groupByString = RB.getStringResource(RB_KEY, "GroupBy.txt");
        categoriesString = RB.getStringResource(RB_KEY, "Categories.txt");
        rowString = RB.getStringResource(RB_KEY, "Row.txt");
        matrixString = RB.getStringResource(RB_KEY, "Matrix.txt");
        colorGroupingString = RB.getStringResource(RB_KEY, "ColorGrouping.txt");
    }

}
