package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base class for panel-switching actions. Its style reflects whether its panel is the current one.
 */
public abstract class BaseVDEPanelStrategy extends BaseVDEStrategy
{
	/** Resource bundle key. */
	final static String RB_KEY = "BaseVDEPanelStrategy.";
	
	//the list of HTML style information for the selected panel menu
	private static final StyleInfo selectedPanelMenu = new StyleInfo("visualDataExplorerSelectedPanelMenu visualDataExplorerSelectedMenu");

	//the list of HTML style information for a menu
	private static final StyleInfo menu = new StyleInfo("visualDataExplorerPanelMenu");

	/**
	 * Constructor for BaseVDEPanelStrategy.
	 */
	public BaseVDEPanelStrategy()
	{
		super();
	}
	
	/**
	 * Constructor for BaseVDEPanelStrategy.
	 * 
	 * @param isSwingAccessible - true if the creator wants the action to be swing accessible
	 * @param utilObject - an object that implements the action specific functionality
	 */
	public BaseVDEPanelStrategy(boolean isSwingAccessible, VisualDataExplorerActionUtil utilObject)
	{
		super(isSwingAccessible, utilObject);
	}
	
	/**
	 * Initializes the action attributes specific to the action. These
	 *  attributes will not be returned by the ActionSupport and will not be
	 *  modifiable.
	 * 
	 * @param action the action
	 * @param areaType ActionConstants.TOOLBAR_AREA
	 *                 ActionConstants.MENU_AREA
	 *                 if not supplied then the default attribute values are used
	 * @param locale
	 */
	protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale)
	{		
		// The parent installs a static StyleMap, which is cleared and marked DYNAMIC below so that
		// getDynamicValue builds it on each request.
		super.initializeActionAttributes(action, areaType, locale);
		
		//style map set to null to override the style set in super
		action.putValue("StyleMap", null);
		
		//this attribute is dynamic
		action.getAttributeDescriptor("StyleMap").
				setSupplementalProperty("DYNAMIC", Boolean.TRUE);
	
		// 8 is a return-status value defined by the action framework.
		action.setReturnStatus(8);
	}
	
	/**
	 * Gets the associated panel
	 * @return the associated panel
	 */
	public abstract String getPanelName();
	
	/**
	 * Gets a dynamic value.
	 *  All value changes should be developer added in derived classes.
	 * 
	 * @param valueName the name specified in the ActionAttributesDescriptor for
	 * 						that attribute with the "DYNAMIC" supplemental property.
	 * @param filter the ActionSupportFilter from which the action asset
	 * 						 is being retrieved.
	 */
	protected Object getDynamicValue(String valueName, ActionSupportFilter filter, Object defaultValue)  
	{
		// The parent is still called for every attribute. Its result is discarded only for
		// StyleMap.
		Object o = super.getDynamicValue(valueName, filter, defaultValue);

		// A fresh map is built per call, so one action's styles do not leak to others. This
		// assumes the filter holds a VisualDataExplorer under VDE; a missing one causes a
		// NullPointerException.
		if("StyleMap".equals(valueName)) 
		{
			//initialize the map
			Map styleMap = new HashMap(16, 1.0f);

			//get the VisualDataExplorer
			VisualDataExplorer vde = (VisualDataExplorer)filter.getAttribute(VDE);
	
			//if this panel is the selected panel		
			if (getPanelName().equals(vde.getCurrentPanel()))
			{
				//mark as selected
				styleMap.put("MENU_DISABLED", selectedPanelMenu);
			}
			else
			{
			   styleMap.put("MENU_LINK", menu);
			}
			// The selected panel gets the disabled-menu style, so it renders as non-clickable.
			// Other panels stay links.
			return styleMap;
		}
		
		return o;
	}
}
