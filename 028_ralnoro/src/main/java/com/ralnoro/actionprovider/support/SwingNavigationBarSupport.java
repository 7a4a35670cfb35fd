package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.BaseAction;

/**
 * SwingNavigationBarSupport is an extension to BaseNavigationBarSupport serves as the 
 * support class for the NavigationBar area of the SwingActionProvider.
 */
public class SwingNavigationBarSupport extends BaseNavigationBarSupport
{
    /** resource bundle key */
    final static String RB_KEY = "SwingNavigationBarSupport."; 

    /** 
     * SwingNavigationBarSupport(Class viewerClass) 
     * 
     * @see BaseActionProviderSupport#BaseActionProviderSupport(Class)
     */
    public SwingNavigationBarSupport(Class viewerClass)
    {
	super(viewerClass);
    }

    /**
     *  Override this method to provide a custom implementation for the action type.
     *	@see	ActionManager#newActionInstance
     *
     *  @return	always null; no action is created here.
     */
    public BaseAction newActionInstance(String actionSupportType, String actionType)
    {
	// Returns null for every type, so callers must handle the lack of an action.
	return null;
    }

    /**
     *  Override this method to provide a custom implementation for the action type.
     *
     *	@see	ActionManager#newActionInstance
     *  @return	the result of <CODE>newActionInstance(null, actionType)</CODE>.
     */
    public BaseAction newActionInstance(String actionType)
    {
	// Routes to the two-argument form with no support type, so it also returns null.
	return newActionInstance(null, actionType);
    }

}
