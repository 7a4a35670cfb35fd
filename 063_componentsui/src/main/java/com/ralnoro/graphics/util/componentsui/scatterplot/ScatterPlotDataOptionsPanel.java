/*
 * Specializes the generic data options tab for scatter plots. It builds the Y, X, sort,
 * color-group, column and row roles from localized labels and binds each role to its combo box. It
 * keeps the sort role following whatever X variable is chosen. It also snapshots a table-backed
 * data model so that cancelling the dialog can put it back, which means saveChart must run before
 * restoreChart. The role variable classes are loaded by name on first use and cached in static
 * fields shared by every instance.
 */
package com.ralnoro.graphics.util.componentsui.scatterplot;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;
import com.ralnoro.visuals.Resources;

/**
 * ScatterPlotDataOptionsPanel.java
 * presents user interface components to control ScatterPlot properties
 */
public class ScatterPlotDataOptionsPanel extends DataOptionsPanel {

  /**
   * Prefix that RB joins directly to each key, so "YRole.txt" is looked up as
   * "ScatterPlotDataOptionsPanel.YRole.txt".
   */
  public static final String RB_KEY = "ScatterPlotDataOptionsPanel.";

  /**
   * No combo box is bound to this role. Its variable is copied from the X role and its order comes
   * from sortByCombo.
   */
  protected GraphDataRole sortRole;

// saved state, restored on cancel

  protected ScatterPlotTableDataModel savedDataModel;

  /**
   * @param title the tab name
   */
  public ScatterPlotDataOptionsPanel(String title) {
    super(title);

    // Turned off after the superclass constructor has run, so this panel's setting overrides
    // whatever the superclass set.
    statisticEnabled = false;
  }

  /**
   * save the state of the chart.
   */
  public void saveChart() {
    super.saveChart();
    // Cleared first so that saving a chart whose model is not table-backed leaves no stale
    // snapshot from an earlier save.
    savedDataModel = null;
    ScatterPlotDataModel model = ((ScatterPlot) chart).getDataModel();
    if (model instanceof ScatterPlotTableDataModel) {
      // The model is copied into a new instance through apply, so later edits to the live model do
      // not change the snapshot.
      savedDataModel = new ScatterPlotTableDataModel();
      savedDataModel.apply((ScatterPlotTableDataModel) model);
    }
  }

  /**
   * restore the state of the chart when the dialog is cancelled.
   */
  public void restoreChart() {
    super.restoreChart();

    ScatterPlotDataModel model = ((ScatterPlot) chart).getDataModel();
    // The model is restored only when a snapshot exists and the current model is still
    // table-backed; otherwise only the superclass restore takes effect.
    if ((model instanceof ScatterPlotTableDataModel) && (savedDataModel != null)) {
      ((ScatterPlotTableDataModel) model).apply(savedDataModel);
    }
  }

  /**
   * Update the data table.
   */
  public void updateTable() {
    if (chart != null && (chart instanceof ScatterPlot)) {
      ScatterPlotDataModel model = ((ScatterPlot) chart).getDataModel();
      if (model instanceof ScatterPlotTableDataModel && model != null) {
        // Points the inherited table at the model's table before the superclass refresh. For any
        // other chart or model, the table set earlier is kept.
        table = ((ScatterPlotTableDataModel) model).getModel();
      }
    }

    super.updateTable();
  }

  public void initResponseSection(boolean firstTime) {

      // The conditional assigns the static field on the first call and reuses the loaded class on
      // every later call.
      responseRole = new GraphDataRole(RB.getStringResource(RB_KEY, "YRole.txt"), "YVariable",
              plotVariableListClass == null ? plotVariableListClass = loadClass("com.ralnoro.graphics.components.PlotVariableList") : plotVariableListClass, true);

      updateVariableControl(firstTime, responseCombo, responseRole);
  }

  // X variable and sort roles
  public void initCategorySection(boolean firstTime) {
      categoryRole = new GraphDataRole(RB.getStringResource(RB_KEY, "XRole.txt"), "XVariable", plotVariableListClass == null ? plotVariableListClass = loadClass("com.ralnoro.graphics.components.PlotVariableList") : plotVariableListClass, true);
      // The sort role uses a fixed "Sort" label rather than a resource and takes a single
      // Variable. updateVariableControl is not called for it.
      sortRole = new GraphDataRole("Sort", "SortVariable", variableClass == null ? variableClass = loadClass("com.ralnoro.graphics.components.Variable") : variableClass, false);
      updateVariableControl(firstTime, categoriesCombo, categoryRole);
  }
  
