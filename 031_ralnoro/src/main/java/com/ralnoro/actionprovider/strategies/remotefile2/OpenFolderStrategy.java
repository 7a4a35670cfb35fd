/*
 * Configures data-cell actions that open a folder. Initialization attaches an OpenFolderCommand
 * labelled with the "openFolder.txt" text, clears the display attributes and marks
 * ShortDescription, AlternateText and SmallIconName as dynamic. initialize registers the method
 * names that compute Name and those three values per cell. The action status is the base status
 * filtered through HttpRemoteFileActionUtil.getOpenFolderStatus.
 */
package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.HttpRemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.commands.remotefileselector2.OpenFolderCommand;

import java.util.Locale;

public class OpenFolderStrategy extends BaseDataCellStrategy {
    final static String RB_KEY = "RemoteFileStrategy."; // NOI18N

    public OpenFolderStrategy() {
        super();
    }

    public OpenFolderStrategy(boolean shared, RemoteFileActionUtil util) {
        super(shared, util);
    }

    protected void initializeActionAttributes(BaseAction action, String areaName, Locale locale) {
        super.initializeActionAttributes(action, areaName, locale);

        action.setCommand(new OpenFolderCommand(RB.getStringResource(RB_KEY, "openFolder.txt", locale))); // NOI18N

        action.putValue("Name", null);
        action.putValue("model", null);
        action.getAttributeDescriptor("model").setVisible(false);
        action.putValue("ShortDescription", null);
        // DYNAMIC true pairs with the addDynamicValueInfo entries in initialize; the combo variant
        // sets false and fills these values per locale instead.
        action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.TRUE);
        action.putValue("AlternateText", null);
        action.getAttributeDescriptor("AlternateText").setSupplementalProperty("DYNAMIC", Boolean.TRUE);
        action.putValue("SmallIconName", null);
        action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.TRUE);

        action.setReturnStatus(2);
    }

    protected void initialize() {
        super.initialize();
        String methodName = null;

        // Each call binds an attribute key to the name of the method that supplies its value; Name
        // is bound to getAreaValue.
        methodName = "getAreaValue";
        addDynamicValueInfo("Name", methodName, null);

        methodName = "getOpenSmallIcon";
        addDynamicValueInfo("SmallIconName", methodName, null);

        methodName = "getOpenShortDescription";
        addDynamicValueInfo("ShortDescription", methodName, null);

        methodName = "getOpenAlternateText";
        addDynamicValueInfo("AlternateText", methodName, null);
    }

    /**
     * The cast requires getUtilObject() to return an HttpRemoteFileActionUtil; otherwise it throws
     * ClassCastException.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        int defaultStatus = super.getActionStatus(action, filter);
        return ((HttpRemoteFileActionUtil)getUtilObject()).getOpenFolderStatus(filter, defaultStatus);
    }
}
