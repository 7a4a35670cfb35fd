package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.relational.ClearSortStrategy;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.visuals.Resources;

import java.util.Locale;

/**
 * Action stratgey for clearing a sort on a column.
 */
@SASScope
public  class  RemoteFileClearSortStrategy  extends  ClearSortStrategy
{
	/**
	 * This field is used by the SwingRemoteFileActionStrategyFactory class
	 * and represents the location in the Resources bundle where the key/value 
	 * pairs for the strategy occur
	 */
	static final String RB_KEY ="RemoteFileStrategy.";

	/**
	 * Default constructor.
	 */
	public RemoteFileClearSortStrategy() 
	{
		// add no additional code
	}

	/**
	 * This constructor is a two-argument constructor
	 * for the strategy that can be accessed from factories or subclasses.  
	 * @param ignored
	 * @param actionUtilObject the action provider utilities to use
	 */
	public RemoteFileClearSortStrategy(boolean ignored, RelationalActionUtil actionUtilObject)
	{
		// The util object must be a relational util. The factory passes a
		// SwingRelationalActionUtil here because clear sort is listed in its table action types.
		super(ignored, actionUtilObject);
	}

	/**
	 * This method initializeActionAttributes
	 * takes in a BaseAction as an argument and
	 * the BaseActionAttributes for the RemoteFile (ClearSort Action) 
	 * are then initialized by this method
	 * @param action
	 * @param areaType
	 * @param locale
	 */
	protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale)
	{		
		// The superclass sets the base attributes first. The icon below then replaces any small
		// icon that the relational clear-sort strategy set.
		super.initializeActionAttributes(action, areaType, locale);
		// A blank image is used so the entry keeps icon spacing even though it has no picture of
		// its own.
		action.putValue("SmallIcon", 	Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector2.RB
								.getStringResource(
								"SwingRemoteFileSelectorSupport.",
								"blankImage.image")));
		
	}
}
