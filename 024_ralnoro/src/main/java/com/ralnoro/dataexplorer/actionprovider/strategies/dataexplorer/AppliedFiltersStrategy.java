package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.dataexplorer.commands.AppliedFiltersCommand;

import java.util.Locale;

/**
 * Strategy for the applied-filters action. Its small icon is not fixed but is fetched at request
 * time from the util object.
 */
public class AppliedFiltersStrategy extends BaseVDEStrategy {
	/** Resource bundle key. */
	final static String RB_KEY = "AppliedFiltersStrategy.";

	/**
	 * Constructor for AppliedFiltersStrategy.
	 */
	public AppliedFiltersStrategy()
	{
		super();
	}

	/**
	 * Constructor for AppliedFiltersStrategy.
	 * 
	 * @param isSwingAccessible - true if the creator wants the action to be swing accessible
	 * @param utilObject - an object that implements the action specific functionality
	 */
	public AppliedFiltersStrategy(boolean isSwingAccessible, VisualDataExplorerActionUtil utilObject)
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
		// The command is created here, so each initialized action gets its own
		// AppliedFiltersCommand instance.
		action.setCommand(new AppliedFiltersCommand());
		
		//this attribute is dynamic
		action.getAttributeDescriptor("SmallIconName").
				setSupplementalProperty("DYNAMIC", Boolean.TRUE);
	}
	
	/**
	 * Sets up additional information about the action. Derived classes should
	 *  add any dynamic value information here.
	 */
	protected void initialize()
	{
		super.initialize();
		// Pairs with the DYNAMIC flag set on SmallIconName above. The icon name comes from calling
		// getAppliedFilterImageName on the util object, so the static image getters return null.
		addDynamicValueInfo(
			"SmallIconName",
			"getAppliedFilterImageName",
			getUtilObject(), 
			null);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getName(java.util.Locale)
	 */
	public String getName(Locale locale)
	{
		return RB.getStringResource(RB_KEY, "name.txt", locale);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale locale)
	{
		return RB.getStringResource(RB_KEY, "description.txt", locale);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getImageName()
	 */
	public String getImageName()
	{
		// The icon is supplied dynamically, so no static image name is needed.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getDisabledImageName()
	 */
	public String getDisabledImageName()
	{
		return null;
	}	
}
