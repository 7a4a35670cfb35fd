package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;

import java.util.Locale;

import javax.swing.Action;

public class HeaderLabelStrategy extends BaseOLAPStrategy {
    public HeaderLabelStrategy() {
    }

    public HeaderLabelStrategy(boolean isSwing, OLAPActionUtil util) {
        super(isSwing, util);
    }

    // package name used for retrieving string resources
    static final String RB_KEY = "OLAPStrategy.";

    // Setup the attributes for this action
    protected void initializeActionAttributes(BaseAction action, String actionName,
                                              Locale parameterLocale) {
        super.initializeActionAttributes(action, actionName, parameterLocale);

        // Name parameter is optional
        // We purposely set this to null so that we can set it dynamically
        action.putValue(Action.NAME, null);
        // StyleMap is cleared here so that initialize can fill it through getTotalsStyleMap.
        action.putValue("StyleMap", null);

        // No url template or href is needed, so just turn off link
        ((HttpAction)action).setLink(false);
    }

    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        OLAPActionUtil currentUtil = (OLAPActionUtil)getUtilObject();
        int parentReturn = super.getActionStatus(action, filter);
        int currentReturn = currentUtil.getDisabledIfMeasure(filter, parentReturn);
        // When bit 4 is set by the measure check, the remaining checks are skipped.
        if ((currentReturn & 4) != 0) {
            return currentReturn;
        }
        // Bit 0x10 is checked next; when it is set, the last-element check does not run.
        currentReturn |= currentUtil.getDisabledIfEmptyElementLabel(filter, currentReturn);
        if ((currentReturn & 0x10) != 0) {
            return currentReturn;
        }

        // This is disabled for the last element, the opposite of LastHeaderLabelStrategy.
        return currentReturn | currentUtil.getDisabledIfLastElement(filter,
            currentReturn);
    }

    // initialize the dynamic attributes for this action
    protected void initialize() {
        // call super
        super.initialize();

        // initialize attributes
        addDynamicValueInfo(Action.NAME, "getTupleElementLabel", null);
        addDynamicValueInfo("StyleMap", "getTotalsStyleMap", null);
    }
}
