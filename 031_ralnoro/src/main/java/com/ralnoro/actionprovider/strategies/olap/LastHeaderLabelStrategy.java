package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;

import java.util.Locale;

import javax.swing.Action;

public class LastHeaderLabelStrategy extends BaseOLAPStrategy {
    public LastHeaderLabelStrategy() {
    }

    public LastHeaderLabelStrategy(boolean isSwing, OLAPActionUtil util) {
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
        // StyleMap is filled dynamically, as it is in HeaderLabelStrategy.
        action.putValue("StyleMap", null);

        // The short description is kept fixed, so only the localized text set below is used.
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
        // This overrides any short description the parent set, using the label resource for the
        // given locale.
        action.putValue(Action.SHORT_DESCRIPTION, RB.getStringResource(RB_KEY,
                "clickForOptions.txt", parameterLocale));
    }


    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        OLAPActionUtil currentUtil = (OLAPActionUtil)getUtilObject();
        int parentReturn = super.getActionStatus(action, filter);
        int currentReturn = currentUtil.getDisabledIfMeasure(filter, parentReturn);
        // The checks run in order: measure (bit 4), then empty label (bit 0x10), then not last
        // element. Each check can stop the ones after it.
        if ((currentReturn & 4) != 0) {
            return currentReturn;
        }
        currentReturn |= currentUtil.getDisabledIfEmptyElementLabel(filter, currentReturn);
        if ((currentReturn & 0x10) != 0) {
            return currentReturn;
        }

        // This is disabled unless this is the last element, the mirror of HeaderLabelStrategy.
        return currentReturn | currentUtil.getDisabledIfNotLastElement(filter,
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
