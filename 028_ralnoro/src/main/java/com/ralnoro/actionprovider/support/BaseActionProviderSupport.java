package com.ralnoro.actionprovider.support;

import com.ralnoro.actionprovider.ActionCache;
import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderActionListPool;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.AreaFilterCache;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.BaseActionProvider;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.actionprovider.DynamicValueInfo;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.util.SimpleTemplate;

import javax.swing.Action;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * <code>BaseActionProviderSupport</code> should be subclassed so that each
 * BaseActionProvider subclass will have a BaseActionProviderSupport subclass.
 *
 * @see BaseActionProvider
 *
 */
public abstract class BaseActionProviderSupport {

    static final String RB_KEY = "BaseActionProviderSupport.";

    /**
     * Name of the root ActionOrderList of each area.
     */
    protected static final String ROOT_NAME = "ROOT_NAME";

    public BaseActionProviderSupport() {
        this(null);
    }

    public BaseActionProviderSupport(Class actionClass) {
        if (actionClass != null) {
            setActionClass(actionClass);
        }
        actions = Collections.synchronizedMap(new HashMap(7, (float) 1.0));
        positionMap = Collections.synchronizedMap(new HashMap(7, (float) 1.0));
        customActionRemovalMap = Collections.synchronizedMap(new HashMap(3, (float) 1.0));
        viewerToOrderListsMap = Collections.synchronizedMap(new HashMap(3, (float) 1.0));
    }

    /**
     * Returns the ActionOrderList registered for the viewer and area type, falling
     * back to the area's default ActionOrderList.
     *
     * @param viewer
     * @param areaType
     * @see ActionOrderList
     */
    public ActionOrderList getActionOrderList(ActionProviderViewInterface viewer,
                                              String areaType) {
        final Object uniqueId;
        Map viewerToOrderMap;
        ActionOrderList actionOrderList = null;

        // With no viewer only the area default is used; a viewer's own list replaces the default
        // for that area type.
        if (viewer == null) {
            actionOrderList = (ActionOrderList) positionMap.get(areaType);
        } else {
            uniqueId = viewer.getUniqueId();
            viewerToOrderMap = (Map) viewerToOrderListsMap.get(uniqueId);
            if (viewerToOrderMap != null) {
                actionOrderList = (ActionOrderList) viewerToOrderMap.get(areaType);
            }
            if (actionOrderList == null) actionOrderList = (ActionOrderList) positionMap.get(areaType);
        }
        return actionOrderList;
    }

    /**
     * Registers an ActionOrderList for the area type, either as the default
     * (viewer == null) or for a particular viewer.
     *
     * @param actionOrderList
     * @param viewer
     * @param areaType
     * @see ActionOrderList
     */
    public void setActionOrderList(ActionOrderList actionOrderList,
                                   ActionProviderViewInterface viewer,
                                   String areaType) {
        if (actionOrderList != null) {
            final Object uniqueId;
            Map viewerToOrderMap;

            // The area type is created before storing, so an order list cannot exist for an
            // unknown area type.
            addAreaType(areaType);

            if (viewer == null) {
                positionMap.put(areaType, actionOrderList);
            } else {
                uniqueId = viewer.getUniqueId();
                viewerToOrderMap = (Map) viewerToOrderListsMap.get(uniqueId);
                if (viewerToOrderMap == null) {
                    viewerToOrderMap = Collections.synchronizedMap(new HashMap(7, (float) 1.0));
                    viewerToOrderListsMap.put(uniqueId, viewerToOrderMap);
                }
                viewerToOrderMap.put(areaType, actionOrderList);
            }
        } else {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullActionOrderList.txt"));
        }
    }

