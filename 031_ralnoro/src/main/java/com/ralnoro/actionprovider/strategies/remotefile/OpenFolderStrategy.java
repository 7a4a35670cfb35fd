package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile.HttpRemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.commands.remotefileselector.OpenFolderCommand;

import java.util.Locale;

/**
 * Move to the folder whose name is in the selected cell. For remote file selector.
 */

public class OpenFolderStrategy extends BaseDataCellStrategy {

    static final String RB_KEY = "RemoteFileStrategy.";

    /** Default constructor */
    public OpenFolderStrategy() { }

     /**
     * Creates an instance of the strategy with the specified parameters.
     * @param isCachedActions Whether or not actions are cached.
     * @param utilObject The utility object to be passed to the action filter for access to any logic outside of the
     * action provider.
     * @see com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil
     */
    public OpenFolderStrategy(boolean isCachedActions, RemoteFileActionUtil utilObject) {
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

        // The command gets the localized open folder text and is tied to the HttpAction class by
        // its fully qualified name.
        action.setCommand(new OpenFolderCommand(
                               RB.getStringResource(RB_KEY, "openFolder.txt", locale),
                               "com.ralnoro.actionprovider.HttpAction"));

        // These values start empty and are filled per cell; Name comes from the dynamic value set
        // in initialize.
        action.putValue("folderName", null);
        action.putValue("Name", null);
        action.putValue("model", null);
        action.getAttributeDescriptor("model").setVisible(false);

        action.putValue("ShortDescription", null);
        // DYNAMIC is false, so the description is a fixed localized string rather than looked up
        // per cell.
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
        // The same localized text serves as both the short description and the alternate text.
        String descripStr = RB.getStringResource(RB_KEY, "openFolder.txt", locale);

        action.putValue("ShortDescription", descripStr);
        action.putValue("AlternateText", descripStr);
        action.putValue("SmallIconName", RB.getStringResource(RB_KEY, "openFolder.image", locale));

    }
    /**
     * Initialization method which can be overridden by subclasses which may need to add other dynamic information.
     */
    protected void initialize() {
        super.initialize();
        // Name is read from the area value of each cell through getAreaValue, so each folder link
        // carries its own folder name.
        addDynamicValueInfo("Name", "getAreaValue", null);
    }

    /**
     * Returns the action status for the specified action, as determined by the
     * utility object's open folder status.
     *
     * @param action The action to be checked.
     * @param filter The <code>ActionSupportFilter</code> providing access to the data for the action.
     * @return The action status bitmask.
     * @see com.ralnoro.actionprovider.ActionSupportFilter
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        // The utility object decides whether the folder can be opened, starting from the base
        // status; the cast requires an HttpRemoteFileActionUtil.
        int actionStatus = ((HttpRemoteFileActionUtil) getUtilObject()).getOpenFolderStatus(filter, super.getActionStatus(action, filter));
        return actionStatus;
    }

}
