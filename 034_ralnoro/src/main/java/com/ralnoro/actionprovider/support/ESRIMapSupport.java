/*
 * Builds and registers the actions offered on a map and on its data values. initialize creates
 * each action through createAndRegisterAction, which builds it with newActionInstance and adds it
 * as the default for its area. It then installs the display order for MAP_AREA. newActionInstance
 * picks a strategy from the factory and instantiates the configured action class by reflection. It
 * sets URL settings for some types and lets the strategy initialize the action last.
 * initializeShortActionTypeMap maps each type name to itself.
 */
package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.strategies.ESRIMapStrategyFactory;
import com.ralnoro.actionprovider.strategies.MapActionValueKeys;
import com.ralnoro.actionprovider.strategies.olap.MapSetMeasureValueKeys;
import com.ralnoro.util.SimpleTemplate;

import java.util.Map;

public class ESRIMapSupport extends BaseActionProviderSupport implements MapActionValueKeys {
    /**
     * Name of the action attribute that holds the viewer id. The URL templates below use this name
     * with a % in front.
     */
    public static final String ACTION_ATTRIBUTE_VIEWER_ID = "esriComponent";

	/**
	 * The action class must have a no-argument constructor and be an HttpAction, because
	 * newActionInstance casts the new instance to one.
	 */
	public ESRIMapSupport(Class actionClass) {
		super(actionClass);
		addAreaType("MAP_AREA");
		addAreaType("DATA_VALUE_AREA");
	}

	/**
	 * The same object that is returned is also registered as the default action for the area.
	 */
	protected BaseAction createAndRegisterAction(String area, String type) {
		BaseAction action = newActionInstance(area, type);
		addDefaultAction(action, area);
		return action;
	}

	/**
	 * Registers two dynamic values for MAP_AREA. The first is named by the model key. The second
	 * is named by the viewer attribute in the fifth argument. The other arguments are null and the
	 * flag is false.
	 */
	protected void registerDynamicValueInfo() {
		addDynamicValueInfo("MAP_AREA", "model", null, null, null, false);
		addDynamicValueInfo("MAP_AREA", null, null, null,
				ACTION_ATTRIBUTE_VIEWER_ID, false);
	}

