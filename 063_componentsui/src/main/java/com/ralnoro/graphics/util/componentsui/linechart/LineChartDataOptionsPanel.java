/*
 * Builds the data tab of a line chart's properties dialog: it creates a GraphDataRole for each
 * variable slot (response, category, subgroup, column and row), binds each one to its combo box
 * through the inherited updateVariableControl, and supplies the labels and icons the base panel
 * shows. When the chart's data model is a LineChartTableDataModel, saveChart keeps a copy of it
 * and restoreChart applies that copy back, so that edits can be undone. updateTable takes the
 * table from that model before the base class refreshes. The role classes are loaded by name and
 * cached in static fields shared by all instances.
 */
package com.ralnoro.graphics.util.componentsui.linechart;

import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartDataModel;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;

public class LineChartDataOptionsPanel extends DataOptionsPanel {
    /**
     * Prefix passed with each key suffix to RB.getStringResource for this panel's labels.
     */
    public final static String RB_KEY = "LineChartDataOptionsPanel."; //$NON-NLS-1$

    /**
     * Snapshot held by saveChart; it stays null when the chart's model is not a table data model,
     * and restoreChart then leaves the model untouched.
     */
    LineChartTableDataModel savedDataModel;

    /**
     * Caches filled by the conditional expressions in the init methods on first use, so each class
     * name is looked up through loadClass at most once per cache while it stays set.
     */
    static Class analysisVariableListClass; 
    static Class classificationVariableClass; 
    static Class classificationVariableListClass; 

    public LineChartDataOptionsPanel(String title) {
        super(title);
    }

    public void saveChart(){
        super.saveChart();
        
        // Cleared first so that a later restoreChart cannot apply an older snapshot once the model
        // is no longer a table data model.
        savedDataModel=null;
        LineChartDataModel model = ((LineChart)this.chart).getDataModel();
        if (model instanceof LineChartTableDataModel){
            // The snapshot is its own object that receives the current state through apply, not a
            // reference to the live model.
            savedDataModel = new LineChartTableDataModel();
            savedDataModel.apply((LineChartTableDataModel)model);
        }
    }
    
    
    public void restoreChart() {
        super.restoreChart();
        
        // Assumes the chart is a LineChart, because the cast is unguarded.
        LineChartDataModel model = ((LineChart)this.chart).getDataModel();
        if (model instanceof LineChartTableDataModel){
            // Applies only when the preceding saveChart found a table data model.
            if (savedDataModel!=null)
                ((LineChartTableDataModel)model).apply(savedDataModel);
        }
    }
    
    
    /**
     * take the table from the chart's table data model before updating
     */
    public void updateTable(){

        //get the table model of the chart
        if (this.chart!=null && this.chart instanceof LineChart){
            LineChartDataModel model = ((LineChart)this.chart).getDataModel();
            if (model instanceof LineChartTableDataModel){
                if (model != null){
                    // Replaces the inherited table so that super.updateTable works on the chart's
                    // current table; otherwise the previously set table stays.
                    this.table = ((LineChartTableDataModel)model).getModel();
                }
            }
        }

        super.updateTable();
    }
    
    
    /**
     * Response section methods
     */
    public void initResponseSection(boolean enableEditing) {
        // Loads AnalysisVariableList on the first call and caches it; the last argument is false
        // here and true only for the category role.
        this.responseRole = new GraphDataRole( RB.getStringResource(RB_KEY, "ResponseRole.txt"), "ResponseVariable",
                analysisVariableListClass==null?analysisVariableListClass=loadClass("com.ralnoro.graphics.components.AnalysisVariableList"):analysisVariableListClass,false);

        updateVariableControl(enableEditing, this.responseCombo, this.responseRole);
    }
    
