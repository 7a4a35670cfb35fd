package com.ralnoro.actionprovider.support.graphics;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.commands.relational.SortCommand;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import com.ralnoro.graphics.components.PlotValueZone;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.table.TableModel;

/**
 * HttpGraphSupport is the Http ActionProvider implementation for
 * all SAS Graphics Viewers.  It provides a default action to sort
 * the table model data based on the category axis label.
 * <P>
 *
 */
public class HttpGraphSupport
    extends BaseGraphSupport
{
  static public final String RB_KEY = "HttpGraphSupport.";
  
  static public final String CATEGORIZATION_LABEL_ACTION = "CATEGORIZATION_LABEL_ACTION";
  static public final String ANALYSIS_LABEL_ACTION = "ANALYSIS_LABEL_ACTION";
  
  /**
   * @param supporterClass The associated action class.
   */    
  public HttpGraphSupport(Class supporterClass) {        
    super(supporterClass);      
    // Registers the data value area in addition to the areas defined by the superclass.
    addAreaType("DATA_VALUE_AREA");
  }

    /**
     * Set the specified BaseAction attributes, including an action type 
     * for handling state management.
     * @param action the action to define
     * @param actionType the action type
     * @return BaseAction
     */
    protected BaseAction defineActionAttributes(BaseAction action, String actionType) {  
        if (action != null) {
            action.setActionType(actionType);

            if (actionType.equals("ASCENDING_SORT_ACTION") || 
                actionType.equals("DESCENDING_SORT_ACTION")) {
                try {
                    // Setting the attribute first creates its descriptor, which the next lines
                    // then retype and hide.
                    action.setAttribute("model", null)  ;
                    AttributeDescriptorInterface ad;
                    ad = action.getAttributeDescriptor("model");
                    // The model attribute is typed as a Java object of TableModel so it is treated
                    // as an object rather than a string.
                    ad.setType(BaseAction.getAttributeTypeFactory().createAttributeType(null, Types.JAVA_OBJECT, TableModel.class.getName()));
                    ad.setVisible(false);
                    action.getAttributeDescriptor("column").setVisible(false);
                } catch (Exception e) {}
            } 
        }
        return action;
    }
    /**
     * Create a new BaseAction.  This support class handles sort actions.
     * @param actionName the type of sort
     * @return the new sort action
     */
    public BaseAction newActionInstance(String actionName) { 
      return newActionInstance(null, actionName);
    }
  
    /**
     * Create a new BaseAction.  This support class handles sort actions.
     * @param areaType The type of the area used in HttpActionProvider context
     * @param actionName The type of action
     * @return The new action
     * @see HttpActionProvider
     */
    public BaseAction newActionInstance(String areaType, String actionName) {
        HttpAction action = null;
        
        final Class actionClass = getActionClass();
        // Runs before the null check, so with debug on a null action class throws
        // NullPointerException.
        if (debug) 
            System.out.println("Class for " + actionName + " is " + actionClass.getName());
        
        if (actionClass != null) {
            try {
                action = (HttpAction) actionClass.newInstance();
            } catch (InstantiationException iex) {                
                return null;
            } catch (IllegalAccessException aex) {    
                return null;
            }
            // Action names are compared by reference, so only the interned constants or literals
            // match; an equal string built at runtime falls through to the unsupported branch.
            if (actionName == CATEGORIZATION_LABEL_ACTION) {
              // "%areaValue" is a placeholder filled from the area scope attribute of the same
              // name.
              action.putValue(Action.NAME, "%areaValue");
              action.putValue(Action.SHORT_DESCRIPTION, 
                              com.ralnoro.actionprovider.support.tableview.RB.getStringResource("BaseTableViewSupport.", "clickForOptions.txt", getLocale()) ); 
              // Label actions are not rendered as links.
              action.setLink(false);
            }
            else if (actionName == ANALYSIS_LABEL_ACTION) {
              action.putValue(Action.NAME, "%areaValue");
              action.putValue(Action.SHORT_DESCRIPTION, 
                               com.ralnoro.actionprovider.support.tableview.RB.getStringResource("BaseTableViewSupport.", "clickForOptions.txt", getLocale()) ); 
              action.setLink(false);
            }
            else if (actionName == "ASCENDING_SORT_ACTION") {
                String name = com.ralnoro.commands.relational.RB.getStringResource("SortCommand.", "sortAscending.txt",
                    getLocale() );
                // The integer argument selects the direction; 0 is used for ascending here and 1
                // for descending below.
                action.setCommand( new SortCommand(name, 0) );

                action.putValue(Action.NAME, name);  
                
                action.putValue("model", null);
                action.putValue("column", null);    
                // Refresh before allowing other actions
                action.setReturnStatus( 0x18 );
    
                // Sort text is appended to help user identify sort option.
                if( areaType == "ANALYSIS_LABEL_AREA") {
                  String shortDescription = 
                    RB.getStringResource(RB_KEY, "sortAscendingBy.txt", getLocale());                  
                  action.putValue( Action.SHORT_DESCRIPTION, shortDescription );  
                }
                
            } else if (actionName == "DESCENDING_SORT_ACTION") {
                String name = com.ralnoro.commands.relational.RB.getStringResource("SortCommand.", "sortDescending.txt",
                    getLocale() );
                action.setCommand( new SortCommand(name, 1) );

                action.putValue(Action.NAME, name);  
                
                action.putValue("model", null);
                action.putValue("column", null);    
                // Refresh before allowing other actions
                action.setReturnStatus( 0x18 );
    
                // Sort text is appended to help user identify sort option.
                if( areaType == "ANALYSIS_LABEL_AREA") {
                  String shortDescription = 
                    RB.getStringResource(RB_KEY, "sortDescendingBy.txt", getLocale());                  
                  action.putValue( Action.SHORT_DESCRIPTION, shortDescription );  
                }
                
            } else {
              // Unknown names return null before the action type is set.
              return null; // unsupported action type
            }
            
            action.setActionType(actionName);
  
            // Finishes setup for sort actions by hiding the model and column attributes.
            defineActionAttributes(action, actionName);
          
        }
        return action;
    }
  
    /**
     * Creates and stores default actions in this class"s Action
     * cache. Add actions here for categorization axis label and
     * analysis axis label to explicitly define action order.
     */
    protected void createDefaultActions() {
        super.createDefaultActions();

        BaseAction actionCategorization = 
          newActionInstance("CATEGORIZATION_LABEL_AREA", CATEGORIZATION_LABEL_ACTION);
        BaseAction actionAnalysis = 
          newActionInstance("ANALYSIS_LABEL_AREA", ANALYSIS_LABEL_ACTION);
        
        // Each label area gets a nested order list rooted at its label action, with the two sorts
        // beneath it.
        ActionOrderList popUpOrder = new ActionOrderList("ROOT_NAME", 2);
        popUpOrder.setActionType(CATEGORIZATION_LABEL_ACTION);
        
        popUpOrder.add("ASCENDING_SORT_ACTION");
        popUpOrder.add("DESCENDING_SORT_ACTION");
        
        setActionOrderList(popUpOrder, null, "CATEGORIZATION_LABEL_AREA");  

        // Actions associated with the label of the categorization axis
        BaseAction actionAscending = 
          newActionInstance("CATEGORIZATION_LABEL_AREA", "ASCENDING_SORT_ACTION");
        BaseAction actionDescending = 
          newActionInstance("CATEGORIZATION_LABEL_AREA", "DESCENDING_SORT_ACTION");
        
        // The label action is added first; the pop-up order list, not the order of these calls,
        // sets the display order.
        addDefaultAction(actionCategorization, "CATEGORIZATION_LABEL_AREA");
        addDefaultAction(actionDescending, "CATEGORIZATION_LABEL_AREA");
        addDefaultAction(actionAscending, "CATEGORIZATION_LABEL_AREA");
        
        popUpOrder = new ActionOrderList("ROOT_NAME", 2);
        popUpOrder.setActionType(ANALYSIS_LABEL_ACTION);
        
        popUpOrder.add("ASCENDING_SORT_ACTION");
        popUpOrder.add("DESCENDING_SORT_ACTION");
        
        setActionOrderList(popUpOrder, null, "ANALYSIS_LABEL_AREA");  

        // Actions associated with the label of the analysis axis
        actionAscending = 
          newActionInstance("ANALYSIS_LABEL_AREA", "ASCENDING_SORT_ACTION");
        actionDescending = 
          newActionInstance("ANALYSIS_LABEL_AREA", "DESCENDING_SORT_ACTION");
        
        addDefaultAction(actionAnalysis, "ANALYSIS_LABEL_AREA");
        addDefaultAction(actionDescending, "ANALYSIS_LABEL_AREA");
        addDefaultAction(actionAscending, "ANALYSIS_LABEL_AREA");
  }
  
  /**
   * Returns a map of attributes used by this support and its actions.
   * @param actionSupportFilter The definition of the world
   * @return A map of attributes and their values. <Keys>model, column</Keys>
   **/
  protected Map getAreaScopeAttributeMap( ActionSupportFilter actionSupportFilter ) {
    Map attrs = new HashMap();

    // A null area type from the filter would throw NullPointerException here.
    String areaType = actionSupportFilter.getAreaType();

    // These values are needed for column sorting in the business table model.
    if (areaType.equals("CATEGORIZATION_VALUE_AREA") ||
        areaType.equals("CATEGORIZATION_LABEL_AREA") ||
        areaType.equals("ANALYSIS_LABEL_AREA")) {

        try {
            attrs.put("model", actionSupportFilter.getAttribute("model"));
            attrs.put("column", actionSupportFilter.getAttribute("column"));
        } catch (Exception e) {}
    }
    return attrs;
  }

    /**
     * No opertation.
     * @param area The area that is clicked over.
     * @param actionSupportFilter The definition of the world.
     * @return true
     **/
    protected boolean validArea( Area area, ActionSupportFilter actionSupportFilter) {
        return true;
    }

  /** 
   * Initialize the static ShortActionTypeMap to 
   * help prevent naming conflicts.
   * <p>
   * These values are user visible in the URL.
   * </p>
   * @see BaseSupport#initializeShortActionTypeMap()
   */
  protected Map initializeShortActionTypeMap() {
    Map map = super.initializeShortActionTypeMap();
    
    map.put( "ANALYSIS_LABEL_ACTION", "_AL" );
    map.put( "CATEGORIZATION_LABEL_ACTION", "_CL" );
    
    map.put( "ASCENDING_SORT_ACTION", "_AS" );
    map.put( "DESCENDING_SORT_ACTION", "_DS" );
    
    return map;
  }
  
	/**
	 * Gets the attribute value for the requested data item using the input
	 * dataItemId. It looks at the type of data the user clicked on and 
	 * the row number in the data to return the exact value requested.
	 * 
	 * @param dataItemId    Data item id requested.
	 * @param actionSupportFilter The definition of the world
	 * @return Value for the requested data item id.
	 */
	protected Object getCustomAttributeValue(String dataItemId,
			ActionSupportFilter actionSupportFilter) {

	    Object model = actionSupportFilter.getAttribute("model");
	    Object value = null;
	    
		if (model instanceof TableModel) {
		    String columnName = getColumnName( (TableModel) model, dataItemId );
		    // The row attribute must be an Integer; any other type throws ClassCastException.
		    value = getValueAt(actionSupportFilter.getAttribute("imagemapinfo"), (Integer) actionSupportFilter.getAttribute("row"), columnName);
		}
	    
	    return value;
	}
	
	/**
	 * Gets the formatted value at the row and column requested.
	 * 
	 * @param infoObject imagemap info object that can be for chart or plot data
	 * @param rrow row requested
	 * @param columnId Id of the column requested.
	 * @return Formatted value at row and column requested.
	 */
	private Object getValueAt(Object infoObject, Integer rrow, String columnId) {
        ValueList valueList = null;
        VariableList columnList = null;
        int columnIndex = 0;
        int rowCount = 0;
        
		if (rrow == null || infoObject == null) {
			return null;
		}

		// The row is not checked against the zone count; an out-of-range row throws
		// ArrayIndexOutOfBoundsException.
		int row = ((Integer) rrow).intValue();
		
		ChartImageMapInfo chartInfo = null;
		PlotImageMapInfo plotInfo = null;
		
		if (infoObject instanceof ChartImageMapInfo)
			chartInfo = (ChartImageMapInfo) infoObject;
		else if (infoObject instanceof PlotImageMapInfo)
			plotInfo = (PlotImageMapInfo) infoObject;
		else  // should never get here
			return null;
		   
		if (chartInfo != null) {
			ChartValueZone dataZones[] = chartInfo.getDataElementValueZones();
			rowCount = dataZones.length;

			columnIndex = 0;
			columnList = chartInfo.getCategoryVariableList();
			// Variable lists are searched in a fixed order, and the first list containing the
			// column wins.
			columnIndex = getVariableListIndex(columnList, columnId);
			if (columnIndex != -1)
				return getValueListValue(dataZones[row].getCategoryValue(),
						columnIndex);

			columnList = chartInfo.getResponseVariableList();
			columnIndex = getVariableListIndex(columnList, columnId);
			if (columnIndex != -1)
				return getValueListValue(dataZones[row].getResponseValue(),
						columnIndex);

			columnList = chartInfo.getResponse2VariableList();
			columnIndex = getVariableListIndex(columnList, columnId);
			if (columnIndex != -1)
				return getValueListValue(dataZones[row].getResponse2Value(),
						columnIndex);

			columnList = chartInfo.getSubgroupVariableList();
			columnIndex = getVariableListIndex(columnList, columnId);
			if (columnIndex != -1)
				return getValueListValue(dataZones[row].getSubgroupValue(),
						columnIndex);

			columnList = chartInfo.getColumnVariableList();
			columnIndex = getVariableListIndex(columnList, columnId);
			if (columnIndex != -1)
				return getValueListValue(dataZones[row].getColumnValue(),
						columnIndex);

			columnList = chartInfo.getRowVariableList();
			columnIndex = getVariableListIndex(columnList, columnId);
			if (columnIndex != -1)
				return getValueListValue(dataZones[row].getRowValue(),
						columnIndex);

		} else {
			PlotValueZone dataZones[] = plotInfo.getDataElementValueZones();
			rowCount = dataZones.length;

			columnIndex = 0;
			columnList = plotInfo.getXVariableList();
			columnIndex = getVariableListIndex(columnList, columnId);
			if (columnIndex != -1)
				return getValueListValue(dataZones[row].getXValue(),
						columnIndex);

			columnList = plotInfo.getYVariableList();
			columnIndex = getVariableListIndex(columnList, columnId);
			if (columnIndex != -1)
				return getValueListValue(dataZones[row].getYValue(),
						columnIndex);

			columnList = plotInfo.getY2VariableList();
			columnIndex = getVariableListIndex(columnList, columnId);
			if (columnIndex != -1)
				return getValueListValue(dataZones[row].getY2Value(),
						columnIndex);

			columnList = plotInfo.getGroupVariableList();
			columnIndex = getVariableListIndex(columnList, columnId);
			if (columnIndex != -1)
				return getValueListValue(dataZones[row].getGroupValue(),
						columnIndex);

			columnList = plotInfo.getColumnVariableList();
			columnIndex = getVariableListIndex(columnList, columnId);
			if (columnIndex != -1)
				return getValueListValue(dataZones[row].getColumnValue(),
						columnIndex);

			columnList = plotInfo.getRowVariableList();
			columnIndex = getVariableListIndex(columnList, columnId);
			if (columnIndex != -1)
				return getValueListValue(dataZones[row].getRowValue(),
						columnIndex);
			
			columnList = plotInfo.getSizeVariableList();
			columnIndex = getVariableListIndex(columnList, columnId);
			if (columnIndex != -1)
				return getValueListValue(dataZones[row].getSizeValue(),
						columnIndex);
		}
	
		// column not found
		return null;
	}
	
	/**
	 * Gets the column value from the formatted value list for the input 
	 * columnIndex.
	 * @param valueList the ValueList from which value needs to be extracted
	 * @param columnIndex column index
	 * @return formatted value
	 */
	private String getValueListValue(ValueList valueList, int columnIndex) {
		// Walks columnIndex links; for index 2 it reads the third value in the chain.
		for (int i=0; i<columnIndex; i++)
			valueList = valueList.getNext();
		
		// The formatted value is trimmed of surrounding whitespace.
		return valueList.getFormattedValue().trim();
	}
	
	/**
	 * Gets the index of the column name in the column variable list.
	 * @param columnList column variable list
	 * @param columnId column id
	 * @return index of the column value in the value list
	 */
	private int getVariableListIndex(VariableList columnList, String columnId) {
		int columnIndex=0;
		
		while (columnList != null) {
			// A null column name in the chain would throw NullPointerException.
			if (columnList.getColumnName().equals(columnId)) {
				return columnIndex;
			} else {
				columnList = columnList.getNext();
				columnIndex++;
			}
		} 
		
		return -1;
	}
	
    /**
     * Determine the table model column name for a business data item result set id
     * @param resultsModel table model that holds the result columns
     * @param resultsID result set id of the requested data item
     * @return String
     */
    private static String getColumnName(TableModel resultsModel, String resultsID) {
        String resultColumnName = null;  
        List columns = null;
        
        // get the list of data set columns
        if (resultsModel instanceof BusinessQueryToTableModelAdapter)
            columns = (List) ((BusinessQueryToTableModelAdapter) resultsModel).getModel().getResultItems();
        // Result items are only known for business query models
        if (columns == null)
            return resultColumnName;
           
        int columnCount = resultsModel.getColumnCount();   
                   
        // Result items are assumed to align one-to-one with model columns, so a shorter list
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < columnCount; i++ ) {
            // Examine the column id for each column
            Object obj = columns.get(i);
            String columnID =  ((DataItem)obj).getResultSetID();
                           
            if (columnID != null && columnID.equals(resultsID)) {
                // For business data table model, need to use column name vs. column index to get the right data value in the data set
                resultColumnName = resultsModel.getColumnName(i);
                break;

            }
        }

        return resultColumnName;
    }

}