	/**
	 * Returns null when no action class is set or when reflective instantiation throws. The
	 * strategy depends on both area and type.
	 */
	public BaseAction newActionInstance(String actionArea, String actionType) {
		BaseAction action = null;
		Class actionClass = getActionClass();
		if (actionClass != null) {
			// The factory is called before instantiation, so it runs even when instantiation then
			// fails.
			ActionStrategyInterface asi = ESRIMapStrategyFactory.getActionStrategy(actionArea, actionType, true);
			try {
				// Any other exception from the constructor, or a ClassCastException from the cast,
				// is not caught here.
				action = (HttpAction) actionClass.newInstance();
			} catch (InstantiationException ie) {
				return null;
			} catch (IllegalAccessException ie) {
				return null;
			}

			// Identify keeps a fixed servlet URL base. Types not matched below keep the class
			// defaults, for example drilldown, resize and set-measure.
			if (actionType.equals("IDENTIFY_ACTION")) {
				((HttpAction) action)
						.setURLBase("MethodInvocationServlet?CLASS_PARAMETER=com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart&ServletName=IdentifyWindow");
			} else if (actionType.equals("ZOOMIN_ACTION")) {
				// A null placeholder makes the viewer attribute exist on the action.
				// registerDynamicValueInfo names this key as dynamic for MAP_AREA.
				action.putValue(ACTION_ATTRIBUTE_VIEWER_ID, null);
		        ((HttpAction)action).setURLBase(null);
	        	// The URL base is cleared and a template is used instead. For zoom-in the pattern
	        	// is
	        	// javascript:void(%esriComponent.performAJAXAction('...ServletName=ZoomIn&CMDID=%CMDID&APNAME=%APNAME%DYNAMICATTRS(&%DYNAMICATTRS)')).
	        	StringBuffer templatePattern = new StringBuffer();
	        	templatePattern.append("javascript:void(").append("%").append(ACTION_ATTRIBUTE_VIEWER_ID).append(".performAJAXAction('MethodInvocationServlet?CLASS_PARAMETER=com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart&ServletName=ZoomIn&CMDID=%CMDID&APNAME=%APNAME%DYNAMICATTRS(&%DYNAMICATTRS)')").append(")");
	        	SimpleTemplate urlTemplate = new SimpleTemplate(templatePattern.toString());
		        ((HttpAction)action).setURLTemplate(urlTemplate);
			} else if (actionType.equals("ZOOMOUT_ACTION")) {
				// Same steps as zoom-in; only ServletName=ZoomOut differs.
				action.putValue(ACTION_ATTRIBUTE_VIEWER_ID, null);
		        ((HttpAction)action).setURLBase(null);
	        	StringBuffer templatePattern = new StringBuffer();
	        	templatePattern.append("javascript:void(").append("%").append(ACTION_ATTRIBUTE_VIEWER_ID).append(".performAJAXAction('MethodInvocationServlet?CLASS_PARAMETER=com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart&ServletName=ZoomOut&CMDID=%CMDID&APNAME=%APNAME%DYNAMICATTRS(&%DYNAMICATTRS)')").append(")");
	        	SimpleTemplate urlTemplate = new SimpleTemplate(templatePattern.toString());
		        ((HttpAction)action).setURLTemplate(urlTemplate);
			} else if (actionType.equals("PAN_ACTION")) {
				// Same steps as zoom-in with ServletName=Pan.
				action.putValue(ACTION_ATTRIBUTE_VIEWER_ID, null);
		        ((HttpAction)action).setURLBase(null);
	        	StringBuffer templatePattern = new StringBuffer();
	        	templatePattern.append("javascript:void(").append("%").append(ACTION_ATTRIBUTE_VIEWER_ID).append(".performAJAXAction('MethodInvocationServlet?CLASS_PARAMETER=com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart&ServletName=Pan&CMDID=%CMDID&APNAME=%APNAME%DYNAMICATTRS(&%DYNAMICATTRS)')").append(")");
	        	SimpleTemplate urlTemplate = new SimpleTemplate(templatePattern.toString());
		        ((HttpAction)action).setURLTemplate(urlTemplate);
			} else if (actionType.equals("SELECT_ACTION")) {
				// Same steps as zoom-in with ServletName=Select.
				action.putValue(ACTION_ATTRIBUTE_VIEWER_ID, null);
		        ((HttpAction)action).setURLBase(null);
	        	StringBuffer templatePattern = new StringBuffer();
	        	templatePattern.append("javascript:void(").append("%").append(ACTION_ATTRIBUTE_VIEWER_ID).append(".performAJAXAction('MethodInvocationServlet?CLASS_PARAMETER=com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart&ServletName=Select&CMDID=%CMDID&APNAME=%APNAME%DYNAMICATTRS(&%DYNAMICATTRS)')").append(")");
	        	SimpleTemplate urlTemplate = new SimpleTemplate(templatePattern.toString());
		        ((HttpAction)action).setURLTemplate(urlTemplate);
			} else if (actionType.equals("RECTANGULARSELECT_ACTION")) {
				// Same steps as zoom-in with ServletName=RectangularSelect.
				action.putValue(ACTION_ATTRIBUTE_VIEWER_ID, null);
		        ((HttpAction)action).setURLBase(null);
	        	StringBuffer templatePattern = new StringBuffer();
	        	templatePattern.append("javascript:void(").append("%").append(ACTION_ATTRIBUTE_VIEWER_ID).append(".performAJAXAction('MethodInvocationServlet?CLASS_PARAMETER=com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart&ServletName=RectangularSelect&CMDID=%CMDID&APNAME=%APNAME%DYNAMICATTRS(&%DYNAMICATTRS)')").append(")");
	        	SimpleTemplate urlTemplate = new SimpleTemplate(templatePattern.toString());
		        ((HttpAction)action).setURLTemplate(urlTemplate);
			}

			// The strategy and type are set before initializeAction, so the strategy gets a fully
			// typed action.
			action.setActionStrategy(asi);
			action.setActionType(actionType);
			action.setActionStrategy(asi);
			// The strategy adds its own attributes for this area and locale, after the URL
			// settings above.
			asi.initializeAction(action, actionArea, getLocale());
		}
		return action;
	}

