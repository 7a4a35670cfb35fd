package com.ralnoro.actionprovider.support.remotefileselector;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for remote file selector action providers: it registers default actions per area and feeds
 * each area's filter attributes into the actions' attribute maps.
 */
@SASScope("ALL")
public abstract class BaseRemoteFileSelectorSupport extends BaseActionProviderSupport implements RemoteFileSelectorAreaInterface {


    /** 
     * Action type key for opening a folder.
     */
    public static final String OPEN_FOLDER_ACTION = "OPEN_FOLDER_ACTION";

    /**   
     * Action type key for moving up one folder level.
     */
    public static final String UP_ONE_LEVEL_ACTION = "UP_ONE_LEVEL_ACTION";

    /**
     * Action type key for starting a search.
     */
    public static final String START_SEARCH_ACTION = "START_SEARCH_ACTION";

    /**
     * Action type key for adding a folder.
     */
    public static final String ADD_FOLDER_ACTION = "ADD_FOLDER_ACTION";

    /**
     * Action type key for displaying search results.
     */
    public static final String DISPLAY_SEARCH_RESULTS_ACTION = "DISPLAY_SEARCH_RESULTS_ACTION";



    /**
     * Creates a new base remote file selector action support
     * initialized with the specified <code>actionClass</code>
     * as the class associated with the created actions.
     *
     * @param actionClass The class associated with the created actions.
     */
    public BaseRemoteFileSelectorSupport(Class actionClass) {
        super(actionClass);
    }


    /**
     * Call after construction and before the provider is asked for actions; no default actions or
     * extra area types exist until then.
     */
    public void initialize() {
        createDefaultActions();
    }

    /**
     * Registers one default action for each of the combo, toolbar and search button areas. The
     * tree, drill-down and filter type areas are only declared as area types and get no default
     * action here.
     */
    protected void createDefaultActions() {
        addDefaultAction(newActionInstance(COMBO_AREA, OPEN_FOLDER_ACTION ), COMBO_AREA);
        addDefaultAction(newActionInstance(TOOLBAR_AREA, UP_ONE_LEVEL_ACTION ), TOOLBAR_AREA);
        addDefaultAction(newActionInstance(SEARCH_BUTTON_AREA, START_SEARCH_ACTION ), SEARCH_BUTTON_AREA);

        addAreaType(TREE_AREA);
        addAreaType(DRILL_DOWN_AREA);
        addAreaType(FILTER_TYPE_AREA);
    }

    /**
     * Copies each area's filter attributes into a fresh map. Area types other than combo, toolbar
     * and search button get an empty map.
     */
    protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
        HashMap areaScopeAttributeMap = new HashMap();

        String areaType = filter.getAreaType();
        RemoteFileServerModelInterface remoteFileServerModel = null;
        SortableTableModelAdapter sortModelAdapter = null;

        // For combo and toolbar areas the filter must carry a non-null "model", because getPath()
        // is called on it without a check.
        if (areaType.equals(COMBO_AREA)) {
            remoteFileServerModel = (RemoteFileServerModelInterface) filter.getAttribute("model");
            areaScopeAttributeMap.put("model", remoteFileServerModel);
            areaScopeAttributeMap.put("modelColumn", filter.getAttribute("modelColumn"));
            areaScopeAttributeMap.put("path", remoteFileServerModel.getPath());
        }
        else if (areaType.equals(TOOLBAR_AREA)) {
            remoteFileServerModel = (RemoteFileServerModelInterface) filter.getAttribute("model");
            areaScopeAttributeMap.put("model", remoteFileServerModel);
            areaScopeAttributeMap.put("path", remoteFileServerModel.getPath());
        }
        else if (areaType.equals(SEARCH_BUTTON_AREA)) {
            areaScopeAttributeMap.put("serviceModel", filter.getAttribute("serviceModel"));
            areaScopeAttributeMap.put("remoteModel", filter.getAttribute("remoteModel"));
        }
        return areaScopeAttributeMap;
    }


    /**
     * Returns the status for the specified action type
     * and action type filter.
     *
     * @param action The action whose status needs to be determined.
     * @param actionFilter The action filter for the action.
     * @return An int bit mask describing the action's status.
     */
    protected int getActionStatus(BaseAction action, ActionSupportFilter actionFilter) {
        //superclass invocation must always be first
        int status = super.getActionStatus(action, actionFilter);

        // Only actions the superclass left with a zero status get the extra checks below. Any
        // non-zero result from the superclass is returned unchanged.
        if(status == 0)
        {
            String actionType = action.getActionType();
            String areaType = actionFilter.getAreaType();

            if (actionType.equals(OPEN_FOLDER_ACTION)) {
                // The filter must hold a non-null Integer "modelColumn" for this action type, or
                // unboxing throws. Column 0 is the only column that leaves the status at zero.
                Integer column = (Integer) actionFilter.getAttribute("modelColumn");
                if(column.intValue()!=0)
                    status |= 0x40;
            } 
            else if (actionType.equals(UP_ONE_LEVEL_ACTION)) {
                // Without a "model" attribute the status stays zero. Both this branch and the
                // add-folder branch set bit 2 when the model restricts upward paths.
                if (actionFilter.containsAttributeNamed("model")) {
                    RemoteFileServerModelInterface model = (RemoteFileServerModelInterface) actionFilter.getAttribute("model");
                    if (model.isUpwardPathRestricted()) {
                        status |= 2;
                    }
                }
            } 
            else if (actionType.equals(ADD_FOLDER_ACTION)) {
                if (actionFilter.containsAttributeNamed("model")) {
                    RemoteFileServerModelInterface model = (RemoteFileServerModelInterface) actionFilter.getAttribute("model");
                    if (model.isUpwardPathRestricted()) {
                        status |= 2;
                    }
                }
            }
        }
        
        return status;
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
      // Every area is accepted; subclasses that need to limit areas override this.
      return true;
  }


}
