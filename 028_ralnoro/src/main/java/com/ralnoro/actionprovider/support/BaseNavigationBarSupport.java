/*
 * Supplies the default navigation and edit actions for a navigation bar. initialize calls
 * createDefaultActions, which creates nineteen actions across seven area types, stores each in a
 * protected field and then registers it as a default action under the same area type.
 * defineActionProperties sets an action's type and adds a hidden model attribute to it; edit
 * actions also get a hidden row attribute. getAreaScopeAttributeMap fills a pooled map with the
 * matching model and row values from the filter. validArea accepts every area, so the only rule
 * the support keeps is the set of areas registered as defaults.
 */
package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.entities.AttributeDescriptorInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * BaseNavigationBarSupport provides the default row, column and edit
 * actions for a navigation bar.
 */
public abstract class BaseNavigationBarSupport extends BaseActionProviderSupport implements NavigationBarAreaInterface {
	
	/**
	 * These are the action type keys. defineActionProperties compares against these exact
	 * references, so callers should pass the constants themselves rather than equal strings.
	 */
	public static final String FIRST_ROW_ACTION = "FIRST_ROW_ACTION";
	public static final String PAGE_BACKWARD_ROWS_ACTION = "PAGE_BACKWARD_ROWS_ACTION";
	public static final String PREVIOUS_ROW_ACTION = "PREVIOUS_ROW_ACTION";
	public static final String NEXT_ROW_ACTION = "NEXT_ROW_ACTION"; 
	public static final String PAGE_FORWARD_ROWS_ACTION = "PAGE_FORWARD_ROWS_ACTION";
	public static final String LAST_ROW_ACTION = "LAST_ROW_ACTION";
	public static final String GOTO_ROW_ACTION = "GOTO_ROW_ACTION";
	public static final String FIRST_COLUMN_ACTION = "FIRST_COLUMN_ACTION";
	public static final String PAGE_BACKWARD_COLUMNS_ACTION = "PAGE_BACKWARD_COLUMNS_ACTION";
	public static final String PREVIOUS_COLUMN_ACTION = "PREVIOUS_COLUMN_ACTION"; 
	public static final String NEXT_COLUMN_ACTION = "NEXT_COLUMN_ACTION";
	public static final String PAGE_FORWARD_COLUMNS_ACTION = "PAGE_FORWARD_COLUMNS_ACTION";
	public static final String LAST_COLUMN_ACTION = "LAST_COLUMN_ACTION";
	public static final String GOTO_COLUMN_ACTION = "GOTO_COLUMN_ACTION";
	public static final String INSERT_ACTION = "INSERT_ACTION"; 
	public static final String DELETE_ACTION = "DELETE_ACTION";
	public static final String COMMIT_ACTION = "COMMIT_ACTION";
	public static final String CANCEL_ACTION = "CANCEL_ACTION";
	public static final String UPDATE_ACTION = "UPDATE_ACTION";
	
	/**
	 * The fields stay null until createDefaultActions runs during initialize. Each one is then
	 * also registered as a default action of its area.
	 */
	protected BaseAction firstRowAction;
	protected BaseAction pageBackwardRowsAction; 
	protected BaseAction previousRowAction; 
	protected BaseAction nextRowAction;
	protected BaseAction pageForwardRowsAction; 
	protected BaseAction lastRowAction;
	protected BaseAction gotoRowAction;
	protected BaseAction firstColumnAction;
	protected BaseAction pageBackwardColumnsAction; 
	protected BaseAction previousColumnAction; 
	protected BaseAction nextColumnAction;
	protected BaseAction pageForwardColumnsAction; 
	protected BaseAction lastColumnAction;
	protected BaseAction gotoColumnAction;
	protected BaseAction insertAction;
	protected BaseAction deleteAction;
	protected BaseAction commitAction;
	protected BaseAction cancelAction;
	protected BaseAction updateAction;	

	/**
	 * @param supportClass The type of action this support works with.
	 */
	public BaseNavigationBarSupport(Class supportClass) {
		// Passes the action class up unchanged; no actions exist until initialize runs.
		super (supportClass);
	};
	
	/** 
	 * Creates the default actions.
	 * 
	 */
	public void initialize() {
		// Each call builds a new set of nineteen actions and reassigns every field.
		createDefaultActions();
	}
	
