package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;

import java.util.Locale;

/**
 * Base class for top-level menu actions. It has text only, with no description or images by
 * default.
 */
public abstract class BaseVDEMenuStrategy extends BaseVDEStrategy
{
	/** Resource bundle key. */
	final static String RB_KEY = "BaseVDEMenuStrategy.";

	/**
	 * Constructor for BaseVDEMenuStrategy.
	 */
	public BaseVDEMenuStrategy()
	{
		super();
	}
	
	/**
	 * Constructor for BaseVDEMenuStrategy.
	 * 
	 * @param isSwingAccessible - true if the creator wants the action to be swing accessible
	 * @param utilObject - an object that implements the action specific functionality
	 */
	public BaseVDEMenuStrategy(boolean isSwingAccessible, VisualDataExplorerActionUtil utilObject)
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
		// This runs after the parent's defaults so its settings take precedence. The cast assumes
		// every action passed in is an HttpAction and fails otherwise.
		super.initializeActionAttributes(action, areaType, locale);
		((HttpAction)action).setLink(false);
		
		//set the text alignment on the action
		action.putValue("TextAlignment", getTextAlignment());
		// The alignment is fixed when the action is initialized. Overriding getTextAlignment
		// changes it, as DataViewerMenuStrategy does.
		action.getAttributeDescriptor("TextAlignment").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getName(java.util.Locale)
	 */
	public abstract String getName(Locale locale);

	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale locale)
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getImageName()
	 */
	public String getImageName()
	{
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getDisabledImageName()
	 */
	public String getDisabledImageName()
	{
		return null;
	}	
	
	/**
	 * Gets the text alignment associated with this action.
	 * 
	 * @return the text alignment associated with this action.
	 */
	public String getTextAlignment()
	{
		// This is a plain string value, not the Swing constant itself.
		return "SwingConstants.LEADING";
	}
}
