package com.ralnoro.graphics.util.componentsui.barchart;

import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartDataModel;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;
import com.ralnoro.visuals.Resources;

/**
 * This panel provides a data options UI for the bar chart properties dialog.
 *
 */
public class BarChartDataOptionsPanel extends DataOptionsPanel {

  public static final String RB_KEY = "BarChartDataOptionsPanel.";

  BarChartTableDataModel savedDataModel;

  /**
   * Creates data options panel with the given title as the tab name.
   *
   * @param tabName tab name
   */
  public BarChartDataOptionsPanel(String tabName) {
    super (tabName);
  }

  /**
   * Saves the values in the information variables. When cancel is hit, we restore these variables
   * and make sure that nothing in the chart changes.
   */
  public void saveChart() {
    // Clear any earlier snapshot first, so a chart that no longer uses a table data model is never
    // restored from a stale copy.
    super.saveChart();
    savedDataModel = null;
    BarChartDataModel dataModel = ((BarChart) chart).getDataModel();
    if (dataModel instanceof BarChartTableDataModel) {
      // The snapshot is a separate instance filled by apply, so later edits made through the
      // dialog do not change the saved values.
      savedDataModel = new BarChartTableDataModel();
      savedDataModel.apply(((BarChartTableDataModel) dataModel));
    }
  }

  /**
    * Restores the values in the information variables. When cancel is hit, we restore these variables
    * and make sure that nothing in the chart changes.
    */
  public void restoreChart() {
    // Restoring needs a table data model on the chart and a snapshot from saveChart; if either is
    // missing, only the superclass state is restored.
    super.restoreChart();
    BarChartDataModel dataModel = ((BarChart) chart).getDataModel();
    if (dataModel instanceof BarChartTableDataModel) {
      if (savedDataModel != null) {
        ((BarChartTableDataModel) dataModel).apply(savedDataModel);
      }
    }
  }

  /**
   * Updates the table.
   */
  public void updateTable() {
    // The table is taken from the chart only when it has a table data model; otherwise whatever
    // table was already set is kept, and the superclass refresh still runs.
    if (chart != null && chart instanceof BarChart) {
      BarChartDataModel model = ((BarChart) chart).getDataModel();
      if (model instanceof BarChartTableDataModel) {
        if (model != null) {
          table = ((BarChartTableDataModel) model).getModel();
        }
      }
    }
    super.updateTable();
  }

  /**
   * Initialize the response variable role.
   */
  public void initResponseSection(boolean updateVariableList) {
    // The variable class is looked up once and cached in the static field, so later role setups
    // reuse it. Roles built here differ only in their role name, variable class and final flag;
    // the category role is the only one passed true.
    responseRole = new GraphDataRole(RB.getStringResource("BarChartDataOptionsPanel.", "ResponseRole.txt"),
                                     "ResponseVariable",
                                     analysisVariableListClass == null ? (analysisVariableListClass = classForName("com.ralnoro.graphics.components.AnalysisVariableList")) : analysisVariableListClass,
                                     false);
    updateVariableControl(updateVariableList, responseCombo, responseRole);
  }

  /**
   * Initialize the category variable role.
   */
  public void initCategorySection(boolean updateVariableList) {
    categoryRole = new GraphDataRole(RB.getStringResource("BarChartDataOptionsPanel.", "CategoryRole.txt"),
                                     "CategoryVariable",
                                     classificationVariableClass == null ? (classificationVariableClass = classForName("com.ralnoro.graphics.components.ClassificationVariable")) : classificationVariableClass,
                                     true);
    updateVariableControl(updateVariableList, categoriesCombo, categoryRole);
  }

  /**
   * Initialize the subgroup variable role.
   */
  public void initSubgroupValue(boolean updateVariableList) {
    subgroupRole = new GraphDataRole(RB.getStringResource("BarChartDataOptionsPanel.", "SubgroupRole.txt"),
                                     "SubgroupVariable",
                                     classificationVariableClass == null ? (classificationVariableClass = classForName("com.ralnoro.graphics.components.ClassificationVariable")) : classificationVariableClass,
                                     false);
    // Unlike the response and category roles, the subgroup, column and row roles are also bound to
    // a checkbox.
    updateVariableControl(updateVariableList, colorByCombo, subgroupRole, colorByCbx);
  }

  /**
   * Initialize the column variable role.
   */
  public void initColumnValue(boolean updateVariableList) {
    columnRole = new GraphDataRole(RB.getStringResource("BarChartDataOptionsPanel.", "ColumnRole.txt"),
                                   "ColumnVariable",
                                   classificationVariableListClass == null ? (classificationVariableListClass = classForName("com.ralnoro.graphics.components.ClassificationVariableList")) : classificationVariableListClass,
                                   false);
    updateVariableControl(updateVariableList, groupByCombo, columnRole, groupByCbx);
  }

  /**
   * Initialize the row variable role.
   */
  public void initRowValue(boolean updateVariableList) {
    rowRole = new GraphDataRole(RB.getStringResource("BarChartDataOptionsPanel.", "RowRole.txt"),
                                "RowVariable",
                                classificationVariableListClass == null ? (classificationVariableListClass = classForName("com.ralnoro.graphics.components.ClassificationVariableList")) : classificationVariableListClass,
                                false);
    updateVariableControl(updateVariableList, rowCombo, rowRole, rowCbx);
  }

  /**
   * Initialize the role icons.
   */
  protected void initIcons() {
    // A missing image leaves that icon unchanged instead of stopping panel setup.
    try {
      responseIcon = Resources.getImage("VBResponse.gif");
      categoryIcon = Resources.getImage("VBCategory.gif");
      groupByIcon = Resources.getImage("VBGroupBy.gif");
      colorByIcon = Resources.getImage("VBColorBy.gif");
    } catch (Exception e) {}
  }

  /**
   * Initialize the text for the panel.
   */
  protected void initStrings() {

    responseAxisString = RB.getStringResource("BarChartDataOptionsPanel.", "ResponseAxis.txt");
    responseString = RB.getStringResource("BarChartDataOptionsPanel.", "Response.txt");
    categoryAxisString = RB.getStringResource("BarChartDataOptionsPanel.", "CategoriesAxis.txt");
    matrixString = RB.getStringResource("BarChartDataOptionsPanel.", "Matrix.txt");
    groupByString = RB.getStringResource("BarChartDataOptionsPanel.", "GroupBy.txt");
    categoriesString = RB.getStringResource("BarChartDataOptionsPanel.", "Categories.txt");
    rowString = RB.getStringResource("BarChartDataOptionsPanel.", "Row.txt");
    colorGroupingString = RB.getStringResource("BarChartDataOptionsPanel.", "ColorGrouping.txt");
  }

  /**
   * Loads a class by name, reporting a missing class as a NoClassDefFoundError.
   */
  static Class classForName(String className) {
    // A missing class is reported as an error, not a checked exception, so the lazy lookups in
    // field initialisers need no try block.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // initCause keeps the original ClassNotFoundException reachable as the cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  static Class analysisVariableListClass,classificationVariableClass,classificationVariableListClass;

}
