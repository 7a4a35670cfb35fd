package com.ralnoro.actionprovider.strategies;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;

import java.util.Locale;

/**
 * A strategy sets up one kind of action and keeps it up to date: it gives a new action its
 * attributes, its locale dependent texts, and, each time actions are asked for with a filter, its
 * status and dynamic values. An action holds its strategy ({@link BaseAction#setActionStrategy}).
 */
public interface ActionStrategyInterface
{
    /**
     * Gives a new action its default attributes and the texts for the locale.
     *
     * @param action the action
     * @param areaType the area the action is placed in
     * @param locale the locale of the texts; null for the default locale
     */
    void initializeAction(BaseAction action, String areaType, Locale locale);

    /**
     * Sets the action's texts (name, description, ...) for the locale.
     */
    void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale);

    /**
     * @return the status of the action for the filter: {@link BaseAction#ENABLED}, or the
     *         <code>BaseAction</code> bits saying why it is disabled
     */
    int getActionStatus(BaseAction action, ActionSupportFilter filter);

    /**
     * Sets the action's dynamic values for the filter.
     */
    void setActionAttributes(BaseAction action, ActionSupportFilter filter);
}
