/*
 * Builds and registers the actions for a map toolbar area. initialize creates sixteen actions
 * through createAndRegisterAction, which builds each one with newActionInstance and adds it as the
 * area default. It then installs a grouped display order. newActionInstance picks a strategy from
 * the factory and instantiates the configured class. For the export and property-sheet types it
 * swaps in a SelectorAction set up for SelectorServlet. It gives full-extents a javascript URL
 * template, then sets type and strategy and lets the strategy initialize the action.
 */
package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.commands.MapPropertyCommand;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.strategies.ESRIMapStrategyFactory;
import com.ralnoro.actionprovider.strategies.MapActionValueKeys;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.servlet.tbeans.olapgraphics.html.RB;
import com.ralnoro.util.SimpleTemplate;

import java.util.Map;

public class ESRIToolbarSupport extends BaseActionProviderSupport implements MapActionValueKeys {
    /**
     * Name of the action attribute holding the viewer id. The full-extents URL template uses it
     * after a %.
     */
    public static final String ACTION_ATTRIBUTE_VIEWER_ID = "esriComponent";

	/**
	 * The toolbar uses one area type, MAP_TOOLBAR_AREA.
	 */
	public ESRIToolbarSupport(Class actionClass) {
		super(actionClass);
		addAreaType("MAP_TOOLBAR_AREA");
	}

	protected BaseAction createAndRegisterAction(String area, String type) {
		BaseAction action = newActionInstance(area, type);
		addDefaultAction(action, area);
		return action;
	}

	/**
	 * Registers the model key and the viewer attribute as dynamic values for the toolbar area.
	 */
	protected void registerDynamicValueInfo() {
		addDynamicValueInfo("MAP_TOOLBAR_AREA", "model", null, null, null, false);
		addDynamicValueInfo("MAP_TOOLBAR_AREA", null, null, null,
				ACTION_ATTRIBUTE_VIEWER_ID, false);
	}

