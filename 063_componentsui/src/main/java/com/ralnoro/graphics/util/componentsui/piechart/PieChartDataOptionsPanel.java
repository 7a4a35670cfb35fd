/*
 * Adapts the shared data-options panel to pie charts. The init hooks supply pie-specific icons,
 * label strings and variable roles, and updateTable feeds the base table from the chart's table
 * data model. saveChart and restoreChart add a separate PieChartTableDataModel snapshot to the
 * base snapshot, so restoring after a save puts the earlier table state back onto the live model.
 * The classes used for the roles are resolved by name on first use and cached in static fields
 * shared by all instances.
 */
package com.ralnoro.graphics.util.componentsui.piechart;

import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartDataModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;
import com.ralnoro.visuals.Resources;

public class PieChartDataOptionsPanel extends DataOptionsPanel
{
    /**
     * Prefix joined to every string key this panel looks up, for example
     * "PieDataOptionsPanel.Row.txt".
     */
    public static final String RB_KEY = "PieDataOptionsPanel.";

    /**
     * Snapshot filled by saveChart; it stays null when the chart's model is not a table model, and
     * restoreChart then leaves the model alone.
     */
    PieChartTableDataModel savedDataModel;

    public PieChartDataOptionsPanel(String prefix) {
        // cumulativeStats is cleared after the base constructor, so it ends up false whatever the
        // base set.
        super(prefix);
        cumulativeStats = false;
    }

    public void saveChart() {
        super.saveChart();
        // Cleared first so a snapshot from an earlier save is not restored once the chart's model
        // is no longer a table model.
        savedDataModel = null;
        // Assumes chart is a PieChart; the cast is not guarded here.
        PieChartDataModel dataModel = ((PieChart)chart).getDataModel();
        if ((dataModel instanceof PieChartTableDataModel))
            {
                // A new model filled through apply, so the snapshot is a separate object from the
                // live model.
                savedDataModel = new PieChartTableDataModel();
                savedDataModel.apply((PieChartTableDataModel)dataModel);
            }
    }
    public void restoreChart() {
        super.restoreChart();
        PieChartDataModel dataModel = ((PieChart)chart).getDataModel();
        // Both checks must pass; otherwise only the base restore takes effect.
        if ((dataModel instanceof PieChartTableDataModel) && (savedDataModel != null))
            ((PieChartTableDataModel)dataModel).apply(savedDataModel);
    }

    public void updateTable() {
        if (chart != null && chart instanceof PieChart) {
            PieChartDataModel model = ((PieChart)chart).getDataModel();
            // When the model is not a table model, table keeps its previous value before the base
            // refresh.
            if (model instanceof PieChartTableDataModel && model != null)
                table = ((PieChartTableDataModel)model).getModel();
        }
        super.updateTable();
    }
    /**
     * Pie charts turn off both color-by-section and cumulative statistics.
     */
    protected void initSections() {
        colorBySection = false;
        cumulativeStats = false;
    }
    protected void initIcons() {
        // Any failure is swallowed; icons assigned before the failure keep their new images, the
        // rest stay unchanged.
        try {
            responseIcon = Resources.getImage("PieResponse.gif");
            categoryIcon = Resources.getImage("PieCategory.gif");
            groupByIcon = Resources.getImage("PieGroupBy.gif");
        }
        catch (Exception e) {}
    }
    protected void initStrings() {

        responseAxisString = RB.getStringResource(RB_KEY, "ResponseAxis.txt");
        responseString = RB.getStringResource(RB_KEY, "Response.txt");
        categoryAxisString = RB.getStringResource(RB_KEY, "CategoryAxis.txt");
        groupByString = RB.getStringResource(RB_KEY, "GroupBy.txt");
        categoriesString = RB.getStringResource(RB_KEY, "Categories.txt");
        rowString = RB.getStringResource(RB_KEY, "Row.txt");
        matrixString = RB.getStringResource(RB_KEY, "Matrix.txt");
        colorGroupingString = RB.getStringResource(RB_KEY, "ColorGrouping.txt");
    }

    /**
     * Filled lazily by the ternaries below and shared across all instances, so each name is looked
     * up at most once.
     */
    static Class analysisVariableListClass, classificationVariableClass;
    static Class classificationVariableListClass;

    public void initResponseSection(boolean defaultNames) {
        responseRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ResponseRole.txt"), "ResponseVariable", analysisVariableListClass != null ? analysisVariableListClass : (analysisVariableListClass = loadClass("com.ralnoro.graphics.components.AnalysisVariableList")), false);
        updateVariableControl(defaultNames, responseCombo, responseRole);
    }
    public void initCategorySection(boolean defaultNames) {
        // Unlike the other roles here, the category role passes true as its last argument.
        categoryRole = new GraphDataRole(RB.getStringResource(RB_KEY, "CategoryRole.txt"), "CategoryVariable", classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), true);
        updateVariableControl(defaultNames, categoriesCombo, categoryRole);
    }
    public void initSubgroupValue(boolean defaultNames) {
        subgroupRole = new GraphDataRole(RB.getStringResource(RB_KEY, "SubgroupRole.txt"), "SubgroupVariable", classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable")), false);
        // Subgroup and column roles also take their enabling checkbox along with the combo.
        updateVariableControl(defaultNames, colorByCombo, subgroupRole, colorByCbx);
    }

    public void initColumnValue(boolean defaultNames) {
        columnRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ColumnRole.txt"), "ColumnVariable", classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false);
        updateVariableControl(defaultNames, groupByCombo, columnRole, groupByCbx);
    }

    public void initRowValue(boolean defaultNames) {
        rowRole = new GraphDataRole(RB.getStringResource(RB_KEY, "RowRole.txt"), "RowVariable", classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList")), false);
        updateVariableControl(defaultNames, rowCombo, rowRole, rowCbx);
    }
    // Resolves a class by name; a missing class surfaces as NoClassDefFoundError.
    static Class loadClass(final String name) {
        // The outer catch hands every throwable to rethrow, and throw rethrow(...) tells the
        // compiler this method cannot complete normally.
        try {
        try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable __t) { throw rethrow(__t); }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables escape without a throws
        // clause.
        throw (T) thrown;
    }
    }
