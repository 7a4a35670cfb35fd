package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionSupportFilter;

/**
 * Implemented by action provider supports whose number of actions of one action type depends on
 * the situation (e.g. one action per held column); the provider asks for the count instead of
 * taking one action per type.
 */
public interface DynamicActionCountInterface {

    /**
     * @param filter     the situation (viewer, area, attributes)
     * @param actionType the action type
     * @return the number of actions of the type to offer in the situation
     */
    public int getActionCount(ActionSupportFilter filter, String actionType);
}