	/**
	 * Returns null when no action class is set or when reflective instantiation throws. The
	 * configured class must be an HttpAction, or the cast throws.
	 */
	public BaseAction newActionInstance(String actionArea, String actionType) {
		BaseAction action = null;
		Class actionClass = getActionClass();
		if (actionClass != null) {
			ActionStrategyInterface asi = ESRIMapStrategyFactory.getActionStrategy(actionArea, actionType, true);
			try {
				action = (HttpAction) actionClass.newInstance();
			} catch (InstantiationException ie) {
				return null;
			} catch (IllegalAccessException ie) {
				return null;
			}
			
			// For the export and property-sheet types, the reflectively created instance is
			// replaced by a new SelectorAction. So those two types ignore the configured class.
			if (actionType.equals("EXPORT_TO_EXCEL_ACTION")) {
				action = new SelectorAction();
				action.setActionType(actionType);
				((HttpAction) action).setURLBase("SelectorServlet");
				// The mode value is sent unencoded, because ENCODE is false.
				action.putValue("mode", "SHOW");
				AttributeDescriptorInterface adi = action
						.getAttributeDescriptor("mode");
				adi.setSupplementalProperty("ENCODE", Boolean.FALSE);
				// The model starts as a hidden null placeholder.
				action.putValue("model", (Object) null); // this gets replaced by dynamic
			    action.getAttributeDescriptor("model").setVisible(false);
			} else if (actionType.equals("SHOWPROPERTYSHEET_ACTION")) {
				action = new SelectorAction();
				action.setActionType(actionType);
				// The icon, description, title and selectorKey are marked DYNAMIC false, so they
				// keep the values set here.
				action.putValue("SmallIconName", "Customizer.gif");
				action.getAttributeDescriptor("SmallIconName")
					.setSupplementalProperty("DYNAMIC", Boolean.FALSE);
				// The description and title come from the resource bundle under the
				// MapShowPropertySheetStrategy. prefix, in the support's locale.
				String description = RB.getStringResource(
						"MapShowPropertySheetStrategy.", "description.txt",
						getLocale());
				String title = RB.getStringResource(
						"MapShowPropertySheetStrategy.", "title.txt",
						getLocale());
				action.putValue("ShortDescription", description);
		        action
				.getAttributeDescriptor("ShortDescription")
				.setSupplementalProperty("DYNAMIC", Boolean.FALSE);
				action.putValue("title", title);
                action.getAttributeDescriptor("title")
		                .setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		        // selectorKey is sent unencoded, because ENCODE is false.
		        action.putValue("selectorKey", "MAP_PROPERTIES_SELECTOR");
		        action.getAttributeDescriptor("selectorKey").setSupplementalProperty(
		                "ENCODE", Boolean.FALSE);
		        action.getAttributeDescriptor("selectorKey").setSupplementalProperty(
		                "DYNAMIC", Boolean.FALSE);
		        ((HttpAction) action).setURLBase("SelectorServlet");
		        ((SelectorAction) action).setSelectorWidth(546);
		        ((SelectorAction) action).setSelectorHeight(419);
		        ((SelectorAction) action).setModal(true);
				// The command is named after this action type.
				action.setCommand(new MapPropertyCommand("SHOWPROPERTYSHEET_ACTION"));
				action.putValue("model", (Object) null);
				action.putValue("crossing", (Object) null); // this hitchhiks
														    // on the dynamics
														    // of the model;
														    // can use multiple
														    // dims for a
														    // property sheet :
														    // theme and class
														    // for example
				action.putValue("geo", (Object) null); // this hitchhiks on the dynamics of the model
		        // Gives the hidden model attribute a type from the attribute type factory, made
		        // from null, 2000 and the OLAP data set interface name.
		        AttributeDescriptorInterface descriptor = action
	            .getAttributeDescriptor("model");
				
	        descriptor
	            .setType(BaseAction
	                    .getAttributeTypeFactory()
	                    .createAttributeType(
	                            null, 2000,
	                            "com.ralnoro.storage.olap.OLAPDataSetInterface"));
	        descriptor.setVisible(false);
	        // Mode is set to SHOW and left unencoded, as in the export branch.
	        action.putValue("mode", "SHOW");
	        AttributeDescriptorInterface adi = action.getAttributeDescriptor("mode");
	        adi.setSupplementalProperty("ENCODE", Boolean.FALSE);

	                // The title is also flagged EXTERNAL, in addition to being static.
	                adi = action.getAttributeDescriptor("title");
					adi.setSupplementalProperty("EXTERNAL", Boolean.TRUE);
	                adi.setSupplementalProperty("DYNAMIC", Boolean.FALSE);

			} else if (actionType.equals("FULLEXTENTS_ACTION")) {
				// Full extents uses the same template scheme as the map zoom actions, with
				// ServletName=FullExtents and a cleared URL base.
				action.putValue(ACTION_ATTRIBUTE_VIEWER_ID, null);
		        ((HttpAction)action).setURLBase(null);
	        	StringBuffer templatePattern = new StringBuffer();
	        	templatePattern.append("javascript:void(").append("%").append(ACTION_ATTRIBUTE_VIEWER_ID).append(".performAJAXAction('MethodInvocationServlet?CLASS_PARAMETER=com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart&ServletName=FullExtents&CMDID=%CMDID&APNAME=%APNAME%DYNAMICATTRS(&%DYNAMICATTRS)')").append(")");
	        	SimpleTemplate urlTemplate = new SimpleTemplate(templatePattern.toString());
		        ((HttpAction)action).setURLTemplate(urlTemplate);
			}
			// The strategy goes onto whichever instance ended up in action. For two types that is
			// the SelectorAction.
			action.setActionStrategy(asi);
			
			// The type is set again here, so each branch ends with the same type.
			action.setActionType(actionType);
			action.setActionStrategy(asi);
			// The strategy initializes last, after the branch-specific attributes.
			asi.initializeAction(action, actionArea, getLocale());
		}
		return action;
	}

