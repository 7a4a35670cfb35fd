package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import java.util.Locale;

/**
 * Top-level Data menu, which only supplies a localized name.
 */
public class DataMenuStrategy extends BaseVDEMenuStrategy
{
	/** Resource bundle key. */
	final static String RB_KEY = "DataMenuStrategy.";

	/**
	 * Constructor for DataMenuStrategy.
	 */
	public DataMenuStrategy()
	{
		super();
	}
	
	/**
	 * Constructor for DataMenuStrategy.
	 * 
	 * @param isSwingAccessible - true if the creator wants the action to be swing accessible
	 * @param utilObject - an object that implements the action specific functionality
	 */
	public DataMenuStrategy(boolean isSwingAccessible, VisualDataExplorerActionUtil utilObject)
	{
		super(isSwingAccessible, utilObject);
	}

	/**
	 * Gets the name associated with the locale.
	 * 
	 * @param locale associated with the action.
	 * @return the name associated with the locale.
	 */
	public String getName(Locale locale)
	{
		// The key prefix RB_KEY selects this menu's entries in the resource bundle.
		return RB.getStringResource(RB_KEY, "name.txt", locale);
	}
}
