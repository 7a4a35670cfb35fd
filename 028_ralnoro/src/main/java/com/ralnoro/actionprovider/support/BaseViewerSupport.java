package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionProviderViewInterface;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * A base class for the Swing and AWT version of a viewer support class to 
 * implement. Manages internal information on which actions are hidden.
 */
public abstract class BaseViewerSupport
{
    /**
     * The support type selects which area and action types the abstract listers report; changing
     * it to a different value drops the cached area types.
     */
    private String actionSupportType;
    /* maps each hidden action type to the list of area types it is hidden in */
    private Map hiddenActions;
    /**
     * Cached result of listAreaTypes(), filled on first need and cleared when the support type
     * changes.
     */
    private Collection areaTypes;
    private Object uniqueId;

    /** ResourceBundle key */
    final static String RB_KEY = "BaseViewerSupport."; 

    /** BaseViewerSupport */
    public BaseViewerSupport()
    {
    }

    /**
     * BaseViewerSupport
     * @param   apvi	see 'ActionProviderViewInterface'
     * @see	ActionProviderViewInterface
     */
    public BaseViewerSupport (ActionProviderViewInterface apvi)
    {
	// The id is the identity hash of the view, so two views that are equal() still get distinct
	// ids, though identity hashes are not guaranteed unique.
	setUniqueId(new Integer(System.identityHashCode(apvi)));
    }

    /**
     * BaseViewerSupport
     * @param   actionSupportType	support type
     * @see	ActionProviderViewInterface
     */
    public BaseViewerSupport(String actionSupportType)
    {
	// Leaves uniqueId null; only the view-taking constructor sets it.
	this();
	setActionSupportType(actionSupportType);
    }

    /**
     * getHiddenActionsMap
     * @return the map of hidden action types, created on first use
     */
    public Map getHiddenActionsMap()
    {
	// Created lazily and wrapped as synchronized so single get and put calls from several threads
	// do not corrupt the map; compound steps elsewhere are not atomic.
	if (hiddenActions == null)
	{
	    hiddenActions = Collections.synchronizedMap(new HashMap());
	}
	return hiddenActions;
    }


