package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;

import java.util.Locale;

import javax.swing.Action;

public class MeasureLabelStrategy extends BaseOLAPStrategy {
    public MeasureLabelStrategy() {
    }

    public MeasureLabelStrategy(boolean isSwing, OLAPActionUtil util) {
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
        // Short description parameter is optional
        // We purposely set this to null so that we can set the locale specific
        // label in setLocaleDependentDefaultAttributes.
        action.putValue(Action.SHORT_DESCRIPTION, null);
        action.getAttributeDescriptor(Action.SHORT_DESCRIPTION).
            setSupplementalProperty("DYNAMIC",
                                    Boolean.FALSE);
        // No url template or href is needed, so just turn off link
        ((HttpAction)action).setLink(false);
    }

    // Set the locale dependent default attributes for this action (such as the label)
    public void setLocaleDependentDefaultAttributes(BaseAction action,
                                                    String actionName,
                                                    Locale parameterLocale) {
        super.setLocaleDependentDefaultAttributes(action, actionName,
                                                  parameterLocale);
        action.putValue(Action.SHORT_DESCRIPTION, RB.getStringResource(RB_KEY,
                "clickForOptions.txt", parameterLocale));
    }


    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        OLAPActionUtil currentUtil = (OLAPActionUtil)getUtilObject();
        // The check is inverted here: the action is disabled when the element is not a measure.
        int currentReturn = currentUtil.getDisabledIfNotMeasure(filter,
            super.getActionStatus(action, filter));
        if ((currentReturn & 4) != 0) {
            return currentReturn;
        }
        // This call starts again from a fresh parent status, not from currentReturn; it then ORs
        // its result onto currentReturn, so the measure bits are still kept.
        currentReturn |= currentUtil.getDisabledIfEmptyElementLabel(filter,
            super.getActionStatus(action, filter));

        return currentReturn;
    }

    // initialize the dynamic attributes for this action
    protected void initialize() {
        // call super
        super.initialize();

        // initialize attributes
        addDynamicValueInfo(Action.NAME, "getTupleElementLabel", null);
    }
}
