package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile.HttpRemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.commands.remotefileselector.OpenFolderCommand;

import java.util.Locale;

/**
 * Move to the selected folder from the combo area. For remote file selector.
 */

public class OpenFolderStrategyCombo extends BaseComboStrategy {

    static final String RB_KEY = "RemoteFileStrategy.";

    /** Default constructor */
    public OpenFolderStrategyCombo() { }

    /**
     * Creates an instance of the strategy with the specified parameters.
     * @param isCachedActions Whether or not actions are cached.
     * @param utilObject The utility object to be passed to the action filter for access to any logic outside of the
     * action provider.
     * @see com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil
     */
    public OpenFolderStrategyCombo(boolean isCachedActions, RemoteFileActionUtil utilObject) {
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

        // The command uses the same open folder text and HttpAction class as the data cell
        // version.
        action.setCommand(new OpenFolderCommand(
                               RB.getStringResource(RB_KEY, "openFolder.txt", locale),
                               "com.ralnoro.actionprovider.HttpAction"));

        action.putValue("model", null);
        action.getAttributeDescriptor("model").setVisible(false);

        action.putValue("ShortDescription", null);
        // DYNAMIC is false, so these attributes keep the localized values set in
        // setLocaleDependentDefaultAttributes.
        action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

        action.putValue("AlternateText", null);
        action.getAttributeDescriptor("AlternateText").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

        action.putValue("SmallIconName", null);
        action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

        // The return status 64 matches DisplaySearchResultsStrategy and is interpreted by the
        // action framework.
        action.setReturnStatus(64);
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

    // The combo version takes the same resource keys as the data cell open folder action, so both
    // show the same text and image.
    String descripStr = RB.getStringResource(RB_KEY, "openFolder.txt", locale);

        action.putValue("ShortDescription", descripStr);
        action.putValue("AlternateText", descripStr );
        action.putValue("SmallIconName", RB.getStringResource(RB_KEY, "openFolder.image", locale));


    }

    /**
     * Returns the status of the action; disabled when the area is not the first column
     * of the base filter. For remote file selector.
     *
     * @param action The action whose status is to be determined.
     * @param filter The ActionSupportFilter providing access to the data for the action.
     * @return The action status bitmask.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {

        // The action is disabled unless the area is the first column of the base filter, so only
        // one column offers this action.
        int actionStatus = ((HttpRemoteFileActionUtil) getUtilObject()).getAreaDisabledIfNotFirstColumnBaseFilter(filter, super.getActionStatus(action, filter));

        return actionStatus;
    }
}