    public void initCategorySection(boolean enableEditing) {
        this.categoryRole = new GraphDataRole( RB.getStringResource(RB_KEY, "CategoryRole.txt"), "CategoryVariable",
                classificationVariableClass==null?classificationVariableClass=loadClass("com.ralnoro.graphics.components.ClassificationVariable"):classificationVariableClass,true);

        updateVariableControl(enableEditing, this.categoriesCombo, this.categoryRole);
    }
    
    
    /**
     * initialize the subgroup (colorby) value from the chart.
     * 
     * @param enableEditing 
     */
    public void initSubgroupValue(boolean enableEditing) {
        // Shares the cached ClassificationVariable class with the category role and also passes
        // colorByCbx to updateVariableControl.
        subgroupRole = new GraphDataRole( RB.getStringResource(RB_KEY, "SubgroupRole.txt"),
                    "SubgroupVariable",
                    classificationVariableClass==null?classificationVariableClass=loadClass("com.ralnoro.graphics.components.ClassificationVariable"):classificationVariableClass,false);

        updateVariableControl(enableEditing, this.colorByCombo, subgroupRole,
                    colorByCbx);
    }
    
    public void initColumnValue(boolean enableEditing) {
        // Column and row roles share the cached ClassificationVariableList class.
        this.columnRole = new GraphDataRole( RB.getStringResource(RB_KEY, "ColumnRole.txt"), "ColumnVariable",
                classificationVariableListClass==null?
                        classificationVariableListClass=loadClass("com.ralnoro.graphics.components.ClassificationVariableList"):
                        classificationVariableListClass,false);

        updateVariableControl(enableEditing, this.groupByCombo, this.columnRole, this.groupByCbx);
    }

    /**
     * initialize the row value from the chart.
     */
    public void initRowValue(boolean enableEditing) {
        this.rowRole = new GraphDataRole( RB.getStringResource(RB_KEY, "RowRole.txt"), "RowVariable",
                classificationVariableListClass==null?
                        classificationVariableListClass=loadClass("com.ralnoro.graphics.components.ClassificationVariableList"):
                        classificationVariableListClass,false);

        updateVariableControl(enableEditing, this.rowCombo, this.rowRole, this.rowCbx);
    }

    protected void initIcons() {
        // Any exception is swallowed, so the icons after the one that failed keep their earlier
        // values.
        try {
            this.responseIcon = com.ralnoro.visuals.Resources.getImage("PlotResponse.gif");         //$NON-NLS-1$
            this.categoryIcon = com.ralnoro.visuals.Resources.getImage("PlotCategory.gif");         //$NON-NLS-1$
            this.groupByIcon = com.ralnoro.visuals.Resources.getImage("PlotGroupBy.gif");           //$NON-NLS-1$
            this.colorByIcon = com.ralnoro.visuals.Resources.getImage("PlotColorBy.gif");           //$NON-NLS-1$
        } catch (Exception e){
        }
    }

    protected void initStrings() {
        this.responseAxisString = RB.getStringResource(RB_KEY, "ResponseAxis.txt");         //$NON-NLS-1$
        this.responseString = RB.getStringResource(RB_KEY, "Response.txt");                 //$NON-NLS-1$
        this.categoryAxisString = RB.getStringResource(RB_KEY, "CategoriesAxis.txt");       //$NON-NLS-1$
        this.matrixString = RB.getStringResource(RB_KEY, "Matrix.txt");                     //$NON-NLS-1$
        this.groupByString = RB.getStringResource(RB_KEY, "GroupBy.txt");                   //$NON-NLS-1$
        this.categoriesString = RB.getStringResource(RB_KEY, "Categories.txt");             //$NON-NLS-1$
        this.rowString = RB.getStringResource(RB_KEY, "Row.txt");                           //$NON-NLS-1$
        this.colorGroupingString = RB.getStringResource(RB_KEY, "ColorGrouping.txt");       //$NON-NLS-1$
    }

    /**
     * load a class by name, failing with NoClassDefFoundError if it is missing
     */
    static Class loadClass(String className) {
        try {
            // Class.forName resolves through this class's loader and initializes the loaded class.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrows the checked exception as an unchecked error with the original cause, so it
            // can be raised from inside the role-building expressions; initCause returns
            // Throwable, hence the cast.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