	/**
	 * Returns a map taken from the shared pool, with no entries added.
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
	 * Each toolbar type maps to itself, on top of the superclass entries.
	 */
	protected Map initializeShortActionTypeMap() {
		Map shortActionTypeMap = super.initializeShortActionTypeMap();

		shortActionTypeMap.put("DRILLUP_ACTION", "DRILLUP_ACTION");
		shortActionTypeMap.put("FULLEXTENTS_ACTION", "FULLEXTENTS_ACTION");
		shortActionTypeMap.put("FILTERSELECTIONS_ACTION", "FILTERSELECTIONS_ACTION");
		shortActionTypeMap.put("CLEARSELECTIONS_ACTION", "CLEARSELECTIONS_ACTION");
		shortActionTypeMap.put("SHOWPROPERTYSHEET_ACTION", "SHOWPROPERTYSHEET_ACTION");
		shortActionTypeMap.put("ZOOMINMODE_ACTION", "ZOOMINMODE_ACTION");
		shortActionTypeMap.put("ZOOMOUTMODE_ACTION", "ZOOMOUTMODE_ACTION");
		shortActionTypeMap.put("DRILLDOWNMODE_ACTION", "DRILLDOWNMODE_ACTION");
		shortActionTypeMap.put("EXPANDMODE_ACTION", "EXPANDMODE_ACTION");
		shortActionTypeMap.put("COLLAPSEMODE_ACTION", "COLLAPSEMODE_ACTION");
		shortActionTypeMap.put("PANMODE_ACTION", "PANMODE_ACTION");
		shortActionTypeMap.put("IDENTIFYMODE_ACTION", "IDENTIFYMODE_ACTION");
		shortActionTypeMap.put("SELECTMODE_ACTION", "SELECTMODE_ACTION");
		shortActionTypeMap.put("RECTANGULARSELECTMODE_ACTION", "RECTANGULARSELECTMODE_ACTION");
		shortActionTypeMap.put("EXPORT_TO_EXCEL_ACTION", "EXPORT_TO_EXCEL_ACTION");
		shortActionTypeMap.put("REPORTLINKINGMODE_ACTION", "REPORTLINKINGMODE_ACTION");

		return shortActionTypeMap;
	}

	/**
	 * Each call builds and registers one toolbar action for MAP_TOOLBAR_AREA.
	 */
	public void initialize() {

		createAndRegisterAction("MAP_TOOLBAR_AREA", "SHOWPROPERTYSHEET_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "ZOOMINMODE_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "ZOOMOUTMODE_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "PANMODE_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "IDENTIFYMODE_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "FULLEXTENTS_ACTION");

		createAndRegisterAction("MAP_TOOLBAR_AREA", "DRILLDOWNMODE_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "DRILLUP_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "EXPANDMODE_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "COLLAPSEMODE_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "SELECTMODE_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "RECTANGULARSELECTMODE_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "FILTERSELECTIONS_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "CLEARSELECTIONS_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "EXPORT_TO_EXCEL_ACTION");
		createAndRegisterAction("MAP_TOOLBAR_AREA", "REPORTLINKINGMODE_ACTION");

		// Lists thirteen actions in four separator-divided groups. Clear-selections, export and
		// report-linking mode are registered above but not placed here.
		ActionOrderList newOrderList = new ActionOrderList("ROOT_NAME");
		newOrderList.setEnabledIfEmpty(false);
		newOrderList.add("SHOWPROPERTYSHEET_ACTION");
		newOrderList.add(ActionList.SEPARATOR);
		newOrderList.add("ZOOMINMODE_ACTION");
		newOrderList.add("ZOOMOUTMODE_ACTION");
		newOrderList.add("PANMODE_ACTION");
		newOrderList.add("FULLEXTENTS_ACTION");
		newOrderList.add(ActionList.SEPARATOR);
		newOrderList.add("DRILLDOWNMODE_ACTION");
		newOrderList.add("DRILLUP_ACTION");
		newOrderList.add("EXPANDMODE_ACTION");
		newOrderList.add("COLLAPSEMODE_ACTION");
		newOrderList.add(ActionList.SEPARATOR);
		newOrderList.add("IDENTIFYMODE_ACTION");
		newOrderList.add(ActionList.SEPARATOR);
		newOrderList.add("SELECTMODE_ACTION");
		newOrderList.add("RECTANGULARSELECTMODE_ACTION");
		newOrderList.add("FILTERSELECTIONS_ACTION");

		// Applies the order to the toolbar area, with null as the second argument.
		setActionOrderList(newOrderList, null, "MAP_TOOLBAR_AREA");
	}
}
