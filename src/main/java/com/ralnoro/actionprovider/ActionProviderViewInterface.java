package com.ralnoro.actionprovider;

import java.util.Collection;

/**
 * Implemented by viewers (table views, selectors, menu bars...) that get their actions from an
 * action provider. A viewer names its action support type, which selects the area types (parts
 * of the viewer such as column headers or cells) and the action types offered in each area;
 * single actions can be hidden per area.
 */
public interface ActionProviderViewInterface {

    /**
     * Shows or hides an action type in an area of this viewer.
     *
     * @param actionType the action type
     * @param areaType   the area type; null for every area
     * @param visible    false to hide the action
     */
    public void setActionVisible(String actionType, String areaType, boolean visible);

    /**
     * @return true unless the action type was hidden in the area
     */
    public boolean isActionVisible(String actionType, String areaType);

    /**
     * @return the id that tells this viewer apart from others using the same action provider
     */
    public Object getUniqueId();

    /**
     * Viewers sharing one action provider should each get a distinct id.
     */
    public void setUniqueId(Object uniqueId);

    /**
     * @return the area types (String) of this viewer's action support type
     */
    public Collection listAreaTypes();

    /**
     * @return the action types (String) offered in the area
     */
    public Collection listActionTypes(String areaType);

    /**
     * The support type decides what listAreaTypes and listActionTypes report, and the key under
     * which the provider holds the actions.
     */
    public void setActionSupportType(String actionSupportType);

    /**
     * @return the action support type, the key under which the action provider holds this
     *         viewer's actions
     */
    public String getActionSupportType();
}