	/**
	 * Creates the navigation and edit actions and adds them
	 * to the default actions of their areas.
	 */
	protected void createDefaultActions() {
		// Create actions for all areas
		firstRowAction = newActionInstance("ROW_SCROLL_BACKWARD_AREA", FIRST_ROW_ACTION);
		// The three backward row actions share ROW_SCROLL_BACKWARD_AREA. The area string here must
		// match the one in the matching addDefaultAction call below.
		pageBackwardRowsAction = newActionInstance("ROW_SCROLL_BACKWARD_AREA", PAGE_BACKWARD_ROWS_ACTION); 
		previousRowAction = newActionInstance("ROW_SCROLL_BACKWARD_AREA", PREVIOUS_ROW_ACTION); 
		nextRowAction = newActionInstance("ROW_SCROLL_FORWARD_AREA", NEXT_ROW_ACTION);
		pageForwardRowsAction = newActionInstance("ROW_SCROLL_FORWARD_AREA", PAGE_FORWARD_ROWS_ACTION); 
		lastRowAction = newActionInstance("ROW_SCROLL_FORWARD_AREA", LAST_ROW_ACTION);
		gotoRowAction = newActionInstance("ROW_GOTO_AREA", GOTO_ROW_ACTION);
		firstColumnAction = newActionInstance("COLUMN_SCROLL_BACKWARD_AREA", FIRST_COLUMN_ACTION);
		pageBackwardColumnsAction =newActionInstance("COLUMN_SCROLL_BACKWARD_AREA",  PAGE_BACKWARD_COLUMNS_ACTION); 
		previousColumnAction = newActionInstance("COLUMN_SCROLL_BACKWARD_AREA", PREVIOUS_COLUMN_ACTION); 
		nextColumnAction = newActionInstance("COLUMN_SCROLL_FORWARD_AREA", NEXT_COLUMN_ACTION);
		pageForwardColumnsAction =newActionInstance("COLUMN_SCROLL_FORWARD_AREA",  PAGE_FORWARD_COLUMNS_ACTION); 
		lastColumnAction = newActionInstance("COLUMN_SCROLL_FORWARD_AREA", LAST_COLUMN_ACTION);
		gotoColumnAction = newActionInstance("COLUMN_GOTO_AREA", GOTO_COLUMN_ACTION);
		// The five edit actions share EDIT_AREA, the only area for which getAreaScopeAttributeMap
		// adds a row value.
		updateAction = newActionInstance("EDIT_AREA", UPDATE_ACTION);
		commitAction = newActionInstance("EDIT_AREA", COMMIT_ACTION); 
		cancelAction = newActionInstance("EDIT_AREA", CANCEL_ACTION); 
		deleteAction = newActionInstance("EDIT_AREA", DELETE_ACTION);
		insertAction = newActionInstance("EDIT_AREA", INSERT_ACTION);
			
		// Add the actions to the default list
		addDefaultAction(firstRowAction, "ROW_SCROLL_BACKWARD_AREA");
		// Registration runs only after every action has been created. Each area string repeats the
		// one used at creation, so moving an action to another area means changing both calls.
		addDefaultAction(pageBackwardRowsAction,"ROW_SCROLL_BACKWARD_AREA");
		addDefaultAction(previousRowAction,"ROW_SCROLL_BACKWARD_AREA");
		addDefaultAction(nextRowAction ,"ROW_SCROLL_FORWARD_AREA");
		addDefaultAction(pageForwardRowsAction ,"ROW_SCROLL_FORWARD_AREA");
		addDefaultAction( lastRowAction,"ROW_SCROLL_FORWARD_AREA");
		addDefaultAction( gotoRowAction, "ROW_GOTO_AREA");
		addDefaultAction( firstColumnAction, "COLUMN_SCROLL_BACKWARD_AREA");
		addDefaultAction( pageBackwardColumnsAction,"COLUMN_SCROLL_BACKWARD_AREA");
		addDefaultAction( previousColumnAction,"COLUMN_SCROLL_BACKWARD_AREA");
		addDefaultAction(nextColumnAction ,"COLUMN_SCROLL_FORWARD_AREA");
		addDefaultAction( pageForwardColumnsAction,"COLUMN_SCROLL_FORWARD_AREA");
		addDefaultAction( lastColumnAction,"COLUMN_SCROLL_FORWARD_AREA");
		addDefaultAction( gotoColumnAction, "COLUMN_GOTO_AREA");
		// Edit actions are registered in the order update, commit, cancel, delete, insert, which
		// differs from the order of their fields.
		addDefaultAction( updateAction, "EDIT_AREA");
		addDefaultAction( commitAction, "EDIT_AREA");
		addDefaultAction( cancelAction, "EDIT_AREA");
		addDefaultAction( deleteAction, "EDIT_AREA");
		addDefaultAction( insertAction, "EDIT_AREA");
	}
	
