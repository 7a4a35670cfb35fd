package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.dataexplorer.commands.VDEViewerCommand;
import com.ralnoro.servlet.tbeans.StyleInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Base class for actions that switch the displayed visual. The selected styling comes from the
 * filter's visuals list.
 */
public abstract class BaseViewerStrategy extends BaseVDEStrategy
{
	/** Resource bundle key. */
	final static String RB_KEY = "BaseViewerStrategy.";
	
	/** Special {@link ActionSupportFilter} attribute IDs */
	public static final String VIEWER_COMPONENT = "viewerComponent";
	/**
	 * Filter attribute expected to hold a List of visual component IDs.
	 */
	public static final String VISUALS = "visuals";

	//selected menu style information
	private static final StyleInfo selectedMenu = 
		new StyleInfo("visualDataExplorerSelectedMenu");

	//selected menu item style information
	private static final StyleInfo selectedMenuItem = 
		new StyleInfo("visualDataExplorerSelectedMenuItem");

	//the list of HTML style information for a viewer menu link
	private static final StyleInfo menuLink = 
		new StyleInfo("visualDataExplorerMenuLink");

	/**
	 * Constructor for BaseViewerStrategy.
	 */
	public BaseViewerStrategy()
	{
		super();
	}
	
	/**
	 * Constructor for BaseViewerStrategy.
	 * 
	 * @param isSwingAccessible - true if the creator wants the action to be swing accessible
	 * @param utilObject - an object that implements the action specific functionality
	 */
	public BaseViewerStrategy(boolean isSwingAccessible, 
					VisualDataExplorerActionUtil utilObject)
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
		super.initializeActionAttributes(action, areaType, locale);
		// A new VDEViewerCommand is created per action initialization.
		action.setCommand(new VDEViewerCommand());
		
		// The component ID is set at initialization and is also registered as a dynamic value in
		// initialize.
		action.putValue(VIEWER_COMPONENT, getVisualComponent());

		//this attribute is hidden
		action.putValue(VISUALS, null);
		// Hidden placeholder. The real list arrives through the filter and dynamic value info.
		action.getAttributeDescriptor(VISUALS).setVisible(false);

		//style map set to null to override the style set in super
		action.putValue("StyleMap", null);
		
		//this attribute is dynamic
		action.getAttributeDescriptor("StyleMap").
				setSupplementalProperty("DYNAMIC", Boolean.TRUE);
	
	}

	/**
	 * Sets the text information on an action using the given locale.
	 * 
	 * @param action action to set the text information on.
	 * @param areaType area type into which the action is being placed.
	 * @param locale locale to be used for the text.   
	 */
	public void setLocaleDependentDefaultAttributes(BaseAction action,
					String areaType,
					Locale locale)
	{
		// The parent has just set Name. In the toolbar it is cleared again, leaving icon only.
		super.setLocaleDependentDefaultAttributes(action, areaType, locale);

		//the viewer actions only show text in the menu, not in the toolbar
		if("TOOLBAR_AREA".equals(areaType))
		{
			//set the name value
			action.putValue("Name", null);			
		}
	}
	
	/**
	 * Sets up additional information about the action. Derived classes should
	 *  add any dynamic value information here.
	 */
	protected void initialize()
	{
		super.initialize();
		// Both attributes are resolved from the util object by name, with no method name given.
		addDynamicValueInfo(VIEWER_COMPONENT, null,			
							getUtilObject(), null);		
		addDynamicValueInfo(VISUALS, null,			
							getUtilObject(), null);		
	}
	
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
		// The parent's value is kept for every attribute other than StyleMap.
		Object o = super.getDynamicValue(valueName, filter, defaultValue);

		if("StyleMap".equals(valueName)) 
		{
			//initialize the map
			Map styleMap = new HashMap(16, 1.0f);

			// This assumes VISUALS is always present in the filter; a null list causes a
			// NullPointerException.
			List visuals = (List)filter.getAttribute(VISUALS);
			if (visuals.contains(getVisualComponent()))
			{
				//mark as selected
				styleMap.put("MENU_LINK", selectedMenu);
				// When selected, both the menu and the item link styles are set. Otherwise only
				// the menu link style is set.
				styleMap.put("MENU_ITEM_LINK", selectedMenuItem);
			}
			else
			{
				styleMap.put("MENU_LINK", menuLink);
			}
			
			return styleMap;
		}
		
		return o;
	}
	
	
	/**
	 * Gets the visual component ID associated with the action.
	 * 
	 * @return the visual component ID associated with the action.
	 */
	public abstract String getVisualComponent();
}
