package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;

import java.util.Map;

/**
 * SwingCustomSupport is an extension to BaseCustomSupport serves as the 
 * support class for the Custom area of the SwingActionProvider.
 */
public class SwingCustomSupport extends BaseCustomSupport
{
    /** resource bundle key */
    final static String RB_KEY = "SwingCustomSupport.";

    /** 
     * SwingCustomSupport(Class viewerClass) 
     * 
     * @see BaseActionProviderSupport#BaseActionProviderSupport(Class)
     */
    public SwingCustomSupport(Class viewerClass)
    {
	super(viewerClass);
    }

    /**
     * Returns a Map for attributes to be used when scoping out includes or excludes.
     * The map holds an entry with the key "viewer" whose value is the "viewer"
     * attribute of the actionSupportFilter.
     * 
     * @param actionSupportFilter
     * @see com.ralnoro.actionprovider.support.BaseActionProviderSupport#getAreaScopeAttributeMap
     */
    protected Map getAreaScopeAttributeMap(ActionSupportFilter actionSupportFilter)
    {
	// The map comes from a shared pool rather than a new allocation.
	Map m = ActionProviderMapPool.getMap();
	// Only the "viewer" attribute is copied into the scope map, so scoping can depend on nothing
	// else from the filter.
	m.put("viewer", actionSupportFilter.getAttribute("viewer"));
	return m;
    }

    /**
     *   Returns the action unchanged.
     *
     *   @param   action -- the action that will be executed
     *   @param   actionSupportFilter -- an instance of 'ActionSupportFilter'
     *   @return  action as an instance of 'BaseAction'
     */
    protected BaseAction setActionAttributes(BaseAction action,ActionSupportFilter actionSupportFilter)
    {
	// Both branches leave the action untouched; the action is always returned as given.
	if (action.isCustom()) 
	{
	    if (actionSupportFilter.getViewer() != null) {}
        }
	return action;
    }


}