	/**
	 * Always copies the filter's model attribute into the map, and adds row only for EDIT_AREA
	 * when the filter has one. The map is taken from ActionProviderMapPool rather than allocated
	 * here.
	 */
	protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
		HashMap map = ActionProviderMapPool.getMap();
		map.put("model", filter.getAttribute("model"));
		// getAreaType is dereferenced directly, so a filter with no area type throws
		// NullPointerException here.
		if ((filter.getAreaType()).equals("EDIT_AREA")) {
			// The cast requires the row attribute to be an Integer or null. A null row is left
			// out: for example, an EDIT_AREA filter with model M and no row yields just {model=M}.
			if((Integer)filter.getAttribute("row") != null) {
				map.put("row", filter.getAttribute("row"));
			}
		}
		return map;
	}

	/** This method is provided to assign supplemental
     * information to the action, such as its actionType and
     * its attributes. This method may be overridden by subclasses
     * to modify the actions as they desire.
     * 
     * @param action The action whose properties are defined.
     * @param actionType The actionType to set on the action.
     * @return BaseAction Action decorated with defined properties.
     * 
     */	
	protected BaseAction defineActionProperties(BaseAction action, String actionType) {
		// The type is set before either branch, so an action whose type matches neither list is
		// still returned carrying its type.
		action.setActionType(actionType);
		
		// The comparison is by reference, so only the constants above, or the same interned
		// literals, select a branch.
		if (actionType == FIRST_ROW_ACTION 
			|| actionType == PAGE_BACKWARD_ROWS_ACTION
			|| actionType == PREVIOUS_ROW_ACTION
			|| actionType == NEXT_ROW_ACTION 
			|| actionType == PAGE_FORWARD_ROWS_ACTION 
			|| actionType == LAST_ROW_ACTION
			|| actionType == FIRST_COLUMN_ACTION 
			|| actionType == PAGE_BACKWARD_COLUMNS_ACTION
			|| actionType == PREVIOUS_COLUMN_ACTION
			|| actionType == NEXT_COLUMN_ACTION 
			|| actionType == PAGE_FORWARD_COLUMNS_ACTION 
			|| actionType == LAST_COLUMN_ACTION 
			|| actionType == GOTO_ROW_ACTION
			|| actionType == GOTO_COLUMN_ACTION) {
			// Any exception in this block is swallowed. The action is still returned, with
			// whatever attributes were set before the failure.
			try {
				// The attribute is added with a null value first, so that its descriptor exists
				// and can be typed and hidden.
				action.setAttribute("model",  null);
				AttributeDescriptorInterface attr = action.getAttributeDescriptor("model");
				// The model has to be a BaseNavigationInterface
				attr.setType(BaseAction.getAttributeTypeFactory().createAttributeType(null ,2000, "com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface"));
				attr.setVisible(false);
				} catch (Exception ex) {};
		} else if (actionType == INSERT_ACTION 
			   || actionType == DELETE_ACTION
			   || actionType == COMMIT_ACTION 
			   || actionType == CANCEL_ACTION
			   || actionType == UPDATE_ACTION) {
			try {
				action.setAttribute("model",  null);
				AttributeDescriptorInterface attr = action.getAttributeDescriptor("model");
				// The model has to be a BaseNavigationInterface
				attr.setType(BaseAction.getAttributeTypeFactory().createAttributeType(null ,2000, "com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface"));
				attr.setVisible(false);
				// Edit actions also get a hidden row attribute, matching the row value that
				// getAreaScopeAttributeMap supplies for EDIT_AREA.
				action.setAttribute( "row", null);	
				action.getAttributeDescriptor( "row").setVisible(false);
			} catch (Exception ex) {}
		}
		// Returns the same instance it was given, decorated in place.
		return action;
	}

    /**
	 * All of the areas are assumed to be valid.
	 * @param area The area that needs to be validated.  
	 * @param filter The filter describing the area.
	 * @return Whether this is a valid area or not.
	 */	
	protected boolean validArea(Area area, ActionSupportFilter filter) {
		// Accepts every area without reading either the area or the filter, so a null area is
		// accepted too.
		return true;
	}
}
