package com.ralnoro.actionprovider.support.remotefileselector;

import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;

import java.util.Map;

/**
 * Replaces the hand-built attribute maps of the earlier base class with dynamic value
 * registrations, so area attributes are resolved declaratively.
 */
@SASScope("ALL")
public abstract class BaseRemoteFileSelectorSupportV2 extends BaseActionProviderSupport implements RemoteFileSelectorAreaInterface, RemoteFileActionTypeKeysInterface {

    /**
     * One shared instance serves as the target for the "path" lookups of every provider built from
     * this class.
     */
    private static RemoteFileActionUtil util = null;

    static { util = new RemoteFileActionUtil(); }

    /**
     * Creates a new base remote file selector action support
     * initialized with the specified <code>actionClass</code>
     * as the class associated with the created actions.
     *
     * @param actionClass The class associated with the created actions.
     */
    public BaseRemoteFileSelectorSupportV2(Class actionClass) {
        super(actionClass);
        // Runs during construction, so an override in a subclass runs before that subclass's own
        // fields are initialized.
        registerDynamicValueInfo();
    }


    /**
     * Registers the dynamic values for the combo, toolbar and
     * search button areas. The "path" values are computed by
     * <code>RemoteFileActionUtil.getRemoteFileServerModelPath</code>.
     */
    protected void registerDynamicValueInfo() {
        addDynamicValueInfo("COMBO_AREA", "model", null, null, null, false);
        addDynamicValueInfo("COMBO_AREA", "modelColumn", null, null, null, false);
        // "path" is computed by calling getRemoteFileServerModelPath on the shared util, not
        // copied from the filter.
        addDynamicValueInfo("COMBO_AREA", "path", "getRemoteFileServerModelPath", util, null, false);
        
        addDynamicValueInfo("TOOLBAR_AREA", "model", null, null, null, false);
        addDynamicValueInfo("TOOLBAR_AREA", "path", "getRemoteFileServerModelPath", util, null, false);
        addDynamicValueInfo("SEARCH_BUTTON_AREA", "serviceModel", null, null, null, false);
        addDynamicValueInfo("SEARCH_BUTTON_AREA", "remoteModel", null, null, null, false);
    }

    /**
     * Initializes the base remote file selector action provider support
     * by creating the default actions.
     */
    public void initialize() {
        createDefaultActions();
    }

    /**
     * Each area's actions go through an overridable register method, so subclasses can change one
     * area without repeating the rest.
     */
    protected void createDefaultActions() {
        registerComboActions(COMBO_AREA);
        registerToolBarActions(TOOLBAR_AREA);
        registerSearchActions(SEARCH_BUTTON_AREA);
        addAreaType(TREE_AREA);
        addAreaType(DRILL_DOWN_AREA);
        addAreaType(FILTER_TYPE_AREA);
    }

    /**
     * Register actions in the COMBO_AREA area.
     * @param areaType The area type.
     */
    protected void registerComboActions(String areaType) {
        createAndRegisterAction(areaType, OPEN_FOLDER_ACTION);
    }

    /**
     * Register actions in the TOOLBAR_AREA area.
     * @param areaType The area type.
     */
    protected void registerToolBarActions(String areaType) {
        createAndRegisterAction(areaType, UP_ONE_LEVEL_ACTION );
    }

    /**
     * Register actions in the SEARCH_BUTTON_AREA area.
     * @param areaType The area type.
     */
    protected void registerSearchActions(String areaType) {
        createAndRegisterAction(areaType, START_SEARCH_ACTION );
    }

    protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
        // Returns a pooled map instead of a new one; the area values come from the dynamic value
        // registrations instead.
        return ActionProviderMapPool.getMap();
    }

    /**
     * Create the specified remote file action instance and register
     * it as a default action for the specified area type. 
     * @param areaType The area type.
     * @param actionType The action type.
     * @return The created action.
     */
    protected BaseAction createAndRegisterAction(String areaType, String actionType) {
        // Uses the overridable newActionInstance, so subclass action types are built here as well.
        BaseAction action = newActionInstance(areaType, actionType);
        addDefaultAction(action, areaType);

        return action;
    }

  /**
   * Validates if the action provider can contribute
   * actions to the specified <code>area</code>.
   * @param area The specified <code>area</code> to provide actions to.
   * @param filter The specified action support filter used to filter actions.
   * @return <code>true</code> if the action provider contributes actions to
   * the specified area, and <code>false</code> otherwise.
  */
  protected boolean validArea(Area area, ActionSupportFilter filter) {
      return true;
  }


}
