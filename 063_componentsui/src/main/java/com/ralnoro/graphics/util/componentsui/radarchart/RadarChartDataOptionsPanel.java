/*
 * Builds the radar chart's data options panel: it labels its roles and strings from the radarchart
 * resources, turns off three statistics flags, and takes its table from the chart's table data
 * model. saveChart keeps a separate model holding the chart's table data, and restoreChart applies
 * it back, so a restore only changes the model after a save found a table model. The variable
 * classes for the roles are loaded by name on first use and cached in static fields shared by all
 * instances.
 */
package com.ralnoro.graphics.util.componentsui.radarchart;

import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.DataOptionsPanel;
import com.ralnoro.graphics.util.componentsui.GraphDataRole;
import com.ralnoro.visuals.Resources;

/**
 * Panel listing data options for radar chart.
 *
 */
public class RadarChartDataOptionsPanel extends DataOptionsPanel
{
    /**
     * Resource bundle value for variables Panel.
     */
    public static final String RB_KEY = "RadarChartDataOptionsPanel.";

    /**
     * Stores the data model while editing for later restoration if necessary
     */
    RadarChartTableDataModel savedDataModel;
    
    public RadarChartDataOptionsPanel(String title)
    {
    	super(title);
    }
    
    // Implemented to save the radar chart data model
    public void saveChart()
    {
    	super.saveChart();
    	
    	// save the data model
    	savedDataModel = null;
    	// The cast assumes the edited chart is a RadarChart, and any other chart throws
    	// ClassCastException. The copy is cleared first, so a chart without a table model leaves
    	// nothing from an earlier save for restoreChart.
    	RadarChartDataModel model = ((RadarChart)chart).getDataModel();
    	if (model instanceof RadarChartTableDataModel)
    	{
    		// The saved copy is a separate model object, filled from the chart's current model
    		// through apply.
    		savedDataModel = new RadarChartTableDataModel();
    		savedDataModel.apply((RadarChartTableDataModel)model);
    	}
    }

    // Implemented to restore a saved radar chart data model
    public void restoreChart()
    {
    	super.restoreChart();
    	
    	// restore the previously save data model, if we have one
    	RadarChartDataModel model = ((RadarChart)chart).getDataModel();
    	// Nothing is applied when the chart no longer holds a table model or no copy was saved.
    	// The base restore above runs either way.
    	if (model instanceof RadarChartTableDataModel && savedDataModel != null)
    		 ((RadarChartTableDataModel)model).apply(savedDataModel);
    }
    
    protected void initSections()
    {
        // Turns off the inherited cumulative, mean and percent flags for this panel.
        cumulativeStats = false;
        meanStat = false;
		percentStat=false;
    }	
    		 

    /**
     * for refresh table
     */ 
	public void updateTable()
	{
		// Update the table with the latest model
		if ((chart != null) && (chart instanceof RadarChart))
		{
			// Swaps in the table model's table before the base refresh, so the refresh reads the
			// chart's latest data. For any other chart or model, the existing table is kept.
			RadarChartDataModel theModel = ((RadarChart)chart).getDataModel();
			if ((theModel instanceof RadarChartTableDataModel) && (theModel != null))
				table = ((RadarChartTableDataModel)theModel).getModel(); 
		}
		
		super.updateTable();
	}

    // Cached variable classes, loaded lazily by name
    static Class analysisVariableClass, classificationVariableClass, classificationVariableListClass;

