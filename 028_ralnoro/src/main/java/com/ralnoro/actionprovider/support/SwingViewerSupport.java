package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.actionprovider.SwingActionProviderViewInterface;

import java.util.Collection;

/**
 *   SwingViewerSupport extends "BaseViewerSupport" implements 
 *   "SwingActionProviderViewInterface" and serves as the viewer class for the Swing
 *   version of the ActionProvider.  An action support type must be set with
 *   <code>setActionSupportType()</code> before area or action types are listed.
 *
 */

public class SwingViewerSupport extends BaseViewerSupport implements SwingActionProviderViewInterface
{
    /** ResourceBundle key */
    final static String RB_KEY = "SwingViewerSupport.";

    /* Holds the information on the current action provider */
    private SwingActionProvider actionProvider;
    /**
     * Fallback provider built on first use when none was set, and reused afterwards.
     */
    private SwingActionProvider _tempActionProvider;

    /** SwingViewerSupport */
    public SwingViewerSupport()
    {
	super();
    }

    /** SwingViewerSupport */
    public SwingViewerSupport(ActionProviderViewInterface apvi)
    {
	super(apvi);
    }

    public SwingActionProvider getActionProvider()
    {
	return actionProvider;
    }

    public void setActionProvider(SwingActionProvider value)
    {
	actionProvider = value;
    }

    /**
       List the area types supported by this view.
       @return	a Collection of Strings containing each area type that this view supports.
       @see		ActionManager#listAreaTypes
    */
    public Collection listAreaTypes()
    {
	// Both listers need a support type to query the provider, so they fail fast when it is
	// missing.
	if (getActionSupportType() == null)
	    throw new IllegalStateException(RB.getStringResource(RB_KEY,"actionSupportTypeNotSet.txt"));

	return getAP().listAreaTypes(getActionSupportType());
    }

    /**
       List the action types supported by this area of this view.
       @param	areaType	area type
       @return		a Collection of Strings containing each action type supported by the view in this area
       @see		ActionManager#listActionTypes
    */
    public Collection listActionTypes(String areaType)
    {
	if (getActionSupportType() == null)
	    throw new IllegalStateException(RB.getStringResource(RB_KEY,"actionSupportTypeNotSet.txt"));

	// Unlike the base validator, a null area type is rejected here, so isActionVisible with a null
	// area ends in this exception.
	if (areaType == null) throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullAreaType.txt"));

	return getAP().listActionTypes(getActionSupportType(),areaType);
    }

    /* Uses a lazily created provider when none has been set */
    private SwingActionProvider getAP()
    {
	// A provider set later takes precedence over the fallback, but the fallback is kept.
	SwingActionProvider bp = getActionProvider();
	if (bp == null)
	{
	    if (_tempActionProvider == null) _tempActionProvider = new SwingActionProvider();
	    return _tempActionProvider;
	}
	return bp;
    }
}
