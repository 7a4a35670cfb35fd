/*
 * Configures the combo-area open-folder action. It reuses OpenFolderCommand like the data-cell
 * variant, but marks ShortDescription, AlternateText and SmallIconName as not dynamic and fills
 * them per locale from the "openFolder.txt" and "openFolder.image" resources. Its status is the
 * base status passed through HttpRemoteFileActionUtil.getAreaDisabledIfNotFirstColumnBaseFilter.
 */
package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.HttpRemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.commands.remotefileselector2.OpenFolderCommand;

import java.util.Locale;

public class OpenFolderStrategyCombo extends BaseComboStrategy {
    final static String RB_KEY = "RemoteFileStrategy."; // NOI18N

    public OpenFolderStrategyCombo() {
        super();
    }

    public OpenFolderStrategyCombo(boolean shared, RemoteFileActionUtil util) {
        super(shared, util);
    }

    protected void initializeActionAttributes(BaseAction action, String areaName, Locale locale) {
        super.initializeActionAttributes(action, areaName, locale);

        action.setCommand(new OpenFolderCommand(RB.getStringResource(RB_KEY, "openFolder.txt", locale))); // NOI18N

        // Unlike the data-cell variant, Name is left untouched here and this class registers no
        // dynamic value methods.
        action.putValue("model", null);
        action.getAttributeDescriptor("model").setVisible(false);
        action.putValue("ShortDescription", null);
        action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
        action.putValue("AlternateText", null);
        action.getAttributeDescriptor("AlternateText").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
        action.putValue("SmallIconName", null);
        action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

        action.setReturnStatus(64);
    }

	public void setLocaleDependentDefaultAttributes(BaseAction action, String path, Locale locale) {
		super.setLocaleDependentDefaultAttributes(action, path, locale);
        // ShortDescription and AlternateText share one string; the icon name comes from a separate
        // resource key.
        String stringValue = RB.getStringResource(RB_KEY, "openFolder.txt", locale); // NOI18N
        action.putValue("ShortDescription", stringValue);
        action.putValue("AlternateText", stringValue);
        action.putValue("SmallIconName", RB.getStringResource(RB_KEY, "openFolder.image", locale)); // NOI18N
	}

    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        int defaultStatus = super.getActionStatus(action, filter);
        // The cast requires getUtilObject() to return an HttpRemoteFileActionUtil; otherwise it
        // throws ClassCastException.
        return ((HttpRemoteFileActionUtil)getUtilObject()).getAreaDisabledIfNotFirstColumnBaseFilter(filter, defaultStatus);
    }
}