    /**
     *  Initialize the response combo box
     */
	 public void initResponseSection(boolean txt)
    {
        // The analysis variable class is resolved by name on the first call only, then reused from
        // the static field.
        responseRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ResponseRole.txt"), //$NON-NLS-1$
        		"ResponseVariable", 
        		analysisVariableClass != null ? analysisVariableClass : (analysisVariableClass = class$("com.ralnoro.graphics.components.AnalysisVariable")), //$NON-NLS-1$
        		false);
        updateVariableControl(txt, responseCombo, responseRole);
    }
	  
    
    /**
     *  Initialize the categories combo box
     */
	 public void initCategorySection(boolean txt) 
     {		
        // The ClassificationVariable class is cached by whichever of this method and
        // initSubgroupValue runs first, and the other reuses it. Of the five roles, only this one
        // passes true as the last argument.
        categoryRole = new GraphDataRole(RB.getStringResource(RB_KEY, "CategoryRole.txt"), //$NON-NLS-1$
        		"CategoryVariable", 
        		classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = class$("com.ralnoro.graphics.components.ClassificationVariable")), //$NON-NLS-1$
        		true);
        updateVariableControl(txt, categoriesCombo, categoryRole);
     }
	 
	/**
	* Initialize the subgroupValue combo box
	*/
	public void initSubgroupValue(boolean txt) 
	{
		// The subgroup, column and row roles also hand a checkbox to updateVariableControl. Here
		// it is colorByCbx, paired with colorByCombo.
		subgroupRole = new GraphDataRole(RB.getStringResource(RB_KEY, "SubgroupRole.txt"), //$NON-NLS-1$ 
				"SubgroupVariable", 
				classificationVariableClass != null ? classificationVariableClass : (classificationVariableClass = class$("com.ralnoro.graphics.components.ClassificationVariable")), //$NON-NLS-1$
				false);
		updateVariableControl(txt, colorByCombo, subgroupRole, colorByCbx);
	}
     
    /**
     *  Initialize the columnValue combo box
     */
	 public void initColumnValue(boolean txt) 
     {
        // The column and row roles share the cached ClassificationVariableList class.
        columnRole = new GraphDataRole(RB.getStringResource(RB_KEY, "ColumnRole.txt"), //$NON-NLS-1$ 
        		"ColumnVariable", 
        		classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = class$("com.ralnoro.graphics.components.ClassificationVariableList")), //$NON-NLS-1$
        		false);
        updateVariableControl(txt, groupByCombo, columnRole, groupByCbx);
     }
	  
      /**
     *  Initialize the rowValue combo box
     */
	  public void initRowValue(boolean txt) 
      {
    	  rowRole = new GraphDataRole(RB.getStringResource(RB_KEY, "RowRole.txt"), //$NON-NLS-1$
        		"RowVariable", 
        		classificationVariableListClass != null ? classificationVariableListClass : (classificationVariableListClass = class$("com.ralnoro.graphics.components.ClassificationVariableList")), //$NON-NLS-1$
        		false);
          updateVariableControl(txt, rowCombo, rowRole, rowCbx);
      }

    protected void initIcons()
    {
   	    // Any exception from an image lookup is swallowed. If the first lookup fails, this method
   	    // assigns neither icon.
   	    try
   	    {
            responseIcon  = Resources.getImage("PieResponse.gif");
            categoryIcon  = Resources.getImage("PieCategory.gif");
   	    } 
   	    catch (Exception f)
   	    {
   	    }		    
    }	    
        
    protected void initStrings()
    {
	    // Each label is read from the radarchart RB under the RB_KEY prefix.
	    responseAxisString = RB.getStringResource(RB_KEY, "ResponseAxis.txt");
		responseString = RB.getStringResource(RB_KEY, "Response.txt");
		categoryAxisString = RB.getStringResource(RB_KEY, "CategoriesAxis.txt");
		matrixString = RB.getStringResource(RB_KEY, "Matrix.txt");
		groupByString = RB.getStringResource(RB_KEY, "GroupBy.txt");
	    categoriesString = RB.getStringResource(RB_KEY, "Categories.txt");
	    rowString = RB.getStringResource(RB_KEY, "Row.txt");
	    colorGroupingString = RB.getStringResource(RB_KEY, "ColorGrouping.txt");
    }
    static Class class$(String string) {
		try {
			return Class.forName(string);
		} catch (ClassNotFoundException exception) {
			// A missing class becomes an unchecked NoClassDefFoundError, with the
			// ClassNotFoundException kept as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
		}
	}
}