    /**
     * Set whether a specified action is visible or hidden.  An action is hidden by adding its action type
     * to the "hiddenActions" map.  If areaType is not specified, it is presumed
     * that all actions for that type are hidden or made visible.

     * @param actionType to set visible or hidden
     * @param areaType to set visiblity.  If null then indicates all areas.
     * @param visible true if action is to be visible in specified area; false to hide
     * @see BaseViewerSupport#isActionVisible
     */
    public void setActionVisible(String actionType, String areaType, boolean visible)
    {
	// A null area type means every area, so only a non-null one is checked against the listed
	// areas.
	if (areaType != null && !validAreaType(areaType))
	    throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY,"invalidAreaType.txt"), areaType));

	if (actionType != null)
	{
	    if (areaType == null)
	    {
		// With no area given, the action type is accepted if any listed area supports it; for
		// example it passes when only one of three areas lists it.
		if (areaTypes == null) areaTypes = listAreaTypes();
		boolean _gotit = false;
		for (Iterator ii = areaTypes.iterator(); ii.hasNext();)
		    if (validActionType(actionType, (String)ii.next())) _gotit=true;
		if (!_gotit)
		    throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY,"invalidActionType.txt"), actionType, areaType));
	    }
	    else if (!validActionType(actionType, areaType))
	    {
		throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY,"invalidActionType.txt"), actionType, areaType));
	    }
	    // Each key is an action type and each value a list of the area types it is hidden in; a
	    // missing key means visible everywhere.
	    List list = (List)getHiddenActionsMap().get(actionType);
	    if (!visible) /* If been removed, then we add into hash     */
	    {
		if (list == null)  /* If there are no hashed actions, create one   */
		{
		    list = (List)new Vector();
		    getHiddenActionsMap().put(actionType, list);
		}
		if (areaType == null)	    /* We are turning off all areas */
		{
		    // Hiding in all areas records every listed area type by name, so a later per-area show
		    // removes just that area.
		    if (areaTypes == null) areaTypes = listAreaTypes();
		    if (areaTypes != null)
		    {				
			for (Iterator ii=areaTypes.iterator(); ii.hasNext();)
			{
			    String atype = (String)ii.next();
			    // The contains check keeps each area type at most once in the list, so one remove
			    // is enough to show it again.
			    if (!list.contains(atype))
				list.listIterator().add(atype);
			}
		    }
		    return;
		}
		else
		{
		    if (!list.contains(areaType))
			list.listIterator().add(areaType);
		}
	    }
	    else if (list != null)  /* we are adding back in so need to take out of hash   */
	    {
		// Showing in all areas drops the whole entry for the action type rather than emptying its
		// list.
		if (areaType == null)	    /* We are turning on all areas */
		{
		    for (Iterator ii=getHiddenActionsMap().keySet().iterator(); ii.hasNext();)
		    {
			String atype = (String)ii.next();
			if (actionType.equals(atype)) ii.remove();
		    }
		    return;
		}
		else
		{
		    // Removes every matching entry; the entry stays in the map even if its list becomes
		    // empty, which still reads as visible.
		    for (Iterator ii=list.iterator(); ii.hasNext();)
		    {
			if (( (String)ii.next()).equals(areaType))
			    ii.remove();
		    }
		    return;
		}
	    }

	}
	else
	    throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullActionType.txt"));
    }

    /**
     * Get the whether the specified action is visible or hidden.

     * @param actionType to set visible or hidden
     * @param areaType to set visiblity.  If null then indicates all areas.
     * @return true if the action is visible else false
     * @see BaseViewerSupport#setActionVisible
     */
    public boolean isActionVisible(String actionType, String areaType)
    {
	if (areaType != null && !validAreaType(areaType))
	    throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY,"invalidAreaType.txt"), areaType));

	// Passes areaType through even when null, so listActionTypes must accept null here or this
	// call fails.
	if (!validActionType(actionType, areaType))
	{
	    throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY,"invalidActionType.txt"), actionType, areaType));
	}
	List list = (List)getHiddenActionsMap().get(actionType);
	if (list != null)
	{
	    if (areaType == null)
	    {
		// With no area given, the action counts as hidden if it is hidden in any one listed area.
		if (areaTypes == null) areaTypes = listAreaTypes();
		for (Iterator ii=areaTypes.iterator(); ii.hasNext();)
		    if (list.contains((String)ii.next())) return false;
	    }
	    else if (list.contains(areaType))
	    {
		return false;
	    }
	}
	return true;
    }

    /**
     * set the action support type
     * @param    actionSupportType	support type
     * @see      BaseProvider#listActionTypes(String)
     */
    public void setActionSupportType(String actionSupportType)
    {
	// Area types are reset only when a previously set type changes; the first assignment keeps any
	// existing cache.
	if (this.actionSupportType != null && !actionSupportType.equals(this.actionSupportType))
	    areaTypes = null;
	this.actionSupportType = actionSupportType;
    }

    /**
     * return the action support type
     * @see      BaseProvider#getActionSupportType(String)
     */
    public String getActionSupportType()
    {
	return actionSupportType;
    }

    /**
     * getUniqueId
     * @see      setUniqueId
     */
    public Object getUniqueId()
    {
	return uniqueId;
    }

    /**
     * setUniqueId
     * @param          uniqueId
     * @see            getUniqueId
     */
    public void setUniqueId(Object uniqueId)
    {
	this.uniqueId = uniqueId;
    }

    /**
     *	List the area types supported by this view.
     *	@return	a Collection of Strings containing each area type that this view supports.
     *	@see		BaseViewerSupport
     */
    public abstract Collection listAreaTypes();

    /**
     *	List the action types supported by this area of this view.
     *  @param	areaType	area type
     *	@return	a Collection of Strings containing each action type supported by the view in this area
     *	@see		BaseViewerSupport#listAreaTypes
     */
    public abstract Collection listActionTypes(String areaType);

    /**
     * Throws on null instead of returning false; callers that mean all areas must test for null
     * first.
     */
    protected boolean validAreaType(String areaType)
    {
	if (areaType == null) throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullAreaType.txt"));
	// A null listing counts as no valid areas, so every area type is rejected.
	if (areaTypes == null) areaTypes = listAreaTypes();
	if (areaTypes != null && areaTypes.contains(areaType))
	    return true;
	return false;
    }

    /**
     * Asks the subclass for the area's action types on every call; nothing is cached here.
     */
    protected boolean validActionType(String actionType, String areaType)
    {
	if (actionType == null) throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"nullActionType.txt"));
	Collection c = listActionTypes(areaType);
	if (c != null && c.contains(actionType))
	    return true;
	return false;
    }

}