  public void initSubgroupValue(boolean firstTime) {
      subgroupRole = new GraphDataRole(RB.getStringResource(RB_KEY, "GroupRole.txt"), "GroupVariable", classificationVariableClass == null ? classificationVariableClass = loadClass("com.ralnoro.graphics.components.ClassificationVariable") : classificationVariableClass, false);
      updateVariableControl(firstTime, colorByCombo, subgroupRole, colorByCbx);
  }

  public void initColumnValue(boolean firstTime) {
      columnRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ColumnRole.txt"), "ColumnVariable", classificationVariableListClass == null ? classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList") : classificationVariableListClass, false);
      updateVariableControl(firstTime, groupByCombo, columnRole, groupByCbx);
  }
  
  public void initRowValue(boolean firstTime) {
      rowRole = new GraphDataRole(RB.getStringResource(RB_KEY, "RowRole.txt"), "RowVariable", classificationVariableListClass == null ? classificationVariableListClass = loadClass("com.ralnoro.graphics.components.ClassificationVariableList") : classificationVariableListClass, false);
      updateVariableControl(firstTime, rowCombo, rowRole, rowCbx);
  }

  // Category Sort Order
  public void initCategorySort() {
    boolean oldUpdateRoles = updateRoles;
    // Role updates are switched off while the combo selection changes, so updateSortOrder does not
    // write the selection back to the chart. The previous flag value is restored afterwards.
    updateRoles = false;
    // If no SortPair matches the chart's sort ID, the first entry stays selected.
    sortByCombo.setSelectedIndex(0);
    int sort = sortRole.getSort(chart, sortRole.getVariable(chart));
    for (int i = 0; i<sortByCombo.getItemCount(); i++) {
      if (((SortPair) sortByCombo.getItemAt(i)).getSortID() == sort) {
        sortByCombo.setSelectedIndex(i);
        break;
      }
    }
    updateRoles = oldUpdateRoles;
  }

  //Category
  public void updateCategory() {
    super.updateCategory();

    if (updateRoles) {
      // The sort role is pointed at the newly chosen X variable before the sort order is reapplied
      // to it.
      sortRole.setVariable(chart, categoryRole.getVariable(chart));

      updateSortOrder();
    }
  }

  // Sort order
  public void updateSortOrder() {
    if (updateRoles) {
      // Skipped when there is no X variable. Otherwise the chart is sorted by a
      // ClassificationVariable built from the X column name, using the selected SortPair's ID.
      if (categoryRole.getVariable(chart) != null)
        sortRole.setSort(chart, new ClassificationVariable(categoryRole.getVariable(chart).getColumnName()),
                         ((SortPair) sortByCombo.getSelectedItem()).getSortID());
    }
  }

  // Icons
  protected void initIcons() {
    // If one image fails to load, the images after it are not attempted and the exception is
    // discarded.
    try {
      responseIcon = Resources.getImage("PlotResponse.gif");
      categoryIcon = Resources.getImage("PlotCategory.gif");
      groupByIcon = Resources.getImage("PlotGroupBy.gif");
      colorByIcon = Resources.getImage("PlotColorBy.gif");
    } catch (Exception e) {
    }  
  }

  // Text Strings
  protected void initStrings() {
    responseAxisString = RB.getStringResource(RB_KEY, "ResponseAxis.txt");
    responseString = RB.getStringResource(RB_KEY, "Response.txt");
    categoryAxisString = RB.getStringResource(RB_KEY, "CategoriesAxis.txt");
    groupByString = RB.getStringResource(RB_KEY, "GroupBy.txt");
    categoriesString = RB.getStringResource(RB_KEY, "Categories.txt");
    rowString = RB.getStringResource(RB_KEY, "Row.txt");
    matrixString = RB.getStringResource(RB_KEY, "Matrix.txt");
    colorGroupingString = RB.getStringResource(RB_KEY, "ColorGrouping.txt");
  }
  
  // Role variable classes, loaded by name on first use
  static Class plotVariableListClass;
  static Class variableClass;
  static Class classificationVariableClass;
  static Class classificationVariableListClass;
  
  /**
   * A ClassNotFoundException is rethrown as a NoClassDefFoundError with the original as its cause,
   * so callers in the init methods need no checked-exception handling.
   */
  static Class loadClass(String className) {
      try {
	return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
	NoClassDefFoundError x = new NoClassDefFoundError();
	x.initCause(e);
	throw x;
      }
    }    
}
