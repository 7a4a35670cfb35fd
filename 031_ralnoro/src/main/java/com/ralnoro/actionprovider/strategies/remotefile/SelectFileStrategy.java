package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.remotefile.HttpRemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;

import java.util.Locale;

/**
 * Strategy that selects the file. For remote file selector.
 */
public class SelectFileStrategy extends BaseDataCellStrategy {

    static final String RB_KEY = "RemoteFileStrategy.";

    /** Default constructor */
    public SelectFileStrategy() { }

    /**
     * Creates an instance of the strategy with the specified parameters.
     * @param isCachedActions Whether or not actions are cached.
     * @param utilObject The utility object to be passed to the action filter for access to any logic outside of the
     * action provider.
     * @see com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil
     */
    public SelectFileStrategy(boolean isCachedActions, RemoteFileActionUtil utilObject) {
        super(isCachedActions, utilObject);
     }

    /**
     * Sets initial default attributes for the action, independent of locale.
     * @param action The action where the attributes need to be set.
     * @param actionId The action identifier.
     * @param locale The locale.
     */
    protected void initializeActionAttributes(BaseAction action, String actionId, Locale locale) {
        super.initializeActionAttributes(action, actionId, locale);

        ((HttpAction)action).setExternal(true);

        // The fileName and Name values start empty; Name is filled per cell from the area value.
        action.putValue("fileName", null);
        action.putValue("Name", null);
        action.putValue("model", null);
        action.getAttributeDescriptor("model").setVisible(false);


        action.putValue("ShortDescription", null);
        // DYNAMIC is false, so the description stays the localized select file text for every
        // cell.
        action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

        action.putValue("AlternateText", null);
        action.getAttributeDescriptor("AlternateText").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

        action.putValue("SmallIconName", null);
        action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    }


    /**
     * Sets the locale-dependent attributes for the action.<br>
     * Note: Uses the strings from the properties file, with no formatting.
     * @param action The action where the attributes need to be set.
     * @param actionId The action identifier.
     * @param locale The locale.
     */
    public void setLocaleDependentDefaultAttributes(BaseAction action, String actionId, Locale locale) {
        super.setLocaleDependentDefaultAttributes(action, actionId, locale);

        String descripStr = RB.getStringResource(RB_KEY, "selectFile.txt", locale);

        action.putValue("ShortDescription", descripStr);
        action.putValue("AlternateText", descripStr);
        action.putValue("SmallIconName", RB.getStringResource(RB_KEY, "selectFile.image", locale));

    }
    /**
     * Initialization method which can be overridden by subclasses which may need to add other dynamic information.
     */
    protected void initialize() {
        super.initialize();
        // Each cell's area value becomes the action name, so the selected file name is carried
        // with the action.
        addDynamicValueInfo("Name", "getAreaValue", null);
    }


    /**
     * Returns the action status for the specified action, as determined by the
     * utility object's select file status.
     *
     * @param action The action to be checked.
     * @param filter The <code>ActionSupportFilter</code> providing access to the data for the action.
     * @return The action status bitmask.
     * @see com.ralnoro.actionprovider.ActionSupportFilter
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        // The utility object decides from the base status whether this cell can be selected as a
        // file.
        int actionStatus = ((HttpRemoteFileActionUtil) getUtilObject()).getSelectFileStatus(filter, super.getActionStatus(action, filter));
        return actionStatus;
    }


}