    public void setAction(BaseAction action, Collection viewers, Area area) {
        final Collection interestingAreaTypes;
        final Collection areaTypes;
        /* if no area has been specified... then we need to put the action on all areaTypes */
        if (area == null) {
            // A null area registers the action on every known area type; this is the live key set
            // of the actions map, so it is locked while iterated.
            areaTypes = listAreaTypes();
            /* if it is a custom action, then we need to verify that registration is valid with all areaTypes. */
            synchronized (areaTypes) {
                final Iterator iter = areaTypes.iterator();
                // Custom and other actions alike are checked against every area type.
                if (action.isCustom()) {
                    while (iter.hasNext()) {
                        validateActionRegistration((String) iter.next(), action);
                    }
                } else {
                    /* non-custom actions are validated against every areaType */
                    while (iter.hasNext()) {
                        validateActionRegistration((String) iter.next(), action);
                    }
                }
            }
        } else { // we are working with a single area
            // A single area is wrapped in a collection so the registration loop below serves both
            // cases.
            interestingAreaTypes = new Vector(6);
            final String areaType = area.getType();
            interestingAreaTypes.add(areaType);
            // validate registration
            validateActionRegistration(areaType, action);
            areaTypes = interestingAreaTypes;
        }

        if (areaTypes != null) {
            synchronized (areaTypes) {
                String areaType;
                Map areaTypeMap;
                for (Iterator iter = areaTypes.iterator(); iter.hasNext(); ) {
                    areaType = (String) iter.next();
                    areaTypeMap = (Map) actions.get(areaType);
                    // areaTypeMap is non-null because validation has rejected any area type
                    // without an entry in the actions map.
                    if (action.isCustom()) { //check in custom property of action.
                        // Custom Actions (everything is at this level)
                        Map customActionTypesMap = (Map) areaTypeMap.get(CUSTOM_ACTION_TYPES);
                        if (customActionTypesMap == null) {
                            customActionTypesMap = Collections.synchronizedMap(new HashMap(7, (float) 1.0));
                            areaTypeMap.put(CUSTOM_ACTION_TYPES, customActionTypesMap);
                        }
                        // With no area given, a bare Area of the current type is used, which
                        // carries no values and so stores no area restriction.
                        registerCustomAction(action, (area == null) ? new Area(areaType) : area, viewers,
                                             customActionTypesMap);
                    } else {
                        // Overrides Actions (levels: action, overrides, area, viewers)
                        final Map defaultActionTypesMap = (Map) areaTypeMap.get(DEFAULT_ACTION_TYPES);
                        registerOverrideAction(action, (area == null) ? new Area(areaType) : area, viewers,
                                               defaultActionTypesMap);
                    }
                    final String actionType = action.getActionType();
                    Map viewerMap;
                    // Each viewer's action types are recorded per area type so that
                    // flushViewerReferencesFromSupportClass can later remove them.
                    synchronized (viewers) {
                        for (Iterator iter2 = viewers.iterator(); iter2.hasNext(); ) {
                            final Object viewerId = ((ActionProviderViewInterface) iter2.next()).getUniqueId();
                            viewerMap = (Map) customActionRemovalMap.get(viewerId);
                            if (viewerMap == null) {
                                viewerMap = Collections.synchronizedMap(new HashMap(7, (float) 1.0));
                                customActionRemovalMap.put(viewerId, viewerMap);
                            }
                            Collection actionTypes = (Collection) viewerMap.get(areaType);
                            if (actionTypes == null) {
                                actionTypes = new Vector(2);
                                viewerMap.put(areaType, actionTypes);
                            }
                            // Action types are recorded once per viewer and area type, even if
                            // registered many times.
                            if (!actionTypes.contains(actionType)) {
                                actionTypes.add(actionType);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     *
     * @param action
     * @param area
     * @param viewers
     * @param defaultActionTypesMap
     */
    protected void registerOverrideAction(BaseAction action, Area area,
                                          Collection viewers,
                                          Map defaultActionTypesMap) {
        // validateActionRegistration has already checked that this action type key exists in the
        // default map before this is reached.
        final Map actionType = (Map) defaultActionTypesMap.get(action.getActionType());
        Collection overrides = (Collection) actionType.get(OVERRIDES);
        if (overrides == null) {
            overrides = new Vector(1);
            actionType.put(OVERRIDES, overrides);
        }
        boolean reuseEntry = false;
        Map currentOverride = null;
        Object callerExists;
        synchronized (overrides) {
            for (Iterator iter = overrides.iterator(); iter.hasNext(); ) {
                currentOverride = (Map) iter.next();
                if (currentOverride == null) continue;
                if (currentOverride.containsKey(ACTION)) {
                    callerExists = currentOverride.get(ACTION);
                    // Entries are matched by identity, so registering the same action instance
                    // again extends its viewers rather than adding a second override.
                    if (callerExists != null && callerExists == action) {
                        reuseEntry = true;
                        break;
                    }
                }

            }
        }

        if (!reuseEntry) {
            currentOverride = Collections.synchronizedMap(new HashMap(3, (float) 1.0));
            currentOverride.put(ACTION, action);
            overrides.add(currentOverride);
        }

        final Collection storedViewers = (Collection) currentOverride.get(VIEWERS);
        // Viewer ids are merged without duplicates, so repeated registration never duplicates a
        // viewer id.
        currentOverride.put(VIEWERS,
                            mergeCollections(storedViewers, convertToHashCodeCollection(viewers)));

        callerExists = area.getValues();
        // An area with no values is not stored, so such an entry then skips the validArea check in
        // getSetAction.
        if (callerExists != null && ((Collection) callerExists).size() > 0) {
            currentOverride.put(AREA, area);
        }

    }

    /**
     *
     * @param action
     * @param area
     * @param viewers
     * @param customActionTypesMap
     */
    protected void registerCustomAction(BaseAction action, Area area,
                                        Collection viewers, Map customActionTypesMap) {
        final String actionType = action.getActionType();
        Map currentEntry = (Map) customActionTypesMap.get(actionType);
        if (currentEntry == null) {
            currentEntry = Collections.synchronizedMap(new HashMap(4, (float) 1.0));
            customActionTypesMap.put(actionType, currentEntry);
        }
        // A later registration of the same action type replaces the stored action but keeps the
        // viewers already stored.
        currentEntry.put(ACTION, action);

        final Collection storedViewers = (Collection) currentEntry.get(VIEWERS);
        currentEntry.put(VIEWERS,
                         mergeCollections(storedViewers, convertToHashCodeCollection(viewers)));

        final Collection areaValues = area.getValues();
        if ((areaValues != null) && (areaValues.size() > 0)) {
            currentEntry.put(AREA, area);
        }

        final String areaType = area.getType();
        synchronized (viewers) {
            for (Iterator iter = viewers.iterator(); iter.hasNext(); ) {
                // Each viewer's order list, whether its own or the area default, gets the action
                // type appended once; a null order list here throws.
                final ActionOrderList orderList = getActionOrderList(
                        (ActionProviderViewInterface) iter.next(),
                        areaType);
                if (!orderList.contains(actionType)) {
                    orderList.add(actionType);
                }
            }
        }
    }

    /**
     * Returns an ActionList.
     *
     * @param filter
     *
     * @see ActionSupportFilter
     */
    public ActionList getActions(ActionSupportFilter filter) {

        // Validation runs first so that the area type and viewer used below are non-null.
        validateFilter(filter);
        final Map areaScopeAttributeMap1 = getAreaScopeAttributeMap(filter);

        if (areaScopeAttributeMap1 != null) {
            try {
                // The area scope map is handed to setActionAttrs through this filter attribute; a
                // failed set is ignored and attributes then come only from the action scope.
                filter.setAttribute("areaScopeAttributeMap", areaScopeAttributeMap1);
            } catch (AttributeSetException ase) {
            }
        }

        final ActionOrderList actionList = getActionOrderList(filter.getViewer(), filter.getAreaType());
        ActionList returnObj = generateActionList(filter, actionList);

        /* Return the area scope map to the pool. */
        ActionProviderMapPool.returnMap(areaScopeAttributeMap1);

        /* An ActionList of null should be treated the same as in inner actionList, so just add the StyleMap if not-null */
        if (returnObj != null && actionList != null) {
            final Map tempRenderMap = actionList.getRootRenderInfoMap();
            if (tempRenderMap != null) {
                try {
                    returnObj.setAttribute("StyleMap", tempRenderMap.get("StyleMap"));
                } catch (AttributeSetException ase) {
                }
            }
        }
        return returnObj;
    }

    /**
     * Returns the one action of the given type for the filter's area, set up as in getActions,
     * or null when the area has no such action or it is not valid for the filter.
     */
    public BaseAction getAction(String actionType, ActionSupportFilter filter) {
        validateFilter(filter);
        final Map areaScopeAttributeMap1 = getAreaScopeAttributeMap(filter);
        if (areaScopeAttributeMap1 != null) {
            try {
                filter.setAttribute("areaScopeAttributeMap", areaScopeAttributeMap1);
            } catch (AttributeSetException ase) {
            }
        }
        final BaseAction action = getAction(filter, actionType, false);
        ActionProviderMapPool.returnMap(areaScopeAttributeMap1);
        return action;
    }

    /**
     * Called by getActions( filter ), generates the ActionList for the area.
     *
     * @param filter
     * @param actionOrderList
     * @return
     */
    private ActionList generateActionList(ActionSupportFilter filter,
                                          ActionOrderList actionOrderList) {

        ActionList outerList = null;

        if (actionOrderList != null) {

            /* Used to control visibility rules */
            final String areaType = filter.getAreaType();

            BaseAction action = null;

            /* Determines what type of processing we need to do */
            final String actionType = actionOrderList.getActionType();
            if (actionType != null) {
                // A hidden-actions map on the filter takes priority; the viewer is asked for
                // visibility only when the filter has none.
                final Map hashMap = filter.getHiddenActionsMap();
                if (hashMap != null) {
                    final List hiddenAreas = (List) hashMap.get(actionType);
                    if (hiddenAreas != null && hiddenAreas.contains(areaType)) {
                        // A root action that is hidden removes the whole sub-list, not just the
                        // action.
                        return null;
                    }
                } else {
                    if (!filter.getViewer().isActionVisible(actionType, areaType)) {
                        return null;
                    }
                }
                /* this is the root of a list, so lets get the action */
                action = getAction(filter, actionType, true);
                if (action == null) {
                    return null;
                } else if (!action.isEnabled()) {
                    // A disabled root action gives an empty list that carries the action's
                    // attributes, and its children are never built.
                    return setActionListAttributes(new ActionList(), action);
                }
            } else if (actionOrderList.isEmpty()) {
                /* An empty ActionOrderList without an action returns null, even if the
                 * enableIfEmpty flag is set. */
                return null;
            }

            /* Used for the Dynamic number of actions */
            int listCount = 1;
            int actionCount;

            // Iteration is guarded by the order list's own lock, because setAction and
            // registerCustomAction can add to the same list from other threads.
            synchronized (actionOrderList) {
                Object tempObject;
                for (Iterator iter = actionOrderList.iterator(); iter.hasNext(); ) {
                    tempObject = iter.next();
                    // The separator is matched by identity, so only that exact shared instance
                    // counts as a separator.
                    if (tempObject == com.ralnoro.swing.util.ActionList.SEPARATOR) {
                        outerList = getActionsList(outerList);
                        outerList.getActions().add(tempObject);
                    } else if (tempObject instanceof ActionOrderList) {

                        final ActionOrderList currentList = (ActionOrderList) tempObject;
                        // The count is reset for each child list, so a dynamic count taken for an
                        // earlier child does not carry over.
                        listCount = 1;

                        /* dynamic list count, based on the parent list's action type */
                        if (this instanceof DynamicActionCountInterface) {
                            // The repeat count for a child list comes from the parent list's
                            // action type; with no parent action type the child is built once.
                            final String tmpActionType = actionOrderList.getActionType();
                            if (tmpActionType != null) {
                                listCount = ((DynamicActionCountInterface) this).getActionCount(filter, tmpActionType);
                            }
                        }
                        for (int i = 0; i < listCount; i++) {
                            // The list index is one-based; for example a count of 3 sets indexes
                            // 1, 2 and 3 on the same filter before each recursive call.
                            filter.setListIndex(i + 1);
                            final ActionList actionList = generateActionList(filter, currentList);
                            if (actionList != null) {
                                // An empty child list is kept only when that child is flagged
                                // enabled-if-empty.
                                if (!actionList.isEmpty()) {
                                    outerList = getActionsList(outerList);
                                    outerList.getActions().add(actionList);
                                } else if (currentList.isEnabledIfEmpty()) {
                                    outerList = getActionsList(outerList);
                                    outerList.getActions().add(actionList);
                                }
                            }

                        }
                    } else if (tempObject instanceof String) {

                        final String currentActionType = (String) tempObject;
                        boolean visibleAction = true;

                        final Map hashMap = filter.getHiddenActionsMap();
                        if (hashMap != null) {
                            final List hiddenAreas = (List) hashMap.get(currentActionType);
                            if (hiddenAreas != null && hiddenAreas.contains(areaType)) {
                                visibleAction = false;
                            }
                        } else {
                            if (!filter.getViewer().isActionVisible(currentActionType, areaType)) {
                                visibleAction = false;
                            }
                        }

                        if (visibleAction) {

                            actionCount = 1;

                            /* if we have dynamic actions... */
                            if (this instanceof DynamicActionCountInterface) {
                                /* ask how many instances of this action to generate */
                                actionCount = ((DynamicActionCountInterface) this).getActionCount(filter,
                                                                                                  currentActionType);
                            }

                            /* The action index tells getAction which instance is being built. */
                            for (int i = 0; i < actionCount; i++) {
                                // The action index is one-based, which lets getAction and the
                                // attribute lookups tell the instances apart.
                                filter.setActionIndex(i + 1);
                                final BaseAction tempAction = getAction(filter, currentActionType, false);
                                if (tempAction != null) {
                                    outerList = getActionsList(outerList);
                                    outerList.getActions().add(tempAction);
                                }
                            }
                        }
                    }
                } // end final ActionOrderList for

                /* If the list has children, or is enabled when empty, it gets its name
                 * or the attributes of its action.
                 */

                if (outerList != null && outerList.getActions().size() > 0 ||
                        actionOrderList.isEnabledIfEmpty()) {

                    if (outerList == null) {
                        outerList = getActionsList(outerList);
                    }

                    // A list without its own action is labelled with its name; a list with one
                    // takes the attributes of that action.
                    if (actionOrderList.getActionType() == null) {
                        /* No action on root level -- needs a name. */
                        outerList.putValue(Action.NAME, actionOrderList.getName());

                    } else if (action != null) { /* this is where we apply the actionType's action attributes */
                        setActionListAttributes(outerList, action);
                    }
                }
            } // end final ActionOrderList sync block
        }

        return outerList;
    }

    // return a new instance if outerList is null, otherwise, return outerList
    private ActionList getActionsList(ActionList outerList) {
        if (outerList == null) {
            return ActionProviderActionListPool.getActionList();
        } else {
            return outerList;
        }
    }

    // map the action's attributes to this actionList
    private ActionList setActionListAttributes(ActionList actionList,
                                               BaseAction action) {
        final AttributeDescriptorInterface[] attributeDescriptions = action.getAttributeDescriptors();
        String name;
        Object tmpValue;
        for (int i = 0; i < attributeDescriptions.length; i++) {
            name = attributeDescriptions[i].getName();
            // entityKey is not copied to the list
            if ((name != null) && (!name.equals("entityKey"))) {
                tmpValue = action.getValue(name);
                if (tmpValue != null) {
                    actionList.putValue(name, tmpValue);
                }
            }
        }
        return actionList;
    }

    /**
     * Getter function when needing an action.
     *
     * @param filter
     * @param actionType
     * @param setAttrs
     * @return
     */
    private BaseAction getAction(ActionSupportFilter filter,
                                 String actionType, boolean setAttrs) {
        BaseAction action = null;
        final String areaType = filter.getAreaType();
        Map baseActionMap = getActionTypesMap(areaType, true);
        if (baseActionMap != null && baseActionMap.containsKey(actionType)) {
            final Map actionTypeMap = (Map) baseActionMap.get(actionType);
            /* Try to get the lowest level action first. */
            action = getOverrideAction((Collection) actionTypeMap.get(OVERRIDES), filter, setAttrs);
            if (action == null) {
                /* then a custom action of this type that the viewer registered */
                final Map customActionMap = getActionTypesMap(areaType, false);
                if (customActionMap != null) {
                    action = getSetAction((Map) customActionMap.get(actionType), filter, setAttrs);
                }
            }
            if (action != null) {
                return action;
            } else {
                /* otherwise, return action defined at this (areaType, actionType) level */
                return getSetAction(actionTypeMap, filter, setAttrs);
            }

        } else { // if action is not previously found in the areaTypeMap,
            // check in custom property of action.
            baseActionMap = getActionTypesMap(areaType, false);
            if (baseActionMap != null) {
                return getSetAction((Map) baseActionMap.get(actionType), filter, setAttrs);
            }
        }
        return null;
    }

    /**
     * Returns the map of <em>actions</em> defined for the supplied areaType where
     * either the default-actions (default=true) or custom-actions (default=false)
     * may be returned. Null will be returned is the collection is empty.
     *
     * @param areaType
     * @param defaultActions
     * @return
     * @see #DEFAULT_ACTION_TYPES
     * @see #CUSTOM_ACTION_TYPES
     */
    protected Map getActionTypesMap(String areaType, boolean defaultActions) {
        final Map areaTypeEntry = (Map) actions.get(areaType);
        if (areaTypeEntry == null) return null;
        final Map typeMap = (Map) areaTypeEntry.get((defaultActions) ? DEFAULT_ACTION_TYPES : CUSTOM_ACTION_TYPES);
        // An empty map is reported as null, so callers can treat no actions and no map the same
        // way.
        return ((typeMap != null) && (typeMap.size() > 0)) ? typeMap : null;
    }

    /**
     * Allows access to the default action defined for a [areaType, actionType] tuple.
     *
     * @param areaType
     * @param actionType
     * @return
     */
    public BaseAction getDefaultAction(String areaType, String actionType) {
        final Map defaultActionTypes = getActionTypesMap(areaType, true);
        if (defaultActionTypes != null) {
            final Map defaultActionType = (Map) defaultActionTypes.get(actionType);
            if (defaultActionType != null) {
                return (BaseAction) defaultActionType.get(ACTION);
            }
        }
        return null;
    }

    /**
     * Evaluates a actionDetail Map shared by both an Override, and a Default
     * ActionType.<br>
     * <ul>
     * <li>null is returned on failed validation</li>
     * <li>a cloned action is returned when validation passes</li>
     * <li>a cloned action which has enabled==false, is returned on minor
     * validation fails</li>
     * </ul>
     *
     * @param actionDetailMap
     * @param filter
     * @param defaultAction
     * @return
     */
    private BaseAction getSetAction(Map actionDetailMap,
                                    ActionSupportFilter filter, boolean defaultAction) {
        BaseAction returnBaseAction = null;
        if (actionDetailMap != null) {
            final BaseAction storedBaseAction = (BaseAction) actionDetailMap.get(ACTION);
            final Collection viewers = (Collection) actionDetailMap.get(VIEWERS);
            if (storedBaseAction == null ||
                    (viewers != null &&
                            !viewers.contains(filter.getViewer().getUniqueId()))) {
                // no action, or not registered for this viewer
                returnBaseAction = null;
            } else {
                boolean failedAmArea = false;
                /* is a valid area? */
                final Area areaValues = (Area) actionDetailMap.get(AREA);
                if (areaValues != null) {
                    if (!validArea(areaValues, filter)) {
                        // An area mismatch only yields a disabled action when the action's return
                        // status includes AREA_DISABLED; otherwise the entry is skipped entirely.
                        if ((storedBaseAction.getReturnStatus() & AREA_DISABLED) == 0) return null;
                        failedAmArea = true;
                    }
                }
                // The strategy checks the filter's area against the values the action is registered for.
                filter.setValidAreaValues(areaValues == null ? null : new ArrayList(areaValues.getValues()));
                try {
                    /* Combine the area validation result with the command status */
                    int actionStatus =
                            (failedAmArea ? AREA_DISABLED : ENABLED) | getActionStatus(storedBaseAction, filter);

                    /* Only statuses covered by the action's return status yield a disabled action. */
                    if (actionStatus != ENABLED) {
                        // Every status bit set here must also be set in the action's return
                        // status, or the action is dropped. For example a status of AREA_DISABLED
                        // | UNSUPPORTED (0xC0) against a return status of 0x40 gives 0x40, which
                        // differs, so null is returned.
                        if ((actionStatus & storedBaseAction.getReturnStatus()) != actionStatus) return null;
                        // The stored action is shared by every caller, so it is cloned before
                        // being disabled or given per-filter attributes.
                        returnBaseAction = copyAction(storedBaseAction, filter);
                        returnBaseAction.setEnabled(false);
                    } else {
                        returnBaseAction = copyAction(storedBaseAction, filter);
                    }
                    // attributes are only set when no condition is stored
                    final Object condition = actionDetailMap.get(CONDITION);
                    if (condition == null) {
                        setActionAttrs(returnBaseAction, filter, defaultAction);
                    }
                } catch (CloneNotSupportedException cnse) {
                    return null;
                }
            }
        }
        return returnBaseAction;
    }

    /**
     * A copy of the stored action: from the provider's pool when the filter has pooling on,
     * else a clone.
     */
    private BaseAction copyAction(BaseAction storedBaseAction, ActionSupportFilter filter)
            throws CloneNotSupportedException {
        if (filter.isPoolingOn() && getActionProvider() != null) {
            final BaseAction pooled = getActionProvider().getAction(storedBaseAction, true);
            if (pooled != null) {
                return pooled;
            }
        }
        return (BaseAction) storedBaseAction.clone();
    }

    /**
     * @param action
     * @param filter
     * @return
     */
    protected int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        int actionStatus = ENABLED;
        final DynamicAttributeCommandInterface command = action.getCommand();
        if (command != null) {
            if (command instanceof CommandSupportedInterface) {
                if (!((CommandSupportedInterface) command).isSupported(filter)) {
                    actionStatus |= UNSUPPORTED;
                }
            }
            if (command instanceof CommandStatusInterface) {
                actionStatus |= ((CommandStatusInterface) command).getCommandStatus(filter);
            }
        }
        final ActionStrategyInterface strategy = action.getActionStrategy();
        if (strategy != null) {
            actionStatus |= strategy.getActionStatus(action, filter);
        }
        return actionStatus;
    }

    /**
     * Returns true if this Base Action Provider is constructed with
     * this area type.
     *
     * @param type String representation of the area type
     * @return boolean
     */
    protected boolean isValidAreaType(String type) {
        if (listAreaTypes().contains(type)) {
            return true;
        }
        return false;
    }

    private void setActionAttrs(BaseAction action, ActionSupportFilter filter, boolean defaultAction) {
        // The map comes from the pool and is returned at the end; an exception in between leaves
        // it unreturned.
        final Map attrValueMap = ActionProviderMapPool.getMap();
        /* get area level information */
        final Map areaScopeMap = (Map) filter.getAttribute("areaScopeAttributeMap");
        // Area scope values go in first, so action scope values with the same name replace them.
        if (areaScopeMap != null) attrValueMap.putAll(areaScopeMap);

        /* get action level information */
        final Map actionScopeMap = getActionScopeAttributeMap(action.getActionType(), filter);
        if (actionScopeMap != null) attrValueMap.putAll(actionScopeMap);

        final AttributeDescriptorInterface[] attrDescList = action.getAttributeDescriptors();
        /* If no attrValue map... we leave immediately!!! */
        if (attrValueMap == null) return;
        final SimpleTemplate template = new SimpleTemplate();
        template.setValueDictionary(attrValueMap);
        AttributeDescriptorInterface desc;
        String attrName;
        Object attrValue;
        for (int i = 0; i < attrDescList.length; i++) {
            desc = attrDescList[i];
            /* don't dynamically compute the attribute, if it is not dynamic. */
            if (desc.getSupplementalProperty("DYNAMIC") == Boolean.FALSE) continue;
            attrName = desc.getName();
            // Custom attributes are read from getCustomAttributeValue alone; a null result leaves
            // the current value unchanged.
            if (desc.getSupplementalProperty("CUSTOM") == Boolean.TRUE) {
                attrValue = getCustomAttributeValue(attrName, filter);
                if (attrValue != null) {
                    action.putValue(attrName, attrValue);
                } else if (desc.isRequired()) {
                    // a required attribute without a value is left unchanged
                }
            } else {
                attrValue = action.getValue(attrName);
                // A String holding '%' is treated as a template and formatted with the merged
                // value map.
                if ((attrValue != null) && (attrValue instanceof String)
                        &&
                        ((String) attrValue).indexOf("%") >= 0) {
                    // The value contains variables, so it is formatted as a template
                    final SimpleTemplate myTemplate = template;
                    myTemplate.setTemplate((String) attrValue);
                    // If the map is changed since setting the message, we will
                    // have to set it when necessary
                    if (chargeMapsAsNeeded(areaScopeMap, attrValueMap,
                                           myTemplate.getNameDictionary(),
                                           filter, action.getActionType())) {
                        myTemplate.setValueDictionary(attrValueMap);
                    }
                    action.putValue(attrName, myTemplate.format());
                } else if (attrValueMap.containsKey(attrName)) {
                    action.putValue(attrName, attrValueMap.get(attrName));
                } else if (chargeMapsAsNeeded(areaScopeMap, attrValueMap,
                                              attrName, filter, action.getActionType())) {
                    // possible that this will come from the area or action
                    // scope at this point
                    if (attrValueMap.containsKey(attrName)) {
                        action.putValue(attrName, attrValueMap.get(attrName));
                    }
                }
            }
        }// end of for

        // return the Map to the map pool
        ActionProviderMapPool.returnMap(attrValueMap);
        // The action scope map is returned to the pool as well, so getActionScopeAttributeMap must
        // return a pooled map or null.
        ActionProviderMapPool.returnMap(actionScopeMap);

        /* The action's strategy sets its own dynamic values. */
        if (action.getActionStrategy() != null) {
            action.getActionStrategy().setActionAttributes(action, filter);
        }

        /* Give the action provider a chance to process the action. */
        if (getActionProvider() != null) {
            // The provider sees the action only after all attributes are set.
            getActionProvider().processAction(action, filter, attrDescList, defaultAction);
        }
    }

    /* Loads missing values for every name in the dictionary */
    private boolean chargeMapsAsNeeded(Map areaScopeMap, Map actionScopeMap,
                                       Map dictionary, ActionSupportFilter filter, String actionType) {
        // Returns true if any dictionary name gained a value, which tells the caller to reset the
        // template's value dictionary.
        boolean recharged = false;
        if (dictionary != null) {
            final Set set = dictionary.keySet();
            if (set != null) {
                final Iterator iter = set.iterator();
                String key;
                while (iter.hasNext()) {
                    key = (String) iter.next();
                    if (chargeMapsAsNeeded(areaScopeMap, actionScopeMap, key, filter, actionType)) recharged = true;
                }
            }
        }
        return recharged;
    }

    private boolean chargeMapsAsNeeded(Map areaScopeMap, Map actionScopeMap,
                                       String attrName, ActionSupportFilter filter, String actionType) {

        // A value found at area scope is written to both maps, while an action scope value goes
        // only into the second map; areaScopeMap is null when the support gives no area scope map.
        if ((areaScopeMap == null || !areaScopeMap.containsKey(attrName)) &&
                !actionScopeMap.containsKey(attrName)) {
            // Charge the map...
            Object value = getAreaScopeAttribute(attrName, filter);
            if (value != null) {
                // Add it to the areaScope
                if (areaScopeMap != null) areaScopeMap.put(attrName, value);
            } else {
                value = getActionScopeAttribute(actionType, attrName, filter);
            }
            // Add this attribute to the actionMap no matter where it came from
            if (value != null) {
                actionScopeMap.put(attrName, value);
                return true;
            }
        }
        return false;
    }

    /**
     * Used to populate the areaScopeAttributeMap used to provide areaScope
     * attribute values. This method will be called once for each of the calls to
     * getActions(filter).
     * <p/>
     * This method must return null or a map which has been received from
     * ActionProviderMapPool.getMap(). Once this method returns the generated
     * map, it is recycled by the calling code, thus the Map is returned to the
     * pool for use in subsequent getActions(filter) invocations.
     *
     * @param filter the filter passed in to getActions
     * @return Map if possible which has been received from
     *         ActionProviderMapPool.getMap(). Null may be returned
     * @see #getActionScopeAttributeMap
     * @see ActionProviderMapPool
     */
    protected abstract Map getAreaScopeAttributeMap(ActionSupportFilter filter);

    /**
     * Returns the action scope attributes for the action type. Returns null by
     * default.
     *
     * @param actionType
     * @param filter
     * @return
     */
    protected Map getActionScopeAttributeMap(String actionType, ActionSupportFilter filter) {
        return null;
    }

    /**
     * Override to supply area scope values for dynamic action attributes.
     * Returns null by default.
     *
     * @param name
     * @param filter
     * @return
     */
    protected Object getAreaScopeAttribute(String name, ActionSupportFilter filter) {
        final DynamicValueInfo info = getDynamicValueInfo(filter.getAreaType(), name, false);
        return (info == null) ? null : info.getValue(filter);
    }

    /**
     * Override to supply action scope values for dynamic action attributes.
     * Returns null by default.
     *
     * @param actionType
     * @param name
     * @param filter
     * @return
     */
    protected Object getActionScopeAttribute(String actionType, String name, ActionSupportFilter filter) {
        final DynamicValueInfo info = getDynamicValueInfo(filter.getAreaType(), name, true);
        return (info == null) ? null : info.getValue(filter);
    }

    /**
     * Registers the dynamic values of this support's areas with
     * {@link #addDynamicValueInfo}. Subclasses call it from their constructor
     * and call super first when they override it. Registers nothing here.
     */
    protected void registerDynamicValueInfo() {
    }

    /**
     * Registers a value the actions of an area are given for each filter:
     * {@link #getAreaScopeAttribute} (or {@link #getActionScopeAttribute} for an
     * action scope value) returns it for the attribute named valueName. A value
     * registered again for the area and name replaces the earlier one.
     *
     * @param areaType the area type
     * @param valueName the action attribute the value is put in
     * @param methodName the util object's method returning it, or null
     * @param utilObject the object whose method is called, or null
     * @param alias the filter attribute the value is read from when no method
     *        gives it, or null for valueName
     * @param actionScope true when the value is worked out for each action,
     *        false when it is shared by the actions of the area
     * @see DynamicValueInfo
     */
    protected void addDynamicValueInfo(String areaType, String valueName, String methodName,
                                       Object utilObject, String alias, boolean actionScope) {
        final DynamicValueInfo info = new DynamicValueInfo(valueName, methodName, utilObject, alias);
        synchronized (dynamicValueInfoMap) {
            Map areaValues = (Map) dynamicValueInfoMap.get(areaType);
            if (areaValues == null) {
                areaValues = new HashMap(7, (float) 1.0);
                dynamicValueInfoMap.put(areaType, areaValues);
            }
            areaValues.put(valueName, new Object[]{info, Boolean.valueOf(actionScope)});
        }
    }

    /**
     * @return the dynamic value registered for the area and name in the given
     *         scope, or null
     */
    protected DynamicValueInfo getDynamicValueInfo(String areaType, String valueName, boolean actionScope) {
        synchronized (dynamicValueInfoMap) {
            final Map areaValues = (Map) dynamicValueInfoMap.get(areaType);
            final Object[] entry = (areaValues == null) ? null : (Object[]) areaValues.get(valueName);
            if (entry == null || ((Boolean) entry[1]).booleanValue() != actionScope) return null;
            return (DynamicValueInfo) entry[0];
        }
    }

    protected Object getCustomAttributeValue(String name, ActionSupportFilter filter) {
        return null;
    }

    public static final int ENABLED = 0x0;
    public static final int DISABLED = 0x10;
    public static final int VIEWER_DISABLED = 0x20;
    public static final int AREA_DISABLED = 0x40;
    public static final int MODEL_TYPE_DISABLED = 0x01;
    public static final int MODEL_STATE_DISABLED = 0x02;
    public static final int MODEL_MEMBER_DISABLED = 0x04;
    public static final int IS_CURRENT_STATE_DISABLED = 0x08;
    public static final int UNSUPPORTED = 0x80;

    // Keys used in the internal action maps
    protected static final String ACTION = "ACTION";
    protected static final String OVERRIDES = "OVERRIDES";
    private static final String CONDITION = "CONDITION";
    protected static final String AREA = "AREA";
    protected static final String VIEWERS = "VIEWERS";
    private static final String DEFAULT_ACTION_TYPES = "DEFAULT_ACTION_TYPES";
    private static final String CUSTOM_ACTION_TYPES = "CUSTOM_ACTION_TYPES";

    public static final String HTTP_ACTIONS = "com.ralnoro.actionprovider.HttpAction";
    public static final String SWING_ACTIONS = "com.ralnoro.actionprovider.SwingAction";
    public static final String AREA_VALUE_ATTRKEY = "areaValue";

    /**
     * Validating if the defined area is valid in the present model.
     *
     * @param area
     * @param filter
     */
    protected abstract boolean validArea(Area area, ActionSupportFilter filter);

    /**
     * A List of available areaTypes that may be used in setAction calls.
     *
     * @return a List of strings which represent valid area types for use in
     *         setAction calls.
     */
    public Collection listAreaTypes() {
        return actions.keySet();
    }

    /**
     * Returns the default and custom action types defined for the area type.
     *
     * @return a Collection of strings which represent the action types of the
     *         area type.
     */
    public Collection listActionTypes(String area) {
        if (area == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullAreaType.txt"));
        }
        final Map defaultMap = getActionTypesMap(area, true);
        final Map customMap = getActionTypesMap(area, false);
        // With no actions the result is a new empty collection; with one kind the result is the
        // map's live key set.
        if ((defaultMap == null) && (customMap == null)) {
            return new Vector(0);
        }
        if ((customMap == null) && (defaultMap != null)) {
            return defaultMap.keySet();
        } else if ((defaultMap == null) && (customMap != null)) {
            return customMap.keySet();
        } else {
            final Set keys = defaultMap.keySet();
            if (keys != null) {
                return mergeCollections(keys, customMap.keySet());
            } else {
                return customMap.keySet();
            }
        }
    }

    /**
     * Convenience Method used to merge collections into a new collection
     * enforcing uniqueness.
     *
     * @param c1
     * @param c2
     * @return
     */
    private Collection mergeCollections(Collection c1, Collection c2) {
        final Collection returnCollection = new Vector();
        if (c1 != null) {
            synchronized (c1) {
                for (Iterator iter = c1.iterator(); iter.hasNext(); ) {
                    returnCollection.add(iter.next());
                }
            }
        }
        if (c2 != null) {
            synchronized (c2) {
                for (Iterator iter = c2.iterator(); iter.hasNext(); ) {
                    final Object obj = iter.next();
                    if (!returnCollection.contains(obj)) {
                        returnCollection.add(obj);
                    }
                }
            }
        }
        return returnCollection;
    }

    /**
     * !!!! IF AREA_TYPE ALREADY EXISTS WILL RETURN MATCHING REFERENCE !!!!
     *
     * @param areaType
     * @return
     */
    protected Map addAreaType(String areaType) {

        if (areaType != null) {
            /* returns defaultTypesMap */
            Map superAreaTypeMap = (Map) actions.get(areaType);
            if (superAreaTypeMap == null) {
                superAreaTypeMap = Collections.synchronizedMap(new HashMap(3, (float) 1.0));
                // Every area type starts with an empty default action map; the custom map is
                // created only when the first custom action arrives.
                superAreaTypeMap.put(DEFAULT_ACTION_TYPES, Collections.synchronizedMap(new HashMap(7, (float) 1.0)));
                actions.put(areaType, superAreaTypeMap);
                // A new area type gets a default root order list only if none is registered yet,
                // so one set earlier is kept.
                if (getActionOrderList(null, areaType) == null) {
                    final ActionOrderList rootList = new ActionOrderList(ROOT_NAME);
                    positionMap.put(areaType, rootList);
                }
            }
            return (Map) superAreaTypeMap.get(DEFAULT_ACTION_TYPES);
        } else {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullAreaType.txt"));
        }
    }

    private Map addAreaToActionAssociation(String areaType, String actionType) {

        final Map defaultTypesMap = addAreaType(areaType);

        // reserve an entry for the action type if it is not defined yet
        if (!defaultTypesMap.containsKey(actionType)) {
            // A null value reserves the action type key; addDefaultAction then replaces it with
            // the real entry map.
            defaultTypesMap.put(actionType, null);
        }

        final ActionOrderList rootList = getActionOrderList(null, areaType);
        // The action type is appended to the root order list once, so repeated registration keeps
        // its first position.
        if (!rootList.contains(actionType)) {
            rootList.add(actionType);
        }

        return defaultTypesMap;
    }

    private Map removeAreaToActionAssociation(String areaType, String actionType) {
        Map returnMap = null;
        final Map superMap = (Map) actions.get(areaType);
        if (superMap != null) {
            returnMap = (Map) superMap.get(DEFAULT_ACTION_TYPES);
            if (returnMap != null) {
                if (returnMap.containsKey(actionType)) {
                    returnMap.remove(actionType);
                }
            }

            // The root list always exists here, since any area type in the actions map received
            // one in addAreaType.
            final ActionOrderList rootList = getActionOrderList(null, areaType);
            if (rootList.contains(actionType)) {
                rootList.remove(actionType);
            }
        }

        return returnMap;
    }

    /**
     * Creates the action of the given type for the area with newActionInstance and registers it
     * as a default action of the area; the action is returned for further setting up.
     */
    protected BaseAction createAndRegisterAction(String areaType, String actionType) {
        BaseAction action = newActionInstance(areaType, actionType);
        addDefaultAction(action, areaType);
        return action;
    }

    /**
     * Returns the map of action types to the short keys that stand for them in resource keys
     * and ids; subclasses add their own actions to the map got from the superclass.
     */
    protected Map initializeShortActionTypeMap() {
        return new HashMap();
    }

    /**
     * Add this BaseAction to this <strong>areaType </strong> by adding it to
     * the defaultActionsMap of the AreaType.
     *
     * @param action
     * @param areaType
     */
    protected void addDefaultAction(BaseAction action, String areaType) {

        final Map defaultTypesMap;
        final String actionType;
        Map actionTypeMap = null;

        if (action == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullAction.txt"));
        }
        if (areaType == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullAreaType.txt"));
        }
        if ((actionType = action.getActionType()) == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullActionTypeInvalid.txt"));
        }

        /* default actions are never custom */
        action.setCustom(false);

        if ((defaultTypesMap = addAreaToActionAssociation(areaType,
                                                          actionType)) != null) {
            // The size check always passes, since the reservation step has just added at least
            // this action type.
            if (defaultTypesMap.size() > 0) {
                // A reserved null entry leads to a new detail map; an existing one has its ACTION
                // replaced and keeps its overrides.
                if ((actionTypeMap = (Map) defaultTypesMap.get(actionType)) != null) {
                    actionTypeMap.put(ACTION, action);
                } else {
                    // first action registered for this action type
                    actionTypeMap = Collections.synchronizedMap(new HashMap(5, (float) 1.0));
                    actionTypeMap.put(ACTION, action);
                    defaultTypesMap.put(actionType, actionTypeMap);
                }
            }
        }
    }

    /**
     * Removes the actionType from the defaultActionsMap and the root
     * ActionOrderList of this <strong>areaType </strong>.
     *
     * @param actionType
     * @param areaType
     */
    protected void removeDefaultAction(String actionType, String areaType) {

        if (areaType == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullAreaType.txt"));
        }
        if (actionType == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullActionTypeInvalid.txt"));
        }

        removeAreaToActionAssociation(areaType, actionType);
    }

    /**
     * Returns the first valid overriding BaseAction from the collection of
     * overrides. Returns null when the collection is null or no override
     * applies.
     *
     * @param collection
     * @param filter
     * @param defaultAction
     * @return
     */
    protected BaseAction getOverrideAction(Collection collection,
                                           ActionSupportFilter filter, boolean defaultAction) {
        if (collection == null) {
            return null;
        } else {
            BaseAction action;
            synchronized (collection) {
                for (final Iterator iter = collection.iterator(); iter
                        .hasNext(); ) {
                    action = getSetAction((Map) iter.next(), filter,
                                          defaultAction);
                    if (action != null) {
                        return action;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Used internally, this function will throw appropriate errors if you are
     * configuring your provider in a manner that is not appropriate. This method
     * doesn't actually apply setters to the map.
     *
     * @param areaType
     * @param action
     */
    protected void validateActionRegistration(String areaType, BaseAction action) {

        final String actionType;

        // Registration needs at least one area type created by addAreaType beforehand.
        if (actions.size() <= 0) {
            throw new IllegalStateException(RB.getStringResource(RB_KEY,
                                                                 "noAreaTypesDefined.txt"));
        }
        if (areaType == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullAreaType.txt"));
        }
        if (action == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullAction.txt"));
        }
        if ((actionType = action.getActionType()) == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullActionTypeInvalid.txt"));
        }

        final Map superAreaTypesMap = (Map) actions.get(areaType);

        if (superAreaTypesMap == null) { // unknown area type
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "invalidAreaType.txt"));
        }

        // Only non-custom actions must match an existing default action type, because they are
        // stored as overrides of that type.
        if (!action.isCustom()) {
            final Map defaultTypesMap = (Map) superAreaTypesMap.get(DEFAULT_ACTION_TYPES);
            if ((defaultTypesMap == null) || (defaultTypesMap.size() <= 0)) {
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                        "noDefaultTypeMatchingOverride.txt"));
            } else {
                if (!defaultTypesMap.containsKey(actionType)) {
                    throw new IllegalArgumentException(
                            RB.getStringResource(RB_KEY,
                                                 "noDefaultTypeMatchingOverride.txt"));
                }
            }
        }
    }

    protected void validateFilter(ActionSupportFilter filter) {

        String areaType = null;

        if (filter == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullFilter.txt"));
        }
        if ((areaType = filter.getAreaType()) == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullAreaType.txt"));
        }

        try {
            // The area type must name a public field of the concrete class; getField never returns
            // null, so an unknown name reaches the NoSuchFieldException handler.
            if (getClass().getField(areaType) == null) {
                throw new IllegalArgumentException(
                        RB.getStringResource(RB_KEY, "invalidAreaType.txt"));
            }
        } catch (NoSuchFieldException nsfe) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "invalidAreaType.txt"));
        } catch (SecurityException se) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "invalidAreaType.txt"));
        }

        // Later steps call filter.getViewer().getUniqueId() and isActionVisible, so a null viewer
        // is rejected here.
        if (filter.getViewer() == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullViewer.txt"));
        }
    }

    /**
     * Returns ActionList with the defaultActions defined for the area...
     *
     * @param areaType
     * @return
     */
    public ActionList getDefaultActions(String areaType) {
        final ActionList returnList = new ActionList();
        final Map actionsMap = getActionTypesMap(areaType, true);
        if ((actionsMap != null) && (actionsMap.size() > 0)) {
            final List actionList = returnList.getActions();
            synchronized (actionsMap) {
                for (Iterator iter = actionsMap.keySet().iterator(); iter
                        .hasNext(); ) {
                    // No duplicates should be added on a unique Map keyset
                    actionList.add(((Map) actionsMap.get(iter.next()))
                            .get(ACTION));
                }
            }
        }
        return returnList;
    }

    /**
     * Returns Collection with the defaultActions defined for the area...
     *
     * @param areaType
     * @return
     */
    public Collection listDefaultActions(String areaType) {
        final ArrayList returnList = new ArrayList(15);
        final Map actionsMap = getActionTypesMap(areaType, true);
        if ((actionsMap != null) && (actionsMap.size() > 0)) {
            synchronized (actionsMap) {
                for (Iterator iter = actionsMap.keySet().iterator(); iter
                        .hasNext(); ) {
                    // No duplicates should be added on a unique Map keyset
                    returnList.add(((Map) actionsMap.get(iter.next()))
                            .get(ACTION));
                }
            }
        }
        return returnList;
    }

    // converts a collection of viewers to a collection of their unique ids
    private Collection convertToHashCodeCollection(Collection viewers) {
        synchronized (viewers) {
            // The capacity increment of 1 grows the vector one slot at a time; the initial
            // capacity is one more than the number of viewers.
            final Collection uniqueIds = new Vector(viewers.size() + 1, 1);
            for (Iterator iter = viewers.iterator(); iter.hasNext(); ) {
                uniqueIds.add(((ActionProviderViewInterface) iter.next()).getUniqueId());
            }
            return uniqueIds;
        }
    }

    /**
     * Builds one ActionList per entry of the AreaFilterCache, applying the
     * entry's dynamic filter attributes before each getActions call.
     *
     * @see ActionCache
     * @see ActionSupportFilter
     */
    public ActionCache getActionCache(AreaFilterCache filterArray) {
        validateFilter(filterArray);
        final ActionCache returnObject = new ActionCache();
        // One filter is reused for all entries, so attributes set for one entry remain for later
        // entries unless they are overwritten.
        final ActionSupportFilter outerFilter = new ActionSupportFilter(filterArray
                .getActionSupportType(), filterArray.getAreaType(),
                                                                        filterArray.getViewer());
        /* Must set the delay notification on the outerFilter */
        outerFilter.setDelay(filterArray.getDelay());

        for (int i = 0, n = filterArray.size(); i < n; i++) {
            final Map tempMap = filterArray.getDynamicFilterAttributes(i);
            if (tempMap != null) {
                synchronized (tempMap) {
                    final Set set = tempMap.keySet();
                    for (Iterator iter = set.iterator(); iter.hasNext(); ) {
                        final String key = (String) iter.next();
                        try {
                            // Attributes that cannot be set are skipped, and the entry is still
                            // built.
                            outerFilter.setAttribute(key, tempMap.get(key));
                        } catch (AttributeSetException ase) {
                        }
                    }
                }
            }
            returnObject.add(getActions(outerFilter));
        }
        return returnObject;
    }

    public abstract void initialize();

    public BaseActionProvider getActionProvider() {
        return actionProvider;
    }

    public void setActionProvider(BaseActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    public abstract BaseAction newActionInstance(String areaType, String actionType);

    /**
     * Default root ActionOrderList per area type.
     *
     * @see ActionOrderList
     */
    private Map positionMap;

    /**
     * Dynamic values per area type: Key: areaType Value: Map of value name to
     * {DynamicValueInfo, Boolean actionScope}. Set here so that subclass
     * constructors can register values.
     */
    private final Map dynamicValueInfoMap = new HashMap(7, (float) 1.0);

    /**
     * Actions per area type: Key: areaType Value: Map with the keys
     * [DEFAULT|CUSTOM]_ACTION_TYPES, each mapping action types to their
     * action definition maps:
     * <p/>
     * Map: key: ACTION value: BaseAction key: AREA value: Area object
     * key: VIEWERS value: Collection of viewer ids key: OVERRIDES value:
     * Collection of override maps
     *
     * @see #addAreaType(String)
     */

    private Map actions;

    /**
     * Used to coordinate the removal of custom actions to those viewers who
     * have previously set them. Maintains a list of viewers and their actions:
     * KEY: ActionProviderViewInterface.getUniqueId() VALUE: Map: key: areaType
     * (String) value: Collection of actionTypes (String)
     *
     * @see #setAction(BaseAction, Collection, Area)
     */
    private Map customActionRemovalMap;

    /**
     * Stores the position map if the ActionOrderList object provided does have an
     * associated ActionProviderViewInterface.
     *
     * @see #getActionOrderList(ActionProviderViewInterface, String)
     * @see #setActionOrderList(ActionOrderList, ActionProviderViewInterface, String)
     */
    private Map viewerToOrderListsMap;

    private Locale locale;

    private Class actionClass;

    protected void setActionClass(Class class1) {
        actionClass = class1;
    }

    /**
     * Returns the actionClass that was passed into the constructor.
     *
     * @return the class reference passed into the constructor.
     */
    protected Class getActionClass() {
        return actionClass;
    }

    /**
     * Allows programmer to register/set a Locale for this support object.
     *
     * @param locale the locale to be used
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * Returns the Locale registered with this support object.
     *
     * @return Locale the locale currently registered with this object. Will
     *         return the default Locale if a Locale has not been set.
     */
    public Locale getLocale() {
        // A Locale left unset falls back to the JVM default each time it is read, so a later
        // change of the default takes effect.
        return (locale == null) ? Locale.getDefault() : locale;
    }

    private BaseActionProvider actionProvider;

    protected boolean debug;

    /**
     * Flushes viewer references stored on the Supporting class. Should be used
     * to allow reference counting mechanisms to work appropriately.
     *
     * @param apvi The {@link com.ralnoro.actionprovider.ActionProviderViewInterface}
     *             who's references are to be removed.
     */
    public void flushViewerReferencesFromSupportClass(ActionProviderViewInterface apvi) {
        if (apvi == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                                    "nullViewer.txt"));
        }
        final Object uniqueId = apvi.getUniqueId();
        // The viewer's own order lists are dropped, so later lookups fall back to the area
        // defaults.
        if (viewerToOrderListsMap.containsKey(uniqueId)) {
            viewerToOrderListsMap.remove(uniqueId);
        }
        final Map viewerMap = (Map) customActionRemovalMap.get(uniqueId);
        if (viewerMap != null) {
            synchronized (viewerMap) {
                String areaType;
                Map areaTypeActions;
                Map customActionTypes;
                Map defaultActionTypes;
                Collection actionTypes;
                String actionType;
                Collection overrideCollection;
                Map override;
                Collection overrideViewers;
                for (Iterator areaTypeIter = viewerMap.keySet().iterator(); areaTypeIter.hasNext(); ) {
                    areaType = (String) areaTypeIter.next();
                    areaTypeActions = (Map) actions.get(areaType);
                    if (areaTypeActions != null) {
                        customActionTypes = (Map) areaTypeActions.get(CUSTOM_ACTION_TYPES);
                        defaultActionTypes = (Map) areaTypeActions.get(DEFAULT_ACTION_TYPES);
                        actionTypes = (Collection) viewerMap.get(areaType);
                        if (actionTypes != null) {
                            for (Iterator actionTypesIter = actionTypes.iterator(); actionTypesIter.hasNext(); ) {
                                actionType = (String) actionTypesIter.next();
                                // Custom Map
                                if (customActionTypes != null) {
                                    override = (Map) customActionTypes.get(actionType);
                                    if (override != null) {
                                        overrideViewers = (Collection) override.get(VIEWERS);
                                        if (overrideViewers != null) {
                                            overrideViewers.remove(uniqueId);
                                            // A custom action left with no viewers is removed from
                                            // the area entirely.
                                            if (overrideViewers.size() == 0) {
                                                customActionTypes.remove(actionType);
                                            }
                                        }
                                    }
                                }
                                // Overrides Map
                                if (defaultActionTypes != null) {
                                    override = (Map) defaultActionTypes.get(actionType);
                                    if (override != null) {
                                        overrideCollection = (Collection) override.get(OVERRIDES);
                                        if (overrideCollection != null) {
                                            Map overrideDetails;
                                            Collection viewerCollection;
                                            for (Iterator overridesIter = overrideCollection.iterator(); overridesIter.hasNext(); ) {
                                                overrideDetails = (Map) overridesIter.next();
                                                if (overrideDetails != null) {
                                                    viewerCollection = (Collection) overrideDetails.get(VIEWERS);
                                                    if (viewerCollection != null) {
                                                        viewerCollection.remove(uniqueId);
                                                        if (viewerCollection.size() == 0) {
                                                            // An override left with no viewers is removed
                                                            // through the iterator, which is safe while
                                                            // iterating; the collection's own lock is not held
                                                            // here.
                                                            overridesIter.remove();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The removal record goes last because it drives the loop above.
            customActionRemovalMap.remove(uniqueId);
        }
    }

}