	/**
	 * Returns a map taken from the shared pool, with no entries added for the area.
	 */
	protected Map getAreaScopeAttributeMap(ActionSupportFilter actionSupportFilter) {
		Map areaScopeAttributeMap = ActionProviderMapPool.getMap();
		return areaScopeAttributeMap;
	}

	/**
	 * Every area is accepted, whatever the filter.
	 */
	protected boolean validArea(Area area, ActionSupportFilter actionSupportFilter) {
		return true;
	}

	/**
	 * Extends the superclass map. Each type name added here maps to itself.
	 */
	protected Map initializeShortActionTypeMap() {
		Map shortActionTypeMap = super.initializeShortActionTypeMap();

		shortActionTypeMap.put("DRILLDOWN_ACTION", "DRILLDOWN_ACTION");
		shortActionTypeMap.put("EXPAND_ACTION", "EXPAND_ACTION");
		shortActionTypeMap.put("COLLAPSE_ACTION", "COLLAPSE_ACTION");
		shortActionTypeMap.put("SELECT_ACTION", "SELECT_ACTION");
		shortActionTypeMap.put("RECTANGULARSELECT_ACTION", "RECTANGULARSELECT_ACTION");
		shortActionTypeMap.put("ZOOMIN_ACTION", "ZOOMIN_ACTION");
		shortActionTypeMap.put("ZOOMOUT_ACTION", "ZOOMOUT_ACTION");
		shortActionTypeMap.put("PAN_ACTION", "PAN_ACTION");
		shortActionTypeMap.put("IDENTIFY_ACTION", "IDENTIFY_ACTION");
		shortActionTypeMap.put("REPORTLINKING_ACTION", "REPORTLINKING_ACTION");

		shortActionTypeMap.put("RESIZE_GRAPH_ACTION", "RESIZE_GRAPH_ACTION");

		shortActionTypeMap.put(MapSetMeasureValueKeys.SETMEASURE_ACTION, MapSetMeasureValueKeys.SETMEASURE_ACTION);

		return shortActionTypeMap;
	}

	/**
	 * Creates eleven actions: nine for MAP_AREA, resize for DATA_VALUE_AREA and set-measure for
	 * MAP_OTHER_AREA.
	 */
	public void initialize() {
		createAndRegisterAction("MAP_AREA", "DRILLDOWN_ACTION");
		createAndRegisterAction("MAP_AREA", "EXPAND_ACTION");
		createAndRegisterAction("MAP_AREA", "COLLAPSE_ACTION");
		createAndRegisterAction("MAP_AREA", "SELECT_ACTION");
		createAndRegisterAction("MAP_AREA", "RECTANGULARSELECT_ACTION");
		createAndRegisterAction("MAP_AREA", "ZOOMIN_ACTION");
		createAndRegisterAction("MAP_AREA", "ZOOMOUT_ACTION");
		createAndRegisterAction("MAP_AREA", "PAN_ACTION");
		createAndRegisterAction("MAP_AREA", "IDENTIFY_ACTION");
		createAndRegisterAction("DATA_VALUE_AREA", "RESIZE_GRAPH_ACTION");
		createAndRegisterAction("MAP_AREA", "REPORTLINKING_ACTION");
		createAndRegisterAction("MAP_OTHER_AREA", MapSetMeasureValueKeys.SETMEASURE_ACTION);
		
		// Create ActionOrderLists
		ActionOrderList newOrderList = new ActionOrderList("ROOT_NAME");
		// The order list holds only the ten MAP_AREA types. Resize and set-measure are not in it.
		newOrderList.setEnabledIfEmpty(false);
		newOrderList.add("DRILLDOWN_ACTION");
		newOrderList.add("EXPAND_ACTION");
		newOrderList.add("COLLAPSE_ACTION");
		newOrderList.add("SELECT_ACTION");
		newOrderList.add("RECTANGULARSELECT_ACTION");
		newOrderList.add("ZOOMIN_ACTION");
		newOrderList.add("ZOOMOUT_ACTION");
		newOrderList.add("PAN_ACTION");
		newOrderList.add("IDENTIFY_ACTION");
		newOrderList.add("REPORTLINKING_ACTION");
		// Applies the order to MAP_AREA, with null as the second argument.
		setActionOrderList(newOrderList, null, "MAP_AREA");
	}
}
